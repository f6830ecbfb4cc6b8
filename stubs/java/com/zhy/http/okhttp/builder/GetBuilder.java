// Stand-in for okhttputils 2.6's GetBuilder: GET with the params as query string.
package com.zhy.http.okhttp.builder;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    protected final Map<String, String> params = new LinkedHashMap<>();

    public GetBuilder() {
    }

    public GetBuilder addParams(String key, String val) { params.put(key, val); return this; }

    /**
     * The map is merged into earlier params here, where okhttputils replaces them with it.
     */
    public GetBuilder params(Map<String, String> map) { if (map != null) params.putAll(map); return this; }

    @Override
    protected Request finish(Request.Builder b) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("bad url: " + url);
        HttpUrl.Builder u = parsed.newBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) u.addQueryParameter(p.getKey(), p.getValue());
        return b.url(u.build()).get().build();
    }
}
