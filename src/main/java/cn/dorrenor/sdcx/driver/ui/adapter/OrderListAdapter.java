/*
 * Fills an order row with its date, time, order status, actual start and end names, and data
 * status. Each value is copied straight from the OrderList getters into its text view, with no
 * formatting and no click handling.
 */
package cn.dorrenor.sdcx.driver.ui.adapter;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.OrderList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderList, BaseViewHolder> {

    public OrderListAdapter(int layoutResId, List<OrderList> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderList item) {
        helper.setText(R.id.tv_day, item.getDate());
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_trip_status, item.getOrderStatus());
        helper.setText(R.id.tv_start_station, item.getActualStartName());
        helper.setText(R.id.tv_to_station, item.getActualEndName());
        helper.setText(R.id.tv_car_pollen_status, item.getDataStatus());
    }
}
