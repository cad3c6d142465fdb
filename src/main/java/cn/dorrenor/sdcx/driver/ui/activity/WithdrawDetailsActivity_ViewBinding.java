/*
 * Binds the twelve views of WithdrawDetailsActivity to its public fields by id and clears them
 * again. Each lookup casts the found view to the field's type and raises an error naming the field
 * if the id is missing or the type differs. unbind nulls the same twelve fields once, and a second
 * call throws.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.widget.AuditProgress;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind.
   */
  public WithdrawDetailsActivity target;

  @UiThread
  public WithdrawDetailsActivity_ViewBinding(WithdrawDetailsActivity target, View source) {
    this.target = target;

    // Top bar views come first, then the amount and status texts that showDetails colors.
    target.mMLargeBackImg = Utils.findRequiredViewAsType(source, R.id.m_Large_backImg, "field 'mMLargeBackImg'", ImageView.class);
    target.mMSmallBackLayout = Utils.findRequiredViewAsType(source, R.id.m_SmallBack_layout, "field 'mMSmallBackLayout'", LinearLayout.class);
    target.mMSmallTitleTv = Utils.findRequiredViewAsType(source, R.id.m_Small_title_tv, "field 'mMSmallTitleTv'", TextView.class);
    target.mMTopbarLayout = Utils.findRequiredViewAsType(source, R.id.m_topbar_layout, "field 'mMTopbarLayout'", QMUITopBarLayout.class);
    target.mSmallBar = Utils.findRequiredViewAsType(source, R.id.m_Small_bar, "field 'mSmallBar'", QMUIWindowInsetLayout.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'mAmount'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mMSmallRightTv = Utils.findRequiredViewAsType(source, R.id.m_Small_right_tv, "field 'mMSmallRightTv'", TextView.class);
    // The audit progress, the carry button and the description list that showDetails and initView
    // configure.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.ar_process, "field 'mProgress'", AuditProgress.class);
    target.mCarry = Utils.findRequiredViewAsType(source, R.id.bt_carry, "field 'mCarry'", Button.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The refresh layout whose refresh and load-more showDetails turns off.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDetailsActivity target = this.target;
    // A null target means unbind already ran, so the repeat call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so the activity keeps no views after unbind.
    target.mMLargeBackImg = null;
    target.mMSmallBackLayout = null;
    target.mMSmallTitleTv = null;
    target.mMTopbarLayout = null;
    target.mSmallBar = null;
    target.mAmount = null;
    target.mStatus = null;
    target.mMSmallRightTv = null;
    target.mProgress = null;
    target.mCarry = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
