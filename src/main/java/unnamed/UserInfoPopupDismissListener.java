/*
 * Removes the background dim from the activity whenever the avatar popup is dismissed, including
 * by outside taps and by the popup's own buttons.
 */
package unnamed;

import android.widget.PopupWindow;

import cn.dorrenor.sdcx.driver.ui.activity.UserInfoActivity;

/**
 * Lights the screen again when the avatar popup closes.
 */
public class UserInfoPopupDismissListener implements PopupWindow.OnDismissListener {

    public final UserInfoActivity activity;

    public UserInfoPopupDismissListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        DialogHelper.setBackgroundDimmed(activity, false);
    }
}
