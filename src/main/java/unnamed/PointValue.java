package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * A parsed point property (e.g. a gradient's start or end point) as its keyframes.
 */
public class PointValue {
    public final List<Keyframe<PointF>> keyframes;

    public PointValue(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }
}
