/*
 * Fetches one order's details, its GPS track and the current order's status, and hands each parsed
 * answer to the OrderInfoView. Every request posts a one-entry map built by order(). Order info is
 * answered by OrderInfoCallback, which ignores failures. Track and status are answered by Answer
 * subclasses, which toast a refused request's message.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.OrderInfoByOrderList;
import cn.dorrenor.sdcx.driver.bean.netty.OrderMessage;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import java.util.HashMap;
import java.util.Map;

/**
 * One order's details, its driven track, and the current order's status.
 */
public class OrderInfoPresenter implements OrderInfoContract, StatusPresenter {
    public Context context;
    public OrderInfoView view;

    public OrderInfoPresenter(Context context, OrderInfoView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Static accessor so that OrderInfoCallback, a separate class, can reach the view.
     */
    public static OrderInfoView getView(OrderInfoPresenter presenter) {
        return presenter.view;
    }

    /**
     * Builds a fresh map on each call, so callers can add to it without affecting other requests.
     */
    private static Map<String, Object> order(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        return params;
    }

    @Override
    public void requestOrderInfo(String orderNo) {
        ApiRequests.post(context, ServerApi.Api.GET_ORDER_INFO_BY_ORDER_LIST_URL, order(orderNo), new OrderInfoCallback(this));
    }

    @Override
    public void requestGpsTrack(String orderNo) {
        // The track answer is parsed into the same OrderInfoByOrderList type as the order info,
        // but goes to showGpsTrack.
        ApiRequests.post(context, ServerApi.Api.GET_HISTORY_LIST_URL, order(orderNo), new Answer() {
            @Override
            public void onSuccess(String json) {
                view.showGpsTrack(JsonUtils.fromJson(json, OrderInfoByOrderList.class));
            }
        });
    }

    @Override
    public void loadOrderStatus() {
        // Takes no order number. It always asks about ServerApi.currentOrderNo, so it reports on
        // whichever order is current when it is called.
        ApiRequests.post(context, ServerApi.Api.GET_ORDER_STATUS_URL, order(ServerApi.currentOrderNo), new Answer() {
            @Override
            public void onSuccess(String json) {
                view.onOrderMessage(JsonUtils.fromJson(json, OrderMessage.class));
            }
        });
    }

    /**
     * Being an inner class, it reads the presenter's context at the moment a failure arrives.
     * Subclasses supply only onSuccess.
     */
    private abstract class Answer implements ApiRequests.Callback {
        @Override
        public void onError(String error) {
        }

        @Override
        public void onErrorDetail(String msg, String body) {
            // Only msg is shown; the body argument is dropped.
            ToastHelper.show(context, msg);
        }
    }
}
