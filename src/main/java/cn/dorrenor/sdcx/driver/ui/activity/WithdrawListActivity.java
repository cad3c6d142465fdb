/*
 * Lists past withdrawals in pages. initData creates the presenter, then initView requests page 0
 * and builds the list, the divider and the refresh listeners. Each result reaches
 * onWithdrawListLoaded, which ends the refresh state, advances page after a full page and appends
 * the rows. onLoadError ends the refresh state and shows the message. The request is sent before
 * items and adapter exist, so the result must arrive after initView returns.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.WithdrwaList;
import cn.dorrenor.sdcx.driver.ui.adapter.WithdrawaAapter;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListDividerDecoration;
import unnamed.RefreshHelper;
import unnamed.ToastHelper;
import unnamed.WithdrawListItemClickListener;
import unnamed.WithdrawListLoadMoreListener;
import unnamed.WithdrawListPresenter;
import unnamed.WithdrawListRefreshListener;
import unnamed.WithdrawListView;

public class WithdrawListActivity extends BaseActivity implements WithdrawListView {

    @BindView(R.id.m_Large_backImg)
    public ImageView mMLargeBackImg;
    @BindView(R.id.m_SmallBack_layout)
    public LinearLayout mMSmallBackLayout;
    @BindView(R.id.m_Small_title_tv)
    public TextView mMSmallTitleTv;
    @BindView(R.id.m_topbar_layout)
    public QMUITopBarLayout mMTopbarLayout;
    @BindView(R.id.m_Small_bar)
    public QMUIWindowInsetLayout mSmallBar;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Index of the next page to request. In this class it only grows, by one for each full page.
     */
    public int page = 0;
    public int pageSize = 10;
    /**
     * Filter and time range sent with the request in initView; the empty times are passed as they
     * are.
     */
    public String filterType = "all";
    public String startTime = "";
    public String endTime = "";
    public List<WithdrwaList> items;
    /**
     * Wraps items; it is built in initView and notified after each append.
     */
    public WithdrawaAapter adapter;
    public WithdrawListPresenter presenter;

    public static void openActivity(WithdrawListActivity ctx, Class cls, @Nullable Bundle bundle) {
        ctx.openActivity(cls, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_withdraw_list;
    }

    @Override
    public void initView() {
        // Needs presenter from initData. The page, size, filter and time fields above form the
        // request.
        this.presenter.loadWithdrawList(this.page, this.pageSize, this.filterType, this.startTime, this.endTime);
        this.items = new ArrayList<>();
        this.adapter = new WithdrawaAapter(this, R.layout.item_of_withdraw_list, this.items);
        this.adapter.setOnItemClickListener(new WithdrawListItemClickListener(this));
        this.mRecyclerView.setAdapter(this.adapter);
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The page margin dimension is cast to int, which drops any fraction, and is passed with
        // the divider color to a vertical decoration.
        ListDividerDecoration decor = new ListDividerDecoration(
                this, LinearLayoutManager.VERTICAL,
                (int) getResources().getDimension(R.dimen.page_margin),
                getResources().getColor(R.color.c_eeedf1));
        this.mRecyclerView.addItemDecoration(decor);


        // Refresh and load-more each get their own listener that holds this activity.
        this.mRefreshLayout.setOnRefreshListener(new WithdrawListRefreshListener(this));

        this.mRefreshLayout.setOnLoadMoreListener(new WithdrawListLoadMoreListener(this));
    }

    @Override
    public void initData() {
        initTopBarWithBack("提现记录", true);

        this.presenter = new WithdrawListPresenter(this, this);
    }

    @Override
    public void onWithdrawListLoaded(List<WithdrwaList> list) {
        // Ends the load state using the current items and page, before either changes below.
        RefreshHelper.finishLoad(this.mRefreshLayout, items, page);

        // With pageSize 10: 10 rows move page from 0 to 1, and 7 or 0 rows leave page at 0 and
        // say there is no more. More than 10 rows do neither.
        if (list.size() == this.pageSize) {
            this.page += 1;
        } else {
            if (list.size() == 0 || list.size() < this.pageSize) {
                this.mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // Rows are appended, never replaced here, and the adapter then redraws the whole list.
        this.items.addAll(list);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * A failed load ends the refresh or load-more and shows the error; the list keeps what it has.
     */
    @Override
    public void onLoadError(String error) {
        RefreshHelper.finishRefresh(mRefreshLayout);
        ToastHelper.show(this, error);
    }
}
