/*
 * Adapts an ActionDispatcher.Callback so that running it dispatches a fixed key on the owning
 * dispatcher, ignoring the composition passed in.
 */
package unnamed;

public class KeyedCallback implements ActionDispatcher.Callback {
    public final ActionDispatcher owner;
    public final String key;

    public KeyedCallback(ActionDispatcher owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void run(AnimationComposition composition) {
        owner.dispatch(key);
    }
}
