// Stand-in for the NIM UI kit's BaseAction: an entry of the chat input panel, bound to the chat screen that shows it.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class BaseAction {
    private final int iconResId;
    private final int titleId;
    private Activity activity;
    private String account;
    private SessionTypeEnum sessionType;
    private int index;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() { return iconResId; }

    public int getTitleId() { return titleId; }

    public Activity getActivity() { return activity; }

    public String getAccount() { return account; }

    public SessionTypeEnum getSessionType() { return sessionType; }

    /** Called by the chat screen; index is the action's place, encoded in makeRequestCode. */
    public void setContainer(Activity activity, String account, SessionTypeEnum type, int index) {
        this.activity = activity;
        this.account = account;
        this.sessionType = type;
        this.index = index;
    }

    public abstract void onClick();

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Request code whose high bits name this action; the chat screen hands back the low 8 bits. */
    protected int makeRequestCode(int requestCode) {
        if ((requestCode & 0xffffff00) != 0) throw new IllegalArgumentException("Can only use lower 8 bits for requestCode");
        return ((index + 1) << 8) + (requestCode & 0xff);
    }

    protected void sendMessage(IMMessage message) {
        if (activity instanceof P2PMessageActivity) ((P2PMessageActivity) activity).sendMessage(message);
        else NIMClient.getService(MsgService.class).sendMessage(message, false);
    }
}
