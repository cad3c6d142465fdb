package unnamed;

import java.util.List;

/**
 * An animation whose keyframe values and animated values are of the same type; subclasses blend a
 * keyframe's start and end, asking the evaluator first.
 */
public abstract class KeyframeAnimatorBase<T> extends BaseKeyframeAnimation<T, T> {
    public KeyframeEvaluator<T> evaluator;

    public KeyframeAnimatorBase(List<Keyframe<T>> keyframes) {
        super(keyframes);
    }

    @Override
    public void setValueCallback(KeyframeEvaluator<T> valueCallback) {
        super.setValueCallback(valueCallback);
        this.evaluator = valueCallback;
    }

    @Override
    public T getKeyframeValue(Keyframe<T> keyframe, float keyframeProgress) {
        return getValue(keyframe, keyframeProgress);
    }

    public abstract T getValue(Keyframe<T> keyframe, float fraction);
}
