/*
 * Butter Knife binding for the bill details screen: the constructor copies each view found by id
 * in the inflated layout into the activity's fields, and unbind clears those fields once. No click
 * listeners are set up here; only fields are assigned.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorrenor.sdcx.driver.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards.
     */
    public BillDetailsActivity target;

    public BillDetailsActivity_ViewBinding(BillDetailsActivity target, View source) {
        this.target = target;

        // Each required lookup throws right away when the id is missing or the view type differs,
        // naming the field in the message.
        target.mMLargeBackImg = Utils.findRequiredViewAsType(source, R.id.mMLargeBackImg, "field 'mMLargeBackImg'", ImageView.class);
        target.mMSmallBackLayout = Utils.findRequiredViewAsType(source, R.id.mMSmallBackLayout, "field 'mMSmallBackLayout'", LinearLayout.class);
        target.mMSmallTitleTv = Utils.findRequiredViewAsType(source, R.id.mMSmallTitleTv, "field 'mMSmallTitleTv'", TextView.class);
        target.mMSmallRightTv = Utils.findRequiredViewAsType(source, R.id.mMSmallRightTv, "field 'mMSmallRightTv'", TextView.class);
        target.mMTopbarLayout = Utils.findRequiredViewAsType(source, R.id.mMTopbarLayout, "field 'mMTopbarLayout'", QMUITopBarLayout.class);
        target.mSmallBar = Utils.findRequiredViewAsType(source, R.id.mSmallBar, "field 'mSmallBar'", QMUIWindowInsetLayout.class);
        // The amount and status views are written by onBillDetails once the bill arrives.
        target.mAmount = Utils.findRequiredViewAsType(source, R.id.mAmount, "field 'mAmount'", TextView.class);
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.mStatus, "field 'mStatus'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BillDetailsActivity target = this.target;
        // Throws on a second unbind rather than clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding releases the activity even though the fields are reset
        // after.
        this.target = null;

        // Nulling the view fields lets the detached view tree be garbage collected.
        target.mMLargeBackImg = null;
        target.mMSmallBackLayout = null;
        target.mMSmallTitleTv = null;
        target.mMSmallRightTv = null;
        target.mMTopbarLayout = null;
        target.mSmallBar = null;
        target.mAmount = null;
        target.mStatus = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
