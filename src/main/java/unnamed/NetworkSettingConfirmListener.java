/*
 * Confirm handler of the no-network prompt. It closes the dialog at once, without dismissDialog's
 * fade, and starts the system wireless settings screen from the activity.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;

import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

/**
 * "Go to settings" of the no-network prompt: opens the system network settings.
 */
public class NetworkSettingConfirmListener implements MessageDialog.OnSweetClickListener {

    public final BaseActivity activity;

    public NetworkSettingConfirmListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MessageDialog dialog) {
        dialog.dismiss();
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
