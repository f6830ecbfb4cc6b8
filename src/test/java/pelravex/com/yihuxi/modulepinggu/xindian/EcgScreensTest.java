/*
 * Robolectric tests cover the ECG recorder, its heart-rate analysis and the ECG report list. A
 * background thread feeds synthetic frames built by EcgDecoderTest.frame into BluetoothLink while
 * BluetoothECG records. The test then checks the saved XindianReport, the result screen and the
 * backend store. beats places spikes on lead index 1 at a fixed sample period, so the expected
 * rate is 125 × 60 / period. The list test seeds backend rows and a local file and sets
 * BloodHistory's static dates before opening it.
 */
package pelravex.com.yihuxi.modulepinggu.xindian;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

import backend.UserRoutes;
import device.BluetoothLink;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.XindianReport;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.changchunXindian.BluetoothECG;
import pelravex.com.yihuxi.modulepinggu.xindian.widgets.ECGView;

import static backend.Store.str;
import static com.ww.ecgmanager.EcgDecoderTest.frame;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EcgScreensTest {
    /** Lead II beats every period samples (125 a second). */
    private static int[][] beats(int frame, int period) {
        // A frame is 16 samples of 8 leads; sample j of frame f has the overall index f*16+j, and
        // lead 1 gets 1000 where that index modulo period is 60. With period 125, frame 3 holds
        // indices 48 to 63 and gets its spike at j = 12, index 60.
        int[][] s = new int[16][8];
        for (int j = 0; j < 16; j++) if ((frame * 16 + j) % period == 60) s[j][1] = 1000;
        return s;
    }

    /** Records 40 frames of the recorder, of which frame lost never comes, and stops. */
    private static BluetoothECG record(String patient, int period, int lost) throws Exception {
        BluetoothECG ecg = TestApp.open(BluetoothECG.class, new Intent().putExtra("username", patient));
        TestApp.click(ecg.findViewById(R.id.btn_start));
        // Frames go out from their own thread with real sleeps, so they arrive spaced in time
        // rather than all at once; an interrupt ends the feed early, and join waits for all 40.
        Thread device = new Thread(() -> {
            for (int i = 0; i < 40; i++) {
                if (i != lost) BluetoothLink.feed("ecg", frame(i, beats(i, period)));
                try {
                    Thread.sleep(110);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        device.start();
        device.join();
        ECGView view = (ECGView) ecg.findViewById(R.id.id_ec);
        TestApp.waitFor(() -> view.getCount() >= 36 * 16);
        TestApp.click(ecg.findViewById(R.id.btn_stop));
        return ecg;
    }

    @Test
    public void aRecordingBecomesAReportWithItsHeartRateAndIsUploaded() throws Exception {
        TestApp.login("d1001");
        // Period 125 at 125 samples a second is one beat a second, 60 a minute, which must get the
        // normal-rate tip.
        BluetoothECG ecg = record("P7020", 125, -1);
        XindianReport r = DataBaseHelper.getHelper(ecg).getXinDianDao().queryForEq("username", "P7020").get(0);
        assertEquals(60, r.avg);
        assertEquals("心率正常", r.resulttip);
        // Duration is checked as 1024 bytes per 16-sample frame: a 40 KB file gives 40*16/125 = 5
        // seconds with integer division.
        assertEquals(new File(r.localpath).length() / 1024 * 16 / 125, r.sec);
        XinDianResult result = TestApp.next(ecg);
        assertEquals("60", TestApp.text(result, R.id.tx_xinlv1));
        // The upload runs in the background; the test waits on the static XinDianResult.report
        // until upNet becomes 1, then reloads the row to see the flag stored too.
        TestApp.waitFor(() -> XinDianResult.report.upNet == 1);
        r = DataBaseHelper.getHelper(ecg).getXinDianDao().queryForEq("username", "P7020").get(0);
        assertEquals(1, r.upNet);
        // The backend row must carry the report's uuid as id and the rate, and the file stored
        // under its fileUrl must have the local file's length.
        JsonObject saved = TestApp.backend.store.filter("det_ele", Collections.singletonMap("patientId", "P7020")).get(0);
        assertEquals(str(saved.get("id")), r.uuid);
        assertEquals("60", str(saved.get("avg")));
        assertEquals(new File(r.localpath).length(), UserRoutes.FILES.get(str(saved.get("fileUrl"))).length);
    }

    @Test
    public void aLostFrameKeepsItsTime() throws Exception {
        TestApp.login("d1001");
        // Period 100 gives 125*60/100 = 75. Frame 20 covers indices 320 to 335 and holds no spike.
        // If its 16 samples were dropped, the spike at 360 would land at 344, only 84 samples
        // after the one at 260, about 89 a minute. A high of 75 shows the gap kept its length.
        BluetoothECG ecg = record("P7022", 100, 20);
        XindianReport r = DataBaseHelper.getHelper(ecg).getXinDianDao().queryForEq("username", "P7022").get(0);
        assertEquals("75 75", r.avg + " " + r.high);
    }

    @Test
    public void theHeartRateComesFromTheRPeaks() {
        int[] s = new int[1000];
        // Spikes of 2000 every 100 samples from 50. Clearing 650 and adding a 1900 spike at 700
        // leaves gaps of 100 except 150 (550 to 700) and 50 (700 to 750). At 125 samples a second
        // those are 50 and 150 beats a minute. The mean of 900 samples over 9 gaps is 100, which
        // gives 75.
        for (int i = 50; i < 1000; i += 100) s[i] = 2000;
        s[650] = 0;
        s[700] = 1900;
        assertArrayEquals(new int[]{75, 150, 50}, BluetoothECG.heartRate(s, 125));
        // A flat signal has no peaks, so no rate array is returned.
        assertNull(BluetoothECG.heartRate(new int[300], 125));
        // 50 is expected to get the slow-rate tip and 120 the fast-rate tip.
        assertEquals("心动过缓", BluetoothECG.tip(50));
        assertEquals("心动过速", BluetoothECG.tip(120));
    }

    /**
     * Builds a det_ele row for P7021 with rate 72, marked analysed and not uploaded. The tests
     * pair deviceType "ecg" with an .ecgn file and "9" with a .png, and the two open different
     * result screens.
     */
    private static JsonObject report(String id, String time, String file, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("patientId", "P7021");
        o.addProperty("meaTime", time);
        o.addProperty("avg", "72");
        o.addProperty("fileUrl", file);
        o.addProperty("deviceType", type);
        o.addProperty("isAnalysis", "1");
        o.addProperty("uploaded", "0");
        return o;
    }

    @Test
    public void theReportListShowsTheRangeOpensPlaysAndDeletesReports() throws Exception {
        TestApp.login("d1001");
        // E3 of 2023-12-20 lies before the range set below, so only E1 and E2 are listed.
        TestApp.backend.store.add("det_ele", report("E1", "2024-02-10 09:00", "/ecg/E1.ecgn", "ecg"));
        TestApp.backend.store.add("det_ele", report("E2", "2024-02-20 09:00", "/ecg/E2.png", "9"));
        TestApp.backend.store.add("det_ele", report("E3", "2023-12-20 09:00", "/ecg/E3.png", "9"));
        // The local copy of E1 sits under the files dir at the path of its fileUrl. It is 3 KB
        // long, i.e. three 16-sample frames of 1024 bytes each.
        File f = new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), "ecg"), "E1.ecgn");
        f.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(f);
        out.write(new byte[3 * 1024]);
        out.close();
        BloodHistory.start = "2024-02-01";
        BloodHistory.today = "2024-02-29";
        BloodHistory his = TestApp.open(BloodHistory.class, new Intent().putExtra("username", "P7021").putExtra("type", BloodHistory.ECG));
        ListView list = (ListView) his.findViewById(R.id.listView);
        // The list fills from the backend asynchronously, so the test waits for both rows.
        TestApp.waitFor(() -> list.getCount() == 2);

        // Row 0 is E2, the newer png report; row 1 is E1, which opens the waveform screen.
        list.performItemClick(null, 0, 0);
        assertEquals(XindianPngResult.class.getName(), shadowOf(his).getNextStartedActivity().getComponent().getClassName());
        list.performItemClick(null, 1, 1);
        XinDianResult result = TestApp.next(his);
        TestApp.click(result.findViewById(R.id.btn_play));
        // Advancing the main looper one second lets playback draw the whole file: 3 frames times
        // 16 samples.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3 * 16, ((ECGView) result.findViewById(R.id.id_ec)).getCount());

        ((ViewGroup) TestApp.row(list, 1)).getChildAt(1).performClick();
        // The tap on child 1 of E1's row deletes it: E1 must leave the list, the backend and the
        // local report table, leaving only E2.
        TestApp.waitFor(() -> list.getCount() == 1);
        assertNull(TestApp.backend.store.find("det_ele", "E1"));
        java.util.List<XindianReport> left = DataBaseHelper.getHelper(his).getXinDianDao().queryForEq("username", "P7021");
        assertEquals(1, left.size());
        assertEquals("E2", left.get(0).uuid);
    }
}
