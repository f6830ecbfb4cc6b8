/*
 * Robolectric tests of MyCntacts with its contact list fragments for doctor d9001. They cover the
 * household filters and totals, expanding a household, search, pull refresh from the test backend,
 * the popup menu, and the modes chosen by extras: choose, referral, doctor, multiple choice and
 * patient. Every test signs in through ChatDoctor, which also replaces the default EventBus, so a
 * subscriber registered in one test is gone in the next.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.modulechat.ui.AddContactActivity;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;
import pelravex.com.yihuxi.nim_chat.ChatDoctor;
import pelravex.com.yihuxi.nim_chat.bridge_custom.UploadIntro;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactListFragmentNEWTest {

    @Before
    public void signIn() {
        ChatDoctor.login();
        ChatDoctor.loadResidents();
    }

    /**
     * Copies the given extras onto an explicit intent for MyCntacts and waits for its requests.
     */
    private MyCntacts open(Intent extras) {
        return ChatDoctor.open(MyCntacts.class, new Intent(RuntimeEnvironment.getApplication(), MyCntacts.class).putExtras(extras));
    }

    private static ListView list(Activity a) {
        return ((EaseContactListNew) a.findViewById(R.id.contact_list)).getListView();
    }

    /** Resident names in list order (the list has one header row). */
    private static List<String> names(Activity a) {
        // Runs pending main-thread work first, so list changes posted after a tap or a text change
        // are applied before reading.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        ListView l = list(a);
        // Starts after the header rows and reads each row's MyUserInfo name.
        for (int i = l.getHeaderViewsCount(); i < l.getCount(); i++) out.add(((MyUserInfo) l.getItemAtPosition(i)).name);
        return out;
    }

    private static void tap(Activity a, int id) {
        TestApp.click(a.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void residentsAreFilteredCountedSearchedExpandedAndRefreshed() {
        MyCntacts a = open(new Intent());
        // The default filter shows household heads only: 2 rows for 2 households, while the total
        // counts 3 people because 陈秀英 sits under 陈建国.
        assertEquals("合计：2户(3人)", TestApp.text(a, R.id.ease_fragment_contactlist_new_tv_familynum));
        assertEquals("[林小红, 陈建国]", names(a).toString());
        tap(a, R.id.button22);
        // button22 narrows the list to 黄大明's household, and button20 counts all 3 households and 4
        // people.
        assertEquals("[黄大明]", names(a).toString());
        assertEquals("合计：1户(1人)", TestApp.text(a, R.id.ease_fragment_contactlist_new_tv_familynum));
        tap(a, R.id.button20);
        assertEquals("合计：3户(4人)", TestApp.text(a, R.id.ease_fragment_contactlist_new_tv_familynum));

        tap(a, R.id.button21);
        // Back on the default filter, row 2 (after the header and 林小红) is 陈建国. Expanding it adds
        // 陈秀英 right after him.
        TestApp.click(TestApp.row(list(a), 2).findViewById(R.id.tx_exp));
        assertEquals("[林小红, 陈建国, 陈秀英]", names(a).toString());

        tap(a, R.id.lin_find);
        assertEquals(View.VISIBLE, a.findViewById(R.id.search_bar_view).getVisibility());
        ((EditText) a.findViewById(R.id.query)).setText("林");
        assertEquals("[林小红]", names(a).toString());
        tap(a, R.id.lin_find);
        assertEquals("[林小红, 陈建国, 陈秀英]", names(a).toString());

        JsonObject p = new Gson().fromJson("{\"id\":\"P9005\",\"name\":\"王芳\",\"fid\":\"P9005\",\"doctorId\":\"d9001\"}", JsonObject.class);
        // A new household head is added to the backend store, so only a reload can bring 王芳 into
        // the list.
        TestApp.backend.store.add("patients", p);
        // what a pull on the list runs
        ((ContactListFragmentNEW) a.getSupportFragmentManager().getFragments().get(0)).refreshCon();
        TestApp.waitFor(() -> names(a).contains("王芳"));
    }

    @Test
    public void aMemberCountsWithinHisHouseholdOnly() {
        ChatDoctor.forget();
        TestApp.login("d6002");                               // P6002 and P6004 are members his heads' records don't list
        ChatDoctor.loadResidents();
        MyCntacts a = open(new Intent());
        tap(a, R.id.button20);
        // With all households shown the total reads 2 households and 4 people, so each member is
        // counted within his own household.
        assertEquals("合计：2户(4人)", TestApp.text(a, R.id.ease_fragment_contactlist_new_tv_familynum));
    }

    @Test
    public void popupMenuOpensTheChosenScreen() {
        MyCntacts a = open(new Intent());
        tap(a, R.id.right);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView menu = (ListView) popup.getContentView().findViewById(R.id.popu_list);
        // Menu item 1 only shows a notice. The popup is opened again before item 6 is picked,
        // which starts UploadIntro.
        menu.performItemClick(null, 1, 1);
        assertEquals("正在升级中", ShadowToast.getTextOfLatestToast());
        tap(a, R.id.right);
        menu.performItemClick(null, 6, 6);
        assertEquals(UploadIntro.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Keeps the latest ContactChoseEvent delivered through EventBus's onEvent naming convention.
     */
    public static class Chosen {
        public ContactChoseEvent event;

        public void onEvent(ContactChoseEvent e) {
            event = e;
        }
    }

    @Test
    public void chooseModePostsTheTappedResident() {
        Chosen chosen = new Chosen();
        EventBus.getDefault().register(chosen);
        MyCntacts a = open(new Intent().putExtra("forchose", true));
        // Row 1, after the header, is 林小红. In choose mode her account and name are posted and the
        // screen finishes.
        list(a).performItemClick(null, 1, 1);
        assertEquals("P9003", chosen.event.user);
        assertEquals("林小红", chosen.event.nick);
        assertTrue(a.isFinishing());
    }

    @Test
    public void referralModeReturnsTheChosenHouseholdOnly() {
        MyCntacts a = open(new Intent().putExtra("touser", "P9003"));
        // Referral away from P9003 refuses P9003 herself (row 1). Row 2, 陈建国, is returned as JSON
        // with RESULT_OK and no screen is started.
        list(a).performItemClick(null, 1, 1);
        assertEquals("不能转诊该人！", ShadowToast.getTextOfLatestToast());
        list(a).performItemClick(null, 2, 2);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("P9001", new Gson().fromJson(shadowOf(a).getResultIntent().getStringExtra("json"), MyUserInfo.class).id);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void doctorModeListsDoctorFriendsAndTapOpensTheDoctor() {
        MyCntacts a = open(new Intent().putExtra("DOC", true));
        ListView l = ((pelravex.com.yihuxi.nim_chat.bridge_custom.forbase.EaseContactList) a.findViewById(R.id.contact_list)).getListView();
        // Doctor mode lists the doctor friends, here only 吴医生, and opens the profile with isdoc
        // set.
        assertEquals(1, l.getCount());
        assertEquals("吴医生", ((MyUserInfo) l.getItemAtPosition(0)).name);
        l.performItemClick(null, 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(UserOtherProfileActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isdoc", false));
    }

    @Test
    public void aDoctorFoundByAccountIsLabelledADoctor() {
        AddContactActivity a = ChatDoctor.open(AddContactActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddContactActivity.class));
        ((EditText) a.findViewById(R.id.edit_query)).setText("d9002");
        tap(a, R.id.btn_search);
        TestApp.settle();
        ListView l = (ListView) a.findViewById(R.id.listview);
        // The row is built straight from the adapter, so its doctor label can be read without
        // laying out the list.
        View row = l.getAdapter().getView(0, null, l);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tx_isdoc).getVisibility());
    }

    @Test
    public void multipleChoiceReturnsTheTickedResidentsAndPatientModeOpensOne() {
        MyCntacts a = open(new Intent().putExtra("formuchose", true));
        ListView l = ((pelravex.com.yihuxi.nim_chat.bridge_custom.forbase.EaseContactList) a.findViewById(R.id.contact_list)).getListView();
        // Rows 0, 2 and 1 are ticked and row 1 is then unticked, so only P9001 and P9004 come back
        // in RESULT_DATA.
        l.performItemClick(null, 0, 0);
        l.performItemClick(null, 2, 2);
        l.performItemClick(null, 1, 1);
        l.performItemClick(null, 1, 1);
        TestApp.click(a.findViewById(R.id.btn_sure));
        assertEquals("[P9001, P9004]", shadowOf(a).getResultIntent().getStringArrayListExtra("RESULT_DATA").toString());

        MyCntacts p = open(new Intent().putExtra("forPatient", true));
        ((pelravex.com.yihuxi.nim_chat.bridge_custom.forbase.EaseContactList) p.findViewById(R.id.contact_list)).getListView().performItemClick(null, 1, 1);
        Intent next = shadowOf(p).getNextStartedActivity();
        assertEquals(UserOtherProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P9003", next.getStringExtra("username"));
    }
}
