package unnamed;

/**
 * DriverPresenter 的全部操作：首页（QuickOrderPresenter）与费用页收车（ReceiveCarPresenter）
 */
public interface DriverHomeActions extends QuickOrderPresenter, ReceiveCarPresenter {
}
