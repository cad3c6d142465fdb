/*
 * Confirm-button handler of the log-out question: it asks SettingActivity's presenter to log out
 * and leaves the dialog open.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.SettingActivity;

/**
 * "OK" in the log-out dialog: logs out at the server; the dialog then tells the result.
 */
public class LogoutRequestListener implements MessageDialog.OnSweetClickListener {

    public final SettingActivity activity;

    public LogoutRequestListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MessageDialog dialog) {
        // There is no dismiss here, unlike in LogoutConfirmListener.
        SettingActivity.getPresenter(activity).logout();
    }
}
