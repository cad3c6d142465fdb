/*
 * Sends the logout request with no parameters and tells the view when it succeeds; a detailed
 * failure passes its message on.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

/**
 * Logs out through EXIT_LOGIN_URL, which ends the token at the server.
 */
public class SettingPresenterImpl implements SettingPresenter {

    public final Context context;
    public final SettingView view;

    public SettingPresenterImpl(Context context, SettingView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void logout() {
        ApiRequests.post(context, ServerApi.Api.EXIT_LOGIN_URL, new ApiRequests.Callback() {
            @Override
            public void onSuccess(String response) {
                view.onLogoutSuccess();
            }

            // This path passes nothing to the view, so the screen stays as it was.
            @Override
            public void onError(String response) {
            }

            @Override
            public void onErrorDetail(String message, String response) {
                // Only the message reaches the view; the response is not shown.
                view.onErrorMessage(message);
            }
        });
    }
}
