/*
 * Lets the user bind a bank card: the presenter loads the holder's name and ID number for display,
 * a CodePresenter sends an SMS code to the reserved phone, and submit passes the space-free card
 * number to the presenter. Sending a code starts a Timer whose task, together with
 * countdownSeconds and countdownHandler, drives the resend countdown. onCodeSent cancels that
 * Timer and task and messages the handler instead. Errors from the presenter open a confirm dialog
 * whose listener receives the error code.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActivityAnalytics;
import unnamed.AppUtils;
import unnamed.BindCardErrorListener;
import unnamed.BindingBankCardPresenter;
import unnamed.BindingBankCardView;
import unnamed.CodePresenter;
import unnamed.CodePresenterImpl;
import unnamed.ConfirmDialogHelper;
import unnamed.CountdownHandler;
import unnamed.CountdownTask;
import unnamed.CodeView;
import unnamed.TipsDialog;
import unnamed.ToastHelper;
import unnamed.ValidateUtils;
import unnamed.WebUrls;

public class BindingBankCardActivity extends BaseActivity implements BindingBankCardView, CodeView {

    @BindView(R.id.mName)
    public TextView mName;
    @BindView(R.id.mIdCard)
    public TextView mIdCard;
    @BindView(R.id.mCardNumber)
    public EditText mCardNumber;
    @BindView(R.id.mLookBankList)
    public TextView mLookBankList;
    @BindView(R.id.mReservedPhone)
    public EditText mReservedPhone;
    @BindView(R.id.mBin)
    public EditText mBin;
    @BindView(R.id.mExplainReservedPhone)
    public TextView mExplainReservedPhone;
    @BindView(R.id.mSubmit)
    public TextView mSubmit;
    @BindView(R.id.mLookUserProtocol)
    public TextView mLookUserProtocol;
    @BindView(R.id.mSendCode)
    public TextView mSendCode;
    @BindView(R.id.mIssuingPlace)
    public EditText mIssuingPlace;
    public BindingBankCardPresenter bankCardPresenter;
    public CodePresenter phonePresenter;

    public TipsDialog tipsDialog;

    /**
     * Seconds left in the resend countdown; set back to 60 on each send and to 0 in onCodeSent.
     */
    public int countdownSeconds = 60;

    /**
     * Both are replaced on each startCountdown and kept so that onCodeSent can cancel them.
     */
    public Timer countdownTimer = null;
    public TimerTask countdownTask = null;

    public String bankCode;

    @SuppressLint("HandlerLeak")
    public Handler countdownHandler = new CountdownHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_card;
    }

    @Override
    public void initView() {
        // Needs bankCardPresenter, which initData creates, to be set before this runs.
        bankCardPresenter.getUserInfo();
    }

    @Override
    public void initData() {

        initTopBarWithRightText(getString(R.string.binding_bank_id),getResources().getString(R.string.add));

        bankCardPresenter = new BindingBankCardPresenter(this,this);
        phonePresenter = new CodePresenterImpl(this,this);

        bindClickListeners();
    }

    public final void bindClickListeners(){
        mSendCode.setOnClickListener(clickListener);
        mExplainReservedPhone.setOnClickListener(clickListener);
        mLookBankList.setOnClickListener(clickListener);

        mSubmit.setOnClickListener(clickListener);
        mLookUserProtocol.setOnClickListener(clickListener);
    }

    /**
     * 启动倒计时
     */
    public void startCountdown(){
        // A new Timer and task are made on every call, because a cancelled Timer or an already
        // scheduled TimerTask cannot be scheduled again. The previous Timer is cancelled first.
        if(countdownTimer != null){
            countdownTimer.cancel();
        }
        countdownTimer = new Timer();
        countdownTask = new CountdownTask(this);
        countdownTimer.schedule(countdownTask,1000L);
    }

    @Override
    public void onCheckDoubleClick(View v) {
        super.onCheckDoubleClick(v);

        switch (v.getId()){
             case R.id.mSendCode:

                 // The phone is trimmed before the check, so surrounding spaces do not make a
                 // valid number fail; an invalid one only shows a toast and starts no countdown.
                 if(ValidateUtils.isPhoneNumber(mReservedPhone.getText().toString().trim())){

                     sendVerifyCode();

                 }else {
                     ToastHelper.show(this,getResources().getString(R.string.please_input_response_phone));
                 }
                 break;
            case R.id.mLookBankList:
            case R.id.mExplainReservedPhone:
            case R.id.mLookUserProtocol:
                handleViewClick((TextView)v);
                break;
            // This id is matched as a literal; a click on it opens the help center page, titled
            // with the string of the given resource id, and logs click_question.
            case 2131296559:

                openWebView(WebUrls.helpCenterUrl,getResources().getString(2131624078));
                ActivityAnalytics.onEvent(this,"click_question");

                break;
            case R.id.mSubmit:

                // Spaces anywhere in the number are dropped, not only at the ends, so "1234 5678
                // 9012" becomes "123456789012".
                String cardNumber = AppUtils.getTrimmedText(mCardNumber).replaceAll(" ","");
                bankCardPresenter.bindBankCard(cardNumber);

                break;

        }
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode(){
        phonePresenter.sendCode(mReservedPhone.getText().toString().trim(),"5");
        startCountdown();
        // The count is reset after the Timer is scheduled; since the task first runs one second
        // later, it already sees 60.
        countdownSeconds = 60;
    }

    /**
     * 处理View点击事件
     * @param view 被点击的View
     */
    private void handleViewClick(TextView view){
        switch (view.getId()){
            case R.id.mExplainReservedPhone:

                ActivityAnalytics.onEvent(this,"click_phone_no");

                if(tipsDialog == null){
                    tipsDialog = new TipsDialog(this);
                }

                tipsDialog.setContent(getString(R.string.phone_tips));
                tipsDialog.show();
                break;
            case R.id.mLookBankList:

                ActivityAnalytics.onEvent(this,"click_bank");
                openActivity(BankCardListActivity.class);

                break;

            case R.id.mLookUserProtocol:

                openWebView(WebUrls.bankCardUrl,getResources().getString(R.string.user_protocol));

                break;
        }
    }

    /**
     * 显示用户信息
     * @param name               真实姓名
     * @param idCard             身份证号码
     */
    @Override
    public void showUserInfo(String name, String idCard) {
        this.mName.setText(name);
        this.mIdCard.setText(idCard);
    }

    @Override
    public void showMessage(String code) {
        // Stores the string from the presenter in bankCode without showing it.
        this.bankCode = code;
    }

    @Override
    public void showError(int code, String message) {
        // code is passed both to the dialog and to BindCardErrorListener.
        ConfirmDialogHelper.getInstance().show(this, message, code, new BindCardErrorListener(this, code));
    }

    @Override
    public void onCodeSent(String phone) {
        // Stops the countdown at once: seconds go to 0 and both the Timer and the task are
        // cancelled, so no pending tick runs afterwards.
        countdownSeconds = 0;
        ToastHelper.show(this,phone);
        if(countdownTimer != null){
            countdownTimer.cancel();
        }
        if(countdownTask != null){
            countdownTask.cancel();
        }

        // obtainMessage takes a pooled Message with this handler as its target; only arg2 is set,
        // and what stays 0.
        Message msg = countdownHandler.obtainMessage();
        msg.arg2 = 1; //倒计时完后是可以发送验证码的
        countdownHandler.sendMessage(msg);
    }
}
