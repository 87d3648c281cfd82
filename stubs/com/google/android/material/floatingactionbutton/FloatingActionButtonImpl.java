// Stand-in for Material's FloatingActionButtonImpl: the button, its shadow delegate, the state sets
// of its animators, its rotation and its padding.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

public class FloatingActionButtonImpl {
    public static final int[] PRESSED_ENABLED_STATE_SET = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] HOVERED_FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] HOVERED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] ENABLED_STATE_SET = {android.R.attr.state_enabled};
    public static final int[] EMPTY_STATE_SET = {};

    /** The button. */
    public final FloatingActionButton view;
    /** The shadow delegate. */
    public final Object shadowViewDelegate;
    /** Whether the touch target is kept at its minimum size. */
    public boolean ensureMinTouchTargetSize;
    /** The elevation animators' interpolator. */
    public TimeInterpolator elevationAnimInterpolator = new LinearInterpolator();
    /** The rotation last seen. */
    public float rotation;
    public int minTouchTargetSize;

    public FloatingActionButtonImpl(FloatingActionButton view, FloatingActionButton.ShadowDelegateImpl shadowViewDelegate) {
        this.view = view;
        this.shadowViewDelegate = shadowViewDelegate;
    }

    /** Room for the minimum touch target. */
    public void getPadding(Rect rect) {
        // Only the touch-target room counts here: a minimum of 48 and a size of 40 give 4 on each
        // side. Material's getPadding also takes the larger of this and the shadow size, scaled on
        // the vertical sides.
        int padding = ensureMinTouchTargetSize ? Math.max(0, (minTouchTargetSize - view.getSizeDimension()) / 2) : 0;
        rect.set(padding, padding, padding, padding);
    }

    /** The delegate takes the padding. */
    public final void updatePadding() {
        Rect rect = new Rect();
        getPadding(rect);
        ((FloatingActionButton.ShadowDelegateImpl) shadowViewDelegate).setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    public void onDrawableStateChanged(int[] state) {
    }

    public void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
    }

    public void jumpDrawableToCurrentState() {
    }

    public void onAttachedToWindow() {
    }

    public float getElevation() {
        return view.getElevation();
    }

    public void onCompatShadowChanged() {
    }

    public void updateFromViewRotation() {
    }
}
