/*
 * Three one-call wrappers over QMUIStatusBarHelper for an activity's status bar.
 */
package unnamed;

import android.app.Activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Status bar styles over QMUI: translucent bar, white icons (full style, on the blue title bar)
 * or dark icons (normal style, on a white bar).
 */
public class StatusBarUtil {

    public static void setTransparent(Activity activity) {
        QMUIStatusBarHelper.translucent(activity);
    }

    public static void setFullStyle(Activity activity) {
        // QMUI's dark mode means light icons drawn over a dark bar.
        QMUIStatusBarHelper.setStatusBarDarkMode(activity);
    }

    public static void setNormalStyle(Activity activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity);
    }
}
