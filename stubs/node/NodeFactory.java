// Stand-in for Compose UI's layout-node constructor.
package node;

public interface NodeFactory {
}
