/*
 * Waits for a transition to end, then detaches itself, removes the fragment view from layout and
 * makes every exiting view visible again; start, cancel, pause and resume change nothing.
 */
package unnamed;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;

/**
 * Listener of TransitionImpl.scheduleHideFragmentView: at the end hides the fragment's view and
 * shows the exiting views again.
 */
public class TargetViewsListener implements Transition.TransitionListener {
    public final TransitionImpl owner;
    public final View fragmentView;
    public final ArrayList<View> exitingViews;

    public TargetViewsListener(TransitionImpl owner, View fragmentView, ArrayList<View> exitingViews) {
        this.owner = owner;
        this.fragmentView = fragmentView;
        this.exitingViews = exitingViews;
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // Detaches before touching the views, so later events of the same transition no longer
        // reach this listener.
        transition.removeListener(this);
        // GONE takes the fragment view out of layout, not only out of sight.
        fragmentView.setVisibility(View.GONE);
        // The list is read when the transition ends, so views added to it after construction are
        // also made visible.
        for (int i = 0; i < exitingViews.size(); i++) {
            exitingViews.get(i).setVisibility(View.VISIBLE);
        }
    }

    /**
     * On cancel the fragment view and the exiting views keep their current visibility, since only
     * onTransitionEnd changes them.
     */
    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
