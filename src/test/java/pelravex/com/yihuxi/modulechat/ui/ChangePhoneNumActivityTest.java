/*
 * Walks ChangePhoneNumActivity through every refusal before it binds a new phone number: empty
 * field, malformed number, a number already registered, missing code, wrong code, and a number
 * changed after its code was sent. tap clicks, settles pending backend work and returns the latest
 * toast, so each assertion reads the message raised by that tap.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.nim_chat.ChatDoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChangePhoneNumActivityTest {

    private static void type(ChangePhoneNumActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String tap(ChangePhoneNumActivity a, int id) {
        TestApp.click(a.findViewById(id));
        TestApp.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void newPhoneIsBoundOnlyWithItsOwnCode() {
        ChatDoctor.login();
        ChangePhoneNumActivity a = ChatDoctor.open(ChangePhoneNumActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePhoneNumActivity.class).putExtra("username", "P9003"));
        assertEquals("手机号不能为空！", tap(a, R.id.bang_ding_card));
        type(a, R.id.idcard_ed, "1391111");
        assertEquals("请输入正确手机号！", tap(a, R.id.get_yan));
        type(a, R.id.idcard_ed, "13900009001");
        assertEquals("该手机号已注册", tap(a, R.id.get_yan));

        type(a, R.id.idcard_ed, "13911112222");
        tap(a, R.id.get_yan);
        // The sent code is read from the backend's first smscodes entry, and the wrong code is
        // chosen so that it always differs from it.
        String code = TestApp.backend.store.list("smscodes").get(0).get("code").getAsString();
        assertEquals("请输入验证码！", tap(a, R.id.bang_ding_card));
        type(a, R.id.yan_zheng_ma, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码有误！", tap(a, R.id.bang_ding_card));
        type(a, R.id.yan_zheng_ma, code);
        // The code is tied to the number it was sent to, so editing the number must fail until the
        // original number is restored.
        type(a, R.id.idcard_ed, "13911113333");
        assertEquals("您修改了手机号，请重新发送验证码操作！", tap(a, R.id.bang_ding_card));
        type(a, R.id.idcard_ed, "13911112222");
        assertEquals("绑定成功", tap(a, R.id.bang_ding_card));
        assertTrue(a.isFinishing());
        assertEquals("13911112222", TestApp.backend.store.find("patients", "P9003").get("phone").getAsString());
    }
}
