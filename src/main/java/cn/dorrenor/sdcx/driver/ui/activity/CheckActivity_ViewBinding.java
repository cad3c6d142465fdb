/*
 * Connects the nine view fields of CheckActivity, including the Lottie animation view, to views
 * with matching ids in source, and unbind drops them again. Each lookup is required, so the layout
 * must contain every id with a view of the named class. Otherwise the constructor throws with the
 * field name in its message.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorrenor.sdcx.driver.R;

import com.airbnb.lottie.LottieAnimationView;

public class CheckActivity_ViewBinding implements Unbinder {
  public CheckActivity target;

  public CheckActivity_ViewBinding(CheckActivity target, View source) {
    this.target = target;

    // Lookups run in field order, so a failure partway leaves the earlier fields already assigned.
    target.mTextBtnStartCheck = Utils.findRequiredViewAsType(source, R.id.mTextBtnStartCheck, "field 'mTextBtnStartCheck'", TextView.class);
    target.mTextInternetStatus = Utils.findRequiredViewAsType(source, R.id.mTextInternetStatus, "field 'mTextInternetStatus'", TextView.class);
    target.mTextBtnCheckInternet = Utils.findRequiredViewAsType(source, R.id.mTextBtnCheckInternet, "field 'mTextBtnCheckInternet'", TextView.class);
    target.mTextLocationStatus = Utils.findRequiredViewAsType(source, R.id.mTextLocationStatus, "field 'mTextLocationStatus'", TextView.class);
    target.mTextBtnCheckLocation = Utils.findRequiredViewAsType(source, R.id.mTextBtnCheckLocation, "field 'mTextBtnCheckLocation'", TextView.class);
    target.mTextAccountStatus = Utils.findRequiredViewAsType(source, R.id.mTextAccountStatus, "field 'mTextAccountStatus'", TextView.class);
    target.mTextBtnCheckAccount = Utils.findRequiredViewAsType(source, R.id.mTextBtnCheckAccount, "field 'mTextBtnCheckAccount'", TextView.class);
    target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.mAnimationView, "field 'mAnimationView'", LottieAnimationView.class);
    target.mImageBtnBack = Utils.findRequiredViewAsType(source, R.id.mImageBtnBack, "field 'mImageBtnBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckActivity target = this.target;
    // The stored target is read and cleared before any field, so only the first unbind proceeds
    // and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the activity stops holding the views after unbind.
    target.mTextBtnStartCheck = null;
    target.mTextInternetStatus = null;
    target.mTextBtnCheckInternet = null;
    target.mTextLocationStatus = null;
    target.mTextBtnCheckLocation = null;
    target.mTextAccountStatus = null;
    target.mTextBtnCheckAccount = null;
    target.mAnimationView = null;
    target.mImageBtnBack = null;
  }
}
