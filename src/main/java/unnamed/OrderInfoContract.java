/*
 * The two requests the order-info screen can make, each keyed by an order number.
 */
package unnamed;

public interface OrderInfoContract {
    void requestOrderInfo(String orderNo);

    void requestGpsTrack(String orderNo);
}
