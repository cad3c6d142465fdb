/*
 * Keeps one confirm dialog for the app. getInstance creates the singleton on first use, and show
 * builds a warning dialog titled dialog_title whose buttons each dismiss it before calling the
 * listener.
 */
package unnamed;

import android.app.Activity;

import cn.dorrenor.sdcx.driver.R;

/**
 * One confirm dialog for the whole app: a message with confirm and cancel; each button closes it
 * and tells the listener.
 */
public class ConfirmDialogHelper {

    public interface ConfirmDialogListener {
        void onConfirm();

        void onCancel();
    }

    public static ConfirmDialogHelper instance;

    public MessageDialog dialog;

    public static ConfirmDialogHelper getInstance() {
        if (instance == null) {
            instance = new ConfirmDialogHelper();
        }
        return instance;
    }

    public void show(Activity activity, String message, int code, ConfirmDialogListener listener) {
        // A dialog that is still showing is dismissed first, so a second call replaces it rather
        // than stacking on it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        MessageDialog confirm = new MessageDialog(activity, MessageDialog.WARNING_TYPE);
        confirm.setTitleText(activity.getString(R.string.dialog_title));
        confirm.setContentText(message);
        confirm.setShowCancel(true);
        confirm.setConfirmListener(d -> {
            d.dismiss();
            listener.onConfirm();
        });
        confirm.setCancelListener(d -> {
            d.dismiss();
            listener.onCancel();
        });
        dialog = confirm;
        // Showing is skipped on a finishing activity, but the dialog is still stored as the
        // current one.
        if (!activity.isFinishing()) {
            confirm.show();
        }
    }
}
