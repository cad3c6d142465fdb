/*
 * Runs the driver's screen for a fast order. It turns status updates into map markers, a planned
 * driving route, a sliding car marker and status-specific panels. Updates arrive through
 * onOrderMessage (presenter callbacks) or Event_Receive (EventBus) and pass into updateOrderInfo,
 * which starts an asynchronous RouteSearch. The result lands in onDriveRouteSearched, which draws
 * a RouteOverlay and animates the car from the previous to the current device position. The order
 * number, track session ids and device position live in the static holders ServerApi, OrderSession
 * and LocationHolder, which these handlers both read and overwrite. Static accessors at the end
 * expose private state to the separate listener classes used by the popup, dialog and slider.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.MessageEvent;
import cn.dorrenor.sdcx.driver.bean.MsgBean;
import cn.dorrenor.sdcx.driver.bean.OrderInfoByOrderList;
import cn.dorrenor.sdcx.driver.bean.StartRoute;
import cn.dorrenor.sdcx.driver.bean.TrackPoints;
import cn.dorrenor.sdcx.driver.bean.netty.ArriveDestination;
import cn.dorrenor.sdcx.driver.bean.netty.ArriveReservation;
import cn.dorrenor.sdcx.driver.bean.netty.OrderMessage;
import cn.dorrenor.sdcx.driver.bean.netty.PassengerGetOn;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;
import cn.dorrenor.sdcx.driver.ui.base.BaseApplication;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;
import cn.dorrenor.sdcx.driver.widget.SlideRightViewDragHelper;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.OrderPresenter;
import unnamed.ErrorReporter;
import unnamed.Logger;
import unnamed.RouteOverlay;
import unnamed.TrackUploadApi;
import unnamed.OrderPresenterImpl;
import unnamed.ErrorInfoReporter;
import unnamed.FastOrderSlideListener;
import unnamed.CancelOrderOptionListener;
import unnamed.OrderInfoOptionListener;
import org.greenrobot.eventbus.EventBus;
import unnamed.PopupDismissListener;
import unnamed.CallPassengerCancelListener;
import unnamed.CallPassengerConfirmListener;
import unnamed.ConfirmDialogCallback;
import unnamed.DialogHelper;
import unnamed.TrackUploader;
import unnamed.NumberUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.MessageDialog;
import com.lzy.okgo.model.Response;
import unnamed.ToastHelper;
import unnamed.ActivityAnalytics;
import unnamed.ActivityStack;
import unnamed.AppUtils;
import unnamed.ConfirmDialogHelper;
import unnamed.VoiceServiceUtils;
import unnamed.StatusPresenter;
import unnamed.OrderInfoPresenter;
import unnamed.JsonUtils;
import unnamed.OrderEventCallback;
import unnamed.OrderInfoView;
import unnamed.TrackUploadListener;
import unnamed.OrderSession;
import unnamed.LocationHolder;
import unnamed.SharedPrefsUtils;
import unnamed.MapHelper;
import unnamed.FinishRunnable;

/**
 * Acts as its own navigation callback, order presenter view, track upload listener, route search
 * listener and info-window adapter, so the presenters and AMap call back into this one instance.
 */
public class FastOrderDetailsActivity extends BaseActivity implements INaviInfoCallback, OrderEventCallback,
        OrderInfoView, TrackUploadListener, RouteSearch.OnRouteSearchListener, AMap.InfoWindowAdapter {

    @BindView(R.id.pick_image_btn_top_right)
    ImageView mImageBtnTopRight;
    @BindView(R.id.pick_image_btn_call)
    ImageView mImageBtnCall;
    @BindView(R.id.pick_image_btn_more)
    RelativeLayout mImageBtnMore;
    @BindView(R.id.pick_text_topTime)
    TextView mTextTopTime;
    @BindView(R.id.pick_text_content)
    TextView mTextContent;
    @BindView(R.id.pick_layout_slide)
    public LinearLayout mLayoutSlide;
    @BindView(R.id.pick_left_drag_view)
    public SlideRightViewDragHelper mDragHelper;
    @BindView(R.id.pick_text_btn_orderInfo)
    TextView mTextBtnOrderInfo;
    @BindView(R.id.pick_text_endAddress)
    TextView mTextEndAddress;
    @BindView(R.id.pick_text_startAddress)
    TextView mTextStartAddress;
    @BindView(R.id.pick_text_mileageMoney)
    TextView mTextMileageMoney;
    @BindView(R.id.pick_layout_btn_nav)
    LinearLayout mLayoutBtnNav;
    @BindView(R.id.pick_layout_bottom_passenger)
    LinearLayout mLayoutBottomPassenger;
    @BindView(R.id.pick_layout_wait_passenger)
    LinearLayout mLayoutWaitPassenger;
    @BindView(R.id.pick_layout_pickUp)
    LinearLayout mLayoutPickUp;
    @BindView(R.id.pick_text_pickAddressTitle)
    TextView mTextPickTitle;
    @BindView(R.id.pick_text_pickAddress)
    TextView mTextPickAddress;
    @BindView(R.id.pick_text_surplus)
    TextView mTextSurplus;
    @BindView(R.id.pick_user_tail_phoneNo)
    TextView mUserTailPhoneNo;
    @BindView(R.id.pick_map)
    MapView mMapview;
    @BindView(R.id.map_location_layout)
    RelativeLayout mLocateLayout;
    @BindView(R.id.map_image_btn_location)
    ImageView mImageBtnLocation;
    private MessageDialog callDialog;

    /**
     * Current order status as last taken from a message. It starts at 0 and drives marker, route,
     * navigation target and panel choices.
     */
    private int orderStatus = 0;
    /**
     * Index into the start-route message list for coordinates; it stays 0 in this class, so the
     * first entry is used.
     */
    private int routeIndex = 0;
    private OrderPresenter orderPresenter;
    private double latitude;
    private double longitude;
    private String address;
    AMap map;
    private String phone;
    /**
     * Start and end points parsed from the message strings; startNavigation uses them as the
     * navigation targets for status 4 and for every other status.
     */
    private LatLng startLatLng;
    private LatLng endLatLng;
    private String startLat;
    private String startLng;
    private String endLat;
    private String endLng;
    private String startAddress;
    private String endAddress;
    private LatLng startMapPoint;
    private LatLng endMapPoint;
    private TrackUploadApi trackUploader;
    private RouteSearch routeSearch;
    /**
     * Polyline points of the most recently drawn route overlay; the location buttons zoom the map
     * to span them.
     */
    private List<LatLng> routePoints;
    private SmoothMoveMarker smoothMarker;
    private RouteOverlay routeOverlay;
    private DriveRouteResult driveRouteResult;
    /**
     * Overlay currently on the map, kept so the next route can remove it before adding its own.
     */
    private RouteOverlay previousRouteOverlay;
    private PopupWindow popupWindow;

    private DrivePath drivePath;
    private final int fixedMode = 2;
    /**
     * Device position as of the last car animation; onDriveRouteSearched compares it with
     * LocationHolder to see whether the device has moved since then.
     */
    private LatLng defaultLatLng = new LatLng(LocationHolder.defaultLatitude, LocationHolder.defaultLongitude);
    /**
     * Cancel count from the latest order message; it stays -1 until the first message arrives and
     * is read by the cancel-option listener through getCancelCount.
     */
    private int cancelCount = -1;
    /**
     * Value from the latest order message, stored before updateOrderInfo runs so the next
     * RouteOverlay built in buildRoutePoints receives it.
     */
    private int reciprocalTime;
    private boolean firstRoute = true;
    StatusPresenter statusPresenter;
    ErrorReporter errorReporter;

    /**
     * Reused two-point list holding the previous and current device positions for each car
     * animation.
     */
    private List<LatLng> routeLatLngs = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_order_details;
    }

    /**
     * Creates the presenters, the track uploader and the error reporter. Each receives this
     * activity as context and, where it takes one, as the callback target, so their results return
     * through the overridden view methods below.
     */
    @Override
    public void initView() {
        statusPresenter = new OrderInfoPresenter(this,this);
        orderPresenter = new OrderPresenterImpl(this, this);
        trackUploader = new TrackUploader(this, this);
        errorReporter = new ErrorInfoReporter(this);
    }

    /**
     * Fetches and configures the map only once, then wires click listeners and the route search
     * before the base class location client starts reporting positions.
     */
    @Override
    public void initData() {
        if (map == null) {
            map = mMapview.getMap();
            initMapSettings();
        }
        initViewListeners();
        initLocationClient();
        startLocation();
    }

    /**
     * Becomes true once a route is built while status is 5, and is never reset here. After that,
     * onDriveRouteSearched stops redrawing routes while the status is still 5.
     */
    private boolean isWaitPassenger = false;

    /**
     * Copies coordinates and addresses from a message onto the screen and redraws markers and
     * route when needed. With an unchanged status it only refreshes the fee label and markers. For
     * example, status 6 with fee "23.5" shows "23.5元", while an unchanged status outside 3, 4, 5,
     * 6 and 13 returns before anything else is updated. A changed status always goes on to refresh
     * markers.
     */
    private void updateOrderInfo(OrderMessage message) {
        startLat = message.getStartLat();
        startLng = message.getStartLng();
        endLat = message.getEndLat();
        endLng = message.getEndLng();

        //如果状态一样
        if (orderStatus == message.getOrderStatus()) {
            //如果车费不为空且状态为6或13，显示里程费
            if (!TextUtils.isEmpty(message.getTotalFee()) && mTextContent != null && (orderStatus == 6 || orderStatus == 13)) {
                // The fee label is shown only while the status is unchanged and is 6 or 13 with a
                // non-empty fee; any other case hides it.
                mTextMileageMoney.setText(String.format("%s元", message.getTotalFee()));
                if (mTextMileageMoney.getVisibility() == View.GONE) {
                    mTextMileageMoney.setVisibility(View.VISIBLE);
                }
            } else {
                if (mTextMileageMoney.getVisibility() == View.VISIBLE) {
                    mTextMileageMoney.setVisibility(View.GONE);
                }
            }

            switch (orderStatus) {
                case 3:
                    refreshMarkers(message);
                    break;
                case 4:
                    refreshMarkers(message);
                    break;
                case 5:
                    refreshMarkers(message);
                    break;
                case 6:
                    refreshMarkers(message);
                    break;
                case 13:
                    refreshMarkers(message);
                    break;
                default:
                    return;
            }
        } else {
            // On a status change the new status is taken first, so the markers and route are
            // chosen by it.
            orderStatus = message.getOrderStatus();
            refreshMarkers(message);
        }
        // From here on, the addresses, phone, tail number and parsed points are replaced for every
        // message that was not returned early above.
        orderStatus = message.getOrderStatus();
        phone = message.getPhone();
        mDragHelper.setVisibility(View.VISIBLE);
        endAddress = message.getEndAddress();
        startAddress = message.getStartAddress();
        mTextStartAddress.setText(startAddress);
        mTextEndAddress.setText(endAddress);

        // The top time line is shown only at status 4, where onOrderMessage may also have filled
        // it with the arrive prompt.
        mTextTopTime.setVisibility(orderStatus == 4 ? View.VISIBLE : View.GONE);

        startLatLng = new LatLng(NumberUtils.parseDouble(startLat), NumberUtils.parseDouble(startLng));
        endLatLng = new LatLng(NumberUtils.parseDouble(endLat), NumberUtils.parseDouble(endLng));
        startMapPoint = AppUtils.parseLatLng(startLat, startLng);
        endMapPoint = AppUtils.parseLatLng(endLat, endLng);

        mUserTailPhoneNo.setText(message.getTailNumber());
        updateOrderView();
    }

    /**
     * A null message is ignored; otherwise markers and route come from the coordinate strings
     * already copied into the fields, not from the message itself.
     */
    private void refreshMarkers(OrderMessage message) {
        if (message == null) return;

        addStartEndMarkers();
    }

    /**
     * Statuses 0 and 4 route from the device to the start point. Every other status adds start and
     * end markers and routes to the end point. Recording lastOrderStatus last makes addMarker skip
     * repeat calls for the same status, although the route search still runs every time.
     */
    private void addStartEndMarkers() {
        Logger.info("设置地点"+orderStatus+"    "+startLng+"     "+endLng+"    "+LocationHolder.defaultLongitude);
        if (orderStatus == 0 || orderStatus == 4) {
            addMarker(AppUtils.parseLatLngOrZero(startLat, startLng), R.drawable.startpoint, null);
            planRoute(startLng, startLat);
        } else {
            addMarker(AppUtils.parseLatLngOrZero(startLat, startLng), R.drawable.startpoint, null);
            addMarker(AppUtils.parseLatLngOrZero(endLat, endLng), R.drawable.endpoint, null);
            planRoute(endLng, endLat);
        }
        lastOrderStatus = orderStatus;
    }

    private int lastOrderStatus = -1;

    /**
     * Adds a marker only on the first call for a given status. For example, after a first status-5
     * update has set lastOrderStatus to 5, a second status-5 update adds nothing. At statuses 0
     * and 4 the marker is built but not added to the map.
     */
    private void addMarker(LatLng latLng, int res, String tag) {
        if (lastOrderStatus == orderStatus) {
            return;
        }
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.icon(BitmapDescriptorFactory.fromResource(res));
        if (tag != null) {
            options.title(tag);
        }
        if (orderStatus != 0&&orderStatus!=4) map.addMarker(options);
    }

    /**
     * Hides the slider until the first order message makes it visible, routes every button through
     * clickListener (which leads to onCheckDoubleClick) and registers this activity for route
     * search results.
     */
    private void initViewListeners() {
        mDragHelper.setVisibility(View.GONE);
        mLayoutBtnNav.setOnClickListener(clickListener);
        mImageBtnCall.setOnClickListener(clickListener);
        mImageBtnMore.setOnClickListener(clickListener);
        mImageBtnLocation.setOnClickListener(clickListener);
        mLocateLayout.setOnClickListener(clickListener);
        mTextBtnOrderInfo.setOnClickListener(clickListener);
        mImageBtnTopRight.setOnClickListener(clickListener);
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
    }

    /**
     * Turns off the built-in zoom, location, scale and rotate controls; the screen supplies its
     * own location button. The info-window adapter returns null views, so the map's default
     * windows apply.
     */
    private void initMapSettings() {
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        initLocationStyle();
        map.setInfoWindowAdapter(this);
    }

    /**
     * Handles the asynchronous drive route result; 1000 is the route service's success code. Only
     * the first path is used. The route is redrawn and the car animated only if the device moved
     * since the last animation, or firstRoute is set, and not while waiting at status 5. Failures
     * are only logged.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
        if (rCode == 1000) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    this.driveRouteResult = driveRouteResult;
                    drivePath = this.driveRouteResult.getPaths().get(0);
                    if (drivePath != null) {
                        if (defaultLatLng.latitude != LocationHolder.defaultLatitude || defaultLatLng.longitude != LocationHolder.defaultLongitude || firstRoute) {
                            if (isWaitPassenger && orderStatus == 5) {//如果状态为等待乘客，就不要刷新路线了
                                return;
                            }
                            routePoints = buildRoutePoints(drivePath);
                            routeLatLngs.clear();
                            // The car slides from the position saved at the last animation to the
                            // current one, over a total duration of 3.
                            routeLatLngs.add(defaultLatLng);
                            routeLatLngs.add(new LatLng(LocationHolder.defaultLatitude, LocationHolder.defaultLongitude));
                            moveSmoothly(routeLatLngs, 3);
                        }
                    }
                } else if (driveRouteResult != null && driveRouteResult.getPaths() == null) {
                    Logger.info("路径规划失败");
                }
            } else {
                Logger.info("路径规划失败");
            }
        } else {
            Logger.info("路径规划失败===错误");
        }
    }


    /**
     * Creates the car marker on first use, then animates it along the given points. It finds the
     * point nearest to the first point, writes the first point into that slot and animates only
     * from that index to the end. Finally it saves the current device position for the next
     * comparison in onDriveRouteSearched.
     */
    private void moveSmoothly(List<LatLng> bearingPoints, int totalDuration) {

        Logger.info("平滑移动次数");
        if (smoothMarker == null) {
            smoothMarker = new SmoothMoveMarker(map);
            // 设置滑动的图标
            smoothMarker.setDescriptor(BitmapDescriptorFactory
                    .fromResource(R.drawable.car));
        }
        LatLng drivePoint = bearingPoints.get(0);
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(bearingPoints, drivePoint);
        bearingPoints.set(pair.first, drivePoint);
        List<LatLng> subList = bearingPoints.subList(pair.first, bearingPoints.size());

        // 设置滑动的轨迹坐标点
        smoothMarker.setPoints(subList);
        // 设置滑动的总时间
        smoothMarker.setTotalDuration(totalDuration);
        // 开始滑动
        smoothMarker.startSmoothMove();
        this.defaultLatLng = new LatLng(LocationHolder.defaultLatitude, LocationHolder.defaultLongitude);
    }

    /**
     * Caches position and address only on a successful fix, so a failed fix keeps the previous
     * values. reportTrack and the DISTANCE_FOR_TWO event send these values.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        super.onLocationChanged(amapLocation);
        if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            latitude = amapLocation.getLatitude();
            longitude = amapLocation.getLongitude();
            address = amapLocation.getAddress();
        }
    }

    /**
     * Builds and draws a transparent route overlay for the first path and returns its polyline
     * points. Mode is 0 for statuses 0 and 4 and 1 otherwise. setRouteMode receives
     * isWaitPassenger before status 5 sets it, so the first status-5 route is built with false.
     * Removing the previous overlay before adding the new one keeps only one route on the map.
     */
    private List<LatLng> buildRoutePoints(DrivePath drivePath) {
        int mode = 0;
        if (orderStatus != 0 && orderStatus != 4) mode = 1;
        Logger.info("集合：" + drivePath.getSteps().size());
        routeOverlay = new RouteOverlay(this, map, drivePath,
                driveRouteResult.getStartPos(),
                driveRouteResult.getTargetPos(), null, 70, 0, orderStatus, reciprocalTime);

        routeOverlay.setNodeIconVisibility(false);
        routeOverlay.setColorfulLine(false);

        routeOverlay.setRouteMode(mode, isWaitPassenger);

        if (orderStatus == 5) {
            isWaitPassenger = true;
        }
        routeOverlay.setRouteColor(R.color.transparent);
        if (previousRouteOverlay != null) this.previousRouteOverlay.removeFromMap();
        this.previousRouteOverlay = routeOverlay;
        this.previousRouteOverlay.addToMap();
        return routeOverlay.getPolyline().getPoints();
    }

    /**
     * Builds the popup once, so its cancel and order-info listeners keep the btnType of the first
     * call; later calls only renew the dismiss listener and show it. Showing it also dims the
     * background, and the dismiss listener handles the popup's dismissal.
     */
    public void showMorePopup(View target, int btnType) {
        if (popupWindow == null) {
            View popupView = LayoutInflater.from(this).inflate(R.layout.popup_order_details_more_layout, null);
            TextView back = popupView.findViewById(R.id.pick_text_btn_orderInfo);
            TextView cancel = popupView.findViewById(R.id.order_facing_cancel_text);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            cancel.setOnClickListener(new CancelOrderOptionListener(this, btnType));
            back.setOnClickListener(new OrderInfoOptionListener(this, btnType));
        }
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        // After creation this check always holds. The popup drops below the tapped view, shifted
        // 80 pixels to the right.
        if (popupWindow != null) {
            popupWindow.showAsDropDown(target, 80, 0, 0);
            DialogHelper.setBackgroundDimmed(FastOrderDetailsActivity.this, true);
        }
    }

    /**
     * Reuses the cached dialog, so the content text set on first creation stays until
     * setCallDialog replaces it. The caller passes a fixed string resource rather than the phone
     * field.
     */
    private void showCallDialog(String phone) {
        if (callDialog == null) {
            MessageDialog confirmDialog = new MessageDialog(this, MessageDialog.WARNING_TYPE);
            confirmDialog.setTitleText(getResources().getString(R.string.call_phone_title));
            confirmDialog.setContentText(phone);
            confirmDialog.setConfirmText(getResources().getString(R.string.call1));
            confirmDialog.setCancelText(getResources().getString(R.string.leave_reservation1));
            confirmDialog.setShowCancel(true);
            confirmDialog.setConfirmListener(new CallPassengerConfirmListener(this));
            confirmDialog.setCancelListener(new CallPassengerCancelListener(this));
            callDialog = confirmDialog;
        }
        callDialog.show();
    }

    /**
     * Opens AMap's driving route page from the current device position. Status 4 targets the start
     * address and point; every other status targets the end address and point. This activity
     * receives the navigation callbacks.
     */
    private void startNavigation() {
        if (orderStatus == 4) {
            AmapNaviParams params = new AmapNaviParams(
                    new Poi(LocationHolder.myLocationTitle, new LatLng(LocationHolder.defaultLatitude, LocationHolder.defaultLongitude), ""),
                    null,
                    new Poi(startAddress, startLatLng, ""), AmapNaviType.DRIVER);
            configNaviParams(params);
            /* 单独使用导航界面 */
            AmapNaviPage.getInstance().showRouteActivity(FastOrderDetailsActivity.this,
                    params,
                    FastOrderDetailsActivity.this,
                    RouteActivity.class);
        } else {
            AmapNaviParams params = new AmapNaviParams(
                    new Poi(LocationHolder.myLocationTitle, new LatLng(LocationHolder.defaultLatitude, LocationHolder.defaultLongitude), ""),
                    null,
                    new Poi(endAddress, endLatLng, ""), AmapNaviType.DRIVER);
            configNaviParams(params);
            /* 单独使用导航界面 */
            AmapNaviPage.getInstance().showRouteActivity(FastOrderDetailsActivity.this,
                    params,
                    FastOrderDetailsActivity.this,
                    RouteActivity.class);
        }
    }

    /**
     * Dispatches clicks by view id. Navigation and order-info analytics events use the "pick"
     * names at status 4 and the "send" names otherwise; the two more buttons open the same popup
     * with types 2 and 1.
     */
    @Override
    public void onCheckDoubleClick(View view) {
        super.onCheckDoubleClick(view);
        switch (view.getId()) {
            case R.id.pick_layout_btn_nav:
                ActivityAnalytics.onEvent(this, orderStatus == 4 ? "click_nav_pick" : "click_nav_send");
                startNavigation();
                break;
            case R.id.pick_image_btn_more:
                showMorePopup(view, 2);
                break;
            case R.id.pick_image_btn_top_right:
                showMorePopup(view, 1);
                break;
            case R.id.map_location_layout:
            case R.id.map_image_btn_location:
                ActivityAnalytics.onEvent(this, "click_fullview");
                // Zooms only once a route has been drawn, since routePoints stays null until
                // buildRoutePoints runs.
                if (routePoints != null && map != null)
                    MapHelper.zoomToSpan(routePoints, map);
                break;
            case R.id.pick_image_btn_call:
                ActivityAnalytics.onEvent(this, "click_phone_pick");
                showCallDialog(getString(R.string.call_phone2));
                break;
            case R.id.pick_text_btn_orderInfo:
                ActivityAnalytics.onEvent(this, orderStatus == 4 ? "click_order_pick" : "click_order_send");
                Bundle bundle = new Bundle();
                // The order number passed is the current one, which each message carrying
                // an order number replaces.
                bundle.putString("order_no", ServerApi.currentOrderNo);

                openActivity(OrderInfoActivity.class, bundle);
                break;
            default:
                break;
        }
    }


    /**
     * MapView needs every lifecycle call forwarded to it, so these overrides pass onCreate,
     * onPause, onDestroy and onSaveInstanceState on after the base class.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapview.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapview.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapview.onDestroy();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        // Unregistering here stops order events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapview.onSaveInstanceState(outState);
    }


    /**
     * Prepares a car icon style with a centered anchor, a transparent accuracy circle and rotation
     * without recentering. The built-in location layer stays disabled, so the car is drawn by the
     * SmoothMoveMarker instead. If a last location is known, the camera moves there at zoom 16.
     */
    private void initLocationStyle() {
        MyLocationStyle style = new MyLocationStyle();
        style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.car));
        //设置 定位蓝点的锚点位置
        style.anchor(0.5f, 0.5f);
        style.strokeColor(Color.TRANSPARENT);// 设置定位蓝点精度圈的边框颜色的方法
        style.radiusFillColor(Color.TRANSPARENT);// 设置定位蓝点精度圈的填充颜色的方法
        style.strokeWidth(0.0f);// 设置定位蓝点精度圈的边框宽度的方法
        style.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
//设置定位蓝点的Style
        map.setMyLocationStyle(style);
// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        map.setMyLocationEnabled(false);
        //设置当前地图显示为当前位置
        AMapLocation location;
        if ((location = MapHelper.getLastLocation(this)) != null)
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16));
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    /**
     * 自定义Window中间区域
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * Only type 2 issues a query, an asynchronous drive search with the given strategy and no
     * waypoints or avoid areas; any other type does nothing. The result arrives in
     * onDriveRouteSearched.
     */
    public void searchDriveRoute(int type, int style, LatLonPoint startPoint, LatLonPoint endPoint) {
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        RouteSearch.DriveRouteQuery query;
        switch (type) {
            case 2:
                query = new RouteSearch.DriveRouteQuery(fromAndTo, style, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
                routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
                break;
        }

    }

    /**
     * Both parameters name the target point, whatever their names say. The search is skipped when
     * the target's strings equal the device coordinates' strings, or when either string is empty
     * or invalid. Otherwise it always routes from the current device position to the target;
     * status 4 only builds the start point from its string form.
     */
    private void planRoute(String startLng, String startLat) {
        if ((String.valueOf(LocationHolder.defaultLongitude).equals(startLng)
                && String.valueOf(LocationHolder.defaultLatitude).equals(startLat))) {
            return;
        }
        if (!TextUtils.isEmpty(startLat)
                && !TextUtils.isEmpty(startLng)
                && !NumberUtils.isInvalidCoordinate(startLat) &&
                !NumberUtils.isInvalidCoordinate(startLng)) {
            if (orderStatus == 4) {
                searchDriveRoute(2, 0, AppUtils.parseLatLonPointOrZero(String.valueOf(LocationHolder.defaultLatitude), String.valueOf(LocationHolder.defaultLongitude)), AppUtils.parseLatLonPointOrZero(startLat, startLng));
            } else
                searchDriveRoute(2, 0, new LatLonPoint(LocationHolder.defaultLatitude, LocationHolder.defaultLongitude), AppUtils.parseLatLonPointOrZero(startLat, startLng));
        }
    }

    /**
     * Sets AMap navigation options: built-in voice, automatic scale, the multi-route mode,
     * crossing images, no exit dialog, and route strategy 10.
     */
    private void configNaviParams(AmapNaviParams params) {
        params.setUseInnerVoice(true);
        params.setScaleAutoChangeEnable(this, true);
        params.setCarDirectionMode(this, 2);
        params.setBroadcastMode(this, 2);

        //第二行界面显隐开关
        params.setSecondActionVisible(true);

        //多路线算路模式
        params.setMultipleRouteNaviMode(true);

        //路口显示设置
        params.setShowCrossImage(true);
        //退出导航弹框开关
        params.setShowExitNaviDialog(false);

        params.setRouteStrategy(10);
    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onStrategyChanged(int i) {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onNaviDirectionChanged(int i) {

    }

    @Override
    public void onDayAndNightModeChanged(int i) {

    }

    @Override
    public void onBroadcastModeChanged(int i) {

    }

    @Override
    public void onScaleAutoChanged(boolean b) {

    }

    /**
     * Called by the track uploader; it requests the order status with the cached position and
     * address plus the current session ids.
     */
    @Override
    public void reportTrack() {
        orderPresenter.requestOrderStatus(ServerApi.currentOrderNo, address, latitude, longitude, OrderSession.serviceId, OrderSession.tid, OrderSession.gpsId, LocationHolder.locationType);
    }

    @Override
    public void onPointerCaptureChanged(boolean b) {

    }

    /**
     * Reloads the auth token from preferences into ServerApi before the status request, so the
     * request goes out with the stored token. It also resumes the map.
     */
    @Override
    public void onResume() {
        super.onResume();
        ServerApi.authToken = (String) SharedPrefsUtils.get(this, "user_token", "");
        mMapview.onResume();
        statusPresenter.loadOrderStatus();
    }

    /**
     * Shows the error, then runs onResume again so the order status is requested once more, and
     * redraws the panels.
     */
    @Override
    public void onError(String msg) {
        ToastHelper.show(this, msg);
        onResume();
        updateOrderView();
    }

    /**
     * Takes coordinates from entry routeIndex and status and phone from entry 0; an empty message
     * list makes get throw IndexOutOfBoundsException.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void onStartRouteLoaded(StartRoute route) {
        List<StartRoute.StartRouteMessageListBean> messageList = route.getStartRouteMessageList();
        startLatLng = new LatLng(NumberUtils.parseDouble(messageList.get(routeIndex).getStartLat()),
                NumberUtils.parseDouble(messageList.get(routeIndex).getStartLng()));
        endLatLng = new LatLng(NumberUtils.parseDouble(messageList.get(routeIndex).getEndLat()),
                NumberUtils.parseDouble(messageList.get(routeIndex).getEndLng()));
        orderStatus = route.getStartRouteMessageList().get(0).getOrderStatus();
        phone = route.getStartRouteMessageList().get(0).getPhone();
        updateOrderView();
    }

    @Override
    public void showOrderInfo(OrderInfoByOrderList orderInfo) {

    }

    /**
     * Saves the new track session ids and, if present, the order number for later status requests
     * and uploads. It starts the timer, clears the drawn route and announces the message before
     * redrawing the panels.
     */
    @Override
    public void onPassengerGetOn(PassengerGetOn on) {
        OrderSession.serviceId = on.getServiceId();
        OrderSession.tid = on.getTid();
        OrderSession.gpsId = on.getGpsId();
        if(!TextUtils.isEmpty(on.getOrderNo())){
            ServerApi.currentOrderNo=on.getOrderNo();
        }
        BaseApplication.getInstance().startTimer();
        orderStatus = on.getOrderStatus();
        phone = on.getPhone();
        startAddress = on.getStartAddress();
        endAddress = on.getEndAddress();
        mUserTailPhoneNo.setText(on.getTailNumber());
        if (routeOverlay != null) routeOverlay.release();
        VoiceServiceUtils.playVoice(this, on.getMsg());
        updateOrderView();
    }

    /**
     * Updates status, phone and tail number, announces the message and redraws the panels; markers
     * and route are left as they are.
     */
    @Override
    public void onArriveReservation(ArriveReservation on) {
        orderStatus = on.getOrderStatus();
        phone = on.getPhone();
        mUserTailPhoneNo.setText(on.getTailNumber());
        VoiceServiceUtils.playVoice(this, on.getMsg());
        updateOrderView();
    }

    /**
     * Stops the timer and hands the current order number to AddSurchargeActivity, then finishes so
     * the details screen does not stay on the back stack.
     */
    @Override
    public void onArriveDestination(ArriveDestination on) {
        BaseApplication.getInstance().stopTimer();
        VoiceServiceUtils.playVoice(this, on.getMsg());
        Bundle bundle = new Bundle();
        bundle.putString("order_no", ServerApi.currentOrderNo);
        openActivity(AddSurchargeActivity.class, bundle);
        FastOrderDetailsActivity.this.finish();
    }

    /**
     * Plays the voice only for message type 1, but shows the confirm dialog for every type.
     */
    @Override
    public void onConfirmMessage(int messageType, MsgBean msgBean, String orderNo) {
        if (messageType == 1) {
            VoiceServiceUtils.playVoice(this, msgBean.getMsg());
        }
        ConfirmDialogHelper.getInstance().show(this, orderNo, messageType, new ConfirmDialogCallback(this, messageType));
    }


    /**
     * Shows labels and panels for statuses 13, 6, 3, 4 and 5; other statuses leave them unchanged.
     * Statuses 13 and 6 also start the timer. Every call shows the slide layout and installs a
     * fresh release listener, so the slider works after any update.
     */
    private void updateOrderView() {
        switch (orderStatus) {
            case 13:
                BaseApplication.getInstance().startTimer();
                mTextContent.setText(getResources().getString(R.string.order_status_3));
                this.setTitle(getString(R.string.openDoor));
                break;
            case 6:
                mImageBtnTopRight.setVisibility(View.GONE);
                mTextBtnOrderInfo.setVisibility(View.VISIBLE);
                mLayoutWaitPassenger.setVisibility(View.GONE);
                mLayoutPickUp.setVisibility(View.VISIBLE);
                BaseApplication.getInstance().startTimer();
                mTextContent.setText(getResources().getString(R.string.order_status_3));
                mTextPickAddress.setText(endAddress);
                mTextPickTitle.setText(getString(R.string.openDoor));
                mLayoutBottomPassenger.setVisibility(View.GONE);
                break;
            case 3:
                mTextContent.setText(getResources().getString(R.string.order_status_6));
                this.setTitle(getString(R.string.pick_passenger));
                break;
            case 4:
                mImageBtnTopRight.setVisibility(View.VISIBLE);
                mTextBtnOrderInfo.setVisibility(View.GONE);
                mLayoutWaitPassenger.setVisibility(View.GONE);
                mLayoutPickUp.setVisibility(View.VISIBLE);
                mTextContent.setText(getResources().getString(R.string.order_status_1));
                mTextPickTitle.setText(getString(R.string.pick_text));
                mTextPickAddress.setText(startAddress);
                mLayoutBottomPassenger.setVisibility(View.VISIBLE);
                break;
            case 5:
                mTextBtnOrderInfo.setVisibility(View.GONE);
                mTextContent.setText(getResources().getString(R.string.order_status_5));
                mLayoutWaitPassenger.setVisibility(View.VISIBLE);
                mLayoutPickUp.setVisibility(View.GONE);
                mLayoutBottomPassenger.setVisibility(View.VISIBLE);
                break;
        }
        mLayoutSlide.setVisibility(View.VISIBLE);
        mDragHelper.setTouchable(true);
        mDragHelper.setOnReleasedListener(new FastOrderSlideListener(this));
    }

    @Override
    public void showGpsTrack(OrderInfoByOrderList info) {

    }

    /**
     * Handles a status poll result in order: cancel count, order number, arrive prompt, then the
     * exit check for status -1 or 0, which posts a finish and stops. Statuses 6 and 13 save the
     * session ids and start the timer. After that, the current point is uploaded with the last
     * flag false and reciprocalTime is saved, and only then is the message applied.
     */
    @Override
    public void onOrderMessage(OrderMessage message) {
        int status = message.getOrderStatus();
        cancelCount = message.getCancelCount();
        if(!TextUtils.isEmpty(message.getOrderNo())){
            ServerApi.currentOrderNo=message.getOrderNo();
        }
        if (message.getOrderStatus() == 4 && !TextUtils.isEmpty(message.getArrivePrompt())) {
            mTextTopTime.setText(message.getArrivePrompt());
            mTextTopTime.setVisibility(View.VISIBLE);
        }
        if(status==-1||status==0){
            // Finishing goes through a runnable posted on the application instead of being done
            // here directly.
            BaseApplication.getInstance().post(new FinishRunnable(this));
            return;
        }
        if (status == 6 || status == 13) {
            OrderSession.serviceId = message.getServiceId();
            OrderSession.tid = message.getTid();
            OrderSession.gpsId = message.getGpsId();
            ServerApi.orderStatus=status;
            BaseApplication.getInstance().startTimer();
        }
        TrackPoints trackPoints = new TrackPoints();
        // The location string is longitude first, for example "116.4,39.9"; the time is
        // milliseconds since the epoch.
        trackPoints.setLocation(LocationHolder.defaultLongitude + "," + LocationHolder.defaultLatitude);
        trackPoints.setLocatetime(new Date().getTime());
        trackPoints.setSpeed(LocationHolder.speed);

        trackUploader.uploadTrack("YOUR_TRACK_SERVICE_KEY", OrderSession.serviceId, OrderSession.tid, OrderSession.gpsId, trackPoints, false);
        reciprocalTime = message.getReciprocalTime();
        updateOrderInfo(message);
        updateOrderView();
    }

    /**
     * When the status request fails, uploads the current point with the last flag true, then
     * reports the response under code 103 with the order number and status.
     */
    @Override
    public void onRequestFailed(Response<String> response) {
        TrackPoints trackPoints = new TrackPoints();
        trackPoints.setLocation(LocationHolder.defaultLongitude + "," + LocationHolder.defaultLatitude);
        trackPoints.setLocatetime(new Date().getTime());
        trackPoints.setSpeed(LocationHolder.speed);
        trackUploader.uploadTrack("YOUR_TRACK_SERVICE_KEY", OrderSession.serviceId, OrderSession.tid, OrderSession.gpsId, trackPoints, true);
        errorReporter.saveErrorInfo(103, response.code() + "  " + response.body() + "   " + response.message(), ServerApi.currentOrderNo, orderStatus);
    }

    @Override
    public View getCustomMiddleView() {
        return null;
    }

    /**
     * Handles only callback events on the main thread. DISTANCE_FOR_TWO triggers a status request.
     * An order message is parsed from JSON: status 0 is ignored; 10 or 16 resets server state and
     * returns to MainActivity; 14 or 19 stops the timer and finishes; anything else goes to
     * updateOrderInfo. Unlike onOrderMessage, this path never updates the order number or session
     * ids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event_Receive(MessageEvent messageEvent) {
        if (messageEvent.isCallBack()) {
            switch (messageEvent.getTag()) {
                case "DISTANCE_FOR_TWO":
                    orderPresenter.requestOrderStatus(ServerApi.currentOrderNo, address, latitude, longitude, OrderSession.serviceId, OrderSession.tid, OrderSession.gpsId, LocationHolder.locationType);
                    break;
                case "DRIVER_GET_ORDER_MESSAGE":
                    OrderMessage information = JsonUtils.fromJson(messageEvent.getData().toString(), OrderMessage.class);
                    if (information.getOrderStatus() == 0) {
                        return;
                    }
                    if(information.getOrderStatus()==10||information.getOrderStatus()==16){
                        if (routeOverlay != null) routeOverlay.release();
                        AppUtils.resetServerState();
                        VoiceServiceUtils.playVoice(this, information.getMsg());
                        ActivityStack.getInstance().finishAllExcept(MainActivity.class);
                        return;
                    }
                    if(information.getOrderStatus()==14||information.getOrderStatus()==19){
                        if (routeOverlay != null) routeOverlay.release();
                        VoiceServiceUtils.playVoice(this, information.getMsg());
                        BaseApplication.getInstance().stopTimer();
                        FastOrderDetailsActivity.this.finish();
                        return;
                    }
                    updateOrderInfo(information);
                    break;
            }
        }
    }

    // 供外部监听类访问页面状态
    public static int getOrderStatus(FastOrderDetailsActivity activity) {
        return activity.orderStatus;
    }

    public static OrderPresenter getOrderPresenter(FastOrderDetailsActivity activity) {
        return activity.orderPresenter;
    }

    public static RouteOverlay getRouteOverlay(FastOrderDetailsActivity activity) {
        return activity.routeOverlay;
    }

    public static double getLatitude(FastOrderDetailsActivity activity) {
        return activity.latitude;
    }

    public static double getLongitude(FastOrderDetailsActivity activity) {
        return activity.longitude;
    }

    public static String getAddress(FastOrderDetailsActivity activity) {
        return activity.address;
    }

    public static PopupWindow getPopupWindow(FastOrderDetailsActivity activity) {
        return activity.popupWindow;
    }

    /**
     * Returns -1 until an order message has set the count.
     */
    public static int getCancelCount(FastOrderDetailsActivity activity) {
        return activity.cancelCount;
    }

    public static String getPhone(FastOrderDetailsActivity activity) {
        return activity.phone;
    }

    /**
     * Replaces the cached call dialog, so showCallDialog shows the given one next time.
     */
    public static MessageDialog setCallDialog(FastOrderDetailsActivity activity, MessageDialog dialog) {
        activity.callDialog = dialog;
        return dialog;
    }

    /**
     * Lets outside listener classes open another screen with this activity as the starting point.
     */
    public static void openActivity(FastOrderDetailsActivity from, Class clazz, Bundle bundle) {
        from.openActivity(clazz, bundle);
    }
}
