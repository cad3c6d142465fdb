package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.OrderListActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh, despite its name (OrderListRefreshListener is the load-more one): back to
 * page 1, which replaces the list.
 */
public class OrderListLoadMoreListener implements OnRefreshListener {
    public final OrderListActivity activity;

    public OrderListLoadMoreListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        OrderListActivity.setPageNum(activity, 1);
        OrderListActivity.getPresenter(activity).loadOrders(1, "all");
    }
}
