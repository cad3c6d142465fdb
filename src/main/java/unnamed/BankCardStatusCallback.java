package unnamed;

import com.google.gson.JsonObject;

/**
 * Answer of CHECKBANCARDBINDSTATUS: its data, the bind status (0 = no card bound), goes to the view.
 */
public class BankCardStatusCallback implements ApiRequests.Callback {
    public final WithdrawPresenter presenter;

    public BankCardStatusCallback(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        LoadingDialogHelper.dismiss();
        JsonObject body = FileUtils.fromJson(response, JsonObject.class);
        WithdrawPresenter.getView(presenter).onBindResult(body.get("data").getAsInt());
    }

    @Override
    public void onError(String message) {
        LoadingDialogHelper.dismiss();
    }

    @Override
    public void onErrorDetail(String message, String detail) {
        LoadingDialogHelper.dismiss();
        ToastHelper.show(WithdrawPresenter.getContext(presenter), message);
    }

    @Override
    public void onFinish(String message) {
    }
}
