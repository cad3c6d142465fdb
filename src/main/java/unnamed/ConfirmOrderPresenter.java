/*
 * Makes two POST requests for the surcharge screen. loadOrderInfo fetches the order's fee data
 * from GET_SURCHARGE_URL and hands the parsed OrderInfo to the view. confirmFees sends the four
 * surcharges to TO_START_PAYMENT_URL behind a loading dialog and passes back the parsed MsgBean.
 * Both use Answer, so their errors are handled the same way.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.MsgBean;
import cn.dorrenor.sdcx.driver.bean.OrderInfo;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Fees of the finished order, and their confirmation with the surcharges the driver entered.
 */
public class ConfirmOrderPresenter {
    public Context context;
    public ConfirmOrderView view;

    public ConfirmOrderPresenter(Context context, ConfirmOrderView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Loads the order's fees.
     */
    public void loadOrderInfo(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        ApiRequests.post(context, ServerApi.Api.GET_SURCHARGE_URL, params, new Answer() {
            @Override
            public void onSuccess(String json) {
                view.onOrderInfo(JsonUtils.fromJson(json, OrderInfo.class));
            }
        });
    }

    public void confirmFees(String orderNo, double highFee, double stopFee, double bridgeFee, double otherFee) {
        // The dialog is shown before the request, and every outcome dismisses it in the callback:
        // success and both kinds of error.
        LoadingDialogHelper.show(context);
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("highFee", highFee);
        params.put("stopFee", stopFee);
        params.put("bridgeFee", bridgeFee);
        params.put("otherFee", otherFee);
        // All four fees travel in one request together with the order number, so they are
        // confirmed as a set.
        ApiRequests.post(context, ServerApi.Api.TO_START_PAYMENT_URL, params, new Answer() {
            @Override
            public void onSuccess(String json) {
                LoadingDialogHelper.dismiss();
                view.onConfirmSuccess(JsonUtils.fromJson(json, MsgBean.class));
            }
        });
    }

    /**
     * Shared failure handling: a plain error only closes the loading dialog, while a server
     * message also reaches view.onFailure. loadOrderInfo shows no loading dialog, yet its errors
     * call dismiss as well.
     */
    private abstract class Answer implements ApiRequests.Callback {
        @Override
        public void onError(String error) {
            LoadingDialogHelper.dismiss();
        }

        @Override
        public void onErrorDetail(String msg, String body) {
            LoadingDialogHelper.dismiss();
            view.onFailure(msg);
        }
    }
}
