/*
 * Drives the button's shadow through the platform elevation and translationZ properties, using a
 * StateListAnimator keyed on pressed, hovered, focused, enabled and empty state sets.
 * onElevationsChanged rebuilds that animator only while the view still holds the one this class
 * last installed. getPadding and isShadowSuppressed test the same condition: the compat padding
 * flag on the delegate's outer button, or a minimum touch target together with a negative size
 * dimension. Several inherited hooks are overridden to do nothing.
 */
package app.fab.elevation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public final class ElevationFabImpl extends FloatingActionButtonImpl {

    public StateListAnimator shadowStateAnimator;

    public ElevationFabImpl(FloatingActionButton view, FloatingActionButton.ShadowDelegateImpl shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    @Override
    public void getPadding(Rect rect) {
        // The inherited padding applies only when the delegate's flag is set. Otherwise the
        // padding is zero unless ensureMinTouchTargetSize is set and the size dimension is negative.
        if (((FloatingActionButton.ShadowDelegateImpl) shadowViewDelegate).this$0.compatPadding) {
            super.getPadding(rect);
        } else if (!ensureMinTouchTargetSize || view.getSizeDimension() >= 0) {
            rect.set(0, 0, 0, 0);
        } else {
            // A negative size dimension is inset by half its magnitude on every side.
            int minPadding = (0 - view.getSizeDimension()) / 2;
            rect.set(minPadding, minPadding, minPadding, minPadding);
        }
    }

    @Override
    public void onDrawableStateChanged(int[] state) { }

    public final AnimatorSet createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        // Elevation jumps at once (duration 0) while translationZ animates over 100 ms, and with()
        // starts both together.
        set.play(ObjectAnimator.ofFloat(view, "elevation", elevation)
                .setDuration(0)).with(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, translationZ)
                        .setDuration(100)
        );
        set.setInterpolator(elevationAnimInterpolator);
        return set;
    }

    @Override
    public void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        // Reference comparison: on the first call shadowStateAnimator is null, so a rebuild
        // happens only if the view has no state list animator; if something else has replaced it,
        // the rebuild is skipped.
        if (view.getStateListAnimator() == shadowStateAnimator) {
            StateListAnimator stateListAnimator = new StateListAnimator();
            AnimatorSet pressed = createElevationAnimator(elevation, pressedTranslationZ);
            // StateListAnimator uses the first state set that matches, so the order of addState
            // calls decides priority and pressed wins over hover and focus.
            stateListAnimator.addState(PRESSED_ENABLED_STATE_SET, pressed);
            AnimatorSet focused = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(HOVERED_FOCUSED_ENABLED_STATE_SET, focused);
            AnimatorSet hovered = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(FOCUSED_ENABLED_STATE_SET, hovered);
            AnimatorSet enabled = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(HOVERED_ENABLED_STATE_SET, enabled);
            AnimatorSet set = new AnimatorSet();
            ArrayList<Animator> animators = new ArrayList<>();
            animators.add(
                    ObjectAnimator.ofFloat(view, "elevation", elevation)
                            .setDuration(0));
            // On API level N and below, the enabled animation first holds the current translationZ
            // for 100 ms before it settles to 0.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                animators.add(
                        ObjectAnimator.ofFloat(
                                view,
                                View.TRANSLATION_Z,
                                view.getTranslationZ())
                                .setDuration(100));
            }
            animators.add(
                    ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0f)
                            .setDuration(100));
            // Steps run one after another: elevation is set first, then the translationZ steps in
            // list order.
            set.playSequentially(animators.toArray(new Animator[0]));
            set.setInterpolator(elevationAnimInterpolator);
            stateListAnimator.addState(ENABLED_STATE_SET, set);
            // EMPTY_STATE_SET matches any state, so adding it last makes it the fallback for
            // disabled buttons, with no elevation and no lift.
            AnimatorSet disabled = createElevationAnimator(0, 0);
            stateListAnimator.addState(EMPTY_STATE_SET, disabled);
            // Stored so that the identity check at the top recognises this animator on the next
            // call.
            shadowStateAnimator = stateListAnimator;
            view.setStateListAnimator(shadowStateAnimator);
        }
        if (isShadowSuppressed()) {
            updatePadding();
            throw null;
        }
    }

    /**
     * True exactly when getPadding does not force the padding to zero.
     */
    public final boolean isShadowSuppressed() {
        return ((FloatingActionButton.ShadowDelegateImpl) shadowViewDelegate).this$0.compatPadding
                || (ensureMinTouchTargetSize && view.getSizeDimension() < 0);
    }

    @Override
    public void jumpDrawableToCurrentState() { }

    @Override
    public void onAttachedToWindow() { }

    @Override
    public float getElevation() {
        // Reports only the view's base elevation; translationZ is not included.
        return view.getElevation();
    }

    @Override
    public void onCompatShadowChanged() {
        updatePadding();
        throw null;
    }

    /**
     * For this subclass, rotation updates forwarded by a pre-draw watcher have no effect.
     */
    @Override
    public void updateFromViewRotation() { }
}
