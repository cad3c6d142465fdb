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

    public static SettingPresenter getPresenter(SettingActivity activity) {
        return activity.presenter;
    }

    public static void openActivityFor(SettingActivity activity, Class c) {
        activity.openActivity(c);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        presenter = new SettingPresenterImpl(this, this);
    }

    @Override
    public void initData() {
        initTopBarWithStatus(getString(R.string.title_activity_setting), true);
        mAboutTv.setText(String.format(getResources().getString(R.string.the_version_number), getResources().getString(com.tencent.bugly.crashreport.R.string.app_name)));
        bindClickListeners();
    }

    /**
     * 点击事件
     */
    public final void bindClickListeners() {
        //账户与安全
        mLayoutBtnAccount.setOnClickListener(lifecycleHelper);
        //听证检测
        mLayoutBtnHearCheck.setOnClickListener(lifecycleHelper);
        //导航设置
        mLayoutBtnNav.setOnClickListener(lifecycleHelper);
        //关于
        mLayoutBtnAbout.setOnClickListener(lifecycleHelper);
        //退出登录
        mTextBtnExit.setOnClickListener(lifecycleHelper);
    }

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

    public MessageDialog dialog4;
    /**
     * 显示退出登录确认框
     */
    public final void showLogoutDialog() {

        dialog4 = new MessageDialog(SettingActivity.this, 3);
        dialog4.setTitleText(getResources().getString(R.string.order));
        dialog4.setContentText(getResources().getString(R.string.are_you_sure_you_want_to_end));
        dialog4.setCancelText(getResources().getString(R.string.cancel));
        dialog4.setConfirmText(getResources().getString(R.string.confirm_ok));
        dialog4.setCancelable(true);
        //点击取消按钮
        dialog4.setCancelListener(new LogoutCancelListener(SettingActivity.this));

        //确定按钮
        dialog4.setConfirmListener(new LogoutRequestListener(SettingActivity.this));

        dialog4.show();
    }


    /**
     * 注销成功
     */
    @Override
    public void onLogoutSuccess() {
        logout();
        dialog4.setTitleText(getResources().getString(R.string.order));
        dialog4.setContentText(getResources().getString(R.string.exit_after_completing_the_route));
        dialog4.setConfirmText(getResources().getString(R.string.confirm_ok));
        dialog4.setCancelable(false);
        dialog4.setCancelListener(null);
        dialog4.setConfirmListener(new LogoutConfirmListener(SettingActivity.this));

        dialog4.setDialogType(2);
    }

    /**
     * 退出成功后，处理
     */
    public final void logout() {
        AccountHelper.clearAccount();
        //发送通知，关闭侧滑栏
        EventBus.getDefault().post(new MessageEvent("CLOSE_SIDE_BAR", "CLOSE"));
    }
    @Override
    public void onErrorMessage(String message) {

    }

}
