/*
 * Drives the four underline frames of a verification-code field on the phone-change screen. Each
 * change in the code's length gives the frame after the typed characters the finished drawable and
 * resets its neighbours. When the code is complete, it is handed to the presenter for checking.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.ui.activity.UpdatePhoneThirdActivity;

import com.jkb.vcedittext.VerificationAction;

public class PinFrameWatcher implements VerificationAction.OnVerificationCodeChangedListener {

    public final UpdatePhoneThirdActivity activity;

    public PinFrameWatcher(UpdatePhoneThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVerCodeChanged(CharSequence s, int start, int before, int count) {
        // Worked example: typing a second digit (length 2) gives frame 3 the finished drawable and
        // resets frames 2 and 4. Lengths above 4 change nothing.
        switch (s.toString().length()) {
            case 0:
                // An empty field marks frame 1 again, for example after the last character is
                // deleted.
                activity.mViewFrame2.setBackground(activity.getResources().getDrawable(R.drawable.reg_bg_line_unfinished));
                activity.mViewFrame1.setBackground(activity.getResources().getDrawable(R.drawable.reg_bg_line_finished));
                break;
            case 1:
                activity.mViewFrame2.setBackground(activity.getResources().getDrawable(R.drawable.reg_bg_line_finished));
                activity.mViewFrame1.setBackground(activity.getResources().getDrawable(R.drawable.reg_bg_line_unfinished));
                activity.mViewFrame3.setBackground(activity.getResources().getDrawable(R.drawable.reg_bg_line_unfinished));
                break;
            case 2:
                activity.mViewFrame3.setBackground(activity.getResources().getDrawable(R.drawable.reg_bg_line_finished));
                activity.mViewFrame2.setBackground(activity.getResources().getDrawable(R.drawable.reg_bg_line_unfinished));
                activity.mViewFrame4.setBackground(activity.getResources().getDrawable(R.drawable.reg_bg_line_unfinished));
                break;
            case 3:
                activity.mViewFrame4.setBackground(activity.getResources().getDrawable(R.drawable.reg_bg_line_finished));
                activity.mViewFrame3.setBackground(activity.getResources().getDrawable(R.drawable.reg_bg_line_unfinished));
                break;
            // A four-character code leaves no frame marked and hides the keyboard through the
            // back-button layout's view.
            case 4:
                activity.mViewFrame4.setBackground(activity.getResources().getDrawable(R.drawable.reg_bg_line_unfinished));
                AppUtils.hideKeyboard(activity.mLayoutBtnBack);
                break;
        }
    }

    @Override
    public void onInputCompleted(CharSequence s) {
        // Sends the whole code with the stored phone number for checking; the code field decides
        // when this fires.
        UpdatePhoneThirdActivity.getPresenter(activity).checkVerifyCode(UpdatePhoneThirdActivity.getPhoneNumber(activity), s.toString());
    }
}
