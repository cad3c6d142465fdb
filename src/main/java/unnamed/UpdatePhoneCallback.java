/*
 * Handles the reply to a phone number update request. The loading dialog is dismissed in every
 * callback. On success, the parsed UpdatePhone and the response's message go to the presenter's
 * view, and a detailed error also shows a toast.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.UpdatePhone;

public class UpdatePhoneCallback implements ApiRequests.Callback {
    public final PhonePresenterImpl presenter;

    public UpdatePhoneCallback(PhonePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        // Because the dialog is dismissed first, it is gone before the view handles the result.
        LoadingDialogHelper.dismiss();
        UpdatePhone updatePhone = JsonUtils.fromJson(response, UpdatePhone.class);
        String message = JsonUtils.getMessage(response);
        PhonePresenterImpl.getView(this.presenter).onUpdatePhoneResult(updatePhone, message);
    }

    @Override
    public void onError(String message) {
        LoadingDialogHelper.dismiss();
    }

    @Override
    public void onErrorDetail(String message, String detail) {
        ToastHelper.show(PhonePresenterImpl.getContext(this.presenter), message, false);
        LoadingDialogHelper.dismiss();
    }

    @Override
    public void onFinish(String message) {
        LoadingDialogHelper.dismiss();
    }
}
