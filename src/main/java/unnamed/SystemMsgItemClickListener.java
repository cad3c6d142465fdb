/*
 * Item-click handler for the system message list: it reads the clicked entry's message type, sends
 * it to the fragment's menu dispatch, then opens SecondaryMessageActivity with the type stored
 * under BUNDLE_TYPE.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import cn.dorrenor.sdcx.driver.bean.Message;
import cn.dorrenor.sdcx.driver.ui.activity.SecondaryMessageActivity;
import cn.dorrenor.sdcx.driver.ui.fragment.SystemMsgFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 消息编辑
 */
public class SystemMsgItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    /**
     * 维护的对象
     */
    public final SystemMsgFragment fragment;

    /**
     * 构造器
     */
    public SystemMsgItemClickListener(SystemMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes the fragment's message list directly, so the list and the adapter must
        // stay in step; an out-of-range position throws.
        int messageType = ((Message.SystemMessageListBean) SystemMsgFragment.getMessageList(fragment).get(position)).getMessageType();
        // Dispatch happens before the activity launch.
        SystemMsgFragment.dispatchMenuClick(this.fragment, messageType);
        bundle.putInt("BUNDLE_TYPE", messageType);
        SystemMsgFragment.startActivityFrom(fragment, fragment.getActivity(), SecondaryMessageActivity.class, bundle);
    }
}
