/*
 * Base screen that the app's activities extend: onCreate inflates getLayoutId, registers with
 * ActivityStack and EventBus, binds views with ButterKnife, then calls initData and initView.
 * While the activity is started it listens for connectivity broadcasts and location-switch
 * changes, and turns them into a MessageDialog prompt that asks the user to open network or
 * location settings. Both kinds of prompt are kept in the single dialog field, so a second prompt
 * is not opened while one is showing. It also offers top-bar setup helpers, navigation helpers,
 * and an AMapLocationClient that subclasses configure and start, receiving fixes through
 * onLocationChanged.
 */
package cn.dorrenor.sdcx.driver.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.MessageEvent;
import cn.dorrenor.sdcx.driver.ui.activity.WebViewActivity;
import cn.dorrenor.sdcx.driver.ui.receiver.NetBroadcastReceiver;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Logger;
import org.greenrobot.eventbus.EventBus;
import unnamed.StatusBarUtil;
import unnamed.FinishOnClickListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.MessageDialog;
import unnamed.LocationStateCallback;
import unnamed.LocationCheckRunnable;
import unnamed.LocationSettingCancelListener;
import unnamed.LocationSettingConfirmListener;
import unnamed.NetworkPromptCancelListener;
import unnamed.NetworkSettingConfirmListener;
import unnamed.ActivityStack;
import androidx.core.content.ContextCompat;
import unnamed.LocationSwitchMonitor;
import unnamed.StateListener;
import unnamed.CheckDoubleClickCallback;
import unnamed.NoDoubleClickListener;
import unnamed.LoadingDialogHelper;

public abstract class BaseActivity extends CheckPermissionsActivity implements CheckDoubleClickCallback, AMapLocationListener, StateListener {

    /**
     * Static, so every activity shares it: handleNetworkChange on any instance sets it true for
     * types 0 and 1 and false for -1, and the latest call wins.
     */
    public static boolean networkConnected = false;//系统网络状态
    /**
     * Created and registered anew in each onStart and unregistered in onStop, so connectivity
     * changes reach this activity only between those two calls.
     */
    public NetBroadcastReceiver netReceiver;//网络广播
    /**
     * Last value passed to onNetworkChanged; handleNetworkChange treats 1 as Wi-Fi, 0 as mobile
     * data and -1 as no network, as its log lines show, and leaves everything as it is for any
     * other value.
     */
    public int networkType;//网络类型
    /**
     * Built in onCreate with this activity as its CheckDoubleClickCallback, so it is null until
     * onCreate has run.
     */
    public NoDoubleClickListener clickListener;

    /**
     * Holds the current network or location prompt; both show methods return early while it is
     * showing, and a restored network dismisses and clears it whichever kind it holds.
     */
    public MessageDialog dialog;

    /**
     * Set by the initTopBar* helpers; rightText stays null unless one of the helpers that look up
     * the right text has run.
     */
    public TextView titleText, rightText;
    public QMUITopBarLayout topBar;
    public LinearLayout contentLayout;

    /**
     * Created lazily by initLocationClient or setLocationInterval and reused by every later call.
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    /**
     * Written by onLocationEnabledChanged; checkLocationDialog shows the location prompt only while this
     * is false.
     */
    public boolean locationEnabled;

    /**
     * Fetched from the system again in each onStart.
     */
    public LocationManager locationManager;

    /**
     * Added under getLocalClassName() in onStart, so instances of one class share the key; onStop
     * removes it only while the key still holds this instance's callback.
     */
    public LocationSwitchMonitor.Callback locationListenerCallback = new LocationStateCallback(this);

    // 供外部监听类访问
    public static MessageDialog getDialog(BaseActivity activity) {
        return activity.dialog;
    }

    public static MessageDialog setDialog(BaseActivity activity, MessageDialog dialog) {
        activity.dialog = dialog;
        return dialog;
    }

    public static void showLocationSettingDialog(BaseActivity activity) {
        activity.showLocationSettingDialog();
    }

    public static void checkLocationDialog(BaseActivity activity) {
        activity.checkLocationDialog();
    }

    public static void handleNetworkChange(BaseActivity activity) {
        activity.handleNetworkChange();
    }


    /**
     * Layout resource that onCreate inflates; returning 0 skips setContentView and leaves the
     * subclass to set its own content.
     */
    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView();

    /**
     * Runs on the main thread for every posted MessageEvent while registered, that is from
     * onCreate to onDestroy; events whose isCallBack is false are dropped before the tag is looked
     * at.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Receive(MessageEvent event) {
        if (!event.isCallBack()) {
            return;
        }
        switch (event.getTag()) {
            default:
                break;
        }
    }

    public void openActivity(Class<?> target) {
        Intent intent = new Intent(this, target);
        startActivity(intent);
    }

    /**
     * Same as the one-argument form, with the bundle's entries added to the intent as extras.
     */
    public void openActivity(Class<?> target, Bundle bundle) {
        Intent intent = new Intent(this, target);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * WEB_URL and WEB_TITLE are the extra keys that WebViewActivity is opened with.
     */
    public void openWebView(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("WEB_URL", url);
        bundle.putString("WEB_TITLE", title);
        openActivity(WebViewActivity.class, bundle);
    }

    /**
     * Adds rather than replaces, so any fragment already in the container stays there; a null
     * fragment is ignored.
     */
    public void showFragment(Fragment fragment, int containerViewId) {
        if (fragment == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().add(containerViewId, fragment).commit();
    }

    /**
     * Only sets the title, the bar colour and the full status-bar style; unlike the other variants
     * it adds no back button and looks up no contentLayout.
     */
    public void initTopBar(String title) {
        titleText = findViewById(R.id.topbar_text);
        titleText.setText(title);
        topBar = findViewById(R.id.topbar);
        topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_508AED));
        StatusBarUtil.setFullStyle(this);
    }

    /**
     * isFull picks the full-screen status-bar style over the normal one; the back button gets a
     * FinishOnClickListener bound to this activity.
     */
    public void initTopBarWithBack(String title, boolean isFull) {
        contentLayout = findViewById(R.id.layout_content);
        titleText = findViewById(R.id.topbar_text);
        titleText.setText(title);
        topBar = findViewById(R.id.topbar);
        topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_508AED));
        topBar.addLeftBackImageButton().setOnClickListener(new FinishOnClickListener(this));
        if (isFull) {
            StatusBarUtil.setFullStyle(this);
        } else {
            StatusBarUtil.setNormalStyle(this);
        }
    }

    /**
     * Same steps as initTopBarWithBack, but for layouts that use the ids layout_content_statusbar
     * and topbar_text1.
     */
    public void initTopBarWithStatus(String title, boolean isFull) {
        contentLayout = findViewById(R.id.layout_content_statusbar);
        titleText = findViewById(R.id.topbar_text1);
        titleText.setText(title);
        topBar = findViewById(R.id.topbar);
        topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_508AED));
        topBar.addLeftBackImageButton().setOnClickListener(new FinishOnClickListener(this));
        if (isFull) {
            StatusBarUtil.setFullStyle(this);
        } else {
            StatusBarUtil.setNormalStyle(this);
        }
    }

    /**
     * The right text keeps whatever text the layout gives it; its clicks go to onCheckDoubleClick,
     * which subclasses override.
     */
    public void initTopBarWithClick(String title) {
        rightText = findViewById(R.id.topbar_right_text);
        contentLayout = findViewById(R.id.layout_content);
        titleText = findViewById(R.id.topbar_text);
        titleText.setText(title);
        rightText.setOnClickListener(this::onCheckDoubleClick);
        topBar = findViewById(R.id.topbar);
        topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_508AED));
        topBar.addLeftBackImageButton().setOnClickListener(new FinishOnClickListener(this));
        StatusBarUtil.setFullStyle(this);
    }

    /**
     * The right text is hidden (GONE) when right is null or empty, otherwise shown with that text.
     */
    public void initTopBarWithRightText(String title, String right) {
        rightText = findViewById(R.id.topbar_right_text);
        contentLayout = findViewById(R.id.layout_content);
        titleText = findViewById(R.id.topbar_text);
        rightText.setVisibility(!TextUtils.isEmpty(right) ? View.VISIBLE : View.GONE);
        titleText.setText(title);
        rightText.setText(right);
        rightText.setOnClickListener(this::onCheckDoubleClick);
        topBar = findViewById(R.id.topbar);
        topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_508AED));
        topBar.addLeftBackImageButton().setOnClickListener(new FinishOnClickListener(this));
        StatusBarUtil.setFullStyle(this);
    }

    /**
     * Handles the right text as initTopBarWithRightText does, but uses a white bar and the normal
     * status-bar style.
     */
    public void initTopBarWithRightTextNoClick(String title, String right) {
        rightText = findViewById(R.id.topbar_right_text);
        contentLayout = findViewById(R.id.layout_content);
        titleText = findViewById(R.id.topbar_text);
        rightText.setVisibility(!TextUtils.isEmpty(right) ? View.VISIBLE : View.GONE);
        titleText.setText(title);
        rightText.setText(right);
        rightText.setOnClickListener(this::onCheckDoubleClick);
        topBar = findViewById(R.id.topbar);
        topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        topBar.addLeftBackImageButton().setOnClickListener(new FinishOnClickListener(this));
        StatusBarUtil.setNormalStyle(this);
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        // Overloads Activity.setTitle for String; it does nothing until an initTopBar* helper has
        // found titleText.
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.bind below, which looks up the views it
        // binds in the inflated layout.
        if (getLayoutId() != 0) setContentView(getLayoutId());
        ActivityStack.getInstance().addActivity(this);
        // Paired with unregister in onDestroy; EventBus throws if the same object is registered
        // twice, so subclasses must not register again.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        StatusBarUtil.setTransparent(this);
        clickListener = new NoDoubleClickListener(this);
        // initData runs before initView, so the views can use what initData sets up.
        initData();
        initView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingDialogHelper.dismiss();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Together with onResume, this keeps the screen on only while the activity is in the
        // foreground.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onCheckDoubleClick(View v) {
        //子类实现
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("============================" + this.getClass().getSimpleName() + "======================");
        MobclickAgent.onResume(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onStart() {
        super.onStart();
        //实例化IntentFilter对象
        netReceiver = new NetBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netReceiver, filter);
        netReceiver.setNetListener(this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The key is the class name, not the instance; see locationListenerCallback for how two
        // instances of one class share it.
        LocationSwitchMonitor.getInstance().addCallback(getLocalClassName(), locationListenerCallback);
        LocationSwitchMonitor.getInstance().attach(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Undoes what onStart added, so each start and stop pair registers the receiver and the
        // callback exactly once.
        LocationSwitchMonitor.getInstance().removeCallback(getLocalClassName(), locationListenerCallback);
        if (netReceiver != null) {
            this.unregisterReceiver(netReceiver);
        }
    }

    @Override
    public void onNetworkChanged(int netWorkState) {
        // Stored first because handleNetworkChange reads the field rather than taking an argument.
        networkType = netWorkState;
        handleNetworkChange();
    }

    @Override
    public void onLocationEnabledChanged(boolean enabled) {
        // Stores the flag that checkLocationDialog reads; a LocationCheckRunnable is then posted
        // to the application's main handler with a 5000 ms delay.
        locationEnabled = enabled;
        // 延迟检查定位状态
        BaseApplication.getInstance().postDelayed(new LocationCheckRunnable(this), 5000L);
    }

    /**
     * Returns early while any prompt is showing; otherwise builds a warning dialog with confirm
     * and cancel buttons, stores it in dialog, and shows it unless the activity is finishing.
     */
    public final void showNetworkSettingDialog() {
        if (null != dialog && dialog.isShowing()) {
            return;
        }
        MessageDialog dialog = new MessageDialog(this, MessageDialog.WARNING_TYPE);
        dialog.setTitleText(getResources().getString(R.string.dialog_title));
        dialog.setContentText(getResources().getString(R.string.net_setting_title));
        dialog.setConfirmText(getResources().getString(R.string.dialog_cumfirm));
        dialog.setCancelText(getResources().getString(R.string.dialog_cancel));
        dialog.setShowCancel(true);
        dialog.setConfirmListener(new NetworkSettingConfirmListener(this));
        dialog.setCancelListener(new NetworkPromptCancelListener(this));
        this.dialog = dialog;
        if (null != this.dialog && !this.dialog.isShowing() && !isFinishing()) {
            this.dialog.show();
        }
    }

    /**
     * Always replaces locationOption with a fresh one at a 3000 ms interval, so calling it after
     * setLocationInterval(10000) puts the interval back to 3000; the client is created only once
     * and then kept.
     */
    public void initLocationClient() {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
        }
        locationOption = new AMapLocationClientOption();
        locationOption.setSensorEnable(true);
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        // 定位间隔时间
        locationOption.setInterval(3000);

        locationClient.setLocationOption(locationOption);
        //设置定位监听
        locationClient.setLocationListener(this);
    }

    /**
     * Reuses the existing option, so only the interval changes: after initLocationClient,
     * setLocationInterval(10000) moves fixes from every 3000 ms to every 10000 ms. It creates the
     * option and the client when they are missing, so it also works without initLocationClient.
     */
    public void setLocationInterval(long interval) {
        if (locationOption == null) {
            locationOption = new AMapLocationClientOption();
        }
        locationOption.setSensorEnable(true);
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);

        // 定位间隔时间
        locationOption.setInterval(interval);
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
        }
        locationClient.setLocationOption(locationOption);
        //设置定位监听
        locationClient.setLocationListener(this);
    }


    public void startLocation() {
        // Does nothing until initLocationClient or setLocationInterval has created a client.
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }


    /**
     * Empty hook; subclasses override it to receive fixes once startLocation has run.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    public final void checkLocationDialog() {
        if (!locationEnabled) {
            showLocationSettingDialog();
        }
    }

    /**
     * Same guard and steps as showNetworkSettingDialog, with the location text and the location
     * listeners.
     */
    public final void showLocationSettingDialog() {
        if (null != dialog && dialog.isShowing()) {
            return;
        }
        MessageDialog dialog = new MessageDialog(this, MessageDialog.WARNING_TYPE);
        dialog.setTitleText(getResources().getString(R.string.dialog_title));
        dialog.setContentText(getResources().getString(R.string.location_setting_title));
        dialog.setConfirmText(getResources().getString(R.string.dialog_cumfirm));
        dialog.setCancelText(getResources().getString(R.string.dialog_cancel));
        dialog.setShowCancel(true);
        dialog.setConfirmListener(new LocationSettingConfirmListener(this));
        dialog.setCancelListener(new LocationSettingCancelListener(this));
        this.dialog = dialog;
        if (null != this.dialog && !this.dialog.isShowing() && !isFinishing()) {
            this.dialog.show();
        }
    }

    /**
     * For 1 (Wi-Fi) or 0 (mobile data) it marks the network as up and dismisses any showing
     * prompt, location prompts included; for -1 it marks the network as down and asks for network
     * settings unless the activity is finishing.
     */
    public final void handleNetworkChange() {
        switch (networkType) {
            case 1:
                networkConnected = true;
                Logger.info("当前网络类型:wifi");
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismissDialog();
                    // Cleared so that the next show call builds a new dialog instead of reusing
                    // the dismissed one.
                    dialog = null;
                }
                break;

            case 0:
                networkConnected = true;
                Logger.info("当前网络类型:移动数据");
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismissDialog();
                    dialog = null;
                }
                break;

            case -1:
                networkConnected = false;
                Logger.info("没有网络,请检查设置");
                if (!isFinishing()) {
                    showNetworkSettingDialog();
                }
                break;

        }
    }


}
