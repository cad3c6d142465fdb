/*
 * Runs the driver's home screen. It starts the connection service and location updates, shows
 * daily totals, banners and a paged message list, and switches the driver on or off duty.
 * Presenter callbacks write their results into the views and into the static LocationCache and
 * ServerApi fields. Each location fix refreshes LocationCache and, once a key is stored, uploads
 * the position, plus a driver-status request while on duty. EventBus events reach eventSucc, which
 * skips repeated order statuses through lastOrderStatus, opens order screens or logs out, and the
 * weak-signal or indoor popup is closed once music volume rises above 4.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.DriverData;
import cn.dorrenor.sdcx.driver.bean.MainMsg;
import cn.dorrenor.sdcx.driver.bean.MessageEvent;
import cn.dorrenor.sdcx.driver.bean.MsgBean;
import cn.dorrenor.sdcx.driver.bean.NotifyMsgList;
import cn.dorrenor.sdcx.driver.bean.Receipt;
import cn.dorrenor.sdcx.driver.bean.netty.OrderMessage;
import cn.dorrenor.sdcx.driver.ui.adapter.MainMsgAdapter;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;
import cn.dorrenor.sdcx.driver.ui.base.BaseApplication;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;
import cn.dorrenor.sdcx.driver.ui.fragment.OrderNoticeFragment;
import cn.dorrenor.sdcx.driver.ui.fragment.SideBarFragment;
import cn.dorrenor.sdcx.driver.widget.GlideImageLoader;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.location.AMapLocation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountHelper;
import unnamed.Logger;
import unnamed.NettyServiceHelper;
import unnamed.DriverInfoPresenter;
import org.greenrobot.eventbus.EventBus;
import unnamed.StatusBarUtil;
import unnamed.RefreshHelper;
import unnamed.DriverInfoPresenterImpl;
import unnamed.SharedPrefsUtils;
import unnamed.MainActivityCallback;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ExitRunnable;
import unnamed.PopupDismissListener;
import unnamed.ToastHelper;
import unnamed.ActivityAnalytics;
import unnamed.MsgRefreshListener;
import unnamed.MsgLoadMoreListener;
import unnamed.DownloadConfig;
import unnamed.MsgItemChildClickListener;
import unnamed.UpdateDialogHelper;
import unnamed.OrderNoticeDismissRunnable;
import unnamed.VolumeCheckRunnable;
import unnamed.NettyReconnectRunnable;
import unnamed.SideBarDrawerListener;
import unnamed.BannerClickListener;
import unnamed.QuickOrderView;
import unnamed.DriverPresenter;
import unnamed.ActivityStack;
import unnamed.AppUtils;
import unnamed.QuickOrderPresenter;
import unnamed.ConfirmDialogHelper;
import unnamed.DriverInfoView;
import unnamed.LocationCache;
import unnamed.LocationHolder;
import unnamed.VoiceServiceUtils;
import unnamed.JsonUtils;
import unnamed.LoadingDialogHelper;

/**
 * 首页
 */

public class MainActivity extends BaseActivity implements QuickOrderView, DriverInfoView {

    /**
     * Starts at -1 before any server data. onReceipt and onDriverData set it to 1 for on duty, and
     * onReceiveCar and a token mismatch set it to 0. Only the value 1 enables the status upload in
     * onLocationChanged and the reconnect on "connect_fail".
     */
    public static int acceptOrderType = -1;
    @BindView(R.id.banner)
    public Banner mBanner;
    @BindView(R.id.iv_main_bg)
    public LottieAnimationView mAnimationView;
    @BindView(R.id.tv_auto_get_order)
    public TextView mTextBtnCallCar;
    @BindView(R.id.tv_create_order)
    public TextView mTextBtnCollectCar;
    @BindView(R.id.tv_setting)
    public TextView mTextBtnSetting;
    @BindView(R.id.ll_checkout)
    public LinearLayout mLeftSideLayout;
    @BindView(R.id.ll_menu)
    public LinearLayout mFragmentSidebar;
    @BindView(R.id.iv_left_menu)
    public ImageView mImageBtnLeftMenu;
    @BindView(R.id.ll_message)
    public LinearLayout mMessageLayout;
    @BindView(R.id.iv_message)
    public ImageView mMessageIv;
    @BindView(R.id.activity_main_drawerlayout)
    public DrawerLayout mDrawerLayout;
    /**
     * Each map is created on first use and cleared before every fill in onLocationChanged, so one
     * map of each kind is reused for all fixes.
     */
    public Map<String, Object> locationParams, driverParams;
    @BindView(R.id.rv_msg)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.today_driver_money)
    public TextView mTextTodayMoney;
    @BindView(R.id.online_time)
    public TextView mTextOnlineTime;
    @BindView(R.id.order_num)
    public TextView mTextOrderNum;
    public SideBarFragment sideBarFragment = new SideBarFragment();
    public MainMsgAdapter msgAdapter;
    public String orderNo = "";
    public List<MainMsg> msgList = new ArrayList<>();
    /**
     * onResume resets this to 1, and onMainMsgList treats page 1 as a refresh that replaces
     * msgList instead of appending to it.
     */
    public int pageNum = 1;
    /**
     * Reused by onVersionCheck, which clears it before refilling it from the remark list.
     */
    public ArrayList<NotifyMsgList.NotifyText> notifyTexts = new ArrayList<>();
    public QuickOrderPresenter orderPresenter;
    public PopupWindow popupWindow;
    public DriverInfoPresenter driverPresenter;
    public VolumeReceiver volumeReceiver;
    public AudioManager audioManager;
    public TextView popupTextView;
    public OrderNoticeFragment orderNoticeFragment;
    /**
     * Set on every successful fix in onLocationChanged; isSignalWeak is changed only through the
     * static setSignalWeak helper.
     */
    public boolean isIndoor = false;
    public boolean isSignalWeak = false;
    /**
     * Last order status acted on in eventSucc, used to drop a repeated status. onDriverData seeds
     * it from the server, and onPause resets it to -1 so the first message after returning is
     * handled again.
     */
    public int lastOrderStatus = -1;

    @Override
    public int getLayoutId() {
        return 2131492922;
    }

    @Override
    public void initView() {
        // The sidebar fragment is placed into the ll_menu container, which is the drawer that
        // initDrawer keeps locked.
        showFragment(sideBarFragment, R.id.ll_menu);
        initDrawer();
        initSideBarListeners();
        NettyServiceHelper.startNettyService(this);
        initLocationClient();
        startLocation();
        // A stored token means a logged-in driver, so the loading dialog stays up until
        // onDriverData dismisses it.
        if (!TextUtils.isEmpty((String) SharedPrefsUtils.get(this, "user_token", ""))) {
            LoadingDialogHelper.show(this);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void initData() {
        StatusBarUtil.setTransparent(this);
        // The version check reports back through onVersionCheck on this activity.
        driverPresenter = new DriverInfoPresenterImpl(this, this);
        driverPresenter.checkVersion();
        initDrawer();
        // Must run before initListeners, which sets an item child listener on msgAdapter; that
        // adapter is null until this call.
        initRecyclerView();
        initListeners();
        registerVolumeReceiver();
    }

    //侧边栏点击执行事件
    public final void initSideBarListeners() {
        // All three views share onCheckDoubleClick, which branches on the view id.
        mLeftSideLayout.setOnClickListener(this::onCheckDoubleClick);
        mMessageLayout.setOnClickListener(this::onCheckDoubleClick);
        mMessageIv.setOnClickListener(this::onCheckDoubleClick);
    }

    public final void initRecyclerView() {
        // The null check makes repeated calls reuse the first adapter and layout manager instead
        // of creating new ones.
        if (msgAdapter == null) {
            msgAdapter = new MainMsgAdapter(2131492969, msgList);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(msgAdapter);
        }
    }

    public final void initDrawer() {
        // Locked closed so swipes cannot open it; it opens only through openDrawer in
        // onCheckDoubleClick or the OPEN_SIDE_BAR event.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDrawerLayout.addDrawerListener(new SideBarDrawerListener(this));
    }

    //数据监听
    public final void initListeners() {
        mImageBtnLeftMenu.setOnClickListener(clickListener);
        mTextBtnCallCar.setOnClickListener(clickListener);
        mTextBtnCollectCar.setOnClickListener(clickListener);
        mTextBtnSetting.setOnClickListener(clickListener);
        // orderPresenter is created here, and onResume calls it, so this must have run before the
        // first onResume.
        orderPresenter = new DriverPresenter(this, this);
        // The banner reply is handled by onBannerList.
        orderPresenter.loadBanners();
        mRefreshLayout.setOnRefreshListener(new MsgRefreshListener(this));
        mRefreshLayout.setOnLoadMoreListener(new MsgLoadMoreListener(this));
        msgAdapter.setOnItemChildClickListener(new MsgItemChildClickListener(this));
    }

    /**
     * 处于室内或弱网时需要显示一个Popup
     */
    public final void showInfoPopup() {
        // When both flags are clear, a popup that is showing is closed and the method stops there.
        if (!isSignalWeak && !isIndoor) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                return;
            }
        }

        // The popup is built once and reused. Because it is neither focusable nor touchable
        // outside, the screen beneath keeps receiving input.
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(2131492982, null);
            popupTextView = view.findViewById(R.id.signal_weak_text);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOnDismissListener(new PopupDismissListener(this));
        }

        // Indoor wins: indoor alone and indoor plus weak signal show the same text, and only weak
        // signal alone shows the other text.
        if (isSignalWeak && isIndoor) {
            popupTextView.setText(getString(2131624076));
        } else if (isIndoor) {
            popupTextView.setText(getString(2131624076));
        } else if (isSignalWeak) {
            popupTextView.setText(getString(2131623998));
        }
        // Shown full width at the top of the window that holds mLeftSideLayout.
        popupWindow.showAtLocation(mLeftSideLayout, Gravity.TOP, 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The token is reread on every resume so a login made on another screen takes effect.
        // Without a token, no home data or messages are requested.
        ServerApi.authToken = (String) SharedPrefsUtils.get(this, "user_token", "");
        if (!TextUtils.isEmpty(ServerApi.authToken)) {
            // Reset so the message reply replaces the list rather than adding to it.
            pageNum = 1;
            orderPresenter.loadHomeData();
            orderPresenter.loadMessages(pageNum);
        }
        BaseApplication.getInstance().post(new VolumeCheckRunnable(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets eventSucc act on the next order status even if it matches the one seen before the
        // pause.
        lastOrderStatus = -1;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        super.onLocationChanged(aMapLocation);
        // Only a successful fix updates the cached position. A failed one clears
        // LocationCache.located but keeps the last coordinates.
        if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            //室内外|高精度定位标示
            if (aMapLocation.getGpsAccuracyStatus() == AMapLocation.GPS_ACCURACY_BAD
                    && aMapLocation.getConScenario() <= -1) {
                Logger.debug("室内外：" + aMapLocation.getConScenario() + "    " +
                        aMapLocation.getGpsAccuracyStatus());
                isIndoor = true;
                showInfoPopup();
            } else {
                isIndoor = false;
            }
            LocationCache.located = true;
            LocationCache.latitude = aMapLocation.getLatitude();
            LocationCache.longitude = aMapLocation.getLongitude();
            LocationCache.speed = aMapLocation.getSpeed();
            // An empty address keeps the previous one, so LocationCache.address and
            // myLocationTitle hold the last non-empty address.
            if (!TextUtils.isEmpty(aMapLocation.getAddress())) {
                LocationCache.address = aMapLocation.getAddress();
            }
            LocationCache.city = aMapLocation.getCity();
            LocationHolder.defaultLatitude = aMapLocation.getLatitude();
            LocationHolder.defaultLongitude = aMapLocation.getLongitude();
            LocationHolder.myLocationTitle = LocationCache.address;
            // 上传经纬度
            if (!TextUtils.isEmpty(LocationCache.redisKey)) {
                if (locationParams == null) {
                    locationParams = new HashMap<>();
                }
                locationParams.clear();
                locationParams.put("lng", aMapLocation.getLongitude());
                locationParams.put("lat", aMapLocation.getLatitude());
                locationParams.put("speed", aMapLocation.getSpeed());
                locationParams.put("key", LocationCache.redisKey);
                locationParams.put("orderNo", ServerApi.currentOrderNo);
                NettyServiceHelper.uploadNetData(locationParams, "GD_LOCATION");
            }
        } else {
            LocationCache.located = false;
        }
        // 上传司机状态
        if (acceptOrderType == 1 && !TextUtils.isEmpty(LocationCache.redisKey)) {
            if (driverParams == null) {
                driverParams = new HashMap<>();
            }
            driverParams.clear();
            driverParams.put("key", LocationCache.redisKey);
            driverParams.put("orderNo", ServerApi.currentOrderNo);
            driverParams.put("driverToken", ServerApi.authToken);
            NettyServiceHelper.uploadNetData(driverParams, "DRIVER_GET_ORDER_MESSAGE");
        }
    }

    @Override
    public void onReceipt(Receipt receipt) {
        // Restarts the connection service, switches the button to its on-duty look and speeds up
        // fixes from 30 s to 3 s.
        NettyServiceHelper.startNettyService(this);
        startCallAnimation();
        setLocationInterval(3000L);//接单后提高定位频率
        acceptOrderType = 1;
        mTextBtnCallCar.setText(getString(2131624137));
        // The start button is disabled while on duty, and the off-duty button is shown in its
        // place.
        mTextBtnCallCar.setClickable(false);
        mTextBtnCollectCar.setVisibility(View.VISIBLE);
        VoiceServiceUtils.playVoice(this, receipt.getMsg());
        // From here on, the key enables both uploads in onLocationChanged.
        LocationCache.redisKey = receipt.getKey();// 保存上传经纬度Key
    }

    @Override
    public void onReceiveCar(MsgBean msgBean) {
        stopCallAnimation();
        // Reverses onReceipt: the fix interval goes back to 30 s, the start button is enabled
        // again and the off-duty button is hidden.
        setLocationInterval(30000L);
        acceptOrderType = 0;
        mTextBtnCallCar.setText(getString(2131624180));
        mTextBtnCallCar.setClickable(true);
        mTextBtnCollectCar.setVisibility(View.GONE);
        VoiceServiceUtils.playVoice(this, msgBean.getMsg());
        BaseApplication.getInstance().stopTimer();
    }

    /**
     * Restores the whole screen from server data: order number, duty state, location key and
     * interval. It then routes to an open order.
     */
    @Override
    public void onDriverData(DriverData driverData) {
        LoadingDialogHelper.dismiss();
        orderNo = driverData.getOrderNo();
        ServerApi.currentOrderNo = orderNo;
        // Seeding from the server means a connection message that repeats this status is ignored
        // in eventSucc.
        lastOrderStatus = driverData.getOrderStatus();//重置上一订单状态
        mTextTodayMoney.setText(driverData.getDayTotalCost());
        mTextOnlineTime.setText(driverData.getDayServiceTime());
        mTextOrderNum.setText(driverData.getDayOrderNumber());
        acceptOrderType = driverData.getAcceptOrderType();
        MessageEvent messageEvent = new MessageEvent("driver_info", driverData);
        // Passes the same data to any other EventBus subscriber under the "driver_info" tag.
        EventBus.getDefault().post(messageEvent);
        //将服务器返回的RedisKey设为上传经纬度使用
        LocationCache.redisKey = driverData.getRedisKey();
        // Same view and interval changes as onReceipt or onReceiveCar, but without voice playback.
        if (acceptOrderType == 1) {
            //重新启动时为已上班状态
            setLocationInterval(3000L);//接单后提高定位频率
            mTextBtnCallCar.setText(getString(2131624137));
            startCallAnimation();
            mTextBtnCallCar.setClickable(false);
            mTextBtnCollectCar.setVisibility(View.VISIBLE);
        } else {
            setLocationInterval(30000L);
            mTextBtnCallCar.setText(getString(2131624180));
            stopCallAnimation();
            mTextBtnCallCar.setClickable(true);
            mTextBtnCollectCar.setVisibility(View.GONE);
        }
        //重新登录使用,跳转到对应的Activity
        if (!TextUtils.isEmpty(ServerApi.currentOrderNo)) {
            if (driverData.getOrderStatus() == 14
                    || driverData.getOrderStatus() == 19) {
                Bundle bundle = new Bundle();
                bundle.putString("order_no", orderNo);
                // The stack check stops a second copy of the surcharge screen from being opened.
                if (!ActivityStack.getInstance().isActivityExist(AddSurchargeActivity.class, this)) {
                    openActivity(AddSurchargeActivity.class, bundle);
                }
            } else if (driverData.getOrderStatus() != 0) {
                openActivity(FastOrderDetailsActivity.class);
            }
        }
    }

    @Override
    public void onMainMsgList(List<MainMsg> msgs) {
        // For example, page 1 with 10 items gives 10 rows, and a later page with 10 more gives 20.
        // Both cases end the refresh or load-more indicator.
        if (pageNum == 1) {/*下拉刷新*/
            msgList.clear();
        }
        msgList.addAll(msgs);
        msgAdapter.notifyDataSetChanged();
        RefreshHelper.finishRefresh(mRefreshLayout);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onMessage(String s) {
    }

    @Override
    public void removeMsg(int position) {
        // position must be a valid index in msgList, since List.remove throws otherwise.
        msgList.remove(position);
        msgAdapter.notifyDataSetChanged();
    }

    @Override
    public void onVersionCheck(NotifyMsgList datas) {
        // A null result or isUpdate of 0 shows no dialog.
        if (datas == null) {
            return;
        }
        //是否需要更新
        if (datas.getIsUpdate() == 0) {
            return;
        }
        int isForceUpdate = datas.getIsForceUpdate();
        String path = datas.getServerUrl();
        String imagePath = datas.getImageUrl();
        List<NotifyMsgList.NotifyText> remarkList = datas.getRemarkList();
        DownloadConfig.apkDir = "apk" + File.separator + "downApk";
        notifyTexts.clear();
        // Expects a non-null remark list whenever an update is flagged. Each remark is copied into
        // a new NotifyText.
        for (int i = 0; i < remarkList.size(); i++) {
            notifyTexts.add(new NotifyMsgList.NotifyText(remarkList.get(i).getRemark()));
        }
        // Only isForceUpdate equal to 1 makes the update forced; any other value makes it
        // optional.
        UpdateDialogHelper.showUpdateDialog(this, isForceUpdate == 1, path, datas.getVersion(), notifyTexts,
                "cn.dorrenor.sdcx.driver", imagePath);
    }

    @Override
    public void onCheckDoubleClick(View view) {
        super.onCheckDoubleClick(view);
        switch (view.getId()) {
            case R.id.iv_left_menu:
            case R.id.ll_checkout:
                ActivityAnalytics.onEvent(this, "click_person");
                // Profile and messages need a token. Without one, the login screen opens instead.
                if (TextUtils.isEmpty(ServerApi.authToken)) {
                    openActivity(LoginActivity.class);
                    break;
                }
                mDrawerLayout.openDrawer(Gravity.START);
                break;
            case R.id.ll_message:
            case R.id.iv_message:
                //消息
                ActivityAnalytics.onEvent(this, "click_meg");
                if (TextUtils.isEmpty(ServerApi.authToken)) {
                    openActivity(LoginActivity.class);
                    break;
                }
                openActivity(MessageListActivity.class);
                break;
            case R.id.tv_auto_get_order:// 上班
                ActivityAnalytics.onEvent(this, "click_start_car");
                // Going on duty sends the cached position, which is whatever the last successful
                // fix stored.
                orderPresenter.startReceipt(LocationCache.latitude, LocationCache.longitude, LocationCache.address);
                break;
            case R.id.tv_create_order:// 下班语音
                ActivityAnalytics.onEvent(this, "click_end_car");
                // Going off duty sends the stored key and position, and stops the voice service
                // right away without waiting for a reply.
                orderPresenter.endReceipt(LocationCache.redisKey, LocationCache.latitude, LocationCache.longitude,
                        LocationCache.address);
                VoiceServiceUtils.stopVoiceService(this);
                break;
            case R.id.tv_setting:
                ActivityAnalytics.onEvent(this, "click_setting_road");
                openActivity(SettingActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread, so views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSucc(MessageEvent event) {
        switch (event.getTag()) {
            case "DRIVER_GET_ORDER_MESSAGE":// 长链接指令
                OrderMessage orderMessage = JsonUtils.parseObject(event.getData().toString(),
                        OrderMessage.class);
                Logger.debug("返回token是否一致" + ServerApi.authToken.contains(String.valueOf(orderMessage.getDriverToken())));
                // A non-empty token in the message that is not contained in our token ends the
                // session. State is cleared, other screens are finished, and a sticky SINGLE_POINT
                // event lets the login screen receive it after it registers.
                if (!TextUtils.isEmpty(orderMessage.getDriverToken()) &&
                        !ServerApi.authToken.contains(orderMessage.getDriverToken())) {
                    acceptOrderType = 0;
                    NettyServiceHelper.stopNettyService(this);
                    AppUtils.resetServerState();
                    AccountHelper.clearAccount();// 清空账号信息
                    openActivity(LoginActivity.class);
                    ActivityStack.getInstance().finishAllExcept(LoginActivity.class);
                    EventBus.getDefault().postSticky(new MessageEvent("SINGLE_POINT", true));
                    return;
                }
                // Status -1 and a repeat of the last status are dropped. For example, two status-4
                // messages in a row show the notice only once.
                if (orderMessage.getOrderStatus() == -1 ||
                        lastOrderStatus == orderMessage.getOrderStatus()) {
                    return;
                }
                // Recorded before the branches below, so a status that none of them handles is
                // still treated as seen.
                lastOrderStatus = orderMessage.getOrderStatus();
                orderNo = orderMessage.getOrderNo();
                // Status 12 with an order number plays the message, finishes every other activity
                // back to this one and resets server state.
                if (!TextUtils.isEmpty(orderMessage.getOrderNo()) && orderMessage
                        .getOrderStatus() == 12) {
                    VoiceServiceUtils.playVoice(this, orderMessage.getMsg());
                    ActivityStack.getInstance().finishAllExcept(MainActivity.class);
                    AppUtils.resetServerState();
                    return;
                }
                // 有新订单
                if (orderMessage.getOrderStatus() == 4) {
                    // A new order without message text shows no notice and leaves the order number
                    // unchanged.
                    if (!TextUtils.isEmpty(orderMessage.getMsg())) {
                        VoiceServiceUtils.playVoice(this, orderMessage.getMsg());
                        showOrderNotice(orderMessage);
                        ServerApi.currentOrderNo = orderMessage.getOrderNo();
                    }
                }
                // 需要填写附加费用
                if (orderMessage.getOrderStatus() == 19) {
                    if (!TextUtils.isEmpty(orderMessage.getOrderNo())) {
                        VoiceServiceUtils.playVoice(this, orderMessage.getMsg());
                        ServerApi.currentOrderNo = orderMessage.getOrderNo();
                        Bundle bundle = new Bundle();
                        bundle.putString("order_no", ServerApi.currentOrderNo);
                        if (!ActivityStack.getInstance().isActivityExist(AddSurchargeActivity.class, this)) {
                            openActivity(AddSurchargeActivity.class, bundle);
                        }
                    }
                }
                break;
            case "connect_fail":
                // On duty, the service is stopped and a reconnect is posted after 500 ms; off
                // duty, it is only stopped.
                if (acceptOrderType == 1) {
                    NettyServiceHelper.stopNettyService(this);
                    BaseApplication.getInstance().postDelayed(new NettyReconnectRunnable(this), 500L);
                } else {
                    NettyServiceHelper.stopNettyService(this);
                }
                break;
            case "OPEN_SIDE_BAR":
                mDrawerLayout.openDrawer(Gravity.START);
                break;
            case "CLOSE_SIDE_BAR":// 关闭个人中心
                // The data must be a String; the drawer closes only for the exact value "CLOSE".
                String str = (String) event.getData();
                if (!TextUtils.isEmpty(str) && str.equals("CLOSE")) {
                    try {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
        }
    }

    public final void showOrderNotice(OrderMessage msg) {
        // A notice that is already showing is closed through its activity's back press before the
        // new one replaces it.
        if (orderNoticeFragment != null) {
            orderNoticeFragment.getActivity().onBackPressed();
        }
        orderNoticeFragment = OrderNoticeFragment.newInstance(msg);
        orderNoticeFragment.showFragment(getSupportFragmentManager().beginTransaction(), OrderNoticeFragment.class.getSimpleName());
        // A dismiss task is posted to run 3120 ms after the notice is shown.
        BaseApplication.getInstance().postDelayed(new OrderNoticeDismissRunnable(this), 3120L);
    }

    public final void startCallAnimation() {
        // Visibility doubles as the running flag, so repeated calls neither restart the animation
        // nor reset the background.
        if (mAnimationView.getVisibility() == View.VISIBLE) {
            return;
        }
        mAnimationView.setVisibility(View.VISIBLE);
        mAnimationView.playAnimation();
        //设置按钮底图颜色
        mTextBtnCallCar.setBackgroundResource(2131099702);
        Logger.debug("开始动画");
    }

    public final void stopCallAnimation() {
        // Returns at once if the animation view is already GONE, otherwise restores the button
        // background and hides the animation view.
        if (mAnimationView.getVisibility() == View.GONE) {
            return;
        }
        mTextBtnCallCar.setBackgroundResource(2131558460);
        mAnimationView.cancelAnimation();//停止动画
        mAnimationView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerList(List<cn.dorrenor.sdcx.driver.bean.Banner> bannerList) {
        // The banner is made visible only when there are items, but it is configured and started
        // for any list.
        if (bannerList != null && bannerList.size() > 0) {
            mBanner.setVisibility(View.VISIBLE);
        }
        // 设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mBanner.setImages(bannerList);
        //设置轮播时间
        mBanner.setDelayTime(3000);
        mBanner.setOnBannerListener(new BannerClickListener(this, bannerList));
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    @Override
    public void queryAddress(String address) {
        // The confirm dialog shows the address and reports the choice through
        // MainActivityCallback.
        ConfirmDialogHelper.getInstance().show(this, address, 0, new MainActivityCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered only when registerVolumeReceiver has created one.
        EventBus.getDefault().unregister(this);
        if (volumeReceiver != null) {
            unregisterReceiver(volumeReceiver);
        }
    }

    /**
     * 注册音量变化广播
     */
    public final void registerVolumeReceiver() {
        volumeReceiver = new VolumeReceiver();
        // Listens for the system broadcast sent on any volume change; VolumeReceiver filters it to
        // the music stream.
        IntentFilter filter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
        registerReceiver(volumeReceiver, filter);
    }

    /**
     * 读取STREAM_MUSIC音量大小
     */
    public final int readMusicVolume() {
        // Fetched once and cached; onKeyDown and VolumeReceiver use the same field.
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * These static helpers let other classes given the activity reach its instance members.
     */
    public static int readMusicVolume(MainActivity activity) {
        return activity.readMusicVolume();
    }

    public static void setSignalWeak(MainActivity activity, boolean signalWeak) {
        activity.isSignalWeak = signalWeak;
    }

    public static void showInfoPopup(MainActivity activity) {
        activity.showInfoPopup();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                handleBackPress();
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // Volume keys are consumed here and change the music stream, with the system
                // volume UI and a feedback sound.
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            default:
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Time of the last back press that showed the toast; 0 at start, so the first press always
     * shows the toast.
     */
    public long lastBackPressTime;

    public final void handleBackPress() {
        // The second press within 2000 ms exits. For example, presses at 0 ms and 1500 ms exit,
        // while a press at 2500 ms shows the toast again and restarts the window.
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000L) {
            ToastHelper.show(this, getString(2131624054), false);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            NettyServiceHelper.stopNettyService(this);
            VoiceServiceUtils.stopVoiceService(this);
            // Both services are stopped first, and the exit task is posted to run 200 ms later.
            BaseApplication.getInstance().postDelayed(new ExitRunnable(this), 200L);
        }
    }

    private class VolumeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.media.VOLUME_CHANGED_ACTION".equals(action)) {
                // A missing stream type reads as -1. Only the music stream rising above 4 closes
                // the popup.
                int streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
                if (streamType == AudioManager.STREAM_MUSIC && audioManager.getStreamVolume
                        (AudioManager.STREAM_MUSIC) > 4) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            }
        }
    }
}
