/*
 * Base request callback that closes the loading dialog on any failure and, when a message comes
 * with the failure, toasts it through the subclass's context.
 */
package unnamed;

import android.content.Context;

/**
 * A request callback whose failure hides the loading dialog and shows the server's message.
 */
public abstract class ToastOnErrorCallback implements ApiRequests.Callback {

    /** Where the message is shown. */
    protected abstract Context context();

    @Override
    public void onError(String message) {
        // Only dismisses; this kind of failure shows no text.
        LoadingDialogHelper.dismiss();
    }

    @Override
    public void onErrorDetail(String message, String detail) {
        LoadingDialogHelper.dismiss();
        ToastHelper.show(context(), message);
    }
}
