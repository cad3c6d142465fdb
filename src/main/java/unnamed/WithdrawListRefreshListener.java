/*
 * Resets the list to its first page and reloads with the current filter.
 */
package unnamed;

import androidx.annotation.NonNull;

import cn.dorrenor.sdcx.driver.ui.activity.WithdrawListActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh: starts again from the first page with an empty list.
 */
public class WithdrawListRefreshListener implements OnRefreshListener {
    public final WithdrawListActivity activity;

    public WithdrawListRefreshListener(WithdrawListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Numbering starts at 0, so the first request after a refresh sends page 0.
        activity.page = 0;
        activity.items.clear();
        // The adapter learns of the cleared list before the reload, so old rows vanish at once
        // instead of when new data arrives.
        activity.adapter.notifyDataSetChanged();
        // Clears a no-more-data flag left by the last page, which would otherwise keep load more
        // disabled after the refresh.
        activity.mRefreshLayout.setNoMoreData(false);
        activity.presenter.loadWithdrawList(activity.page, activity.pageSize, activity.filterType, activity.startTime, activity.endTime);
    }
}
