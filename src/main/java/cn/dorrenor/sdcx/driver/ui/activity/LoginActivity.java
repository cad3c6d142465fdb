/*
 * Login screen that gates the Next button on a non-empty phone field and a checked agreement
 * switch, then validates both again on click before opening SendVerificationCodeActivity. The
 * agreement and privacy texts open web pages. initData registers with EventBus, and onMessageEvent
 * shows, at most once, a non-dismissible warning when a sticky SINGLE_POINT event arrives. The
 * switch listener and PhoneTextWatcher receive this activity so that toggles can run through
 * onCheckDoubleClick and updateNextButton.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.MessageEvent;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;
import cn.dorrenor.sdcx.driver.widget.SwitchCheckBox;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountDialogListener;
import unnamed.AgreementSwitchListener;
import unnamed.AppUtils;
import unnamed.EventBusHelper;
import unnamed.Logger;
import unnamed.MessageDialog;
import unnamed.PhoneTextWatcher;
import unnamed.ValidateUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastHelper;
import unnamed.WebUrls;

/**
 * 登陆页
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.welcome_tv)
    public TextView mWelcomeTv;
    @BindView(R.id.phone)
    public EditText mPhone;
    @BindView(R.id.btn_login_next)
    public Button mBtnLoginNext;
    @BindView(R.id.switch_btn)
    public SwitchCheckBox mSwitch;
    @BindView(R.id.text_user_agreement)
    public TextView mTextUserAgreement;
    @BindView(R.id.text_user_private)
    public TextView mTextUserPrivate;


    /**
     * Starts true and flips to false on the first SINGLE_POINT event, so sticky redelivery or
     * later events never open a second dialog.
     */
    public boolean tipPending = true;
    public MessageDialog tipDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Registration happens here, so onMessageEvent can fire only after initData; because the
        // subscriber is sticky, an event posted earlier is delivered right at this point.
        EventBusHelper.register(this);
        mWelcomeTv.setText(String.format(getResources().getString(R.string.welcome_user),
                getResources().getString(R.string.app_name)));
        initSwitch();
        initClickListeners();
        addPhoneWatcher();
    }

    public final void initSwitch() {
        mSwitch.setChoosePic(R.mipmap.ic_login_checkbox_pre);
        mSwitch.setDischoosePic(R.mipmap.ic_login_checkbox_nor);
        // Starting unchecked, together with setClickable(false) below, keeps Next disabled until
        // the user agrees and types a phone.
        mSwitch.setSwitchStatus(false);
        mSwitch.setOnClickListener(new AgreementSwitchListener(LoginActivity.this));
    }

    public final void initClickListeners() {
        mBtnLoginNext.setOnClickListener(clickListener);
        mTextUserAgreement.setOnClickListener(clickListener);
        mTextUserPrivate.setOnClickListener(clickListener);
        mBtnLoginNext.setClickable(false);
    }

    public final void addPhoneWatcher() {
        mPhone.addTextChangedListener(new PhoneTextWatcher(this));
    }

    /**
     * Only emptiness is checked: with a phone of "1" and the switch checked the button turns green
     * and clickable, while an empty phone or an unchecked switch gives gray and unclickable. The
     * real phone format check waits for the click.
     */
    public final void updateNextButton(String phone, boolean checked) {
        if (!TextUtils.isEmpty(phone) && checked) {
            mBtnLoginNext.setBackgroundResource(
                    R.drawable.bg_btn_green_radius_5);
            mBtnLoginNext.setClickable(true);
            mBtnLoginNext.setFocusable(true);
        } else {
            mBtnLoginNext.setBackgroundResource(
                    R.drawable.bg_btn_gray_radius_5);
            mBtnLoginNext.setClickable(false);
            mBtnLoginNext.setFocusable(false);
        }
    }

    @Override
    public void onCheckDoubleClick(View v) {
        super.onCheckDoubleClick(v);
        switch (v.getId()) {
            //登陆页面下一步
            case R.id.btn_login_next:
                String loginPhone = mPhone.getText().toString().trim();
                // The agreement check comes before the phone check, so an unchecked switch shows
                // its toast even when the number is also wrong.
                if (!mSwitch.getSwitchStatus()) {
                    ToastHelper.show(this, getResources().getString(R.string.toast_agree_user_protocol));
                    return;
                }

                // Spaces are stripped only for validation. The bundle below still carries the
                // number with its spaces, under the key phoneNumWithSpace.
                if (!ValidateUtils.isPhoneNumber(loginPhone.replace(" ", "").trim())) {
                    ToastHelper.show(LoginActivity.this, getResources().getString(R.string.toast_wrong_phone));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("phoneNumWithSpace", loginPhone);
                openActivity(SendVerificationCodeActivity.class, bundle);
                break;

            case R.id.switch_btn:
                // The switch is toggled here, not by the widget itself, and the button state is
                // recomputed right away from the trimmed phone text.
                mSwitch.toggle();
                updateNextButton(AppUtils.getTrimmedText(mPhone), mSwitch.getSwitchStatus());
                break;

            //用户协议
            case R.id.text_user_agreement:
                openWebView(WebUrls.agreementUrl, getResources().getString(R.string.user_agreement));
                break;

            //隐私政策
            case R.id.text_user_private:
                openWebView(WebUrls.privacyPolicyUrl, getResources().getString(R.string.user_private));
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread and also receives sticky events posted before registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent event) {
        // Only the SINGLE_POINT tag is handled; other tags do nothing.
        switch (event.getTag()) {
            case "SINGLE_POINT":
                Logger.debug("返回token是否一致弹窗" + tipPending);
                if (!tipPending)
                    return;
                tipPending = false;
                tipDialog = new MessageDialog(this, MessageDialog.WARNING_TYPE);
                tipDialog.setTitleText(getResources().getString(R.string.content_account_login));
                tipDialog.setContentText(getResources().getString(R.string.content_account_login_msg));
                tipDialog.setConfirmText(getResources().getString(R.string.known));

                // The dialog can't be dismissed, so AccountDialogListener, set as its confirm
                // listener, is the handler that acts on it.
                tipDialog.setDismissible(false);
                tipDialog.setConfirmListener(new AccountDialogListener(this));
                // Skipping show on a finishing activity keeps the dialog off a window that is
                // being torn down.
                if (null != tipDialog && !tipDialog.isShowing() && !isFinishing()) {
                    tipDialog.show();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
