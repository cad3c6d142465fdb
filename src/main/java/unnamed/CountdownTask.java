package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.SendVerificationCodeActivity;

import java.util.TimerTask;

/**
 * One second of the SMS countdown: takes a second off and lets the screen's handler show it.
 */
public class CountdownTask extends TimerTask {

    public final SendVerificationCodeActivity activity;

    public CountdownTask(SendVerificationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SendVerificationCodeActivity.decrementTime(activity);
        SendVerificationCodeActivity.getHandler(activity).sendEmptyMessage(0);
    }
}
