/*
 * Both dialog buttons call DialogHelper.setBackgroundDimmed with false on the activity. The
 * background is therefore undimmed whichever way the dialog is closed.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.BindingBankCardActivity;

/**
 * Buttons of the dialog that shows a refused binding: both close it and leave the form as it is.
 */
public class BindCardErrorListener implements ConfirmDialogHelper.ConfirmDialogListener {
    public final BindingBankCardActivity activity;
    public final int code;

    public BindCardErrorListener(BindingBankCardActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onConfirm() {
        DialogHelper.setBackgroundDimmed(activity, false);
    }

    @Override
    public void onCancel() {
        DialogHelper.setBackgroundDimmed(activity, false);
    }
}
