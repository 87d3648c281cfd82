// Stand-in for Material's FloatingActionButtonImpl: the button, its shadow delegate, the state sets
// of its animators, its rotation and its padding.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

public class BP1Qhox8QxCGhkRCQAL9K0OFtSwR {
    public static final int[] fDUB1T7fhGoRVBUzOKt3cZN = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] pVZSJ3P9tOaNgal = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] Z3aQf9OObhIyHfbbw662gHoky7Bk = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] tH7CtoviU8szFQKWntoBPQ = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] ud33qX6FVji = {android.R.attr.state_enabled};
    public static final int[] wTZg0oTQSdU = {};

    /** The button. */
    public final FloatingActionButton h3JAf186VgprApcrD94GH7N4v;
    /** The shadow delegate. */
    public final Object bvoadvj5i6sDIk7G;
    /** Whether the touch target is kept at its minimum size. */
    public boolean nPxwnllzGtYW5;
    /** The elevation animators' interpolator. */
    public TimeInterpolator N2PqR4RUrGLgU6XJNMNsupto = new LinearInterpolator();
    /** The rotation last seen. */
    public float NVQrQy8rHc0Cs;
    public int minTouchTargetSize;

    public BP1Qhox8QxCGhkRCQAL9K0OFtSwR(FloatingActionButton view, FloatingActionButton.U1eNBEv83FVX shadowViewDelegate) {
        this.h3JAf186VgprApcrD94GH7N4v = view;
        this.bvoadvj5i6sDIk7G = shadowViewDelegate;
    }

    /** getPadding: room for the minimum touch target. */
    public void D6R6kTmcAiSJyHfFLuGhumqv9EO0N(Rect rect) {
        int padding = nPxwnllzGtYW5 ? Math.max(0, (minTouchTargetSize - h3JAf186VgprApcrD94GH7N4v.getSizeDimension()) / 2) : 0;
        rect.set(padding, padding, padding, padding);
    }

    /** updatePadding: the delegate takes the padding. */
    public final void U862bD7DrDGSJdpWq8H() {
        Rect rect = new Rect();
        D6R6kTmcAiSJyHfFLuGhumqv9EO0N(rect);
        ((FloatingActionButton.U1eNBEv83FVX) bvoadvj5i6sDIk7G).setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** onDrawableStateChanged */
    public void Sw19KJjjQ4IdBhhzUNti(int[] state) {
    }

    /** onElevationsChanged */
    public void NVQrQy8rHc0Cs(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
    }

    /** jumpDrawableToCurrentState */
    public void hmeMUEQtIQ() {
    }

    /** onAttachedToWindow */
    public void WoQD8CKPbkq5YIba() {
    }

    /** getElevation */
    public float l2hSbI6xJScBfpi6LUu7xt() {
        return h3JAf186VgprApcrD94GH7N4v.getElevation();
    }

    /** onCompatShadowChanged */
    public void yd0rruwYkO4Kd3qiSGRmJ() {
    }

    /** updateFromViewRotation */
    public void tKGAhR8WgTMr3zoRCTK() {
    }
}
