/*
 * Holds, for each scene listener, the root view group whose running transitions are tracked.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * The transition manager's per-scene listener, as TransitionRemover reads it: the scene root whose
 * running transitions it tracks.
 */
public class TransitionCoordinator {

    public static class SceneListener {
        public ViewGroup sceneRoot;

        public SceneListener(ViewGroup sceneRoot) {
            this.sceneRoot = sceneRoot;
        }
    }
}
