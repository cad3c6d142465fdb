/*
 * Restores the activity's background from the dimmed state when a popup closes.
 */
package unnamed;

import android.app.Activity;
import android.widget.PopupWindow;

/**
 * 弹窗关闭时恢复背景亮度
 */
public class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final Activity activity;

    public PopupDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        DialogHelper.setBackgroundDimmed(activity, false);
    }
}
