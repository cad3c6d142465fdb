/*
 * Collects the keyframe animations that shape contents register with their layer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The layer that shape contents belong to; it keeps the animations its contents register.
 */
public class ShapeContext {
    public final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();

    public void addAnimation(BaseKeyframeAnimation<?, ?> animation) {
        // Null is skipped, so the list never holds a null entry.
        if (animation != null) {
            animations.add(animation);
        }
    }
}
