/*
 * Connects six views of the settings layout to fields of a SettingActivity, and later disconnects
 * them. The constructor finds each view in the given root and stores it on the activity. unbind
 * drops the activity reference and nulls the same six fields, so it can succeed only once per
 * binding.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
    public SettingActivity target;

    /**
     * Each lookup is required and typed: a root that lacks one of these ids, or holds a view of
     * another class there, makes binding fail, and the quoted text names the field in that error.
     */
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        target.mLayoutBtnAccount = Utils.findRequiredViewAsType(source, 2131296506, "field 'mLayoutBtnAccount'", LinearLayout.class);
        target.mLayoutBtnHearCheck = Utils.findRequiredViewAsType(source, 2131296509, "field 'mLayoutBtnHearCheck'", LinearLayout.class);
        target.mLayoutBtnNav = Utils.findRequiredViewAsType(source, 2131296510, "field 'mLayoutBtnNav'", LinearLayout.class);
        target.mLayoutBtnAbout = Utils.findRequiredViewAsType(source, 2131296505, "field 'mLayoutBtnAbout'", LinearLayout.class);
        target.mTextBtnExit = Utils.findRequiredViewAsType(source, 2131296740, "field 'mTextBtnExit'", TextView.class);
        target.mAboutTv = Utils.findRequiredViewAsType(source, 2131296282, "field 'mAboutTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind call ends here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutBtnAccount = null;
        target.mLayoutBtnHearCheck = null;
        target.mLayoutBtnNav = null;
        target.mLayoutBtnAbout = null;
        target.mTextBtnExit = null;
        target.mAboutTv = null;
    }
}
