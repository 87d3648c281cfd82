// Stand-in for Compose foundation's PaddingValues.
package layout;

public final class ContentPadding {
    /**
     * The four values are dropped here, while Compose's PaddingValues keeps them and reports them
     * to the layout.
     */
    public ContentPadding(float start, float top, float end, float bottom) {
    }
}
