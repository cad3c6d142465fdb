/*
 * Sends the trip-step requests and delivers their parsed answers to an OrderEventCallback. The
 * user-driven steps share Answer, which dismisses the loading dialog on every outcome and forwards
 * a refusal's message. requestOrderStatus is a polled request that leaves the dialog and the view
 * alone on failure. arriveAtPickup alone hands its answer to ReservationCallback, which receives
 * this presenter.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.MsgBean;
import cn.dorrenor.sdcx.driver.bean.StartRoute;
import cn.dorrenor.sdcx.driver.bean.netty.ArriveDestination;
import cn.dorrenor.sdcx.driver.bean.netty.OrderMessage;
import cn.dorrenor.sdcx.driver.bean.netty.PassengerGetOn;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Trip steps of the trip screen. Each step shows the loading dialog; its answer, or the server's
 * refusal message, goes to the view.
 */
public class OrderPresenterImpl implements OrderPresenter {
    public Context context;
    public OrderEventCallback view;

    public OrderPresenterImpl(Context context, OrderEventCallback view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Static accessor so code outside this class can reach the view.
     */
    public static OrderEventCallback getListener(OrderPresenterImpl presenter) {
        return presenter.view;
    }

    /**
     * Returns a new mutable map each call, which lets steps add "address" and the track fields to
     * it.
     */
    private Map<String, Object> params(String orderNo, double lat, double lng) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("lat", lat);
        params.put("lng", lng);
        return params;
    }

    @Override
    public void departForPickup(String orderNo) {
        // The dialog is shown before posting; Answer's success and failure paths both dismiss it.
        LoadingDialogHelper.show(context);
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        ApiRequests.post(context, ServerApi.Api.START_ROUTE_URL, params, new Answer() {
            @Override
            public void onSuccess(String json) {
                LoadingDialogHelper.dismiss();
                view.onStartRouteLoaded(JsonUtils.fromJson(json, StartRoute.class));
            }
        });
    }

    @Override
    public void arriveAtPickup(String orderNo, double lat, double lng) {
        LoadingDialogHelper.show(context);
        // Nothing in this class dismisses the dialog for this step. The answer goes to
        // ReservationCallback, built with this presenter.
        ApiRequests.post(context, ServerApi.Api.ARRIVE_RESERVATION, params(orderNo, lat, lng), new ReservationCallback(this));
    }

    @Override
    public void pickUpPassenger(String orderNo, String address, double lat, double lng) {
        LoadingDialogHelper.show(context);
        // The same three base fields as arriveAtPickup, plus the pickup address.
        Map<String, Object> params = params(orderNo, lat, lng);
        params.put("address", address);
        ApiRequests.post(context, ServerApi.Api.CONFIRM_GET_ON_URL, params, new Answer() {
            @Override
            public void onSuccess(String json) {
                LoadingDialogHelper.dismiss();
                view.onPassengerGetOn(JsonUtils.fromJson(json, PassengerGetOn.class));
            }
        });
    }

    @Override
    public void arriveDestination(String orderNo, String address, double lat, double lng) {
        // Same fields as pickUpPassenger, with the destination address.
        Map<String, Object> params = params(orderNo, lat, lng);
        params.put("address", address);
        ApiRequests.post(context, ServerApi.Api.ARRIVE_DESTINATION_URL, params, new Answer() {
            @Override
            public void onSuccess(String json) {
                LoadingDialogHelper.dismiss();
                view.onArriveDestination(JsonUtils.fromJson(json, ArriveDestination.class));
            }
        });
    }

    @Override
    public void cancelOrder(String orderNo) {
        LoadingDialogHelper.show(context);
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        // orderNo is captured by the anonymous callback and handed back to the view with the
        // message.
        ApiRequests.post(context, ServerApi.Api.CANCEL_ORDER_URL, params, new Answer() {
            @Override
            public void onSuccess(String json) {
                LoadingDialogHelper.dismiss();
                // Type 1: the order is over; the dialog's confirm closes the trip screen.
                view.onConfirmMessage(1, JsonUtils.fromJson(json, MsgBean.class), orderNo);
            }
        });
    }

    @Override
    public void requestOrderStatus(String orderNo, String address, double lat, double lng, long serviceId, long tid, long gpsId, int locationType) {
        // No loading dialog is shown. Unlike the trip steps, it uses a plain Callback, so neither
        // outcome touches the dialog or the view's error display.
        Map<String, Object> params = params(orderNo, lat, lng);
        params.put("address", address);
        params.put("serviceId", serviceId);
        params.put("tid", tid);
        params.put("gpsId", gpsId);
        params.put("locationType", locationType);
        ApiRequests.post(context, ServerApi.Api.GET_ORDER_STATUS_URL, params, new ApiRequests.Callback() {
            @Override
            public void onSuccess(String json) {
                view.onOrderMessage(JsonUtils.fromJson(json, OrderMessage.class));
            }

            // A failed poll is left to the next tick of the timer.
            @Override
            public void onError(String error) {
            }

            @Override
            public void onErrorDetail(String msg, String body) {
            }
        });
    }

    /**
     * A refused step: the dialog goes and the view shows the server's message.
     */
    private abstract class Answer implements ApiRequests.Callback {
        @Override
        public void onError(String error) {
            // A failure without detail only removes the dialog; the view is not told.
            LoadingDialogHelper.dismiss();
        }

        @Override
        public void onErrorDetail(String msg, String body) {
            LoadingDialogHelper.dismiss();
            // Only msg reaches the view; body is dropped.
            view.onError(msg);
        }
    }
}
