/*
 * Listens to the spinner animator. Start resets the rotation offset. Each repeat finishes the
 * current cycle at fraction 1, saves the ring's position as the new origin and steps to the next
 * colour. If the drawable is restarting, the animator is also restarted at the full duration with
 * the arrow hidden; otherwise the rotation offset grows by one cycle.
 */
package unnamed;

import android.animation.Animator;

/**
 * Lifecycle listener of CircularProgressDrawable's animator: at each repeat it completes the cycle,
 * moves to the next colour and, after a restart run, goes back to the full-length cycle.
 */
public class ProgressEndListener implements Animator.AnimatorListener {
    public final CircularProgressDrawable drawable;
    public final CircularProgressDrawable.RingState state;

    public ProgressEndListener(CircularProgressDrawable drawable, CircularProgressDrawable.RingState state) {
        this.drawable = drawable;
        this.state = state;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        drawable.rotationOffset = 0;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // Forced to 1f so the ring ends exactly at its cycle's end before the next cycle starts.
        drawable.applyRingAnimation(1f, state, true);
        state.storeOriginals();
        state.goToNextColor();
        if (drawable.restarting) {
            // Cleared before restarting, so the restart happens only once per request.
            drawable.restarting = false;
            animator.cancel();
            animator.setDuration(CircularProgressDrawable.ANIMATION_DURATION);
            animator.start();
            state.setShowArrow(false);
        } else {
            drawable.rotationOffset = drawable.rotationOffset + 1;
        }
    }
}
