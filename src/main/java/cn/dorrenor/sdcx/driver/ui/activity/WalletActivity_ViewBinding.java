/*
 * ButterKnife binding for WalletActivity. The constructor fills twelve view fields of the activity
 * from source, including layouts and images as well as text views. Each lookup throws if the id is
 * missing or the view is not of the given type, so the layout must contain every one of these ids.
 * unbind clears the same twelve fields and the target, and throws if called a second time.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorrenor.sdcx.driver.R;

public class WalletActivity_ViewBinding implements Unbinder {
  public WalletActivity target;

  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message when this lookup fails.
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'mBackLayout'", LinearLayout.class);
    target.mTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'mTotalMoneyTv'", TextView.class);
    target.mWithdrawMoneyTv = Utils.findRequiredViewAsType(source, R.id.withdraw_money_tv, "field 'mWithdrawMoneyTv'", TextView.class);
    target.mFrozenMoneyTv = Utils.findRequiredViewAsType(source, R.id.frozen_money_tv, "field 'mFrozenMoneyTv'", TextView.class);
    target.mFrozenTipTv = Utils.findRequiredViewAsType(source, R.id.frozen_tip_tv, "field 'mFrozenTipTv'", TextView.class);
    target.mWithdrawBtn = Utils.findRequiredViewAsType(source, R.id.withdraw_btn, "field 'mWithdrawBtn'", TextView.class);
    target.mWalletDataLayout = Utils.findRequiredViewAsType(source, R.id.wallet_data_layout, "field 'mWalletDataLayout'", LinearLayout.class);
    target.mBillDetailsLayout = Utils.findRequiredViewAsType(source, R.id.bill_details_layout, "field 'mBillDetailsLayout'", LinearLayout.class);
    target.mWithdrawStatusTv = Utils.findRequiredViewAsType(source, R.id.withdraw_status_tv, "field 'mWithdrawStatusTv'", TextView.class);
    target.mWithdrawAccountLayout = Utils.findRequiredViewAsType(source, R.id.withdraw_account_layout, "field 'mWithdrawAccountLayout'", LinearLayout.class);
    target.mBankImg = Utils.findRequiredViewAsType(source, R.id.bank_img, "field 'mBankImg'", ImageView.class);
    target.mImageBtnTotalTip = Utils.findRequiredViewAsType(source, R.id.image_btn_total_tip, "field 'mImageBtnTotalTip'", ImageView.class);
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // A null target means the bindings were already cleared; that is reported as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds the views after unbinding.
    target.mBackLayout = null;
    target.mTotalMoneyTv = null;
    target.mWithdrawMoneyTv = null;
    target.mFrozenMoneyTv = null;
    target.mFrozenTipTv = null;
    target.mWithdrawBtn = null;
    target.mWalletDataLayout = null;
    target.mBillDetailsLayout = null;
    target.mWithdrawStatusTv = null;
    target.mWithdrawAccountLayout = null;
    target.mBankImg = null;
    target.mImageBtnTotalTip = null;
  }
}
