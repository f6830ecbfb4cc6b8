/*
 * Drives the personal-information supplement form under Robolectric, always logged in as "d4001"
 * and opened for patient "P4002" by open, with tapRow standing in for a user tapping a list row.
 * One test picks a guardian and a family relation from the two search lists, ticks two symptom
 * boxes and saves. It then reads the stored "dmsmiUserInfos" record and reopens the form in update
 * mode to see the values loaded back. The other test presses save repeatedly with missing or
 * malformed fields and checks each validation toast in turn.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.module_followup.Follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pelravex.com.yihuxi.module_followup.followup_chronic.HightBloodYaActivityTest.text;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoSupplementActivityTest {

    /**
     * With isUpdate false the form starts blank; with true it loads what was saved before for the
     * same username, as the first test shows.
     */
    private static PersonalInfoSupplementActivity open(boolean update) {
        Intent i = new Intent().putExtra("username", "P4002").putExtra("followId", "").putExtra("isUpdate", update);
        return Robolectric.buildActivity(PersonalInfoSupplementActivity.class, i).setup().get();
    }

    private static void tapRow(ListView list, int row) {
        // The row view is built through the adapter itself, so the click reaches the item-click
        // listener even though no rows are laid out; the index doubles as position and id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    @Test
    public void guardianAndRelationArePickedSavedAndLoadedBack() {
        TestApp.login("d4001");
        PersonalInfoSupplementActivity form = open(false);
        ListView guardians = form.findViewById(R.id.lv_guardian_search), relations = form.findViewById(R.id.lv_famile_relation);
        // Both adapters can still be null right after setup, and the count below needs them set.
        TestApp.waitFor(() -> guardians.getAdapter() != null && relations.getAdapter() != null);
        // The backend fixture offers four guardian candidates for this patient.
        assertEquals(4, guardians.getAdapter().getCount());
        // Tapping the name field opens the guardian search panel instead of editing text.
        TestApp.click(form.findViewById(R.id.tv_guardian_name));
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_guardian_search).getVisibility());
        tapRow(guardians, 0);
        TestApp.click(form.findViewById(R.id.tv_guardian_search_confirm));
        // Confirming row 0 copies both its name and its phone into the form.
        assertEquals("王建国", text(form, R.id.tv_guardian_name));
        assertEquals("13900004001", text(form, R.id.et_guardian_phone));
        TestApp.click(form.findViewById(R.id.tv_guardian_relation));
        tapRow(relations, 0);
        TestApp.click(form.findViewById(R.id.tv_family_relation_confirm));
        // Row 0 of the relation list is the spouse entry, which the saved record later carries as
        // code "1".
        assertEquals("配偶", text(form, R.id.tv_guardian_relation));
        ((CheckBox) form.findViewById(R.id.cb_pms_2)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.cb_pms_5)).setChecked(true);
        // right_layout is the title-bar save button; a successful save finishes the activity.
        TestApp.click(form.findViewById(R.id.right_layout));
        TestApp.waitFor(form::isFinishing);

        JsonObject v = Follow.stored("dmsmiUserInfos").get(0);
        assertEquals("1", v.get("guardianRelationCode").getAsString());
        assertEquals("配偶", v.get("familyName").getAsString());
        // Boxes 2 and 5 are joined in order, each followed by a comma, giving "2,5,".
        assertEquals("2,5,", v.get("symp").getAsString());
        assertEquals("刘医生", v.get("reporterName").getAsString());

        // Opening again with isUpdate true reads back the record just saved.
        PersonalInfoSupplementActivity again = open(true);
        TestApp.waitFor(() -> "王建国".equals(text(again, R.id.tv_guardian_name)));
        assertEquals("13900004001", text(again, R.id.et_guardian_phone));
        assertTrue(((CheckBox) again.findViewById(R.id.cb_pms_5)).isChecked());
        // Update mode also shows a last-update date, which must not be empty.
        assertFalse(text(again, R.id.tv_update_date).isEmpty());
    }

    @Test
    public void guardianNameAndAValidPhoneAreRequired() {
        TestApp.login("d4001");
        PersonalInfoSupplementActivity form = open(false);
        TestApp.click(form.findViewById(R.id.right_layout));
        // Validation stops at the first failing field, so each fix below exposes the next message.
        assertEquals("请输入监护人姓名~", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.tv_guardian_name)).setText("王建国");
        TestApp.click(form.findViewById(R.id.right_layout));
        assertEquals("请输入监护人电话~", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_guardian_phone)).setText("12345");
        TestApp.click(form.findViewById(R.id.right_layout));
        // Five digits are too few to pass the phone check.
        assertEquals("请输入正确电话号码~", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_guardian_phone)).setText("13900004001");
        ((EditText) form.findViewById(R.id.et_village_contact_phone)).setText("999");
        TestApp.click(form.findViewById(R.id.right_layout));
        assertEquals("请输入正确电话号码~", ShadowToast.getTextOfLatestToast());
        // Every save was refused, so the form is still open.
        assertFalse(form.isFinishing());
    }
}
