package unnamed;

import cn.dorrenor.sdcx.driver.bean.WithdrwaList;

/**
 * Answer of BALANCE_WITHDRAW: the server's text and the new record's cashId go to the confirm
 * dialog (source 1: opened from a withdrawal); a refusal is shown as a toast.
 */
public class WithdrawCallback implements ApiRequests.Callback {
    public final WithdrawPresenter presenter;

    public WithdrawCallback(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        LoadingDialogHelper.dismiss();
        WithdrwaList record = FileUtils.fromJson(response, WithdrwaList.class);
        WithdrawPresenter.getView(presenter).showConfirmDialog(1, FileUtils.getMessage(response), record.getCashId());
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
