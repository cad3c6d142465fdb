/*
 * Drives a four-box verification code screen: as the typed code grows, the box for the next
 * position gets the yellow circle and its neighbours the plain one, and at the fourth digit the
 * keyboard is hidden. When the input widget reports completion, it submits a phone login through
 * the activity's presenter with the space-free phone number and the trimmed code.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.ui.activity.SendVerificationCodeActivity;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import com.jkb.vcedittext.VerificationAction;

public class VerificationCodeWatcher implements VerificationAction.OnVerificationCodeChangedListener {

    public final SendVerificationCodeActivity activity;

    public VerificationCodeWatcher(SendVerificationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVerCodeChanged(CharSequence s, int start, int before, int count) {
        // A length of n highlights box n+1, the next place to type; lengths above 4 change
        // nothing.
        switch (s.toString().length()) {
            case 0:
                activity.mViewFrame2.setBackground(activity.getResources().getDrawable(R.drawable.shape_circle));
                activity.mViewFrame1.setBackground(activity.getResources().getDrawable(R.drawable.circle_yellow));
                break;
            case 1:
                activity.mViewFrame2.setBackground(activity.getResources().getDrawable(R.drawable.circle_yellow));
                activity.mViewFrame1.setBackground(activity.getResources().getDrawable(R.drawable.shape_circle));
                activity.mViewFrame3.setBackground(activity.getResources().getDrawable(R.drawable.shape_circle));
                break;
            case 2:
                activity.mViewFrame3.setBackground(activity.getResources().getDrawable(R.drawable.circle_yellow));
                activity.mViewFrame2.setBackground(activity.getResources().getDrawable(R.drawable.shape_circle));
                activity.mViewFrame4.setBackground(activity.getResources().getDrawable(R.drawable.shape_circle));
                break;
            case 3:
                activity.mViewFrame4.setBackground(activity.getResources().getDrawable(R.drawable.circle_yellow));
                activity.mViewFrame3.setBackground(activity.getResources().getDrawable(R.drawable.shape_circle));
                break;

            case 4:
                activity.mViewFrame4.setBackground(activity.getResources().getDrawable(R.drawable.shape_circle));
                // hideKeyboard only needs a view attached to the activity's window for its token.
                AppUtils.hideKeyboard(activity.mMSmallBackLayout);
                break;
            default:
                break;
        }
    }

    @Override
    public void onInputCompleted(CharSequence code) {
        // The last argument is "d" when ServerApi.appType is 1 and "manager" for any other value;
        // the code is read again from the text field rather than taken from the callback's
        // argument.
        SendVerificationCodeActivity.getLoginPresenter(activity).login("phone", SendVerificationCodeActivity.getPhoneNumNoSpace(activity), activity.mAmEt.getText().toString().trim(), "0", (ServerApi.appType == 1) ? "d" : "manager");
    }
}
