/*
 * Tests the hypertension follow-up form. It is opened with extras "user" (the patient), "fllowId"
 * (empty for a new form, a stored id to edit), "isUpload" and "taskId". The tests cover prefilling
 * from the latest blood pressure reading and profile-based BMI, saving to the backend's hOrDVisits
 * collection, and the form's rules for identity data, blood pressure, photos, dates and drugs.
 * Every save taps the title bar's right_layout, waits until the activity finishes, then reads the
 * stored record. Readings reach the form three ways: the det_bp store, a posted SuifangEvent, and
 * a local Measurerecord picked through SuiFangChoseEvent.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import de.greenrobot.event.EventBus;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.event.SuifangEvent;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.module_followup.Follow;
import pelravex.com.yihuxi.module_followup.PreviewActivity;
import pelravex.com.yihuxi.module_followup.ScheduleSteps;
import pelravex.com.yihuxi.module_followup.bean.SuiFangChoseEvent;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.xueya.EntryXueya;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HightBloodYaActivityTest {

    /**
     * An empty fllowId opens a blank form; passing a stored record id opens that record for
     * editing, as the second half of the first test does.
     */
    static HightBloodYaActivity open(String patient, String formNo) {
        Intent i = new Intent().putExtra("user", patient).putExtra("fllowId", formNo).putExtra("isUpload", false).putExtra("taskId", "");
        return Robolectric.buildActivity(HightBloodYaActivity.class, i).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Adds a det_bp reading dated 2024-05-01 08:00 with uploaded "0" and returns the stored
     * object; the second test sets further fields on it.
     */
    private static JsonObject reading(String patient, String high, String low, String heart) {
        JsonObject bp = new JsonObject();
        bp.addProperty("patientId", patient);
        bp.addProperty("meaTime", "2024-05-01 08:00");
        bp.addProperty("high", high);
        bp.addProperty("low", low);
        bp.addProperty("heartRate", heart);
        bp.addProperty("uploaded", "0");
        return TestApp.backend.store.add("det_bp", bp);
    }

    @Test
    public void newFollowUpIsSavedShownInTheHistoryAndEditedInPlace() {
        TestApp.login("d4001");
        reading("P4001", "135", "85", "72");
        HightBloodYaActivity form = open("P4001", "");
        // The reading and the profile-based BMI arrive separately, so both are awaited before any
        // assertion.
        TestApp.waitFor(() -> "135".equals(text(form, R.id.xue_ya_hight)) && "22.86".equals(text(form, R.id.weight_BMI)));
        assertEquals("85", text(form, R.id.xue_ya_low));
        assertEquals("刘医生", text(form, R.id.suifang_doctor));
        ((CheckBox) form.findViewById(R.id.tou_tong)).setChecked(true);
        // Fills slot 1 with unit position 4, frequency position 1 and route position 0. The slot
        // text then lists name, dose with unit, and frequency, separated by commas.
        Follow.addDrug(form, R.id.lin_drug1, "硝苯地平缓释片", "1", 4, 1, 0);
        assertEquals("硝苯地平缓释片,1 片,一日两次", text(form, R.id.tx_drug1));
        // A photo is required for an in-person save (see the third test), so one is taken before
        // saving.
        ScheduleSteps.photo(form, (GridView) form.findViewById(R.id.photo_grid));
        TestApp.click(form.findViewById(R.id.right_layout));
        TestApp.waitFor(form::isFinishing);

        List<JsonObject> saved = Follow.stored("hOrDVisits");
        assertEquals(1, saved.size());
        JsonObject v = saved.get(0);
        assertEquals("0", v.get("followupType").getAsString());
        assertEquals("1", v.get("symptom").getAsString());
        assertEquals("135", v.get("bloodPressureHigh").getAsString());
        // drugsJson is a JSON string nested inside the record, so the unit field is checked as a
        // substring.
        assertTrue(v.get("drugsJson").getAsString().contains("\"DRUG_DOSE_UNIT\":\"片\""));
        // The record stores the server path of the uploaded image, not a local file.
        assertTrue(v.get("imagesUrl").getAsString().startsWith("/upload/"));

        // The record id serves as the form number passed back in fllowId to edit the visit.
        String formNo = v.get("id").getAsString();
        HightBloodYaActivity edit = open("P4001", formNo);
        TestApp.waitFor(() -> "135".equals(text(edit, R.id.xue_ya_hight)) && "22.86".equals(text(edit, R.id.weight_BMI)));
        assertEquals("高血压随访修改", text(edit, R.id.title));
        assertTrue(((CheckBox) edit.findViewById(R.id.tou_tong)).isChecked());
        assertFalse(((CheckBox) edit.findViewById(R.id.wu_zheng_zhuang)).isChecked());
        assertEquals("硝苯地平缓释片,1片,一日两次", text(edit, R.id.tx_drug1));
        GridView grid = edit.findViewById(R.id.photo_grid);
        // Two cells: the saved photo plus the trailing add cell that ScheduleSteps.photo taps.
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        Intent preview = shadowOf(edit).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives the stored server path under "Imginternet".
        assertEquals(v.get("imagesUrl").getAsString(), preview.getStringExtra("Imginternet"));
        Robolectric.buildActivity(PreviewActivity.class, preview).setup();
        // Deleting the only photo leaves just the add cell, so the count drops to 1.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.img_delete).performClick();
        assertEquals(1, grid.getAdapter().getCount());
        ScheduleSteps.photo(edit, grid);
        ((RadioButton) edit.findViewById(R.id.hight_blood_tow)).setChecked(true);
        TestApp.click(edit.findViewById(R.id.right_layout));
        TestApp.waitFor(edit::isFinishing);
        // Editing updates the record in place. There is still one record with the same id, now
        // with a different image path and the drug route stored as text.
        assertEquals(1, Follow.stored("hOrDVisits").size());
        JsonObject again = Follow.stored("hOrDVisits").get(0);
        assertEquals(formNo, again.get("id").getAsString());
        assertEquals("1", again.get("bloodPressureGrade").getAsString());
        assertTrue(again.get("imagesUrl").getAsString().startsWith("/upload/"));
        assertFalse(again.get("imagesUrl").getAsString().equals(v.get("imagesUrl").getAsString()));
        assertTrue(again.get("drugsJson").getAsString().contains("\"DRUG_ROUTE_CODE\":\"口服\""));
    }

    @Test
    public void theLatestReadingIsPrefilledThoughItsServerIdSortsFirstAsText() {
        TestApp.login("d4001");
        // The older reading gets server id "9" and the newer one "10". As text, "10" sorts before
        // "9", so the form must still choose the reading measured on 2024-05-02.
        reading("P4001", "150", "96", "70").addProperty("id", "9");
        HightBloodYaActivity first = open("P4001", "");
        // The first form is awaited so the older reading is shown before the newer one is stored.
        TestApp.waitFor(() -> "150".equals(text(first, R.id.xue_ya_hight)));
        JsonObject newer = reading("P4001", "128", "80", "68");
        newer.addProperty("id", "10");
        newer.addProperty("meaTime", "2024-05-02 08:00");
        HightBloodYaActivity form = open("P4001", "");
        // settle runs all pending work, so the assertions read the final prefilled values.
        TestApp.settle();
        assertEquals("128", text(form, R.id.xue_ya_hight));
        assertEquals("80", text(form, R.id.xue_ya_low));
    }

    @Test
    public void saveNeedsTheIdCardABloodPressureAndAPhotoUnlessByPhone() {
        TestApp.login("d4001");
        // P4004 lacks identity data, so saving shows a dialog whose positive button opens the
        // profile screen instead of saving.
        HightBloodYaActivity noCard = open("P4004", "");
        TestApp.click(noCard.findViewById(R.id.right_layout));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("该患者的身份信息不完善", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        TestApp.click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent profile = shadowOf(noCard).getNextStartedActivity();
        assertEquals(UserCurrentProfileActivity.class.getName(), profile.getComponent().getClassName());

        HightBloodYaActivity form = open("P4002", "");
        // P4002 has no stored reading, so only the BMI is awaited, and the first save attempt
        // fails on the empty blood pressure.
        TestApp.waitFor(() -> "21.48".equals(text(form, R.id.weight_BMI)));
        TestApp.click(form.findViewById(R.id.right_layout));
        assertEquals("血压值不可为空！", ShadowToast.getTextOfLatestToast());
        SuifangEvent e = new SuifangEvent();
        e.h = "128";
        e.l = "80";
        e.heart = "70";
        e.date = "2024-05-02 09:00";
        // The event fills the blood pressure fields directly; its date becomes the record's
        // bloodPressureDate.
        EventBus.getDefault().post(e);
        TestApp.click(form.findViewById(R.id.right_layout));
        assertEquals("请添加随访图片", ShadowToast.getTextOfLatestToast());
        ((RadioButton) form.findViewById(R.id.dian_hua)).setChecked(true);
        TestApp.click(form.findViewById(R.id.right_layout));
        TestApp.waitFor(form::isFinishing);
        JsonObject v = Follow.stored("hOrDVisits").get(0);
        assertEquals("2", v.get("followupWay").getAsString());
        // bloodPressure holds the low value, 80, while bloodPressureHigh holds the high one.
        assertEquals("80", v.get("bloodPressure").getAsString());
        assertEquals("2024-05-02 09:00", v.get("bloodPressureDate").getAsString());
    }

    @Test
    public void bmiFollowsTheProfileHeightAndTheNextDateCannotPrecedeTheVisit() {
        TestApp.login("d4001");
        HightBloodYaActivity form = open("P4001", "");
        TestApp.waitFor(() -> "22.86".equals(text(form, R.id.weight_BMI)));
        ((EditText) form.findViewById(R.id.jian_yi_ti_zheng_wight)).setText("65");
        // The advised-weight field recomputes its own BMI field as soon as its text changes.
        // Clearing the current weight empties the current BMI instead of showing zero.
        assertEquals("21.22", text(form, R.id.jian_yi_ti_zheng_wightBMI));
        ((EditText) form.findViewById(R.id.ti_zheng_weight)).setText("");
        assertEquals("", text(form, R.id.weight_BMI));

        TestApp.click(form.findViewById(R.id.check_date_hight));
        Follow.pickDate(2024, 1, 31);
        // The default next date is derived from the visit date: 2024-01-31 gives 2024-04-30.
        assertEquals("2024-01-31", text(form, R.id.now_sui_fang_date));
        assertEquals("2024-04-30", text(form, R.id.next_sui_fang_date));
        TestApp.click(form.findViewById(R.id.check_date_low));
        Follow.pickDate(2024, 1, 30);
        // A next date before the visit date is rejected with a toast, and the previous next date
        // stays.
        assertEquals("下次随访时间不能早于当前！", ShadowToast.getTextOfLatestToast());
        assertEquals("2024-04-30", text(form, R.id.next_sui_fang_date));
        TestApp.click(form.findViewById(R.id.check_date_low));
        Follow.pickDate(2024, 2, 15);
        assertEquals("2024-02-15", text(form, R.id.next_sui_fang_date));
    }

    @Test
    public void threeDrugSlotsAreFilledThroughTheDialogAndDeletedByLongPress() {
        TestApp.login("d4001");
        HightBloodYaActivity form = open("P4001", "");
        TestApp.click(form.findViewById(R.id.lin_drug1));
        android.app.Dialog drug = ShadowDialog.getLatestDialog();
        // Tapping the name field starts the drug search screen rather than allowing typing.
        drug.findViewById(R.id.medication_name).performClick();
        assertEquals(pelravex.com.yihuxi.moudlemedication.SearchDrugActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        drug.findViewById(R.id.tx_ok).performClick();
        // Confirming without a drug shows this toast and does not fill the slot.
        assertEquals("请填写完整用药信息！", ShadowToast.getTextOfLatestToast());
        drug.dismiss();

        Follow.addDrug(form, R.id.lin_drug1, "卡托普利", "25", 1, 2, 0);
        Follow.addDrug(form, R.id.lin_drug2, "氢氯噻嗪", "12.5", 1, 0, 0);
        Follow.addDrug(form, R.id.lin_drug3, "阿司匹林", "100", 1, 0, 0);
        // Unit position 1 gives "mg"; frequency positions 2 and 0 give the two labels shown.
        assertEquals("卡托普利,25 mg,一日三次", text(form, R.id.tx_drug1));
        assertEquals("阿司匹林,100 mg,一日一次", text(form, R.id.tx_drug3));
        // Long-pressing a slot opens a menu whose item 0 clears only that slot; slot 2 keeps its
        // drug.
        form.findViewById(R.id.lin_drug1).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("", text(form, R.id.tx_drug1));
        assertEquals("氢氯噻嗪,12.5 mg,一日一次", text(form, R.id.tx_drug2));
    }

    @Test
    public void measuringDevicesAndStoredReadingsFillTheBloodPressure() throws Exception {
        TestApp.login("d4001");
        HightBloodYaActivity form = open("P4001", "");
        TestApp.click(form.findViewById(R.id.go_toceliang));
        // go_toceliang opens a device chooser whose first entry starts the blood pressure entry
        // screen.
        android.app.Dialog devices = ShadowDialog.getLatestDialog();
        assertEquals("请选择血压测量设备", ((TextView) devices.findViewById(R.id.tv_title)).getText().toString());
        devices.findViewById(R.id.tv_celiang1).performClick();
        assertEquals(EntryXueya.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // The history link starts BloodHistory; the chosen reading then arrives as a
        // SuiFangChoseEvent carrying the local record id.
        TestApp.click(form.findViewById(R.id.lin_chose_hisdata));
        assertEquals(BloodHistory.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        Measurerecord m = new Measurerecord();
        m.type = 0;
        m.username = "P4001";
        m.highhanded = "142";
        m.lowpressure = "91";
        m.heartrate = "66";
        m.date = "2024-04-01 07:30";
        // The record is created in the local database before the event is posted because the form
        // looks it up by that id; the event uses the id the record has after create.
        DataBaseHelper.getHelper(form).getMeasureDao().create(m);
        EventBus.getDefault().post(new SuiFangChoseEvent("" + m.id));
        assertEquals("142", text(form, R.id.xue_ya_hight));
        assertEquals("91", text(form, R.id.xue_ya_low));
        assertEquals("2024-04-01 07:30", text(form, R.id.xueya_date));
        // Tapping ti_zheng_rl toggles the ti_zheng section: it starts visible and one tap hides
        // it.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ti_zheng).getVisibility());
        TestApp.click(form.findViewById(R.id.ti_zheng_rl));
        assertEquals(View.GONE, form.findViewById(R.id.ti_zheng).getVisibility());
    }
}
