/*
 * Handles entering an SMS verification code to log in. initData reads the phone number from the
 * phoneNumWithSpace extra, strips its spaces and creates the code and login presenters. initView
 * then shows the number and at once sends a code and starts the countdown. The countdown state,
 * handler and presenter are exposed through static accessors so the helper classes can drive it. A
 * successful login stores the token and routes to registration or to the main screen, depending on
 * account status.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.Login;
import cn.dorrenor.sdcx.driver.bean.MessageEvent;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;
import cn.dorrenor.sdcx.driver.ui.base.BaseApplication;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import com.jkb.vcedittext.VerificationCodeEditText;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActivityAnalytics;
import unnamed.ActivityStack;
import unnamed.AppUtils;
import unnamed.CodePresenter;
import unnamed.CodePresenterImpl;
import unnamed.CountdownHandler;
import unnamed.CountdownTask;
import org.greenrobot.eventbus.EventBus;
import unnamed.LoginPresenter;
import unnamed.LoginPresenterImpl;
import unnamed.SmsLoginView;
import unnamed.Logger;
import unnamed.CodeView;
import unnamed.JPushResultHandler;
import unnamed.SharedPrefsUtils;
import unnamed.StatusBarUtil;
import unnamed.VerificationCodeWatcher;

/**
 * @description:发送验证码
 */
public class SendVerificationCodeActivity extends BaseActivity implements CodeView, SmsLoginView {

    @BindView(R.id.m_samll_back_layout)
    public LinearLayout mMSmallBackLayout;
    @BindView(R.id.text_phone_num)
    public TextView mTextPhoneNum;
    @BindView(R.id.hint)
    public TextView mHint;
    @BindView(R.id.view_frame_1)
    public View mViewFrame1;
    @BindView(R.id.view_frame_2)
    public View mViewFrame2;
    @BindView(R.id.view_frame_3)
    public View mViewFrame3;
    @BindView(R.id.view_frame_4)
    public View mViewFrame4;
    @BindView(R.id.am_et)
    public VerificationCodeEditText mAmEt;
    @BindView(R.id.text_time)
    public TextView mTextTime;
    @BindView(R.id.ll_countdown)
    public LinearLayout mLlCountdown;
    @BindView(R.id.text_get_verification_code)
    public TextView mTextGetVerificationCode;
    @BindView(R.id.ll_get_verification_code)
    public LinearLayout mLlGetVerificationCode;

    public String phoneNumber, phoneNumNoSpace;
    public LoginPresenter loginPresenter;

    //获取验证码的计时器
    public Timer countdownTimer = null;   //实例化计时器
    /**
     * This is set back to 60 before every countdown start and lowered through
     * decrementCountdownSeconds.
     */
    public int countdownSeconds = 60;  //计时器计时秒钟
    public TimerTask countdownTask = null;   //计时器任务

    public CodePresenter codePresenter;
    public String verificationCode;

    @SuppressLint("HandlerLeak")
    public Handler countdownHandler = new CountdownHandler(this);

    /**
     * These static accessors give the countdown task, handler and code watcher access to this
     * activity's state.
     */
    public static String getPhoneNumNoSpace(SendVerificationCodeActivity activity) {
        return activity.phoneNumNoSpace;
    }

    public static LoginPresenter getLoginPresenter(SendVerificationCodeActivity activity) {
        return activity.loginPresenter;
    }

    public static Timer getCountdownTimer(SendVerificationCodeActivity activity) {
        return activity.countdownTimer;
    }

    public static int getCountdownSeconds(SendVerificationCodeActivity activity) {
        return activity.countdownSeconds;
    }

    /**
     * 倒计时减一秒，返回减之前的值
     */
    public static int decrementCountdownSeconds(SendVerificationCodeActivity activity) {
        return activity.countdownSeconds--;
    }

    public static Handler getCountdownHandler(SendVerificationCodeActivity activity) {
        return activity.countdownHandler;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_verification_code;
    }


    /**
     * 设置点击事件
     */
    public final void bindClickListeners(){
        //返回
        mMSmallBackLayout.setOnClickListener(this::onCheckDoubleClick);
        //获取验证码
        mTextGetVerificationCode.setOnClickListener(this::onCheckDoubleClick);
    }

    /**
     * 定时器
     */
    public void startCountdown(){
        // Each call makes a new Timer. With a single delay, schedule runs the task once, 1000 ms
        // later, not at a fixed rate.
        countdownTimer = new Timer();  //实例化计时器
        countdownTask = new CountdownTask(this);   //计时器任务
        countdownTimer.schedule(countdownTask, 1000L);  //指定计时器和任务
    }


    /**
     * 验证码输入完成
     */
    public final void bindCodeInputListener(){
        // The watcher receives this activity, and what happens once the code is complete is
        // handled there.
        mAmEt.setOnVerificationCodeChangedListener(new VerificationCodeWatcher(this));
    }
    /**
     * A null or empty alias only logs a warning and returns. Otherwise a set-alias config is built
     * with enabled set to true and run with the application's base context.
     */
    public final void setPushAlias(String pushAlias) {
        if (TextUtils.isEmpty(pushAlias)) {
            Logger.warn( " Alias 不能为空");
            return;
        }

        JPushResultHandler.Config config = new JPushResultHandler.Config();
        config.type = JPushResultHandler.ACTION_SET;
        config.alias = pushAlias;
        config.enabled = true;

        JPushResultHandler.getInstance().execute(BaseApplication.getInstance().getBaseContext(),
                JPushResultHandler.ACTION_SET_ALIAS,
                config);
    }

    /**
     * Back opens LoginActivity and removes this screen from ActivityStack. Get-code logs an event,
     * requests a code with type "1", clears the typed digits and restarts the countdown from 60.
     */
    @Override
    public void onCheckDoubleClick(View v) {
        super.onCheckDoubleClick(v);
        switch (v.getId()) {

            //返回
            case R.id.m_samll_back_layout:
                openActivity(LoginActivity.class);
                ActivityStack.getInstance().removeActivity(SendVerificationCodeActivity.class);
                break;

            // 获取验证码
            case R.id.text_get_verification_code:

                ActivityAnalytics.onEvent(SendVerificationCodeActivity.this, "click_code_get");
                // Swapping the two rows hides the get-code button while the countdown runs.
                // onLoginFailed swaps them back.
                mLlGetVerificationCode.setVisibility(View.GONE);
                mLlCountdown.setVisibility(View.VISIBLE);
                codePresenter.sendCode(phoneNumNoSpace,"1");
                mAmEt.setText("");
                countdownSeconds = 60;
                startCountdown();
                break;
        }
    }
    /**
     * This uses phoneNumber and codePresenter, both set in initData, so it must run after
     * initData.
     */
    @Override
    public void initView() {
        mTextPhoneNum.setText(phoneNumber);
        showCountdownState();
    }

    @Override
    public void initData() {
        StatusBarUtil.setTransparent(this);

        bindClickListeners();
        bindCodeInputListener();
        phoneNumber = getIntent().getExtras().getString("phoneNumWithSpace");
        // Every space is removed, so for example "123 4567 8901" becomes "12345678901".
        phoneNumNoSpace= phoneNumber.replace(" ", "").trim();

        codePresenter = new CodePresenterImpl(this, this);

        loginPresenter = new LoginPresenterImpl(this, this);
    }

    /**
     * Shows the failure in red on the hint and brings back the get-code row so a new code can be
     * requested.
     */
    @Override
    public void onLoginFailed(String message) {
        mHint.setBackgroundResource(R.drawable.shape_no_check_bg);
        mHint.setText(message);
        mHint.setTextColor(getResources().getColor(R.color.red));

        mLlGetVerificationCode.setVisibility(View.VISIBLE);
        mLlCountdown.setVisibility(View.GONE);
    }


    /**
     * The message is stored in verificationCode and not displayed.
     */
    @Override
    public void showMessage(String message) {
        this.verificationCode = message;
    }


    /**
     * Sets the hint to its "sent" style, then sends the code and starts a countdown from 60.
     */
    public void showCountdownState(){
        mHint.setVisibility(View.VISIBLE);
        mLlGetVerificationCode.setVisibility(View.GONE);
        mHint.setBackgroundResource(R.drawable.shape_check_bg1);
        mHint.setTextColor(getResources().getColor(R.color.check_hint));
        mHint.setText("验证码已发送");


        codePresenter.sendCode(phoneNumNoSpace,"1");
        countdownSeconds = 60;
        startCountdown();
    }

    @Override
    public void onLoginSuccess(Login dataBean) {

        AppUtils.hideKeyboard(mMSmallBackLayout);

        // The token is set before the branch, so it applies to both the registration path and the
        // main path.
        ServerApi.authToken = dataBean.getToken();
        // An account status of "0" opens RegisterWebActivity and skips the alias, the stored token
        // and the main-screen steps.
        if ("0".equals(dataBean.getAccountStatus())) {
            openActivity(RegisterWebActivity.class);
        } else {
            setPushAlias(dataBean.getPushAlias());

            // The token is saved under the key user_token as well as passed to MainActivity in the
            // TOKEN extra.
            SharedPrefsUtils.putString(SendVerificationCodeActivity.this, "user_token", dataBean.getToken());

            Bundle bundle = new Bundle();
            bundle.putString("TOKEN", dataBean.getToken());
            openActivity(MainActivity.class, bundle);

            //发送通知
            EventBus.getDefault().post(new MessageEvent("CLOSE_SIDE_BAR", "CLOSE"));
            //关闭当前页面
            ActivityStack.getInstance().finishAbove(MainActivity.class);
        }
    }

}
