/*
 * Robolectric tests create resident records in CreateResidentActivity, which holds a householder
 * form and a family-member form as fragments 0 and 1, switched by radio buttons. Tests tap rows
 * that open value dialogs, fill the name and ID card, save through to RegOverForPa and check the
 * patient row in the backend store. The ID card number fills in birth date and sex. Other tests
 * check that recreation keeps one fragment of each kind, and that bad ID cards and phone numbers
 * are refused. Another checks that a scanned card fills the form through IdCardScanActivity and
 * the OCR camera.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.module_familydoc.FamilyDoc_Sign_Demo;
import pelravex.com.yihuxi.module_idscan.IdCardScanActivity;
import pelravex.com.yihuxi.module_followup.UserFollowUpList;
import pelravex.com.yihuxi.module_idscan.IdCardScanActivity;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateResidentActivityTest {
    /**
     * Rebuilt before each test by open, with doctor d3001 logged in.
     */
    private CreateResidentActivity screen;

    @Before
    public void open() {
        TestApp.login("d3001");
        screen = Robolectric.buildActivity(CreateResidentActivity.class).setup().get();
    }

    /**
     * The view of the fragment at that position in the support fragment manager: 0 is the
     * householder form, 1 the member form.
     */
    private View form(int index) {
        Fragment f = screen.getSupportFragmentManager().getFragments().get(index);
        return f.getView();
    }

    /**
     * The latest AlertDialog shown, which is the one the last tap opened, or null before any.
     */
    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Taps a row that asks for a value and types the value into the dialog. */
    private static void input(View row, String text) {
        // The dialog's view must be an EditText, or the cast fails.
        TestApp.click(row);
        ((EditText) shadowOf(dialog()).getView()).setText(text);
        TestApp.click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static String text(View form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    /**
     * Taps next and requires the next started activity to be RegOverForPa; the returned Intent
     * carries username and subaccount.
     */
    private Intent save(View form) {
        TestApp.click(form.findViewById(R.id.btn_next));
        Intent next = TestApp.nextIntent(screen);
        assertEquals(RegOverForPa.class.getName(), TestApp.target(next));
        return next;
    }

    @Test
    public void householderIsArchivedWithFocusGroupAndSummaryLeadsOn() {
        View form = form(0);
        ((EditText) form.findViewById(R.id.ed_user)).setText("王小明");
        // In the ID number digits 7 to 14 are the birth date and the 17th digit's parity is the
        // sex: 410102198503150052 has 19850315 and 5, which is odd, so male.
        input(form.findViewById(R.id.ed_idcard), "410102198503150052");
        assertEquals("1985-03-15", text(form, R.id.ed_birth));
        assertEquals("男", text(form, R.id.ed_sex));
        input(form.findViewById(R.id.ed_phone), "13900003100");
        input(form.findViewById(R.id.rl_high), "172");
        TestApp.click(form.findViewById(R.id.btn_up));
        ResidentFormFragment f = (ResidentFormFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // followBean is filled in after btn_up, so the test waits for it before opening the
        // focus-group picker behind autolayout.
        TestApp.waitFor(() -> f.followBean != null);
        TestApp.click(form.findViewById(R.id.autolayout));
        // Item 0 is saved as focusFollow type 1.
        shadowOf(dialog()).clickOnItem(0);
        TestApp.click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent over = save(form);

        // The new patient is found by the Intent's username. Male is stored as sex 0, fid equals
        // the patient's own id for a householder, and managerId is the logged-in doctor.
        JsonObject p = TestApp.backend.store.find("patients", over.getStringExtra("username"));
        assertEquals("1985-03-15", p.get("birthday").getAsString());
        assertEquals("0", p.get("sex").getAsString());
        assertEquals(p.get("id").getAsString(), p.get("fid").getAsString());
        assertEquals("d3001", p.get("managerId").getAsString());
        assertEquals("建设路社区", p.get("villageName").getAsString());
        assertEquals("1", p.getAsJsonArray("focusFollow").get(0).getAsJsonObject().get("type").getAsString());
        // subaccount 0 marks a householder and 1 a member.
        assertEquals("0", over.getStringExtra("subaccount"));

        RegOverForPa summary = Robolectric.buildActivity(RegOverForPa.class, over).setup().get();
        // The summary loads the record number asynchronously, so the test waits for the JD prefix.
        // Each button then starts its own screen: signing, follow-up list, measuring and the
        // profile.
        TestApp.waitFor(() -> ((TextView) summary.findViewById(R.id.tv_code)).getText().toString().startsWith("档案编号：JD"));
        assertEquals("去签约", ((TextView) summary.findViewById(R.id.btn_sign)).getText().toString());
        TestApp.click(summary.findViewById(R.id.btn_sign));
        assertEquals(FamilyDoc_Sign_Demo.class.getName(), TestApp.target(TestApp.nextIntent(summary)));
        TestApp.click(summary.findViewById(R.id.btn_followup));
        assertEquals(UserFollowUpList.class.getName(), TestApp.target(TestApp.nextIntent(summary)));
        TestApp.click(summary.findViewById(R.id.btn_celiang));
        assertEquals(HealthJiance.class.getName(), TestApp.target(TestApp.nextIntent(summary)));
        TestApp.click(summary.findViewById(R.id.lin_userdetail));
        assertEquals(UserOtherProfileActivity.class.getName(), TestApp.target(TestApp.nextIntent(summary)));
    }

    @Test
    public void familyMemberJoinsTheHouseholder() {
        // rb_member shows form 1. The householder dialog appears only after loading, so the test
        // waits for its title before taking item 0, which the saved fid shows to be P3001.
        TestApp.click(screen.findViewById(R.id.rb_member));
        View form = form(1);
        TestApp.click(form.findViewById(R.id.tv_huzhu));
        TestApp.waitFor(() -> dialog() != null && "选择户主".contentEquals(shadowOf(dialog()).getTitle()));
        shadowOf(dialog()).clickOnItem(0);
        TestApp.click(form.findViewById(R.id.tv_guanxi));
        ListView relations = (ListView) form.findViewById(R.id.famile_relation_listview);
        // The relation list also fills asynchronously; item 0 is the spouse entry.
        TestApp.waitFor(() -> relations.getAdapter() != null && relations.getAdapter().getCount() > 0);
        shadowOf(relations).performItemClick(0);
        TestApp.click(form.findViewById(R.id.family_sure));
        assertEquals("配偶", text(form, R.id.tv_guanxi));
        ((EditText) form.findViewById(R.id.ed_user)).setText("赵二嫂");
        // The 17th digit is 2, which is even, so female.
        input(form.findViewById(R.id.ed_idcard), "410102196208080026");
        assertEquals("女", text(form, R.id.ed_sex));
        Intent over = save(form);

        JsonObject p = TestApp.backend.store.find("patients", over.getStringExtra("username"));
        // A member's fid points to its householder and familyName stores the relation. The new
        // patient becomes the first of the householder's childUsers.
        assertEquals("P3001", p.get("fid").getAsString());
        assertEquals("配偶", p.get("familyName").getAsString());
        assertEquals("1", over.getStringExtra("subaccount"));
        assertEquals(p.get("id").getAsString(), TestApp.backend.store.find("patients", "P3001")
                .getAsJsonArray("childUsers").get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void aTurnedScreenKeepsOneFormOfEachKind() {
        // The member form is shown, then the activity is recreated as on rotation. Restored
        // fragments must not be joined by new ones, so there are still exactly two, and the
        // householder radio must show 0 and hide 1.
        ActivityController<CreateResidentActivity> controller = Robolectric.buildActivity(CreateResidentActivity.class).setup();
        TestApp.click(controller.get().findViewById(R.id.rb_member));
        screen = controller.recreate().get();
        assertEquals(2, screen.getSupportFragmentManager().getFragments().size());
        TestApp.click(screen.findViewById(R.id.rb_householder));
        assertTrue(!screen.getSupportFragmentManager().getFragments().get(0).isHidden());
        assertTrue(screen.getSupportFragmentManager().getFragments().get(1).isHidden());
    }

    @Test
    public void idCardGivesBirthAndSexAndIsChecked() {
        // birthOf accepts an X check digit. sexOf gives 0 for an odd 17th digit (5) and 1 for an
        // even one (6). birthOf returns null for February 30 and for 17 digits.
        assertEquals("1985-03-15", ResidentFormFragment.birthOf("41010219850315005X"));
        assertEquals("0", ResidentFormFragment.sexOf("410102198503150052"));
        assertEquals("1", ResidentFormFragment.sexOf("410102198503150062"));
        assertNull(ResidentFormFragment.birthOf("410102198502300052"));
        assertNull(ResidentFormFragment.birthOf("41010219850315005"));

        View form = form(0);
        ((EditText) form.findViewById(R.id.ed_user)).setText("王小明");
        // An impossible date leaves birth empty, and next is refused with the ID-card toast.
        input(form.findViewById(R.id.ed_idcard), "410102198502300052");
        assertEquals("", text(form, R.id.ed_birth));
        TestApp.click(form.findViewById(R.id.btn_next));
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        input(form.findViewById(R.id.ed_idcard), "410102196002030031"); // P3001's card
        // A 6-digit phone is refused with the phone toast.
        input(form.findViewById(R.id.ed_phone), "139000");
        TestApp.click(form.findViewById(R.id.btn_next));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        input(form.findViewById(R.id.ed_phone), "13900003101");
        TestApp.click(form.findViewById(R.id.btn_next));
        // With a valid phone the already-archived answer comes from the server asynchronously, and
        // the screen must stay open.
        TestApp.waitFor(() -> "该身份证号已建档".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void scannedCardFillsNameNumberBirthAndSex() throws Exception {
        // ImageIO encodes a real 8×8 JPEG on the JVM. OCR.feedCard gets it with the fields to
        // report: name, sex, birth as yyyyMMdd, address and number.
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        OCR.feedCard(jpeg.toByteArray(), "李秀英", "女", "19700512", "郑州市建设路8号", "410102197005120048");
        View form = form(0);
        TestApp.click(form.findViewById(R.id.img_scan));
        IdCardScanActivity scan = TestApp.next(screen);
        // The scan screen starts the camera for a result. The test opens CameraActivity with that
        // Intent, presses its positive button and passes the camera's result code and Intent back,
        // after which the scan screen finishes.
        ShadowActivity.IntentForResult shot = shadowOf(scan).getNextStartedActivityForResult();
        CameraActivity camera = TestApp.open(CameraActivity.class, shot.intent);
        TestApp.click(camera.findViewById(android.R.id.button1));
        shadowOf(scan).receiveResult(shot.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        TestApp.waitFor(scan::isFinishing);
        assertEquals("李秀英", text(form, R.id.ed_user));
        assertEquals("410102197005120048", text(form, R.id.ed_idcard));
        // Birth 19700512 must be shown as 1970-05-12.
        assertEquals("1970-05-12", text(form, R.id.ed_birth));
        assertEquals("女", text(form, R.id.ed_sex));
    }
}
