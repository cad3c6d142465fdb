/*
 * DriverInfoPresenterImpl calls only onVersionCheck, never queryAddress.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.NotifyMsgList;

/**
 * 首页版本检查回调
 */
public interface DriverInfoView {

    void onVersionCheck(NotifyMsgList datas);

    void queryAddress(String address);
}
