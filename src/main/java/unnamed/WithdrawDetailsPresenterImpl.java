/*
 * Acts as its own ApiRequests callback: loadDetails posts the cashId, and the answer comes back to
 * onSuccess or one of the error methods on this same object. Success parses a WithdrwaInfo for the
 * view; both error paths give the view only the message.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.WithdrwaInfo;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads one withdrawal record with its audit steps (GET_CASHWITHDRAWAINFO).
 */
public class WithdrawDetailsPresenterImpl implements WithdrawDetailsPresenter, ApiRequests.Callback {
    public final Context context;
    public final WithdrawDetailsView view;

    public WithdrawDetailsPresenterImpl(Context context, WithdrawDetailsView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadDetails(String cashId) {
        Map<String, Object> params = new HashMap<>();
        // Sent as given; HashMap accepts null, so a null cashId still goes into the map.
        params.put("cashId", cashId);
        ApiRequests.post(context, ServerApi.Api.GET_CASHWITHDRAWAINFO, params, this);
    }

    @Override
    public void onSuccess(String response) {
        view.showDetails(JsonUtils.fromJson(response, WithdrwaInfo.class));
    }

    @Override
    public void onError(String message) {
        view.onLoadError(message);
    }

    @Override
    public void onErrorDetail(String message, String detail) {
        // detail is dropped; the view sees the same message as from onError.
        view.onLoadError(message);
    }
}
