package unnamed;

import cn.dorrenor.sdcx.driver.bean.WithDrawal;

/**
 * Answer of GET_WITHDRAW_DATA: the card and the withdrawable balance go to the view.
 */
public class WithdrawDataCallback implements ApiRequests.Callback {
    public final WithdrawPresenter presenter;

    public WithdrawDataCallback(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        LoadingDialogHelper.dismiss();
        WithdrawPresenter.getView(presenter).showWithdrawInfo(FileUtils.fromJson(response, WithDrawal.class));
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
