/*
 * Cancel handler of the no-network prompt: it closes the prompt at once and schedules a recheck on
 * the application object.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;
import cn.dorrenor.sdcx.driver.ui.base.BaseApplication;

/**
 * "Cancel" of the no-network prompt: closes it and checks the network again 5 s later, so the
 * prompt comes back while there is none.
 */
public class NetworkPromptCancelListener implements MessageDialog.OnSweetClickListener {

    public static final long RECHECK_DELAY = 5000L;

    public final BaseActivity activity;

    public NetworkPromptCancelListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MessageDialog dialog) {
        dialog.dismiss();
        // Every cancel posts its own recheck, so two quick cancels give two checks, each 5000 ms
        // after its own click.
        BaseApplication.getInstance().postDelayed(new NetworkRecheckRunnable(this), RECHECK_DELAY);
    }
}
