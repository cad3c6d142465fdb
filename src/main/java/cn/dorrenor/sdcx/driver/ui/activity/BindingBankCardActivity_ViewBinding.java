/*
 * Connects the eleven view fields of BindingBankCardActivity to views found by id in source, and
 * unbind releases them. Each lookup is required: a missing view, or one of another class, makes
 * the constructor throw with the field name in the message. The layout must therefore hold all of
 * these ids with matching types.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorrenor.sdcx.driver.R;

public class BindingBankCardActivity_ViewBinding implements Unbinder {
  public BindingBankCardActivity target;

  /**
   * Fields are set in declaration order; if one lookup throws, the fields before it are already
   * set on target.
   */
  public BindingBankCardActivity_ViewBinding(BindingBankCardActivity target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.mName, "field 'mName'", TextView.class);
    target.mIdCard = Utils.findRequiredViewAsType(source, R.id.mIdCard, "field 'mIdCard'", TextView.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.mCardNumber, "field 'mCardNumber'", EditText.class);
    target.mLookBankList = Utils.findRequiredViewAsType(source, R.id.mLookBankList, "field 'mLookBankList'", TextView.class);
    target.mReservedPhone = Utils.findRequiredViewAsType(source, R.id.mReservedPhone, "field 'mReservedPhone'", EditText.class);
    target.mBin = Utils.findRequiredViewAsType(source, R.id.mBin, "field 'mBin'", EditText.class);
    target.mExplainReservedPhone = Utils.findRequiredViewAsType(source, R.id.mExplainReservedPhone, "field 'mExplainReservedPhone'", TextView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.mSubmit, "field 'mSubmit'", TextView.class);
    target.mLookUserProtocol = Utils.findRequiredViewAsType(source, R.id.mLookUserProtocol, "field 'mLookUserProtocol'", TextView.class);
    target.mSendCode = Utils.findRequiredViewAsType(source, R.id.mSendCode, "field 'mSendCode'", TextView.class);
    target.mIssuingPlace = Utils.findRequiredViewAsType(source, R.id.mIssuingPlace, "field 'mIssuingPlace'", EditText.class);
  }

  @Override
  public void unbind() {
    BindingBankCardActivity target = this.target;
    // Guards against a second unbind: target is cleared first, so the next call sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected even while the activity object is still
    // referenced.
    target.mName = null;
    target.mIdCard = null;
    target.mCardNumber = null;
    target.mLookBankList = null;
    target.mReservedPhone = null;
    target.mBin = null;
    target.mExplainReservedPhone = null;
    target.mSubmit = null;
    target.mLookUserProtocol = null;
    target.mSendCode = null;
    target.mIssuingPlace = null;
  }
}
