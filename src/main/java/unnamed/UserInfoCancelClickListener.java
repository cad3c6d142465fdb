/*
 * Dismisses the activity's avatar popup and does nothing else; dismissing runs the popup's dismiss
 * listener, if one is set.
 */
package unnamed;

import android.view.View;

import cn.dorrenor.sdcx.driver.ui.activity.UserInfoActivity;

/**
 * "Cancel" in the avatar popup: closes it.
 */
public class UserInfoCancelClickListener implements View.OnClickListener {

    public final UserInfoActivity activity;

    public UserInfoCancelClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
