/*
 * getKeyframes exposes the parsed data, and createAnimation builds the runtime animation producing
 * A from keyframes of K.
 */
package unnamed;

import java.util.List;

/**
 * A parsed animatable property: its keyframes, and the animation that plays them.
 */
public interface AnimatableValue<K, A> {
    List<Keyframe<K>> getKeyframes();

    boolean isStatic();

    BaseKeyframeAnimation<K, A> createAnimation();
}
