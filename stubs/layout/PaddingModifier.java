// Stand-in for Compose foundation's padding modifier (not measured).
package layout;

import ui.UiModifier;

public final class PaddingModifier extends UiModifier {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingModifier(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
