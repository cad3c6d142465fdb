/*
 * Holds a group's matrix and its opacity; createAnimation wraps them in a new TransformAnimation
 * on each call.
 */
package unnamed;

import android.graphics.Matrix;

/**
 * The transform model of a shape group: a matrix and an opacity (0 to 100) that may be animated.
 * It draws nothing itself.
 */
public class ShapeTransform implements ContentModel {
    public final Matrix matrix;
    public final IntegerValue opacity;

    public ShapeTransform(Matrix matrix, IntegerValue opacity) {
        this.matrix = matrix;
        this.opacity = opacity;
    }

    public TransformAnimation createAnimation() {
        return new TransformAnimation(this);
    }

    @Override
    public ContentItem toContent(ActionDispatcher drawable, ShapeContext layer) {
        // Returns null because the transform produces no drawable content, so callers must expect
        // null here.
        return null;
    }
}
