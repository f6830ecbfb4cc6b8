/*
 * Robolectric tests for the doctor login screen that fill the phone and password fields or tap
 * another control, then check which activity is started next, the toast shown and what is stored
 * in the preference cache. They cover the remembered phone, the next screen chosen by each
 * approval status, the five-tap server switch that has to survive a new application start, and
 * WeChat login with and without a bound phone. Login replies come from TestApp.backend, so the
 * tokens and names checked here are the ones it issues.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pelravex.com.yihuxi.MainActivity;
import pelravex.com.yihuxi.MyApplication;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.moudledoctor.DocAuthing;
import pelravex.com.yihuxi.moudledoctor.DoctorAuth;
import pelravex.com.yihuxi.nim_chat.ChatDoctor;
import pelravex.com.yihuxi.wxapi.WXEntryActivity;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityMyTest {

    /**
     * setup() runs create, start and resume, so the views and click listeners exist before a test
     * touches them.
     */
    private LoginActivityMy open() {
        return Robolectric.buildActivity(LoginActivityMy.class).setup().get();
    }

    /** Types phone and password, taps login, and returns the screen the app opens next. */
    private Intent login(LoginActivityMy activity, String phone, String password) {
        ((EditText) activity.findViewById(R.id.ed_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.ed_pass)).setText(password);
        TestApp.click(activity.findViewById(R.id.btn_login));
        final org.robolectric.shadows.ShadowActivity shadow = shadowOf(activity);
        // The login reply arrives asynchronously, so the started intent is polled; a one-element
        // array holds it because the lambda cannot assign a local variable.
        final Intent[] next = new Intent[1];
        // getNextStartedActivity removes what it returns from the shadow's queue, so later reads
        // on the same activity see only starts made after this one.
        TestApp.waitFor(() -> (next[0] = shadow.getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void showsThePhoneSavedLastTime() {
        // The phone is cached before open() builds the screen, so it is already there when the
        // field is filled.
        MyPreferenceManager.getInstance().setStringCache("KEY_PHONE", "13800000001");
        assertEquals("13800000001", ((EditText) open().findViewById(R.id.ed_phone)).getText().toString());
    }

    @Test
    public void approvedDoctorReachesTheMainScreen() {
        LoginActivityMy activity = open();
        Intent next = login(activity, "13800000001", "123456");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Compares the cached token with the first key of the backend's token map; this matches
        // only while this login is the only token issued in the test.
        assertEquals(TestApp.backend.tokens.keySet().iterator().next(),
                MyPreferenceManager.getInstance().getStringCache("KEY_TOKEN"));
        assertEquals("张三", MyPreferenceManager.getInstance().getStringCache("KEY_NAME"));
    }

    @Test
    public void formLoginShowsTheDoctorsOwnResidents() {
        ChatDoctor.forget();
        MainActivity main = TestApp.open(MainActivity.class, login(open(), "13800009001", "123456"));
        TestApp.click(main.findViewById(R.id.lin_zhanzhen));
        MyCntacts residents = TestApp.next(main);
        // The household total appears asynchronously, so the test waits for the exact text for 2
        // households and 3 people.
        TestApp.waitFor(() -> "合计：2户(3人)".equals(TestApp.text(residents, R.id.ease_fragment_contactlist_new_tv_familynum)));
    }

    @Test
    public void theCachedDoctorKeepsTheLabelsAndAreaOfTheReply() {
        MainActivity main = TestApp.open(MainActivity.class, login(open(), "13800003001", "123456"));
        // Child 2 of main_tabs is the third tab; it shows organisation, department and title from
        // the login reply on tx_doc.
        TestApp.click(((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(2));
        assertEquals("中原区社区卫生服务中心 全科 主治医师", TestApp.text(main, R.id.tx_doc));
        // A new resident form opened with an empty intent must prefill the address with the area
        // from the login reply, so the area has to be available outside MainActivity.
        CreateResidentActivity form = TestApp.open(CreateResidentActivity.class, new Intent());
        assertEquals("河南省郑州市中原区林山寨街道建设路社区", TestApp.text(form, R.id.user_address));
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        LoginActivityMy activity = open();
        // The checks run in order: with both fields empty the phone is refused first, then with a
        // phone the empty password is refused, and only then is the server asked.
        TestApp.click(activity.findViewById(R.id.btn_login));
        assertEquals(activity.getString(R.string.User_name_cannot_be_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.ed_phone)).setText("13800000001");
        TestApp.click(activity.findViewById(R.id.btn_login));
        assertEquals(activity.getString(R.string.Password_cannot_be_empty), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.ed_pass)).setText("wrong");
        TestApp.click(activity.findViewById(R.id.btn_login));
        // The wrong-password reply comes back asynchronously, so its toast is polled, and
        // afterwards no screen may have been started.
        TestApp.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void doctorsNotYetApprovedLandOnTheScreenTheirStatusNames() {
        // Each case uses a fresh screen from open(), so an intent left from an earlier login
        // cannot be read as the next one.
        Intent next = login(open(), "13800000002", "123456");
        assertEquals(DoctorAuth.class.getName(), next.getComponent().getClassName());
        assertEquals("请提交您的认证信息", ShadowToast.getTextOfLatestToast());
        // The not-yet-submitted case hands status 0 on to DoctorAuth; -1 is only the default if
        // the extra is missing.
        assertEquals(0, next.getIntExtra("status", -1));

        assertEquals(DocAuthing.class.getName(), login(open(), "13800000003", "123456").getComponent().getClassName());

        next = login(open(), "13800000004", "123456");
        assertEquals(DoctorAuth.class.getName(), next.getComponent().getClassName());
        assertEquals("您的认证信息未通过审核，原因为：证件照片不清晰，请重新提交。", ShadowToast.getTextOfLatestToast());

        assertEquals(BaseInfoActivity.class.getName(), login(open(), "13800000005", "123456").getComponent().getClassName());
        assertEquals("请补充您的基本信息", ShadowToast.getTextOfLatestToast());

        assertEquals(BaseInfoActivity.class.getName(), login(open(), "13800000006", "123456").getComponent().getClassName());
    }

    @Test
    public void fiveQuickTapsOnTheLogoChangeTheServerAddressForGood() {
        LoginActivityMy activity = open();
        // Idles the main looper for a minute first, so all work posted while the screen was
        // starting has run before the taps are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // Four quick taps must start nothing; the fifth starts ChangeEnvironmentalActivity.
        for (int i = 0; i < 4; i++) {
            TestApp.click(activity.findViewById(R.id.im_logo));
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
        TestApp.click(activity.findViewById(R.id.im_logo));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeEnvironmentalActivity.class.getName(), next.getComponent().getClassName());

        ChangeEnvironmentalActivity change = Robolectric.buildActivity(ChangeEnvironmentalActivity.class, next).setup().get();
        ((EditText) change.findViewById(R.id.et_adress)).setText("http://127.0.0.1:9");
        TestApp.click(change.findViewById(R.id.bt_sure));
        // Confirming writes the typed address straight into SystemConfig.BaseUrl.
        assertEquals("http://127.0.0.1:9", SystemConfig.BaseUrl);

        // After TestApp.reset a new application is started by hand; its onCreate must restore the
        // address into both ApiService.startUrl and SystemConfig.BaseUrl, which proves the change
        // was persisted.
        TestApp.reset();
        // An anonymous subclass is used because attachBaseContext is protected; calling it in the
        // instance initializer gives the application a base context before onCreate runs.
        new MyApplication() {
            {
                attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
            }
        }.onCreate();
        assertEquals("http://127.0.0.1:9", ApiService.startUrl);
        assertEquals("http://127.0.0.1:9", SystemConfig.BaseUrl);
    }

    @Test
    public void weChatLoginSaysWeChatIsMissing() {
        LoginActivityMy activity = open();
        TestApp.click(activity.findViewById(R.id.wx_login));
        // Before any WXAPIFactory.signIn, tapping the WeChat button must show the not-installed
        // toast.
        assertEquals("未安装微信!", ShadowToast.getTextOfLatestToast());
    }

    /** WeChat opens the app's WXEntryActivity with its answer to the login request, as it puts it on the intent. */
    private static void weChatAnswers(int errCode, String code) {
        // The extras carry command type 1, the error code and the authorisation code under the
        // keys WXEntryActivity reads from the intent.
        Intent answer = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtra("_wxapi_command_type", 1)
                .putExtra("_wxapi_baseresp_errcode", errCode).putExtra("_wxapi_sendauth_resp_token", code);
        // WXEntryActivity must finish itself once it has handled the answer.
        assertTrue(TestApp.open(WXEntryActivity.class, answer).isFinishing());
    }

    @Test
    public void weChatUserBindsAPhoneAndThenLogsInWithWeChat() {
        LoginActivityMy activity = open();
        // A non-zero error code with no authorisation code must end in the failed-or-cancelled
        // toast on the login screen.
        weChatAnswers(-2, null);
        assertEquals("登录失败或取消！", ShadowToast.getTextOfLatestToast());

        // Gives WXAPIFactory a signed-in WeChat user with this nickname and avatar address, so the
        // next tap goes through WXEntryActivity.
        WXAPIFactory.signIn("微信昵称", "http://127.0.0.1:9/head.png");
        TestApp.click(activity.findViewById(R.id.wx_login));
        assertTrue(TestApp.next(activity) instanceof WXEntryActivity);
        // With no phone bound yet, WXEntryActivity is followed by BindWxPhone.
        BindWxPhone bind = TestApp.next(activity);
        ((EditText) bind.findViewById(R.id.ed_phone)).setText("13800003001");
        TestApp.click(bind.findViewById(R.id.btn_getcheckcode));
        // The SMS code arrives asynchronously in bind.netcode, and the test types it back in as a
        // user would.
        TestApp.waitFor(() -> bind.netcode.length() > 0);
        ((EditText) bind.findViewById(R.id.ed_checkcode)).setText(bind.netcode);
        TestApp.click(bind.findViewById(R.id.btn_next));
        TestApp.waitFor(bind::isFinishing);

        // After binding, a second WeChat login goes straight to MainActivity and caches the bound
        // doctor's name.
        TestApp.click(activity.findViewById(R.id.wx_login));
        assertTrue(TestApp.next(activity) instanceof WXEntryActivity);
        assertEquals(MainActivity.class.getName(), TestApp.target(TestApp.nextIntent(activity)));
        assertEquals("孙三", MyPreferenceManager.getInstance().getStringCache("KEY_NAME"));
    }
}
