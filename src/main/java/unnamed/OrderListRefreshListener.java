package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.OrderListActivity;

public class OrderListRefreshListener implements FragmentEventListener {
    public final OrderListActivity activity;

    public OrderListRefreshListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(Event event) {
        // The page number is bumped before loading, so each refresh requests the next page, always
        // with the "all" filter.
        OrderListActivity.incrementPageNum(this.activity);
        OrderListActivity.getPresenter(this.activity).loadOrders(OrderListActivity.getPageNum(this.activity), "all");
    }
}
