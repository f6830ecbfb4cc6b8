/*
 * Tests the real-name step that comes before the training pages. Tapping training without a saved
 * id card opens IdCardAndRealNameActivity. That screen checks the id card's format, saves the card
 * to the doctor record and the name to the cached user info, then opens HuayiPage with the
 * requested type. next() fills both fields, taps next and returns the started intent, or null when
 * the input was refused.
 */
package pelravex.com.yihuxi.moduleask;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IdCardAndRealNameTest {

    private static Intent next(IdCardAndRealNameActivity a, String idcard, String name) {
        ((EditText) a.findViewById(R.id.ed_idcard_num)).setText(idcard);
        ((EditText) a.findViewById(R.id.ed_real_name)).setText(name);
        TestApp.click(a.findViewById(R.id.btn_next));
        TestApp.settle();
        // Returns null when nothing was started, which is how refused input shows.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void trainingNeedsTheIdCardAndNameSavedFirst() {
        String token = TestApp.login("d8001");
        MedicalTrainActivity train = Robolectric.buildActivity(MedicalTrainActivity.class).setup().get();
        TestApp.click(train.findViewById(R.id.rl_train));
        // With no id card on record, training leads to the id card screen first.
        assertEquals(IdCardAndRealNameActivity.class.getName(), shadowOf(train).getNextStartedActivity().getComponent().getClassName());

        IdCardAndRealNameActivity id = Robolectric.buildActivity(IdCardAndRealNameActivity.class).setup().get();
        Intent page = next(id, "41010219800101123X", "周八");
        assertEquals("41010219800101123X", TestApp.backend.store.find("doctors", "d8001").get("idcard").getAsString());
        assertEquals("周八", MyUserInfoCache.getMyinfoBycache().name);
        // The screen passes on type 1, which HuayiPage turns into the type query of the training
        // address, sent with the login token.
        assertEquals(1, page.getIntExtra("type", 0));
        HuayiPage huayi = Robolectric.buildActivity(HuayiPage.class, page).setup().get();
        assertEquals(SystemConfig.BaseUrl + "/phms/edu/train/index?type=1", shadowOf((WebView) huayi.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(token, shadowOf((WebView) huayi.findViewById(R.id.webView)).getLastAdditionalHttpHeaders().get("Authorization"));

        TestApp.click(train.findViewById(R.id.rl_education));
        // The education tile asks for type 2.
        assertEquals(2, shadowOf(train).getNextStartedActivity().getIntExtra("type", 0));
    }

    @Test
    public void idCardMustBeFifteenOrEighteenCharactersOfAValidForm() {
        TestApp.login("d8001");
        IdCardAndRealNameActivity a = Robolectric.buildActivity(IdCardAndRealNameActivity.class).setup().get();
        // Each value is refused with the same toast and no screen opens: a 16-character value, a
        // '|' inside values of valid length, a final Y, and 18-character values whose digits the
        // check rejects.
        for (String bad : new String[]{"4101021980010112", "410102198013011234", "41010219800132123X", "410102198001|11234", "4101028001|1123", "41010219800101123Y"}) {
            assertNull(bad, next(a, bad, "周八"));
            assertEquals("身份证格式不正确", ShadowToast.getTextOfLatestToast());
        }
        // A 15-digit value, an 18-digit value and 18 characters ending in a lower-case x all pass;
        // the same activity is reused, and each pass starts HuayiPage.
        for (String good : new String[]{"410102800101123", "410102198001011234", "41010219800101123x"}) {
            assertEquals(good, HuayiPage.class.getName(), next(a, good, "周八").getComponent().getClassName());
        }
    }
}
