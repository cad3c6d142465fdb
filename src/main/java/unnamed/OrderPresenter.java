/*
 * Each trip step posts the order number, and most also post the driver's position and address.
 * requestOrderStatus also sends the track ids and a location type.
 */
package unnamed;

/**
 * Trip-flow requests of the trip screen; answers go to its OrderEventCallback.
 */
public interface OrderPresenter {
    void departForPickup(String orderNo);

    void arriveAtPickup(String orderNo, double lat, double lng);

    void pickUpPassenger(String orderNo, String address, double lat, double lng);

    void arriveDestination(String orderNo, String address, double lat, double lng);

    void cancelOrder(String orderNo);

    void requestOrderStatus(String orderNo, String address, double lat, double lng, long serviceId, long tid, long gpsId, int locationType);
}
