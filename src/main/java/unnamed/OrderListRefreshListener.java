/*
 * Answers a pull-to-refresh by resetting the activity's page counter to 1 through its static
 * setter, then asking its presenter for page 1.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.OrderListActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh: back to page 1, which replaces the list.
 */
public class OrderListRefreshListener implements OnRefreshListener {
    public final OrderListActivity activity;

    public OrderListRefreshListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        OrderListActivity.setPageNum(activity, 1);
        // The filter argument is always "all" on this path.
        OrderListActivity.getPresenter(activity).loadOrders(1, "all");
    }
}
