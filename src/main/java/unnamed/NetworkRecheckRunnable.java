/*
 * Runs BaseActivity's network-change handling again for the activity of the
 * NetworkPromptCancelListener that posted it, after the prompt's recheck delay.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

public class NetworkRecheckRunnable implements Runnable {

    public final NetworkPromptCancelListener holder;

    public NetworkRecheckRunnable(NetworkPromptCancelListener cancelListener) {
        this.holder = cancelListener;
    }

    @Override
    public void run() {
        // The holder's activity is read when this runs, not when it is constructed.
        BaseActivity.handleNetworkChange(this.holder.activity);
    }
}
