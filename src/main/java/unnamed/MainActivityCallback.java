/*
 * Confirm-dialog listener bound to a MainActivity; onConfirm and onCancel are both empty, so
 * neither choice acts on the stored activity.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.MainActivity;

/**
 * 主界面回调动作
 *
 */
public class MainActivityCallback implements ConfirmDialogHelper.ConfirmDialogListener {

    /**
     * 关联的Activity
     */
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }
}
