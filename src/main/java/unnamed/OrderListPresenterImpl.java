/*
 * Requests one page of the driver's trips and gives the view either the parsed list or an error
 * text. Each call is independent, and nothing here tracks which page was loaded last.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.OrderList;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import java.util.HashMap;
import java.util.Map;

/**
 * The driver's trips, one page at a time.
 */
public class OrderListPresenterImpl implements OrderListContract {
    public Context context;
    public OrderListView view;

    public OrderListPresenterImpl(Context context, OrderListView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadOrders(int pageNum, String type) {
        Map<String, Object> params = new HashMap<>();
        // The page is sent as given; the caller owns the numbering, as OrderListLoadMoreListener
        // does by incrementing first.
        params.put("page", pageNum);
        params.put("type", type);
        ApiRequests.post(context, ServerApi.Api.GET_TRIP_LIST_URL, params, new ApiRequests.Callback() {
            @Override
            public void onSuccess(String json) {
                // The response is parsed as a JSON list of OrderList.
                view.onOrderListLoaded(JsonUtils.parseList(json, OrderList.class));
            }

            @Override
            public void onError(String error) {
                // Both failure paths end in showError. Here the raw error string is passed on.
                view.showError(error);
            }

            @Override
            public void onErrorDetail(String msg, String body) {
                // For a refused request only msg reaches the view; body is dropped.
                view.showError(msg);
            }
        });
    }
}
