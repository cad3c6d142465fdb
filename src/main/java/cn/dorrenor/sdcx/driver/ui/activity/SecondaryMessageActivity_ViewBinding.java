/*
 * Attaches the message list screen's RecyclerView and SmartRefreshLayout from the inflated view to
 * the fields of SecondaryMessageActivity, and nulls them again on unbind. The activity may only
 * use those fields between the constructor and unbind.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorrenor.sdcx.driver.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @description: 消息列表
 */
public class SecondaryMessageActivity_ViewBinding implements Unbinder {
  public SecondaryMessageActivity target;

  public SecondaryMessageActivity_ViewBinding(SecondaryMessageActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SecondaryMessageActivity target = this.target;
    // The target is cleared on the first unbind, so a repeated call throws instead of silently
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
