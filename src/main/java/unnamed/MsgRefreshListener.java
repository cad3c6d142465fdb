/*
 * Pull-to-refresh handler of the home message list; it shares pageNum with MsgLoadMoreListener.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.MainActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 首页消息下拉刷新：回到第一页
 */
public class MsgRefreshListener implements OnRefreshListener {
    public final MainActivity activity;

    public MsgRefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The counter is reset before loading, so the next load-more asks for page 2.
        activity.pageNum = 1;
        activity.orderPresenter.loadMessages(activity.pageNum);
    }
}
