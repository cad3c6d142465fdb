/*
 * Contract for loading the driver's vehicle data once per call.
 */
package unnamed;

/**
 * Loads the driver's car.
 */
public interface VehInfoPresenter {

    void loadVehInfo();
}
