/*
 * Resolves a value from keyframes at a progress set from outside. getValue picks the keyframe
 * covering the progress, computes the linear fraction inside it and runs that through the
 * keyframe's interpolator. The subclass then maps keyframe and fraction to a value. Listeners are
 * kept in order of adding and are told of changes only when notifyListeners is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An animated value over a list of keyframes at the current progress (0 to 1 of the composition).
 * Subclasses turn a keyframe and the progress inside it into a value.
 */
public abstract class BaseKeyframeAnimation<K, A> {

    public interface AnimationListener {
        void onValueChanged();
    }

    public final List<AnimationListener> listeners = new ArrayList<>();
    public final List<? extends Keyframe<K>> keyframes;
    public float progress = 0f;
    public KeyframeEvaluator<A> valueCallback;

    public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public float getProgress() {
        return progress;
    }

    public float getEndProgress() {
        // With no keyframes the animation counts as ending at 1.
        return keyframes.isEmpty() ? 1f : keyframes.get(keyframes.size() - 1).getEndProgress();
    }

    /**
     * The keyframe that holds the progress; before the first or after the last, that end one.
     */
    public Keyframe<K> getCurrentKeyframe() {
        for (int i = 0; i < keyframes.size(); i++) {
            if (keyframes.get(i).containsProgress(progress)) {
                return keyframes.get(i);
            }
        }
        // Reached only when no keyframe contains the progress, such as a gap or an out-of-range
        // value; at least one keyframe must exist here.
        return progress < keyframes.get(0).getStartProgress() ? keyframes.get(0) : keyframes.get(keyframes.size() - 1);
    }

    /**
     * Progress inside the current keyframe, 0 to 1, before its interpolator.
     */
    public float getLinearProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        float span = keyframe.getEndProgress() - keyframe.getStartProgress();
        // Example: a keyframe from 0.2 to 0.6 at progress 0.3 gives 0.1 / 0.4 = 0.25. A zero span
        // gives 0 instead of dividing by zero, and the clamp keeps fallback keyframes within 0 to
        // 1.
        return span <= 0f ? 0f : Math.max(0f, Math.min(1f, (progress - keyframe.getStartProgress()) / span));
    }

    public A getValue() {
        if (keyframes.isEmpty()) {
            return null;
        }
        Keyframe<K> keyframe = getCurrentKeyframe();
        float linear = getLinearProgress();
        // Without an interpolator the keyframe's start, 0, is used whatever the linear progress.
        float interpolated = keyframe.interpolator == null ? 0f : keyframe.interpolator.getInterpolation(linear);
        return getKeyframeValue(keyframe, interpolated);
    }

    public void setValueCallback(KeyframeEvaluator<A> valueCallback) {
        this.valueCallback = valueCallback;
    }

    public abstract A getKeyframeValue(Keyframe<K> keyframe, float keyframeProgress);
}
