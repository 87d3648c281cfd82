// Stand-in for Compose foundation's size modifier (not measured).
package layout;

import ui.UiModifier;

public final class SizeModifier extends UiModifier {
    public SizeModifier(float minWidth, float minHeight, float maxWidth, float maxHeight) {
    }
}
