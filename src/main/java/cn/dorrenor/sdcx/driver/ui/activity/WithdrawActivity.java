/*
 * Shows the withdrawal screen. initData sets the top bar, creates the presenter, asks it to load
 * account data and routes three clicks to onCheckDoubleClick. The presenter answers through
 * showWithdrawInfo, which fills the card details, stores the balance and note, and caps the amount
 * input at the balance. The withdraw button opens one reused confirm dialog that carries the
 * presenter and the typed amount. onResume rechecks the bank card, and onBindResult leaves for the
 * card binding screen when it gets 0.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.WithDrawal;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import java.math.BigDecimal;

import unnamed.ActivityAnalytics;
import unnamed.ActivityStack;
import unnamed.AppUtils;
import unnamed.ConfirmCallback;
import unnamed.WithdrawConfirmDialog;
import unnamed.ConfirmDialogHelper;
import unnamed.MaxValueInputFilter;
import unnamed.WebUrls;
import unnamed.WithdrawAllClickListener;
import unnamed.WithdrawPresenter;
import unnamed.WithdrawActions;
import unnamed.WithdrawView;

/**
 * 提现页面
 */

public class WithdrawActivity extends BaseActivity implements WithdrawView {

    @BindView(R.id.m_Large_backImg)
    public ImageView mMLargeBackImg;
    @BindView(R.id.m_SmallBack_layout)
    public LinearLayout mMSmallBackLayout;
    @BindView(R.id.m_Small_title_tv)
    public TextView mMSmallTitleTv;
    @BindView(R.id.m_Small_right_tv)
    public TextView mMSmallRightTv;
    @BindView(R.id.m_topbar_layout)
    public QMUITopBarLayout mMTopbarLayout;
    @BindView(R.id.m_Small_bar)
    public QMUIWindowInsetLayout mSmallBar;
    @BindView(R.id.withdraw_user_name_tv)
    public TextView mWithdrawUserNameTv;
    @BindView(R.id.bank_icon)
    public ImageView mBankIcon;
    @BindView(R.id.withdraw_bank_name_tv)
    public TextView mWithdrawBankNameTv;
    @BindView(R.id.withdraw_user_number_tv)
    public TextView mWithdrawUserNumberTv;
    @BindView(R.id.withdraw_amount_et)
    public EditText mWithdrawAmountEt;
    @BindView(R.id.user_total_money_tv)
    public TextView mUserTotalMoneyTv;
    @BindView(R.id.withdraw_all_tv)
    public TextView mWithdrawAllTv;
    @BindView(R.id.withDrawal_btn)
    public Button mWithDrawalBtn;
    @BindView(R.id.look_withdraw_rule)
    public TextView mLookWithdrawRule;
    @BindView(R.id.bank_card_Layout)
    public LinearLayout mBankCardLayout;
    /**
     * Created in initData and also handed to the confirm dialog, so the screen and the dialog
     * drive the same presenter.
     */
    public WithdrawActions presenter;
    /**
     * Balance parsed from the WithDrawal data in showWithdrawInfo; it stays null until that data
     * arrives.
     */
    public BigDecimal balanceAmount;

    public String balance;

    /**
     * Built on the first withdraw click and reused after that, so the presenter is set on it only
     * once.
     */
    public WithdrawConfirmDialog withdrawDialog;
    /**
     * Starts empty, so a dialog shown before data arrives gets an empty note.
     */
    public String configComment = "";

    public static void openActivity(WithdrawActivity ctx, Class cls, @Nullable Bundle bundle) {
        ctx.openActivity(cls, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_draw_cash;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onBindResult(int result) {
        // Only 0 acts: it opens the card binding screen and finishes this activity through the
        // activity stack. Any other value leaves the screen as it is.
        if (result == 0) {
            openActivity(BindingBankCardActivity.class);
            ActivityStack.getInstance().finishActivity(WithdrawActivity.class);
        }
    }

    @Override
    public void onCheckDoubleClick(View v) {
        super.onCheckDoubleClick(v);
        // Dispatches by view id after the base class handler runs; ids without a case do nothing.
        switch (v.getId()) {
            case R.id.bank_card_Layout:
                ActivityAnalytics.onEvent(this, "click_bankcard");
                openActivity(BindingBankCardListActivity.class);
                break;
            case R.id.topbar_right_text:
                ActivityAnalytics.onEvent(this, "click_cash_record");
                openActivity(WithdrawListActivity.class);
                break;
            case R.id.withDrawal_btn:
                ActivityAnalytics.onEvent(this, "click_cash_out");
                if (withdrawDialog == null) {
                    withdrawDialog = new WithdrawConfirmDialog(this);
                    withdrawDialog.setPresenter(presenter);
                }
                // The resource text gets %s appended and is then used as the format, so the
                // formatted, trimmed amount lands at its end. Any % already in that text is also
                // read as a format specifier.
                withdrawDialog.setMessage(String.format(getResources().getString(R.string.draw_cash_dialog) + "%s", AppUtils.formatMoney(AppUtils.getTrimmedText(mWithdrawAmountEt))));
                withdrawDialog.setComment(configComment);
                withdrawDialog.show();
                break;
            case R.id.look_withdraw_rule:
                ActivityAnalytics.onEvent(this, "click_cash_rule");
                openWebView(WebUrls.reflectsRulesUrl, getResources().getString(R.string.withdraw_deposit));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is created in initData. Until then it is null, and checkBankCardStatus is skipped.
        if (this.presenter != null) {
            this.presenter.checkBankCardStatus();
        }
    }

    @Override
    public void initData() {
        initTopBarWithRightText(getResources().getString(R.string.draw_cash_title), getResources().getString(R.string.draw_cash_record));
        this.presenter = new WithdrawPresenter(this, this);
        // The presenter exists before the listeners are set, so the dialog built on a click never
        // receives a null presenter.
        this.presenter.loadWithdrawData();
        mWithDrawalBtn.setOnClickListener(this::onCheckDoubleClick);
        mBankCardLayout.setOnClickListener(this::onCheckDoubleClick);
        mLookWithdrawRule.setOnClickListener(this::onCheckDoubleClick);
    }


    @Override
    public void showWithdrawInfo(WithDrawal withdrawal) {

        this.mWithdrawUserNameTv.setText(withdrawal.getName());
        this.mWithdrawBankNameTv.setText(withdrawal.getBank());
        this.mWithdrawUserNumberTv.setText(withdrawal.getBankCardNumber());
        this.balance = withdrawal.getCashWithdrawalBalance();
        this.configComment = withdrawal.getCashConfigComment();
        // balance must be a decimal string: new BigDecimal throws on anything else, and the input
        // filter below is then never installed.
        this.balanceAmount = new BigDecimal(balance);
        this.mUserTotalMoneyTv.setText(String.format(getResources().getString(R.string.user_account_balance), AppUtils.formatMoney(withdrawal.getCashWithdrawalBalance())));
        Glide.with(this).load(withdrawal.getIcon()).into(mBankIcon);
        //设置提现金额输入过滤器
        Double value = Double.parseDouble(withdrawal.getCashWithdrawalBalance());
        // setFilters replaces every filter the field had, so this cap is the only one left. It is
        // built from the same balance string, parsed as a double.
        InputFilter[] filters = {new MaxValueInputFilter(value)};
        mWithdrawAmountEt.setFilters(filters);
        // Rebound on each call, so the listener always holds the latest data.
        mWithdrawAllTv.setOnClickListener(new WithdrawAllClickListener(this, withdrawal));
    }

    @Override
    public void showConfirmDialog(int source, String title, String content) {
        // The helper shows the title, and the callback receives the same source together with the
        // content.
        ConfirmDialogHelper.getInstance().show(this, title, source, new ConfirmCallback(this, source, content));
    }
}
