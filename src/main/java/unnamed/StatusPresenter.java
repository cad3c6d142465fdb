/*
 * The contract for a single order-status request.
 */
package unnamed;

public interface StatusPresenter {
    /**
     * Asks once for the current order's status; the answer goes to onOrderMessage.
     */
    void loadOrderStatus();
}
