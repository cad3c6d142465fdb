/*
 * Binds SystemMsgFragment's RecyclerView and SmartRefreshLayout from the inflated layout, and
 * nulls them on unbind. unbind may run only once.
 */
package cn.dorrenor.sdcx.driver.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorrenor.sdcx.driver.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemMsgFragment_ViewBinding implements Unbinder {

    public SystemMsgFragment target;

    public SystemMsgFragment_ViewBinding(SystemMsgFragment target, View source) {
        this.target = target;

        // Both lookups throw if the id is absent or has the wrong view type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SystemMsgFragment target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
