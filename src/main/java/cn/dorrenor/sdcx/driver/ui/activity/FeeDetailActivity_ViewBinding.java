/*
 * Copies the fee RecyclerView and the vehicle-type and total-fee TextViews into
 * FeeDetailActivity's fields, throwing if an id is missing or mistyped. unbind clears them and
 * works once per binding; a second call throws IllegalStateException.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorrenor.sdcx.driver.R;

public class FeeDetailActivity_ViewBinding implements Unbinder {
    public FeeDetailActivity target;

    public FeeDetailActivity_ViewBinding(FeeDetailActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_RecyclerView1, "field 'mRecyclerView'", RecyclerView.class);
        target.mTextVehType = Utils.findRequiredViewAsType(source, R.id.text_vehType, "field 'mTextVehType'", TextView.class);
        target.mTextTotalFee = Utils.findRequiredViewAsType(source, R.id.text_totalFee, "field 'mTextTotalFee'", TextView.class);
    }

    @Override
    public void unbind() {
        FeeDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields is what makes a repeated unbind fail at the guard.
        this.target = null;

        target.mRecyclerView = null;
        target.mTextVehType = null;
        target.mTextTotalFee = null;
    }
}
