/*
 * Handles the bind-status answer for WithdrawPresenter. It closes the loading dialog, reads the
 * integer under "data" and reports it to the presenter's view. Errors are left to the
 * toast-showing base class, which uses the context below.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonObject;

/**
 * Answer of CHECKBANCARDBINDSTATUS: its data, the bind status (0 = no card bound), goes to the view.
 */
public class BankCardStatusCallback extends ToastOnErrorCallback {
    public final WithdrawPresenter presenter;

    public BankCardStatusCallback(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        LoadingDialogHelper.dismiss();
        JsonObject body = JsonUtils.fromJson(response, JsonObject.class);
        WithdrawPresenter.getView(presenter).onBindResult(body.get("data").getAsInt());
    }

    @Override
    protected Context context() {
        return WithdrawPresenter.getContext(presenter);
    }
}
