// Stand-in for the NIM UI kit's NimUIKit (not rebuilt): sign-in of the stand-in chat service, the current
// account, the backend token the app keeps here, and the registrations the plain chat screen uses.
package com.netease.nim.uikit.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NimUIKit {
    /** The fixed chat token every account signs in with. */
    public static final String FIXED_TOKEN = "123456";
    /** Backend token, set by the app after its own login. */
    public static String token;
    private static String account;
    private static Context context;
    private static SessionCustomization p2pCustomization;
    private static ContactProvider contactProvider;
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> HOLDERS = new HashMap<>();

    /** Source of the contacts the contact picker offers. */
    public interface ContactProvider {
        List<? extends UserInfo> getUserInfoOfMyFriends();
    }

    public static void init(Context c) { context = c.getApplicationContext() != null ? c.getApplicationContext() : c; }

    public static Context getContext() { return context; }

    public static String getAccount() { return account; }

    public static void setAccount(String a) { account = a; }

    /**
     * Unlike the kit, which signs in through the SDK's AuthService, this makes no network call,
     * answers on the main thread, accepts only FIXED_TOKEN and reports any other token as failure
     * code 302.
     */
    public static AbortableFuture<LoginInfo> login(final LoginInfo info, final RequestCallback<LoginInfo> callback) {
        final boolean[] aborted = {false};
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (aborted[0] || callback == null) return;
                if (FIXED_TOKEN.equals(info.getToken())) {
                    account = info.getAccount();
                    NIMClient.getService(AuthService.class).setLoggedIn(true);
                    callback.onSuccess(info);
                } else {
                    callback.onFailed(302);
                }
            }
        });
        return new AbortableFuture<LoginInfo>() {
            // Abort only stops a callback that has not yet run, and it returns true every time.
            public boolean abort() { return aborted[0] = true; }
        };
    }

    public static void startP2PSession(Context context, String account) {
        Intent i = new Intent(context, P2PMessageActivity.class).putExtra(P2PMessageActivity.EXTRA_ACCOUNT, account);
        if (!(context instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> holder) {
        HOLDERS.put(attach, holder);
    }

    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(Class<? extends MsgAttachment> attach) {
        return HOLDERS.get(attach);
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization c) { p2pCustomization = c; }

    public static SessionCustomization getCommonP2PSessionCustomization() { return p2pCustomization; }

    public static void setContactProvider(ContactProvider p) { contactProvider = p; }

    public static ContactProvider getContactProvider() { return contactProvider; }
}
