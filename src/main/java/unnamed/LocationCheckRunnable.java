/*
 * Runs on a delay against one screen.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

/**
 * The delayed location check: prompts to switch location on if it is still off.
 */
public class LocationCheckRunnable implements Runnable {

    public final BaseActivity activity;

    public LocationCheckRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A finishing screen is skipped, since no dialog can be shown on it.
        if (!activity.isFinishing()) {
            BaseActivity.checkLocationDialog(activity);
        }
    }
}
