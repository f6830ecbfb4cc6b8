/*
 * Robolectric tests for FocusPeopleActivity that drive its focus-group switches, the missing-date
 * check and the recovery-date picker for patient P9001. They then check what the screen returns,
 * what the backend store holds for the patient and what the user cache holds. JUnit runs signIn
 * before each test, so the doctor is logged in and the residents are loaded before the screen is
 * opened through ChatDoctor.open.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.SwitchCompat;

import com.google.gson.JsonArray;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.moudleaccount.bean.ResidentPostBean;
import pelravex.com.yihuxi.nim_chat.ChatDoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FocusPeopleActivityTest {

    @Before
    public void signIn() {
        ChatDoctor.login();
        ChatDoctor.loadResidents();
    }

    /**
     * Casts the view with the given id to SwitchCompat; if the layout puts another widget type
     * there, the test fails with ClassCastException.
     */
    private static SwitchCompat sw(FocusPeopleActivity a, int id) {
        return (SwitchCompat) a.findViewById(id);
    }

    @Test
    public void focusGroupsAreSavedAndReturnedToTheProfile() {
        // Opens the screen for patient P9001 with an empty tag extra; the next assertions require
        // the gao and lao switches to start checked and the gao label to read 高血压.
        FocusPeopleActivity a = ChatDoctor.open(FocusPeopleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FocusPeopleActivity.class).putExtra("patientId", "P9001").putExtra("tag", ""));
        assertTrue(sw(a, R.id.swith_gao).isChecked());
        assertTrue(sw(a, R.id.swith_lao).isChecked());
        assertEquals("高血压", TestApp.text(a, R.id.tv_gao));

        sw(a, R.id.swith_yun).setChecked(true);
        assertFalse(sw(a, R.id.swith_lao).isChecked()); // 孕产妇 and 老年人 exclude each other
        // With gao now switched off and no recovery date chosen yet, tapping confirm must show the
        // toast asking for the 高血压 recovery time.
        sw(a, R.id.swith_gao).setChecked(false);
        TestApp.click(a.findViewById(R.id.tv_sure));
        assertEquals("请设置高血压的康复时间", ShadowToast.getTextOfLatestToast());

        TestApp.click(a.findViewById(R.id.bt_gao));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so year 2024, month 0, day 2 must show as the
        // text 2024-01-02 in tv_gaotime.
        picker.updateDate(2024, 0, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets work posted by the positive-button click run before the date
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2024-01-02", TestApp.text(a, R.id.tv_gaotime));

        TestApp.click(a.findViewById(R.id.tv_sure));
        TestApp.settle();
        // Result code 6 is what the screen sets when a confirm succeeds; the result intent carries
        // the reason string and the focus list.
        assertEquals(6, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        // Only type 4 appears in followreason, while the saved list keeps two entries: type 1 with
        // status 1 and the chosen recovery date, and type 4.
        assertEquals("4,", result.getStringExtra("followreason"));
        @SuppressWarnings("unchecked")
        List<ResidentPostBean.FocusFollow> list = (List<ResidentPostBean.FocusFollow>) result.getSerializableExtra("listFocus");
        assertEquals(2, list.size());
        // The first saved entry's type, status and recoveryTime are joined with spaces, so one
        // assertion covers all three fields.
        JsonArray saved = TestApp.backend.store.find("patients", "P9001").getAsJsonArray("focusFollow");
        assertEquals("1 1 2024-01-02", saved.get(0).getAsJsonObject().get("type").getAsString() + " "
                + saved.get(0).getAsJsonObject().get("status").getAsString() + " " + saved.get(0).getAsJsonObject().get("recoveryTime").getAsString());
        assertEquals("4", saved.get(1).getAsJsonObject().get("type").getAsString());
        // The cached user info must also hold both entries, so other screens reading the cache see
        // the saved groups.
        assertEquals(2, MyUserInfoCache.getInstance().getUserInfo("P9001").focusFollow.size());
    }
}
