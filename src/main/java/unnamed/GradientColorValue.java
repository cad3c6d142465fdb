package unnamed;

import java.util.List;

/**
 * A parsed gradient colour property as its keyframes.
 */
public class GradientColorValue {
    public final List<Keyframe<GradientColors>> keyframes;

    public GradientColorValue(List<Keyframe<GradientColors>> keyframes) {
        this.keyframes = keyframes;
    }
}
