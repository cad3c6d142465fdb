/*
 * Issues one GET per call with no parameters, and parses the reply with JsonUtils into
 * NotifyMsgList before handing it on.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.NotifyMsgList;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

/**
 * 版本检查：CHECK_VERSION_UPDATE 的结果交给 DriverInfoView.onVersionCheck
 */
public class DriverInfoPresenterImpl implements DriverInfoPresenter {
    public final Context context;
    public final DriverInfoView view;

    public DriverInfoPresenterImpl(Context context, DriverInfoView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void checkVersion() {
        ApiRequests.get(context, ServerApi.Api.CHECK_VERSION_UPDATE, new ApiRequests.Callback() {
            @Override
            public void onSuccess(String response) {
                // The view decides from the parsed list whether an update is needed; no versions
                // are compared here.
                view.onVersionCheck(JsonUtils.fromJson(response, NotifyMsgList.class));
            }

            // Both failure paths are empty: a failed check shows nothing and the view is not
            // called.
            @Override
            public void onError(String message) {
            }

            @Override
            public void onErrorDetail(String message, String detail) {
            }
        });
    }
}
