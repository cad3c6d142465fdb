/*
 * A paged trip-list request: a page number plus a type filter.
 */
package unnamed;

public interface OrderListContract {
    void loadOrders(int pageNum, String type);
}
