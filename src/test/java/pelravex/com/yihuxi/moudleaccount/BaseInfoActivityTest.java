/*
 * A Robolectric test fills in a doctor's profile: nickname, then an avatar picked from the gallery
 * and cropped, then confirm. The activity first starts a pick Intent and then a crop Intent, and
 * the test answers each one with receiveResult, writing a small image where that step expects it.
 * At the end MainActivity must be started, and the backend doctor record must hold the name and an
 * avatar path under /upload/.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import pelravex.com.yihuxi.MainActivity;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseInfoActivityTest {
    @Test
    public void avatarAndNickAreSavedAndLoginGoesOn() throws Exception {
        TestApp.login("d3004");
        // A profile for d3004 is filled after login; the activity is built and taken through its
        // lifecycle with setup.
        BaseInfoActivity info = Robolectric.buildActivity(BaseInfoActivity.class).setup().get();
        ((EditText) info.findViewById(R.id.ed_nick)).setText("李医生");
        TestApp.click(info.findViewById(R.id.profile_image));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2); // 图库
        // The pick is answered with a file Uri of an 8×8 PNG in the cache dir, after which the
        // activity must ask for a crop.
        Intent pick = TestApp.nextIntent(info);
        File photo = new File(info.getCacheDir(), "photo.png");
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = TestApp.nextIntent(info);
        // The crop Intent names its output Uri in EXTRA_OUTPUT. The test writes the cropped JPEG
        // to that path itself and returns RESULT_OK with no data, so the picture has to be read
        // from that output Uri.
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(out.getPath()));
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);

        // Confirming must upload the avatar, save the nickname and go on to MainActivity.
        TestApp.click(info.findViewById(R.id.btn_sure));
        assertEquals(MainActivity.class.getName(), TestApp.target(TestApp.nextIntent(info)));
        assertEquals("李医生", TestApp.backend.store.find("doctors", "d3004").get("name").getAsString());
        assertTrue(TestApp.backend.store.find("doctors", "d3004").get("avatar").getAsString().startsWith("/upload/"));
    }
}
