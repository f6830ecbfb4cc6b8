/*
 * Robolectric walkthrough of one stroke screening record as doctor d8001. The record list starts
 * the resident picker, and picking a resident makes the list start StrokeStepActivity with the
 * patient and a record id. That one activity takes three saves, one per step, and each save is
 * written to its own backend collection keyed by strokeBaseInfoId. The last save finishes the
 * activity, and resuming the list then shows the record as completed. pickTime and type fill
 * fields, and saved reads a step back from the backend store.
 */
package pelravex.com.yihuxi.module_stroke;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StrokeRecordsTest {

    /** Taps the row, then OK on the date and the time picker. */
    private static void pickTime(StrokeStepActivity s, int row) {
        TestApp.click(s.findViewById(row));
        for (int i = 0; i < 2; i++) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs the queued main-thread work so that the time dialog is showing before the
            // second pass presses OK.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void type(StrokeStepActivity s, int id, String text) {
        ((EditText) s.findViewById(id)).setText(text);
    }

    private static JsonObject saved(String coll, String recordId) {
        // Returns the first stored row of the collection whose strokeBaseInfoId matches, one row
        // per step and record.
        return TestApp.backend.store.filter(coll, Collections.singletonMap("strokeBaseInfoId", recordId)).get(0);
    }

    @Test
    public void residentPickedStepsFilledAndRecordListed() {
        TestApp.login("d8001");
        ActivityController<StrokeRecords> rc = Robolectric.buildActivity(StrokeRecords.class).setup();
        StrokeRecords records = rc.get();
        TestApp.click(records.findViewById(R.id.right_layout));
        ActivityController<AddStrokeActivity> ac = Robolectric.buildActivity(AddStrokeActivity.class, shadowOf(records).getNextStartedActivity()).setup();
        TestApp.settle();
        ListView residents = ac.get().findViewById(R.id.listview);
        // The resident list carries a header, so the resident count comes from the wrapped
        // adapter.
        assertEquals(10, ((HeaderViewListAdapter) residents.getAdapter()).getWrappedAdapter().getCount());
        residents.performItemClick(null, 0, 0);
        // The step screen is started from the record list's activity rather than from the picker,
        // so the test waits for that start there.
        TestApp.waitFor(() -> shadowOf(records).peekNextStartedActivity() != null);
        Intent steps = shadowOf(records).getNextStartedActivity();
        assertEquals("P8001", steps.getStringExtra("patientId"));
        String id = steps.getStringExtra("strokeBaseInfoId");

        StrokeStepActivity s = Robolectric.buildActivity(StrokeStepActivity.class, steps).setup().get();
        TestApp.settle();
        assertEquals("女", ((TextView) s.findViewById(R.id.tv_basic_sex)).getText().toString());
        // Saving the first step with nothing entered is refused with the required-fields toast.
        TestApp.click(s.findViewById(R.id.btn_save));
        assertEquals("必填项尚未填写完整", ShadowToast.getTextOfLatestToast());
        pickTime(s, R.id.ll_signCheckTime);
        type(s, R.id.et_height, "170");
        type(s, R.id.et_weight, "65");
        // The BMI follows from the typed height and weight: 65 / 1.70² ≈ 22.49, shown as "22.5".
        assertEquals("22.5", ((TextView) s.findViewById(R.id.tv_bmi)).getText().toString());
        pickTime(s, R.id.ll_bloodPressureCheckTime);
        type(s, R.id.tv_firstHeightPressure, "135");
        type(s, R.id.tv_firstLowPressure, "85");
        // This save passes the required-fields check, and the same activity goes on to the vessel
        // step.
        TestApp.click(s.findViewById(R.id.btn_save));
        TestApp.settle();
        assertEquals("22.5", saved("strokeSigns", id).get("bmi").getAsString());

        // Checking the second option of a radio group stores "2" under the group's key, and a
        // checked box stores "1".
        for (int rb : new int[]{R.id.rb1_2, R.id.rb3_2, R.id.rb6_2, R.id.rb10_2}) ((RadioButton) s.findViewById(rb)).setChecked(true);
        ((android.widget.CheckBox) s.findViewById(R.id.cb_6_1)).setChecked(true);
        TestApp.click(s.findViewById(R.id.btn_save));
        TestApp.settle();
        assertEquals("2", saved("strokeVessels", id).get("rg1_1").getAsString());
        assertEquals("1", saved("strokeVessels", id).get("cb_6_1").getAsString());

        pickTime(s, R.id.tv_fastingSugarCheckTime);
        type(s, R.id.tv_fastingSugar, "5.6");
        pickTime(s, R.id.tv_mealsSugarCheckTime);
        type(s, R.id.tv_mealsSugar, "7.8");
        pickTime(s, R.id.tv_bloodFatCheckTime);
        type(s, R.id.tv_triglyceride, "1.2");
        type(s, R.id.tv_cholesterol, "4.5");
        // The third save completes the last step and closes the activity.
        TestApp.click(s.findViewById(R.id.btn_save));
        TestApp.settle();
        assertEquals("5.6", saved("strokeLabs", id).get("fastingSugar").getAsString());
        assertTrue(s.isFinishing());

        // Pausing and resuming the list makes it reload, and it now shows one completed record.
        rc.pause().resume();
        TestApp.settle();
        ListView list = records.findViewById(R.id.list_view);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("已完成", ((StrokeRecords.Record) list.getAdapter().getItem(0)).status);
        ac.destroy();
        rc.destroy();
    }
}
