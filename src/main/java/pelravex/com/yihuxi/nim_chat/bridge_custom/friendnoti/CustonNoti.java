/*
 * Builds a P2P custom notification addressed to the target account, with the current chat account
 * as sender and a JSON body, then hands it to the chat SDK's message service. addFriend returns
 * nothing and takes no callback.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.friendnoti;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

/**
 * Friend requests, sent as chat custom notifications {"type":"addFriend","from","msg"}.
 */
public class CustonNoti {
    public static final String TYPE_ADD_FRIEND = "addFriend";
    /**
     * A single shared instance created eagerly; it holds no state.
     */
    private static final CustonNoti instance = new CustonNoti();

    public static CustonNoti getInstance() {
        return instance;
    }

    public void addFriend(String account, String msg) {
        JSONObject content = new JSONObject();
        content.put("type", TYPE_ADD_FRIEND);
        content.put("from", NimUIKit.getAccount());
        content.put("msg", msg);
        CustomNotification notification = new CustomNotification();
        // The session id is the recipient's account, since a P2P session is keyed by the peer.
        notification.setSessionId(account);
        notification.setSessionType(SessionTypeEnum.P2P);
        notification.setFromAccount(NimUIKit.getAccount());
        notification.setContent(content.toJSONString());
        NIMClient.getService(MsgService.class).sendCustomNotification(notification);
    }
}
