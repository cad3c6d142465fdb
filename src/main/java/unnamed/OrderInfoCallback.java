/*
 * Handles the answer to the order-info request sent by OrderInfoPresenter.requestOrderInfo. Only a
 * successful response does anything; the other three callbacks do nothing.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.OrderInfoByOrderList;

/**
 * Passes a successful order-list response, parsed into OrderInfoByOrderList, to the presenter's
 * view.
 */
public class OrderInfoCallback implements ApiRequests.Callback {

    public final OrderInfoPresenter owner;

    public OrderInfoCallback(OrderInfoPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String response) {
        // The view is read through the presenter's static accessor, so a view swapped on the
        // presenter before the answer arrives is the one that gets the result.
        OrderInfoPresenter.getView(owner).showOrderInfo(JsonUtils.fromJson(response, OrderInfoByOrderList.class));
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onErrorDetail(String code, String message) {

    }

    @Override
    public void onFinish(String message) {

    }
}
