/*
 * Shows one order's details and its route on an AMap map, for the order number carried in the
 * starting intent. initData reads order_no and wires the detail button. initView obtains the map,
 * applies the map settings and asks an OrderInfoPresenter for that order, so it relies on initData
 * having run first. showOrderInfo renders the order: status 0 plans a driving route whose
 * asynchronous answer arrives in onDriveRouteSearched, while other statuses draw start and end
 * markers and request the recorded GPS track for showGpsTrack. The lifecycle overrides forward
 * each activity callback to the MapView, which AMap requires for rendering and state restore.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.bean.OrderInfoByOrderList;
import cn.dorrenor.sdcx.driver.bean.netty.OrderMessage;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityAnalytics;
import unnamed.AppUtils;
import unnamed.RouteOverlay;
import org.greenrobot.eventbus.EventBus;
import unnamed.LocationCache;
import unnamed.Logger;
import unnamed.MapHelper;
import unnamed.MessageDialog;
import unnamed.NumberUtils;
import unnamed.OrderInfoContract;
import unnamed.OrderInfoView;
import unnamed.OrderInfoPresenter;
import unnamed.ServiceDialogCancelListener;
import unnamed.ServiceDialogCallListener;

public class OrderInfoActivity extends BaseActivity implements OrderInfoView, RouteSearch.OnRouteSearchListener {
    /**
     * Taken from mMapview once, in initView. Every drawing method below dereferences it, so none
     * of them may run before initView.
     */
    public AMap aMap;
    /**
     * Cached service dialog, created by showServiceDialog or assigned through the static setter.
     */
    public MessageDialog serviceDialog;
    /**
     * endLatLng and mStartLatLng are set by drawPlannedRoute. onDriveRouteSearched reuses them to
     * redraw the markers after it clears the map.
     */
    public LatLng endLatLng;
    public DrivePath mDrivePath;
    /**
     * computeRoutePoints reads the start and target positions from this result, so it must be
     * assigned before that call.
     */
    public DriveRouteResult mDriveRouteResult;
    @BindView(2131296562)
    public MapView mMapview;
    /**
     * Holds the route polyline points plus the start and end points, and is used only to fit the
     * camera in onDriveRouteSearched.
     */
    public List<LatLng> mPoints;
    public LatLng mStartLatLng;
    /**
     * Replaced by a new RouteSearch on every searchRouteResult call.
     */
    public RouteSearch mSearch;
    public String orderNo;
    public OrderInfoContract presenter;
    @BindView(2131296481)
    public ImageView mImageUserHead;
    @BindView(2131296501)
    public LinearLayout mLayoutBottomArrears;
    @BindView(2131296502)
    public LinearLayout mLayoutBottomCancel;
    @BindView(2131296503)
    public LinearLayout mLayoutBottomFinish;
    @BindView(2131296731)
    public TextView mTextArrears;
    @BindView(2131296736)
    public TextView mTextBtnCheckInfo;
    @BindView(2131296751)
    public TextView mTextEndAddress;
    @BindView(2131296757)
    public TextView mTextMoney;
    @BindView(2131296760)
    public TextView mTextOrderNo;
    @BindView(2131296765)
    public TextView mTextStartAddress;
    @BindView(2131296768)
    public TextView mTextTailPhone;
    @BindView(2131296769)
    public TextView mTextTime;
    @BindView(2131296774)
    public TextView mTextTopTip;
    /**
     * Empty until showOrderInfo copies the phone number from the loaded order.
     */
    public String servicePhone = "";
    /**
     * Passed to searchRouteResult, where 2 selects a driving query. Any other value would start no
     * search.
     */
    public final int routeType = 2;
    public LatLng topLatLng = new LatLng(0.0d, 0.0d);

    /**
     * Stores the dialog on the given activity and returns that same dialog.
     */
    public static MessageDialog setServiceDialog(OrderInfoActivity activity, MessageDialog dialog) {
        activity.serviceDialog = dialog;
        return dialog;
    }

    public static String getServicePhone(OrderInfoActivity activity) {
        return activity.servicePhone;
    }

    /**
     * Stores the start and end points, draws both markers, then starts a route search. The fields
     * are built with parseDouble, while the markers go through parseLatLngOrZero. The search is
     * asynchronous, so the route line appears later, in onDriveRouteSearched. planRoute takes the
     * destination longitude before its latitude, and the arguments here follow that order.
     */
    public final void drawPlannedRoute(OrderInfoByOrderList orderInfoByOrderList) {
        this.mStartLatLng = new LatLng(NumberUtils.parseDouble(orderInfoByOrderList.getActualFlat()), NumberUtils.parseDouble(orderInfoByOrderList.getActualFlng()));
        this.endLatLng = new LatLng(NumberUtils.parseDouble(orderInfoByOrderList.getActualTlat()), NumberUtils.parseDouble(orderInfoByOrderList.getActualTlng()));
        addMarker(AppUtils.parseLatLngOrZero(orderInfoByOrderList.getActualFlat(), orderInfoByOrderList.getActualFlng()), 2131558430, null);
        addMarker(AppUtils.parseLatLngOrZero(orderInfoByOrderList.getActualTlat(), orderInfoByOrderList.getActualTlng()), 2131558423, null);
        planRoute(orderInfoByOrderList.getActualFlat(), orderInfoByOrderList.getActualFlng(), orderInfoByOrderList.getActualTlng(), orderInfoByOrderList.getActualTlat());
    }

    /**
     * A null order is ignored. Otherwise the map is wiped before drawing, so markers and routes
     * from earlier calls do not remain.
     */
    public final void showPlannedRoute(OrderInfoByOrderList orderInfoByOrderList) {
        if (orderInfoByOrderList == null) {
            return;
        }
        this.aMap.clear();
        drawPlannedRoute(orderInfoByOrderList);
    }

    @Override
    public int getLayoutId() {
        return 2131492908;
    }

    /**
     * The null check keeps the map settings from being applied twice if initView runs again. A new
     * presenter is still created and the order requested again on every call.
     */
    @Override
    public void initView() {
        if (this.aMap == null) {
            this.aMap = this.mMapview.getMap();
            initMapSettings();
        }
        this.presenter = new OrderInfoPresenter(this, this);
        this.presenter.requestOrderInfo(this.orderNo);
    }

    /**
     * The intent must carry extras, because getExtras() returns null otherwise and the next call
     * would throw. A missing order_no key yields an empty string.
     */
    @Override
    public void initData() {
        initTopBarWithRightTextNoClick(getString(2131623981), getString(2131624043));
        this.orderNo = getIntent().getExtras().getString("order_no", "");
        this.mTextBtnCheckInfo.setOnClickListener(this.clickListener);
    }

    /**
     * Turns off the zoom buttons, the my-location button, the scale bar and rotate gestures. It
     * then calls enableMyLocation, which builds and applies the location style that the map uses.
     */
    public final void initMapSettings() {
        UiSettings uiSettings = this.aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(2131558424));
        myLocationStyle.anchor(0.5f, 0.5f);
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        myLocationStyle.strokeWidth(0.0f);
        enableMyLocation();
    }

    /**
     * Shows the device position with the icon centred on it (anchor 0.5, 0.5). No accuracy circle
     * is drawn, because stroke and fill are transparent and the stroke width is zero.
     * LOCATION_TYPE_LOCATE locates once rather than following continuously.
     */
    public final void enableMyLocation() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(2131558424));
        myLocationStyle.anchor(0.5f, 0.5f);
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        myLocationStyle.strokeWidth(0.0f);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        this.aMap.setMyLocationStyle(myLocationStyle);
        this.aMap.setMyLocationEnabled(true);
    }

    /**
     * Dispatches on the clicked view's id, and each branch logs an analytics event first. The
     * detail button opens FeeDetailActivity, passing on the same order_no this activity received.
     */
    @Override
    public void onCheckDoubleClick(View v) {
        super.onCheckDoubleClick(v);
        int id = v.getId();
        if (id == 2131296559) {
            ActivityAnalytics.onEvent(this, "click_service");
            showServiceDialog(getString(2131624042));
        } else if (id == 2131296736) {
            ActivityAnalytics.onEvent(this, "click_income_detail");
            Bundle bundle = new Bundle();
            bundle.putString("order_no", this.orderNo);
            openActivity(FeeDetailActivity.class, bundle);
        }
    }

    /**
     * The dialog is configured only when it is first built. A later call with a different hotline
     * string still shows the text from the first call.
     */
    public final void showServiceDialog(String serviceHotLine) {
        if (this.serviceDialog == null) {
            this.serviceDialog = new MessageDialog(this, MessageDialog.WARNING_TYPE);
            this.serviceDialog.setTitleText(getResources().getString(2131624110));
            this.serviceDialog.setContentText(serviceHotLine);
            this.serviceDialog.setCancelText(getResources().getString(2131624025));
            this.serviceDialog.setConfirmText(getResources().getString(2131624040));
            this.serviceDialog.setShowCancel(true);
            this.serviceDialog.setCancelListener(new ServiceDialogCancelListener(this));
            this.serviceDialog.setConfirmListener(new ServiceDialogCallListener(this));
        }
        this.serviceDialog.show();
    }

    /**
     * mMapview is used right after super.onCreate, so the base class must have bound the views by
     * then. The MapView gets the saved state so it can restore itself.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mMapview.onCreate(savedInstanceState);
    }

    /**
     * onResume, onPause and onSaveInstanceState below forward to the MapView in the same way. This
     * one also unregisters the activity from the default EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mMapview.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mMapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mMapview.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.mMapview.onSaveInstanceState(outState);
    }

    /**
     * A search starts only when both destination strings are non-empty and pass the
     * isInvalidCoordinate checks. The origin is passed to parseLatLonPointOrZero without these
     * checks. The early return compares text made by String.valueOf: a cached double 30.5 becomes
     * "30.5", which does not equal "30.50".
     */
    public final void planRoute(String fromLat, String fromLng, String toLng, String toLat) {
        // Nothing to plan when the destination equals the cached location
        if (String.valueOf(LocationCache.longitude).equals(toLng) && String.valueOf(LocationCache.latitude).equals(toLat)) {
            return;
        }
        if (!TextUtils.isEmpty(toLat) && !TextUtils.isEmpty(toLng) && !NumberUtils.isInvalidCoordinate(toLat) && !NumberUtils.isInvalidCoordinate(toLng)) {
            searchRouteResult(this.routeType, 0, AppUtils.parseLatLonPointOrZero(fromLat, fromLng), AppUtils.parseLatLonPointOrZero(toLat, toLng));
        }
    }

    /**
     * Creates a fresh RouteSearch and registers this activity as its listener on every call. Only
     * type 2 issues a query, calculateDriveRouteAsyn, whose result arrives later in
     * onDriveRouteSearched. The two nulls and the empty string leave the pass-by points, avoid
     * areas and avoid road unset.
     */
    public void searchRouteResult(int type, int mode, LatLonPoint startPoint, LatLonPoint endPoint) {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        this.mSearch = new RouteSearch(this);
        this.mSearch.setRouteSearchListener(this);
        if (type == 2) {
            this.mSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, ""));
        }
    }

    /**
     * This class starts only driving searches, so the bus, walk and ride callbacks are left empty.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult result, int rCode) {
    }

    /**
     * On success with at least one path, clears the map, redraws both markers, draws the polyline
     * and zooms the camera to fit it. A success code with a null result or null paths logs one
     * debug message, and any other code logs another. A success code with an empty path list
     * returns without logging.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
        // 1000 is the success code of the route search
        if (rCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    this.mDriveRouteResult = result;
                    // Only the first path is drawn; any alternative paths in the result are
                    // ignored.
                    this.mDrivePath = this.mDriveRouteResult.getPaths().get(0);
                    if (this.mDrivePath == null) {
                        return;
                    }
                    this.aMap.clear();
                    // The clear drops the start and end markers too, so they are drawn again.
                    addMarker(this.mStartLatLng, 2131558430, null);
                    addMarker(this.endLatLng, 2131558423, null);
                    this.mPoints = computeRoutePoints(this.mDrivePath);
                    List arrayList = new ArrayList<>();
                    if (this.topLatLng == null) {
                        arrayList.add(this.mPoints.get(0));
                    }
                    arrayList.add(this.topLatLng);
                    this.mPoints = computeRoutePoints(this.mDrivePath);
                    // Appending both end points makes the fitted span cover the markers as well as
                    // the polyline.
                    this.mPoints.add(this.mStartLatLng);
                    this.mPoints.add(this.endLatLng);
                    MapHelper.zoomToSpan(this.mPoints, this.aMap);
                    return;
                }
                if (result != null && result.getPaths() == null) {
                    Logger.debug("路径规划失败");
                    return;
                }
                return;
            }
            Logger.debug("路径规划失败");
            return;
        }
        Logger.debug("路径规划失败===错误");
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int rCode) {
    }

    /**
     * A null title leaves the marker untitled. The icon is loaded from the resource id passed in.
     */
    public final void addMarker(LatLng latLng, int iconRes, String title) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(iconRes));
        if (title != null) {
            markerOptions.title(title);
        }
        this.aMap.addMarker(markerOptions);
    }

    /**
     * Builds a RouteOverlay for the path and hides the overlay's own start and end markers,
     * because addMarker draws those. It then calls removeFromMap, sets colour and width, adds the
     * overlay to the map and returns the polyline's points. mDriveRouteResult must already be set,
     * as it supplies the overlay's start and target positions.
     */
    public final List<LatLng> computeRoutePoints(DrivePath drivePath) {
        RouteOverlay overlay = new RouteOverlay(this, this.aMap, drivePath, this.mDriveRouteResult.getStartPos(), this.mDriveRouteResult.getTargetPos(), null, 70, 0, 6, 0);
        overlay.setStartMarkerVisible(false);
        overlay.setEndMarkerVisible(false);
        overlay.removeFromMap();
        overlay.setRouteColor(2131099763);
        overlay.setRouteWidth(4, true);
        overlay.addToMap();
        return overlay.getPolyline().getPoints();
    }

    @Override
    public void onOrderMessage(OrderMessage orderMessage) {
    }

    /**
     * The top tip is made visible only when the title text is non-empty, and it is never hidden
     * here. Status 1, 2 and 3 show mLayoutBottomCancel, mLayoutBottomFinish and
     * mLayoutBottomArrears respectively, then draw the actual route. Status 0 shows no panel and
     * draws the planned route instead. Any other status shows no panel but still draws the actual
     * route.
     */
    @Override
    public void showOrderInfo(OrderInfoByOrderList orderInfoByOrderList) {
        if (!TextUtils.isEmpty(orderInfoByOrderList.getTitleText())) {
            this.mTextTopTip.setVisibility(View.VISIBLE);
            this.mTextTopTip.setText(orderInfoByOrderList.getTitleText());
        }
        this.servicePhone = orderInfoByOrderList.getServicePhone();
        this.mTextArrears.setText(orderInfoByOrderList.getTotalCost());
        this.mTextMoney.setText(orderInfoByOrderList.getTotalCost());
        this.mTextTailPhone.setText(orderInfoByOrderList.getDriverPhone());
        this.mTextTime.setText(orderInfoByOrderList.getDateTime());
        this.mTextStartAddress.setText(orderInfoByOrderList.getActualStartName());
        this.mTextEndAddress.setText(orderInfoByOrderList.getActualEndName());
        this.mTextOrderNo.setText(String.format(getString(2131624189), orderInfoByOrderList.getOrderNo()));
        if (orderInfoByOrderList.getOrderStatus() == 1) {
            this.mLayoutBottomCancel.setVisibility(View.VISIBLE);
        } else if (orderInfoByOrderList.getOrderStatus() == 2) {
            this.mLayoutBottomFinish.setVisibility(View.VISIBLE);
        } else if (orderInfoByOrderList.getOrderStatus() == 3) {
            this.mLayoutBottomArrears.setVisibility(View.VISIBLE);
        } else if (orderInfoByOrderList.getOrderStatus() == 0) {
            showPlannedRoute(orderInfoByOrderList);
            return;
        }
        showActualRoute(orderInfoByOrderList);
    }

    /**
     * Clears the map, asks the presenter for the GPS track, then draws the start and end markers
     * from the raw coordinate strings through MapHelper. The track itself is drawn only when
     * showGpsTrack is called.
     */
    public final void showActualRoute(OrderInfoByOrderList orderInfoByOrderList) {
        this.aMap.clear();
        this.presenter.requestGpsTrack(this.orderNo);
        MapHelper.addMarker(this, this.aMap, orderInfoByOrderList.getActualFlat(), orderInfoByOrderList.getActualFlng(), 2131558430, "");
        MapHelper.addMarker(this, this.aMap, orderInfoByOrderList.getActualTlat(), orderInfoByOrderList.getActualTlng(), 2131558423, "");
    }

    /**
     * Draws only when the list is non-empty and the status is not 1. A null or empty list leaves
     * the map showing just the markers.
     */
    @Override
    public void showGpsTrack(OrderInfoByOrderList orderInfoByOrderList) {
        if (orderInfoByOrderList.getGpsList() != null && orderInfoByOrderList.getGpsList().size() > 0 && orderInfoByOrderList.getOrderStatus() != 1) {
            MapHelper.drawTrack(this.aMap, orderInfoByOrderList.getGpsList(), 2131558428);
        }
    }
}
