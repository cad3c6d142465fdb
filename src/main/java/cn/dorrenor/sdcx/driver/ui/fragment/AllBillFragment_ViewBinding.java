/*
 * Binds the six annotated views of an AllBillFragment by id from a source view, and clears them
 * again on unbind. The constructor fails as soon as an id is missing or the view has another type.
 * The error message includes the field name.
 */
package cn.dorrenor.sdcx.driver.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorrenor.sdcx.driver.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllBillFragment_ViewBinding implements Unbinder {
  public AllBillFragment target;

  public AllBillFragment_ViewBinding(AllBillFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the lookup fails.
    target.mTextBtnCheckTime = Utils.findRequiredViewAsType(source, R.id.text_check_time, "field 'mTextBtnCheckTime'", TextView.class);
    target.mExpandListView = Utils.findRequiredViewAsType(source, R.id.expandable_listview, "field 'mExpandListView'", ExpandableListView.class);
    target.mIncomeSum = Utils.findRequiredViewAsType(source, R.id.income_sum, "field 'mIncomeSum'", TextView.class);
    target.mExpensesSum = Utils.findRequiredViewAsType(source, R.id.expenses_sum, "field 'mExpensesSum'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLayoutBtnTime = Utils.findRequiredViewAsType(source, R.id.layout_btn_time, "field 'mLayoutBtnTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllBillFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled, so afterwards the binding
    // holds no reference to the fragment.
    this.target = null;

    target.mTextBtnCheckTime = null;
    target.mExpandListView = null;
    target.mIncomeSum = null;
    target.mExpensesSum = null;
    target.mRefreshLayout = null;
    target.mLayoutBtnTime = null;
  }
}
