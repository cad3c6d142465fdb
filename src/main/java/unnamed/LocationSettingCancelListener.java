/*
 * Closes the dialog that the screen itself holds.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

/**
 * "Cancel" of the location prompt: closes the screen's dialog.
 */
public class LocationSettingCancelListener implements MessageDialog.OnSweetClickListener {

    public final BaseActivity activity;

    public LocationSettingCancelListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MessageDialog dialog) {
        // Dismisses the activity's dialog through BaseActivity.getDialog, not the dialog passed
        // in.
        BaseActivity.getDialog(activity).dismiss();
    }
}
