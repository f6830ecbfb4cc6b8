/*
 * Checks ChangeIdCardActivity's identity-number binding against the fake backend. Malformed
 * numbers are refused with a toast and keep the screen open. An accepted number is written to the
 * patient or doctor record, together with the birth date and sex read from it. signIn runs before
 * each test so that ChatDoctor's login and resident list are loaded before the screen opens.
 * submit types a number, taps bind and settles pending work before the test reads the results.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.nim_chat.ChatDoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangeIdCardActivityTest {

    @Before
    public void signIn() {
        ChatDoctor.login();
        ChatDoctor.loadResidents();
    }

    private ChangeIdCardActivity open(String username, boolean isdoc) {
        return ChatDoctor.open(ChangeIdCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChangeIdCardActivity.class)
                .putExtra("username", username).putExtra("isdoc", isdoc).putExtra("jumpType", "0"));
    }

    private static void submit(ChangeIdCardActivity a, String id) {
        ((EditText) a.findViewById(R.id.idcard_ed)).setText(id);
        TestApp.click(a.findViewById(R.id.bang_ding_card));
        TestApp.settle();
    }

    @Test
    public void onlyWellFormedNumbersAreSavedWithBirthAndSexTakenFromThem() {
        ChangeIdCardActivity a = open("P9003", false);
        // Each bad value breaks one rule: too short, month 13, a leading 0, a final character
        // other than a digit or x, and a 15-digit number with month 13.
        for (String bad : new String[]{"1101051990", "110105199013030021", "010105199002030021", "11010519900203002Y", "110105901303002"}) {
            submit(a, bad);
            assertEquals(bad, "格式不正确", ShadowToast.getTextOfLatestToast());
            assertFalse(a.isFinishing());
        }
        // A lowercase x is accepted as the final character. The birth date 1990-02-03 is read from
        // characters 7 to 14, and sex is stored as "1" for the even order digit.
        submit(a, "11010519900203002x");
        assertTrue(a.isFinishing());
        assertEquals("11010519900203002x", TestApp.backend.store.find("patients", "P9003").get("idcard").getAsString());
        MyUserInfo cached = MyUserInfoCache.getInstance().getUserInfo("P9003");
        assertEquals("1990-02-03", cached.birthday);
        assertEquals("1", cached.sex); // order digit 2: female
        assertEquals(LookBangDingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        ChangeIdCardActivity doc = open("d9001", true);
        // Doctor numbers are saved to the doctors collection, with sex "0" for an odd order digit,
        // and the isdoc flag is forwarded to the next screen.
        submit(doc, "110105700101001"); // 15 digits: 1970, order digit 1: male
        JsonObject d = TestApp.backend.store.find("doctors", "d9001");
        assertEquals("110105700101001 1970-01-01 0", d.get("idcard").getAsString() + " " + d.get("birthday").getAsString() + " " + d.get("sex").getAsString());
        assertTrue(shadowOf(doc).getNextStartedActivity().getBooleanExtra("isdoc", false));
    }
}
