package unnamed;

import java.util.List;

public class IntKeyframeAnimator extends ys<Integer> {

    public IntKeyframeAnimator(List<Du<Integer>> keyframes) {
        super(keyframes);
    }

    public int getCurrentValue() {
        return interpolateValue(a(), c());
    }

    @Override
    public Integer a(Du<Integer> keyFrame, float keyFrameProgress) {
        return interpolateValue(keyFrame, keyFrameProgress);
    }

    public int interpolateValue(Du<Integer> keyframe, float keyframeProgress) {
        // Both fields b and c must be set, otherwise this throws IllegalStateException.
        if (keyframe.b == null || keyframe.c == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        // When e is set, its non-null result is used; a null result falls through to Bu.a.
        if (this.e != null) {
            Integer value = (Integer) this.e.a(keyframe.e, keyframe.f.floatValue(), keyframe.b, keyframe.c, keyframeProgress, d(), e());
            if (value != null) {
                return value;
            }
        }

        return Bu.a(keyframe.f(), keyframe.c(), keyframeProgress);
    }
}
