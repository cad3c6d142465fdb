/*
 * The settings screen's presenter contract; its one call sends the logout request.
 */
package unnamed;

/**
 * Settings: logs the driver out.
 */
public interface SettingPresenter {

    void logout();
}
