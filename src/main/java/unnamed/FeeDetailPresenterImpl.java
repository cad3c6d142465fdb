/*
 * Sends one POST per call with the order number. The reply is parsed into FeeDetail and shown, a
 * server refusal is toasted, and a plain failure is silent.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.FeeDetail;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import java.util.HashMap;
import java.util.Map;

/**
 * The fee breakdown of one order.
 */
public class FeeDetailPresenterImpl implements FeeDetailPresenter {
    public Context context;
    public FeeDetailView view;

    public FeeDetailPresenterImpl(Context context, FeeDetailView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getFeeDetail(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        ApiRequests.post(context, ServerApi.Api.GET_FEE_DETAIL_URL, params, new ApiRequests.Callback() {
            @Override
            public void onSuccess(String json) {
                // JsonUtils parses the whole reply body into FeeDetail before the view sees it.
                view.showFeeDetail(JsonUtils.fromJson(json, FeeDetail.class));
            }

            // There is no message on this path, so nothing is shown.
            @Override
            public void onError(String error) {
            }

            @Override
            public void onErrorDetail(String msg, String body) {
                ToastHelper.show(context, msg);
            }
        });
    }
}
