/*
 * getUserInfo fetches the driver's name and ID number and passes both strings to the view.
 * bindBankCard reads the reserved phone, SMS code and issuing place from the activity and posts
 * them with the card number under a loading dialog. On success it toasts the server message and
 * finishes the bind-card activity. A refusal reaches the view with its parsed code, or -1.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.ui.activity.BindingBankCardActivity;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Bind-card screen: the driver's name and ID number (GETDRIVERNAMEANDIDENTIY), and the binding of
 * the card with the reserved phone, its SMS code and the issuing place (BIND_BANK_CARD).
 */
public class BindingBankCardPresenter {
    public final Context context;
    public final BindingBankCardView view;

    public BindingBankCardPresenter(Context context, BindingBankCardView view) {
        this.context = context;
        this.view = view;
    }

    public void getUserInfo() {
        ApiRequests.get(context, ServerApi.Api.GETDRIVERNAMEANDIDENTIY, new ApiRequests.Callback() {
            @Override
            public void onSuccess(String response) {
                JsonObject info = JsonUtils.fromJson(response, JsonObject.class);
                // Both keys must be present; a missing one makes get return null and this line
                // throws.
                view.showUserInfo(info.get("name").getAsString(), info.get("identityNumber").getAsString());
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onErrorDetail(String message, String detail) {
                ToastHelper.show(context, message);
            }
        });
    }

    public void bindBankCard(String cardNumber) {
        // The cast requires the view to be the BindingBankCardActivity itself, because the form
        // fields are read straight from it.
        BindingBankCardActivity activity = (BindingBankCardActivity) view;
        Map<String, Object> params = new HashMap<>();
        params.put("bankCardNumber", cardNumber);
        params.put("reservedPhone", AppUtils.getTrimmedText(activity.mReservedPhone));
        params.put("code", AppUtils.getTrimmedText(activity.mBin));
        params.put("issuingPlace", AppUtils.getTrimmedText(activity.mIssuingPlace));
        // Every callback path below dismisses this dialog, so it never stays up after an answer.
        LoadingDialogHelper.show(context);
        ApiRequests.post(context, ServerApi.Api.BIND_BANK_CARD, params, new ApiRequests.Callback() {
            @Override
            public void onSuccess(String response) {
                LoadingDialogHelper.dismiss();
                ToastHelper.show(context, JsonUtils.getMessage(response));
                ActivityStack.getInstance().finishActivity(BindingBankCardActivity.class);
            }

            @Override
            public void onError(String message) {
                LoadingDialogHelper.dismiss();
            }

            @Override
            public void onErrorDetail(String message, String detail) {
                LoadingDialogHelper.dismiss();
                // Stays -1 when the detail is null or not JSON, or has no integer code; each of
                // these throws and is caught below.
                int code = -1;
                try {
                    code = new JSONObject(detail).getInt("code");
                } catch (Exception e) {
                    // no envelope: the request itself failed
                }
                view.showError(code, message);
            }
        });
    }
}
