// Stand-in for okhttputils 2.6's PostFormBuilder: url-encoded form POST, multipart when files are added.
package com.zhy.http.okhttp.builder;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final List<Object[]> files = new ArrayList<>();

    public PostFormBuilder() {
    }

    public PostFormBuilder addParams(String key, String val) { params.put(key, val); return this; }

    /**
     * The map is merged into earlier params here, where okhttputils replaces them with it.
     */
    public PostFormBuilder params(Map<String, String> map) { if (map != null) params.putAll(map); return this; }

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new Object[]{name, filename, file});
        return this;
    }

    @Override
    protected Request finish(Request.Builder b) {
        RequestBody body;
        // A null value is sent as an empty string in both bodies here, where okhttputils hands
        // null on to okhttp, which throws.
        if (files.isEmpty()) {
            FormBody.Builder f = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet())
                f.add(p.getKey(), p.getValue() == null ? "" : p.getValue());
            body = f.build();
        } else {
            MultipartBody.Builder m = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.entrySet())
                m.addFormDataPart(p.getKey(), p.getValue() == null ? "" : p.getValue());
            for (Object[] f : files) {
                String type = URLConnection.guessContentTypeFromName((String) f[1]);
                m.addFormDataPart((String) f[0], (String) f[1],
                        RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), (File) f[2]));
            }
            body = m.build();
        }
        return b.url(url).post(body).build();
    }
}
