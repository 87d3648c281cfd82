// Stand-in for Compose UI helpers: graphicsLayer (its alpha reaches the node) and the
// invalid-applier error.
package composeutil;

import ui.UiModifier;

public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    /**
     * Keeps only alpha; Compose also applies scale, shape and clip.
     */
    public static UiModifier graphicsLayer(UiModifier modifier, float scaleX, float scaleY, float alpha, Object shape,
                                           boolean clip, int defaults) {
        return modifier.then(new UiModifier.Layer(alpha));
    }

    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }
}
