// Stand-in for Compose UI's ComposeUiNode companion: its constructor and property setters (layout
// is not rebuilt, so they apply nothing).
package node;

public final class UiNode {
    private UiNode() {
    }

    public static final class Companion {
        public static final NodeFactory CONSTRUCTOR = new NodeFactory() {
        };
        /**
         * These setters are plain strings here, while Compose's ComposeUiNode setters are
         * functions that apply the value to the layout node.
         */
        public static final Object SET_MEASURE_POLICY = "measurePolicy";
        public static final Object SET_DENSITY = "density";
        public static final Object SET_LAYOUT_DIRECTION = "layoutDirection";
        public static final Object SET_VIEW_CONFIGURATION = "viewConfiguration";
    }
}
