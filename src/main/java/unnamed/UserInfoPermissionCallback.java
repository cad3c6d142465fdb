/*
 * Called by the permission check once every requested permission is granted, and then opens the
 * activity's camera; a denial does nothing here.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.UserInfoActivity;
import cn.dorrenor.sdcx.driver.ui.base.CheckPermissionsActivity;

/**
 * Opens the camera once its permissions are granted.
 */
public class UserInfoPermissionCallback implements CheckPermissionsActivity.PermissionCallback {

    public final UserInfoActivity activity;

    public UserInfoPermissionCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAllGranted() {
        activity.openCamera();
    }
}
