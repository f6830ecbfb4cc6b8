/*
 * Robolectric tests for chat sessions opened through SessionHelper.startP2PSession. They cover
 * sending text, quick replies, education and discussion cards, tapping follow-up cards, the
 * session list, and round-tripping custom attachments through CustomAttachParser. chat() starts a
 * session from a blank host activity and returns the P2PMessageActivity it launched. Actions are
 * found by button label and run with runFor, and giveBack returns each screen's result to the
 * chat. Sent messages are read through ChatDoctor.messages, and last() gives the newest.
 */
package pelravex.com.yihuxi.nim_chat.session;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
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
import pelravex.com.yihuxi.modelpatient.AddPatientDisc;
import pelravex.com.yihuxi.module_followup.followup_chronic.HightBloodYaActivity;
import pelravex.com.yihuxi.moduleask.Askpage;
import pelravex.com.yihuxi.moduleouthos.Entry_Techkno;
import pelravex.com.yihuxi.moudledoctor.QuickReplayActivity;
import pelravex.com.yihuxi.nim_chat.ChatDoctor;
import pelravex.com.yihuxi.nim_chat.session.extension.CustomAttachParser;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientDisAttachment;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientFollowUpAttachment;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientIntroAttachment;
import pelravex.com.yihuxi.nim_chat.session.extension.PatitentKnoAttachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SessionHelperTest {

    @Before
    public void signIn() {
        ChatDoctor.login();
        ChatDoctor.loadResidents();
    }

    private P2PMessageActivity chat(String account) throws Exception {
        Activity host = ChatDoctor.open(Activity.class, new Intent());
        SessionHelper.startP2PSession(host, account);
        return (P2PMessageActivity) ChatDoctor.next(host);
    }

    /**
     * Walks the decor view depth-first and returns the first Button whose text equals the title.
     * If none matches it fails with an AssertionError naming the title.
     */
    private static View action(Activity chat, String title) {
        View root = chat.getWindow().getDecorView();
        for (Button b : buttons(root, new java.util.ArrayList<Button>())) if (title.contentEquals(b.getText())) return b;
        throw new AssertionError("no action " + title);
    }

    /**
     * Adds each Button found to out and recurses into every ViewGroup child. A Button that is also
     * a ViewGroup is both added and searched.
     */
    private static List<Button> buttons(View v, List<Button> out) {
        if (v instanceof Button) out.add((Button) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) buttons(((android.view.ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /**
     * With no messages for the account, size minus one is -1 and get throws.
     */
    private static IMMessage last(String account) {
        List<IMMessage> m = ChatDoctor.messages(account);
        return m.get(m.size() - 1);
    }

    /** Runs the action's screen and hands its result back to the chat, as Android would. */
    private static <T extends Activity> T runFor(P2PMessageActivity chat, String title) throws Exception {
        TestApp.click(action(chat, title));
        return ChatDoctor.next(chat);
    }

    /**
     * Delivers the screen's recorded result code and intent to the chat, keyed by the screen's own
     * start intent. It then idles the main looper so the chat's handling, such as sending a
     * message, runs before the assertions.
     */
    private static void giveBack(P2PMessageActivity chat, Activity screen) {
        shadowOf(chat).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chatSendsTextQuickReplyAndDiscussionCard() throws Exception {
        P2PMessageActivity chat = chat("P9001");
        ((EditText) ChatDoctor.find(chat.getWindow().getDecorView(), EditText.class)).setText("您好");
        // Typed text goes out through the "发送" button and must become the newest message's
        // content.
        TestApp.click(action(chat, "发送"));
        assertEquals("您好", last("P9001").getContent());

        QuickReplayActivity quick = runFor(chat, "快捷回复");
        ((ListView) quick.findViewById(R.id.listview)).performItemClick(null, 1, 1);
        giveBack(chat, quick);
        assertEquals("请按时服药，注意休息。", last("P9001").getContent());

        TestApp.click(action(chat, "患教资料"));
        Intent kno = shadowOf(chat).getNextStartedActivity();
        assertEquals(Entry_Techkno.class.getName(), kno.getComponent().getClassName());
        // The education picker is answered directly with a made-up url and title, so Entry_Techkno
        // itself never runs. Its title must appear on the newest card.
        shadowOf(chat).receiveResult(kno, Activity.RESULT_OK, new Intent().putExtra("url", "http://k/1").putExtra("title", "高血压饮食"));
        assertEquals("高血压饮食", ((PatitentKnoAttachment) last("P9001").getAttachment()).patientLearnTitle);

        AddPatientDisc disc = runFor(chat, "患者讨论");
        // findid is the doctor id followed by the resident id: "d9001" + "P9001".
        assertEquals("d9001P9001", disc.getIntent().getStringExtra("findid"));
        ((EditText) disc.findViewById(R.id.ed_content)).setText("血压控制不佳，请会诊");
        TestApp.click(disc.findViewById(R.id.btn_send));
        TestApp.settle();
        giveBack(chat, disc);
        PatientDisAttachment card = (PatientDisAttachment) last("P9001").getAttachment();
        assertEquals("血压控制不佳，请会诊", card.name);
        // The discussion card is the last list row and shows its content. Tapping it reopens
        // AddPatientDisc, which must load and show the same text.
        ListView list = ChatDoctor.find(chat.getWindow().getDecorView(), ListView.class);
        View row = TestApp.row(list, list.getCount() - 1);
        assertEquals("血压控制不佳，请会诊", ((TextView) row.findViewById(R.id.tx_content)).getText().toString());
        row.performClick();
        AddPatientDisc shown = ChatDoctor.next(chat);
        TestApp.waitFor(() -> TestApp.text(shown, R.id.tx_show).contains("血压控制不佳，请会诊"));

        // the Messages tab lists the session
        android.support.v4.app.FragmentActivity host = org.robolectric.Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        // commitNow attaches the session list fragment synchronously. The list must hold exactly
        // one session, shown under P9001's name.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new pelravex.com.yihuxi.tabs.Nim_SessionListFragment()).commitNow();
        ListView sessions = (ListView) host.findViewById(R.id.session_list);
        assertEquals(1, sessions.getCount());
        assertEquals("陈建国", ((TextView) TestApp.row(sessions, 0).findViewById(R.id.tx_name)).getText().toString());
    }

    /**
     * Sends an attachment message with P9001 as both session and sender, so it shows in that chat
     * as an incoming card.
     */
    private static IMMessage received(MsgAttachment a) {
        IMMessage m = new IMMessage("P9001", SessionTypeEnum.P2P, "P9001", null, a);
        NIMClient.getService(MsgService.class).sendMessage(m, false);
        return m;
    }

    private static PatientFollowUpAttachment followUp(String type1, String taskId) {
        PatientFollowUpAttachment a = new PatientFollowUpAttachment();
        a.username = "P9001";
        a.name = "陈建国";
        a.title = "随访提醒";
        a.type1 = type1;
        a.taskId = taskId;
        return a;
    }

    /** Taps the card at a position of the chat and waits for the task check. */
    private static void tapCard(P2PMessageActivity chat, int position) {
        ListView list = ChatDoctor.find(chat.getWindow().getDecorView(), ListView.class);
        TestApp.row(list, position).performClick();
        TestApp.settle();
    }

    @Test
    public void followUpCardsOpenTheFormOfTheirType() throws Exception {
        // Four cards are queued in this order. Type "1" opens HightBloodYaActivity, "4" opens
        // Askpage, and "7" only toasts. The second "1" card, for task T9002, toasts that the task
        // is done and starts nothing, so the outcome depends on task state as well as type.
        received(followUp("1", "T9001"));
        received(followUp("4", "T9001"));
        received(followUp("7", "T9001"));
        received(followUp("1", "T9002"));
        P2PMessageActivity chat = chat("P9001");
        tapCard(chat, 0);
        Intent form = shadowOf(chat).getNextStartedActivity();
        assertEquals(HightBloodYaActivity.class.getName(), form.getComponent().getClassName());
        tapCard(chat, 1);
        assertEquals(Askpage.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        tapCard(chat, 2);
        assertEquals("请去pc端处理", ShadowToast.getTextOfLatestToast());
        tapCard(chat, 3);
        assertEquals("该随访任务已完成", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chat).getNextStartedActivity());
    }

    @Test
    public void cardsPackAndParseBackThroughTheParser() {
        // Each attachment is serialised with toJson(false) and parsed back, and its set fields
        // must survive. A field that was never set stays null, and an unknown type or non-JSON
        // input must give null instead of throwing.
        PatientIntroAttachment intro = new PatientIntroAttachment(12);
        intro.username = "P9001";
        intro.headUrl = "/a.png";
        intro.name = "陈建国";
        intro.title = "转诊患者";
        PatientIntroAttachment i2 = (PatientIntroAttachment) new CustomAttachParser().parse(intro.toJson(false));
        // Joining the four fields checks them all in one assertion.
        assertEquals("P9001/a.png陈建国转诊患者", i2.username + i2.headUrl + i2.name + i2.title);

        PatitentKnoAttachment kno = new PatitentKnoAttachment(14);
        kno.patientLearnUrl = "http://k/1";
        kno.patientLearnTitle = "高血压饮食";
        PatitentKnoAttachment k2 = (PatitentKnoAttachment) new CustomAttachParser().parse(kno.toJson(false));
        assertEquals("http://k/1高血压饮食", k2.patientLearnUrl + k2.patientLearnTitle);
        assertNull(k2.patientLearnPicUrl);

        PatientFollowUpAttachment f2 = (PatientFollowUpAttachment) new CustomAttachParser().parse(followUp("2", "T9").toJson(false));
        assertEquals("2T9", f2.type1 + f2.taskId);
        assertTrue(new CustomAttachParser().parse("{\"type\":99,\"data\":{}}") == null);
        assertTrue(new CustomAttachParser().parse("not json") == null);
    }
}
