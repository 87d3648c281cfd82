// Stand-in for Compose foundation's padding modifier (not measured).
package layout;

import ui.UiModifier;

public final class PaddingModifier extends UiModifier {
    public PaddingModifier(float start, float top, float end, float bottom) {
    }
}
