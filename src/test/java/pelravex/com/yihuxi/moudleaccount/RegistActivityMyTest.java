/*
 * Robolectric tests for registration and password recovery. From the login screen they follow the
 * register or find-password link into RegistActivityMy, request an SMS code, type it back, set a
 * password on EnsurePassActivityMy and check the doctors collection in the backend store. A third
 * test covers the refusals for a missing phone, a badly formed phone, an already registered phone
 * and a wrong code. Each screen is built from the intent the previous one started, so the screens
 * run in the order the app starts them.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegistActivityMyTest {
    /**
     * Types text into the EditText with the given id; any other view type fails with
     * ClassCastException.
     */
    private static void set(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Returns every doctor record whose phone field equals the given number; the tests read the
     * first one.
     */
    private static List<JsonObject> doctorsWithPhone(String phone) {
        return TestApp.backend.store.filter("doctors", Collections.singletonMap("phone", phone));
    }

    @Test
    public void aNewDoctorRegistersAndCanLogIn() {
        LoginActivityMy login = Robolectric.buildActivity(LoginActivityMy.class).setup().get();
        TestApp.click(login.findViewById(R.id.tx_reg));
        Intent toReg = TestApp.nextIntent(login);
        assertEquals(RegistActivityMy.class.getName(), TestApp.target(toReg));
        // The register link passes type 0.
        assertEquals(0, toReg.getIntExtra("type", -1));

        RegistActivityMy reg = Robolectric.buildActivity(RegistActivityMy.class, toReg).setup().get();
        set(reg, R.id.ed_phone, "13800003999");
        TestApp.click(reg.findViewById(R.id.btn_getcheckcode));
        // Waits until three things have happened: the backend stored a code for the phone, the
        // get-code button is disabled, and the screen holds a code in netcode.
        TestApp.waitFor(() -> !TestApp.backend.store.filter("smscodes", Collections.singletonMap("phone", "13800003999")).isEmpty()
                && !reg.findViewById(R.id.btn_getcheckcode).isEnabled() && reg.netcode.length() > 0);
        // The code typed in is read from the backend's smscodes record, not from the screen.
        String code = TestApp.backend.store.filter("smscodes", Collections.singletonMap("phone", "13800003999")).get(0).get("code").getAsString();
        set(reg, R.id.ed_checkcode, code);
        TestApp.click(reg.findViewById(R.id.btn_next));
        Intent toPass = TestApp.nextIntent(reg);
        assertEquals("13800003999", toPass.getStringExtra("NAME"));

        EnsurePassActivityMy pass = Robolectric.buildActivity(EnsurePassActivityMy.class, toPass).setup().get();
        set(pass, R.id.ed_first_pass, "abc123");
        set(pass, R.id.ed_sec_pass, "abc124");
        // Mismatched passwords (abc123 and abc124) must be refused with a toast.
        TestApp.click(pass.findViewById(R.id.btn_ensure));
        assertEquals("两次输入的密码不一致！", ShadowToast.getTextOfLatestToast());
        set(pass, R.id.ed_sec_pass, "abc123");
        TestApp.click(pass.findViewById(R.id.btn_ensure));
        // Success closes both the password screen and the registration screen under it.
        TestApp.waitFor(() -> pass.isFinishing() && reg.isFinishing());
        assertEquals("abc123", doctorsWithPhone("13800003999").get(0).get("password").getAsString());

        // Only the password is typed on this new login screen, so the phone field must already
        // hold the newly registered number.
        login = Robolectric.buildActivity(LoginActivityMy.class).setup().get();
        set(login, R.id.ed_pass, "abc123");
        TestApp.click(login.findViewById(R.id.btn_login));
        // login succeeds; a new doctor is first asked for his nickname and avatar
        assertEquals(BaseInfoActivity.class.getName(), TestApp.target(TestApp.nextIntent(login)));
    }

    @Test
    public void findPasswordResetsThePasswordOfAnExistingPhone() {
        LoginActivityMy login = Robolectric.buildActivity(LoginActivityMy.class).setup().get();
        // The find-password link also leads to RegistActivityMy.
        TestApp.click(login.findViewById(R.id.tx_find));
        Intent toReg = TestApp.nextIntent(login);
        assertEquals(RegistActivityMy.class.getName(), TestApp.target(toReg));
        RegistActivityMy reg = Robolectric.buildActivity(RegistActivityMy.class, toReg).setup().get();
        set(reg, R.id.ed_phone, "13800003001");
        TestApp.click(reg.findViewById(R.id.btn_getcheckcode));
        TestApp.waitFor(() -> reg.netcode.length() > 0);
        set(reg, R.id.ed_checkcode, reg.netcode);
        TestApp.click(reg.findViewById(R.id.btn_next));
        Intent toPass = TestApp.nextIntent(reg);
        // The recovery path hands FROM=1 to EnsurePassActivityMy, and the existing doctor's stored
        // password is then replaced.
        assertEquals(1, toPass.getIntExtra("FROM", -1));
        EnsurePassActivityMy pass = Robolectric.buildActivity(EnsurePassActivityMy.class, toPass).setup().get();
        set(pass, R.id.ed_first_pass, "newpass1");
        set(pass, R.id.ed_sec_pass, "newpass1");
        TestApp.click(pass.findViewById(R.id.btn_ensure));
        TestApp.waitFor(pass::isFinishing);
        assertEquals("newpass1", doctorsWithPhone("13800003001").get(0).get("password").getAsString());
    }

    @Test
    public void phoneAndCodeAreChecked() {
        // Built directly with type 0, the register mode, without going through the login screen.
        RegistActivityMy reg = Robolectric.buildActivity(RegistActivityMy.class, new Intent().putExtra("type", 0)).setup().get();
        TestApp.click(reg.findViewById(R.id.btn_getcheckcode));
        assertEquals("请填写手机号码！", ShadowToast.getTextOfLatestToast());
        set(reg, R.id.ed_phone, "1380000");
        TestApp.click(reg.findViewById(R.id.btn_getcheckcode));
        assertEquals("请输入正确手机号！", ShadowToast.getTextOfLatestToast());
        set(reg, R.id.ed_phone, "13800003001");
        // In register mode an already registered phone is refused by the backend reply, so that
        // toast is polled.
        TestApp.click(reg.findViewById(R.id.btn_getcheckcode));
        TestApp.waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

        set(reg, R.id.ed_phone, "13800003998");
        TestApp.click(reg.findViewById(R.id.btn_getcheckcode));
        TestApp.waitFor(() -> reg.netcode.length() > 0);
        set(reg, R.id.ed_checkcode, "000000".equals(reg.netcode) ? "111111" : "000000");
        TestApp.click(reg.findViewById(R.id.btn_next));
        assertEquals("验证码有误！", ShadowToast.getTextOfLatestToast());
        // The wrong-code toast is checked with no wait, so the comparison with netcode happens on
        // the tap itself, and no next screen is started.
        assertNull(shadowOf(reg).getNextStartedActivity());
    }
}
