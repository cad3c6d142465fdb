/*
 * Handles the string result of an OkGo request and reports it to an ApiRequests.Callback. A
 * transport error goes to onErrorDetail with a fixed message. A received body is parsed as JSON
 * and routed by its code field to success, to a forced re-login, or to an error carrying the
 * server's msg.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

public final class ServerResponseCallback extends StringCallback {
    public final String tag;
    public final Context context;
    public final File file;
    public final ApiRequests.Callback callback;

    public ServerResponseCallback(String tag, File file, ApiRequests.Callback callback, Context applicationContext) {
        this.tag = tag;
        this.file = file;
        this.callback = callback;
        this.context = applicationContext;
    }

    @Override
    public void onError(Response<String> response) {
        Logger.error("走了error：" + tag + JsonUtils.toJson(file) + ServerApi.authToken + "           " + response.body() + "    " + response.code() + "    " + response.message());
        callback.onErrorDetail("服务访问出错,请稍后再试", response.body());
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            Logger.debug(tag + JsonUtils.toJson(file) + ServerApi.authToken + "              返回数据：" + response.body());
            // If the body is not JSON, or lacks code or msg, parsing throws and control goes to
            // the catch. So even code 0 needs a msg field to count as success.
            int code = new org.json.JSONObject(response.body()).getInt("code");
            String msg = new org.json.JSONObject(response.body()).getString("msg");

            if (code == 0) {
                callback.onSuccess(response.body());
            } else if (code == 209 || code == 208) {
                //重新登陆系统
                ApiRequests.ensureLoggedIn(context);
                // For codes 208 and 209 the stored account is cleared after the login check, and
                // only the raw body is passed on through onError.
                AccountHelper.clearAccount();

                callback.onError(response.body());
            } else {
                callback.onErrorDetail(msg, response.body());
            }
        } catch (Exception e) {
            Logger.error("抛异常" + e.getMessage());
            callback.onErrorDetail("服务访问出错,请稍后再试", response.body());
            e.printStackTrace();
        }
    }
}
