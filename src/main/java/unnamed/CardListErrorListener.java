/*
 * Handles both buttons of the card-list error dialog by restoring the list window's brightness.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.BindingBankCardListActivity;

/**
 * Buttons of the dialog that shows a failed card-list request: both close it.
 */
public class CardListErrorListener implements ConfirmDialogHelper.ConfirmDialogListener {
    public final BindingBankCardListActivity activity;
    public final int code;

    public CardListErrorListener(BindingBankCardListActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onConfirm() {
        // Either button resets the window alpha to 1.0, so no dim outlives the dialog.
        DialogHelper.setBackgroundDimmed(activity, false);
    }

    @Override
    public void onCancel() {
        DialogHelper.setBackgroundDimmed(activity, false);
    }
}
