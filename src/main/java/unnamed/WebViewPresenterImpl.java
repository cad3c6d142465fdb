/*
 * Issues a GET for the service hotline and, on success, parses the body into a ServicePhone for
 * the view.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.ServicePhone;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

/**
 * Asks GET_SERVICE_PHONE for the hotline and hands it to the view.
 */
public class WebViewPresenterImpl implements WebViewPresenter {

    /**
     * Passed to ApiRequests with every request.
     */
    public final Context context;
    public final WebPageView view;

    public WebViewPresenterImpl(Context context, WebPageView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadServicePhone() {
        // Both error callbacks are empty, so a failed request leaves the view unchanged and shows
        // the driver no message.
        ApiRequests.get(context, ServerApi.Api.GET_SERVICE_PHONE, new ApiRequests.Callback() {
            @Override
            public void onSuccess(String response) {
                view.updateServicePhone(JsonUtils.fromJson(response, ServicePhone.class));
            }

            @Override
            public void onError(String response) {
            }

            @Override
            public void onErrorDetail(String message, String response) {
            }
        });
    }
}
