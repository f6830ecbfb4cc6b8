/*
 * Robolectric tests of the password change screen. Each test signs in a doctor from the backend's
 * data and fills the three fields through type(). The first test reaches the screen from
 * AccountManager and the second builds it directly. Both then read the stored password from the
 * backend.
 */
package pelravex.com.yihuxi.setting;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UpdatePassActivityTest {
    private UpdatePassActivity screen;

    /**
     * Sets all three fields on every call, so a later call fully replaces the earlier input, then
     * presses the confirm button.
     */
    private void type(String old, String first, String second) {
        ((EditText) screen.findViewById(R.id.ed_old_pass)).setText(old);
        ((EditText) screen.findViewById(R.id.ed_first_pass)).setText(first);
        ((EditText) screen.findViewById(R.id.ed_sec_pass)).setText(second);
        TestApp.click(screen.findViewById(R.id.btn_ensure));
    }

    @Test
    public void accountManagerLeadsToThePasswordChange() {
        TestApp.login("d3001");
        AccountManager account = Robolectric.buildActivity(AccountManager.class).setup().get();
        TestApp.click(account.findViewById(R.id.lin_updatepass));
        screen = Robolectric.buildActivity(UpdatePassActivity.class, TestApp.nextIntent(account)).setup().get();
        type("123456", "654321", "654321");
        TestApp.waitFor(() -> screen.isFinishing());
        assertEquals("密码修改成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", TestApp.backend.store.find("doctors", "d3001").get("password").getAsString());
    }

    @Test
    public void newPasswordsMustMatchAndTheOldOneMustBeRight() {
        TestApp.login("d3002");
        screen = Robolectric.buildActivity(UpdatePassActivity.class).setup().get();
        // The mismatch and the empty old password are asserted right after the tap without
        // waiting. Only the wrong old password goes through waitFor. Afterwards the stored
        // password must still be 123456 and the screen must stay open.
        type("123456", "654321", "654320");
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        type("", "654321", "654321");
        assertEquals("请您填写初始密码", ShadowToast.getTextOfLatestToast());
        type("000000", "654321", "654321");
        TestApp.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("123456", TestApp.backend.store.find("doctors", "d3002").get("password").getAsString());
        assertTrue(!screen.isFinishing());
    }
}
