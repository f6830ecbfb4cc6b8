// Stand-in for okhttputils 2.6's RequestCall: runs the built request and delivers the callback on the main looper.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class RequestCall {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final OkHttpRequestBuilder<?> builder;
    private final int id;

    public RequestCall(OkHttpRequestBuilder<?> builder, int id) {
        this.builder = builder;
        this.id = id;
    }

    public <T> void execute(final Callback<T> callback) {
        final Call call;
        // A failure while building the request reaches onError with a null Call here; in
        // okhttputils it is thrown out of execute.
        try {
            call = OkHttpUtils.getInstance().getOkHttpClient().newCall(builder.buildRequest());
        } catch (final Exception e) {
            error(callback, null, e);
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                error(callback, c, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        error(callback, c, new IOException("request failed, response's code is : " + response.code()));
                        return;
                    }
                    final T result = callback == null ? null : callback.parseNetworkResponse(response, id);
                    MAIN.post(new Runnable() {
                        public void run() {
                            if (callback != null) callback.onResponse(result, id);
                        }
                    });
                } catch (Exception e) {
                    error(callback, c, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void error(final Callback<?> callback, final Call call, final Exception e) {
        MAIN.post(new Runnable() {
            public void run() {
                if (callback != null) callback.onError(call, e, id);
            }
        });
    }
}
