/*
 * Robolectric tests of the settings screen, each run as doctor d3001 from the backend's data. Each
 * test taps views by id and then checks a view's text or state, the screen a row started, or what
 * the backend store and the preference cache hold. Conditions that rest on a server reply go to
 * TestApp.waitFor as lambdas. Navigation and fixed text are asserted right after the tap.
 */
package pelravex.com.yihuxi.setting;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;

import com.baidu.ocr.ui.camera.CameraActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.module_autosys.AutoSys_Upload;
import pelravex.com.yihuxi.module_idscan.IdCardScanActivity;
import pelravex.com.yihuxi.moudleaccount.LoginActivityMy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingActivity settings;

    @Before
    public void open() {
        TestApp.login("d3001");
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Reads a view's text by id. The id must belong to a TextView or a subclass, or the cast
     * throws ClassCastException.
     */
    private String text(int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    @Test
    public void showsVersionAndMarksTheNewerRelease() {
        // The installed version shows as "V 1.0". The new-version mark ll_new is expected to turn
        // visible, and tapping the version row opens a dialog naming V 1.1.
        assertEquals("V 1.0", text(R.id.tx_version));
        TestApp.waitFor(() -> settings.findViewById(R.id.ll_new).getVisibility() == View.VISIBLE);
        TestApp.click(settings.findViewById(R.id.lin_version));
        // getLatestAlertDialog stays null until a dialog is shown, so the wait ends only once the
        // version dialog is up.
        TestApp.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("发现新版本 V 1.1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void pushSwitchIsSavedOnTheServer() {
        // One tap turns the switch on. The value "1" is expected both in the local cache under
        // KEY_GETPUSH and in the doctor's "reminded" field in the backend store.
        TestApp.click(settings.findViewById(R.id.switch_btn));
        TestApp.waitFor(() -> "1".equals(MyPreferenceManager.getInstance().getStringCache("KEY_GETPUSH")));
        assertEquals("1", TestApp.backend.store.find("doctors", "d3001").get("reminded").getAsString());
        assertTrue(((SwitchCompat) settings.findViewById(R.id.switch_btn)).isChecked());
    }

    @Test
    public void accountAboutAndUploadRowsOpenTheirScreens() {
        // Each tap is followed by its own nextIntent read, so each assertion checks the screen
        // that tap opened.
        TestApp.click(settings.findViewById(R.id.lin_account));
        assertEquals(AccountManager.class.getName(), TestApp.target(TestApp.nextIntent(settings)));
        TestApp.click(settings.findViewById(R.id.lin_about));
        assertEquals(AboutUs.class.getName(), TestApp.target(TestApp.nextIntent(settings)));
        TestApp.click(settings.findViewById(R.id.lin_upload));
        assertEquals(AutoSys_Upload.class.getName(), TestApp.target(TestApp.nextIntent(settings)));
    }

    @Test
    public void countsMeasurementsNotYetOnTheServer() throws Exception {
        for (int type : new int[]{0, 1, 3}) {
            Measurerecord m = new Measurerecord();
            m.type = type;
            m.username = "P3001";
            m.date = "2023-03-0" + (type + 1);
            // The records go straight into the local database with the activity as context, so
            // none of them has passed through the server.
            DataBaseHelper.getHelper(settings).getMeasureDao().create(m);
        }
        // The instance from open() was built before these records existed, so a new one is built
        // to count them. Three records, one of them not counted, give the expected 2.
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // the smoking record (type 3) is not one the settings count
        TestApp.waitFor(() -> "2条数据未同步".equals(text(R.id.tx_noupload)));
    }

    @Test
    public void idCardTestRowTellsTheScanFailedOnAMachineWithoutCamera() {
        TestApp.click(settings.findViewById(R.id.lin_test));
        IdCardScanActivity scan = Robolectric.buildActivity(IdCardScanActivity.class, TestApp.nextIntent(settings)).setup().get();
        Intent toCamera = shadowOf(scan).getNextStartedActivity();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, toCamera).setup().get();
        // Whatever result code and intent the camera screen set are handed back to the scan screen
        // as its activity result. That result is expected to end in the failure toast.
        shadowOf(scan).receiveResult(toCamera, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        TestApp.waitFor(() -> "身份证识别失败！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logoutReturnsToLogin() {
        TestApp.click(settings.findViewById(R.id.btn_logout));
        assertEquals(LoginActivityMy.class.getName(), TestApp.target(TestApp.nextIntent(settings)));
        assertEquals("", MyPreferenceManager.getInstance().getStringCache("KEY_MYINFO_CACHE"));
        assertTrue(settings.isFinishing());
    }
}
