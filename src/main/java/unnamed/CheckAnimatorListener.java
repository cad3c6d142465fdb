package unnamed;

import android.animation.Animator;

import cn.dorrenor.sdcx.driver.ui.activity.CheckActivity;

public class CheckAnimatorListener implements Animator.AnimatorListener {
    public final CheckActivity activity;

    public CheckAnimatorListener(CheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Logger.debug("onAnimationCancel方法");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Logger.debug("onAnimationEnd方法");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Each repeat pauses and then cancels the animation view, then invalidates it so it
        // redraws; the other callbacks only log.
        activity.mAnimationView.pauseAnimation();
        activity.mAnimationView.cancelAnimation();
        activity.mAnimationView.invalidate();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Logger.debug("onAnimationStart方法");
    }
}
