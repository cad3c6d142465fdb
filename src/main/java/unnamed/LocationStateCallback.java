/*
 * Adapter registered with LocationSwitchMonitor that forwards each on/off change to its activity,
 * holding that activity while it stays registered.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

/**
 * Hands a location on/off change to the screen, which checks it 5 s later.
 */
public class LocationStateCallback implements LocationSwitchMonitor.Callback {

    public final BaseActivity activity;

    public LocationStateCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationStateChanged(boolean enabled) {
        activity.onLocationEnabledChanged(enabled);
    }
}
