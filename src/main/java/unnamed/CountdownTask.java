/*
 * Runs as a timer tick on the timer thread; the constructor used decides which screen field is
 * non-null, and that picks the branch. The code screens change their seconds here and leave the
 * display to their handler. The fee screen reads a shared counter and updates its views through
 * runOnUiThread.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.AddSurchargeActivity;
import cn.dorrenor.sdcx.driver.ui.activity.BindingBankCardActivity;
import cn.dorrenor.sdcx.driver.ui.activity.SendVerificationCodeActivity;

import java.util.TimerTask;

/**
 * One second of a countdown. SMS code (log-in and bank card screens): takes a second off and lets
 * the screen's handler show it.
 * Fee screen, after the fees are confirmed: shows the seconds left and then closes the screen,
 * unless the car is being collected.
 */
public class CountdownTask extends TimerTask {

    public final SendVerificationCodeActivity activity;
    public final BindingBankCardActivity binding;
    public final AddSurchargeActivity surcharge;
    /**
     * A shared one-element array, so the fee screen and the task see the same count.
     */
    public final int[] counter;

    public CountdownTask(SendVerificationCodeActivity activity) {
        this.activity = activity;
        this.binding = null;
        this.surcharge = null;
        this.counter = null;
    }

    public CountdownTask(BindingBankCardActivity binding) {
        this.activity = null;
        this.binding = binding;
        this.surcharge = null;
        this.counter = null;
    }

    public CountdownTask(AddSurchargeActivity surcharge, int[] counter) {
        this.activity = null;
        this.binding = null;
        this.surcharge = surcharge;
        this.counter = counter;
    }

    @Override
    public void run() {
        if (binding != null) {
            binding.countdownSeconds--;
            // The decrement happens on the timer thread; the handler message moves the display to
            // the main thread.
            binding.countdownHandler.sendEmptyMessage(0);
            return;
        }
        if (surcharge != null) {
            // Post-decrement: left is the value before this tick. So counter {3} shows 3s, 2s, 1s,
            // then 0s, and the screen closes on the 0s tick.
            int left = counter[0]--;
            surcharge.runOnUiThread(() -> {
                surcharge.mTextTime.setText(left + "s");
                if (left <= 0 && !surcharge.receivingCar) {
                    surcharge.cancelCountdown();
                    surcharge.finish();
                }
            });
            return;
        }
        SendVerificationCodeActivity.decrementCountdownSeconds(activity);
        SendVerificationCodeActivity.getCountdownHandler(activity).sendEmptyMessage(0);
    }
}
