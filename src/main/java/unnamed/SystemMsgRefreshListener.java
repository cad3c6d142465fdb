/*
 * On pull to refresh, resets the fragment's page counter to 1, lets load more fire again, and asks
 * the presenter for the current message type from the start.
 */
package unnamed;

import androidx.annotation.NonNull;

import cn.dorrenor.sdcx.driver.ui.fragment.SystemMsgFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh of the system tab: its first page again.
 */
public class SystemMsgRefreshListener implements OnRefreshListener {
    public final SystemMsgFragment fragment;

    public SystemMsgRefreshListener(SystemMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // mPage is shared with SystemMsgLoadMoreListener, which increments it, so after this reset
        // the next load more asks for page 2.
        fragment.mPage = 1;
        // Clears a no-more-data state left by an earlier last page; without it, load more would
        // stay blocked after a refresh.
        refreshLayout.setNoMoreData(false);
        fragment.mPresenter.loadMessages(fragment.mMsgType, fragment.mPage);
    }
}
