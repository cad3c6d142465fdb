/*
 * The callback used when no permission is missing: onAllGranted only writes a debug log line
 * naming the activity and starts no other action.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.base.CheckPermissionsActivity;

/**
 * The screen's permission check found nothing missing.
 */
public class AllGrantedCallback implements CheckPermissionsActivity.PermissionCallback {

    public final CheckPermissionsActivity activity;

    public AllGrantedCallback(CheckPermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAllGranted() {
        Logger.debug("all permissions granted: " + activity.getLocalClassName());
    }
}
