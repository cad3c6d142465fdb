/*
 * Lists system messages in a RecyclerView with pull-to-refresh and load-more. initData creates a
 * presenter, which is handed this fragment as its MessageView, and asks it for page mPage of type
 * mMsgType. The presenter answers through onMessageLoaded or onLoadFailed. Those callbacks replace
 * the adapter's data and end the refresh animation through RefreshHelper. The static helpers let
 * separate listener classes read the message list, log menu clicks and start activities for this
 * fragment.
 */
package cn.dorrenor.sdcx.driver.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.Message;
import cn.dorrenor.sdcx.driver.bean.MessageEvent;
import cn.dorrenor.sdcx.driver.bean.OrderList;
import cn.dorrenor.sdcx.driver.ui.adapter.MessageAdapter;

import com.amap.api.location.AMapLocation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityAnalytics;
import unnamed.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import unnamed.RefreshHelper;
import unnamed.MessagePresenter;
import unnamed.MessagePresenterImpl;
import unnamed.MessageView;
import unnamed.SystemMsgItemClickListener;
import unnamed.SystemMsgLoadMoreListener;
import unnamed.SystemMsgRefreshListener;

public class SystemMsgFragment extends BaseFragment implements MessageView {

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;


    public List<OrderList> mOrderList = new ArrayList<>();

    public MessageAdapter mAdapter;

    public int mMsgType = Message.SystemMessageListBean.SYSTEM;
    public int mPage = 1;

    /**
     * The adapter starts out with this list object, but onMessageLoaded later points the field at
     * the response's list.
     */
    public List<Message.SystemMessageListBean> mMessageList = new ArrayList<>();

    public MessagePresenter mPresenter;

    /**
     * Returns the current list object, which a later load may replace. Callers should read it
     * again after each load instead of keeping it.
     */
    public static List<Message.SystemMessageListBean> getMessageList(SystemMsgFragment fragment) {
        return fragment.mMessageList;
    }

    public static void dispatchMenuClick(SystemMsgFragment fragment, int type) {
        fragment.trackMenuClick(type);
    }

    /**
     * The bundle's extras are copied onto a new intent addressed to the target class.
     */
    public static void startActivityFrom(SystemMsgFragment fragment, Activity activity, Class<?> target, Bundle bundle) {
        fragment.startActivity(new Intent(activity, target).putExtras(bundle));
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // The presenter needs this fragment as its view before the first load. Results come back
        // through onMessageLoaded or onLoadFailed.
        mPresenter = new MessagePresenterImpl(getActivity(), this);
        mPresenter.loadMessages(mMsgType, mPage);
        initListeners();
    }

    /**
     * 初始化事件
     */
    public final void initListeners() {
        // The null check means a repeat call keeps the existing adapter and layout manager instead
        // of building new ones.
        if (mAdapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAdapter = new MessageAdapter(R.layout.item_msg, mMessageList);
            mRecyclerView.setAdapter(mAdapter);
        }

        mRefreshLayout.setOnRefreshListener(new SystemMsgRefreshListener(this));
        mRefreshLayout.setOnLoadMoreListener(new SystemMsgLoadMoreListener(this));

        //条目点击事件
        mAdapter.setOnItemClickListener(new SystemMsgItemClickListener(this));

        mRefreshLayout.setOnRefreshListener(new SystemMsgRefreshListener(this));
        mRefreshLayout.setOnLoadMoreListener(new SystemMsgLoadMoreListener(this));
    }

    /**
     * 显示缺省页
     */
    public final void showEmptyView() {
        // getResources on a fragment that is not attached throws, so the empty view is only built
        // while the fragment is added.
        if (isAdded()) {
            View emptyView = RefreshHelper.createEmptyView(getActivity(), 2131558453
                    , getResources().getString(R.string.driver_no_msg));
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onLoadFailed(String msg) {
        // On failure the refresh indicator is stopped first, so the empty view is not left under a
        // spinning header.
        RefreshHelper.finishRefresh(mRefreshLayout);
        showEmptyView();
    }

    @Override
    public void onMessageLoaded(Message data) {
        // The status is read before the list is replaced, because it is sent with the read event
        // below.
        int messageStatus = data.getMessageStatus();
        // Clearing and notifying first empties the display, so an empty response does not leave
        // stale rows on screen.
        if (mMessageList != null) {
            mMessageList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // The field now points to the response's list. A null or empty result posts no read event
        // and leaves the adapter's list empty.
        mMessageList = data.getSystemMessageList();
        if (mMessageList != null && mMessageList.size() > 0) {
            // The event carries the tag, the message type and the status read above.
            EventBus.getDefault().post(new MessageEvent("MSG_ISREAD_SYSTEM",
                    mMsgType, messageStatus));
            mAdapter.setNewData(mMessageList);
            mAdapter.notifyDataSetChanged();
        }
        // This runs in every case, including a null list, so the refresh or load-more animation
        // always ends.
        RefreshHelper.finishLoad(mRefreshLayout, mMessageList, mPage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_accout_msg;
    }

    @Override
    public void initExtra() {

    }

    @Override
    public void onCheckDoubleClick(View v) {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    /**
     * Maps a menu index to an analytics event name, for example 2 gives "click_meg_wallet".
     * Indexes outside 0 to 3 log nothing.
     */
    public final void trackMenuClick(int type) {
        switch (type){
            case 0:
                ActivityAnalytics.onEvent(getActivity(), "click_meg_account");
                break;
            case 1:
                ActivityAnalytics.onEvent(getActivity(), "click_meg_route");
                break;
            case 2:
                ActivityAnalytics.onEvent(getActivity(), "click_meg_wallet");
                break;
            case 3:
                ActivityAnalytics.onEvent(getActivity(), "click_meg_other");
                break;
        }
    }
}
