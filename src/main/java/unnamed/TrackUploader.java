/*
 * Uploads one track point per call as a JSON POST to the track service. The response goes to a
 * TrackUploadCallback, which holds this uploader and the retry flag. The static buildHeaders signs
 * the body together with a fixed client id and the request time, then adds the auth token when one
 * is set. getListener gives static access to the stored listener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import cn.dorrenor.sdcx.driver.bean.TrackPoints;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackUploader implements TrackUploadApi {
    public Context context;
    public TrackUploadListener listener;

    public TrackUploader(Context context, TrackUploadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void uploadTrack(String key, long serviceId, long terminal, long track, TrackPoints point, boolean retry) {
        String url = ServerApi.trackBaseUrl + "/v1/track/point/upload";
        // The payload expects an array, so the single point is wrapped in a one-element list.
        List<TrackPoints> points = new ArrayList<>();
        points.add(point);

        Map<String, Object> map = new HashMap<>();
        map.put("key", key);
        map.put("sid", serviceId);
        map.put("tid", terminal);
        map.put("trid", track);
        map.put("points", points);
        String body = JsonUtils.toJson(map);
        HttpHeaders headers = buildHeaders(context, body);


        // Tagging with the context lets OkGo cancel these requests together by that tag.
        PostRequest request = OkGo.post(url).tag(context)
                .headers(headers).upString(body, HttpParams.MEDIA_TYPE_JSON);
        request.execute(new TrackUploadCallback(this, retry));
    }

    public static HttpHeaders buildHeaders(Context context, String jsonData) {
        // A null or empty body is replaced by the literal "undefined", so the signature input is
        // never empty.
        if (TextUtils.isEmpty(jsonData)) jsonData = "undefined";
        HttpHeaders headers = new HttpHeaders();
        headers.put("clientId", "Driver");
        headers.put("userType", "1");
        headers.put("tag", "lhy");
        headers.put("appCode", AppUtils.getUserAgent(context));
        // The same timestamp is signed and sent as reqTime, so both carry one value.
        String reqTime = String.valueOf(System.currentTimeMillis());
        // Sign input is body&Driver&time, e.g. "{}&Driver&123".
        String signModel = jsonData + "&Driver&" + reqTime;
        // Spaces are removed from the encrypted text before it is hashed into the sign header.
        signModel = CipherUtils.encrypt(signModel, "SIGN_KEY_PLACEHOLDER").replaceAll(" ", "");
        headers.put("sign", HashUtils.digest(signModel));
        headers.put("reqTime", reqTime);

        // 授权信息不写入日志
        Logger.debug("请求头【" + headers.toJSONString() + "】");
        // The Authorization header is added only when the token is non-empty.
        if (!TextUtils.isEmpty(ServerApi.authToken)) {
            headers.put("Authorization", ServerApi.authToken);
        }

        return headers;
    }

    public static TrackUploadListener getListener(TrackUploader trackUploader) {
        return trackUploader.listener;
    }
}
