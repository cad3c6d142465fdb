/*
 * onFailure receives the server's message from either request; ConfirmOrderPresenter never calls
 * onStateChanged.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.MsgBean;
import cn.dorrenor.sdcx.driver.bean.OrderInfo;

/**
 * View of ConfirmOrderPresenter: the finished order's fees, and the answer to confirming them.
 */
public interface ConfirmOrderView {
    void onOrderInfo(OrderInfo bean);

    void onConfirmSuccess(MsgBean bean);

    void onFailure(String msg);

    void onStateChanged(int state);
}
