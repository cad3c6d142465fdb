/*
 * Transition listener that, when a transition ends, removes it from the list the shared map holds
 * for the entry's scene root.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.Transition;

import java.util.ArrayList;
import androidx.collection.ArrayMap;
import androidx.transition.TransitionListenerAdapter;

public class TransitionRemover extends TransitionListenerAdapter {
    public final TransitionCoordinator.SceneListener entry;
    public final ArrayMap<ViewGroup, ArrayList<Transition>> map;

    public TransitionRemover(TransitionCoordinator.SceneListener entry, ArrayMap<ViewGroup, ArrayList<Transition>> map) {
        this.entry = entry;
        this.map = map;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // Requires the map to still hold a list for sceneRoot; if it does not, get returns null
        // and this line throws a NullPointerException.
        this.map.get(this.entry.sceneRoot).remove(transition);
    }
}
