/*
 * Carries the three transitions and their view lists, captured when the removal was scheduled.
 * Only onTransitionStart acts; end, cancel, pause and resume do nothing.
 */
package unnamed;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;

/**
 * Listener of TransitionImpl.scheduleRemoveTargets: when the transition starts, the temporary
 * targets of the enter, exit and shared-element transitions are taken off again.
 */
public class DelayedTargetsListener implements Transition.TransitionListener {
    /**
     * Called back to change targets; a null transition field means that kind of transition is
     * absent and is skipped.
     */
    public final TransitionImpl owner;
    public final Object enterTransition;
    public final ArrayList<View> enteringViews;
    public final Object exitTransition;
    public final ArrayList<View> exitingViews;
    public final Object sharedElementTransition;
    public final ArrayList<View> sharedElements;

    public DelayedTargetsListener(TransitionImpl owner, Object enterTransition, ArrayList<View> enteringViews,
                                  Object exitTransition, ArrayList<View> exitingViews,
                                  Object sharedElementTransition, ArrayList<View> sharedElements) {
        this.owner = owner;
        this.enterTransition = enterTransition;
        this.enteringViews = enteringViews;
        this.exitTransition = exitTransition;
        this.exitingViews = exitingViews;
        this.sharedElementTransition = sharedElementTransition;
        this.sharedElements = sharedElements;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        // Each of the three checks is independent, so any combination of the transitions may be
        // present.
        if (enterTransition != null) {
            // Passing null as the new list means the views are replaced by none, which takes them
            // off.
            owner.replaceTargets(enterTransition, enteringViews, null);
        }
        if (exitTransition != null) {
            owner.replaceTargets(exitTransition, exitingViews, null);
        }
        if (sharedElementTransition != null) {
            owner.replaceTargets(sharedElementTransition, sharedElements, null);
        }
    }

    /**
     * There is nothing to undo at the end, because the targets were already taken off at the
     * start.
     */
    @Override
    public void onTransitionEnd(Transition transition) {
    }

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
