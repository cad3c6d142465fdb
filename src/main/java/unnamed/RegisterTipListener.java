/*
 * Gives the register screen's message dialog two callbacks that do nothing; the screen reference
 * is stored, but neither callback reads it.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.DriverRegisterActivity;

/**
 * Buttons of the register screen's message dialog: the dialog closes itself, nothing else follows.
 */
public class RegisterTipListener implements ConfirmDialogHelper.ConfirmDialogListener {

    public final DriverRegisterActivity activity;

    public RegisterTipListener(DriverRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }
}
