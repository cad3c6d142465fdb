/*
 * Opens the detail page of an event message when its row is tapped, taking the jump URL and title
 * from the fragment's list.
 */
package unnamed;

import android.view.View;

import cn.dorrenor.sdcx.driver.bean.Message;
import cn.dorrenor.sdcx.driver.ui.fragment.EventMsgFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A tapped event opens its page with the event's title.
 */
public class MessageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final EventMsgFragment fragment;

    public MessageItemClickListener(EventMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the fragment's message list directly, and each item must be a
        // SystemMessageListBean or the cast throws.
        Message.SystemMessageListBean message = (Message.SystemMessageListBean) EventMsgFragment.getMessages(fragment).get(position);
        EventMsgFragment.openDetail(fragment, message.getJumpUrl(), message.getTitle());
    }
}
