/*
 * Static helpers for every server call; each callback is wrapped in a ServerResponseCallback given
 * the application context, so it does not keep the calling activity. The request tag is the
 * caller's context, which lets OkGo cancel a screen's requests by that tag. The token is shared
 * through ServerApi.authToken: loadSavedToken fills it from preferences, and ensureLoggedIn is the
 * way back to the login screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.dorrenor.sdcx.driver.ui.activity.LoginActivity;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The HTTP facade: each request goes to ServerApi.apiBaseUrl + the endpoint, with the signed
 * headers and the raw token of TrackUploader.buildHeaders, tagged with the caller's context. POST sends the parameters as a JSON
 * body, GET as query parameters. ServerResponseCallback reads the answer's envelope and hands it
 * to the Callback.
 */
public class ApiRequests {

    /**
     * Implement the three abstract methods; ServerResponseCallback decides which of them a given
     * answer reaches.
     */
    public interface Callback {
        void onSuccess(String response);

        void onError(String response);

        void onErrorDetail(String message, String response);

        /** Told when the request is over; most callers need nothing here. */
        default void onFinish(String api) {
        }
    }

    public static void get(Context context, ServerApi.Api api, Callback callback) {
        get(context, api, new HashMap<>(), callback);
    }

    /**
     * The headers sign the sorted params as JSON, while the same values go on the query string
     * through String.valueOf, so a null value is sent as "null".
     */
    public static void get(Context context, ServerApi.Api api, Map<String, Object> params, Callback callback) {
        String url = ServerApi.apiBaseUrl + api.path;
        GetRequest<String> request = OkGo.<String>get(url).tag(context).headers(TrackUploader.buildHeaders(context, JsonUtils.toJson(sortedByKey(params))));
        for (Map.Entry<String, Object> param : params.entrySet()) {
            request.params(param.getKey(), String.valueOf(param.getValue()));
        }
        // The file argument is null because nothing is uploaded.
        request.execute(new ServerResponseCallback(url, null, callback, context.getApplicationContext()));
    }

    public static void post(Context context, ServerApi.Api api, Callback callback) {
        post(context, api, new HashMap<>(), callback);
    }

    public static void post(Context context, ServerApi.Api api, Map<String, Object> params, Callback callback) {
        String url = ServerApi.apiBaseUrl + api.path;
        // The signed text and the body are the same string, so signature and payload cannot
        // differ.
        String json = JsonUtils.toJson(sortedByKey(params));
        OkGo.<String>post(url).tag(context).headers(TrackUploader.buildHeaders(context, json))
                .upString(json, HttpParams.MEDIA_TYPE_JSON)
                .execute(new ServerResponseCallback(url, null, callback, context.getApplicationContext()));
    }

    /**
     * Sends a file as a multipart form (part "file").
     */
    public static void upload(Context context, ServerApi.Api api, File file, Callback callback) {
        String url = ServerApi.apiBaseUrl + api.path;
        // An anonymous PostRequest overrides generateRequestBody to build a multipart form with
        // one part named file of type application/octet-stream; the signature covers an empty
        // string rather than the file, and the file is handed to the callback, unlike in get and
        // post.
        new PostRequest<String>(url) {
            @Override
            protected RequestBody generateRequestBody() {
                return new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                        .build();
            }
        }.tag(context).headers(TrackUploader.buildHeaders(context, ""))
                .execute(new ServerResponseCallback(url, file, callback, context.getApplicationContext()));
    }

    /**
     * The parameters in key order, so the signed text does not depend on the map's order.
     */
    public static Map<String, Object> sortedByKey(Map<String, Object> params) {
        // In key order, {b=2, a=1} becomes {a=1, b=2}; the LinkedHashMap keeps that order when the
        // map is turned into JSON.
        List<Map.Entry<String, Object>> entries = new ArrayList<>(params.entrySet());
        Collections.sort(entries, new EntryKeyComparator());
        Map<String, Object> sorted = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : entries) {
            sorted.put(entry.getKey(), entry.getValue());
        }
        return sorted;
    }

    /**
     * Loads the saved token, so the next requests carry it.
     */
    public static void loadSavedToken(Context context) {
        // The default matches what AccountHelper.clearAccount writes, so a logged-out state looks
        // the same either way.
        ServerApi.authToken = (String) SharedPrefsUtils.get(context, AccountHelper.TOKEN_KEY, "");
    }

    /**
     * The server refused the token: opens the log-in screen unless it is already on top.
     */
    public static void ensureLoggedIn(Context context) {
        Activity top = ActivityStack.getInstance().getTopActivity();
        // Keeps a second login screen from stacking when several requests are refused at once.
        if (top instanceof LoginActivity) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK is required because context may be an application context rather than an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
