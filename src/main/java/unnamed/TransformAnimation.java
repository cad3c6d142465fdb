/*
 * Turns a ShapeTransform into a fixed copy of its matrix and an optional integer opacity animation
 * that interpolates between keyframes. The layer registers the opacity animation, listeners
 * subscribe to its updates, and a value callback can replace the opacity values.
 */
package unnamed;

import android.graphics.Matrix;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.utils.MiscUtils;

/**
 * The animated form of a ShapeTransform: its matrix and its opacity animation.
 */
public class TransformAnimation {
    public final Matrix matrix = new Matrix();
    public final BaseKeyframeAnimation<Integer, Integer> opacity;

    public TransformAnimation(ShapeTransform transform) {
        // Without a transform matrix, the identity matrix of the new Matrix is kept.
        if (transform.matrix != null) {
            // set copies the values, so later changes to transform.matrix are not seen here.
            matrix.set(transform.matrix);
        }
        // Null when the transform has no opacity; addListener and applyValueCallback check for
        // that.
        opacity = transform.opacity == null ? null : new BaseKeyframeAnimation<Integer, Integer>(transform.opacity.keyframes) {
            @Override
            public Integer getKeyframeValue(Keyframe<Integer> keyframe, float keyframeProgress) {
                // A keyframe without an end value holds its start value. For example, start 20,
                // end 80 and progress 0.5 give 50; with no end value the result is 20.
                Integer end = keyframe.endValue == null ? keyframe.startValue : keyframe.endValue;
                return MiscUtils.lerp(keyframe.startValue, end, keyframeProgress);
            }
        };
    }

    public void addAnimationsTo(ShapeContext layer) {
        layer.addAnimation(opacity);
    }

    public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        if (opacity != null) {
            opacity.addUpdateListener(listener);
        }
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public BaseKeyframeAnimation<?, Integer> getOpacity() {
        return opacity;
    }

    /**
     * Only the opacity property is animated here; other properties are not taken.
     */
    @SuppressWarnings("unchecked")
    public <T> boolean applyValueCallback(T property, KeyframeEvaluator<T> callback) {
        // The key is compared by identity with the opacity property, so any other property returns
        // false and the callback is not used.
        if (property == LottieProperty.TRANSFORM_OPACITY && opacity != null) {
            opacity.setValueCallback((KeyframeEvaluator<Integer>) callback);
            return true;
        }
        return false;
    }
}
