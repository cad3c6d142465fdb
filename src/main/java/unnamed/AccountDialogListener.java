/*
 * onClick only dismisses the dialog it is given and starts nothing else, so the screen under it
 * stays as it was.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.LoginActivity;

/**
 * "I know" in the "logged in elsewhere" dialog: closes it and leaves the driver on the login screen.
 */
public class AccountDialogListener implements MessageDialog.OnSweetClickListener {

    public final LoginActivity activity;

    public AccountDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MessageDialog dialog) {
        dialog.dismiss();
    }
}
