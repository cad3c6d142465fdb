/*
 * Dismisses the avatar popup first and then calls the activity's openGallery, so the popup is
 * closed before the picker appears.
 */
package unnamed;

import android.view.View;

import cn.dorrenor.sdcx.driver.ui.activity.UserInfoActivity;

/**
 * "Gallery" in the avatar popup: closes it and opens the gallery.
 */
public class UserInfoGalleryClickListener implements View.OnClickListener {

    public final UserInfoActivity activity;

    public UserInfoGalleryClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.openGallery();
    }
}
