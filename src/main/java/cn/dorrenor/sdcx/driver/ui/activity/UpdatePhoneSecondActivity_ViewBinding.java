/*
 * Fills the edit field and the code button of an UpdatePhoneSecondActivity from the given root
 * with required, typed lookups, and clears both in unbind. A second unbind throws, because the
 * activity reference was already dropped.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UpdatePhoneSecondActivity_ViewBinding implements Unbinder {
    public UpdatePhoneSecondActivity target;

    public UpdatePhoneSecondActivity_ViewBinding(UpdatePhoneSecondActivity target, View source) {
        this.target = target;

        target.mEditPhone = Utils.findRequiredViewAsType(source, 2131296408, "field 'mEditPhone'", EditText.class);
        target.mTextBtnGetCode = Utils.findRequiredViewAsType(source, 2131296741, "field 'mTextBtnGetCode'", TextView.class);
    }

    @Override
    public void unbind() {
        UpdatePhoneSecondActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditPhone = null;
        target.mTextBtnGetCode = null;
    }
}
