/*
 * Checks the severe mental disorder follow-up form end to end. A new form, opened with an empty
 * form number, is filled by checking buttons whose ids are looked up by name, and a drug is added.
 * Saving stores a "dmsmiVisits" record whose codes and JSON fields are asserted. Opening the form
 * again with that record's smiFormNo loads the same choices under an edit title, and a second save
 * replaces the record instead of adding one.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.module_followup.Follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pelravex.com.yihuxi.module_followup.followup_chronic.HightBloodYaActivityTest.text;

@RunWith(RobolectricTestRunner.class)
public class SevereMentaldiseaseFollowActivityTest {
    /**
     * Most button ids share this prefix, so the loops below list them by suffix.
     */
    private static final String P = "act_severe_mentaldisease_follow_";

    private static SevereMentaldiseaseFollowActivity open(String formNo) {
        // The extras use the keys "user" and "fllowId" exactly as spelled here; an empty form
        // number opens a new visit.
        Intent i = new Intent().putExtra("user", "P4002").putExtra("fllowId", formNo).putExtra("isUpload", false).putExtra("taskId", "");
        return Robolectric.buildActivity(SevereMentaldiseaseFollowActivity.class, i).setup().get();
    }

    private static CompoundButton button(Activity a, String name) {
        // Resolves the id from its resource name, letting the loops address buttons without R
        // constants.
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    @Test
    public void newFollowUpIsSavedAndOpensAgainWithWhatWasChosen() {
        TestApp.login("d4001");
        SevereMentaldiseaseFollowActivity form = open("");
        // The visiting doctor's name is already filled before any input.
        assertEquals("刘医生", text(form, R.id.sui_fang_doc));
        for (String b : new String[]{"dian_hua", "rb_danger_level3", P + "sleep_rb_lianghao", P + "diet_rb_yiban",
                P + "now_cb_huanjue", P + "now_cb_qita", P + "shehuigongneng_rb_geren_yiban", P + "shehuigongneng_rb_gongzuo_no"}) {
            button(form, b).setChecked(true);
        }
        ((EditText) form.findViewById(R.id.act_severe_mentaldisease_follow_now_cb_ed)).setText("失眠");
        ((CheckBox) form.findViewById(R.id.act_severe_mentaldisease_follow_jiatingyingxiang_cb_no)).setChecked(false);
        ((EditText) form.findViewById(R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_qingdu)).setText("1");
        // Fills the first drug slot; the stored drugs JSON later shows route "注射" and the edit
        // form renders it as "利培酮,2mg,一日一次".
        Follow.addDrug(form, R.id.lin_drug1, "利培酮", "2", 1, 0, 2);
        TestApp.click(form.findViewById(R.id.right_layout));
        TestApp.waitFor(form::isFinishing);

        JsonObject v = Follow.stored("dmsmiVisits").get(0);
        assertEquals("0", v.get("isDeath").getAsString());
        // Choosing rb_danger_level3 is stored as risk code "2", and sleep_rb_lianghao as sleep
        // code "1".
        assertEquals("2", v.get("riskAssessment").getAsString());
        assertEquals("1", v.get("sleepQualityCode").getAsString());
        // Text typed beside the symptom boxes is stored in the symps JSON under key "99".
        assertTrue(v.get("symps").getAsString().contains("\"99\":\"失眠\""));
        // The value "1" typed into jiatingyingxiang_et_qingdu appears in the effect JSON under key
        // "2".
        assertTrue(v.get("effect").getAsString().contains("\"2\":\"1\""));
        assertTrue(v.get("drugs").getAsString().contains("\"DRUG_ROUTE_CODE\":\"注射\""));

        String formNo = v.get("smiFormNo").getAsString();
        SevereMentaldiseaseFollowActivity edit = open(formNo);
        // The drug line appears only once the saved record has loaded, so the rest of the checks
        // wait for it.
        TestApp.waitFor(() -> "利培酮,2mg,一日一次".equals(text(edit, R.id.tx_drug1)));
        assertEquals("严重精神障碍随访修改", text(edit, R.id.title));
        for (String b : new String[]{"dian_hua", "rb_danger_level3", P + "sleep_rb_lianghao", P + "diet_rb_yiban",
                P + "now_cb_huanjue", P + "shehuigongneng_rb_gongzuo_no"}) {
            // The button name is the failure message, so a failure shows which choice did not
            // reload.
            assertTrue(b, button(edit, b).isChecked());
        }
        assertEquals("失眠", text(edit, R.id.act_severe_mentaldisease_follow_now_cb_ed));
        assertEquals("1", text(edit, R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_qingdu));
        TestApp.click(edit.findViewById(R.id.right_layout));
        TestApp.waitFor(edit::isFinishing);
        // Still one record: saving the edited form keeps its smiFormNo and replaces the visit.
        assertEquals(1, Follow.stored("dmsmiVisits").size());
        JsonObject again = Follow.stored("dmsmiVisits").get(0);
        assertEquals(formNo, again.get("smiFormNo").getAsString());
        assertTrue(again.get("drugs").getAsString().contains("\"DRUG_ROUTE_CODE\":\"注射\""));
    }
}
