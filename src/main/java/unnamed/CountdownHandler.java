/*
 * Drives the per-second UI of two SMS-code screens. Each CountdownTask tick posts a message here,
 * and handleMessage runs on the main thread. It cancels the old timer, then either shows the
 * remaining seconds and starts the next tick or restores the send control. A non-null
 * bindingActivity selects the bank-card path.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.ui.activity.BindingBankCardActivity;
import cn.dorrenor.sdcx.driver.ui.activity.SendVerificationCodeActivity;

/**
 * Shows the seconds left before a new SMS code may be asked for, and arms the next second; at 0 it
 * shows "get code" again.
 */
public class CountdownHandler extends Handler {

    public final SendVerificationCodeActivity activity;

    public CountdownHandler(SendVerificationCodeActivity activity) {
        // The handler is bound to the main looper, so handleMessage may touch views whatever
        // thread sends the message.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    /**
     * The bind-card screen's countdown, shown on its send-code button.
     */
    public BindingBankCardActivity bindingActivity;

    public CountdownHandler(BindingBankCardActivity activity) {
        super(Looper.getMainLooper());
        this.activity = null;
        this.bindingActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (bindingActivity != null) {
            if (bindingActivity.countdownTimer != null) {
                // The timer is cancelled on every tick; startCountdown is what arms the next one.
                bindingActivity.countdownTimer.cancel();
            }
            // arg2 1: the countdown was ended early; the code can be sent again
            if (msg.arg2 == 1 || bindingActivity.countdownSeconds <= 0 || bindingActivity.isFinishing()) {
                bindingActivity.mSendCode.setEnabled(true);
                bindingActivity.mSendCode.setText(R.string.send_code);
            } else {
                bindingActivity.mSendCode.setEnabled(false);
                bindingActivity.mSendCode.setText(bindingActivity.countdownSeconds + "s");
                bindingActivity.startCountdown();
            }
            return;
        }
        SendVerificationCodeActivity.getCountdownTimer(activity).cancel();
        // The send-code screen's seconds and timer are read through static accessors on the
        // activity.
        int time = SendVerificationCodeActivity.getCountdownSeconds(activity);
        if (time > 0 && !activity.isFinishing()) {
            activity.mTextTime.setText(time + "s");
            activity.startCountdown();
        } else {
            activity.mLlCountdown.setVisibility(View.GONE);
            activity.mLlGetVerificationCode.setVisibility(View.VISIBLE);
        }
    }
}
