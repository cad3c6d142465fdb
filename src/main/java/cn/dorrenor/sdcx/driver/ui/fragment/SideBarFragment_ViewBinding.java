/*
 * Fills SideBarFragment's six view fields from the inflated layout when it is built, and clears
 * them again in unbind. The constructor must run before the fragment uses any of those fields.
 * unbind may be called only once.
 */
package cn.dorrenor.sdcx.driver.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorrenor.sdcx.driver.R;

public class SideBarFragment_ViewBinding implements Unbinder {

    public SideBarFragment target;

    public SideBarFragment_ViewBinding(SideBarFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type. A layout change therefore fails here instead of leaving a null field.
        target.mMyTripLayout = Utils.findRequiredViewAsType(source, R.id.ll_my_trip, "field 'mMyTripLayout'", LinearLayout.class);
        target.mWalletLayout = Utils.findRequiredViewAsType(source, R.id.ll_wallet, "field 'mWalletLayout'", LinearLayout.class);
        target.mHelpCenterLayout = Utils.findRequiredViewAsType(source, R.id.ll_help_center, "field 'mHelpCenterLayout'", LinearLayout.class);
        target.mSettingLayout = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'mSettingLayout'", LinearLayout.class);
        target.mTextUserName = Utils.findRequiredViewAsType(source, R.id.text_username, "field 'mTextUserName'", TextView.class);
        target.mTextVehNum = Utils.findRequiredViewAsType(source, R.id.text_veh_num, "field 'mTextVehNum'", TextView.class);
    }

    @Override
    public void unbind() {
        SideBarFragment target = this.target;
        // A second unbind call fails fast, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the view tree.
        target.mMyTripLayout = null;
        target.mWalletLayout = null;
        target.mHelpCenterLayout = null;
        target.mSettingLayout = null;
        target.mTextUserName = null;
        target.mTextVehNum = null;
    }
}
