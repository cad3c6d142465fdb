/*
 * Shows the details of one withdrawal. initData creates the presenter, then initView reads the
 * cashId extra and asks the presenter to load that record, which depends on initData having run
 * first. The presenter answers with showDetails or with onLoadError. showDetails sets the audit
 * progress, the amount and status with status-based colors, and a fixed list of description rows.
 * onLoadError closes the screen. A source extra of 1 shows the carry button.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.WithdrwaInfo;
import cn.dorrenor.sdcx.driver.ui.adapter.WithdrawDetailsDescriptionAdapter;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;
import cn.dorrenor.sdcx.driver.widget.AuditProgress;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.StatusBarUtil;
import unnamed.ToastHelper;
import unnamed.WithdrawDetailsPresenter;
import unnamed.WithdrawDetailsPresenterImpl;
import unnamed.WithdrawDetailsView;
import unnamed.WithdrawToWalletClickListener;

public class WithdrawDetailsActivity extends BaseActivity implements WithdrawDetailsView {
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
    @BindView(R.id.amount)
    public TextView mAmount;
    @BindView(R.id.status)
    public TextView mStatus;
    @BindView(R.id.m_Small_right_tv)
    public TextView mMSmallRightTv;
    @BindView(R.id.ar_process)
    public AuditProgress mProgress;
    @BindView(R.id.bt_carry)
    public Button mCarry;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    public WithdrawDetailsPresenter presenter;
    public String cashId;

    /**
     * Stays 0 unless the source extra is present; a value of 1 enables the carry button.
     */
    public int source =0;


    public static void openActivity(WithdrawDetailsActivity ctx, Class cls) {
        ctx.openActivity(cls);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_withdraw_details;
    }

    @Override
    public void initView() {
        // Without a cashId extra nothing is loaded, and the screen keeps its layout defaults.
        if (getIntent().hasExtra("cashId")) {
            this.cashId = getIntent().getExtras().getString("cashId");
            this.presenter.loadDetails(cashId);
        }
        // An absent source extra hides the button. A present one other than 1 leaves its layout
        // visibility unchanged.
        if(getIntent().hasExtra("source")){
            source = getIntent().getExtras().getInt("source", 0);
            if (source==1){
                mCarry.setVisibility(View.VISIBLE);
                mCarry.setOnClickListener(new WithdrawToWalletClickListener(this));
            }
        }else {
            mCarry.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        StatusBarUtil.setTransparent(this);
        initTopBarWithBack("提现详情",true);
        this.presenter = new WithdrawDetailsPresenterImpl(this, this);
    }

    @Override
    public void showDetails(WithdrwaInfo information) {

        this.mProgress.setOaDriverStatusListBean(information.getOaDriverStatusList());
        // Steps are offset by one from the status: status 2 makes step 3.
        this.mProgress.setCurrentStep(information.getStatus()+1);
        this.mProgress.invalidate();

        this.mAmount.setText(information.getAmount());
        this.mStatus.setText(information.getStatusText());
        // Status 3 recolors both the amount and the status text. Status 2 only dims the amount,
        // and every other status uses the plain amount color.
        if (information.getStatus() == 3) {
            this.mAmount.setTextColor(getResources().getColor(R.color.c_ff9a23));
            this.mStatus.setTextColor(getResources().getColor(R.color.c_cc0000));
        } else if (information.getStatus() == 2) {
            this.mAmount.setTextColor(getResources().getColor(R.color.c_52485b_50));
        } else {
            this.mAmount.setTextColor(getResources().getColor(R.color.c_52485b));
        }

        // Pull-to-refresh and load-more are both turned off, so the list changes only when
        // showDetails runs again.
        this.mRefreshLayout.setEnableRefresh(false);
        this.mRefreshLayout.setEnableLoadMore(false);

        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is built on each call from the record's field list.
        WithdrawDetailsDescriptionAdapter adapter = new WithdrawDetailsDescriptionAdapter(R.layout.list_item_withdraw_details, information.getOaDriverInfoFiledVOList());
        this.mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadError(String message) {
        // The message argument is ignored: a fixed toast is shown and the screen closes.
        ToastHelper.show(this, "查询错误");
        this.finish();
    }
}
