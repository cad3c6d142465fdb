/*
 * Touches go to the ViewDragHelper only while touchable is true: onInterceptTouchEvent and
 * onTouchEvent forward them, and ThumbCallback decides which child may be taken and where it may
 * go. On release the callback checks the distance, calls the listener, and starts a settle back to
 * the left padding; computeScroll then steps that settle frame by frame. The thumb is always the
 * last child, so the layout's child order matters.
 */
package cn.dorrenor.sdcx.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * Slide-to-confirm control. Its last child is the thumb, which the driver drags to the right.
 * Released past three quarters of the track, it tells the listener; either way it springs back
 * to the start. While not touchable the thumb can't be taken.
 */
public class SlideRightViewDragHelper extends RelativeLayout {

    public interface OnSlideListener {
        void onSlideFinished(int left, int top, int dx, int dy);
    }

    private final ViewDragHelper dragHelper;
    private OnSlideListener listener;
    /**
     * Defaults to false, so nothing can be dragged until setTouchable(true) is called.
     */
    private boolean touchable;

    public SlideRightViewDragHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new ThumbCallback());
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public void setOnReleasedListener(OnSlideListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting lets the drag take over a gesture that starts on the thumb, even if a child
        // would consume it.
        return touchable && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable) return false;
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame advances the spring-back begun in onViewReleased and asks for another frame
        // until it has settled.
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation();
    }

    /**
     * The rightmost left edge of the thumb: with width 400, right padding 10 and a thumb 80 wide,
     * it is 310.
     */
    private int maxLeft(View thumb) {
        return getWidth() - getPaddingRight() - thumb.getWidth();
    }

    private class ThumbCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return touchable && child == getChildAt(getChildCount() - 1);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the thumb between the left padding and maxLeft; together with the vertical
            // clamp returning the current top, the thumb only moves sideways.
            return Math.max(getPaddingLeft(), Math.min(left, maxLeft(child)));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A nonzero range is what lets ViewDragHelper start a horizontal drag on this child.
            return getWidth();
        }

        @Override
        public void onViewReleased(View child, float xvel, float yvel) {
            int start = getPaddingLeft();
            int moved = child.getLeft() - start;
            // With start 10 and maxLeft 310 the track is 300: moved 225 gives 900 >= 900 and
            // fires, moved 224 gives 896 and does not; multiplying avoids integer division.
            if (listener != null && moved > 0 && moved * 4 >= (maxLeft(child) - start) * 3) {
                listener.onSlideFinished(child.getLeft(), child.getTop(), moved, 0);
            }
            // Runs whether or not the listener fired, so the thumb always returns to the start.
            dragHelper.settleCapturedViewAt(start, child.getTop());
            invalidate();
        }
    }
}
