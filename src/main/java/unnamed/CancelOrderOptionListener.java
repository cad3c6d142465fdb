/*
 * Closes the activity's more-menu popup and asks its order presenter to cancel the order number in
 * the static ServerApi.currentOrderNo. That shared value must hold the shown order when this is
 * clicked.
 */
package unnamed;

import android.view.View;

import cn.dorrenor.sdcx.driver.ui.activity.FastOrderDetailsActivity;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

/**
 * "Cancel the order" in the more-menu. btnType: 1 the top-right button, 2 the more button.
 */
public class CancelOrderOptionListener implements View.OnClickListener {
    public final FastOrderDetailsActivity activity;
    public final int btnType;

    public CancelOrderOptionListener(FastOrderDetailsActivity activity, int btnType) {
        this.activity = activity;
        this.btnType = btnType;
    }

    @Override
    public void onClick(View v) {
        FastOrderDetailsActivity.getPopupWindow(activity).dismiss();
        FastOrderDetailsActivity.getOrderPresenter(activity).cancelOrder(ServerApi.currentOrderNo);
    }
}
