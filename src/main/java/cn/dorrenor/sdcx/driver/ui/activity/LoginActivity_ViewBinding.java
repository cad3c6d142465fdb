/*
 * Copies the phone field, Next button, agreement switch, the two policy links and the welcome text
 * into LoginActivity's fields. Each lookup is required, so a missing id or a view of another class
 * throws here, naming the field. unbind nulls the same fields and works once per binding.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.widget.SwitchCheckBox;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity target;

    /**
     * The order of the lookups does not matter; each assigns one field independently from the same
     * inflated source view.
     */
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
        target.mBtnLoginNext = Utils.findRequiredViewAsType(source, R.id.btn_login_next, "field 'mBtnLoginNext'", Button.class);
        // The switch is bound as the custom SwitchCheckBox class, which LoginActivity needs for
        // setChoosePic, toggle and getSwitchStatus.
        target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'mSwitch'", SwitchCheckBox.class);
        target.mTextUserAgreement = Utils.findRequiredViewAsType(source, R.id.text_user_agreement, "field 'mTextUserAgreement'", TextView.class);
        target.mTextUserPrivate = Utils.findRequiredViewAsType(source, R.id.text_user_private, "field 'mTextUserPrivate'", TextView.class);
        target.mWelcomeTv = Utils.findRequiredViewAsType(source, R.id.welcome_tv, "field 'mWelcomeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws IllegalStateException, since target
        // is cleared before the fields.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhone = null;
        target.mBtnLoginNext = null;
        target.mSwitch = null;
        target.mTextUserAgreement = null;
        target.mTextUserPrivate = null;
        target.mWelcomeTv = null;
    }
}
