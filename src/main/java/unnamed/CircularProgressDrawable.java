/*
 * Draws a circular progress arc, with an optional triangular arrowhead, that can spin and change
 * color. The outer drawable owns an infinitely repeating 0-to-1 ValueAnimator and holds the
 * whole-canvas rotation. Its applyRingAnimation and applyRingStep turn an animation fraction into
 * new trims and a new rotation. RingState keeps the geometry, paints and palette, and does the
 * drawing. Trims and ring rotation are fractions of a turn, converted to degrees only in
 * RingState.draw, while the canvas rotation is already in degrees. The constructor sets the
 * palette before anything reads a color, and stop cancels the animator and returns the state to
 * zero.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * 一个环形的 Drawable
 */
public class CircularProgressDrawable extends Drawable
    implements Animatable {

    // 内插值器
    public static final Interpolator MATERIAL_INTERPOLATOR = new FastOutSlowInInterpolator();
    /**
     * Drives the animator itself, so its fraction advances evenly; the eased curve is applied
     * separately to the trims in applyRingAnimation.
     */
    public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    // 动画时间
    public static final int ANIMATION_DURATION = 1332;

    /**
     * This is the default palette, with a single entry. With one color, getNextColorIndex wraps to
     * 0, so the blend in updateRingColor goes from black to black. RingState.setColors stores the
     * array itself without copying it, so every drawable shares this array.
     */
    public static final int[] COLORS = new int[] {
            Color.BLACK
    };

    /**
     * Created once by setupAnimator from the constructor; start, stop and isRunning all rely on it
     * being non-null.
     */
    public Animator animator;
    /**
     * Source of the display density, which setDimensions uses to convert its dp arguments into
     * pixels.
     */
    public Resources resources;
    public final RingState ringState;

    /**
     * Whole-canvas rotation in degrees, applied about the bounds center in draw; it is separate
     * from RingState.rotation, which is counted in turns.
     */
    public float rotation;

    /**
     * Counted in animation cycles: applyRingAnimation adds it to the fraction before multiplying
     * the sum by 216 degrees.
     */
    public float rotationOffset;

    /**
     * When true, applyRingAnimation winds down the current arc through applyRingStep instead of
     * running the normal grow-and-shrink cycle; start sets it when the arc is not empty.
     */
    public boolean restarting;

    /**
     * 构造方法
     *
     * @param context
     */
    public CircularProgressDrawable(Context context) {
        // Fails fast on a null context, because the resources read next are needed for every dp
        // conversion.
        Preconditions.checkNotNull(context);
        this.resources = context.getResources();

        this.ringState = new RingState();

        // The palette must be in place before anything reads a color, since setColorIndex and
        // getCurrentColor index into colors.
        this.ringState.setColors(COLORS);

        // 初始化笔画宽度
        setStrokeWidth(2.5f);

        // Builds the single animator instance that start and stop later reuse.
        setupAnimator();
    }

    /**
     * 设置圆大小
     *
     * @param centerRadius
     * @param strokeWidth
     * @param arrowWidth
     * @param arrowHeight
     */
    public final void setDimensions(float centerRadius, float strokeWidth,
                               float arrowWidth, float arrowHeight) {

        // Each dp argument is multiplied by this density; at density 2, a strokeWidth of 3 becomes
        // 6 px.
        final float screenDensity = resources.getDisplayMetrics().density;

        this.ringState.setStrokeWidth(screenDensity * strokeWidth);
        // centerRadius becomes the inset. A positive inset makes draw use it as the radius
        // instead of fitting the ring to the bounds.
        this.ringState.setInset(screenDensity * centerRadius);
        // Every size change returns the color to the first palette entry.
        this.ringState.setColorIndex(0);
        // setArrowDimensions truncates these to whole pixels; 12 dp at density 1.5 gives 18, while
        // 5 dp at 1.5 gives 7 from 7.5.
        this.ringState.setArrowDimensions(screenDensity * arrowWidth,
                screenDensity * arrowHeight);
    }

    /**
     * 旋转偏移
     *
     * @param rotationOffset
     */
    public void setRotationOffset(float rotationOffset) {
        // This writes the ring's own rotation, in turns that draw multiplies by 360. It does not
        // touch the canvas rotation or the rotationOffset field.
        this.ringState.setRotation(rotationOffset);
        invalidateSelf();
    }

    /**
     * 设置旋转相关属性
     *
     * @param rotation
     */
    public final void setRotation(float rotation) {
        // Only stores the degrees and does not invalidate, so callers outside an animation frame
        // must request the redraw themselves, as stop does.
        this.rotation = rotation;
    }

    /**
     * 笔画宽度
     *
     * @param strokeWidth
     */
    public void setStrokeWidth(float strokeWidth) {
        // The value is used as pixels directly, unlike setDimensions, which scales by density; the
        // constructor's 2.5 is therefore 2.5 px.
        this.ringState.setStrokeWidth(strokeWidth);
        invalidateSelf();
    }

    /**
     * 绘制圆圈的操作
     *
     * @param canvas
     */
    @Override
    public void draw(Canvas canvas) {
        // The bounds set by the host decide the rotation pivot and, when inset is not positive,
        // the ring radius.
        Rect bounds = getBounds();

        // 记住当前矩阵状态
        canvas.save();

        // 以中点开始旋转
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());

        // 绘制圆圈
        this.ringState.draw(canvas, bounds);

        // 之前保存的矩阵状态恢复到当前瞬间
        canvas.restore();
    }

    /**
     * alpha
     *
     * @return
     */
    @Override
    public int getAlpha() {
        return this.ringState.getAlpha();
    }

    /**
     * 是否运行
     *
     * @return
     */
    @Override
    public boolean isRunning() {
        return this.animator.isRunning();
    }

    /**
     * 透明度
     *
     * @param alpha
     */
    @Override
    public void setAlpha(int alpha) {
        // The stored alpha is applied to the arc and arrow paints during each draw, not to the
        // paints here.
        this.ringState.setAlpha(alpha);
        invalidateSelf();
    }

    /**
     * 滤镜
     *
     * @param colorFilter
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only the arc paint receives the filter; the arrow paint and the background circle paint
        // are left unfiltered.
        this.ringState.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, whatever the alpha or colors.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * 开始动画
     */
    @Override
    public void start() {
        // 确保已经得到取消
        this.animator.cancel();

        // 使用当前属性来设置动画
        this.ringState.storeOriginals();

        // 从原地开始重新开始动画
        if (this.ringState.getEndTrim() != this.ringState.getStartTrim()) {
            // A non-empty arc is first wound down over a half-length cycle of 666 ms (1332 / 2 in
            // integer division), with restarting set, instead of jumping to zero.
            this.restarting = true;
            this.animator.setDuration(ANIMATION_DURATION / 2);
            this.animator.start();
        } else {
            // An empty arc starts fresh from palette index 0, with trims and rotation zeroed, at
            // the full 1332 ms duration.
            this.ringState.setColorIndex(0);
            this.ringState.resetOriginals();
            this.animator.setDuration(ANIMATION_DURATION);
            this.animator.start();
        }
    }

    /**
     * 停止动画
     */
    @Override
    public void stop() {
        // The animator is cancelled before any reset; then the canvas rotation, arrow, color
        // index, trims and ring rotation all return to their initial values.
        this.animator.cancel();

        setRotation(0);

        this.ringState.setShowArrow(false);
        this.ringState.setColorIndex(0);
        this.ringState.resetOriginals();

        // Needed because setRotation and the RingState setters used here do not invalidate on
        // their own.
        invalidateSelf();
    }

    /**
     * 在progress中改变颜色
     *
     * @param interpolatedTime
     * @param state
     */
    public void updateRingColor(float interpolatedTime, RingState state) {
        // Color blends only in the last quarter of the cycle; at 0.875 the fraction is (0.875 -
        // 0.75) / 0.25 = 0.5, halfway from the palette color to the next one. getCurrentColor
        // reads the palette entry rather than the blended field, so every frame blends from the
        // same start.
        if (interpolatedTime > 0.75f) {
            state.setCurrentColor(argbEvaluate(
                    (interpolatedTime - 0.75f) / (1f - 0.75f),
                    state.getCurrentColor(), state.getNextColor()));
        } else {
            // Below 0.75, this copies the palette entry at colorIndex back into currentColor,
            // which replaces any blended value left from earlier frames.
            state.setCurrentColor(state.getCurrentColor());
        }
    }

    /**
     * 设置进度条的尺寸，这里实际上是设置圆的尺寸
     *
     * @param size
     */
    public void setSizeType(int size) {
        // Size 0 selects the larger preset (radius 11, stroke 3, arrow 12 by 6 dp); any other
        // value selects the smaller one.
        if (size == 0) {
            setDimensions(11, 3, 12, 6);
        } else {
            setDimensions(7.5f, 2.5f, 10f, 5f);
        }
        invalidateSelf();
    }

    /**
     * 是否显示箭头
     *
     * @param show
     */
    public void setShowArrow(boolean show) {
        // RingState.setShowArrow only stores the flag, so this invalidate is what makes the change
        // visible.
        this.ringState.setShowArrow(show);
        invalidateSelf();
    }

    /**
     * 箭头大小
     *
     * @param scale
     */
    public void setArrowScale(float scale) {
        this.ringState.setArrowScale(scale);
        invalidateSelf();
    }

    /**
     * 设置开始和结束修整
     *
     * @param startTrim
     * @param endTrim
     */
    public void setStartEndTrim(float startTrim, float endTrim) {
        // Trims are fractions of a full turn, and draw multiplies them by 360.
        ringState.setStartTrim(startTrim);
        ringState.setEndTrim(endTrim);
        invalidateSelf();
    }

    /**
     * 设置颜色的模式
     *
     * @param colors
     */
    public void setColorSchemeColors(int... colors) {
        // The array is kept by reference, and setColors already moves to index 0 by reading the
        // first entry, so an empty array throws ArrayIndexOutOfBoundsException there.
        this.ringState.setColors(colors);
        this.ringState.setColorIndex(0);
        invalidateSelf();
    }

    /**
     * 应用ring操作
     *
     * @param interpolatedTime
     * @param state
     */
    public final void applyRingStep(float interpolatedTime, RingState state) {
        updateRingColor(interpolatedTime, state);
        // Counts the starting rotation in steps of 0.8 turn, rounds down and adds one; a starting
        // rotation of 1.0 gives floor(1.25) + 1 = 2 turns as the target.
        float targetRotation = (float) (Math.floor(state.getStartingRotation() / (0.8f)) + 1f);
        // The start trim moves linearly from its stored value toward 0.01 short of the stored end,
        // so the arc shrinks to a sliver. With start 0.1 and end 0.6 at fraction 0.5, it is 0.1 +
        // 0.49 * 0.5 = 0.345.
        float startTrim = state.getStartingStartTrim()
                + (state.getStartingEndTrim() - 0.01f - state.getStartingStartTrim()) * interpolatedTime;
        state.setStartTrim(startTrim);
        // The end trim stays pinned to its stored value, so only one edge of the arc moves.
        state.setEndTrim(state.getStartingEndTrim());

        // Rotation moves linearly toward the target; going from 1.0 toward 2, it is 1.5 at
        // fraction 0.5.
        float rotation = state.getStartingRotation()
                + ((targetRotation - state.getStartingRotation()) * interpolatedTime);
        state.setRotation(rotation);
    }

    /**
     * 加载动画
     *
     * @param interpolatedTime
     * @param state
     * @param lastFrameRepeat
     */
    public void applyRingAnimation(float interpolatedTime, RingState state, boolean lastFrameRepeat) {
        // While restarting, frames only wind down the old arc, and the normal cycle below is
        // skipped.
        if (this.restarting) {
            applyRingStep(interpolatedTime, state);
        } else if (interpolatedTime != 1.0f || lastFrameRepeat) {
            // A fraction of exactly 1.0 is ignored unless lastFrameRepeat is true.
            float startingRotation = state.getStartingRotation();
            float endTrim;
            float startTrim;
            // First half: the tail stays at the stored start trim while the head grows on the
            // eased curve, from 0.01 up to 0.8 turn ahead of it.
            if (interpolatedTime < 0.5f) {
                float scaledTime = interpolatedTime / 0.5f;
                startTrim = state.getStartingStartTrim();
                endTrim = MATERIAL_INTERPOLATOR.getInterpolation(scaledTime) * (0.8f - 0.01f)
                        + 0.01f
                        + startTrim;
            } else {
                // Second half: the head is fixed at start + 0.79 and the tail catches up on the
                // eased curve. The tail begins at start - 0.01 and ends 0.01 behind the head at
                // fraction 1.
                float scaledTime = (interpolatedTime - 0.5f) / 0.5f;

                endTrim = state.getStartingStartTrim() + (0.8f - 0.01f);

                startTrim = endTrim
                        - ((1f - MATERIAL_INTERPOLATOR.getInterpolation(scaledTime)) * (0.8f - 0.01f) + 0.01f);
            }
            // The ring creeps about 0.21 turn per cycle on top of its stored rotation; at fraction
            // 0.5 this adds about 0.105 turn.
            float rotationOffset = startingRotation + 0.20999998f * interpolatedTime;
            // Canvas rotation in degrees: each cycle spins the whole drawing 216 degrees, so
            // fraction 0.5 with a zero offset gives 108.
            float groupRotationOffset = (interpolatedTime + this.rotationOffset) * 216.0f;
            state.setStartTrim(startTrim);
            state.setEndTrim(endTrim);
            state.setRotation(rotationOffset);
            setRotation(groupRotationOffset);
        }
    }

    /**
     * 初始化动画
     */
    public final void setupAnimator() {
        final RingState state = this.ringState;

        // Runs linearly from 0 to 1 and restarts forever, so listeners see the raw cycle fraction
        // and apply any easing themselves.
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // The update listener receives both this drawable and its RingState, and is attached in
        // the constructor, before start can run.
        animator.addUpdateListener(new ProgressUpdateListener(this, state));

        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(LINEAR_INTERPOLATOR);
        animator.addListener(new ProgressEndListener(this, state));
        this.animator = animator;
    }

    /**
     * 按 fraction 在两个 ARGB 颜色之间逐通道线性插值
     *
     * @param fraction   0.0 到 1.0 之间的值
     * @param startValue 起始颜色
     * @param endValue   结束颜色
     * @return 混合后的颜色
     */
    public final int argbEvaluate(float fraction, int startValue, int endValue) {
        final int startInt = startValue;
        // Each channel is unpacked by shift and mask; the 0xff mask discards the sign bits that an
        // arithmetic shift of a negative color brings in.
        final int startA = (startInt >> 24) & 0xff;
        final int startR = (startInt >> 16) & 0xff;
        final int startG = (startInt >> 8) & 0xff;
        final int startB = startInt & 0xff;
        final int endInt = endValue;
        final int endA = (endInt >> 24) & 0xff;
        final int endR = (endInt >> 16) & 0xff;
        final int endG = (endInt >> 8) & 0xff;
        final int endB = endInt & 0xff;
        // Each channel moves by fraction times its difference, truncated toward zero; blending
        // alpha 0 to 255 at fraction 0.5 gives 0 + (int) 127.5 = 127.
        return (int) ((startA + (int) (fraction * (endA - startA))) << 24) | //
                (int) ((startR + (int) (fraction * (endR - startR))) << 16) | //
                (int) ((startG + (int) (fraction * (endG - startG))) << 8) | //
                (int) ((startB + (int) (fraction * (endB - startB))));
    }

    /**
     * 绘制修饰属性
     */
    static class RingState {
        /**
         * Reused on every draw. draw shrinks it by half a stroke for the background circle and
         * then restores it for the arc and arrow.
         */
        public final RectF arcBounds = new RectF();

        public final Paint arcPaint = new Paint();
        public final Paint arrowPaint = new Paint();
        /**
         * Paints the background circle; the constructor makes it transparent, and no other code in
         * this class changes it.
         */
        public final Paint circlePaint = new Paint();

        // 进度条修剪
        public float startTrim = 0.0f;
        /**
         * A fraction of a turn, like startTrim; the arc covers endTrim minus startTrim turns, so
         * equal values draw nothing.
         */
        public float endTrim = 0.0f;

        public float rotation = 0.0f;
        public float strokeWidth = 5.0f;
        /**
         * Zero or negative means the ring radius is fitted to the bounds in draw.
         */
        public float inset;

        /**
         * Snapshot taken by storeOriginals; the animation math interpolates from these values, not
         * from the live ones.
         */
        public float startingStartTrim;
        public float startingEndTrim;
        public float startingRotation;
        /**
         * The color actually painted on the arc and arrow. It can hold a blend between palette
         * entries, while getCurrentColor returns only the plain palette entry.
         */
        public int currentColor;

        public int alpha = 255;

        /**
         * Must be non-empty once set, because setColorIndex and getNextColorIndex index into it
         * and take a modulo of its length.
         */
        public int[] colors;
        public int colorIndex;

        public float arrowScale = 1.0f;
        public Path arrowPath;
        /**
         * Whole-pixel sizes, truncated by setArrowDimensions; arrowScale is applied later, when
         * drawing.
         */
        public int arrowWidth;
        public int arrowHeight;

        public boolean showArrow;

        /**
         * 构造方法
         */
        public RingState() {
            // Square caps extend each arc end by half the stroke, and the STROKE style draws only
            // the arc's outline.
            this.arcPaint.setStrokeCap(Paint.Cap.SQUARE);
            this.arcPaint.setAntiAlias(true);
            this.arcPaint.setStyle(Paint.Style.STROKE);

            this.arrowPaint.setStyle(Paint.Style.FILL);
            this.arrowPaint.setAntiAlias(true);

            this.circlePaint.setColor(Color.TRANSPARENT);
        }

        /**
         * 绘制一个三角形
         *
         * @param canvas
         * @param startAngle
         * @param sweepAngle
         * @param bounds
         */
        public void drawTriangle(Canvas canvas, float startAngle, float sweepAngle,
                                  RectF bounds) {

            // Nothing is drawn unless showArrow is set; the Path is created on first use and then
            // reset and reused.
            if (this.showArrow) {
                if (this.arrowPath == null) {
                    this.arrowPath = new Path();
                    this.arrowPath.setFillType(Path.FillType.EVEN_ODD);
                } else {
                    this.arrowPath.reset();
                }

                // 三角形箭头，移到圆弧右侧
                float inside = (float) this.arrowWidth * this.arrowScale / 2.0f;

                // The triangle is built at the origin: base from (0,0) to (w,0) and tip at (w/2,
                // h), where w and h are the scaled arrow sizes.
                this.arrowPath.moveTo(0.0f, 0.0f);
                this.arrowPath.lineTo((float)
                        this.arrowWidth * this.arrowScale, 0.0f);
                this.arrowPath.lineTo((float)
                        this.arrowWidth * this.arrowScale / 2.0f,
                        (float) this.arrowHeight * this.arrowScale);

                // Shifts the triangle so its base is centered on the ring's rightmost point (angle
                // 0), half a stroke below the center line.
                this.arrowPath.offset((float)(Math.min(bounds.width(), bounds.height())
                        / 2.0f + bounds.centerX() - inside), (bounds.centerY() +
                        this.strokeWidth / 2.0f));
                this.arrowPath.close();

                this.arrowPaint.setColor(this.currentColor);
                this.arrowPaint.setAlpha(this.alpha);

                // 保存canvas再次返回的状态
                canvas.save();
                // Rotating by start plus sweep carries that point to the arc's far end, so the
                // arrow sits at the head of the arc.
                canvas.rotate(startAngle + sweepAngle, bounds.centerX(),
                        bounds.centerY());
                canvas.drawPath(this.arrowPath, this.arrowPaint);
                canvas.restore();
            }
        }

        /**
         * Keeps the caller's array without copying it, and moves to index 0, which reads the first
         * entry at once.
         */
        public void setColors(@NonNull int[] colors) {
            this.colors = colors;
            setColorIndex(0);
        }

        public void setColorFilter(ColorFilter filter) {
            this.arcPaint.setColorFilter(filter);
        }

        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        public int getAlpha() {
            return this.alpha;
        }

        public float getStartTrim() {
            return this.startTrim;
        }

        public float getStartingStartTrim() {
            return this.startingStartTrim;
        }

        public float getEndTrim() {
            return this.endTrim;
        }

        public float getStartingEndTrim() {
            return this.startingEndTrim;
        }

        public void setStartTrim(float startTrim) {
            this.startTrim = startTrim;
        }

        public void setRotation(float rotation) {
            this.rotation = rotation;
        }

        public float getStartingRotation() {
            return this.startingRotation;
        }

        public void setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            this.arcPaint.setStrokeWidth(strokeWidth);
        }

        public void setInset(float inset) {
            this.inset = inset;
        }

        public void setColorIndex(int index) {
            this.colorIndex = index;
            // Caches the palette entry, so draw uses it until a blend replaces it.
            this.currentColor = this.colors[this.colorIndex];
        }

        public int getNextColorIndex() {
            // Wraps with a modulo; with 3 colors, index 2 goes back to 0.
            return (this.colorIndex + 1) % (this.colors.length);
        }

        public void setCurrentColor(int color) {
            this.currentColor = color;
        }

        public void setArrowDimensions(float width, float height) {
            // The casts truncate toward zero, so 7.5 becomes 7.
            this.arrowWidth = (int) width;
            this.arrowHeight = (int) height;
        }

        public void goToNextColor() {
            this.setColorIndex(getNextColorIndex());
        }

        /**
         * 重置为初始值
         */
        public void resetOriginals() {
            // Zeroes both the snapshot and the live values, so the next cycle starts from an empty
            // arc with no rotation.
            this.startingStartTrim = 0;
            this.startingEndTrim = 0;
            this.startingRotation = 0;

            this.setStartTrim(0);
            this.setEndTrim(0);
            this.setRotation(0);
        }

        /**
         * 设置当前的开始，结束等值
         */
        public void storeOriginals() {
            // Captures the live arc, so start can continue animating from wherever the ring
            // currently is.
            this.startingStartTrim = this.startTrim;
            this.startingEndTrim = this.endTrim;
            this.startingRotation = this.rotation;
        }

        public void setShowArrow(boolean show) {
            if (this.showArrow != show) {
                this.showArrow = show;
            }
        }

        public void setArrowScale(float scale) {
            if (scale != this.arrowScale) {
                this.arrowScale = scale;
            }
        }

        public void setEndTrim(float endTrim) {
            this.endTrim = endTrim;
        }

        public int getCurrentColor() {
            // Reads the palette, not currentColor, so a blended value is never returned here.
            return this.colors[this.colorIndex];
        }

        public int getNextColor() {
            return this.colors[this.getNextColorIndex()];
        }

        public void draw(Canvas c, Rect bounds) {
            final RectF arcBounds = this.arcBounds;

            // With a positive inset, the radius to the stroke center is inset plus half the
            // stroke; inset 22 and stroke 6 give 25.
            float arcRadius = this.inset + this.strokeWidth / 2.0f;

            // Otherwise the ring fills the smaller side of the bounds, leaving room for half of
            // the wider of the stroke and the scaled arrow. Bounds of 100 x 80 with stroke 5 and
            // no arrow give 40 - 2.5 = 37.5.
            if (this.inset <= 0.0f) {
                arcRadius = (float) Math.min(bounds.width(),
                        bounds.height()) / 2.0f - Math.max(
                        (this.arrowWidth * this.arrowScale) / 2.0f,
                        this.strokeWidth / 2.0f);
            }

            arcBounds.set(bounds.centerX() - arcRadius,
                    bounds.centerY() - arcRadius,
                    bounds.centerX() + arcRadius,
                    bounds.centerY() + arcRadius);

            // Ring rotation shifts both ends equally, so it turns the arc without changing its
            // length.
            float startAngle = (this.startTrim + this.rotation) * 360;

            final float endAngle = (this.endTrim + this.rotation) * 360;
            // Sweep equals (endTrim - startTrim) * 360; trims of 0.1 and 0.6 give 180 degrees.
            final float sweepAngle = endAngle - startAngle;
            this.arcPaint.setColor(this.currentColor);
            this.arcPaint.setAlpha(this.alpha);

            // The background circle is drawn half a stroke inside the arc's center line, then the
            // rect is restored for the arc and arrow.
            final float inset = this.strokeWidth / 2.0f;
            arcBounds.inset(inset, inset);
            // 绘制背景圈
            c.drawCircle(arcBounds.centerX(), arcBounds.centerY(),
                    arcBounds.width() / 2.0f, this.circlePaint);
            arcBounds.inset(-inset, -inset);

            // 绘制进度条
            c.drawArc(arcBounds, startAngle, sweepAngle, false, this.arcPaint);

            // 绘制箭头
            drawTriangle(c, startAngle, sweepAngle, arcBounds);
        }
    }
}
