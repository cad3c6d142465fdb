/*
 * Shows one month of bills of one type in an expandable list, with income and expense totals,
 * pull-to-refresh and paged loading. The type comes from the tab title through the fragment
 * arguments. setupViews builds the adapter and presenter, and loadData requests the first page for
 * the current month plus the bill types. Results come back through the BillView methods showBill
 * and showBillTypes. showBill appends each page to the adapter and advances page, while setTypeIds
 * resets paging and the list before reloading. The static getters and setters let outside code
 * read and change the month, page and adapter.
 */
package cn.dorrenor.sdcx.driver.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.Bill;
import cn.dorrenor.sdcx.driver.bean.BillType;
import cn.dorrenor.sdcx.driver.ui.activity.BillListActivity;

import com.amap.api.location.AMapLocation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.BillExpandableAdapter;
import unnamed.BillLoadMoreListener;
import unnamed.BillMonthSelectListener;
import unnamed.BillPresenter;
import unnamed.BillRefreshListener;
import unnamed.BillView;
import androidx.core.content.ContextCompat;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

/**
 * @Description 全部账单
 */
public class AllBillFragment extends BaseFragment implements BillView {

    @BindView(R.id.layout_btn_time)
    public LinearLayout mLayoutBtnTime;
    @BindView(R.id.text_check_time)
    public TextView mTextBtnCheckTime;
    @BindView(R.id.expandable_listview)
    public ExpandableListView mExpandListView;
    @BindView(R.id.income_sum)
    public TextView mIncomeSum;
    @BindView(R.id.expenses_sum)
    public TextView mExpensesSum;
    @BindView(R.id.smart_refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    public BillExpandableAdapter adapter;
    public BillPresenter presenter;
    public List<BillType> billTypes;
    /**
     * Starts empty. Every bill request sends it, and setTypeIds sorts it in place and replaces it.
     */
    public int[] typeIds = new int[0];
    /**
     * Page number sent with the next request, starting at 1. showBill increments it after a full
     * page, and setTypeIds resets it to 1.
     */
    public int page = 1;
    /**
     * Measured against the number of groups in a returned Bill, not single entries.
     */
    public int pageSize = 3;
    /**
     * Holds a four-digit year and two-digit month joined by a hyphen, as produced by monthFormat
     * in loadData.
     */
    public String currentMonth;
    public String type;
    /**
     * Handed to the adapter only when setupViews first creates it.
     */
    public Bill bill;
    public SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");


    public AllBillFragment() {
    }

    /**
     * Maps the tab title to the type sent with every bill request. The first tab gives an empty
     * type, the second gives "0", and any other title, including null, gives "1". The type is
     * kept in the arguments, which a fragment recreated by the system gets back.
     */
    public AllBillFragment(String currentTab) {
        if (BillListActivity.TAB_TITLES[0].equals(currentTab)) {
            type = "";
        } else if (BillListActivity.TAB_TITLES[1].equals(currentTab)) {
            type = "0";
        } else {
            type = "1";
        }
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    /**
     * These static accessors take the fragment as a parameter, so code outside the class can read
     * and write its paging state; the setters return the value they stored.
     */
    public static String getCurrentMonth(AllBillFragment fragment) {
        return fragment.currentMonth;
    }

    public static String getType(AllBillFragment fragment) {
        return fragment.type;
    }

    public static int[] getTypeIds(AllBillFragment fragment) {
        return fragment.typeIds;
    }

    public static BillExpandableAdapter getAdapter(AllBillFragment fragment) {
        return fragment.adapter;
    }

    public static int getPage(AllBillFragment fragment) {
        return fragment.page;
    }

    public static int getPageSize(AllBillFragment fragment) {
        return fragment.pageSize;
    }

    public static String setCurrentMonth(AllBillFragment fragment, String currentMonth) {
        fragment.currentMonth = currentMonth;
        return currentMonth;
    }

    public static int setPage(AllBillFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bill;
    }

    @Override
    public void setupViews() {
        // Needed because a recreated fragment goes through the no-argument constructor, which
        // leaves type null.
        type = getArguments().getString("type");
        // The adapter outlives view recreation, so only the first setup creates it and later
        // setups reattach the same data.
        if (adapter == null)
            adapter = new BillExpandableAdapter(getActivity(), bill);

        mExpandListView.setAdapter(adapter);

        mExpandListView.setGroupIndicator(null);
        mExpandListView.expandGroup(0);

        mLayoutBtnTime.setOnClickListener(clickListener);

        // loadData and loadBills both use this presenter, so neither may run before setupViews.
        this.presenter = new BillPresenter(getActivity(), this);

        mRefreshLayout.setOnRefreshListener(new BillRefreshListener(this));
        mRefreshLayout.setOnLoadMoreListener(new BillLoadMoreListener(this));
    }

    @Override
    public void loadData() {
        // Each loadData call resets the month to the current one but keeps page and typeIds as
        // they are.
        currentMonth = monthFormat.format(new Date());
        loadBills(currentMonth, type, typeIds, page, pageSize);
        // The types are fetched for this tab's type and stored later by showBillTypes.
        this.presenter.fetchBillTypes(type);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    @Override
    public void onCheckDoubleClick(View v) {
        switch (v.getId()) {
            case R.id.layout_btn_time:
                showTimePicker();
                break;
            default:
                break;
        }
    }

    public final void showTimePicker() {
        // The chosen month goes to BillMonthSelectListener, which is given this fragment.
        TimePickerBuilder builder = new TimePickerBuilder(getActivity(), new BillMonthSelectListener(this));

        // Shows only the year and month wheels; the flags cover year, month, day, hour, minute and
        // second, in that order.
        builder.setType(new boolean[]{true, true, false, false, false, false});
        builder.setContentTextSize(22);
        builder.setLineSpacingMultiplier(1.5f);
        builder.setTitleColor(
                ContextCompat.getColor(getActivity(), R.color.mainStyle));

        builder.setDividerColor(
                ContextCompat.getColor(getActivity(), R.color.graySplit));
        builder.setCancelColor(Color.WHITE);

        builder.build().show();
    }

    @Override
    public void showBill(Bill bill) {
        // Both indicators are finished on every result, so whichever gesture started the request
        // stops spinning.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        // A page with exactly pageSize groups (3 by default) may have more after it, so the next
        // request asks for page + 1. A shorter page is treated as the last. If groups is null,
        // neither page nor the no-more-data flag changes.
        if (bill.getGroups() != null && bill.getGroups().size() == pageSize) {
            page++;
            mRefreshLayout.setNoMoreData(false);
        }

        if (bill.getGroups() != null && bill.getGroups().size() < pageSize) {
            mRefreshLayout.setNoMoreData(true);
        }

        // Pages are appended, not replaced; within this class, the list is cleared only in
        // setTypeIds.
        adapter.appendBill(bill);

        // A group with a saved state is expanded only if that state is true. A group with no saved
        // state is always expanded. For example, saved states {0: true, 1: false} with three
        // groups expand groups 0 and 2.
        for (int i = 0, count = adapter.getGroupCount(); i < count; i++) {
            if(adapter.getGroupExpandedStates().containsKey(i)){
                if (adapter.getGroupExpandedStates().get(i))
                    mExpandListView.expandGroup(i);
            }else {
                mExpandListView.expandGroup(i);
            }
        }

        adapter.notifyDataSetChanged();

        // The totals come from the latest Bill only, formatted by AppUtils.formatMoney.
        mIncomeSum.setText(String.format("收入 ¥ %s元", AppUtils.formatMoney(bill.getIncome())));
        mExpensesSum.setText(String.format("支出 ¥ %s元", AppUtils.formatMoney(bill.getExpend())));
    }

    @Override
    public void showBillTypes(List<BillType> billTypes) {
        this.billTypes = billTypes;
    }

    public List<BillType> getBillTypes() {
        // Returns a new empty list until a non-null list has been stored, so callers need no null
        // check.
        return billTypes == null ? new ArrayList<BillType>() : billTypes;
    }

    public void loadBills(String yearMonth, String type, int[] typeIds, int page, int pageSize) {
        presenter.fetchBills(yearMonth, type, typeIds, page, pageSize);
    }

    public void setTypeIds(int[] ids) {
        // Sorting both arrays first makes the comparison ignore order, so {3,1} and {1,3} count as
        // equal and cause no reload. Both the caller's array and the stored one are sorted in
        // place.
        Arrays.sort(ids);
        Arrays.sort(this.typeIds);
        boolean isEquals = Arrays.equals(ids, this.typeIds);
        if (isEquals) return;
        // On a change, loading restarts at page 1 with an emptied adapter, and the no-more-data
        // flag is cleared so load-more works again.
        this.page = 1;
        this.bill = new Bill();
        this.typeIds = ids;
        mRefreshLayout.setNoMoreData(false);
        adapter.clear();
        adapter.notifyDataSetChanged();
        // The new request keeps the current month and this tab's type.
        loadBills(currentMonth, type, typeIds, page, pageSize);
    }

}
