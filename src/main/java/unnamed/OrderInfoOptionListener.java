/*
 * Opens the order-info screen for the current trip from the trip screen's more-menu. The order
 * number comes from shared static state rather than from the activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import cn.dorrenor.sdcx.driver.ui.activity.FastOrderDetailsActivity;
import cn.dorrenor.sdcx.driver.ui.activity.OrderInfoActivity;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

/**
 * "Order info" in the more-menu.
 */
public class OrderInfoOptionListener implements View.OnClickListener {
    public final FastOrderDetailsActivity activity;
    public final int btnType;

    public OrderInfoOptionListener(FastOrderDetailsActivity activity, int btnType) {
        this.activity = activity;
        this.btnType = btnType;
    }

    @Override
    public void onClick(View v) {
        // The popup closes first so it is not left over the screen that opens next.
        FastOrderDetailsActivity.getPopupWindow(activity).dismiss();
        Bundle bundle = new Bundle();
        // ServerApi.currentOrderNo is static, so this is whatever order was last set as current.
        // "order_no" is the same key OrderItemClickListener uses for the same screen.
        bundle.putString("order_no", ServerApi.currentOrderNo);
        FastOrderDetailsActivity.openActivity(activity, OrderInfoActivity.class, bundle);
    }
}
