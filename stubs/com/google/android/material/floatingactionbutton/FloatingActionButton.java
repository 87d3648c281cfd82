// Stand-in for Material's FloatingActionButton: its size, its compat-padding flag and the shadow
// delegate that takes its shadow padding.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.Rect;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    /** Whether compat padding is used. */
    public boolean compatPadding;
    public int sizeDimension;
    public final Rect shadowPadding = new Rect();

    public FloatingActionButton(Context context) {
        super(context);
    }

    /**
     * Returns the field as set; Material's button computes it from its size setting.
     */
    public int getSizeDimension() {
        return sizeDimension;
    }

    public static final class ShadowDelegateImpl {
        public final FloatingActionButton this$0;

        public ShadowDelegateImpl(FloatingActionButton button) {
            this.this$0 = button;
        }

        public void setShadowPadding(int left, int top, int right, int bottom) {
            this$0.shadowPadding.set(left, top, right, bottom);
        }
    }
}
