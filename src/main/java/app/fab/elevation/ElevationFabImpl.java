package app.fab.elevation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.BP1Qhox8QxCGhkRCQAL9K0OFtSwR;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public final class ElevationFabImpl extends BP1Qhox8QxCGhkRCQAL9K0OFtSwR {

    public StateListAnimator shadowStateAnimator;

    public ElevationFabImpl(FloatingActionButton view, FloatingActionButton.U1eNBEv83FVX shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    @Override
    public void D6R6kTmcAiSJyHfFLuGhumqv9EO0N(Rect rect) {
        // The inherited padding applies only when the delegate's flag is set. Otherwise the
        // padding is zero unless nPxwnllzGtYW5 is set and the size dimension is negative.
        if (((FloatingActionButton.U1eNBEv83FVX) bvoadvj5i6sDIk7G).this$0.pVZSJ3P9tOaNgal) {
            super.D6R6kTmcAiSJyHfFLuGhumqv9EO0N(rect);
        } else if (!nPxwnllzGtYW5 || h3JAf186VgprApcrD94GH7N4v.getSizeDimension() >= 0) {
            rect.set(0, 0, 0, 0);
        } else {
            // A negative size dimension is inset by half its magnitude on every side.
            int minPadding = (0 - h3JAf186VgprApcrD94GH7N4v.getSizeDimension()) / 2;
            // For example, a size dimension of -40 gives 20 on each side. Integer division rounds
            // toward zero, so -41 also gives 20.
            rect.set(minPadding, minPadding, minPadding, minPadding);
        }
    }

    @Override
    public void Sw19KJjjQ4IdBhhzUNti(int[] state) { }

    /**
     * Elevation jumps at once (duration 0) while translationZ animates over 100 ms. Both start
     * together and share the interpolator.
     */
    public final AnimatorSet createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(h3JAf186VgprApcrD94GH7N4v, "elevation", elevation)
                .setDuration(0)).with(
                ObjectAnimator.ofFloat(h3JAf186VgprApcrD94GH7N4v, View.TRANSLATION_Z, translationZ)
                        .setDuration(100)
        );
        set.setInterpolator(N2PqR4RUrGLgU6XJNMNsupto);
        return set;
    }

    @Override
    public void NVQrQy8rHc0Cs(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        // The field starts as null, so the first build happens only when the view has no state
        // list animator. After that, it rebuilds only while the view still holds the animator
        // installed here.
        if (h3JAf186VgprApcrD94GH7N4v.getStateListAnimator() == shadowStateAnimator) {
            StateListAnimator stateListAnimator = new StateListAnimator();
            AnimatorSet pressed = createElevationAnimator(elevation, pressedTranslationZ);
            // A StateListAnimator runs the first added entry whose state set matches. This is why
            // pressed is added before the focused, hovered and enabled entries.
            stateListAnimator.addState(fDUB1T7fhGoRVBUzOKt3cZN, pressed);
            AnimatorSet focused = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(pVZSJ3P9tOaNgal, focused);
            AnimatorSet hovered = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(Z3aQf9OObhIyHfbbw662gHoky7Bk, hovered);
            AnimatorSet enabled = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(tH7CtoviU8szFQKWntoBPQ, enabled);
            // Elevation is set at once, then translationZ falls to 0. Entries run one after
            // another, in insertion order.
            AnimatorSet set = new AnimatorSet();
            ArrayList<Animator> animators = new ArrayList<>();
            animators.add(
                    ObjectAnimator.ofFloat(h3JAf186VgprApcrD94GH7N4v, "elevation", elevation)
                            .setDuration(0));
            // On API 24 and lower, translationZ first holds its current value for 100 ms before it
            // falls.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                animators.add(
                        ObjectAnimator.ofFloat(
                                h3JAf186VgprApcrD94GH7N4v,
                                View.TRANSLATION_Z,
                                h3JAf186VgprApcrD94GH7N4v.getTranslationZ())
                                .setDuration(100));
            }
            animators.add(
                    ObjectAnimator.ofFloat(h3JAf186VgprApcrD94GH7N4v, View.TRANSLATION_Z, 0f)
                            .setDuration(100));
            set.playSequentially(animators.toArray(new Animator[0]));
            set.setInterpolator(N2PqR4RUrGLgU6XJNMNsupto);
            stateListAnimator.addState(ud33qX6FVji, set);
            AnimatorSet disabled = createElevationAnimator(0, 0);
            stateListAnimator.addState(wTZg0oTQSdU, disabled);
            // The field is stored before the view gets the animator, so the identity check above
            // matches on the next call.
            shadowStateAnimator = stateListAnimator;
            h3JAf186VgprApcrD94GH7N4v.setStateListAnimator(shadowStateAnimator);
        }
        if (isShadowSuppressed()) {
            U862bD7DrDGSJdpWq8H();
            throw null;
        }
    }

    /**
     * True exactly when D6R6kTmcAiSJyHfFLuGhumqv9EO0N does not force the padding to zero.
     */
    public final boolean isShadowSuppressed() {
        return ((FloatingActionButton.U1eNBEv83FVX) bvoadvj5i6sDIk7G).this$0.pVZSJ3P9tOaNgal
                || (nPxwnllzGtYW5 && h3JAf186VgprApcrD94GH7N4v.getSizeDimension() < 0);
    }

    @Override
    public void hmeMUEQtIQ() { }

    @Override
    public void WoQD8CKPbkq5YIba() { }

    @Override
    public float l2hSbI6xJScBfpi6LUu7xt() {
        // Read live from the view rather than from a stored value.
        return h3JAf186VgprApcrD94GH7N4v.getElevation();
    }

    @Override
    public void yd0rruwYkO4Kd3qiSGRmJ() {
        U862bD7DrDGSJdpWq8H();
        throw null;
    }

    @Override
    public void tKGAhR8WgTMr3zoRCTK() { }
}
