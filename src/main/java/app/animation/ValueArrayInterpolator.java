package app.animation;

import android.view.animation.Interpolator;

import app.math.FloatOps;

/**
 * Interpolates over an array of float values that are equally distanced from one another.
 */
public abstract class ValueArrayInterpolator implements Interpolator {

    /**
     * Needs at least two values: with one, step divides by zero and pos becomes -1.
     */
    public final float[] values;

    public ValueArrayInterpolator(float[] values) {
        this.values = values;
        step = 1f / (values.length - 1);
    }

    /**
     * Distance between two neighbouring values.
     */
    public final float step;

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1F) {
            return 1F;
        }
        if (input <= 0F) {
            return 0F;
        }
        int pos = (int) ((values.length - 1) * input);

        // Keeps pos + 1 a valid index.
        pos = Math.min(pos, values.length - 2);

        float min = values[pos];
        float max = values[pos + 1];
        // With five values step is 0.25, so input 0.6 gives pos 2 and f 0.4.
        float f = (input - pos * step) / step;
        return FloatOps.interpolate(max, min, f, min);
    }
}
