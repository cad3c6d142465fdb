/*
 * Fetches the vehicle data, parses the reply into VehInfo for the view, and toasts failures that
 * carry a message; plain failures are ignored.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.VehInfo;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

/**
 * Loads the car through GET_VEH_INFO_URL.
 */
public class VehInfoPresenterImpl implements VehInfoPresenter {

    public final Context context;
    public final VehInfoView view;

    public VehInfoPresenterImpl(Context context, VehInfoView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadVehInfo() {
        ApiRequests.get(context, ServerApi.Api.GET_VEH_INFO_URL, new ApiRequests.Callback() {
            @Override
            public void onSuccess(String response) {
                view.showVehInfo(JsonUtils.fromJson(response, VehInfo.class));
            }

            @Override
            public void onError(String response) {
            }

            @Override
            public void onErrorDetail(String message, String response) {
                // The toast goes straight through ToastHelper, not through the view, and is
                // skipped when the message is empty.
                ToastHelper.show(context, message);
            }
        });
    }
}
