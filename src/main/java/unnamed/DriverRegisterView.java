/*
 * showUpdateDialog receives the parsed version list; showMessage receives the server's error text.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.NotifyMsgList;

/**
 * View of the register screen.
 */
public interface DriverRegisterView {

    void showUpdateDialog(NotifyMsgList notifyMsgList);

    void showMessage(String str);
}
