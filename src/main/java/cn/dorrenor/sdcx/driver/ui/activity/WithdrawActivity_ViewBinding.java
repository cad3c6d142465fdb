/*
 * Binds the sixteen views of WithdrawActivity to its public fields by id and clears them again.
 * The constructor looks up each view in the given root view and casts it to the field's type. A
 * missing id or a wrong type raises an error that names the field. unbind nulls the same sixteen
 * fields once, and a second call throws.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorrenor.sdcx.driver.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks a binding that was already
   * released.
   */
  public WithdrawActivity target;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.target = target;

    // The first six lookups are the shared top bar views: the back image, the small back layout,
    // the title, the right text and the two bar containers.
    target.mMLargeBackImg = Utils.findRequiredViewAsType(source, R.id.m_Large_backImg, "field 'mMLargeBackImg'", ImageView.class);
    target.mMSmallBackLayout = Utils.findRequiredViewAsType(source, R.id.m_SmallBack_layout, "field 'mMSmallBackLayout'", LinearLayout.class);
    target.mMSmallTitleTv = Utils.findRequiredViewAsType(source, R.id.m_Small_title_tv, "field 'mMSmallTitleTv'", TextView.class);
    target.mMSmallRightTv = Utils.findRequiredViewAsType(source, R.id.m_Small_right_tv, "field 'mMSmallRightTv'", TextView.class);
    target.mMTopbarLayout = Utils.findRequiredViewAsType(source, R.id.m_topbar_layout, "field 'mMTopbarLayout'", QMUITopBarLayout.class);
    target.mSmallBar = Utils.findRequiredViewAsType(source, R.id.m_Small_bar, "field 'mSmallBar'", QMUIWindowInsetLayout.class);
    // Card holder details and the bank icon that showWithdrawInfo fills.
    target.mWithdrawUserNameTv = Utils.findRequiredViewAsType(source, R.id.withdraw_user_name_tv, "field 'mWithdrawUserNameTv'", TextView.class);
    target.mBankIcon = Utils.findRequiredViewAsType(source, R.id.bank_icon, "field 'mBankIcon'", ImageView.class);
    target.mWithdrawBankNameTv = Utils.findRequiredViewAsType(source, R.id.withdraw_bank_name_tv, "field 'mWithdrawBankNameTv'", TextView.class);
    target.mWithdrawUserNumberTv = Utils.findRequiredViewAsType(source, R.id.withdraw_user_number_tv, "field 'mWithdrawUserNumberTv'", TextView.class);
    // The amount input that gets the balance cap, plus the balance text and the withdraw-all text
    // beside it.
    target.mWithdrawAmountEt = Utils.findRequiredViewAsType(source, R.id.withdraw_amount_et, "field 'mWithdrawAmountEt'", EditText.class);
    target.mUserTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.user_total_money_tv, "field 'mUserTotalMoneyTv'", TextView.class);
    target.mWithdrawAllTv = Utils.findRequiredViewAsType(source, R.id.withdraw_all_tv, "field 'mWithdrawAllTv'", TextView.class);
    // The three views whose clicks initData routes to onCheckDoubleClick.
    target.mWithDrawalBtn = Utils.findRequiredViewAsType(source, R.id.withDrawal_btn, "field 'mWithDrawalBtn'", Button.class);
    target.mLookWithdrawRule = Utils.findRequiredViewAsType(source, R.id.look_withdraw_rule, "field 'mLookWithdrawRule'", TextView.class);
    target.mBankCardLayout = Utils.findRequiredViewAsType(source, R.id.bank_card_Layout, "field 'mBankCardLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // Guards against a second unbind after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order, so the activity holds
    // no views after unbind.
    target.mMLargeBackImg = null;
    target.mMSmallBackLayout = null;
    target.mMSmallTitleTv = null;
    target.mMSmallRightTv = null;
    target.mMTopbarLayout = null;
    target.mSmallBar = null;
    target.mWithdrawUserNameTv = null;
    target.mBankIcon = null;
    target.mWithdrawBankNameTv = null;
    target.mWithdrawUserNumberTv = null;
    target.mWithdrawAmountEt = null;
    target.mUserTotalMoneyTv = null;
    target.mWithdrawAllTv = null;
    target.mWithDrawalBtn = null;
    target.mLookWithdrawRule = null;
    target.mBankCardLayout = null;
  }
}
