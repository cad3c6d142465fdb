/*
 * Holds an animatable property as a keyframe list exposed through AnimatableValue, stored as given
 * without copying.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * An animatable property held as a keyframe list; a single value becomes one static keyframe.
 */
public abstract class KeyframesValue<V, O> implements AnimatableValue<V, O> {
    public final List<Keyframe<V>> keyframes;

    public KeyframesValue(V value) {
        this(Collections.singletonList(new Keyframe<>(value)));
    }

    public KeyframesValue(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        // Static when there is nothing to animate: no keyframes, or one keyframe that is itself
        // static. Any two keyframes count as animated, even if equal.
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }
}
