// Stand-in for Compose foundation's Image: shows its painter's resource as a node, with the
// modifier's border, alpha and click action.
package foundation;

import runtime.ComposeContext;
import runtime.ScreenNode;
import support.ComposeSupport;
import ui.UiModifier;

public final class Image {
    private Image() {
    }

    /**
     * alignment, contentScale and colorFilter are ignored here, while Compose's Image uses all
     * three when it draws the painter.
     */
    public static void render(ComposeSupport.Painter painter, String contentDescription, UiModifier modifier, Object alignment,
                              Object contentScale, float alpha, Object colorFilter, ComposeContext composer, int changed, int defaults) {
        ScreenNode node = new ScreenNode("Image");
        node.resource = painter.resource;
        node.text = contentDescription;
        node.alpha = (defaults & 32) != 0 ? 1.0F : alpha;
        UiModifier chain = modifier == null ? UiModifier.EMPTY : modifier;
        UiModifier.Layer layer = chain.find(UiModifier.Layer.class);
        if (layer != null) {
            node.alpha *= layer.alpha;
        }
        UiModifier.Border border = chain.find(UiModifier.Border.class);
        if (border != null) {
            node.borderColor = border.color;
        }
        ClickableFactory click = chain.find(ClickableFactory.class);
        if (click != null && click.enabled) {
            node.onClick = click.onClick;
        }
        composer.emit(node);
    }
}
