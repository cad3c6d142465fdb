/*
 * Supplies a fixed rect as a transition's epicenter. The rect is held by reference, so later edits
 * to it change the answer.
 */
package unnamed;

import android.graphics.Rect;

import androidx.transition.Transition;

/**
 * Epicenter of TransitionImpl.setEpicenter(Object, Rect): the given rect, or none while it is empty.
 */
public class RectEpicenterCallback extends Transition.EpicenterCallback {
    public final TransitionImpl owner;
    public final Rect epicenter;

    public RectEpicenterCallback(TransitionImpl owner, Rect epicenter) {
        this.owner = owner;
        this.epicenter = epicenter;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        // Returning null means no epicenter; both a missing rect and an empty one lead here. owner
        // is not used.
        if (epicenter == null || epicenter.isEmpty()) {
            return null;
        }
        return epicenter;
    }
}
