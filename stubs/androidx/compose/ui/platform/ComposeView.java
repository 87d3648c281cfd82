// Stand-in for Compose UI's ComposeView: composes its content at once, again when the content asks
// (a collected flow changed, the nav controller moved), and leaves the composition when detached.
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;

import composition.ComposableBlock;
import runtime.ActiveComposer;

public final class ComposeView extends FrameLayout {
    public final ActiveComposer composer;
    private ComposableBlock content;

    public ComposeView(Context context) {
        super(context);
        this.composer = new ActiveComposer(context, this);
    }

    /**
     * Ignored here; Compose UI uses it as the parent of this view's composition.
     */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(ComposableBlock content) {
        this.content = content;
        composer.compose(() -> this.content.invoke(composer, Integer.valueOf(0)));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composer.dispose();
    }
}
