/*
 * Shows a short or long toast, and does nothing when the context is null or the text is null or
 * empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toasts; an empty text shows nothing.
 */
public class ToastHelper {

    public static void show(Context context, String text) {
        show(context, text, false);
    }

    public static void show(Context context, String text, boolean longDuration) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The application context is used, so the toast is not tied to the activity that was
        // passed in.
        Toast.makeText(context.getApplicationContext(), text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
