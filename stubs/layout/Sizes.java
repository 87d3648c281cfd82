// Stand-in for Compose foundation's size modifiers (not measured).
package layout;

import ui.UiModifier;

public final class Sizes {
    public static final FillModifier DEFAULT_FILL = new FillModifier();

    private Sizes() {
    }

    public static UiModifier fillMaxSize() {
        return new FillModifier();
    }

    /**
     * This returns the same FillModifier as fillMaxSize here, while Compose's fillMaxWidth fills
     * only the width.
     */
    public static UiModifier fillMaxWidth() {
        return new FillModifier();
    }
}
