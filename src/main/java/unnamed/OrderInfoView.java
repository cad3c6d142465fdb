/*
 * What OrderInfoPresenter calls back with: the status message, the order details and the track,
 * all parsed from JSON.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.OrderInfoByOrderList;
import cn.dorrenor.sdcx.driver.bean.netty.OrderMessage;

/**
 * View of OrderInfoPresenter: the order's current status, its details and its driven track.
 */
public interface OrderInfoView {
    void onOrderMessage(OrderMessage message);

    void showOrderInfo(OrderInfoByOrderList info);

    void showGpsTrack(OrderInfoByOrderList info);
}
