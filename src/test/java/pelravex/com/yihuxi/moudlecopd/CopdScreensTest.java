/*
 * Tests the COPD screens: the Borg scale list, and the questionnaire history lists that read
 * records added to the backend store. Closer keeps the type of the last CloseEvent on the default
 * EventBus, so the test can see which close request tapping a history row sends.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.greenrobot.event.EventBus;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.modulepinggu.PingguHis;

import static org.junit.Assert.assertEquals;
import static pelravex.com.yihuxi.TestApp.login;
import static pelravex.com.yihuxi.TestApp.next;
import static pelravex.com.yihuxi.TestApp.open;
import static pelravex.com.yihuxi.TestApp.text;

@RunWith(RobolectricTestRunner.class)
public class CopdScreensTest {
    public static class Closer {
        /**
         * Starts at -1, so a test can tell whether any CloseEvent was received.
         */
        int type = -1;

        public void onEvent(CloseEvent e) {
            type = e.type;
        }
    }

    /**
     * Adds a questionnaire for patient P7030 with the given type, score and creation time; the
     * result text is built from the score.
     */
    private static void qtn(String type, String score, String time) {
        JsonObject o = new JsonObject();
        o.addProperty("patientId", "P7030");
        o.addProperty("type", type);
        o.addProperty("score", score);
        o.addProperty("result", "结果" + score);
        o.addProperty("createTime", time);
        TestApp.backend.store.add("questionnaires", o);
    }

    @Test
    public void theBorgScaleListsItsTenGrades() {
        BorgShowActivity b = open(BorgShowActivity.class, new Intent());
        ListView list = (ListView) b.findViewById(R.id.list);
        assertEquals(10, list.getCount());
        // Row 7 of the ten grades holds the 6-8分 score band.
        assertEquals("6-8分", ((BorgBean) list.getItemAtPosition(7)).score);
    }

    @Test
    public void questionnaireHistoriesListNewestFirstAndOpenOne() throws Exception {
        login("d1001");
        // Two type-6 questionnaires and one type-3 are added; CopdHis must list only the two of
        // type 6, with the newest, score 18, in row 0.
        qtn("6", "12", "2024-01-01 09:00");
        qtn("6", "18", "2024-02-01 09:00");
        qtn("3", "20", "2024-03-01 09:00");
        Closer closer = new Closer();
        EventBus.getDefault().register(closer);
        try {
            CopdHis his = open(CopdHis.class, new Intent().putExtra("user", "P7030"));
            ListView list = (ListView) his.findViewById(R.id.list);
            TestApp.waitFor(() -> list.getCount() == 2);
            list.performItemClick(null, 0, 0);
            // Tapping a row posts a CloseEvent of type 5 and opens EntryCopd for that
            // questionnaire.
            assertEquals(5, closer.type);
            EntryCopd one = next(his);
            assertEquals("18分", text(one, R.id.tx_score));
            // EntryCopd.username is a static field, and the row tap sets it to the patient.
            assertEquals("P7030", EntryCopd.username);
        } finally {
            // Unregistering in finally stops the subscriber from receiving later events even when
            // an assertion fails.
            EventBus.getDefault().unregister(closer);
        }
        // PingguHis with type 0 lists all three questionnaires, whatever their type.
        PingguHis all = open(PingguHis.class, new Intent().putExtra("type", 0).putExtra("username", "P7030"));
        ListView list = (ListView) all.findViewById(R.id.list);
        TestApp.waitFor(() -> list.getCount() == 3);
    }
}
