// Stand-in for Compose UI's Modifier.composed: the factory joins the chain as an element.
package ui;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static UiModifier composed(UiModifier modifier, UiModifier factory) {
        return modifier.then(factory);
    }
}
