/*
 * Robolectric tests of the third bottom tab of MainActivity, opened for doctor d3001. They check
 * the doctor's name and workplace line and the entries that start other screens. They also check
 * the QR card dialog, whose image is decoded back to a link with ZXing and compared with the
 * expected address.
 */
package pelravex.com.yihuxi.tabs;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pelravex.com.yihuxi.MainActivity;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.modelzxing.activity.CaptureActivity;
import pelravex.com.yihuxi.module_familydoc.FamilyDoctorActivity;
import pelravex.com.yihuxi.module_shop.ShopActivity;
import pelravex.com.yihuxi.setting.SettingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    private MainActivity main;

    private void openMyTab() {
        TestApp.login("d3001");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is picked by position: the child at index 2 of main_tabs, which is the third
        // one.
        TestApp.click(((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(2));
    }

    private String opened(int entry) {
        TestApp.click(main.findViewById(entry));
        return TestApp.target(TestApp.nextIntent(main));
    }

    @Test
    public void showsTheDoctorAndOpensTheEntries() {
        openMyTab();
        assertEquals("孙医生", ((TextView) main.findViewById(R.id.tx_name)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.lin_doc).getVisibility());
        // Workplace, department and title are expected in one line, separated by spaces.
        assertEquals("中原区社区卫生服务中心 全科 主治医师", ((TextView) main.findViewById(R.id.tx_doc)).getText().toString());
        assertEquals(SettingActivity.class.getName(), opened(R.id.lin_scan_setting));
        assertEquals(ShopActivity.class.getName(), opened(R.id.lin_shop));
        assertEquals(CaptureActivity.class.getName(), opened(R.id.lin_scan_find));
        assertEquals(FamilyDoctorActivity.class.getName(), opened(R.id.lin_family_doc_team));
    }

    @Test
    public void qrCardCarriesTheDoctorsLinkAndShareSaysNoPlatform() throws Exception {
        openMyTab();
        TestApp.click(main.findViewById(R.id.lin_scan_code));
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("孙医生", ((TextView) card.findViewById(R.id.tx_nick)).getText().toString());
        Bitmap qr = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.img_myqr)).getDrawable()).getBitmap();
        // getPixels fills the array row by row with one packed ARGB int per pixel, so it needs
        // width times height entries; a 200 by 200 image gives 40,000.
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns the pixels' luminance into black and white for QRCodeReader. Its
        // decode throws if no code is found, hence the test's throws Exception.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        // The link joins SystemConfig.BaseUrl with the doctor's id d3001, organisation O31 and
        // type 1.
        assertEquals(SystemConfig.BaseUrl + "/yihuxi/index?userDocExtId=d3001&org=O31&type=1", link);

        TestApp.click(card.findViewById(R.id.btn_share));
        // With no share platform available, sharing ends in a failure toast and the card is
        // closed.
        assertEquals("分享失败：没有可用的分享平台", ShadowToast.getTextOfLatestToast());
        assertTrue(!card.isShowing());
    }
}
