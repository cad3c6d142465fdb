/*
 * Implemented by DriverInfoPresenterImpl; the result goes to DriverInfoView.
 */
package unnamed;

/**
 * 首页启动时的版本检查
 */
public interface DriverInfoPresenter {

    void checkVersion();
}
