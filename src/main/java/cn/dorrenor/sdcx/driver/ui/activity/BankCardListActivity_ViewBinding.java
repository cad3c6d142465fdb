/*
 * Butter Knife binding for the bank list screen: the constructor fills the activity's view fields
 * from the inflated layout by id, and unbind sets them back to null. It assumes every listed id
 * exists in the layout.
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

public class BankCardListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    public BankCardListActivity target;

    public BankCardListActivity_ViewBinding(BankCardListActivity target, View source) {
        this.target = target;

        // A lookup throws when the id is missing or the view is not of the requested class, so
        // layout mismatches show at bind time.
        target.mMLargeBackImg = Utils.findRequiredViewAsType(source, R.id.mMLargeBackImg, "field 'mMLargeBackImg'", ImageView.class);
        target.mMSmallBackLayout = Utils.findRequiredViewAsType(source, R.id.mMSmallBackLayout, "field 'mMSmallBackLayout'", LinearLayout.class);
        target.mMSmallTitleTv = Utils.findRequiredViewAsType(source, R.id.mMSmallTitleTv, "field 'mMSmallTitleTv'", TextView.class);
        target.mMSmallRightTv = Utils.findRequiredViewAsType(source, R.id.mMSmallRightTv, "field 'mMSmallRightTv'", TextView.class);
        target.mMTopbarLayout = Utils.findRequiredViewAsType(source, R.id.mMTopbarLayout, "field 'mMTopbarLayout'", QMUITopBarLayout.class);
        target.mSmallBar = Utils.findRequiredViewAsType(source, R.id.mSmallBar, "field 'mSmallBar'", QMUIWindowInsetLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BankCardListActivity target = this.target;
        // Calling unbind twice is an error and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Released before the fields so the binding stops referencing the activity.
        this.target = null;

        // Dropping each view reference lets the old view tree be garbage collected.
        target.mMLargeBackImg = null;
        target.mMSmallBackLayout = null;
        target.mMSmallTitleTv = null;
        target.mMSmallRightTv = null;
        target.mMTopbarLayout = null;
        target.mSmallBar = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
