/*
 * Extends DefaultItemAnimator with a change animation run by hand. A ChangeRecord names the two
 * holders and the move, and animateChangeRecord animates both item views with the change duration.
 * changeBatches groups records into lists for later runs.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Item animator whose change animations are queued in batches (BatchRemover runs one batch): the
 * old item view fades out towards the new position while the new one fades in from there.
 */
public class ListItemAnimator extends DefaultItemAnimator {

    /**
     * One change: the old and new holders and the move between them.
     */
    public static class ChangeRecord {
        public RecyclerView.ViewHolder oldHolder;
        public RecyclerView.ViewHolder newHolder;
        public int fromX;
        public int fromY;
        public int toX;
        public int toY;

        public ChangeRecord(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                            int fromX, int fromY, int toX, int toY) {
            this.oldHolder = oldHolder;
            this.newHolder = newHolder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    /**
     * Each inner list is one batch of changes; the outer list is created once and kept for the
     * animator's life.
     */
    public final ArrayList<ArrayList<ChangeRecord>> changeBatches = new ArrayList<>();

    public void animateChangeRecord(ChangeRecord record) {
        // Either holder may be null, and each side is animated independently.
        if (record.oldHolder != null) {
            View oldView = record.oldHolder.itemView;
            // The old view slides by the move delta while fading to 0; moving from (0,100) to
            // (0,40) gives translationY -60.
            oldView.animate().setDuration(getChangeDuration())
                    .translationX(record.toX - record.fromX)
                    .translationY(record.toY - record.fromY)
                    .alpha(0f)
                    .start();
        }
        if (record.newHolder != null) {
            View newView = record.newHolder.itemView;
            // The new view ends at translation 0 and alpha 1, starting from whatever offset and
            // alpha it has when this is called.
            newView.animate().translationX(0f).translationY(0f).setDuration(getChangeDuration())
                    .alpha(1f)
                    .start();
        }
    }
}
