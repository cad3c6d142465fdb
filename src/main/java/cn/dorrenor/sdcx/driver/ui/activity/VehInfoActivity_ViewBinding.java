/*
 * ButterKnife binding for VehInfoActivity. The constructor fills four TextView fields from source
 * and throws if any id is missing or has the wrong type. unbind nulls them and the target, and
 * throws if called twice.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorrenor.sdcx.driver.R;

public class VehInfoActivity_ViewBinding implements Unbinder {
  public VehInfoActivity target;

  public VehInfoActivity_ViewBinding(VehInfoActivity target, View source) {
    this.target = target;

    target.mTextVehNum = Utils.findRequiredViewAsType(source, R.id.text_veh_num, "field 'mTextVehNum'", TextView.class);
    target.mTextVehType = Utils.findRequiredViewAsType(source, R.id.text_veh_type, "field 'mTextVehType'", TextView.class);
    target.mTextVehColor = Utils.findRequiredViewAsType(source, R.id.text_veh_color, "field 'mTextVehColor'", TextView.class);
    target.mTextVehSeat = Utils.findRequiredViewAsType(source, R.id.text_veh_seat, "field 'mTextVehSeat'", TextView.class);
  }

  @Override
  public void unbind() {
    VehInfoActivity target = this.target;
    // Guards against a second unbind after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextVehNum = null;
    target.mTextVehType = null;
    target.mTextVehColor = null;
    target.mTextVehSeat = null;
  }
}
