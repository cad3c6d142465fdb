package unnamed;

import cn.dorrenor.sdcx.driver.bean.Banner;

public class BannerListCallback implements ApiRequests.Callback {
    public final DriverPresenter presenter;

    public BannerListCallback(DriverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        DriverPresenter.getView(presenter).onBannerList(FileUtils.parseList(response, Banner.class));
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
