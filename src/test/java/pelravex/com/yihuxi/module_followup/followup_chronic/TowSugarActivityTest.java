/*
 * Tests the type 2 diabetes follow-up form. newForm builds the intent for a new visit, and reading
 * seeds a glucose row into the fake backend's "det_bs" store before the form opens. The first test
 * checks that the seeded reading and the BMI are prefilled, and that insulin text, the HbA1c date,
 * the low-sugar choice and a drug are saved into "hOrDVisits". It then uses Launch to reopen that
 * record for editing and checks that saving again adds no second record. The second test opens the
 * glucose history from the form, and the third checks the required-glucose and required-photo
 * toasts and that a glucose event posted on EventBus fills the field.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.event.SuifangEvent;
import pelravex.com.yihuxi.module_followup.Follow;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelravex.com.yihuxi.module_followup.followup_chronic.HightBloodYaActivityTest.text;

@RunWith(RobolectricTestRunner.class)
public class TowSugarActivityTest {

    private static TowSugarActivity open(Intent i) {
        return Robolectric.buildActivity(TowSugarActivity.class, i).setup().get();
    }

    private static Intent newForm(String patient) {
        return new Intent().putExtra("user", patient).putExtra("fllowId", "").putExtra("isUpload", false).putExtra("taskId", "");
    }

    /**
     * The row carries both a text time and a millisecond time; the form shows the text time as the
     * test date.
     */
    private static void reading(String patient, String sugar) {
        JsonObject bs = new JsonObject();
        bs.addProperty("patientId", patient);
        bs.addProperty("meaTime", "2024-05-01 07:00");
        bs.addProperty("meaMillTime", "1714518000000");
        bs.addProperty("sugar", sugar);
        bs.addProperty("uploaded", "0");
        TestApp.backend.store.add("det_bs", bs);
    }

    @Test
    public void newFollowUpKeepsGlucoseInsulinAndDrugsThroughAnEdit() {
        TestApp.login("d4001");
        reading("P4001", "6.4");
        TowSugarActivity form = open(newForm("P4001"));
        // Both the seeded glucose and the BMI "22.86" arrive after setup, so the test waits for
        // both.
        TestApp.waitFor(() -> "6.4".equals(text(form, R.id.ed_xuetang)) && "22.86".equals(text(form, R.id.weight_BMI)));
        assertEquals("2024-05-01 07:00", text(form, R.id.tx_xuetang_test_date));
        ((EditText) form.findViewById(R.id.ed_drug_4)).setText("门冬胰岛素");
        ((EditText) form.findViewById(R.id.ed_drug_5)).setText("每日三次，每次8单位");
        ((EditText) form.findViewById(R.id.tang_hua_xue_hong_dan_bai_edt)).setText("6.5");
        TestApp.click(form.findViewById(R.id.lin_chose_xuehongdanbai_date));
        // The month argument 4 ends up as "04" in the stored checkDate "2024-04-20".
        Follow.pickDate(2024, 4, 20);
        ((RadioButton) form.findViewById(R.id.low_blood_sugar_fan_ying_ouer)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.dian_hua)).setChecked(true);
        // Fills the first drug slot; it is stored with dose unit "g" and reloads as
        // "二甲双胍,0.5g,一日两次".
        Follow.addDrug(form, R.id.lin_drug1, "二甲双胍", "0.5", 0, 1, 0);
        TestApp.click(form.findViewById(R.id.right_layout));
        TestApp.waitFor(form::isFinishing);

        JsonObject v = Follow.stored("hOrDVisits").get(0);
        // Choosing dian_hua is stored as followupType "1".
        assertEquals("1", v.get("followupType").getAsString());
        assertEquals("6.4", v.get("fastingGlucose").getAsString());
        assertEquals("每日三次，每次8单位", v.get("insulinPerDose").getAsString());
        // The whole insulin dose text went to insulinPerDose, so the frequency field stays an
        // empty string.
        assertEquals("", v.get("insulinUsingFreq").getAsString());
        assertEquals("2024-04-20", v.get("checkDate").getAsString());
        // The low_blood_sugar_fan_ying_ouer choice is stored as rhg "1".
        assertEquals("1", v.get("rhg").getAsString());
        assertTrue(v.get("drugsJson").getAsString().contains("\"DRUG_DOSE_UNIT\":\"g\""));

        // Launch only records the intent on the first activity, so the edit form is built from the
        // next started intent.
        TowSugarActivity.Launch(form, "P4001", "", "", v.get("id").getAsString(), "");
        TowSugarActivity edit = open(shadowOf(form).getNextStartedActivity());
        TestApp.waitFor(() -> "6.4".equals(text(edit, R.id.ed_xuetang)));
        // Opening with a record id switches the title to the edit form.
        assertEquals("2型糖尿病随访修改", text(edit, R.id.title));
        assertEquals("门冬胰岛素", text(edit, R.id.ed_drug_4));
        assertEquals("2024-04-20", text(edit, R.id.check_test_date));
        assertEquals("二甲双胍,0.5g,一日两次", text(edit, R.id.tx_drug1));
        assertTrue(((RadioButton) edit.findViewById(R.id.low_blood_sugar_fan_ying_ouer)).isChecked());
        TestApp.settle(); // the resident's profile (his ID card) has come
        TestApp.click(edit.findViewById(R.id.right_layout));
        TestApp.waitFor(edit::isFinishing);
        // One record with the same id means the edit replaced the visit.
        assertEquals(1, Follow.stored("hOrDVisits").size());
        assertEquals(v.get("id"), Follow.stored("hOrDVisits").get(0).get("id"));
    }

    @Test
    public void theHistoryListsTheGlucoseReadings() {
        TestApp.login("d4001");
        reading("P4001", "7.2");
        TowSugarActivity form = open(newForm("P4001"));
        TestApp.waitFor(() -> "7.2".equals(text(form, R.id.ed_xuetang)));
        // These static fields bound the history window, and 2024-05-01 falls inside 2024-04-01 to
        // 2024-05-31; being static, they stay set for later tests.
        BloodHistory.start = "2024-04-01";
        BloodHistory.today = "2024-05-31";
        TestApp.click(form.findViewById(R.id.lin_chose_hisdata));
        BloodHistory his = TestApp.next(form);
        ListView list = (ListView) his.findViewById(R.id.lv_his);
        assertEquals(1, list.getCount());
        // Each row is the time, four spaces, the value and the unit "mmol/L".
        assertEquals("2024-05-01 07:00    7.2mmol/L", list.getItemAtPosition(0));
    }

    @Test
    public void glucoseIsRequiredAndAMeasuredReadingFillsIt() {
        TestApp.login("d4001");
        TowSugarActivity form = open(newForm("P4002"));
        // P4002 has no seeded reading, so only the BMI is awaited and the glucose field stays
        // empty.
        TestApp.waitFor(() -> "21.48".equals(text(form, R.id.weight_BMI)));
        TestApp.click(form.findViewById(R.id.right_layout));
        // Glucose is checked before the photo, so its toast comes first.
        assertEquals("血糖值不可为空！", ShadowToast.getTextOfLatestToast());
        TestApp.click(form.findViewById(R.id.go_toceliang));
        android.app.Dialog devices = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The first device choice in the dialog starts the EntryXuetang measurement screen.
        devices.findViewById(R.id.tv_celiang1).performClick();
        assertEquals(pelravex.com.yihuxi.modulepinggu.xuetang.EntryXuetang.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        SuifangEvent e = new SuifangEvent();
        e.bs = "5.67";
        e.date = "2024-05-03 07:10";
        // A posted SuifangEvent fills the glucose field with one decimal, so 5.67 shows as 5.7.
        EventBus.getDefault().post(e);
        assertEquals("5.7", text(form, R.id.ed_xuetang));
        TestApp.click(form.findViewById(R.id.right_layout));
        // With glucose filled, saving now stops on the missing follow-up photo.
        assertEquals("请添加随访图片", ShadowToast.getTextOfLatestToast());
    }
}
