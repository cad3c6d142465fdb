/*
 * Handles the confirm button of the customer-service dialog: it closes the dialog first, then
 * places the call to the order screen's service number.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.OrderInfoActivity;

/**
 * Confirm in the customer-service dialog: calls the service phone.
 */
public class ServiceDialogCallListener implements MessageDialog.OnSweetClickListener {
    public final OrderInfoActivity activity;

    public ServiceDialogCallListener(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MessageDialog dialog) {
        dialog.dismissDialog();
        AppUtils.callPhone(activity, OrderInfoActivity.getServicePhone(activity));
    }
}
