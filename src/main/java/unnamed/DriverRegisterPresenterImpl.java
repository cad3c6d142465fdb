/*
 * Makes one GET with no parameters per call. A reply is parsed into NotifyMsgList and shown as an
 * update dialog; a server refusal is shown as a message.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.NotifyMsgList;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

/**
 * Asks CHECK_VERSION_UPDATE whether a newer app version than this one (the appCode header) exists.
 */
public class DriverRegisterPresenterImpl implements DriverRegisterPresenter {

    public final Context context;
    public final DriverRegisterView view;

    public DriverRegisterPresenterImpl(Context context, DriverRegisterView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void checkUpdate() {
        ApiRequests.get(context, ServerApi.Api.CHECK_VERSION_UPDATE, new ApiRequests.Callback() {
            @Override
            public void onSuccess(String response) {
                // showUpdateDialog receives the parsed list on every successful reply; deciding
                // whether anything is newer is left to the view.
                view.showUpdateDialog(JsonUtils.fromJson(response, NotifyMsgList.class));
            }

            // A failure without a server message is silent.
            @Override
            public void onError(String response) {
            }

            @Override
            public void onErrorDetail(String message, String response) {
                view.showMessage(message);
            }
        });
    }
}
