/*
 * Animator evaluator that interpolates floats linearly like FloatEvaluator but turns every result
 * under 0.1, negatives included, into zero.
 */
package app.fab.elevation;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ClampingFloatEvaluator implements TypeEvaluator<Float> {

    public final FloatEvaluator floatEvaluator;

    public ClampingFloatEvaluator() {
        this.floatEvaluator = new FloatEvaluator();
    }

    // Values below 0.1 snap to zero.
    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        float result = floatEvaluator.evaluate(fraction, startValue, endValue);
        // For example, start 0, end 1 and fraction 0.05 give 0.05, which is returned as 0.
        if (result < 0.1f) {
            return 0f;
        }
        return result;
    }

}
