/*
 * Turns a keyframe and its progress into one Float for BaseKeyframeAnimation.
 */
package unnamed;

import com.airbnb.lottie.utils.MiscUtils;

import java.util.List;

/**
 * Float animation: linear blend between a keyframe's start and end, unless the value callback
 * supplies the value.
 */
public class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float, Float> {

    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public Float getKeyframeValue(Keyframe<Float> keyframe, float keyframeProgress) {
        // A keyframe without a start value cannot be interpolated, so it fails at once.
        if (keyframe.startValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        // A missing end holds the start value, so the value stays constant across that keyframe.
        Float end = keyframe.endValue == null ? keyframe.startValue : keyframe.endValue;
        if (valueCallback != null) {
            // The callback gets Float.MAX_VALUE as the end frame when none is set; a null result
            // falls through to interpolation.
            Float value = valueCallback.evaluate(keyframe.startFrame,
                    keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame,
                    keyframe.startValue, end, getLinearProgress(), keyframeProgress, getProgress());
            if (value != null) {
                return value;
            }
        }
        // Example: start 10, end 20 and progress 0.25 give 12.5.
        return MiscUtils.lerp(keyframe.startValue, end, keyframeProgress);
    }
}
