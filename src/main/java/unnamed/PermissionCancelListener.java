/*
 * Answers the missing-permission dialog's cancel button by finishing the activity. Which button
 * was pressed and which dialog it was are not checked.
 */
package unnamed;

import android.content.DialogInterface;

import cn.dorrenor.sdcx.driver.ui.base.CheckPermissionsActivity;

/**
 * "Cancel" of the missing-permission dialog: the screen closes, as it cannot work without them.
 */
public class PermissionCancelListener implements DialogInterface.OnClickListener {

    public final CheckPermissionsActivity activity;

    public PermissionCancelListener(CheckPermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
