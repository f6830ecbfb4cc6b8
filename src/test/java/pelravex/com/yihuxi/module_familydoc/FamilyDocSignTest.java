/*
 * Tests family-doctor signing for doctor d6002 against the test backend. signScreen opens the
 * signing screen for one resident and waits until two family rows are listed. signOf returns the
 * first sign record the backend store holds for a patient, or null. The tests cover a free package
 * signing the whole family at once, the refusal while a member lacks an ID card and its fix
 * through the card screens, a paid package routed through payment, and the older signing screen.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.module_familydoc.bean.FamilyMember;
import pelravex.com.yihuxi.modulechat.ui.ChangeIdCardActivity;
import pelravex.com.yihuxi.modulechat.ui.LookBangDingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pelravex.com.yihuxi.TestApp.next;
import static pelravex.com.yihuxi.TestApp.open;
import static pelravex.com.yihuxi.TestApp.row;
import static pelravex.com.yihuxi.TestApp.text;

@RunWith(RobolectricTestRunner.class)
public class FamilyDocSignTest {
    /**
     * Today's date in the yyyy-MM-dd form that the sign start times are compared against, computed
     * once when the class loads.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    private static FamilyDoc_Sign_Demo signScreen(String user) {
        TestApp.login("d6002");
        FamilyDoc_Sign_Demo sign = open(FamilyDoc_Sign_Demo.class, new Intent().putExtra("user", user));
        // The wait needs exactly two rows, so every resident these tests open has a two-member
        // family in the backend data.
        TestApp.waitFor(() -> ((ListView) sign.findViewById(R.id.listview)).getCount() == 2);
        return sign;
    }

    private static JsonObject signOf(String patientId) {
        List<JsonObject> signs = TestApp.backend.store.filter("signs", Collections.singletonMap("patientId", patientId));
        // Only the first match is returned; null means the patient has no sign yet, which the
        // tests use to show that nothing was saved.
        return signs.isEmpty() ? null : signs.get(0);
    }

    @Test
    public void freePackageSignsTheWholeFamilyAtOnce() {
        FamilyDoc_Sign_Demo sign = signScreen("P6002");
        assertEquals("P6001", ((FamilyMember) ((ListView) sign.findViewById(R.id.listview)).getItemAtPosition(0)).getId());
        TestApp.waitFor(() -> text(sign, R.id.tv_name).equals("周医生家庭医生团队"));
        TestApp.click(sign.findViewById(R.id.btn_sign));
        // Tapping sign before ticking the agreement only shows a toast and stores nothing.
        assertEquals("无法签约，请您查看并同意家庭医生签约协议！", ShadowToast.getTextOfLatestToast());
        TestApp.click(sign.findViewById(R.id.tx_sign_check));
        TestApp.click(sign.findViewById(R.id.btn_sign));
        // The screen finishes only after the server has answered the sign request.
        TestApp.waitFor(sign::isFinishing);
        assertEquals("PK61", signOf("P6002").get("packageId").getAsString());
        // The other member, P6001, also gets a sign starting today, so one tap signed the whole
        // family.
        assertEquals(TODAY, signOf("P6001").get("startTime").getAsString());
        List<IMMessage> chat = NIMClient.getService(MsgService.class).queryMessages("P6002");
        // The newest chat message to the resident is the notice sent after signing.
        assertEquals("您好，我跟您签订了家庭医生协议，请知晓~", chat.get(chat.size() - 1).getContent());

        MyFamilyDoc_package mine = open(MyFamilyDoc_package.class, new Intent().putExtra("username", "P6001"));
        TestApp.waitFor(() -> mine.findViewById(R.id.lin_sign).getVisibility() == View.VISIBLE);
        assertEquals("基础服务包", text(mine, R.id.tx_package));
        // The package screen prints the start date with dots instead of dashes, followed by the
        // range separator.
        String start = TODAY.replace('-', '.');
        assertTrue(text(mine, R.id.tx_use_date).startsWith(start + "  至  "));
        assertEquals(2, ((ListView) mine.findViewById(R.id.package_list)).getCount());
    }

    @Test
    public void everyMemberNeedsAnIdCard() throws Exception {
        FamilyDoc_Sign_Demo sign = signScreen("P6003");
        TestApp.click(sign.findViewById(R.id.tx_sign_check));
        TestApp.click(sign.findViewById(R.id.btn_sign));
        assertEquals("家庭成员身份证信息不完善，无法签约！", ShadowToast.getTextOfLatestToast());
        // No sign may be stored while any member's ID card is missing.
        assertEquals(null, signOf("P6003"));
        ListView family = sign.findViewById(R.id.listview);
        // Row 1 is the member without a card. Tapping its card field opens the binding screen,
        // whose change button opens the screen that sets the number.
        TestApp.click(row(family, 1).findViewById(R.id.tx_idcard));
        LookBangDingActivity look = next(sign);
        TestApp.click(look.findViewById(R.id.change_num));
        ChangeIdCardActivity change = next(look);
        ((EditText) change.findViewById(R.id.idcard_ed)).setText("410100200102020044");
        TestApp.click(change.findViewById(R.id.bang_ding_card));
        TestApp.waitFor(change::isFinishing);
        // Once the change screen finishes, the signing list shows the new number in that same row.
        assertEquals("410100200102020044", ((TextView) row(family, 1).findViewById(R.id.tx_idcard)).getText().toString());
        TestApp.click(sign.findViewById(R.id.btn_sign));
        TestApp.waitFor(sign::isFinishing);
        // P6004's sign has fid P6003, linking the member to the resident the screen was opened
        // for.
        assertEquals("P6003", signOf("P6004").get("fid").getAsString());
    }

    @Test
    public void paidPackageGoesThroughThePaymentConfirmation() throws Exception {
        FamilyDoc_Sign_Demo sign = signScreen("P6001");
        ListView family = sign.findViewById(R.id.listview);
        // The help icon in row 0 opens the package detail, whose list must show two packages.
        TestApp.click(row(family, 0).findViewById(R.id.img_why));
        PackageDetailActivity detail = next(sign);
        TestApp.waitFor(() -> ((ListView) detail.findViewById(R.id.lv_chose)).getCount() == 2);

        TestApp.click(row(family, 0).findViewById(R.id.tx_package));
        Dialog packages = ShadowDialog.getLatestDialog();
        ((ListView) packages.findViewById(R.id.list)).performItemClick(null, 1, 1);
        // Item 1 of the dialog's package list is picked, then the choose button applies that
        // package to the first member.
        TestApp.click(packages.findViewById(R.id.chose));
        assertEquals("慢病管理包", ((FamilyMember) family.getItemAtPosition(0)).getSigningPackageName());
        TestApp.click(sign.findViewById(R.id.tx_sign_check));
        TestApp.click(sign.findViewById(R.id.btn_sign));
        // Choosing a paid package stores no sign on tap; it starts the payment screen instead.
        assertEquals(null, signOf("P6001"));

        PaySureActivity pay = next(sign);
        // The price text is the backend's amount printed as a decimal number, followed by the
        // currency unit.
        assertEquals("60.0元", text(pay, R.id.tx_price));
        TestApp.click(pay.findViewById(R.id.sure));
        TestApp.waitFor(pay::isFinishing);
        assertEquals("60.0", signOf("P6001").get("actualPrice").getAsString());
        assertTrue(sign.isFinishing());                       // closed by CloseEvent(10)
    }

    @Test
    public void olderSignScreenListsAndSignsTheFamily() {
        TestApp.login("d6002");
        FamilyDoc_Sign old = open(FamilyDoc_Sign.class, new Intent().putExtra("user", "P6001"));
        TestApp.waitFor(() -> ((ListView) old.findViewById(R.id.listview)).getCount() == 2);
        TestApp.click(old.findViewById(R.id.tx_sign_check));
        TestApp.click(old.findViewById(R.id.btn_sign));
        TestApp.waitFor(old::isFinishing);
        // The older screen stores the start time with a time part, so only the date and the
        // following space are checked.
        assertTrue(signOf("P6002").get("startTime").getAsString().startsWith(TODAY + " "));
    }
}
