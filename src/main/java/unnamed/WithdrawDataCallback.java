/*
 * On success, closes the loading dialog and gives the view the parsed WithDrawal; failures fall to
 * ToastOnErrorCallback with the presenter's Context.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.WithDrawal;

/**
 * Answer of GET_WITHDRAW_DATA: the card and the withdrawable balance go to the view.
 */
public class WithdrawDataCallback extends ToastOnErrorCallback {
    public final WithdrawPresenter presenter;

    public WithdrawDataCallback(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        LoadingDialogHelper.dismiss();
        // The view comes through WithdrawPresenter.getView, the same one WithdrawCallback uses.
        WithdrawPresenter.getView(presenter).showWithdrawInfo(JsonUtils.fromJson(response, WithDrawal.class));
    }

    @Override
    protected Context context() {
        return WithdrawPresenter.getContext(presenter);
    }
}
