/*
 * On success, closes the loading dialog, parses the response as a WithdrwaList record and asks the
 * view for the confirm dialog. Errors fall to ToastOnErrorCallback with the presenter's Context.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.WithdrwaList;

/**
 * Answer of BALANCE_WITHDRAW: the server's text and the new record's cashId go to the confirm
 * dialog (source 1: opened from a withdrawal); a refusal is shown as a toast.
 */
public class WithdrawCallback extends ToastOnErrorCallback {
    public final WithdrawPresenter presenter;

    public WithdrawCallback(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        LoadingDialogHelper.dismiss();
        WithdrwaList record = JsonUtils.fromJson(response, WithdrwaList.class);
        // Argument order matters: source 1, then the server's message as the title, then the
        // record's cashId in the content slot.
        WithdrawPresenter.getView(presenter).showConfirmDialog(1, JsonUtils.getMessage(response), record.getCashId());
    }

    @Override
    protected Context context() {
        return WithdrawPresenter.getContext(presenter);
    }
}
