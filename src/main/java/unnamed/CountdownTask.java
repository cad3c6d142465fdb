package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.AddSurchargeActivity;
import cn.dorrenor.sdcx.driver.ui.activity.BindingBankCardActivity;
import cn.dorrenor.sdcx.driver.ui.activity.SendVerificationCodeActivity;

import java.util.TimerTask;

/**
 * One second of a countdown. SMS code (log-in and bind-card screens): takes a second off and lets
 * the screen's handler show it.
 * Fee screen, after the fees are confirmed: shows the seconds left and then closes the screen,
 * unless the car is being collected.
 */
public class CountdownTask extends TimerTask {

    public final SendVerificationCodeActivity activity;
    public final AddSurchargeActivity surcharge;
    public final int[] counter;

    public CountdownTask(SendVerificationCodeActivity activity) {
        this.activity = activity;
        this.surcharge = null;
        this.counter = null;
    }

    public BindingBankCardActivity binding;

    public CountdownTask(BindingBankCardActivity binding) {
        this.activity = null;
        this.surcharge = null;
        this.counter = null;
        this.binding = binding;
    }

    public CountdownTask(AddSurchargeActivity surcharge, int[] counter) {
        this.activity = null;
        this.surcharge = surcharge;
        this.counter = counter;
    }

    @Override
    public void run() {
        if (surcharge != null) {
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
        if (binding != null) {
            binding.countdownSeconds--;
            binding.countdownHandler.sendEmptyMessage(0);
            return;
        }
        SendVerificationCodeActivity.decrementTime(activity);
        SendVerificationCodeActivity.getHandler(activity).sendEmptyMessage(0);
    }
}
