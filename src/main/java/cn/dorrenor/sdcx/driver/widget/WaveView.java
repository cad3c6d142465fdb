/*
 * Draws expanding, fading circles centred in the view. addCircle adds a circle at most once every
 * speed milliseconds. Over duration milliseconds, each circle grows from initialRadius to
 * maxRadius while its alpha falls from 255 toward 0, both shaped by the interpolator. onDraw
 * removes expired circles and schedules another draw after 10 ms as long as any remain. Unless
 * setMaxRadius was called, onSizeChanged derives maxRadius from the view size. Static accessors
 * expose the started flag, the ticker, the speed and addCircle to other classes, such as the
 * runnable stored in ticker.
 */
package cn.dorrenor.sdcx.driver.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.WaveViewRunnable;

public class WaveView extends View {
    // 波纹消失的时间间隔
    public long duration = 2000L;
    // 波纹添加的速度
    public int speed = 500;
    // 初始半径，即每个波纹开始时的半径(px)
    public float initialRadius;
    // 最大半径,可以用setMaxRadius方法设置其大小
    // (当没有设置maxRadius时,默认为可显示区域较短边的一半乘以maxRadiusRate)
    public float maxRadius;

    // 最大半径可用占可显示区域半径的比例
    public float maxRadiusRate = 0.85f;
    // 是否设置了最大半径
    public boolean maxRadiusSet;
    // 上一层波纹添加的时间
    public long lastTime;
    // 波纹是否开始扩散
    public boolean started;
    // 所有波纹
    public List<Circle> circles = new ArrayList<Circle>();
    // 计时器
    public Runnable ticker = new WaveViewRunnable(this);
    // 渐变器
    public Interpolator interpolator = new LinearInterpolator();
    // 画笔
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static boolean isStarted(WaveView view) {
        return view.started;
    }

    public static void addCircle(WaveView view) {
        view.addCircle();
    }

    public static Runnable getTicker(WaveView view) {
        return view.ticker;
    }

    public static int getSpeed(WaveView view) {
        return view.speed;
    }


    /**
     * The alpha of this colour is overwritten for each circle in onDraw; only the RGB part stays.
     */
    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setInitialRadius(float radius) {
        this.initialRadius = radius;
    }


    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        // The flag stops onSizeChanged from replacing this radius with the computed default.
        this.maxRadiusSet = true;
    }

    /**
     * Takes effect only at the next size change, and only if no explicit maximum radius was set.
     */
    public void setMaxRadiusRate(float maxRadiusRate) {
        this.maxRadiusRate = maxRadiusRate;
    }


    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        // Null falls back to linear, so getRadius and getAlpha always have an interpolator.
        if (this.interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }

    /**
     * 添加一个波纹
     */
    public final void addCircle() {
        // lastTime starts at 0, so the first call passes the speed check; calls made less than
        // speed milliseconds after the last added circle are dropped.
        long now = System.currentTimeMillis();
        // 控制新增Circle的速度
        if (now - lastTime < speed) {
            return;
        }
        Circle circle = new Circle();
        circles.add(circle);
        // The invalidate starts the drawing loop; onDraw keeps it going while any circles are
        // left.
        invalidate();
        lastTime = now;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // 回调该方法时已经得到了 View 的宽和高,才知道最大半径
        // 没有设置的话默认为可显示区域较短边一半的maxRadiusRate倍
        if (!maxRadiusSet) {
            // For example, with a 400x300 view and a rate of 0.85, maxRadius = 0.85 * 300 / 2 =
            // 127.5.
            this.maxRadius = maxRadiusRate * Math.min(w, h) / 2;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        Iterator<Circle> iterator = circles.iterator();

        while (iterator.hasNext()) {
            Circle circle = iterator.next();
            float radius = circle.getRadius();
            // A circle is drawn until it is duration milliseconds old and is removed through the
            // iterator on the first draw after that. This avoids a ConcurrentModificationException
            // while looping.
            if (System.currentTimeMillis() - circle.startTime < duration) {
                paint.setAlpha(circle.getAlpha());
                canvas.drawCircle(getWidth() / 2,
                        getHeight() / 2, radius, paint);
            } else {
                // 超过持续时间后,从队列中移除该circle对象
                iterator.remove();
            }
        }
        // Redraws every 10 ms while circles remain, and stops by itself once the list is empty.
        if (circles.size() > 0) {
            // 只要有波纹，就要刷新
            postInvalidateDelayed(10);
        }
    }

    private class Circle {
        /**
         * Set when the circle is created, so radius and alpha depend only on the time since
         * addCircle.
         */
        public long startTime = System.currentTimeMillis();

        public Circle() {
        }

        /**
         * 获取该层水波的半径
         */
        public float getRadius() {
            float percent = 1.0f *
                    (System.currentTimeMillis() - startTime) / duration;
            // For example, with duration 2000, 500 ms elapsed, a linear interpolator,
            // initialRadius 10 and maxRadius 110: percent is 0.25 and the radius is 0.25 * 100 +
            // 10 = 35.
            return interpolator.getInterpolation(percent) * (maxRadius - initialRadius) + initialRadius;
        }

        /**
         * 获取该层水波的透明度
         */
        public int getAlpha() {
            float percent = 1.0f *
                    (getRadius() - initialRadius) / (maxRadius - initialRadius);
            // Continuing that example: percent = (35 - 10) / 100 = 0.25, and the alpha is
            // (int)(255 - 63.75) = 191. With a linear interpolator the alpha falls steadily toward
            // 0 as the circle reaches maxRadius.
            return (int) (255 - interpolator.getInterpolation(percent) * 255);
        }
    }
}
