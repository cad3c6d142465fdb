/*
 * ButterKnife binding for UserInfoActivity. The constructor looks up seven views in source and
 * stores them in the activity's public fields. unbind clears those fields and the target so the
 * views can be released, and a second unbind throws.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorrenor.sdcx.driver.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  public UserInfoActivity target;

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.mTextUserHead = Utils.findRequiredViewAsType(source, R.id.text_user_head, "field 'mTextUserHead'", TextView.class);
    target.mTextUserName = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'mTextUserName'", TextView.class);
    target.mTextUserId = Utils.findRequiredViewAsType(source, R.id.text_user_id, "field 'mTextUserId'", TextView.class);
    target.mImageUserHead = Utils.findRequiredViewAsType(source, R.id.image_user_head, "field 'mImageUserHead'", ImageView.class);
    target.mLayoutBtnUpdateHead = Utils.findRequiredViewAsType(source, R.id.layout_btn_update_head, "field 'mLayoutBtnUpdateHead'", LinearLayout.class);
    target.mTextCity = Utils.findRequiredViewAsType(source, R.id.text_city, "field 'mTextCity'", TextView.class);
    target.mTextVehNum = Utils.findRequiredViewAsType(source, R.id.text_veh_num, "field 'mTextVehNum'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A null target means unbind already ran; repeating it is an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextUserHead = null;
    target.mTextUserName = null;
    target.mTextUserId = null;
    target.mImageUserHead = null;
    target.mLayoutBtnUpdateHead = null;
    target.mTextCity = null;
    target.mTextVehNum = null;
  }
}
