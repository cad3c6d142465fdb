/*
 * Change-phone requests. The current phone comes from a parameterless GET and goes straight to the
 * view. The code check is a POST with phone and code, whose loading dialog and answer are left to
 * UpdatePhoneCallback. The static accessors let that separate callback class reach this
 * presenter's view and context.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.CurrentPhone;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the current phone (GET_CURRENT_PHONE_URL) and checks the new phone's code
 * (UPDATE_PHONE_URL, answered by UpdatePhoneCallback).
 */
public class PhonePresenterImpl implements PhonePresenter {

    public final Context context;
    public final PhoneView view;

    public PhonePresenterImpl(Context context, PhoneView view) {
        this.context = context;
        this.view = view;
    }

    public static PhoneView getView(PhonePresenterImpl presenter) {
        return presenter.view;
    }

    public static Context getContext(PhonePresenterImpl presenter) {
        return presenter.context;
    }

    @Override
    public void loadCurrentPhone() {
        // A GET with no parameters; the server identifies the driver itself.
        ApiRequests.get(context, ServerApi.Api.GET_CURRENT_PHONE_URL, new ApiRequests.Callback() {
            @Override
            public void onSuccess(String response) {
                view.showCurrentPhone(JsonUtils.fromJson(response, CurrentPhone.class));
            }

            @Override
            public void onError(String response) {
            }

            @Override
            public void onErrorDetail(String message, String response) {
                // showToast is a no-op by default in PhoneView, so the message appears only if the
                // view overrides it.
                view.showToast(message);
            }
        });
    }

    @Override
    public void checkVerifyCode(String phone, String code) {
        // Shown here, but nothing in this class dismisses it; UpdatePhoneCallback receives the
        // answer.
        LoadingDialogHelper.show(context);
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        ApiRequests.post(context, ServerApi.Api.UPDATE_PHONE_URL, params, new UpdatePhoneCallback(this));
    }
}
