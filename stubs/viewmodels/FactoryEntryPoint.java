// Stand-in for Hilt's view-model factory entry point.
package viewmodels;

public interface FactoryEntryPoint {
    FactoryParts getFactoryParts();
}
