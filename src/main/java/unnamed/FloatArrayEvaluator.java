/*
 * Interpolates float arrays element by element. For example, fraction 0.25 from {0,8} to {4,0}
 * gives {1,6}. The result goes into the constructor's array, or into a new one when that was null.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class FloatArrayEvaluator implements TypeEvaluator<float[]> {
    public float[] value;

    public FloatArrayEvaluator(float[] value) {
        this.value = value;
    }

    @Override
    public float[] evaluate(float fraction, float[] startValue, float[] endValue) {
        float[] result = value;
        if (result == null) {
            result = new float[startValue.length];
        }
        for (int i = 0; i < result.length; i++) {
            result[i] = startValue[i] + (endValue[i] - startValue[i]) * fraction;
        }
        return result;
    }
}
