/*
 * Closes the held order-details screen when run, in a form that can be posted to a handler or a
 * view.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.FastOrderDetailsActivity;

public class FinishRunnable implements Runnable {
    public final FastOrderDetailsActivity activity;

    public FinishRunnable(FastOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
