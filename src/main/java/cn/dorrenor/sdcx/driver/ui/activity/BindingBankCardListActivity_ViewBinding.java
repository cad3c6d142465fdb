/*
 * Connects BindingBankCardListActivity's four view fields to views with the same ids in source;
 * unbind clears them.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorrenor.sdcx.driver.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BindingBankCardListActivity_ViewBinding implements Unbinder {
  public BindingBankCardListActivity target;

  public BindingBankCardListActivity_ViewBinding(BindingBankCardListActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes findRequiredViewAsType throw and name the
    // field.
    target.mTextRightTitle = Utils.findRequiredViewAsType(source, R.id.mTextRightTitle, "field 'mTextRightTitle'", TextView.class);
    target.mLayoutRight = Utils.findRequiredViewAsType(source, R.id.mLayoutRight, "field 'mLayoutRight'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BindingBankCardListActivity target = this.target;
    // target is set to null before the fields, so calling unbind twice throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds the bound views.
    target.mTextRightTitle = null;
    target.mLayoutRight = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
