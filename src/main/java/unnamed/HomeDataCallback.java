package unnamed;

import cn.dorrenor.sdcx.driver.bean.DriverData;

public class HomeDataCallback implements ApiRequests.Callback {
    public final DriverPresenter presenter;

    public HomeDataCallback(DriverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        DriverPresenter.getView(presenter).onDriverData(FileUtils.fromJson(response, DriverData.class));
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
