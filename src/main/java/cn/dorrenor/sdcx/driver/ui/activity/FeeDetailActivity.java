/*
 * Fee breakdown screen for one order. initData reads the order_no extra, builds the presenter and
 * asks it for the fee detail. showFeeDetail writes the total and vehicle type and appends the fee
 * lines to resultsList, the list backing the adapter that initView creates. showFeeDetail relies
 * on feeAdapter already existing.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.FeeDetail;
import cn.dorrenor.sdcx.driver.ui.adapter.FeeDetailAdapter;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.FeeDetailPresenter;
import unnamed.FeeDetailPresenterImpl;
import unnamed.FeeDetailView;

/**
 * 费用详情界面
 */
public class FeeDetailActivity extends BaseActivity implements FeeDetailView {

    @BindView(R.id.m_RecyclerView1)
    public RecyclerView mRecyclerView;
    @BindView(R.id.text_vehType)
    public TextView mTextVehType;
    @BindView(R.id.text_totalFee)
    public TextView mTextTotalFee;

    /**
     * Shared by reference with feeAdapter, so items added here are what the RecyclerView displays
     * after a refresh.
     */
    public List<FeeDetail.ResultsListBean> resultsList = new ArrayList<>();
    public FeeDetailAdapter feeAdapter;
    public FeeDetailPresenter feePresenter;

    @Override
    public void initView() {

        // The null guard keeps one adapter and one layout manager even if initView runs again.
        if (feeAdapter == null) {
            feeAdapter = new FeeDetailAdapter(R.layout.item_fee_detail,resultsList);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(feeAdapter);
        }

    }

    @Override
    public void initData() {
        initTopBarWithRightTextNoClick(getString(R.string.title_fee_detail),"");
        // A missing order_no key yields an empty string, which is still passed to getFeeDetail.
        String orderNo = getIntent().getExtras().getString("order_no","");
        feePresenter = new FeeDetailPresenterImpl(this, this);
        feePresenter.getFeeDetail(orderNo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fee_detail;
    }

    @Override
    public void showFeeDetail(FeeDetail feeDetail) {

        // Concatenating with an empty string turns the fee into text before it is set on the
        // TextView.
        mTextTotalFee.setText(feeDetail.getTotalFee() + "");
        mTextVehType.setText(feeDetail.getCarType());
        // Appends to any rows already present, then hands the same list back to the adapter and
        // forces a full redraw.
        resultsList.addAll(feeDetail.getResultsList());
        feeAdapter.setNewData(resultsList);
        feeAdapter.notifyDataSetChanged();
    }
}
