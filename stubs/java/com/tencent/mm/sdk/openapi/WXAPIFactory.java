// Stand-in for the WeChat SDK's WXAPIFactory (not rebuilt): answers as a device without WeChat installed.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) { return createWXAPI(context, appId, false); }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            public boolean registerApp(String id) { return false; }

            public boolean isWXAppInstalled() { return false; }

            public boolean sendReq(BaseReq req) { return false; }
        };
    }
}
