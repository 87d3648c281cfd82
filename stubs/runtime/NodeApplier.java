// Stand-in for Compose UI's node applier: nodes are kept as ScreenNodes, so it applies nothing.
package runtime;

public final class NodeApplier {
}
