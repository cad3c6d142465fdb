/*
 * Shows wallet balances and the bound bank card, and routes taps to the bill, bank-card and
 * withdraw screens. The presenter is created in initData, but loading happens in onResume, so the
 * data reloads each time the screen comes back to the front, for example after a card is bound.
 * showWallet caches balances, tip texts and the bound-card flag; click handling reads these to
 * choose the next screen or the dialog text. One bottom tip dialog is shared by both tip buttons.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.Wallet;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

import com.bumptech.glide.Glide;

import unnamed.WalletContract;
import unnamed.WalletBottomTipDialog;
import unnamed.ActivityAnalytics;
import unnamed.WalletInfoPresenter;
import unnamed.ActivityStack;
import unnamed.AppUtils;
import unnamed.WalletView;

/**
 * 我的钱包页面
 */
public class WalletActivity extends BaseActivity implements WalletView {
    @BindView(R.id.back_layout)
    public LinearLayout mBackLayout;
    @BindView(R.id.total_money_tv)
    public TextView mTotalMoneyTv;
    @BindView(R.id.withdraw_money_tv)
    public TextView mWithdrawMoneyTv;
    @BindView(R.id.frozen_money_tv)
    public TextView mFrozenMoneyTv;
    @BindView(R.id.frozen_tip_tv)
    public TextView mFrozenTipTv;
    @BindView(R.id.withdraw_btn)
    public TextView mWithdrawBtn;
    @BindView(R.id.wallet_data_layout)
    public LinearLayout mWalletDataLayout;

    @BindView(R.id.bill_details_layout)
    public LinearLayout mBillDetailsLayout;
    @BindView(R.id.withdraw_status_tv)
    public TextView mWithdrawStatusTv;
    @BindView(R.id.withdraw_account_layout)
    public LinearLayout mWithdrawAccountLayout;
    @BindView(R.id.bank_img)
    public ImageView mBankImg;
    @BindView(R.id.image_btn_total_tip)
    public ImageView mImageBtnTotalTip;
    public WalletContract presenter;
    /**
     * Only 0 and 1 are ever assigned. It stays 0 until showWallet sees card status "1", so taps
     * made before the first load go to the card-binding screen.
     */
    public int bankCardBound = 0;//0未绑定，1已绑定
    public String walletBalance;
    public String frozenBalance;
    public String cashBalance;
    /**
     * Starts empty, so a tip opened before data arrives shows no text.
     */
    public String walletComment = "";
    public String frozenComment = "";
    /**
     * Created on first use and reused for both the frozen tip and the total tip.
     */
    public WalletBottomTipDialog tipDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        presenter = new WalletInfoPresenter(this, this);
        bindClickListeners();
    }

    /**
     * 绑定点击监听器
     */
    public final void bindClickListeners() {
        // Each view sends its clicks straight to onCheckDoubleClick, where the switch picks the
        // action by view id.
        mBackLayout.setOnClickListener(this::onCheckDoubleClick);
        mWithdrawBtn.setOnClickListener(this::onCheckDoubleClick);
        mBillDetailsLayout.setOnClickListener(this::onCheckDoubleClick);
        mWithdrawAccountLayout.setOnClickListener(this::onCheckDoubleClick);
        mTotalMoneyTv.setOnClickListener(this::onCheckDoubleClick);
        mFrozenTipTv.setOnClickListener(this::onCheckDoubleClick);
        mImageBtnTotalTip.setOnClickListener(this::onCheckDoubleClick);
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onCheckDoubleClick(View view) {
        super.onCheckDoubleClick(view);
        switch (view.getId()) {
            case R.id.back_layout:
                ActivityStack.getInstance().finishActivity(this);
                break;
            case R.id.bill_details_layout:
                ActivityAnalytics.onEvent(WalletActivity.this,"click_bill_detail");
                openActivity(BillListActivity.class);
                break;
            case R.id.withdraw_account_layout:
                ActivityAnalytics.onEvent(WalletActivity.this,"click_money_account");
                // Account entry: an unbound card leads to binding a new one, a bound card to the
                // card list.
                if (bankCardBound == 0) {
                    openActivity(BindingBankCardActivity.class);
                } else {
                    openActivity(BindingBankCardListActivity.class);
                }
                break;
            case R.id.withdraw_btn:
                ActivityAnalytics.onEvent(WalletActivity.this,"click_money_take");
                // Withdraw entry checks the opposite way round, but with only 0 and 1 possible:
                // bound leads to withdrawal, anything else to binding a card.
                if (bankCardBound == 1) {
                    openActivity(WithdrawActivity.class);
                } else {
                    openActivity(BindingBankCardActivity.class);
                }
                break;
            case R.id.frozen_tip_tv:
                ActivityAnalytics.onEvent(WalletActivity.this,"click_money_frozen");
                // 底部对话框显示文字说明
                if (tipDialog == null) {
                    tipDialog = new WalletBottomTipDialog(this);
                }
                tipDialog.setContent(frozenComment);
                tipDialog.show();
                break;
            case R.id.image_btn_total_tip:
                ActivityAnalytics.onEvent(WalletActivity.this,"click_money_all");
                if (tipDialog == null) {
                    tipDialog = new WalletBottomTipDialog(this);
                }
                tipDialog.setContent(walletComment);
                tipDialog.show();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, not just once, so the balances and card state stay current
        // after returning from other screens.
        presenter.loadWalletInfo();
    }

    /**
     * 展示钱包信息
     */
    @Override
    public void showWallet(Wallet wallet) {
        // A null wallet keeps the cached values and views from the previous load.
        if(wallet == null){
            return;
        }
        walletBalance = wallet.getWalletBalance();
        frozenBalance = wallet.getFrozenBalance();
        cashBalance = wallet.getCashBalance();
        walletComment = wallet.getWalletConfigComment();
        frozenComment = wallet.getFeezeConfigComment();
        // Only the total goes through formatMoney; the frozen and cash amounts are shown as
        // received.
        AppUtils.setTextIfNotEmpty(mTotalMoneyTv, AppUtils.formatMoney(walletBalance));
        AppUtils.setTextIfNotEmpty(mFrozenMoneyTv, frozenBalance);
        AppUtils.setTextIfNotEmpty(mWithdrawMoneyTv, cashBalance);
        // Only the exact string "1" counts as bound. null, empty or any other status resets the
        // flag to 0 and shows the grey bind prompt.
        if (!TextUtils.isEmpty(wallet.getBankCardStatus()) && wallet.getBankCardStatus().equals("1")) {
            mWithdrawStatusTv.setText(String.format(getResources().getString(R.string.bank_card_num), wallet.getBankCardNumber()));
            mWithdrawStatusTv.setTextColor(getResources().getColor(R.color.brand));
            bankCardBound = 1;
        } else {
            bankCardBound = 0;
            mWithdrawStatusTv.setText(getResources().getString(R.string.bind_bank_account));
            mWithdrawStatusTv.setTextColor(getResources().getColor(R.color.gray));
        }
        Glide.with(this).load(wallet.getBankIcon()).into(mBankImg);
        // The icon view is hidden when the bank icon URL is empty, and shown otherwise.
        mBankImg.setVisibility(TextUtils.isEmpty(wallet.getBankIcon()) ? View.GONE : View.VISIBLE);

    }
}
