/*
 * Handles the customer-service dialog's cancel button by closing the dialog; the stored order
 * screen is not used.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.OrderInfoActivity;

public class ServiceDialogCancelListener implements MessageDialog.OnSweetClickListener {
    public final OrderInfoActivity activity;

    public ServiceDialogCancelListener(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MessageDialog dialog) {
        dialog.dismissDialog();
    }
}
