/*
 * Subclasses supply onSuccess, and dismissing the loading dialog on success is left to them.
 */
package unnamed;

/**
 * What DriverPresenter's request callbacks share: a failure closes the loading dialog, a server
 * message is shown and handed to the view, and the view hears when the request is done.
 */
public abstract class DriverPresenterCallback implements ApiRequests.Callback {
    public final DriverPresenter presenter;

    protected DriverPresenterCallback(DriverPresenter presenter) {
        this.presenter = presenter;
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

    /**
     * Tells the view that a request has ended, separately from its result.
     */
    @Override
    public void onFinish(String message) {
        DriverPresenter.getView(presenter).onComplete();
    }
}
