/*
 * Requests the list of bindable banks with a GET and, on success, parses the body into BankCard
 * objects for the view; a detailed error is shown as a toast.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.BankCard;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

/**
 * Loads the banks whose cards can be bound (GETBANK).
 */
public class BankCardPresenter implements ApiRequests.Callback {
    public final Context context;
    public final BankCardListView view;

    public BankCardPresenter(Context context, BankCardListView view) {
        this.context = context;
        this.view = view;
    }

    public void loadBankCards() {
        // The presenter passes itself as the callback, so every answer to this request arrives at
        // the methods below.
        ApiRequests.get(context, ServerApi.Api.GETBANK, this);
    }

    @Override
    public void onSuccess(String response) {
        view.onBankCardList(JsonUtils.parseList(response, BankCard.class));
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onErrorDetail(String message, String detail) {
        ToastHelper.show(context, message);
    }
}
