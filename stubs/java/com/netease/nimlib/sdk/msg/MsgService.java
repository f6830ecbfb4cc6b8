// Stand-in for the NIM SDK's MsgService (not rebuilt): messages kept in memory per session id, custom notifications in a list. A custom
// attachment is packed with its toJson and, when the app registered a parser, read back through it.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgService {
    private final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private MsgAttachmentParser parser;
    private final List<CustomNotification> notifications = new ArrayList<>();

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) { this.parser = parser; }

    public synchronized void sendMessage(IMMessage message, boolean resend) {
        MsgAttachment a = message.getAttachment();
        if (a != null && parser != null) {
            MsgAttachment parsed = parser.parse(a.toJson(false));
            if (parsed != null) message.setAttachment(parsed);
        }
        List<IMMessage> list = sessions.get(message.getSessionId());
        if (list == null) sessions.put(message.getSessionId(), list = new ArrayList<>());
        if (!list.contains(message)) list.add(message);
    }

    /** The newest message of each session, newest session first. */
    public synchronized List<IMMessage> queryRecentContacts() {
        List<IMMessage> recent = new ArrayList<>();
        for (List<IMMessage> list : sessions.values()) recent.add(list.get(list.size() - 1));
        java.util.Collections.sort(recent, new java.util.Comparator<IMMessage>() {
            public int compare(IMMessage a, IMMessage b) { return Long.compare(b.getTime(), a.getTime()); }
        });
        return recent;
    }

    /** The session's messages, oldest first. */
    public synchronized List<IMMessage> queryMessages(String sessionId) {
        List<IMMessage> list = sessions.get(sessionId);
        return list == null ? new ArrayList<IMMessage>() : new ArrayList<>(list);
    }

    /** Kept in memory, in the order sent (no other device receives them here). */
    public synchronized void sendCustomNotification(CustomNotification notification) {
        notifications.add(notification);
    }

    public synchronized List<CustomNotification> queryCustomNotifications() {
        return new ArrayList<>(notifications);
    }
}
