/*
 * Attaches every view of the verification code screen from the inflated layout to
 * SendVerificationCodeActivity's fields, and unbind nulls them again. The activity may only use
 * those fields after the constructor has run.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorrenor.sdcx.driver.R;

import com.jkb.vcedittext.VerificationCodeEditText;

/**
 * @description:发送验证码
 */
public class SendVerificationCodeActivity_ViewBinding implements Unbinder {
  public SendVerificationCodeActivity target;

  public SendVerificationCodeActivity_ViewBinding(SendVerificationCodeActivity target, View source) {
    this.target = target;

    target.mMSmallBackLayout = Utils.findRequiredViewAsType(source, R.id.m_samll_back_layout, "field 'mMSmallBackLayout'", LinearLayout.class);
    target.mTextPhoneNum = Utils.findRequiredViewAsType(source, R.id.text_phone_num, "field 'mTextPhoneNum'", TextView.class);
    target.mHint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'mHint'", TextView.class);
    // The four frame views are found with findRequiredView and no type check, because their fields
    // are declared as plain View. Every other field goes through findRequiredViewAsType with its
    // declared class.
    target.mViewFrame1 = Utils.findRequiredView(source, R.id.view_frame_1, "field 'mViewFrame1'");
    target.mViewFrame2 = Utils.findRequiredView(source, R.id.view_frame_2, "field 'mViewFrame2'");
    target.mViewFrame3 = Utils.findRequiredView(source, R.id.view_frame_3, "field 'mViewFrame3'");
    target.mViewFrame4 = Utils.findRequiredView(source, R.id.view_frame_4, "field 'mViewFrame4'");
    target.mAmEt = Utils.findRequiredViewAsType(source, R.id.am_et, "field 'mAmEt'", VerificationCodeEditText.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
    target.mLlCountdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'mLlCountdown'", LinearLayout.class);
    target.mTextGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.text_get_verification_code, "field 'mTextGetVerificationCode'", TextView.class);
    // Every lookup is required, so the layout must contain all twelve ids. One missing id, or a
    // view of another class, fails during this constructor.
    target.mLlGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.ll_get_verification_code, "field 'mLlGetVerificationCode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SendVerificationCodeActivity target = this.target;
    // The target is nulled at once, so a repeated unbind throws here before any field is touched.
    // Each field set in the constructor is nulled below, and these two lists must stay in step
    // when views are added to or removed from the layout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMSmallBackLayout = null;
    target.mTextPhoneNum = null;
    target.mHint = null;
    target.mViewFrame1 = null;
    target.mViewFrame2 = null;
    target.mViewFrame3 = null;
    target.mViewFrame4 = null;
    target.mAmEt = null;
    target.mTextTime = null;
    target.mLlCountdown = null;
    target.mTextGetVerificationCode = null;
    target.mLlGetVerificationCode = null;
  }
}
