// Stand-in for okhttputils 2.6's PostStringBuilder: POST of a string body (default application/json; charset=utf-8).
package com.zhy.http.okhttp.builder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    protected String content = "";
    protected MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

    public PostStringBuilder() {
    }

    /**
     * Null becomes an empty body here, where okhttputils throws IllegalArgumentException.
     */
    public PostStringBuilder content(String content) { this.content = content == null ? "" : content; return this; }

    public PostStringBuilder mediaType(MediaType mediaType) { if (mediaType != null) this.mediaType = mediaType; return this; }

    @Override
    protected Request finish(Request.Builder b) {
        return b.url(url).post(RequestBody.create(mediaType, content)).build();
    }
}
