/*
 * Last screen of the phone-change flow, where the verification code is entered. In initData it
 * reads the number passed by the second screen and builds a phone presenter and a code presenter
 * on this activity. It then asks for a code to be sent at once and hooks a PinFrameWatcher to the
 * code input. When onUpdatePhoneResult reports success, it closes itself and both earlier screens.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.bean.CurrentPhone;
import cn.dorrenor.sdcx.driver.bean.UpdatePhone;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

import com.jkb.vcedittext.VerificationCodeEditText;

import unnamed.ActivityStack;
import unnamed.AppUtils;
import unnamed.CodePresenter;
import unnamed.CodePresenterImpl;
import unnamed.CodeView;
import unnamed.PhonePresenter;
import unnamed.PhonePresenterImpl;
import unnamed.PhoneView;
import unnamed.PinFrameWatcher;
import unnamed.ToastHelper;

public class UpdatePhoneThirdActivity extends BaseActivity implements PhoneView, CodeView {

    @BindView(2131296552)
    public LinearLayout mLayoutBtnBack;
    @BindView(2131296833)
    public View mViewFrame1;
    @BindView(2131296834)
    public View mViewFrame2;
    @BindView(2131296835)
    public View mViewFrame3;
    @BindView(2131296836)
    public View mViewFrame4;
    @BindView(2131296307)
    public VerificationCodeEditText mAmEt;

    public CodePresenter codePresenter;
    public PhonePresenter presenter;

    /**
     * Holds the number as it was passed in, with any spaces that were typed. The static getters
     * below expose it and the presenter.
     */
    public String phoneNumber;

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return 2131492911;
    }

    @Override
    public void initData() {
        initTopBarWithStatus(getString(2131624197), true);

        // getExtras must not be null, so this screen has to be started with extras. A missing key
        // gives an empty number.
        phoneNumber = getIntent().getExtras().getString("phoneNumWithSpace", "");

        presenter = new PhonePresenterImpl(this, this);
        codePresenter = new CodePresenterImpl(this, this);

        // 启动发送验证码
        codePresenter.sendCode(phoneNumber, "3");

        initCodeInput();
    }

    /**
     * 初始化验证码输入控件
     */
    public final void initCodeInput() {

        mAmEt.setOnVerificationCodeChangedListener(new PinFrameWatcher(this));

    }

    @Override
    public void showMessage(String message) {
        // The message text is not shown. This only hides the keyboard, using the back button
        // layout as the anchor view.
        AppUtils.hideKeyboard(mLayoutBtnBack);
    }

    @Override
    public void showCurrentPhone(CurrentPhone currentPhone) {
        // DO NOTHING
    }

    @Override
    public void onUpdatePhoneResult(UpdatePhone validationResult, String msg) {
        ToastHelper.show(this, msg, false);
        // Only an isSuccess of 1 closes the flow. Any other value leaves all three screens open
        // after the toast.
        if (validationResult.getIsSuccess() == 1){
            // 修改成功，关闭修改手机号相关页面
            ActivityStack.getInstance().finishActivity(this);
            ActivityStack.getInstance().finishActivity(UpdatePhoneFirstActivity.class);
            ActivityStack.getInstance().finishActivity(UpdatePhoneSecondActivity.class);
        }
    }

    @Override
    public void showToast(String msg) {
        ToastHelper.show(this, msg);
    }


    public static String getPhoneNumber(UpdatePhoneThirdActivity activity) {
        return activity.phoneNumber;
    }

    public static PhonePresenter getPresenter(UpdatePhoneThirdActivity activity) {
        return activity.presenter;
    }

}
