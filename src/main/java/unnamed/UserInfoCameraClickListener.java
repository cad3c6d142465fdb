/*
 * Handles the camera choice in the avatar popup by dismissing the popup and starting the camera
 * permission request; the camera itself opens only after the permissions are granted.
 */
package unnamed;

import android.view.View;

import cn.dorrenor.sdcx.driver.ui.activity.UserInfoActivity;

/**
 * "Camera" in the avatar popup: closes it and asks for the camera permissions, then the camera.
 */
public class UserInfoCameraClickListener implements View.OnClickListener {

    public final UserInfoActivity activity;

    public UserInfoCameraClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.requestCameraPermissions();
    }
}
