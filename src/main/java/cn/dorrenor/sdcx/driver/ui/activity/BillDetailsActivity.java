/*
 * Shows one driver bill: its signed amount, a success status and a list of description rows.
 * initView requests the bill when the intent carries a billId. onBillDetails fills the views and,
 * for income bills, adds a right-hand top-bar link that onCheckDoubleClick turns into an
 * order-detail screen.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.BillDetails;
import cn.dorrenor.sdcx.driver.ui.adapter.BillDetailsDescriptionAdapter;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BillDetailsPresenter;
import unnamed.BillDetailsView;

/**
 * 账单详情
 */
public class BillDetailsActivity extends BaseActivity implements BillDetailsView {
    @BindView(R.id.mMLargeBackImg)
    public ImageView mMLargeBackImg;
    @BindView(R.id.mMSmallBackLayout)
    public LinearLayout mMSmallBackLayout;
    @BindView(R.id.mMSmallTitleTv)
    public TextView mMSmallTitleTv;
    @BindView(R.id.mMSmallRightTv)
    public TextView mMSmallRightTv;
    @BindView(R.id.mMTopbarLayout)
    public QMUITopBarLayout mMTopbarLayout;
    @BindView(R.id.mSmallBar)
    public QMUIWindowInsetLayout mSmallBar;
    @BindView(R.id.mAmount)
    public TextView mAmount;
    @BindView(R.id.mStatus)
    public TextView mStatus;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    public BillDetailsDescriptionAdapter descriptionAdapter;
    /**
     * Set by onBillDetails; the click handler reads its type and order number.
     */
    public BillDetails billDetails;
    /**
     * Built in initData; initView calls it, so it must exist before initView runs.
     */
    public BillDetailsPresenter billDetailsPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_details;
    }

    @Override
    public void initView() {
        // Without a billId extra nothing is requested and the screen keeps its empty layout.
        if (getIntent().hasExtra("billId")) {
            billDetailsPresenter.loadBillDetails(getIntent().getStringExtra("billId"));
        }
    }

    @Override
    public void initData() {
        initTopBarWithRightText(getResources().getString(R.string.menu_bill_details), "");
        billDetailsPresenter = new BillDetailsPresenter(this, this);
    }

    @Override
    public void onBillDetails(BillDetails billDetails) {
        this.billDetails = billDetails;
        // 账单类型: 0收入，1支出
        if ("0".equals(billDetails.getBillType())) {
            // Income gets a plus sign, so an amount of 12.5 shows as "+12.5", and it is the only
            // case that gets the right-hand link.
            mAmount.setText("+" + billDetails.getAmount());
            initTopBarWithRightText(getResources().getString(R.string.menu_bill_details), getResources().getString(R.string.send));
        } else if ("1".equals(billDetails.getBillType())) {
            // Expenses get a minus sign; any other type leaves the amount text as the layout had
            // it.
            mAmount.setText("-" + billDetails.getAmount());
        }
        // The status text is success for every bill type.
        mStatus.setText(getResources().getString(R.string.success));
        // A new adapter is built from the description list on each response.
        descriptionAdapter = new BillDetailsDescriptionAdapter(R.layout.view_bill_details_description, billDetails.getOaDriverBillInfoVOList());
        mRecyclerView.setAdapter(descriptionAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onCheckDoubleClick(View view) {
        super.onCheckDoubleClick(view);
        //账单类型: 0收入，1支出
        switch (view.getId()) {
            // Only the top-bar right text is handled here.
            case R.id.topbar_right_text:
                // Only income bills, the ones that show the right-hand text, open the order. A
                // null order number is passed as an empty string.
                if ("0".equals(billDetails.getBillType())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", billDetails.getOrderNo() == null ? "" : billDetails.getOrderNo());
                    openActivity(OrderInfoActivity.class, bundle);
                }
                break;
        }
    }
}
