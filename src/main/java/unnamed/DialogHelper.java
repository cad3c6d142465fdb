/*
 * An alpha of 0.6 dims and 1.0 restores; a null activity is ignored, so callers need no null
 * check.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Dims the activity window behind a popup or dialog, and undoes it.
 */
public class DialogHelper {

    public static void setBackgroundDimmed(Activity activity, boolean dimmed) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = dimmed ? 0.6f : 1.0f;
        activity.getWindow().setAttributes(params);
    }
}
