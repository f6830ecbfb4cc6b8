// Stand-in for the WeChat SDK's WXAPIFactory (not rebuilt). WeChat counts as installed once a run has
// signed a WeChat user in with signIn (his nickname, and a picture URL if any); with nobody signed in it
// answers as a device without WeChat. sendReq of a SendAuth.Req answers as WeChat does when the user
// agrees: it opens the app's wxapi.WXEntryActivity with a code that WeChat's web API (wechat.WeChatServer)
// takes for that user. handleIntent reads the login answer WeChat puts on that intent
// (extras "_wxapi_command_type" 1, "_wxapi_baseresp_errcode", "_wxapi_sendauth_resp_token" = the code).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import wechat.WeChatServer;

public class WXAPIFactory {
    private static String nickname, picture;

    /** Signs a WeChat user in on this device (a null nickname signs him out). */
    public static synchronized void signIn(String nickname, String picture) {
        WXAPIFactory.nickname = nickname;
        WXAPIFactory.picture = picture;
    }

    public static IWXAPI createWXAPI(Context context, String appId) { return createWXAPI(context, appId, false); }

    public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
        return new IWXAPI() {
            public boolean registerApp(String id) { return isWXAppInstalled(); }

            public boolean isWXAppInstalled() { return nickname != null; }

            public boolean sendReq(BaseReq req) {
                if (!isWXAppInstalled() || !(req instanceof SendAuth.Req)) return false;
                String app = context.getPackageName();
                context.startActivity(new Intent().setClassName(app, app + ".wxapi.WXEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("_wxapi_command_type", 1)
                        .putExtra("_wxapi_baseresp_errcode", 0)
                        .putExtra("_wxapi_sendauth_resp_token", WeChatServer.code(appId, nickname, picture)));
                return true;
            }

            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || intent.getIntExtra("_wxapi_command_type", 0) != 1) return false;
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", 0);
                resp.code = intent.getStringExtra("_wxapi_sendauth_resp_token");
                handler.onResp(resp);
                return true;
            }
        };
    }
}
