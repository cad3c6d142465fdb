/*
 * Shows the driver's side menu and fills in the driver's name and vehicle number when a
 * "driver_info" event arrives. Its four menu rows share one click handler. The handler switches on
 * the clicked view's id, logs an analytics event, and then opens the matching screen or the help
 * web page. The views it touches are injected through the bound fields, so they can only be used
 * between binding and unbinding.
 */
package cn.dorrenor.sdcx.driver.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.DriverData;
import cn.dorrenor.sdcx.driver.bean.MessageEvent;
import cn.dorrenor.sdcx.driver.ui.activity.OrderListActivity;
import cn.dorrenor.sdcx.driver.ui.activity.SettingActivity;
import cn.dorrenor.sdcx.driver.ui.activity.WalletActivity;

import com.amap.api.location.AMapLocation;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityAnalytics;
import unnamed.BaseFragment;
import org.greenrobot.eventbus.Subscribe;
import unnamed.WebUrls;

/**
 * Location updates and extras are not used here, so those overrides stay empty.
 */
public class SideBarFragment extends BaseFragment {

    @BindView(R.id.ll_my_trip)
    public LinearLayout mMyTripLayout;

    @BindView(R.id.ll_wallet)
    public LinearLayout mWalletLayout;

    @BindView(R.id.ll_help_center)
    public LinearLayout mHelpCenterLayout;

    @BindView(R.id.ll_setting)
    public LinearLayout mSettingLayout;

    @BindView(R.id.text_username)
    public TextView mTextUserName;

    @BindView(R.id.text_veh_num)
    public TextView mTextVehNum;

    @Override
    public void initExtra() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_side_bar;
    }

    @Override
    public void initData() {
        initListeners();
    }

    /**
     * Runs on the main thread, so the bound TextViews can be written directly. The tag must be
     * non-null, because a string switch on null throws NullPointerException. For "driver_info" the
     * payload must be a DriverData, or the cast fails. Other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSucc(MessageEvent messageEvent) {
        String tag = messageEvent.getTag();
        switch (tag) {
            case "driver_info":
                DriverData infoData = (DriverData) messageEvent.getData();
                mTextUserName.setText(infoData.getDriverName());
                mTextVehNum.setText(infoData.getVehNo());
                break;
        }

    }

    /**
     * ===============================初始化事件监听=====================================
     */
    public final void initListeners() {
        // Each row gets the same method reference, so every click goes through
        // onCheckDoubleClick's id switch.
        mWalletLayout.setOnClickListener(this::onCheckDoubleClick);
        mSettingLayout.setOnClickListener(this::onCheckDoubleClick);
        mHelpCenterLayout.setOnClickListener(this::onCheckDoubleClick);
        mMyTripLayout.setOnClickListener(this::onCheckDoubleClick);
    }

    /**
     * ===============================点击事件=====================================
     */
    @Override
    public void onCheckDoubleClick(View v) {
        // Each case logs its analytics event before it navigates. An id with no matching case does
        // nothing.
        switch (v.getId()) {
            case R.id.ll_my_trip:
                ActivityAnalytics.onEvent(getActivity(), "click_route");
                openActivity(getActivity(), OrderListActivity.class);
                break;
            case R.id.ll_wallet:
                ActivityAnalytics.onEvent(getActivity(), "click_wallet");
                openActivity(getActivity(), WalletActivity.class);
                break;
            case R.id.ll_help_center:
                ActivityAnalytics.onEvent(getActivity(), "click_help");
                // The title comes from a string resource, so it follows the app's locale.
                openWebView(WebUrls.helpCenterUrl,getResources().getString(R.string.driver_help_center));
                break;
            case R.id.ll_setting:
                ActivityAnalytics.onEvent(getActivity(), "click_setting");
                openActivity(getActivity(), SettingActivity.class);
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }


}
