package unnamed;

import cn.dorrenor.sdcx.driver.bean.Receipt;

public class StartReceiptCallback implements ApiRequests.Callback {
    public final DriverPresenter presenter;

    public StartReceiptCallback(DriverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        LoadingDialogHelper.dismiss();
        DriverPresenter.getView(presenter).onReceipt(FileUtils.fromJson(response, Receipt.class));
    }

    @Override
    public void onError(String message) {
        LoadingDialogHelper.dismiss();
    }

    @Override
    public void onErrorDetail(String message, String detail) {
        LoadingDialogHelper.dismiss();
        ToastHelper.show(DriverPresenter.getContext(presenter), message, false);
        DriverPresenter.getView(presenter).onMessage(message);
    }

    @Override
    public void onFinish(String message) {
        DriverPresenter.getView(presenter).onComplete();
    }
}
