/*
 * Callback that receives an AnimationComposition once it has finished loading.
 */
package unnamed;

public interface CompositionListener {
    void onCompositionLoaded(AnimationComposition composition);
}
