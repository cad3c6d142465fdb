/*
 * Sends the user from settings to the login screen once the log-out dialog is confirmed.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.LoginActivity;
import cn.dorrenor.sdcx.driver.ui.activity.SettingActivity;

/**
 * "OK" once logged out: closes the dialog and settings and opens the login screen.
 */
public class LogoutConfirmListener implements MessageDialog.OnSweetClickListener {

    public final SettingActivity activity;

    public LogoutConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MessageDialog dialog) {
        dialog.dismiss();
        // Started before finish(), while the settings activity can still launch it.
        SettingActivity.openActivity(activity, LoginActivity.class);
        activity.finish();
    }
}
