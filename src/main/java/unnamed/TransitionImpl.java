package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Bridges untyped transition objects to androidx Transition and TransitionSet; sets are walked
 * recursively down to their leaf transitions.
 */
public class TransitionImpl extends BaseTransitionImpl {
    @Override
    public boolean isTransition(Object transitionObject) {
        return transitionObject instanceof Transition;
    }

    @Override
    public Object cloneTransition(Object transitionObject) {
        return transitionObject != null ? ((Transition) transitionObject).clone() : null;
    }

    /**
     * Null stays null, so callers need not check before wrapping.
     */
    @Override
    public Object wrapInSet(Object transitionObject) {
        if (transitionObject == null) {
            return null;
        } else {
            TransitionSet transitionSet = new TransitionSet();
            transitionSet.a((Transition) transitionObject);
            return transitionSet;
        }
    }

    @Override
    public void addTargets(Object transitionObject, ArrayList<View> views) {
        Transition transition = (Transition) transitionObject;
        if (transition != null) {
            int count;
            if (transition instanceof TransitionSet) {
                TransitionSet set = (TransitionSet) transition;
                count = set.r();

                for (int i = 0; i < count; ++i) {
                    addTargets(set.b(i), views);
                }
            } else if (!hasTargets(transition) && BaseTransitionImpl.isNullOrEmpty(transition.n())) {
                count = views.size();

                for (int i = 0; i < count; ++i) {
                    transition.a(views.get(i));
                }
            }
        }
    }

    @Override
    public void replaceTargets(Object transitionObject, View extraTarget, ArrayList<View> sharedViews) {
        TransitionSet set = (TransitionSet) transitionObject;
        List<View> targets = set.n();
        targets.clear();
        int length = sharedViews.size();

        for (int i = 0; i < length; ++i) {
            BaseTransitionImpl.addTargetToList(targets, sharedViews.get(i));
        }

        targets.add(extraTarget);
        sharedViews.add(extraTarget);
        addTargets(set, sharedViews);
    }

    @Override
    public void setEpicenterFromView(Object transitionObject, View view) {
        if (view != null) {
            Transition t = (Transition) transitionObject;
            Rect epicenter = new Rect();
            this.getBoundsOnScreen(view, epicenter);
            t.a(new BoundsEpicenterCallback(this, epicenter));
        }
    }

    @Override
    public Object mergeTogether(Object exitObject, Object enterObject, Object sharedObject) {
        TransitionSet transitions = new TransitionSet();
        if (exitObject != null) {
            transitions.a((Transition) exitObject);
        }

        if (enterObject != null) {
            transitions.a((Transition) enterObject);
        }

        if (sharedObject != null) {
            transitions.a((Transition) sharedObject);
        }

        return transitions;
    }

    /**
     * True when any one of the three checked lists is non-empty.
     */
    public static boolean hasTargets(Transition transition) {
        return !BaseTransitionImpl.isNullOrEmpty(transition.k()) || !BaseTransitionImpl.isNullOrEmpty(transition.l())
                || !BaseTransitionImpl.isNullOrEmpty(transition.m());
    }

    @Override
    public void setTargetsList(Object transitionObject, ArrayList<View> views, ArrayList<View> targets) {
        TransitionSet set = (TransitionSet) transitionObject;
        if (set != null) {
            set.n().clear();
            set.n().addAll(targets);
            updateTargets(set, views, targets);
        }
    }

    @Override
    public void addTargetListener(Object transitionObject, View view, ArrayList<View> views) {
        Transition transition = (Transition) transitionObject;
        transition.a(new TargetViewsListener(this, view, views));
    }

    @Override
    public Object mergeSequence(Object exitObject, Object enterObject, Object sharedObject) {
        Transition exit = (Transition) exitObject;
        Transition enter = (Transition) enterObject;
        Transition shared = (Transition) sharedObject;

        if (exit != null && enter != null) {
            exit = (new TransitionSet()).a(exit).a(enter).c(1);
        } else if (exit == null) {
            if (enter != null) {
                exit = enter;
            } else {
                exit = null;
            }
        }

        if (shared != null) {
            TransitionSet together = new TransitionSet();
            if (exit != null) {
                together.a(exit);
            }

            together.a(shared);
            return together;
        } else {
            return exit;
        }

    }

    @Override
    public void removeTarget(Object transitionObject, View target) {
        if (transitionObject != null) {
            ((Transition) transitionObject).d(target);
        }
    }

    @Override
    public void beginDelayed(ViewGroup sceneRoot, Object transitionObject) {
        TransitionScheduler.beginDelayedTransition(sceneRoot, (Transition) transitionObject);
    }

    @Override
    public void setDelayedTargets(Object transitionObject, Object changeObject, ArrayList<View> sharedViewsIn, Object hidesObject,
                                  ArrayList<View> hiddenViewsIn, Object showsObject, ArrayList<View> showsViewsIn) {
        ((Transition) transitionObject).a(new DelayedTargetsListener(this, changeObject, sharedViewsIn, hidesObject,
                hiddenViewsIn, showsObject, showsViewsIn));
    }

    @Override
    public void updateTargets(Object transitionObject, ArrayList<View> changedViewsIn, ArrayList<View> toViewsIn) {
        Transition transition = (Transition) transitionObject;
        int i;
        int numSharedElements;
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int numTransitions = set.r();

            for (i = 0; i < numTransitions; ++i) {
                Transition child = set.b(i);
                updateTargets(child, changedViewsIn, toViewsIn);
            }
        } else if (!hasTargets(transition)) {
            List<View> targets = transition.n();
            if (targets.size() == changedViewsIn.size() && targets.containsAll(changedViewsIn)) {
                numSharedElements = toViewsIn == null ? 0 : toViewsIn.size();

                // New views are added before the old ones are removed.
                for (i = 0; i < numSharedElements; ++i) {
                    transition.a(toViewsIn.get(i));
                }

                for (i = changedViewsIn.size() - 1; i >= 0; --i) {
                    transition.d(changedViewsIn.get(i));
                }
            }
        }

    }

    @Override
    public void addTarget(Object transitionObject, View view) {
        if (transitionObject != null) {
            ((Transition) transitionObject).a(view);
        }

    }

    @Override
    public void setEpicenterRect(Object transitionObject, Rect rect) {
        if (transitionObject != null) {
            ((Transition) transitionObject).a(new RectEpicenterCallback(this, rect));
        }

    }
}
