/*
 * Forwards a click straight to LoginActivity.onCheckDoubleClick with the same view, so that
 * method's view-id switch decides what the tap does.
 */
package unnamed;

import android.view.View;

import cn.dorrenor.sdcx.driver.ui.activity.LoginActivity;

/**
 * A tap on the agreement switch toggles it and refreshes the Next button, as the switch's case of
 * LoginActivity.onCheckDoubleClick does.
 */
public class AgreementSwitchListener implements View.OnClickListener {

    public final LoginActivity activity;

    public AgreementSwitchListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onCheckDoubleClick(v);
    }
}
