/*
 * Connects the app's card messages and chat options to the NIM SDK and UIKit. init registers the
 * parser that turns stored card JSON back into attachment objects, then maps attachment classes to
 * the view holders that draw them. It then sets the input actions for one-to-one chats and gives
 * the contact picker its list from the user-info cache. startP2PSession opens a one-to-one chat
 * through the UIKit.
 */
package pelravex.com.yihuxi.nim_chat.session;

import android.content.Context;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

import pelravex.com.yihuxi.nim_chat.session.action.PatientDisAction;
import pelravex.com.yihuxi.nim_chat.session.action.PatitentKnoAction;
import pelravex.com.yihuxi.nim_chat.session.action.QuickRepeatAction;
import pelravex.com.yihuxi.nim_chat.session.extension.CustomAttachParser;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientDefaultAttachment;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientDisAttachment;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientFollowUpAttachment;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientIntroAttachment;
import pelravex.com.yihuxi.nim_chat.session.viewholder.MsgViewHolderPatientDefault;
import pelravex.com.yihuxi.nim_chat.session.viewholder.MsgViewHolderPatientDis;
import pelravex.com.yihuxi.nim_chat.session.viewholder.MsgViewHolderPatientFollowUp;
import pelravex.com.yihuxi.nim_chat.session.viewholder.MsgViewHolderPatientIntro;

/**
 * The app's chat setup: card parser, card view holders, the input actions of a P2P chat and the
 * contacts (the doctor's residents) the contact picker offers.
 */
public class SessionHelper {

    /** Called once at start, after NimUIKit.init. */
    public static void init() {
        // The parser turns card JSON into the app's attachment classes, and the view-holder
        // mappings below are keyed on those classes.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // Each call pairs one attachment class with the view holder class that renders it in the
        // message list.
        NimUIKit.registerMsgItemViewHolder(PatientIntroAttachment.class, MsgViewHolderPatientIntro.class);
        NimUIKit.registerMsgItemViewHolder(PatientDisAttachment.class, MsgViewHolderPatientDis.class);
        NimUIKit.registerMsgItemViewHolder(PatientFollowUpAttachment.class, MsgViewHolderPatientFollowUp.class);
        NimUIKit.registerMsgItemViewHolder(PatientDefaultAttachment.class, MsgViewHolderPatientDefault.class);
        // One customization object holding the three input actions becomes the common setting for
        // one-to-one sessions. The list keeps the actions in the order they are added.
        SessionCustomization customization = new SessionCustomization();
        customization.actions.add(new QuickRepeatAction());
        customization.actions.add(new PatientDisAction());
        customization.actions.add(new PatitentKnoAction());
        NimUIKit.setCommonP2PSessionCustomization(customization);
        // The provider answers each call with whatever MyUserInfoCache.getAllPaOfMyFriend returns
        // at that moment, so the list is read again every time.
        NimUIKit.setContactProvider(new NimUIKit.ContactProvider() {
            @Override
            public List<? extends UserInfo> getUserInfoOfMyFriends() {
                return MyUserInfoCache.getInstance().getAllPaOfMyFriend();
            }
        });
    }

    public static void startP2PSession(Context context, String account) {
        // Hands straight to NimUIKit, with the given account as the chat partner.
        NimUIKit.startP2PSession(context, account);
    }
}
