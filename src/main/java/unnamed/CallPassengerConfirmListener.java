/*
 * Closes the dialog first, then places the call with the phone number the activity exposes through
 * its static getPhone.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.FastOrderDetailsActivity;

/**
 * "Call" in the call-passenger dialog: dials the passenger.
 */
public class CallPassengerConfirmListener implements MessageDialog.OnSweetClickListener {
    public final FastOrderDetailsActivity activity;

    public CallPassengerConfirmListener(FastOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MessageDialog dialog) {
        dialog.dismissDialog();
        AppUtils.callPhone(activity, FastOrderDetailsActivity.getPhone(activity));
    }
}
