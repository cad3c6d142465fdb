/*
 * Drives the driver home screen through server requests. Each action builds a parameter map when
 * one is needed and issues a GET or POST through ApiRequests with a new callback object that holds
 * this presenter. The static getView and getContext accessors expose the presenter's fields to
 * other classes. startReceipt and endReceipt show a loading dialog before sending, and receiveCar
 * reuses endReceipt rather than building its own request.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import java.util.HashMap;
import java.util.Map;

public class DriverPresenter implements DriverHomeActions {
    public DriverHomeView view;

    public Context context;

    public DriverPresenter(Context context, DriverHomeView view) {
        this.context = context;
        this.view = view;
    }

    public static DriverHomeView getView(DriverPresenter presenter) {
        return presenter.view;
    }

    public static Context getContext(DriverPresenter presenter) {
        return presenter.context;
    }

    @Override
    public void loadBanners() {
        // GET with no parameter map; the result goes to a BannerListCallback bound to this
        // presenter.
        ApiRequests.get(context, ServerApi.Api.GET_BANNER_LIST_URL, new BannerListCallback(this));
    }

    @Override
    public void loadHomeData() {
        // 获取司机首页数据
        ApiRequests.get(context, ServerApi.Api.DRIVER_HOME_DATA, new HomeDataCallback(this));
    }

    @Override
    public void startReceipt(double lat, double lng, String address) {
        // The loading dialog is shown before the request, and nothing in this class hides it.
        // loadSavedToken is called only on this path, not in endReceipt.
        LoadingDialogHelper.show(context);
        ApiRequests.loadSavedToken(context);
        // Coordinates are boxed to Double as map values; the keys are the field names the request
        // sends.
        Map<String, Object> params = new HashMap<>();
        params.put("startLat", lat);
        params.put("startLng", lng);
        params.put("startAddress", address);
        // A fresh callback is built for every call, so overlapping requests each keep their own
        // handler.
        ApiRequests.post(context, ServerApi.Api.START_RECEIPT_URL, params, new StartReceiptCallback(this));
    }

    @Override
    public void endReceipt(String vehicleKey, double lat, double lng, String address) {
        LoadingDialogHelper.show(context);
        Map<String, Object> params = new HashMap<>();
        params.put("vehicleKey", vehicleKey);
        params.put("endLat", lat);
        params.put("endLng", lng);
        params.put("endAddress", address);


        ApiRequests.post(context, ServerApi.Api.END_RECEIPT_URL, params, new EndReceiptCallback(this));
    }

    /**
     * 费用页收车：与首页收车同一个接口，车辆 key 用上传经纬度的 redisKey
     */
    @Override
    public void receiveCar(double lat, double lng, String address, String city) {
        // The vehicle key is read from the static LocationCache.redisKey at the moment of the
        // call. city is not sent.
        endReceipt(LocationCache.redisKey, lat, lng, address);
    }

    @Override
    public void loadMessages(int currentPage) {
        Map<String, Object> params = new HashMap<>();
        // The page number is passed through unchanged; this method applies no lower bound or
        // default.
        params.put("page", currentPage);
        ApiRequests.post(context, ServerApi.Api.GET_MAIN_MSG_LIST_URL, params, new MessageListCallback(this));
    }

    @Override
    public void deleteMessage(Object id, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("messageId", id);
        // Only messageId goes to the server; position is stored only in the callback object.
        ApiRequests.post(context, ServerApi.Api.DEL_MAIN_MSG_URL, params, new DeleteMessageCallback(this, position));
    }
}
