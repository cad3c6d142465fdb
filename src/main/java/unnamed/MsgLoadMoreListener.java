/*
 * Load-more handler of the home message list, working on MainActivity's pageNum and order
 * presenter.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.MainActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 首页消息上拉加载下一页
 */
public class MsgLoadMoreListener implements OnLoadMoreListener {
    public final MainActivity activity;

    public MsgLoadMoreListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter moves before the request; MsgRefreshListener resets it to 1.
        activity.pageNum++;
        activity.orderPresenter.loadMessages(activity.pageNum);
    }
}
