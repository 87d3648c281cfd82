// Stand-in for Compose foundation's Box measure policy (layout is not rebuilt).
package layout;

import measure.MeasureRules;
import runtime.ComposeContext;
import ui.ContentAlignment;

public final class BoxLayout {
    private BoxLayout() {
    }

    /**
     * alignment is ignored and nothing is remembered here, while Compose's Box policy is
     * remembered per alignment and places children by it.
     */
    public static MeasureRules rememberMeasurePolicy(ContentAlignment alignment, ComposeContext composer) {
        return new MeasureRules();
    }
}
