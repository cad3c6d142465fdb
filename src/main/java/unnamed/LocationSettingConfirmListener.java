/*
 * Opens the system location settings from the prompt.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;

import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

/**
 * "Go to settings" of the location prompt: opens the system location settings.
 */
public class LocationSettingConfirmListener implements MessageDialog.OnSweetClickListener {

    public final BaseActivity activity;

    public LocationSettingConfirmListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MessageDialog dialog) {
        // Closes the prompt first so it is not left open when the user returns from the settings.
        dialog.dismiss();
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
