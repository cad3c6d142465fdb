/*
 * Dispatcher callback bound to one frame index; running it ignores the given composition and sets
 * that frame on the owner.
 */
package unnamed;

public class ActionCallback implements ActionDispatcher.Callback {
    public final ActionDispatcher owner;
    public final int index;

    public ActionCallback(ActionDispatcher owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run(AnimationComposition composition) {
        owner.setFrame(index);
    }
}
