/*
 * Dialog button handler that opens the app's page in system settings through
 * CheckPermissionsActivity.openAppSettings. It does the same for any button it is attached to, and
 * it works with framework dialogs through DialogInterface rather than with MessageDialog.
 */
package unnamed;

import android.content.DialogInterface;

import cn.dorrenor.sdcx.driver.ui.base.CheckPermissionsActivity;

/**
 * "Go to settings" of the missing-permission dialog: the app's page in system settings.
 */
public class OpenSettingsListener implements DialogInterface.OnClickListener {

    public final CheckPermissionsActivity activity;

    public OpenSettingsListener(CheckPermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CheckPermissionsActivity.openAppSettings(activity);
    }
}
