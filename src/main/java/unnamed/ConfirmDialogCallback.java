/*
 * Listener for a confirm dialog on the fast order details screen. Either button clears the dimmed
 * background, and confirming with request code 1 also finishes FastOrderDetailsActivity through
 * the activity stack.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.FastOrderDetailsActivity;

public class ConfirmDialogCallback implements ConfirmDialogHelper.ConfirmDialogListener {
    public final FastOrderDetailsActivity activity;
    public final int requestCode;

    public ConfirmDialogCallback(FastOrderDetailsActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onConfirm() {
        DialogHelper.setBackgroundDimmed(this.activity, false);
        // For any other request code, confirm only restores the background.
        if (this.requestCode == 1) {
            ActivityStack.getInstance().finishActivity(FastOrderDetailsActivity.class);
        }

    }

    @Override
    public void onCancel() {
        DialogHelper.setBackgroundDimmed(this.activity, false);
    }
}
