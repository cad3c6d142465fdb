// Stand-in for OkGo 3.x (not served on Maven Central): a request with a body: a string (e.g.
// JSON) when one is set, else its parameters as a form.
package com.lzy.okgo.request.base;

import com.lzy.okgo.model.HttpParams;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    protected String content;
    protected MediaType mediaType;

    public BodyRequest(String url) {
        super(url);
    }

    public R upString(String string) {
        return upString(string, HttpParams.MEDIA_TYPE_PLAIN);
    }

    public R upString(String string, MediaType mediaType) {
        this.content = string;
        this.mediaType = mediaType;
        return (R) this;
    }

    public R upJson(String json) {
        return upString(json, HttpParams.MEDIA_TYPE_JSON);
    }

    /** The string body when one is set, else the parameters as a form. */
    protected RequestBody generateRequestBody() {
        if (content != null) return RequestBody.create(mediaType, content);
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) form.add(entry.getKey(), entry.getValue());
        return form.build();
    }

    protected HttpUrl bodyUrl() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("bad url: " + url);
        return parsed;
    }
}
