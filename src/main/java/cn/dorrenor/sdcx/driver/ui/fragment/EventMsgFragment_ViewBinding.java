/*
 * Looks up the RecyclerView and refresh layout of an EventMsgFragment by id, failing on a missing
 * or wrongly typed view. Both fields are nulled on unbind.
 */
package cn.dorrenor.sdcx.driver.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorrenor.sdcx.driver.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EventMsgFragment_ViewBinding implements Unbinder {
  public EventMsgFragment target;

  public EventMsgFragment_ViewBinding(EventMsgFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EventMsgFragment target = this.target;
    // Calling unbind a second time throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
