/*
 * Covers device and manual measurement entry. Readings from a simulated Bluetooth line or from
 * typed fields are saved as local Measurerecord rows and uploaded to the fake backend. They are
 * then either handed to a follow-up form through EventBus or shown on a result screen. Form
 * records the last SuifangEvent posted; it is registered inside the test, and tearDown unregisters
 * it so the default bus keeps no subscriber between tests. field and saved read the entry screen's
 * inputs and one patient's backend rows.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import de.greenrobot.event.EventBus;
import device.BluetoothLink;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.event.SuifangEvent;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modulepinggu.CardioChek.CardioChekActivity;
import pelravex.com.yihuxi.modulepinggu.CardioChek.CardioResult;
import pelravex.com.yihuxi.modulepinggu.tiwen.TiwenHandInput;
import pelravex.com.yihuxi.modulepinggu.xueya.EntryXueya;

import static backend.Store.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MeasureEntryTest {
    public static class Form {
        SuifangEvent got;

        /**
         * This EventBus finds subscriber methods by the name onEvent, so renaming the method would
         * stop delivery.
         */
        public void onEvent(SuifangEvent e) {
            got = e;
        }
    }

    private final Form form = new Form();

    @After
    public void tearDown() {
        if (EventBus.getDefault().isRegistered(form)) EventBus.getDefault().unregister(form);
    }

    private static EditText field(MeasureEntry screen, int i) {
        // Inputs sit at odd child indexes of lin_fields, so field i is child 2i + 1; field 1 of
        // the blood-pressure screen holds the diastolic value.
        return (EditText) ((LinearLayout) screen.findViewById(R.id.lin_fields)).getChildAt(2 * i + 1);
    }

    private static List<JsonObject> saved(String coll, String patient) {
        return TestApp.backend.store.filter(coll, Collections.singletonMap("patientId", patient));
    }

    @Test
    public void theMeterReadingIsStoredUploadedAndHandedToTheFollowUpForm() throws Exception {
        TestApp.login("d1001");
        EventBus.getDefault().register(form);
        // The suifang extra makes the screen post its reading and finish after saving.
        final EntryXueya screen = TestApp.open(EntryXueya.class, new Intent().putExtra("username", "P7001").putExtra("suifang", true));
        // feedLine injects a device line as if it had arrived over Bluetooth, and the screen
        // parses SYS, DIA and PUL from it.
        BluetoothLink.feedLine("xueya", "SYS=150,DIA=95,PUL=80");
        TestApp.waitFor(() -> TestApp.text(screen, R.id.tx_state).equals("已收到测量数据"));
        assertEquals("95", field(screen, 1).getText().toString());
        TestApp.click(screen.findViewById(R.id.btn_save));
        TestApp.waitFor(screen::isFinishing);
        assertEquals("150", form.got.h);
        assertEquals("95", form.got.l);
        assertEquals("80", form.got.heart);
        Measurerecord m = StoredReadings.records("P7001").get(0);
        assertEquals(0, m.type);
        // type 0 marks blood pressure and upNet 1 marks a record already uploaded; the local uuid
        // equals the backend det_bp row id, which links the two copies.
        assertEquals(1, m.upNet);
        assertEquals("xueya", m.deviceType);
        JsonObject row = saved("det_bp", "P7001").get(0);
        assertEquals(str(row.get("id")), m.uuid);
        assertEquals("150", str(row.get("high")));
        // 150/95 is flagged abnormal, while the 36.6 temperature in the next test is not.
        assertEquals("1", str(saved("measurements", "P7001").get(0).get("abnormal")));
    }

    @Test
    public void aTemperatureIsTypedInAndAWrongValueIsRefused() throws Exception {
        TestApp.login("d1001");
        final TiwenHandInput screen = TestApp.open(TiwenHandInput.class, new Intent().putExtra("username", "P7002"));
        // A comma decimal is refused; the value is accepted once it is written with a dot.
        field(screen, 0).setText("37,2");
        TestApp.click(screen.findViewById(R.id.btn_save));
        assertEquals("请输入正确的测量值", ShadowToast.getTextOfLatestToast());
        field(screen, 0).setText("36.6");
        TestApp.click(screen.findViewById(R.id.btn_save));
        TestApp.waitFor(() -> TestApp.text(screen, R.id.tx_state).equals("已保存"));
        Measurerecord m = StoredReadings.records("P7002").get(0);
        assertEquals(21, m.type);
        assertEquals("36.6", m.value);
        assertEquals("0", str(saved("measurements", "P7002").get(0).get("abnormal")));
    }

    @Test
    public void theLipidPanelIsJudgedOnItsResultScreen() throws Exception {
        TestApp.login("d1001");
        CardioChekActivity screen = TestApp.open(CardioChekActivity.class, new Intent().putExtra("username", "P7003"));
        // One panel gives four values, so four records are stored for P7003, and the result screen
        // judges each: total cholesterol high, HDL low, triglycerides normal.
        BluetoothLink.feedLine("cardiochek", "CHOL=6.1,HDL=0.9,TRIG=1.2,LDL=3.0");
        TestApp.waitFor(() -> TestApp.text(screen, R.id.tx_state).equals("已收到测量数据"));
        TestApp.click(screen.findViewById(R.id.btn_save));
        TestApp.waitFor(() -> TestApp.text(screen, R.id.tx_state).equals("已保存"));
        CardioResult result = TestApp.next(screen);
        assertEquals("偏高", TestApp.text(result, R.id.tx_chol_tip));
        assertEquals("偏低", TestApp.text(result, R.id.tx_hdl_tip));
        assertEquals("正常", TestApp.text(result, R.id.tx_trig_tip));
        // Tapping a value opens its history list and its deviation panel.
        TestApp.click(result.findViewById(R.id.tx_chol_value));
        assertEquals(1, ((android.widget.ListView) result.findViewById(R.id.list_chol)).getCount());
        assertTrue(result.findViewById(R.id.lin_dev_chol).isShown());
        assertEquals(4, StoredReadings.records("P7003").size());
    }
}
