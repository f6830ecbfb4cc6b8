// Stand-in for okhttputils 2.6's OkHttpUtils (com.zhy): entry point of the request builders, over okhttp3.
// pointHost is this machine's setting (as a hosts file is) that sends a host's requests to a stand-in.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpUtils {
    private static final OkHttpUtils INSTANCE = new OkHttpUtils();
    private static final Map<String, HttpUrl> HOSTS = new ConcurrentHashMap<>();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(chain -> {
                Request q = chain.request();
                HttpUrl to = HOSTS.get(q.url().host());
                return chain.proceed(to == null ? q : q.newBuilder()
                        .url(q.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build()).build());
            }).build();

    /** Sends the requests for a host to the server at baseUrl (its scheme, host and port). */
    public static void pointHost(String host, String baseUrl) { HOSTS.put(host, HttpUrl.get(baseUrl)); }

    public static OkHttpUtils getInstance() { return INSTANCE; }

    public OkHttpClient getOkHttpClient() { return client; }

    public static GetBuilder get() { return new GetBuilder(); }

    public static PostFormBuilder post() { return new PostFormBuilder(); }

    public static PostStringBuilder postString() { return new PostStringBuilder(); }
}
