/*
 * Shows the loading dialog and posts the five login values to LOGIN.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.Login;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs in through LOGIN; a refused code comes back to the view with the server's message.
 */
public class LoginPresenterImpl implements LoginPresenter {

    public final Context context;
    public final SmsLoginView view;

    public LoginPresenterImpl(Context context, SmsLoginView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void login(String grantType, String phone, String smsCode, String loginType, String clientType) {
        // Shown before the request; every callback below dismisses it, and a repeated dismiss does
        // nothing.
        LoadingDialogHelper.show(context);
        Map<String, Object> params = new HashMap<>();
        params.put("grantType", grantType);
        params.put("phone", phone);
        // The SMS code is sent under the key "code".
        params.put("code", smsCode);
        params.put("loginType", loginType);
        params.put("clientType", clientType);
        ApiRequests.post(context, ServerApi.Api.LOGIN, params, new ApiRequests.Callback() {
            @Override
            public void onSuccess(String response) {
                LoadingDialogHelper.dismiss();
                // The answer's data object is parsed into Login before the view is told.
                view.onLoginSuccess(JsonUtils.fromJson(response, Login.class));
            }

            @Override
            public void onError(String response) {
                // A plain error only closes the dialog; the view hears of a failure only through
                // onErrorDetail.
                LoadingDialogHelper.dismiss();
            }

            @Override
            public void onErrorDetail(String message, String response) {
                LoadingDialogHelper.dismiss();
                view.onLoginFailed(message);
            }

            @Override
            public void onFinish(String api) {
                // onFinish dismisses again, so the dialog closes whichever outcome arrives.
                LoadingDialogHelper.dismiss();
            }
        });
    }
}
