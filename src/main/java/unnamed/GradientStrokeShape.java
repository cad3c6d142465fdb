package unnamed;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;

import java.util.List;

/**
 * Model of a gradient stroke as ShapeStrokeParser reads it.
 */
public class GradientStrokeShape {
    public final String name;
    public final GradientType gradientType;
    public final GradientColorValue color;
    public final IntegerValue opacity;
    public final PointValue startPoint;
    public final PointValue endPoint;
    public final FloatKeyframes width;
    public final ShapeStroke.LineCapType capType;
    public final ShapeStroke.LineJoinType joinType;
    public final float miterLimit;
    public final List<FloatKeyframes> lineDashPattern;
    public final FloatKeyframes dashOffset;
    public final boolean hidden;

    public GradientStrokeShape(String name, GradientType gradientType, GradientColorValue color, IntegerValue opacity,
                               PointValue startPoint, PointValue endPoint, FloatKeyframes width,
                               ShapeStroke.LineCapType capType, ShapeStroke.LineJoinType joinType, float miterLimit,
                               List<FloatKeyframes> lineDashPattern, FloatKeyframes dashOffset, boolean hidden) {
        this.name = name;
        this.gradientType = gradientType;
        this.color = color;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.width = width;
        this.capType = capType;
        this.joinType = joinType;
        this.miterLimit = miterLimit;
        this.lineDashPattern = lineDashPattern;
        this.dashOffset = dashOffset;
        this.hidden = hidden;
    }
}
