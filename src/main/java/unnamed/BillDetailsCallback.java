/*
 * Handles the reply to a bill details request. On success it parses the JSON into BillDetails,
 * hands the result to the presenter's view and dismisses the loading dialog. On a detailed error
 * it shows the message as a toast and dismisses the dialog.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.BillDetails;

public class BillDetailsCallback implements ApiRequests.Callback {
    public final BillDetailsPresenter presenter;

    public BillDetailsCallback(BillDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        // The view gets the parsed object first, and the dialog is dismissed only after
        // onBillDetails returns.
        BillDetailsPresenter.getView(this.presenter).onBillDetails(JsonUtils.fromJson(response, BillDetails.class));
        LoadingDialogHelper.dismiss();
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onErrorDetail(String message, String detail) {
        ToastHelper.show(BillDetailsPresenter.getContext(this.presenter), message, false);
        LoadingDialogHelper.dismiss();
    }

    @Override
    public void onFinish(String message) {
    }
}
