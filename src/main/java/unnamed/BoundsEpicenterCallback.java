/*
 * A transition epicenter callback that returns the same Rect instance on every call. Later changes
 * to that Rect are therefore seen by the transition.
 */
package unnamed;

import android.graphics.Rect;

import androidx.transition.Transition;

/**
 * Epicenter of TransitionImpl.setEpicenter(Object, View): the view's bounds on screen.
 */
public class BoundsEpicenterCallback extends Transition.EpicenterCallback {
    public final TransitionImpl owner;
    public final Rect epicenter;

    public BoundsEpicenterCallback(TransitionImpl owner, Rect epicenter) {
        this.owner = owner;
        this.epicenter = epicenter;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        return epicenter;
    }
}
