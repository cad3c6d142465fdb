/*
 * Click listener that dismisses the WithdrawConfirmDialog passed to its constructor, which it
 * keeps for its whole lifetime.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 对话框点击取消按钮的监听
 */
public class DismissDialogListener implements View.OnClickListener {

    public final WithdrawConfirmDialog dialog;

    /**
     * 当前点击事件绑定的dialog
     *
     * @param confirmDialog
     */
    public DismissDialogListener(@NonNull WithdrawConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }

}
