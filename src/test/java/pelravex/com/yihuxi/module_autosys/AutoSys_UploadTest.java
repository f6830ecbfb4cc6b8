/*
 * Checks the screen that uploads records kept on the phone. Each test logs doctor d3001 in, stores
 * one unsynced record through the DAO, and opens the screen, which must count one record. It then
 * taps upload, waits for the label to report that all data is synced, and inspects what the test
 * backend stored.
 */
package pelravex.com.yihuxi.module_autosys;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modeldb.XindianReport;

import java.io.File;
import java.nio.file.Files;

import static backend.Store.str;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AutoSys_UploadTest {
    @Test
    public void measurementsKeptOnThePhoneAreSentJudged() throws Exception {
        TestApp.login("d3001");
        Measurerecord m = new Measurerecord();
        m.type = 0;
        m.username = "P3001";
        m.date = "2023-03-01 08:00:00";
        // A reading of 172 over 104 is used so that the uploaded blood-pressure row reaches the
        // backend with abnormal set to "1", as the last assertion expects.
        m.highhanded = "172";
        m.lowpressure = "104";
        m.heartrate = "72";
        DataBaseHelper.getHelper(RuntimeEnvironment.getApplication()).getMeasureDao().create(m);

        AutoSys_Upload screen = Robolectric.buildActivity(AutoSys_Upload.class).setup().get();
        TextView count = (TextView) screen.findViewById(R.id.tx_count);
        // The label counts records still waiting; the one created above must be counted before
        // anything is sent.
        assertEquals("1条数据未同步", count.getText().toString());
        TestApp.click(screen.findViewById(R.id.btn_upload));
        // The upload replies arrive on other threads, so waitFor runs the looper and polls the
        // label for up to ten seconds instead of asserting once.
        TestApp.waitFor(() -> "所有数据已同步至服务器".equals(count.getText().toString()));
        // After a successful upload the local record's upNet becomes 1, which takes it out of the
        // unsynced count.
        assertEquals(1, DataBaseHelper.getHelper(screen).getMeasureDao().queryForAll().get(0).upNet);
        assertEquals("1", str(TestApp.backend.store.list("det_bp").get(0).get("abnormal")));
    }

    @Test
    public void anEcgReportWhoseUploadFailedIsSent() throws Exception {
        TestApp.login("d3001");
        // The report's localpath points to this file, so it must exist on disk before the upload;
        // 2048 zero bytes are enough content.
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "R1.ecgn");
        Files.write(f.toPath(), new byte[2048]);
        XindianReport r = new XindianReport();
        r.uuid = "R1";
        r.username = "P3001";
        r.date = "2023-03-01 08:00";
        r.localpath = f.getPath();
        DataBaseHelper.getHelper(RuntimeEnvironment.getApplication()).getXinDianDao().create(r);

        AutoSys_Upload screen = Robolectric.buildActivity(AutoSys_Upload.class).setup().get();
        TextView count = (TextView) screen.findViewById(R.id.tx_count);
        assertEquals("1条数据未同步", count.getText().toString());
        TestApp.click(screen.findViewById(R.id.btn_upload));
        TestApp.waitFor(() -> "所有数据已同步至服务器".equals(count.getText().toString()));
        // The backend's det_ele row carries the report's username as patientId.
        assertEquals("P3001", str(TestApp.backend.store.list("det_ele").get(0).get("patientId")));
    }
}
