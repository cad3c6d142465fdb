/*
 * Copies the title TextView and the register Button from the inflated layout into
 * DriverRegisterActivity's fields, throwing if either id is missing or of another type. unbind
 * nulls them again and may run once per binding; a second call throws IllegalStateException.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorrenor.sdcx.driver.R;

public class DriverRegisterActivity_ViewBinding implements Unbinder {
    public DriverRegisterActivity target;

    public DriverRegisterActivity_ViewBinding(DriverRegisterActivity target, View source) {
        this.target = target;

        target.mMSmallTitleTv = Utils.findRequiredViewAsType(source, R.id.m_small_title_tv, "field 'mMSmallTitleTv'", TextView.class);
        target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    }

    @Override
    public void unbind() {
        DriverRegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind hit the guard above.
        this.target = null;

        target.mMSmallTitleTv = null;
        target.mBtnRegister = null;
    }
}
