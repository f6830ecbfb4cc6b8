/*
 * Robolectric test of the upload flow for doctor d9001's residents. Residents are picked on
 * UploadIntro, a resident without an ID card blocks the upload until a card is bound on
 * ChangeIdCardActivity, and the upload then marks each chosen resident with its result. ChatDoctor
 * signs in with fresh caches and loads residents before the test.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.modulechat.ui.ChangeIdCardActivity;
import pelravex.com.yihuxi.moudleaccount.UserInfo;
import pelravex.com.yihuxi.nim_chat.ChatDoctor;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class XinyihuaUploadTest {

    /**
     * Each run starts from a fresh login with the residents loaded, so the four residents below
     * are present.
     */
    @Before
    public void signIn() {
        ChatDoctor.login();
        ChatDoctor.loadResidents();
    }

    @Test
    public void residentsWithoutIdCardAreFixedThenUploaded() throws Exception {
        UploadIntro intro = ChatDoctor.open(UploadIntro.class, new Intent(RuntimeEnvironment.getApplication(), UploadIntro.class));
        ListView choose = (ListView) intro.findViewById(R.id.listview);
        assertEquals(4, choose.getCount()); // 陈建国, his wife 陈秀英, 林小红, 黄大明
        // Rows 0 and 2 are ticked, so the next screen lists 2 residents.
        choose.setItemChecked(0, true);
        choose.setItemChecked(2, true);
        TestApp.click(intro.findViewById(R.id.btn_next));
        XinyihuaUpload upload = ChatDoctor.next(intro);
        ListView list = (ListView) upload.findViewById(R.id.listview);
        assertEquals(2, list.getCount());
        // The second chosen resident has no ID card, so its row shows the tx_idcard warning and
        // the upload is refused with a toast.
        View lin = TestApp.row(list, 1);
        assertEquals(View.VISIBLE, lin.findViewById(R.id.tx_idcard).getVisibility());
        TestApp.click(upload.findViewById(R.id.btn_next));
        assertEquals("请完善用户身份证信息后重试！", ShadowToast.getTextOfLatestToast());

        // The row's button opens the resident's profile. The test then opens the ID card screen
        // directly for P9003, as that profile's ID card row would.
        TestApp.click(lin.findViewById(R.id.btn_qianyue));
        Intent profile = shadowOf(upload).getNextStartedActivity();
        assertEquals(UserCurrentProfileActivity.class.getName(), profile.getComponent().getClassName());
        // the profile's ID card row opens this screen for the resident
        ChangeIdCardActivity card = ChatDoctor.open(ChangeIdCardActivity.class,
                new Intent(upload, ChangeIdCardActivity.class).putExtra("username", "P9003").putExtra("isdoc", false));
        ((EditText) card.findViewById(R.id.idcard_ed)).setText("11010519900203002X");
        TestApp.click(card.findViewById(R.id.bang_ding_card));
        TestApp.settle();
        // After the card is bound and the requests settle, the row is rebuilt and the warning is
        // hidden.
        assertEquals(View.INVISIBLE, TestApp.row(list, 1).findViewById(R.id.tx_idcard).getVisibility());

        TestApp.click(upload.findViewById(R.id.btn_next));
        TestApp.settle();
        // With every card present the upload runs, the finished notice shows, and each row's
        // result reads 成功.
        assertEquals(View.VISIBLE, upload.findViewById(R.id.tx_uploadover).getVisibility());
        assertEquals("成功", ((UserInfo) list.getItemAtPosition(0)).result);
        assertEquals("成功", ((UserInfo) list.getItemAtPosition(1)).result);
    }
}
