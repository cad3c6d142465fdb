package unnamed;

import androidx.transition.Transition;

import java.util.ArrayList;
import androidx.collection.ArrayMap;
import androidx.transition.TransitionListenerAdapter;

public class TransitionRemover extends TransitionListenerAdapter {
    public final TransitionCoordinator.SceneListener entry;
    public final ArrayMap map;

    public TransitionRemover(TransitionCoordinator.SceneListener entry, ArrayMap map) {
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
