package unnamed;

import androidx.transition.Transition;

import java.util.ArrayList;

public class TransitionRemover extends TransitionListenerBase {
    public final TransitionCoordinator.SceneListener entry;
    public final KeyValueMap map;

    public TransitionRemover(TransitionCoordinator.SceneListener entry, KeyValueMap map) {
        this.entry = entry;
        this.map = map;
    }

    /**
     * The value stored under entry.sceneRoot must be an ArrayList; a missing entry throws
     * NullPointerException.
     */
    @Override
    public void onTransitionEnd(Transition transition) {
        ((ArrayList) this.map.get(this.entry.sceneRoot)).remove(transition);
    }
}
