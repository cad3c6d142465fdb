// Stand-in for OkGo 3.x (not served on Maven Central): a request being built (url, tag,
// headers, parameters, cache and retry settings, taken from OkGo's global ones) and its
// asynchronous execution on OkHttp's threads, with the callback's steps posted to the main
// thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

/**
 * Unlike OkGo, whose cached answers go to its database and outlive the process, this stub keeps
 * them only in the static CACHE map in memory, so after a restart every cache mode finds nothing
 * until a new network answer is stored.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {
    /** Answers kept for the cache modes, by cache key (the url with its parameters). */
    private static final Map<String, Cached> CACHE = new ConcurrentHashMap<>();

    protected String url;
    protected Object tag;
    protected int retryCount;
    protected CacheMode cacheMode;
    protected String cacheKey;
    protected long cacheTime;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();

    // Unlike OkGo, whose constructor also adds the Accept-Language and User-Agent headers and
    // OkGo's common headers and parameters, this stub copies only the global retry count, cache
    // mode and cache time.
    public Request(String url) {
        this.url = url;
        OkGo go = OkGo.getInstance();
        retryCount = go.getRetryCount();
        cacheMode = go.getCacheMode();
        cacheTime = go.getCacheTime();
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R retryCount(int retryCount) {
        if (retryCount < 0) throw new IllegalArgumentException("retryCount must be >= 0");
        this.retryCount = retryCount;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** Milliseconds a cached answer stays valid; -1 for ever. */
    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime <= -1 ? -1 : cacheTime;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(Map<String, String> params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    protected HttpUrl urlWithParams() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("bad url: " + url);
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    protected okhttp3.Request.Builder requestBuilder(HttpUrl httpUrl) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(httpUrl).tag(tag);
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return builder;
    }

    /** The OkHttp request this one stands for. */
    protected abstract okhttp3.Request generateRequest();

    /** Runs the request; the callback hears of it on the main thread. */
    public void execute(Callback<T> callback) {
        OkGo.getInstance().getDelivery().post(() -> start(callback));
    }

    private void start(Callback<T> callback) {
        callback.onStart(this);
        Call call;
        String key;
        try {
            call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
            key = cacheKey != null ? cacheKey : urlWithParams().toString();
        } catch (RuntimeException e) {
            callback.onError(Response.error(false, null, null, e));
            callback.onFinish();
            return;
        }
        Cached cached = usesCache() ? CACHE.get(key) : null;
        if (cached != null && cacheTime != -1 && System.currentTimeMillis() - cached.time > cacheTime) {
            CACHE.remove(key);
            cached = null;
        }
        if (cached != null && (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST || cacheMode == CacheMode.IF_NONE_CACHE_REQUEST)) {
            deliverCache(callback, call, cached, cacheMode == CacheMode.IF_NONE_CACHE_REQUEST);
            if (cacheMode == CacheMode.IF_NONE_CACHE_REQUEST) return;
        }
        call.enqueue(new NetworkCallback(callback, key, 0));
    }

    private boolean usesCache() {
        return cacheMode != null && cacheMode != CacheMode.DEFAULT && cacheMode != CacheMode.NO_CACHE;
    }

    /** Converts the cached answer and posts onCacheSuccess (before any later network answer). */
    private void deliverCache(Callback<T> callback, Call call, Cached cached, boolean finish) {
        Response<T> response;
        try {
            okhttp3.Response raw = cached.toResponse(call.request());
            response = Response.success(true, callback.convertResponse(raw), call, raw);
        } catch (Throwable e) {
            response = Response.error(true, call, null, e);
        }
        Response<T> result = response;
        OkGo.getInstance().getDelivery().post(() -> {
            if (result.isSuccessful()) callback.onCacheSuccess(result);
            else callback.onError(result);
            if (finish) callback.onFinish();
        });
    }

    private final class NetworkCallback implements okhttp3.Callback {
        private final Callback<T> callback;
        private final String key;
        private final int attempt;

        NetworkCallback(Callback<T> callback, String key, int attempt) {
            this.callback = callback;
            this.key = key;
            this.attempt = attempt;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if (e instanceof SocketTimeoutException && attempt < retryCount) {
                call.clone().enqueue(new NetworkCallback(callback, key, attempt + 1));
            } else if (!call.isCanceled()) {
                fail(call, null, e);
            }
        }

        private void fail(Call call, okhttp3.Response response, Throwable e) {
            Cached cached = cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE ? CACHE.get(key) : null;
            if (cached != null) deliverCache(callback, call, cached, true);
            else post(Response.error(false, call, response, e));
        }

        @Override
        public void onResponse(Call call, okhttp3.Response response) {
            try {
                int code = response.code();
                if (code == 404 || code >= 500) {
                    response.close();
                    fail(call, response, new IOException("network error: HTTP " + code));
                    return;
                }
                ResponseBody body = response.body();
                Cached answer = new Cached(response, body == null ? new byte[0] : body.bytes(), body == null ? null : body.contentType());
                okhttp3.Response copy = answer.toResponse(call.request());
                T converted = callback.convertResponse(copy);
                if (usesCache()) CACHE.put(key, answer);
                post(Response.success(false, converted, call, copy));
            } catch (Throwable e) {
                post(Response.error(false, call, response, e));
            }
        }

        private void post(Response<T> result) {
            OkGo.getInstance().getDelivery().post(() -> {
                if (result.isSuccessful()) callback.onSuccess(result);
                else callback.onError(result);
                callback.onFinish();
            });
        }
    }

    /** An answer's status, headers and body, kept so it can be replayed. */
    private static final class Cached {
        final int code;
        final String message;
        final okhttp3.Headers headers;
        final byte[] body;
        final MediaType contentType;
        final long time = System.currentTimeMillis();

        Cached(okhttp3.Response response, byte[] body, MediaType contentType) {
            this.code = response.code();
            this.message = response.message();
            this.headers = response.headers();
            this.body = body;
            this.contentType = contentType;
        }

        okhttp3.Response toResponse(okhttp3.Request request) {
            return new okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                    .code(code).message(message).headers(headers)
                    .body(ResponseBody.create(contentType, body)).build();
        }
    }
}
