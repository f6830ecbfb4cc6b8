package pelravex.com.yihuxi.moudleaccount;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BindWxPhoneTest {
    @Test
    public void phoneIsBoundToTheWeChatAccount() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BindWxPhone.Launch("https://wx.example.invalid/head.png", "微信昵称", "union-3", host);
        BindWxPhone bind = Robolectric.buildActivity(BindWxPhone.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) bind.findViewById(R.id.ed_phone)).setText("13800003001");
        TestApp.click(bind.findViewById(R.id.btn_getcheckcode));
        TestApp.waitFor(() -> bind.netcode.length() > 0);
        ((EditText) bind.findViewById(R.id.ed_checkcode)).setText(bind.netcode);
        TestApp.click(bind.findViewById(R.id.btn_next));
        TestApp.waitFor(bind::isFinishing);
        assertEquals("union-3", TestApp.backend.store.find("doctors", "d3001").get("openId").getAsString());
    }
}
