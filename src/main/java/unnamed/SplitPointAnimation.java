/*
 * Combines an x and a y float animation into one PointF animation, whose value reads both children
 * each time it is asked for.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

/**
 * A point animated from two separate float animations, one per axis.
 */
public class SplitPointAnimation extends BaseKeyframeAnimation<PointF, PointF> {
    public final BaseKeyframeAnimation<Float, Float> xAnimation;
    public final BaseKeyframeAnimation<Float, Float> yAnimation;
    public final PointF point = new PointF();

    public SplitPointAnimation(BaseKeyframeAnimation<Float, Float> xAnimation, BaseKeyframeAnimation<Float, Float> yAnimation) {
        // It has no keyframes of its own; every value comes from the two child animations.
        super(Collections.<Keyframe<PointF>>emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
    }

    @Override
    public PointF getValue() {
        point.set(xAnimation.getValue(), yAnimation.getValue());
        // The same PointF is returned on every call, so a caller that keeps it must copy it.
        return point;
    }

    @Override
    public PointF getKeyframeValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        // The keyframe and the progress are ignored; the result is the children's current values.
        return getValue();
    }
}
