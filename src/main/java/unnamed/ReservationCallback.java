/*
 * Routes the outcome of an arrive-reservation request to the presenter's listener, closing the
 * loading dialog on the success and detailed-error paths.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.netty.ArriveReservation;

public class ReservationCallback implements ApiRequests.Callback {

    public final OrderPresenterImpl controller;

    public ReservationCallback(OrderPresenterImpl controller) {
        this.controller = controller;
    }

    @Override
    public void onErrorDetail(String code, String callerTag) {
        LoadingDialogHelper.dismiss();
        OrderPresenterImpl.getListener(controller).onError(code);
    }

    /**
     * Neither onError nor onFinish dismisses the loading dialog, so only onErrorDetail and
     * onSuccess close it.
     */
    @Override
    public void onError(String requestTag) {

    }

    @Override
    public void onSuccess(String response) {
        LoadingDialogHelper.dismiss();
        // The listener receives whatever JsonUtils.fromJson returns for this response.
        OrderPresenterImpl.getListener(controller).onArriveReservation(JsonUtils.fromJson(response, ArriveReservation.class));
    }

    @Override
    public void onFinish(String apiCode) {

    }
}
