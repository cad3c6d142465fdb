/*
 * Lists orders page by page in a RecyclerView inside a SmartRefreshLayout. initData creates the
 * presenter, requests page pageNum with the filter "all", sets up the adapter once, and attaches
 * the item-click, refresh and load-more listeners. Loaded pages arrive in onOrderListLoaded, which
 * treats page 1 as a fresh list. pageNum and orderList are shared state, exposed through the
 * static accessors that take the activity.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.OrderList;
import cn.dorrenor.sdcx.driver.ui.adapter.OrderListAdapter;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.OrderItemClickListener;
import unnamed.OrderListView;
import unnamed.OrderListContract;
import unnamed.OrderListRefreshListener;
import unnamed.OrderListPresenterImpl;
import unnamed.OrderListLoadMoreListener;
import unnamed.RefreshHelper;

public class OrderListActivity extends BaseActivity implements OrderListView {
    public OrderListAdapter adapter;

    @BindView(R.id.rv_order_list)
    public RecyclerView mRecyclerView;

    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    /**
     * onOrderListLoaded clears orderList only when this is 1. A refresh must therefore reset it to
     * 1 before loading, or the old rows would stay.
     */
    public int pageNum = 1;
    /**
     * Backing list shared with the adapter. It is only cleared and appended in place, never
     * replaced, so the adapter keeps seeing the same list.
     */
    public List<OrderList> orderList = new ArrayList<>();
    public OrderListContract presenter;

    public static List getOrderList(OrderListActivity activity) {
        return activity.orderList;
    }

    public static int getPageNum(OrderListActivity activity) {
        return activity.pageNum;
    }

    // Returns the current page number, then advances it
    public static int incrementPageNum(OrderListActivity activity) {
        return activity.pageNum++;
    }

    public static OrderListContract getPresenter(OrderListActivity activity) {
        return activity.presenter;
    }

    public static void openActivity(OrderListActivity activity, Class c, Bundle bundle) {
        activity.openActivity(c, bundle);
    }

    public static int setPageNum(OrderListActivity activity, int pageNum) {
        activity.pageNum = pageNum;
        return pageNum;
    }

    @Override
    public int getLayoutId() {
        return 2131492903;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        initTopBarWithStatus(getString(2131624116), true);
        this.presenter = new OrderListPresenterImpl(this, this);
        this.presenter.loadOrders(this.pageNum, "all");
        // The null check stops a repeated initData from replacing the adapter, but the listeners
        // are set again either way.
        if (this.adapter == null) {
            this.adapter = new OrderListAdapter(2131492971, this.orderList);
            this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            this.mRecyclerView.setAdapter(this.adapter);
        }
        this.adapter.setOnItemClickListener(new OrderItemClickListener(this));
        this.mRefreshLayout.setOnRefreshListener(new OrderListRefreshListener(this));
        this.mRefreshLayout.setOnLoadMoreListener(new OrderListLoadMoreListener(this));
    }

    /**
     * With pageNum 2 and a reply of 10 items, the list grows by 10. With pageNum 1 it is emptied
     * first, so a null or empty reply leaves it empty. The adapter is notified in every case, then
     * RefreshHelper.finishLoad receives the layout, the full list and the page number.
     */
    @Override
    public void onOrderListLoaded(List<OrderList> orderList) {
        if (this.pageNum == 1) {
            this.orderList.clear();
        }
        if (orderList != null && orderList.size() > 0) {
            this.orderList.addAll(orderList);
        }
        this.adapter.notifyDataSetChanged();
        RefreshHelper.finishLoad(this.mRefreshLayout, this.orderList, this.pageNum);
    }

    @Override
    public void showError(String msg) {
    }
}
