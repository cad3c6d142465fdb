/*
 * Closes the log-out dialog it was clicked in; the stored activity is not used.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.SettingActivity;

/**
 * "Cancel" in the log-out dialog: closes it.
 */
public class LogoutCancelListener implements MessageDialog.OnSweetClickListener {

    public final SettingActivity activity;

    public LogoutCancelListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MessageDialog dialog) {
        dialog.dismiss();
    }
}
