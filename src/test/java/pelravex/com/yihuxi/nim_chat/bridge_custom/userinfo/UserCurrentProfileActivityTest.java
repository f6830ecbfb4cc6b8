/*
 * Robolectric tests drive the own-profile screen for resident and doctor accounts, checking what
 * it shows and where each edit is written. signIn runs first and supplies a logged-in doctor plus
 * resident fixtures; resident() then opens the screen with username, setting and userType extras
 * and waits until the username row shows the requested id. Edits go through dialogs, list picks or
 * follow-up screens. Results are asserted in the fake backend store, in the shared user-info cache
 * and in the views. The screen field keeps the controller of the most recently opened activity so
 * a test can pause and resume it.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.modulechat.ui.ChangeIdCardActivity;
import pelravex.com.yihuxi.modulechat.ui.LookBangDingActivity;
import pelravex.com.yihuxi.modulechat.ui.PatientAddressActivity;
import pelravex.com.yihuxi.modulepinggu.PingguHis;
import pelravex.com.yihuxi.moudleaccount.FocusPeopleActivity;
import pelravex.com.yihuxi.moudledoctor.DocShanchangOrIntro;
import pelravex.com.yihuxi.nim_chat.ChatDoctor;
import pelravex.com.yihuxi.response.res_user_address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserCurrentProfileActivityTest {

    /**
     * Runs before every test so each one starts with a logged-in doctor and the resident records
     * that P9001 and P9003 come from.
     */
    @Before
    public void signIn() {
        ChatDoctor.login();
        ChatDoctor.loadResidents();
    }

    /**
     * Assigned by resident(), so a second call replaces it and later pause or resume calls act
     * only on the newest screen.
     */
    private ActivityController<UserCurrentProfileActivity> screen;

    /**
     * setup() runs create, start and resume. The wait then blocks until user_username equals the
     * id, so assertions that follow don't read a screen whose profile fetch hasn't finished.
     */
    private UserCurrentProfileActivity resident(String id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UserCurrentProfileActivity.class)
                .putExtra("username", id).putExtra("setting", true).putExtra("userType", "YJJK_USER");
        screen = Robolectric.buildActivity(UserCurrentProfileActivity.class, i).setup();
        UserCurrentProfileActivity a = screen.get();
        TestApp.waitFor(() -> id.equals(TestApp.text(a, R.id.user_username)));
        TestApp.settle();
        return a;
    }

    /**
     * Joins the text of every child with single spaces and trims the trailing one, so two tag
     * views give "高血压 老年人". Every child must be a TextView, or the cast throws.
     */
    private static String tags(ViewGroup layout) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < layout.getChildCount(); i++) s.append(((TextView) layout.getChildAt(i)).getText()).append(' ');
        return s.toString().trim();
    }

    @Test
    public void residentRowsShowAndEditsAreSaved() {
        UserCurrentProfileActivity a = resident("P9001");
        assertEquals("陈建国", TestApp.text(a, R.id.user_nickname));
        assertEquals("男", TestApp.text(a, R.id.user_sex));
        assertEquals("110105195605010018", TestApp.text(a, R.id.user_idcard));
        assertTrue(((SwitchCompat) a.findViewById(R.id.switch_follow)).isChecked());
        assertEquals("高血压 老年人", tags((ViewGroup) a.findViewById(R.id.autolayout)));

        // The nickname row opens an AlertDialog and the positive button confirms it. The new name
        // must reach both the backend patient record and the user-info cache, not just the view.
        TestApp.click(a.findViewById(R.id.rl_nick_name));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        EditText nick = ChatDoctor.find(d.getWindow().getDecorView(), EditText.class);
        nick.setText("陈国强");
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        assertEquals("陈国强", TestApp.backend.store.find("patients", "P9001").get("name").getAsString());
        assertEquals("陈国强", MyUserInfoCache.getInstance().getUserInfo("P9001").name);

        // Positions 2 and then 0 are tapped. The shown text keeps tap order, and the stored codes
        // "3,1" are each tapped position plus one. Pressing sure must hide the chooser panel.
        TestApp.click(a.findViewById(R.id.rl_save_power));
        ListView states = (ListView) a.findViewById(R.id.shengli_listview);
        states.performItemClick(null, 2, 2);
        states.performItemClick(null, 0, 0);
        TestApp.click(a.findViewById(R.id.sure));
        TestApp.settle();
        assertEquals(View.GONE, a.findViewById(R.id.sheng_li_sta_check).getVisibility());
        assertEquals("哺乳期,备孕期", TestApp.text(a, R.id.doc_sehgnli));
        assertEquals("3,1", TestApp.backend.store.find("patients", "P9001").get("physiological").getAsString());
        // A fresh activity for the same resident has to load the saved states from the backend,
        // because the earlier screen's views play no part.
        UserCurrentProfileActivity again = resident("P9001");
        TestApp.waitFor(() -> "哺乳期,备孕期".equals(TestApp.text(again, R.id.doc_sehgnli)));
    }

    @Test
    public void changedPhoneShowsWhenTheScreenComesBack() {
        UserCurrentProfileActivity a = resident("P9001");
        // The phone edit is saved through the dialog. The test expects the same activity to show
        // the new number after a pause and resume cycle, without being recreated.
        TestApp.click(a.findViewById(R.id.rl_phone));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ChatDoctor.find(d.getWindow().getDecorView(), EditText.class).setText("13900009999");
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        assertEquals("13900009999", TestApp.backend.store.find("patients", "P9001").get("phone").getAsString());
        screen.pause().resume();
        assertEquals("13900009999", TestApp.text(a, R.id.user_phone));
    }

    @Test
    public void pickedAddressShowsWhenTheScreenComesBack() {
        UserCurrentProfileActivity a = resident("P9001");
        TestApp.click(a.findViewById(R.id.rl_address));
        // The address row starts PatientAddressActivity, and next returns that started screen so
        // the test can drive it.
        PatientAddressActivity pick = ChatDoctor.next(a);
        // rows and names are parallel arrays with one entry per address level, province first.
        // Each level is opened, its list is searched for the matching name, and the pick is
        // confirmed with address_sure.
        int[] rows = {R.id.lin_sheng, R.id.lin_shi, R.id.lin_xian, R.id.lin_xiang, R.id.lin_cun};
        String[] names = {"河南省", "郑州市", "中原区", "林山寨街道", "百花路社区"};
        ListView areas = (ListView) pick.findViewById(R.id.address_listview);
        for (int level = 0; level < 5; level++) {
            TestApp.click(pick.findViewById(rows[level]));
            TestApp.settle();
            for (int i = 0; i < areas.getAdapter().getCount(); i++) {
                // Every row is scanned because the area lists come from the backend and the wanted
                // entry has no fixed position. If no name matches, nothing is picked at that
                // level.
                if (names[level].equals(((res_user_address.InfoBean) areas.getAdapter().getItem(i)).getName())) shadowOf(areas).performItemClick(i);
            }
            TestApp.click(pick.findViewById(R.id.address_sure));
        }
        // right_layout saves the full address, and the wait holds until the picker is finishing,
        // so its result intent is set.
        TestApp.click(pick.findViewById(R.id.right_layout));
        TestApp.waitFor(pick::isFinishing);
        // Robolectric does not pass results back by itself. The profile is paused, given the
        // picker's result with RESULT_OK, then resumed, in the order Android uses when returning
        // to an activity.
        screen.pause();
        shadowOf(a).receiveResult(pick.getIntent(), Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        screen.resume();
        assertEquals("河南省郑州市中原区林山寨街道百花路社区", TestApp.text(a, R.id.user_address));
    }

    @Test
    public void rowsOpenTheirScreens() {
        UserCurrentProfileActivity a = resident("P9001");
        // For P9001 the id-card row opens a read-only view with the number in "str". For P9003
        // further down it opens ChangeIdCardActivity with jumpType "0", so the target depends on
        // the resident's record.
        TestApp.click(a.findViewById(R.id.rl_idcard));
        Intent look = shadowOf(a).getNextStartedActivity();
        assertEquals(LookBangDingActivity.class.getName(), look.getComponent().getClassName());
        assertEquals("110105195605010018", look.getStringExtra("str"));

        // Turning off the checked follow switch asks for confirmation first. Only after confirm is
        // FocusPeopleActivity started with tag "guanbi".
        TestApp.click(a.findViewById(R.id.switch_follow));
        ChatDoctor.confirm();
        Intent focus = shadowOf(a).getNextStartedActivity();
        assertEquals(FocusPeopleActivity.class.getName(), focus.getComponent().getClassName());
        assertEquals("guanbi", focus.getStringExtra("tag"));

        TestApp.click(a.findViewById(R.id.rl_address));
        Intent address = shadowOf(a).getNextStartedActivity();
        assertEquals(PatientAddressActivity.class.getName(), address.getComponent().getClassName());
        assertEquals("P9001", address.getStringExtra("username"));
        TestApp.click(a.findViewById(R.id.rl_manzu_ceshi));
        assertEquals(PingguHis.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Opening another resident replaces screen, so this part uses only the other activity's
        // own shadow.
        UserCurrentProfileActivity other = resident("P9003");
        TestApp.click(other.findViewById(R.id.rl_idcard));
        Intent change = shadowOf(other).getNextStartedActivity();
        assertEquals(ChangeIdCardActivity.class.getName(), change.getComponent().getClassName());
        assertEquals("0", change.getStringExtra("jumpType"));
    }

    @Test
    public void ownSpecialityIsSavedOnTheDoctorRecord() throws Exception {
        // The doctor account d9001 with userType YJJK_DOC and isdoc makes the doctor section
        // visible. It is opened without resident(), whose wait on the username row does not apply
        // here.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UserCurrentProfileActivity.class)
                .putExtra("username", "d9001").putExtra("setting", true).putExtra("userType", "YJJK_DOC").putExtra("isdoc", true);
        UserCurrentProfileActivity a = ChatDoctor.open(UserCurrentProfileActivity.class, i);
        assertEquals(View.VISIBLE, a.findViewById(R.id.lin_doc).getVisibility());
        assertEquals("已认证", TestApp.text(a, R.id.user_doc));
        // The speciality row opens an editor prefilled with the current value. Saving through
        // right_layout must finish the editor and write docSkilled both to the doctor record and
        // to the cached own info.
        TestApp.click(a.findViewById(R.id.doc_shanchang));
        DocShanchangOrIntro edit = ChatDoctor.next(a);
        EditText content = (EditText) edit.findViewById(R.id.ed_content);
        assertEquals("高血压", content.getText().toString());
        content.setText("高血压、糖尿病");
        TestApp.click(edit.findViewById(R.id.right_layout));
        TestApp.settle();
        assertTrue(edit.isFinishing());
        assertEquals("高血压、糖尿病", TestApp.backend.store.find("doctors", "d9001").get("docSkilled").getAsString());
        assertEquals("高血压、糖尿病", MyUserInfoCache.getMyinfoBycache().docSkilled);
    }
}
