package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

/**
 * The animated style of a text layer: fill and stroke colour, stroke width and tracking; any may be
 * null.
 */
public class TextStyleValues {
    public final AnimatableFloatValue fillColor;
    public final AnimatableFloatValue strokeColor;
    public final FloatKeyframes strokeWidth;
    public final FloatKeyframes tracking;

    public TextStyleValues(AnimatableFloatValue fillColor, AnimatableFloatValue strokeColor,
                           FloatKeyframes strokeWidth, FloatKeyframes tracking) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.tracking = tracking;
    }
}
