// Stand-in for okhttputils 2.6's OkHttpRequestBuilder: url, headers and callback id shared by the builders.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected int id;
    protected final Map<String, String> headers = new LinkedHashMap<>();

    public T url(String url) { this.url = url; return (T) this; }

    public T id(int id) { this.id = id; return (T) this; }

    public T addHeader(String key, String val) { headers.put(key, val); return (T) this; }

    public T headers(Map<String, String> map) { if (map != null) headers.putAll(map); return (T) this; }

    public RequestCall build() { return new RequestCall(this, id); }

    /** Builds the okhttp request; called by RequestCall when it is executed (bad urls then reach onError). */
    public Request buildRequest() {
        Request.Builder b = new Request.Builder();
        for (Map.Entry<String, String> h : headers.entrySet()) b.addHeader(h.getKey(), h.getValue());
        return finish(b);
    }

    protected abstract Request finish(Request.Builder b);
}
