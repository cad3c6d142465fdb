package unnamed;

import androidx.annotation.NonNull;

import cn.dorrenor.sdcx.driver.ui.fragment.EventMsgFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load more of the event tab: one page more.
 */
public class MessageLoadMoreListener implements OnLoadMoreListener {
    public final EventMsgFragment fragment;

    public MessageLoadMoreListener(EventMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        EventMsgFragment.incrementPageSize(fragment);
        EventMsgFragment.getPresenter(fragment).loadEventMessages(EventMsgFragment.getPage(fragment), EventMsgFragment.getPageSize(fragment));
    }
}
