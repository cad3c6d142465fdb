package unnamed;

/**
 * The fee screen as DriverPresenter's view, for collecting the car after the order.
 */
public interface OrderDetail extends DriverHomeView {
}
