/*
 * Asks the fragment's presenter for the next page of the fragment's current message type whenever
 * the refresh layout requests more items.
 */
package unnamed;

import androidx.annotation.NonNull;

import cn.dorrenor.sdcx.driver.ui.fragment.SystemMsgFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load more of the system tab: its next page.
 */
public class SystemMsgLoadMoreListener implements OnLoadMoreListener {
    public final SystemMsgFragment fragment;

    public SystemMsgLoadMoreListener(SystemMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the call, so loadMessages receives the new number; for
        // example, page 1 becomes 2.
        fragment.mPage++;
        fragment.mPresenter.loadMessages(fragment.mMsgType, fragment.mPage);
    }
}
