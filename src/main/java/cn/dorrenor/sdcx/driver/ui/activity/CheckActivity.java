/*
 * Runs a staged self-check of network, location and account status, shown with a Lottie animation.
 * Starting resets all three rows to a neutral checking state, then posts one check runnable per
 * row on the application at 1 s, 2 s and 3 s. The results therefore arrive one after another
 * through callbacks such as showAccountOk. The network and location buttons open the system
 * settings screen, and the back image closes the activity.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;
import cn.dorrenor.sdcx.driver.ui.base.BaseApplication;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.AccountCheckRunnable;
import unnamed.ActivityAnalytics;
import unnamed.CheckAnimatorListener;
import unnamed.CheckPresenter;
import unnamed.CheckView;
import unnamed.LocationStatusRunnable;
import unnamed.CheckPresenterImpl;
import unnamed.NetworkCheckRunnable;

public class CheckActivity extends BaseActivity implements CheckView {

    @BindView(R.id.mTextBtnStartCheck)
    public TextView mTextBtnStartCheck;
    @BindView(R.id.mTextInternetStatus)
    public TextView mTextInternetStatus;
    @BindView(R.id.mTextBtnCheckInternet)
    public TextView mTextBtnCheckInternet;
    @BindView(R.id.mTextLocationStatus)
    public TextView mTextLocationStatus;
    @BindView(R.id.mTextBtnCheckLocation)
    public TextView mTextBtnCheckLocation;
    @BindView(R.id.mTextAccountStatus)
    public TextView mTextAccountStatus;
    @BindView(R.id.mTextBtnCheckAccount)
    public TextView mTextBtnCheckAccount;
    @BindView(R.id.mAnimationView)
    public LottieAnimationView mAnimationView;
    @BindView(R.id.mImageBtnBack)
    public ImageView mImageBtnBack;
    public CheckPresenter checkPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check;
    }

    @Override
    public void initView() {
        checkPresenter = new CheckPresenterImpl(this, this);
    }

    @Override
    public void initData() {

        mTextBtnStartCheck.setOnClickListener(clickListener);
        mTextBtnCheckInternet.setOnClickListener(clickListener);
        mTextBtnCheckLocation.setOnClickListener(clickListener);
        mImageBtnBack.setOnClickListener(clickListener);

    }

    @Override
    public void onCheckDoubleClick(View v) {

        // The base handler runs first for every click, before the ids below are matched.
        super.onCheckDoubleClick(v);

        switch (v.getId()) {
            case R.id.mTextBtnStartCheck:
                ActivityAnalytics.onEvent(this, "click_test_start");
                startAllChecks();
                break;
            case R.id.mTextBtnCheckInternet:
            case R.id.mTextBtnCheckLocation:
                // Both buttons open the same general settings screen, not a specific network or
                // location page.
                startActivity(new Intent(Settings.ACTION_SETTINGS));
                break;

            case R.id.mImageBtnBack:
                // Checks already posted through the application are not removed here.
                finish();
                break;
        }
    }

    /**
     * 开始所有检测
     */
    public final void startAllChecks() {

        // The animation starts and the rows are reset before the runnables are queued, so every
        // check result lands on a row already showing the checking state.
        mAnimationView.playAnimation();
        mAnimationView.addAnimatorListener(new CheckAnimatorListener(this));

        resetStatusViews();
        /**
         * 依次间隔1s延时执行各项检测，结果通过回调显示
         */
        BaseApplication.getInstance().postDelayed(new NetworkCheckRunnable(this), 1000L);
        // Delays are counted from this call, not from the previous check finishing: the account
        // check is queued for 3000 ms whether or not the earlier ones are done.
        BaseApplication.getInstance().postDelayed(new LocationStatusRunnable(this), 2000L);
        BaseApplication.getInstance().postDelayed(new AccountCheckRunnable(this), 3000L);

    }

    /**
     * 检测账号状态回调
     */
    @Override
    public void showAccountOk() {
        // A passing account check shows the OK text, color and icon and keeps the check button
        // hidden.
        resetAccountStatusViews(getString(R.string.check_account_ok),
                ContextCompat.getColor(this, R.color.check_complete_textColor),
                ContextCompat.getDrawable(this, R.mipmap.check_icon_ok), View.GONE);
    }

    @Override
    public void showAccountError(String message) {
        // On failure the failed text, color and icon are shown, and the check button is still left
        // hidden.
        resetAccountStatusViews(getString(R.string.check_account_error),
                ContextCompat.getColor(this, R.color.check_failed_textColor),
                ContextCompat.getDrawable(this, R.mipmap.icon_check_failed), View.GONE);
    }

    /**
     * 重置账号状态改变UI
     *
     * @param statusText textView文字
     * @param textColor  textView文字颜色
     * @param drawable   文字周围的drawable
     * @param btnVisible 检测按钮是否可见
     */
    private void resetAccountStatusViews(String statusText, int textColor, Drawable drawable, int btnVisible) {
        // btnVisible takes a View visibility constant such as View.GONE.
        mTextAccountStatus.setText(statusText);
        mTextAccountStatus.setTextColor(textColor);
        // drawable is placed on the end side, and the start, top and bottom drawables are cleared.
        mTextAccountStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        mTextBtnCheckAccount.setVisibility(btnVisible);
    }

    /**
     * 重置所有的状态的UI
     */
    public final void resetStatusViews() {
        /**
         * 网络检测
         */
        mTextInternetStatus.setText(getString(R.string.checking));
        // Each row goes back to the checking text, the neutral color, no drawable and a hidden
        // button, the same four properties that resetAccountStatusViews sets.
        mTextInternetStatus.setTextColor(ContextCompat.getColor(this, R.color.check_normal_textColor));
        mTextInternetStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        mTextBtnCheckInternet.setVisibility(View.GONE);
        /**
         * 定位
         */
        mTextLocationStatus.setText(getString(R.string.checking));
        mTextLocationStatus.setTextColor(ContextCompat.getColor(this, R.color.check_normal_textColor));
        mTextLocationStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        mTextBtnCheckLocation.setVisibility(View.GONE);
        /**
         * 账号状态检测
         */
        mTextAccountStatus.setText(getString(R.string.checking));
        mTextAccountStatus.setTextColor(ContextCompat.getColor(this, R.color.check_normal_textColor));
        mTextAccountStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        mTextBtnCheckAccount.setVisibility(View.GONE);
    }

}
