/*
 * A Runnable that runs the account check: run calls the activity's checkPresenter.checkAccount, so
 * the activity and its presenter must still exist when it runs.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.CheckActivity;

/**
 * Third self-check step: the account status, asked of the server.
 */
public class AccountCheckRunnable implements Runnable {

    public final CheckActivity activity;

    public AccountCheckRunnable(CheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.checkPresenter.checkAccount();
    }
}
