// Stand-in for Compose foundation's fill modifier (not measured).
package layout;

import ui.UiModifier;

public final class FillModifier extends UiModifier {
}
