/*
 * Lists system event messages in a RecyclerView with pull-to-refresh and load-more. setupViews
 * creates the presenter and asks it right away for the current page and page size, then initView
 * sets up the adapter and listeners. Results arrive in showMessages, which replaces the list. A
 * non-empty result posts a read event on the EventBus; an empty or null one shows the empty view.
 * Static accessors give outside classes the page, page size, message list, presenter and detail
 * opening.
 */
package cn.dorrenor.sdcx.driver.ui.fragment;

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

import unnamed.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import unnamed.MessageItemClickListener;
import unnamed.MessageLoadMoreListener;
import unnamed.MessagePresenter;
import unnamed.MessagePresenterImpl;
import unnamed.MessageRefreshCallback;
import unnamed.MessageRefreshListener;
import unnamed.MessageView;
import unnamed.RefreshHelper;

/**
 * @Description  事件通知
 */
public class EventMsgFragment extends BaseFragment implements MessageView {

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    public MessageAdapter adapter;
    public List<OrderList> orders = new ArrayList<>();
    public int page = 1;
    /**
     * Starts at 1. It can be raised through incrementPageSize or setPageSize, and is passed both
     * to the presenter and to RefreshHelper.
     */
    public int pageSize = 1;
    public MessagePresenter presenter;
    public List<Message.SystemMessageListBean> messages = new ArrayList<>();


    public EventMsgFragment() {
    }

    public static int getPageSize(EventMsgFragment fragment) {
        return fragment.pageSize;
    }

    // 返回自增前的值
    public static int incrementPageSize(EventMsgFragment fragment) {
        // For example, with pageSize 1 this returns 1 and leaves the field at 2.
        return fragment.pageSize++;
    }

    public static List getMessages(EventMsgFragment fragment) {
        return fragment.messages;
    }

    public static int getPage(EventMsgFragment fragment) {
        return fragment.page;
    }

    public static MessagePresenter getPresenter(EventMsgFragment fragment) {
        return fragment.presenter;
    }

    public static int setPageSize(EventMsgFragment fragment, int pageSize) {
        fragment.pageSize = pageSize;
        return pageSize;
    }

    public static void openDetail(EventMsgFragment fragment, String url, String title) {
        fragment.openDetail(url, title);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_msg;
    }

    @Override
    public void setupViews() {
        presenter = new MessagePresenterImpl(getActivity(), this);
        // showMessages needs the adapter that initView creates, so results must arrive after
        // initView has returned.
        presenter.loadMessages(page, pageSize);
        initView();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onCheckDoubleClick(View v) {

    }


    public final void initView() {
        // The guard lets repeated initView calls reuse the adapter already built over the messages
        // list.
        if (adapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new MessageAdapter(R.layout.layout_msg_item, messages);
            mRecyclerView.setAdapter(adapter);
        }

        mRefreshLayout.setOnRefreshListener(new MessageRefreshListener(this));
        mRefreshLayout.setOnLoadMoreListener(new MessageLoadMoreListener(this));

        adapter.setOnItemClickListener(new MessageItemClickListener(this));
        mRefreshLayout.setOnRefreshListener(new MessageRefreshCallback(this));
        mRefreshLayout.setOnLoadMoreListener(new MessageLoadMoreListener(this));
    }


    @Override
    public void showMessages(Message message) {
        // The status is read first so it can travel in the read event.
        int messageStatus = message.getMessageStatus();
        if (messages != null) {
            // The previous list is emptied and then swapped for the server's list, so each result
            // replaces the shown messages rather than extending them.
            messages.clear();
        }
        // May be null; the check below treats null and empty the same way.
        messages = message.getSystemMessageList();

        if (messages != null && messages.size() > 0) {
            // The event carries its name, the current page and the status read above.
            EventBus.getDefault().post(new MessageEvent("MSG_ISREAD_EVENT", page, messageStatus));
            adapter.setNewData(messages);
            adapter.notifyDataSetChanged();
        } else {
            showEmptyView();
        }
        // Runs for every result, including an empty or null list, with pageSize passed along.
        RefreshHelper.finishRefreshWithData(mRefreshLayout, messages, pageSize);
    }

    @Override
    public void showError(String error) {
        // Errors stop the refresh indicator and show the empty view, leaving the message list
        // untouched.
        RefreshHelper.finishRefresh(mRefreshLayout);
        showEmptyView();
    }

    public final void showEmptyView() {
        // isAdded guards getResources, which needs the fragment attached to an activity; a result
        // that arrives after detaching shows nothing.
        if (this.isAdded()) {
            View emptyView = RefreshHelper.createEmptyView(getActivity(), R.drawable.empty_message, getResources().getString(R.string.msg_empty_tip));
            adapter.setEmptyView(emptyView);
        }

    }
}
