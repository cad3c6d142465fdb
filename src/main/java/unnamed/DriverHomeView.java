/*
 * DriverPresenterCallback calls onMessage with the server's message after toasting it, and
 * onComplete when any request finishes. The other methods each receive one parsed result.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.Banner;
import cn.dorrenor.sdcx.driver.bean.DriverData;
import cn.dorrenor.sdcx.driver.bean.MainMsg;
import cn.dorrenor.sdcx.driver.bean.MsgBean;
import cn.dorrenor.sdcx.driver.bean.Receipt;

import java.util.List;

/**
 * DriverPresenter 的回调，首页与费用页共用
 */
public interface DriverHomeView {

    void onMessage(String msg);

    void onMainMsgList(List<MainMsg> list);

    void onBannerList(List<Banner> list);

    void onComplete();

    void onDriverData(DriverData driverData);

    void onReceipt(Receipt receipt);

    void onReceiveCar(MsgBean bean);
}
