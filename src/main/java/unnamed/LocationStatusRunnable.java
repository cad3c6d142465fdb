/*
 * Runs one self-check step against CheckActivity's status and button views.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.CheckActivity;

/**
 * Second self-check step: is the location service on? A failure shows the button to the system
 * settings.
 */
public class LocationStatusRunnable implements Runnable {

    public final CheckActivity activity;

    public LocationStatusRunnable(CheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The location state is read when run executes, not when the runnable was posted.
        NetworkCheckRunnable.showCheckResult(activity, activity.mTextLocationStatus, activity.mTextBtnCheckLocation,
                AppUtils.isLocationEnabled());
    }
}
