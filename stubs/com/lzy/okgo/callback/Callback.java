// Stand-in for OkGo 3.x (not served on Maven Central): what a request tells its caller, on the
// main thread (convertResponse runs on OkHttp's thread).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    /** An answer from the cache, per the request's CacheMode. */
    void onCacheSuccess(Response<T> response);

    void onError(Response<T> response);

    /** After onSuccess, onCacheSuccess-only or onError; not after a cancelled request. */
    void onFinish();

    T convertResponse(okhttp3.Response response) throws Throwable;
}
