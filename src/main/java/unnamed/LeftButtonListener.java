package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.SettingActivity;

/**
 * "Cancel" in the log-out dialog: closes it.
 */
public class LeftButtonListener implements MessageDialog.OnSweetClickListener {

    public final SettingActivity activity;

    public LeftButtonListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MessageDialog dialog) {
        dialog.dismiss();
    }
}
