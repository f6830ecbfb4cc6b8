/*
 * Exercises the out-of-hospital care flow for resident P8001. From the empty profile list the
 * doctor opens the task menu, sends a follow-up care reminder and a hypertension monitoring plan,
 * and sees both listed once the profile resumes. The menu finishes after starting a task screen,
 * so the menu intent captured from the profile is reused to rebuild it for each task. The second
 * test opens the menu for two residents: care reminders are refused there, while monitoring plans
 * pass both residents on.
 */
package pelravex.com.yihuxi.moduleouthos;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OutHosTest {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Entry_OutHos menu(Intent i) {
        return Robolectric.buildActivity(Entry_OutHos.class, i).setup().get();
    }

    @Test
    public void careRemindersAndMonitoringAreSentAndListedOnTheProfile() {
        TestApp.login("d8001");
        ActivityController<YuanWaiChaKanActivity> yc = Robolectric.buildActivity(YuanWaiChaKanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YuanWaiChaKanActivity.class).putExtra("username", "P8001")).setup();
        YuanWaiChaKanActivity profile = yc.get();
        TestApp.settle();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.tv_empty).getVisibility());
        TestApp.click(profile.findViewById(R.id.right_layout));
        // This intent is kept because each task starts from a fresh menu built from it.
        Intent menuIntent = shadowOf(profile).getNextStartedActivity();

        Entry_OutHos m = menu(menuIntent);
        TestApp.click(m.findViewById(R.id.lin_fu_zhen));
        assertTrue(m.isFinishing());
        CareActivity care = Robolectric.buildActivity(CareActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
        TestApp.click(care.findViewById(R.id.right_layout));
        assertEquals("请选择就诊日期", ShadowToast.getTextOfLatestToast());
        TestApp.click(care.findViewById(R.id.jiu_zhen_date_lin));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 4 is May and the visit date is 2030-05-10.
        date.updateDate(2030, 4, 10);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.click(care.findViewById(R.id.juli_time));
        WheelView days = care.findViewById(R.id.wheel_view_wv);
        // Row 0 of the wheel is blank, so option 3 sits at child index 4; three days before the
        // 10th, at 08:00, gives 2030-05-07 08:00.
        TestApp.click(((ViewGroup) days.getChildAt(0)).getChildAt(1 + 3)); // "提前3天" under one blank row
        TestApp.click(care.findViewById(R.id.ti_xing_date_sure));
        assertEquals("将于2030-05-07 08:00提醒", text(care, R.id.juli_jiu_zhen_date));
        TestApp.click(care.findViewById(R.id.add_new_ti_xing));
        ListView types = care.findViewById(R.id.ti_xing_type_listview);
        // Picks the second reminder type, which the profile later lists after the follow-up
        // reminder.
        types.performItemClick(null, 1, 1);
        TestApp.click(care.findViewById(R.id.ti_xing_type_sure));
        TestApp.click(care.findViewById(R.id.right_layout));
        TestApp.settle();
        assertTrue(care.isFinishing());

        m = menu(menuIntent);
        TestApp.click(m.findViewById(R.id.lin_hight_blood));
        OutHightBloodActivity plan = Robolectric.buildActivity(OutHightBloodActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
        ((EditText) plan.findViewById(R.id.et_days)).setText("7");
        ((EditText) plan.findViewById(R.id.et_times)).setText("2");
        TestApp.click(plan.findViewById(R.id.right_layout));
        TestApp.settle();
        assertTrue(plan.isFinishing());

        // Pausing and resuming the profile makes it reload its task list with the newest first, so
        // the monitoring plan saved last is row 0.
        yc.pause().resume();
        TestApp.settle();
        ListView rows = profile.findViewById(R.id.list_view);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("高血压院外监测：每日2次，共7天", ((YuanWaiChaKanActivity.Task) rows.getAdapter().getItem(0)).title());
        assertEquals("复诊提醒、用药提醒", ((YuanWaiChaKanActivity.Task) rows.getAdapter().getItem(1)).title());
        List<JsonObject> stored = TestApp.backend.store.list("outhosTasks");
        // The care task is the first stored row, and its remindAt keeps the computed reminder
        // time.
        assertEquals("2030-05-07 08:00", stored.get(0).get("remindAt").getAsString());
    }

    @Test
    public void remindersGoToOneResidentAtATime() {
        TestApp.login("d8001");
        // A string-array users extra opens the menu for a group send.
        Entry_OutHos m = menu(new Intent(RuntimeEnvironment.getApplication(), Entry_OutHos.class).putExtra("users", new String[]{"P8001", "P8002"}));
        TestApp.click(m.findViewById(R.id.lin_yong_yao));
        assertEquals("关爱提醒暂不支持群发！", ShadowToast.getTextOfLatestToast());
        assertFalse(m.isFinishing());
        TestApp.click(m.findViewById(R.id.lin_tow_sugar));
        Intent plan = shadowOf(m).getNextStartedActivity();
        assertEquals(2, plan.getStringArrayExtra("users").length);
        // The monitoring plan accepts the group, forwards both ids and carries type "1" for this
        // menu entry.
        assertEquals("1", plan.getStringExtra("type"));
    }
}
