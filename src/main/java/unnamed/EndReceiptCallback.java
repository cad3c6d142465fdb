package unnamed;

import cn.dorrenor.sdcx.driver.bean.MsgBean;

public class EndReceiptCallback implements ApiRequests.Callback {
    public final DriverPresenter presenter;

    public EndReceiptCallback(DriverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        LoadingDialogHelper.dismiss();
        DriverPresenter.getView(presenter).onReceiveCar(FileUtils.fromJson(response, MsgBean.class));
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
