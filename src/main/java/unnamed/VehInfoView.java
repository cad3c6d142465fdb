/*
 * Screen side of the vehicle flow: receives the parsed vehicle info.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.VehInfo;

/**
 * View of the vehicle info screen.
 */
public interface VehInfoView {

    void showVehInfo(VehInfo vehInfo);
}
