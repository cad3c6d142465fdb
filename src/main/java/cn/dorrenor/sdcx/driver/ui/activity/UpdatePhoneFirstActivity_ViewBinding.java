/*
 * Fills the two text-view fields of an UpdatePhoneFirstActivity from the given root, failing if
 * either id is absent or holds a view of another type. unbind nulls both fields and throws if
 * called again after the bindings are cleared.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UpdatePhoneFirstActivity_ViewBinding implements Unbinder {
    public UpdatePhoneFirstActivity target;

    public UpdatePhoneFirstActivity_ViewBinding(UpdatePhoneFirstActivity target, View source) {
        this.target = target;

        target.mTextCurrentPhone = Utils.findRequiredViewAsType(source, 2131296749, "field 'mTextCurrentPhone'", TextView.class);
        target.mTextBtnUpdate = Utils.findRequiredViewAsType(source, 2131296745, "field 'mTextBtnUpdate'", TextView.class);
    }

    @Override
    public void unbind() {
        UpdatePhoneFirstActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextCurrentPhone = null;
        target.mTextBtnUpdate = null;
    }
}
