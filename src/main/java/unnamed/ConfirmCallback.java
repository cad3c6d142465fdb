/*
 * Confirm navigates onward and closes the withdraw screen; cancel only undims, leaving the
 * withdraw screen open.
 */
package unnamed;

import android.os.Bundle;

import cn.dorrenor.sdcx.driver.ui.activity.WithdrawActivity;
import cn.dorrenor.sdcx.driver.ui.activity.WithdrawDetailsActivity;

/**
 * Confirm of the dialog after a withdrawal: opens the new record's details (content is its cashId)
 * with the source, and closes the withdraw screen.
 */
public class ConfirmCallback implements ConfirmDialogHelper.ConfirmDialogListener {
    public final WithdrawActivity activity;
    public final int source;
    public final String content;

    public ConfirmCallback(WithdrawActivity activity, int source, String content) {
        this.activity = activity;
        this.source = source;
        this.content = content;
    }

    @Override
    public void onConfirm() {
        // The window is undimmed first on both paths, so neither leaves it dimmed.
        DialogHelper.setBackgroundDimmed(activity, false);
        Bundle bundle = new Bundle();
        // WithdrawDetailsActivity receives the id under cashId and the source under source.
        bundle.putString("cashId", content);
        bundle.putInt("source", source);
        WithdrawActivity.openActivity(activity, WithdrawDetailsActivity.class, bundle);
        // Runs after the details screen has been started and closes WithdrawActivity through
        // ActivityStack by its class.
        ActivityStack.getInstance().finishActivity(WithdrawActivity.class);
    }

    @Override
    public void onCancel() {
        DialogHelper.setBackgroundDimmed(activity, false);
    }
}
