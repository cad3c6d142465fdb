/*
 * Narrows BaseKeyframeAnimation to one type for keyframes and output. getKeyframeValue is
 * forwarded unchanged to the abstract getValue, which each subclass implements to blend a keyframe
 * at a given fraction.
 */
package unnamed;

import java.util.List;

/**
 * An animation whose keyframe values and animated values are of the same type; subclasses blend a
 * keyframe's start and end, asking the value callback first.
 */
public abstract class KeyframeAnimatorBase<T> extends BaseKeyframeAnimation<T, T> {
    public KeyframeAnimatorBase(List<Keyframe<T>> keyframes) {
        super(keyframes);
    }

    @Override
    public T getKeyframeValue(Keyframe<T> keyframe, float keyframeProgress) {
        return getValue(keyframe, keyframeProgress);
    }

    public abstract T getValue(Keyframe<T> keyframe, float fraction);
}
