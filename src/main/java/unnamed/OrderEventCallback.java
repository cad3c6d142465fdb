/*
 * Receives the results of trip-step requests from the order presenter: one method per step, each
 * with its parsed bean.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.MsgBean;
import cn.dorrenor.sdcx.driver.bean.StartRoute;
import cn.dorrenor.sdcx.driver.bean.netty.ArriveDestination;
import cn.dorrenor.sdcx.driver.bean.netty.ArriveReservation;
import cn.dorrenor.sdcx.driver.bean.netty.OrderMessage;
import cn.dorrenor.sdcx.driver.bean.netty.PassengerGetOn;

/**
 * View of OrderPresenterImpl: one answer per trip step, onError for a refused step.
 */
public interface OrderEventCallback {
    void onError(String msg);

    void onStartRouteLoaded(StartRoute route);

    void onArriveReservation(ArriveReservation on);

    void onPassengerGetOn(PassengerGetOn on);

    void onArriveDestination(ArriveDestination on);

    /**
     * Carries the message type and the order number along with the bean.
     */
    void onConfirmMessage(int messageType, MsgBean msgBean, String orderNo);

    void onOrderMessage(OrderMessage message);
}
