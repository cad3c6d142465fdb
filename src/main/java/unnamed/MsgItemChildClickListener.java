/*
 * Handles a child-view tap in a home-screen message row by passing that row's message id and
 * position to MainActivity's order presenter.
 */
package unnamed;

import android.view.View;

import cn.dorrenor.sdcx.driver.ui.activity.MainActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 首页消息“更多”：标记已读，成功后从列表移除
 */
public class MsgItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final MainActivity activity;

    public MsgItemChildClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position must still index activity.msgList.
        activity.orderPresenter.deleteMessage(activity.msgList.get(position).getMessageId(), position);
    }
}
