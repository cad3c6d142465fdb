/*
 * Receives one loaded page of trips, or an error message to show.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.OrderList;

import java.util.List;

/**
 * View callback that receives the loaded order list.
 */
public interface OrderListView extends BaseView
{
    void onOrderListLoaded(List<OrderList> orderItemBeen);

    void showError(String msg);
}
