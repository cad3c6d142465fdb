/*
 * Opens the order-info screen for the tapped row of the trip list. It passes that trip's order
 * number under "order_no".
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import cn.dorrenor.sdcx.driver.bean.OrderList;
import cn.dorrenor.sdcx.driver.ui.activity.OrderInfoActivity;
import cn.dorrenor.sdcx.driver.ui.activity.OrderListActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A tapped trip opens its order info.
 */
public class OrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final OrderListActivity activity;

    public OrderItemClickListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes the activity's own list, so that list must stay in step with the
        // adapter's rows. Its items are cast to OrderList.
        bundle.putString("order_no", ((OrderList) OrderListActivity.getOrderList(activity).get(position)).getOrderNo());
        OrderListActivity.openActivity(activity, OrderInfoActivity.class, bundle);
    }
}
