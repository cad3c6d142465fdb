/*
 * Collects the car from the fee screen, sending position, address and city.
 */
package unnamed;

/**
 * 费用页收车
 */
public interface ReceiveCarPresenter {

    void receiveCar(double lat, double lng, String address, String city);
}
