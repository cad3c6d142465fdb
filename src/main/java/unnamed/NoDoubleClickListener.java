/*
 * Drops repeated taps per view id and passes the rest to a CheckDoubleClickCallback; its only
 * state is the id and time of the last accepted click.
 */
package unnamed;

import android.view.View;

/**
 * Click listener that drops a second click on the same view within MIN_CLICK_INTERVAL ms and hands
 * the others to onCheckDoubleClick.
 */
public class NoDoubleClickListener implements View.OnClickListener {

    public static final long MIN_CLICK_INTERVAL = 500;

    public final CheckDoubleClickCallback target;
    public int lastViewId = View.NO_ID;
    public long lastClickTime;

    public NoDoubleClickListener(CheckDoubleClickCallback target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // For clicks at 0, 300 and 600 ms on one view, 300 is dropped and 600 passes, because the
        // window counts from the last accepted click. A click on another id always passes, and
        // views without an id all share NO_ID.
        if (v.getId() == lastViewId && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastViewId = v.getId();
        lastClickTime = now;
        target.onCheckDoubleClick(v);
    }
}
