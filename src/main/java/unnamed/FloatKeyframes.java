/*
 * Float keyframe holder whose animations interpolate the stored keyframes; the no-argument form
 * passes 0.0f as its initial value.
 */
package unnamed;

import java.util.List;

public class FloatKeyframes extends KeyframesValue<Float, Float> {

    public FloatKeyframes() {
        super(0.0f);
    }

    public FloatKeyframes(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(this.keyframes);
    }
}
