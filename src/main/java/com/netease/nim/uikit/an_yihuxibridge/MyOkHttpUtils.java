package com.netease.nim.uikit.an_yihuxibridge;

import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

/**
 * Requests to the app's server that carry the logged-in doctor's token in the Authorization
 * header; postToken2 carries the parent account's token2 instead.
 */
public class MyOkHttpUtils {
    private static final MyOkHttpUtils instance = new MyOkHttpUtils();

    public static MyOkHttpUtils getInstance() {
        return instance;
    }

    private static String token(String key) {
        return MyPreferenceManager.getInstance().getStringCache(key);
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder().addHeader("Authorization", token(MyPreferenceManager.KEY_TOKEN));
    }

    public static PostFormBuilder postToken2() {
        return new PostFormBuilder().addHeader("Authorization", token(MyPreferenceManager.KEY_TOKEN2));
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder().addHeader("Authorization", token(MyPreferenceManager.KEY_TOKEN));
    }
}
