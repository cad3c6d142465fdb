package unnamed;

public class DeleteMessageCallback implements ApiRequests.Callback {
    public final DriverPresenter presenter;
    public final int position;

    public DeleteMessageCallback(DriverPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(String response) {
        // 只有首页删除消息
        ((QuickOrderView) DriverPresenter.getView(presenter)).removeMsg(position);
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
