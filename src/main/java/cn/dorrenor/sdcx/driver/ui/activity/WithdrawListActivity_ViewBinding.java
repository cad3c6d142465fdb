/*
 * Binds the seven views of WithdrawListActivity to its public fields by id and clears them again.
 * The constructor looks up and casts each view, failing with the field name if an id is missing or
 * has the wrong type. unbind nulls the fields once and throws on a second call.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorrenor.sdcx.driver.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawListActivity_ViewBinding implements Unbinder {
  public WithdrawListActivity target;

  @UiThread
  public WithdrawListActivity_ViewBinding(WithdrawListActivity target, View source) {
    this.target = target;

    // Top bar views with the same ids as on the other withdrawal screens.
    target.mMLargeBackImg = Utils.findRequiredViewAsType(source, R.id.m_Large_backImg, "field 'mMLargeBackImg'", ImageView.class);
    target.mMSmallBackLayout = Utils.findRequiredViewAsType(source, R.id.m_SmallBack_layout, "field 'mMSmallBackLayout'", LinearLayout.class);
    target.mMSmallTitleTv = Utils.findRequiredViewAsType(source, R.id.m_Small_title_tv, "field 'mMSmallTitleTv'", TextView.class);
    target.mMTopbarLayout = Utils.findRequiredViewAsType(source, R.id.m_topbar_layout, "field 'mMTopbarLayout'", QMUITopBarLayout.class);
    target.mSmallBar = Utils.findRequiredViewAsType(source, R.id.m_Small_bar, "field 'mSmallBar'", QMUIWindowInsetLayout.class);
    // The list and its refresh layout, which initView sets up.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawListActivity target = this.target;
    // A null target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared, so the activity holds no views after unbind.
    target.mMLargeBackImg = null;
    target.mMSmallBackLayout = null;
    target.mMSmallTitleTv = null;
    target.mMTopbarLayout = null;
    target.mSmallBar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
