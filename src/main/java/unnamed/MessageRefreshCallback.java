/*
 * Pull-to-refresh handler for the event tab that requests the fragment's current page again, with
 * its current page size.
 */
package unnamed;

import androidx.annotation.NonNull;

import cn.dorrenor.sdcx.driver.ui.fragment.EventMsgFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh of the event tab, registered last: reloads the pages shown so far.
 */
public class MessageRefreshCallback implements OnRefreshListener {
    public final EventMsgFragment fragment;

    public MessageRefreshCallback(EventMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the no-more-data state first, so load-more works again after a refresh.
        refreshLayout.setNoMoreData(false);
        EventMsgFragment.getPresenter(fragment).loadEventMessages(EventMsgFragment.getPage(fragment), EventMsgFragment.getPageSize(fragment));
    }
}
