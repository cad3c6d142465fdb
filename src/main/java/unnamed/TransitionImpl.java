/*
 * Implements the fragment transition hooks for androidx Transition objects, which arrive typed as
 * Object and are cast to Transition or TransitionSet. addTargets and replaceTargets walk into
 * every child of a TransitionSet and change only leaf transitions that have no id, name or type
 * targets. The merge methods combine exit, enter and shared-element transitions either in parallel
 * or with exit before enter. Listeners and epicenter callbacks attached here defer view hiding,
 * target cleanup and epicenter reporting until the transition runs.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.transition.TransitionManager;

public class TransitionImpl extends FragmentTransitionImpl {
    @Override
    public boolean canHandle(Object transitionObject) {
        return transitionObject instanceof Transition;
    }

    @Override
    public Object cloneTransition(Object transitionObject) {
        // Null passes through as null.
        return transitionObject != null ? ((Transition) transitionObject).clone() : null;
    }

    @Override
    public Object wrapTransitionInSet(Object transitionObject) {
        // A non-null transition is wrapped as the only child of a new TransitionSet; null stays
        // null.
        if (transitionObject == null) {
            return null;
        } else {
            TransitionSet transitionSet = new TransitionSet();
            transitionSet.addTransition((Transition) transitionObject);
            return transitionSet;
        }
    }

    @Override
    public void addTargets(Object transitionObject, ArrayList<View> views) {
        Transition transition = (Transition) transitionObject;
        // A null transition is ignored.
        if (transition != null) {
            int count;
            // A set recurses into each of its children, so targets end up only on leaf
            // transitions.
            if (transition instanceof TransitionSet) {
                TransitionSet set = (TransitionSet) transition;
                count = set.getTransitionCount();

                for (int i = 0; i < count; ++i) {
                    addTargets(set.getTransitionAt(i), views);
                }
            } else if (!hasTargets(transition) && isNullOrEmpty(transition.getTargets())) {
                count = views.size();

                for (int i = 0; i < count; ++i) {
                    transition.addTarget(views.get(i));
                }
            }
        }
    }

    @Override
    public void setSharedElementTargets(Object transitionObject, View extraTarget, ArrayList<View> sharedViews) {
        // The set's own target list is cleared in place, then refilled by bfsAddViewChildren for
        // each shared view.
        TransitionSet set = (TransitionSet) transitionObject;
        List<View> targets = set.getTargets();
        targets.clear();
        int length = sharedViews.size();

        for (int i = 0; i < length; ++i) {
            bfsAddViewChildren(targets, sharedViews.get(i));
        }

        // extraTarget is appended both to the set's targets and to the caller's sharedViews list,
        // which this method therefore changes, before addTargets hands the shared views to
        // untargeted children.
        targets.add(extraTarget);
        sharedViews.add(extraTarget);
        addTargets(set, sharedViews);
    }

    @Override
    public void setEpicenter(Object transitionObject, View view) {
        // A null view leaves the epicenter unchanged. Otherwise the view's on-screen bounds are
        // captured into a Rect now and passed to a BoundsEpicenterCallback.
        if (view != null) {
            Transition t = (Transition) transitionObject;
            Rect epicenter = new Rect();
            this.getBoundsOnScreen(view, epicenter);
            t.setEpicenterCallback(new BoundsEpicenterCallback(this, epicenter));
        }
    }

    @Override
    public Object mergeTransitionsTogether(Object exitObject, Object enterObject, Object sharedObject) {
        // Non-null transitions are added in exit, enter, shared order to one set whose children
        // run together. If all three are null, the result is an empty set, not null.
        TransitionSet transitions = new TransitionSet();
        if (exitObject != null) {
            transitions.addTransition((Transition) exitObject);
        }

        if (enterObject != null) {
            transitions.addTransition((Transition) enterObject);
        }

        if (sharedObject != null) {
            transitions.addTransition((Transition) sharedObject);
        }

        return transitions;
    }

    /**
     * True when the transition is scoped by target ids, names or types; plain view targets are not
     * counted here.
     */
    public static boolean hasTargets(Transition transition) {
        return !isNullOrEmpty(transition.getTargetIds()) || !isNullOrEmpty(transition.getTargetNames())
                || !isNullOrEmpty(transition.getTargetTypes());
    }

    @Override
    public void swapSharedElementTargets(Object transitionObject, ArrayList<View> views, ArrayList<View> targets) {
        TransitionSet set = (TransitionSet) transitionObject;
        // The set's target list is replaced by targets, then replaceTargets swaps the views inside
        // matching children.
        if (set != null) {
            set.getTargets().clear();
            set.getTargets().addAll(targets);
            replaceTargets(set, views, targets);
        }
    }

    @Override
    public void scheduleHideFragmentView(Object transitionObject, View view, ArrayList<View> views) {
        Transition transition = (Transition) transitionObject;
        // Hiding is deferred to a TargetViewsListener attached to the transition.
        transition.addListener(new TargetViewsListener(this, view, views));
    }

    @Override
    public Object mergeTransitionsInSequence(Object exitObject, Object enterObject, Object sharedObject) {
        Transition exit = (Transition) exitObject;
        Transition enter = (Transition) enterObject;
        Transition shared = (Transition) sharedObject;

        // When both exit and enter exist, a sequential set runs exit and then enter. With only one
        // of them, that one is used alone; with neither, the result is null.
        if (exit != null && enter != null) {
            exit = (new TransitionSet()).addTransition(exit).addTransition(enter).setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
        } else if (exit == null) {
            if (enter != null) {
                exit = enter;
            } else {
                exit = null;
            }
        }

        // A shared transition is combined with the exit/enter result in a parallel set. Without
        // one, the exit/enter result is returned as is, possibly null.
        if (shared != null) {
            TransitionSet together = new TransitionSet();
            if (exit != null) {
                together.addTransition(exit);
            }

            together.addTransition(shared);
            return together;
        } else {
            return exit;
        }

    }

    @Override
    public void removeTarget(Object transitionObject, View target) {
        // Null transitions are ignored, here and in addTarget and the Rect form of setEpicenter.
        if (transitionObject != null) {
            ((Transition) transitionObject).removeTarget(target);
        }
    }

    @Override
    public void beginDelayedTransition(ViewGroup sceneRoot, Object transitionObject) {
        TransitionManager.beginDelayedTransition(sceneRoot, (Transition) transitionObject);
    }

    /**
     * Target cleanup is deferred to a DelayedTargetsListener that carries all three transitions
     * and their view lists.
     */
    @Override
    public void scheduleRemoveTargets(Object transitionObject, Object changeObject, ArrayList<View> sharedViewsIn, Object hidesObject,
                                  ArrayList<View> hiddenViewsIn, Object showsObject, ArrayList<View> showsViewsIn) {
        ((Transition) transitionObject).addListener(new DelayedTargetsListener(this, changeObject, sharedViewsIn, hidesObject,
                hiddenViewsIn, showsObject, showsViewsIn));
    }

    @Override
    public void replaceTargets(Object transitionObject, ArrayList<View> changedViewsIn, ArrayList<View> toViewsIn) {
        Transition transition = (Transition) transitionObject;
        int i;
        int numSharedElements;
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int numTransitions = set.getTransitionCount();

            for (i = 0; i < numTransitions; ++i) {
                Transition child = set.getTransitionAt(i);
                replaceTargets(child, changedViewsIn, toViewsIn);
            }
        } else if (!hasTargets(transition)) {
            List<View> targets = transition.getTargets();
            if (targets.size() == changedViewsIn.size() && targets.containsAll(changedViewsIn)) {
                // A null toViewsIn adds nothing, so the matching old targets are only removed.
                numSharedElements = toViewsIn == null ? 0 : toViewsIn.size();

                for (i = 0; i < numSharedElements; ++i) {
                    transition.addTarget(toViewsIn.get(i));
                }

                for (i = changedViewsIn.size() - 1; i >= 0; --i) {
                    transition.removeTarget(changedViewsIn.get(i));
                }
            }
        }

    }

    @Override
    public void addTarget(Object transitionObject, View view) {
        if (transitionObject != null) {
            ((Transition) transitionObject).addTarget(view);
        }

    }

    @Override
    public void setEpicenter(Object transitionObject, Rect rect) {
        if (transitionObject != null) {
            ((Transition) transitionObject).setEpicenterCallback(new RectEpicenterCallback(this, rect));
        }

    }
}
