/*
 * Per-frame listener for the spinner animator. Each frame blends the colour, moves the ring and
 * requests a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Update listener of CircularProgressDrawable's animator: blends the ring colour, advances the ring
 * for the animator's fraction and redraws.
 */
public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressDrawable drawable;
    public final CircularProgressDrawable.RingState state;

    public ProgressUpdateListener(CircularProgressDrawable drawable, CircularProgressDrawable.RingState state) {
        this.drawable = drawable;
        this.state = state;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce float values, or this cast fails.
        float interpolatedTime = (float) animation.getAnimatedValue();
        // Colour is set before the geometry, and invalidateSelf comes last so the frame is drawn
        // with both.
        drawable.updateRingColor(interpolatedTime, state);
        drawable.applyRingAnimation(interpolatedTime, state, false);
        drawable.invalidateSelf();
    }
}
