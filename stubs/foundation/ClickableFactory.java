// Stand-in for Compose foundation's clickable modifier: its click action reaches the node.
package foundation;

import kotlin.jvm.functions.Function0;
import ui.UiModifier;

public final class ClickableFactory extends UiModifier {
    public final boolean enabled;
    public final Function0<?> onClick;

    /**
     * onClickLabel and role are dropped here, while Compose's clickable puts them into the node's
     * semantics for accessibility.
     */
    public ClickableFactory(boolean enabled, Object onClickLabel, Object role, Function0<?> onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
