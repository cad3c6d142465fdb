/*
 * Describes a point animation whose x and y come from two separate float keyframe sets.
 * createAnimation builds one animation per axis and combines them in a SplitPointAnimation.
 * getKeyframes throws because there is no single list of point keyframes, and the value counts as
 * static only when both axes are static.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * 分割维度路径动画
 */
public class SplitDimensionPathAnimatable implements AnimatableValue<PointF, PointF> {
    public final FloatKeyframes xAnimatable;
    public final FloatKeyframes yAnimatable;

    /**
     * 初始化方法
     *
     * @param xAnimatable
     * @param yAnimatable
     */
    public SplitDimensionPathAnimatable(FloatKeyframes xAnimatable, FloatKeyframes yAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }

    /**
     * 创建动画
     *
     * @return
     */
    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new SplitPointAnimation(xAnimatable.createAnimation(), yAnimatable.createAnimation());
    }

    /**
     * 获取keyframes
     *
     * @return
     */
    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    /**
     * 判断状态
     *
     * @return
     */
    @Override
    public boolean isStatic() {
        return xAnimatable.isStatic() && yAnimatable.isStatic();
    }
}
