package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import cn.dorrenor.sdcx.driver.ui.activity.SendVerificationCodeActivity;

/**
 * Shows the seconds left before a new SMS code may be asked for, and arms the next second; at 0 it
 * shows "get code" again.
 */
public class CountdownHandler extends Handler {

    public final SendVerificationCodeActivity activity;

    public CountdownHandler(SendVerificationCodeActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        SendVerificationCodeActivity.getTimer(activity).cancel();
        int time = SendVerificationCodeActivity.getTime(activity);
        if (time > 0 && !activity.isFinishing()) {
            activity.mTextTime.setText(time + "s");
            activity.startCountdown();
        } else {
            activity.mLlCountdown.setVisibility(View.GONE);
            activity.mLlGetVerificationCode.setVisibility(View.VISIBLE);
        }
    }
}
