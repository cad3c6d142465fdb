/*
 * Holds an integer property's parsed keyframes; the list is stored as given, not copied.
 */
package unnamed;

import java.util.List;

/**
 * A parsed integer property (e.g. an opacity of 0 to 100) as its keyframes.
 */
public class IntegerValue {
    public final List<Keyframe<Integer>> keyframes;

    public IntegerValue(List<Keyframe<Integer>> keyframes) {
        this.keyframes = keyframes;
    }
}
