/*
 * Requests the next page with the activity's current paging and filter state.
 */
package unnamed;

import androidx.annotation.NonNull;

import cn.dorrenor.sdcx.driver.ui.activity.WithdrawListActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load more: asks for the page the last full page advanced to.
 */
public class WithdrawListLoadMoreListener implements OnLoadMoreListener {
    public final WithdrawListActivity activity;

    public WithdrawListLoadMoreListener(WithdrawListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is only read here, never advanced; if it has not changed since the last load, the
        // same page is requested again.
        activity.presenter.loadWithdrawList(activity.page, activity.pageSize, activity.filterType, activity.startTime, activity.endTime);
    }
}
