// Stand-in for Hilt's GeneratedComponentManager: a holder of a generated component.
package components;

public interface ComponentHolder {
    Object generatedComponent();
}
