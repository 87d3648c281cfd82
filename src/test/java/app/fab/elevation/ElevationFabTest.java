/*
 * Robolectric tests for ElevationFabImpl. They check how getPadding answers from the button size,
 * the touch-target flag and compat padding, and when onElevationsChanged rebuilds and installs its
 * state list animator. They also check RotationWatcher's rotation tracking and
 * ClampingFloatEvaluator's snap to zero.
 */
package app.fab.elevation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.StateListAnimator;
import android.graphics.Rect;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElevationFabTest {
    private final FloatingActionButton fab = new FloatingActionButton(RuntimeEnvironment.getApplication());
    private final ElevationFabImpl impl = new ElevationFabImpl(fab, new FloatingActionButton.ShadowDelegateImpl(fab));

    private Rect padding() {
        // Starts at 9 on every side, so a result of zeros proves getPadding overwrote every side.
        Rect rect = new Rect(9, 9, 9, 9);
        impl.getPadding(rect);
        return rect;
    }

    @Test
    public void l12PaddingFollowsCompatFlagAndNegativeSize() {
        fab.sizeDimension = -40;
        // A negative size without the touch-target flag gives no padding.
        assertEquals(new Rect(0, 0, 0, 0), padding());
        impl.ensureMinTouchTargetSize = true;
        assertEquals(new Rect(20, 20, 20, 20), padding());
        fab.sizeDimension = 40;
        assertEquals(new Rect(0, 0, 0, 0), padding());
        fab.compatPadding = true;
        impl.minTouchTargetSize = 48;
        // With compat padding on, a 48 minimum and a size of 40, each side gets 4, half of the 8
        // gap.
        assertEquals(new Rect(4, 4, 4, 4), padding());
    }

    @Test
    public void l12StateListAnimatorRebuiltOnlyWhileInstalled() {
        impl.onElevationsChanged(4, 6, 8);
        // The first change builds the animator and installs it on the button.
        StateListAnimator first = impl.shadowStateAnimator;
        assertNotNull(first);
        assertSame(first, fab.getStateListAnimator());
        // A later change builds a new animator while the installed one is still the impl's own.
        impl.onElevationsChanged(5, 6, 8);
        assertNotSame(first, impl.shadowStateAnimator);
        StateListAnimator own = new StateListAnimator();
        // Once the button carries another animator, later changes leave both the impl's field and
        // the button's animator alone.
        fab.setStateListAnimator(own);
        StateListAnimator kept = impl.shadowStateAnimator;
        impl.onElevationsChanged(6, 6, 8);
        assertSame(kept, impl.shadowStateAnimator);
        assertSame(own, fab.getStateListAnimator());
        // The impl reports the button's own elevation.
        assertEquals(fab.getElevation(), impl.getElevation(), 0.0F);
    }

    @Test
    public void l12RotationNoticedOnceAndSmallValuesSnapToZero() {
        int[] updates = {0};
        // Subclassed only to count calls to updateFromViewRotation.
        FloatingActionButtonImpl counting = new FloatingActionButtonImpl(fab, new FloatingActionButton.ShadowDelegateImpl(fab)) {
            @Override
            public void updateFromViewRotation() {
                updates[0]++;
            }
        };
        RotationWatcher watcher = new RotationWatcher(counting);
        fab.setRotation(30);
        assertTrue(watcher.onPreDraw());
        assertTrue(watcher.onPreDraw());
        // Two pre-draw passes at an unchanged 30 degrees trigger one update, and onPreDraw answers
        // true both times, so drawing goes on.
        assertEquals(1, updates[0]);
        // The watcher copied the view's rotation into the impl.
        assertEquals(30, counting.rotation, 0.0F);

        ClampingFloatEvaluator evaluator = new ClampingFloatEvaluator();
        // A result of 0.05 comes back as 0, while 0.5 passes through unchanged.
        assertEquals(0F, evaluator.evaluate(0.05F, 0F, 1F), 0.0F);
        assertEquals(0.5F, evaluator.evaluate(0.5F, 0F, 1F), 0.0F);
    }
}
