/*
 * Loads the next page of the trip list when the refresh layout asks for more. It bumps the
 * activity's page counter and then requests that page through the activity's presenter.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.OrderListActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class OrderListLoadMoreListener implements OnLoadMoreListener {
    public final OrderListActivity activity;

    public OrderListLoadMoreListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        // The page number is bumped before loading, so each refresh requests the next page, always
        // with the "all" filter.
        OrderListActivity.incrementPageNum(this.activity);
        OrderListActivity.getPresenter(this.activity).loadOrders(OrderListActivity.getPageNum(this.activity), "all");
    }
}
