/*
 * Binds the four text views of an OrderNoticeFragment by id from a source view, failing on a
 * missing or wrongly typed view, and nulls them on unbind. A second unbind throws because the
 * target is already cleared.
 */
package cn.dorrenor.sdcx.driver.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorrenor.sdcx.driver.R;

public class OrderNoticeFragment_ViewBinding implements Unbinder {
  public OrderNoticeFragment target;

  public OrderNoticeFragment_ViewBinding(OrderNoticeFragment target, View source) {
    this.target = target;

    target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mDistanceTv'", TextView.class);
    target.mStartNameTv = Utils.findRequiredViewAsType(source, R.id.tv_start_name, "field 'mStartNameTv'", TextView.class);
    target.mEndNameTv = Utils.findRequiredViewAsType(source, R.id.tv_end_name, "field 'mEndNameTv'", TextView.class);
    // The quoted text names the field in the error raised when the bill notice view cannot be
    // found or has another type.
    target.mDialogNoticeTv = Utils.findRequiredViewAsType(source, R.id.bill_notice_tv, "field 'mDialogNoticeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDistanceTv = null;
    target.mStartNameTv = null;
    target.mEndNameTv = null;
    target.mDialogNoticeTv = null;
  }
}
