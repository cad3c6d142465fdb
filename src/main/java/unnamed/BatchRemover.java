package unnamed;

import java.util.ArrayList;

public class BatchRemover implements Runnable {
    public final ListItemAnimator owner;
    public final ArrayList items;

    public BatchRemover(ListItemAnimator owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        // Every element must be a ChangeRecord or the cast fails mid-loop. After all are animated,
        // the list is emptied and dropped from owner.changeBatches.
        for (ListItemAnimator.ChangeRecord pair : (ArrayList<ListItemAnimator.ChangeRecord>) items) {
            this.owner.animateChangeRecord(pair);
        }
        items.clear();
        this.owner.changeBatches.remove(items);
    }
}
