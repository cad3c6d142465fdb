/*
 * Implemented by DriverRegisterPresenterImpl; results go to DriverRegisterView.
 */
package unnamed;

/**
 * The register screen: asks whether a newer app version exists.
 */
public interface DriverRegisterPresenter {

    void checkUpdate();
}
