// Stand-in for a composed UI node: what one composable shows, kept plain so that it can be read
// and tapped.
package runtime;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ScreenNode {
    public final String kind;
    public int resource;
    public float alpha = 1.0F;
    public Long borderColor;
    public Function0<?> onClick;
    public View view;
    public String text;

    public ScreenNode(String kind) {
        this.kind = kind;
    }

    public void click() {
        if (onClick == null) {
            throw new IllegalStateException(kind + " is not clickable");
        }
        onClick.invoke();
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(kind);
        if (resource != 0) {
            out.append(" resource=").append(resource);
        }
        if (alpha != 1.0F) {
            out.append(" alpha=").append(alpha);
        }
        if (borderColor != null) {
            out.append(" border=#").append(Long.toHexString(borderColor));
        }
        if (onClick != null) {
            out.append(" clickable");
        }
        if (text != null) {
            out.append(" \"").append(text).append('"');
        }
        return out.toString();
    }
}
