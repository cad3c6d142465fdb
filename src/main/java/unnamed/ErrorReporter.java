/*
 * Records an error with a type, JSON details, an order number and the order's status.
 */
package unnamed;

public interface ErrorReporter {
    void saveErrorInfo(int type, String jsonInfo, String orderNo, int orderStatus);
}
