/*
 * Account and security menu: initData points three rows at the shared clickListener, and
 * onCheckDoubleClick opens the screen for whichever row was tapped.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

/**
 * 账户与安全: the driver's info, the car's info and changing the phone.
 */
public class AccountSafeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        initTopBarWithStatus(getString(R.string.title_account_safe), true);
        // The rows share one listener, so the switch in onCheckDoubleClick, keyed by view id,
        // decides where each tap goes.
        findViewById(R.id.layout_btn_user_info).setOnClickListener(clickListener);
        findViewById(R.id.layout_btn_veh_info).setOnClickListener(clickListener);
        findViewById(R.id.layout_btn_update_phone).setOnClickListener(clickListener);
    }

    @Override
    public void onCheckDoubleClick(View v) {
        // super runs first; an id not in the switch opens nothing.
        super.onCheckDoubleClick(v);
        switch (v.getId()) {
            case R.id.layout_btn_user_info:
                openActivity(UserInfoActivity.class);
                break;
            case R.id.layout_btn_veh_info:
                openActivity(VehInfoActivity.class);
                break;
            case R.id.layout_btn_update_phone:
                // Changing the phone starts at the first step screen.
                openActivity(UpdatePhoneFirstActivity.class);
                break;
        }
    }
}
