/*
 * Load-more handler for the event message list, bound to one EventMsgFragment whose paging state
 * it reads and changes.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.fragment.EventMsgFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class MessageLoadMoreListener implements OnLoadMoreListener {
    public final EventMsgFragment fragment;

    public MessageLoadMoreListener(EventMsgFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each event enlarges the page size, then reloads with the current page and the new size.
     */
    @Override
    public void onLoadMore(RefreshLayout event) {
        EventMsgFragment.incrementPageSize(fragment);
        // With MessagePresenterImpl the row count is pageSize times PAGE_ROWS, so a page size
        // raised to 3 asks for 30 rows of the same page.
        EventMsgFragment.getPresenter(fragment).loadEventMessages(EventMsgFragment.getPage(fragment), EventMsgFragment.getPageSize(fragment));
    }
}
