/*
 * Binds six views of the code-entry layout to an UpdatePhoneThirdActivity and releases them in
 * unbind, which can succeed only once.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jkb.vcedittext.VerificationCodeEditText;

public class UpdatePhoneThirdActivity_ViewBinding implements Unbinder {
    public UpdatePhoneThirdActivity target;

    public UpdatePhoneThirdActivity_ViewBinding(UpdatePhoneThirdActivity target, View source) {
        this.target = target;

        target.mLayoutBtnBack = Utils.findRequiredViewAsType(source, 2131296552, "field 'mLayoutBtnBack'", LinearLayout.class);
        // The four frame views use an untyped required lookup, because their fields are plain
        // View. The back layout and the code input are checked against their classes.
        target.mViewFrame1 = Utils.findRequiredView(source, 2131296833, "field 'mViewFrame1'");
        target.mViewFrame2 = Utils.findRequiredView(source, 2131296834, "field 'mViewFrame2'");
        target.mViewFrame3 = Utils.findRequiredView(source, 2131296835, "field 'mViewFrame3'");
        target.mViewFrame4 = Utils.findRequiredView(source, 2131296836, "field 'mViewFrame4'");
        target.mAmEt = Utils.findRequiredViewAsType(source, 2131296307, "field 'mAmEt'", VerificationCodeEditText.class);
    }

    @Override
    public void unbind() {
        UpdatePhoneThirdActivity target = this.target;
        // A repeat call ends here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutBtnBack = null;
        target.mViewFrame1 = null;
        target.mViewFrame2 = null;
        target.mViewFrame3 = null;
        target.mViewFrame4 = null;
        target.mAmEt = null;
    }
}
