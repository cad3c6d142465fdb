/*
 * Pull-to-refresh handler bound to one EventMsgFragment; it sends the fragment's page and page
 * size to the presenter's loadMessages.
 */
package unnamed;

import androidx.annotation.NonNull;

import cn.dorrenor.sdcx.driver.ui.fragment.EventMsgFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh of the event tab.
 */
public class MessageRefreshListener implements OnRefreshListener {
    public final EventMsgFragment fragment;

    public MessageRefreshListener(EventMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Unlike MessageRefreshCallback, it leaves the layout's no-more-data state as it is.
        EventMsgFragment.getPresenter(fragment).loadMessages(EventMsgFragment.getPage(fragment), EventMsgFragment.getPageSize(fragment));
    }
}
