/*
 * Runnable that feeds each stored change record, in list order, to the owner's
 * animateChangeRecord.
 */
package unnamed;

import java.util.ArrayList;

public class BatchRemover implements Runnable {
    public final ListItemAnimator owner;
    /**
     * The same list object the owner keeps in changeBatches; run() empties it in place.
     */
    public final ArrayList<ListItemAnimator.ChangeRecord> items;

    public BatchRemover(ListItemAnimator owner, ArrayList<ListItemAnimator.ChangeRecord> items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        // After all are animated, the list is emptied and dropped from owner.changeBatches.
        for (ListItemAnimator.ChangeRecord record : items) {
            this.owner.animateChangeRecord(record);
        }
        items.clear();
        this.owner.changeBatches.remove(items);
    }
}
