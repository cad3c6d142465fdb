/*
 * Tracks one loading dialog in static fields together with the context that opened it. Showing on
 * a new screen closes any earlier dialog first. Dismissing clears both fields, so any later call
 * starts fresh.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The one modal loading dialog: shown before a request, dismissed by its callback or when the
 * screen is destroyed. dismiss is safe when nothing shows.
 */
public class LoadingDialogHelper {

    public static Dialog dialog;
    public static Context owner;

    public static void show(Context context) {
        // Non-activity contexts and finishing activities get no dialog, since a dialog needs an
        // activity window.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        // A repeat call for the same screen while it shows is ignored, so one dialog is open
        // however many requests start.
        if (dialog != null && dialog.isShowing() && owner == context) {
            return;
        }
        // A dialog still tracked for another screen is closed first, since only one is tracked.
        dismiss();
        Dialog loading = new Dialog(context);
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loading.setContentView(new ProgressBar(context));
        loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loading.setCanceledOnTouchOutside(false);
        loading.show();
        dialog = loading;
        owner = context;
    }

    public static void dismiss() {
        if (dialog != null) {
            // dismiss can throw when the owning window is gone; the error is logged and the fields
            // are cleared anyway.
            try {
                dialog.dismiss();
            } catch (RuntimeException e) {
                Logger.warn("loading dialog: " + e.getMessage());
            }
            dialog = null;
            owner = null;
        }
    }
}
