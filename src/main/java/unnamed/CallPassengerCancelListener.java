/*
 * Cancel button of the call-passenger dialog on the order detail screen: it closes the dialog and
 * does nothing else.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.FastOrderDetailsActivity;

public class CallPassengerCancelListener implements MessageDialog.OnSweetClickListener {
    public final FastOrderDetailsActivity activity;

    public CallPassengerCancelListener(FastOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MessageDialog dialog) {
        dialog.dismissDialog();
    }
}
