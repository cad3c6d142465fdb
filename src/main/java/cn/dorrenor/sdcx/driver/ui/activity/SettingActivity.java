/*
 * Settings screen whose rows open the account safety, hearing check and about screens. The
 * navigation row only logs an analytics event. The exit row starts a logout confirmation. The
 * dialog is kept in a field and reused: when the presenter reports success, onLogoutSuccess clears
 * the account and turns the same dialog into a success notice that cannot be cancelled.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.MessageEvent;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

import unnamed.AccountHelper;
import unnamed.ActivityAnalytics;
import unnamed.LogoutConfirmListener;
import org.greenrobot.eventbus.EventBus;
import unnamed.LogoutCancelListener;
import unnamed.MessageDialog;
import unnamed.LogoutRequestListener;
import unnamed.SettingPresenterImpl;
import unnamed.SettingPresenter;
import unnamed.SettingView;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements SettingView {

    @BindView(R.id.layout_btn_account)
    public LinearLayout mLayoutBtnAccount;
    @BindView(R.id.layout_btn_hear_check)
    public LinearLayout mLayoutBtnHearCheck;
    @BindView(R.id.layout_btn_nav)
    public LinearLayout mLayoutBtnNav;
    @BindView(R.id.layout_btn_about)
    public LinearLayout mLayoutBtnAbout;
    @BindView(R.id.text_btn_exit)
    public TextView mTextBtnExit;
    public SettingPresenter presenter;
    @BindView(R.id.about_tv)
    public TextView mAboutTv;

    /**
     * These static helpers expose the presenter and openActivity to the dialog listener classes.
     */
    public static SettingPresenter getPresenter(SettingActivity activity) {
        return activity.presenter;
    }

    public static void openActivity(SettingActivity activity, Class c) {
        activity.openActivity(c);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * The presenter is created here, so anything that calls getPresenter must run after initView.
     */
    @Override
    public void initView() {
        presenter = new SettingPresenterImpl(this, this);
    }

    @Override
    public void initData() {
        initTopBarWithStatus(getString(R.string.title_activity_setting), true);
        // The version text is the the_version_number string formatted with the app name as its
        // argument.
        mAboutTv.setText(String.format(getResources().getString(R.string.the_version_number), getResources().getString(R.string.app_name)));
        bindClickListeners();
    }

    /**
     * 点击事件
     */
    public final void bindClickListeners() {
        //账户与安全
        mLayoutBtnAccount.setOnClickListener(clickListener);
        //听证检测
        mLayoutBtnHearCheck.setOnClickListener(clickListener);
        //导航设置
        mLayoutBtnNav.setOnClickListener(clickListener);
        //关于
        mLayoutBtnAbout.setOnClickListener(clickListener);
        //退出登录
        mTextBtnExit.setOnClickListener(clickListener);
    }

    /**
     * Every tap logs its analytics event first. The navigation row then does nothing else.
     */
    @Override
    public void onCheckDoubleClick(View view) {
        super.onCheckDoubleClick(view);
        switch (view.getId()) {

            //账户与安全
            case R.id.layout_btn_account:
                ActivityAnalytics.onEvent(SettingActivity.this, "click_safety");
                openActivity(AccountSafeActivity.class);
                break;
            //听证检测
            case R.id.layout_btn_hear_check:
                ActivityAnalytics.onEvent(SettingActivity.this, "click_test");
                openActivity(CheckActivity.class);
                break;
            //导航设置
            case R.id.layout_btn_nav:
                ActivityAnalytics.onEvent(SettingActivity.this, "click_setting_nav");

                break;
            //关于
            case R.id.layout_btn_about:
                ActivityAnalytics.onEvent(SettingActivity.this, "click_us");
                openActivity(AboutUsActivity.class);
                break;
            //退出登录
            case R.id.text_btn_exit:
                ActivityAnalytics.onEvent(SettingActivity.this, "click_out");
                showLogoutDialog();
                break;
        }
    }

    /**
     * Set by showLogoutDialog and read by onLogoutSuccess, so logout success is only expected
     * after the dialog has been shown.
     */
    public MessageDialog logoutDialog;
    /**
     * 显示退出登录确认框
     */
    public final void showLogoutDialog() {

        // Each tap on exit builds a new dialog and replaces the one stored in the field.
        logoutDialog = new MessageDialog(SettingActivity.this, MessageDialog.WARNING_TYPE);
        logoutDialog.setTitleText(getResources().getString(R.string.order));
        logoutDialog.setContentText(getResources().getString(R.string.are_you_sure_you_want_to_end));
        logoutDialog.setCancelText(getResources().getString(R.string.cancel));
        logoutDialog.setConfirmText(getResources().getString(R.string.confirm_ok));
        logoutDialog.setCancelable(true);
        //点击取消按钮
        logoutDialog.setCancelListener(new LogoutCancelListener(SettingActivity.this));

        //确定按钮
        logoutDialog.setConfirmListener(new LogoutRequestListener(SettingActivity.this));

        // The cancel and confirm listeners receive this activity. Confirming is how a logout
        // request reaches the presenter.
        logoutDialog.show();
    }


    /**
     * 注销成功
     */
    @Override
    public void onLogoutSuccess() {
        // Local account data is cleared first. Then the dialog that is already open is changed in
        // place: it can no longer be cancelled, it has no cancel listener, it gets a new confirm
        // listener and it switches to the success type. show is not called again.
        logout();
        logoutDialog.setTitleText(getResources().getString(R.string.order));
        logoutDialog.setContentText(getResources().getString(R.string.exit_after_completing_the_route));
        logoutDialog.setConfirmText(getResources().getString(R.string.confirm_ok));
        logoutDialog.setCancelable(false);
        logoutDialog.setCancelListener(null);
        logoutDialog.setConfirmListener(new LogoutConfirmListener(SettingActivity.this));

        logoutDialog.setDialogType(MessageDialog.SUCCESS_TYPE);
    }

    /**
     * 退出成功后，处理
     */
    public final void logout() {
        // Clears the stored account and posts CLOSE_SIDE_BAR on EventBus, the same event that
        // login success sends.
        AccountHelper.clearAccount();
        //发送通知，关闭侧滑栏
        EventBus.getDefault().post(new MessageEvent("CLOSE_SIDE_BAR", "CLOSE"));
    }
    @Override
    public void onErrorMessage(String message) {

    }

}
