package unnamed;

import cn.dorrenor.sdcx.driver.bean.MainMsg;

public class MessageListCallback implements ApiRequests.Callback {
    public final DriverPresenter presenter;

    public MessageListCallback(DriverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        DriverPresenter.getView(presenter).onMainMsgList(FileUtils.parseList(response, MainMsg.class));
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
