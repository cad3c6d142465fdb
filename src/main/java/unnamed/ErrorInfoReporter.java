/*
 * Sends an error report to the server. saveErrorInfo packs the type, JSON payload, order number
 * and order status into a parameter map and posts it to the save-error endpoint, with the response
 * handled by an ErrorInfoCallback bound to this reporter.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import java.util.HashMap;
import java.util.Map;

public class ErrorInfoReporter implements ErrorReporter {
    /**
     * Context handed to every post request.
     */
    public Context context;

    public ErrorInfoReporter(Context context) {
        this.context = context;
    }

    @Override
    public void saveErrorInfo(int type, String jsonInfo, String orderNo, int orderStatus) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("jsonInfo", jsonInfo);
        params.put("orderNo", orderNo);
        params.put("orderStatus", orderStatus);
        ApiRequests.post(context, ServerApi.Api.SAVE_ERROR_INFO_URL, params, new ErrorInfoCallback(this));
    }
}
