/*
 * Robolectric tests for the profile screen of another account, covering a signed resident, a
 * doctor friend and a doctor who is not yet a friend. They exercise remarks, calling, chatting,
 * ending a signing, referrals, the patient menu, friend requests and accepting a referred
 * resident. open() copies the given extras into a fresh intent, starts the activity and waits for
 * a non-empty nickname, so each test begins from a loaded profile. Outcomes are checked in the
 * fake backend store, in messages and custom notifications kept by MsgService, and in the intents
 * the screen starts.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.modulechat.menu.MenuPageView;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;
import pelravex.com.yihuxi.moudledoctor.DocTimeActivity;
import pelravex.com.yihuxi.nim_chat.ChatDoctor;
import pelravex.com.yihuxi.nim_chat.session.SessionHelper;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientIntroAttachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserOtherProfileActivityTest {

    @Before
    public void signIn() {
        ChatDoctor.login();
        ChatDoctor.loadResidents();
    }

    /**
     * Takes extras rather than a ready intent, so an intent captured from another screen can be
     * reopened here, as the referral-accept test does with the chat's started intent.
     */
    private UserOtherProfileActivity open(Intent extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UserOtherProfileActivity.class).putExtras(extras);
        UserOtherProfileActivity a = ChatDoctor.open(UserOtherProfileActivity.class, i);
        TestApp.waitFor(() -> !TestApp.text(a, R.id.user_nickname).isEmpty());
        TestApp.settle();
        return a;
    }

    /**
     * With lchat set, P9001 is a resident signed to the logged-in doctor, so the button reads
     * "解除签约" and the patient section is visible.
     */
    private UserOtherProfileActivity resident() {
        return open(new Intent().putExtra("username", "P9001").putExtra("lchat", true));
    }

    @Test
    public void remarkChatAndCallOnASignedResident() throws Exception {
        UserOtherProfileActivity a = resident();
        assertEquals("陈建国", TestApp.text(a, R.id.user_nickname));
        assertEquals("解除签约", TestApp.text(a, R.id.btn_dele_con));
        assertEquals(View.VISIBLE, a.findViewById(R.id.lin_is_paient).getVisibility());

        // tx_tip opens TipActivity. After btn_sure the profile must show the new remark, and
        // exactly one remark record must exist in the store.
        TestApp.click(a.findViewById(R.id.tx_tip));
        pelravex.com.yihuxi.modulechat.ui.TipActivity tip = ChatDoctor.next(a);
        ((EditText) tip.findViewById(R.id.ed_tip)).setText("血压偏高，常随访");
        TestApp.click(tip.findViewById(R.id.btn_sure));
        TestApp.waitFor(() -> "血压偏高，常随访".equals(TestApp.text(a, R.id.tx_tip)));
        assertEquals(1, TestApp.backend.store.list("remarks").size());

        // The call button starts ACTION_DIAL with the resident's number as a tel: URI. It opens
        // the dialer rather than placing a call.
        TestApp.click(a.findViewById(R.id.btn_call_phone));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900009001", dial.getDataString());

        TestApp.click(a.findViewById(R.id.btn_msg_con));
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("P9001", chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
    }

    @Test
    public void cancellingTheSigningTellsTheResident() {
        UserOtherProfileActivity a = resident();
        // After confirming, the button must switch to the friend-removal label and the patient
        // record must lose doctorId. The newest message to P9001 must be the fixed notice.
        TestApp.click(a.findViewById(R.id.btn_dele_con));
        ChatDoctor.confirm();
        TestApp.waitFor(() -> "解除好友关系".equals(TestApp.text(a, R.id.btn_dele_con)));
        assertFalse(TestApp.backend.store.find("patients", "P9001").has("doctorId"));
        List<IMMessage> sent = ChatDoctor.messages("P9001");
        assertEquals("您好，我与您的家庭医生关系已解除，请知晓~", sent.get(sent.size() - 1).getContent());
    }

    @Test
    public void residentIsReferredToADoctorAsACard() throws Exception {
        UserOtherProfileActivity a = resident();
        // the doctor list in choose mode, as the profile's referral opens it
        MyCntacts doctors = ChatDoctor.open(MyCntacts.class, new Intent(a, MyCntacts.class).putExtra("forchose", true).putExtra("DOC", true));
        ((pelravex.com.yihuxi.nim_chat.bridge_custom.forbase.EaseContactList) doctors.findViewById(R.id.contact_list)).getListView()
                .performItemClick(null, 0, 0);
        // Picking row 0 of the doctor list in choose mode must finish the profile. It must also
        // send a PatientIntroAttachment for P9001 to d9002 and start the chat with d9002, so row 0
        // is expected to be d9002.
        TestApp.settle();
        assertTrue(a.isFinishing());
        PatientIntroAttachment card = (PatientIntroAttachment) ChatDoctor.messages("d9002").get(0).getAttachment();
        assertEquals("P9001", card.username);
        assertEquals("转诊患者", card.title);
        assertEquals("d9002", shadowOf(a).getNextStartedActivity().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
    }

    @Test
    public void patientMenuOpensItsScreens() {
        UserOtherProfileActivity a = resident();
        MenuPageView pager = (MenuPageView) a.findViewById(R.id.view_pager);
        // layout forces the pager through a layout pass so that its first page's GridView exists.
        // Grid positions 0 and 7 each start a screen carrying P9001, and position 0 is the
        // own-profile screen.
        TestApp.layout(pager);
        GridView grid = (GridView) pager.getChildAt(0);
        grid.performItemClick(null, 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(UserCurrentProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P9001", next.getStringExtra("username"));
        grid.performItemClick(null, 7, 7);
        assertEquals("P9001", shadowOf(a).getNextStartedActivity().getStringExtra("username"));
    }

    @Test
    public void doctorFriendShowsVisitingHoursAndCanBeDeleted() {
        UserOtherProfileActivity a = open(new Intent().putExtra("username", "d9002").putExtra("lchat", true).putExtra("isdoc", true));
        assertEquals(View.VISIBLE, a.findViewById(R.id.lin_is_doc).getVisibility());
        assertEquals("县人民医院", TestApp.text(a, R.id.user_hos));
        // The visiting hours begin with a newline and separate day, place and status with tabs.
        assertEquals("\n周一\t上午于 门诊一室\t出诊", TestApp.text(a, R.id.doc_time));
        TestApp.click(a.findViewById(R.id.rl_user_time));
        assertEquals(DocTimeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Deleting a doctor friend must finish the screen and leave d9001's friends array empty in
        // the store, which prints as "[]".
        TestApp.click(a.findViewById(R.id.btn_dele_con));
        ChatDoctor.confirm();
        TestApp.waitFor(a::isFinishing);
        assertEquals("[]", TestApp.backend.store.find("doctors", "d9001").get("friends").toString());
    }

    @Test
    public void doctorIsAskedAsAFriendAndAReferredResidentIsAccepted() throws Exception {
        // d1002 is not yet a friend, so btn_add_con is visible. Tapping it shows a toast and
        // stores a custom notification for d1002 whose content names d9001 as sender.
        UserOtherProfileActivity doc = open(new Intent().putExtra("username", "d1002").putExtra("lchat", true).putExtra("isdoc", true));
        assertEquals(View.VISIBLE, doc.findViewById(R.id.btn_add_con).getVisibility());
        TestApp.click(doc.findViewById(R.id.btn_add_con));
        assertEquals("添加好友请求发送成功！", ShadowToast.getTextOfLatestToast());
        CustomNotification request = NIMClient.getService(MsgService.class).queryCustomNotifications().get(0);
        assertEquals("d1002", request.getSessionId());
        assertTrue(request.getContent().contains("\"from\":\"d9001\""));

        // a referral card received from another doctor opens the resident in accept mode
        PatientIntroAttachment card = new PatientIntroAttachment(12);
        card.username = "P2001";
        card.name = "孙大爷";
        card.title = "转诊患者";
        // The card is sent in session d9002 with d9002 as sender. Opening that chat and tapping
        // its first row must start the profile in accept mode, and accepting must set the
        // patient's managerId to d9001.
        NIMClient.getService(MsgService.class).sendMessage(new IMMessage("d9002", SessionTypeEnum.P2P, "d9002", null, card), false);
        Activity host = ChatDoctor.open(Activity.class, new Intent());
        SessionHelper.startP2PSession(host, "d9002");
        P2PMessageActivity chat = ChatDoctor.next(host);
        View row = TestApp.row(ChatDoctor.find(chat.getWindow().getDecorView(), ListView.class), 0);
        assertEquals("孙大爷", ((TextView) row.findViewById(R.id.nickname)).getText().toString());
        row.performClick();
        // The chat's started intent goes through open(), which copies only its extras into a new
        // intent for UserOtherProfileActivity.
        UserOtherProfileActivity p = open(shadowOf(chat).getNextStartedActivity());
        assertEquals("接收患者", TestApp.text(p, R.id.btn_add_con));
        TestApp.click(p.findViewById(R.id.btn_add_con));
        TestApp.waitFor(p::isFinishing);
        assertEquals("d9001", TestApp.backend.store.find("patients", "P2001").get("managerId").getAsString());
    }
}
