package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.NotifyMsgList;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the app's version to CHECK_VERSION_UPDATE; the answer says whether a newer one exists.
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
        Map<String, Object> params = new HashMap<>();
        params.put("version", AppUtils.getVersionName(context));
        ApiRequests.post(context, ServerApi.Api.CHECK_VERSION_UPDATE, params, new ApiRequests.Callback() {
            @Override
            public void onSuccess(String response) {
                view.showUpdateDialog(FileUtils.fromJson(response, NotifyMsgList.class));
            }

            @Override
            public void onError(String response) {
            }

            @Override
            public void onErrorDetail(String message, String response) {
                view.showMessage(message);
            }

            @Override
            public void onFinish(String api) {
            }
        });
    }
}
