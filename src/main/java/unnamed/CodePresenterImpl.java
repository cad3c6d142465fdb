/*
 * Sends one POST per call, with no loading dialog and no retry; the anonymous callback closes over
 * the view and context.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks GET_SMS_CODE for a code; the answer's data (the code, where the server echoes it) goes to
 * the view, a refusal to a toast.
 */
public class CodePresenterImpl implements CodePresenter {

    public final Context context;
    public final CodeView view;

    public CodePresenterImpl(Context context, CodeView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void sendCode(String phone, String type) {
        Map<String, Object> params = new HashMap<>();
        // The server receives phone and type as given; the type selects the purpose of the code.
        params.put("phone", phone);
        params.put("type", type);
        ApiRequests.post(context, ServerApi.Api.GET_SMS_CODE, params, new ApiRequests.Callback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // optString does not throw on a missing data field; only a reply that is not
                    // JSON reaches the catch.
                    view.showMessage(new JSONObject(response).optString("data"));
                } catch (JSONException e) {
                    // A reply that is not JSON still reaches the view through showMessage.
                    view.showMessage("");
                }
            }

            // A plain failure is silent; only a failure that carries a server message shows a
            // toast.
            @Override
            public void onError(String response) {
            }

            @Override
            public void onErrorDetail(String message, String response) {
                ToastHelper.show(context, message);
            }
        });
    }
}
