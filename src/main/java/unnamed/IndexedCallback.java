/*
 * Ignores the composition passed to run and moves the dispatcher to the index fixed at
 * construction.
 */
package unnamed;

public class IndexedCallback implements ActionDispatcher.Callback {
   public final ActionDispatcher target;
   public final int index;

   public IndexedCallback(ActionDispatcher target, int index) {
      this.target = target;
      this.index = index;
   }

   @Override
   public void run(AnimationComposition composition) {
      target.setFrame(index);
   }
}
