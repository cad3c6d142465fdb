/*
 * Text watcher for a phone field that reacts only after each change. On a LoginActivity it passes
 * the trimmed text and the agreement switch's state to updateNextButton. Under any other
 * BaseActivity it does nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import cn.dorrenor.sdcx.driver.ui.activity.LoginActivity;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

/**
 * Watches a phone field. On the login screen each change refreshes the Next button, which is
 * enabled only while a phone is typed and the agreement is ticked.
 */
public class PhoneTextWatcher implements TextWatcher {

    public final BaseActivity activity;

    public PhoneTextWatcher(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity instanceof LoginActivity) {
            LoginActivity login = (LoginActivity) activity;
            // Trimming means a field holding only spaces is passed as empty.
            login.updateNextButton(s.toString().trim(), login.mSwitch.getSwitchStatus());
        }
    }
}
