/*
 * Robolectric tests for the medication and health-entry screens. They cover searching the drug
 * catalogue and sending the picked drug back over EventBus, searching the medication library,
 * filling in sex and physiological state with the result returned and cached in preferences, and
 * logging a smoking amount that then shows in the history list. The Dialog subscriber is
 * registered only by the first test and is taken off the default bus after every test.
 */
package pelravex.com.yihuxi.moudlemedication;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.modulehome.BloodSmok;
import pelravex.com.yihuxi.modulehome.medicationlibrary.SearchMedicationActivity;
import pelravex.com.yihuxi.module_followup.followup_chronic.Event_Drug;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelravex.com.yihuxi.TestApp.next;
import static pelravex.com.yihuxi.TestApp.open;
import static pelravex.com.yihuxi.TestApp.text;

@RunWith(RobolectricTestRunner.class)
public class MedicationTest {
    /**
     * Receives Event_Drug posts through EventBus's onEvent naming convention and keeps only the
     * latest one.
     */
    public static class Dialog {
        Event_Drug got;

        public void onEvent(Event_Drug e) {
            got = e;
        }
    }

    private final Dialog dialog = new Dialog();

    @After
    public void tearDown() {
        // Only one test registers the subscriber, so unregistering is guarded to leave the others
        // untouched and to stop the default bus holding it into the next test.
        if (EventBus.getDefault().isRegistered(dialog)) EventBus.getDefault().unregister(dialog);
    }

    @Test
    public void aDrugFoundInTheCatalogueGoesBackToTheDrugDialog() {
        // The subscriber must be registered before the row tap, or the posted drug would reach no
        // one.
        EventBus.getDefault().register(dialog);
        SearchDrugActivity s = open(SearchDrugActivity.class, new Intent());
        TestApp.click(s.findViewById(R.id.search));
        // An empty query is refused with a toast.
        assertEquals("搜索信息不能为空!", ShadowToast.getTextOfLatestToast());
        ((EditText) s.findViewById(R.id.search_medicine)).setText("青霉素");
        TestApp.click(s.findViewById(R.id.search));
        // A name with no match ends in a toast rather than an empty list.
        TestApp.waitFor(() -> "未搜索到相关药品".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) s.findViewById(R.id.search_medicine)).setText("硝苯地平");
        TestApp.click(s.findViewById(R.id.search));
        ListView list = (ListView) s.findViewById(R.id.medication_listiview);
        TestApp.waitFor(() -> list.getCount() == 2);
        // Position 1 is the second of the 2 matches. Its name, code and spec are posted, and the
        // search screen finishes.
        list.performItemClick(null, 1, 1);
        assertEquals("硝苯地平控释片", dialog.got.drug);
        assertEquals("86900001000028", dialog.got.drugCode);
        assertEquals("30mg*7片", dialog.got.spec);
        assertTrue(s.isFinishing());

        SearchMedicationActivity lib = open(SearchMedicationActivity.class, new Intent());
        ((EditText) lib.findViewById(R.id.search_medicine)).setText("片");
        TestApp.click(lib.findViewById(R.id.search));
        ListView all = (ListView) lib.findViewById(R.id.medication_listiview);
        TestApp.waitFor(() -> all.getCount() == 6);
    }

    @Test
    public void theFilledInDetailsAreReturnedAndKept() {
        FillInActivity f = open(FillInActivity.class, new Intent());
        TestApp.click(f.findViewById(R.id.rl_sex));
        // Item 1 of the sex dialog is 女.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        TestApp.click(f.findViewById(R.id.rl_shegnli));
        ListView states = (ListView) f.findViewById(R.id.shengli_listview);
        // Item 2 is ticked before item 0, yet the text lists 妊娠 first, so the picks are joined in
        // list order rather than tap order.
        states.performItemClick(null, 2, 2);
        states.performItemClick(null, 0, 0);
        TestApp.click(f.findViewById(R.id.shegnli_sure));
        assertEquals("妊娠、肾功能不全", text(f, R.id.doc_sehgnli));
        TestApp.click(f.findViewById(R.id.right_layout));
        Intent result = shadowOf(f).getResultIntent();
        // The screen answers with result code 2, carrying sex and shengli as string extras.
        assertEquals(2, shadowOf(f).getResultCode());
        assertEquals("女", result.getStringExtra("sex"));
        assertEquals("妊娠、肾功能不全", result.getStringExtra("shengli"));
        // The entries are also cached under KEY_USER_TEMP, so a new FillInActivity starts with 女
        // already shown.
        assertTrue(MyPreferenceManager.getInstance().getStringCache("KEY_USER_TEMP").contains("肾功能不全"));
        assertEquals("女", text(open(FillInActivity.class, new Intent()), R.id.user_sex));
    }

    @Test
    public void aClearedPhysiologicalStateIsReturnedEmpty() {
        FillInActivity f = open(FillInActivity.class, new Intent());
        TestApp.click(f.findViewById(R.id.rl_shegnli));
        ListView states = (ListView) f.findViewById(R.id.shengli_listview);
        states.performItemClick(null, 0, 0);
        TestApp.click(f.findViewById(R.id.shegnli_sure));
        assertEquals("妊娠", text(f, R.id.doc_sehgnli));
        TestApp.click(f.findViewById(R.id.rl_shegnli));
        // Tapping item 0 a second time unticks it. Confirming then leaves the field, and the
        // returned extra, as an empty string rather than null.
        states.performItemClick(null, 0, 0);
        TestApp.click(f.findViewById(R.id.shegnli_sure));
        assertEquals("", text(f, R.id.doc_sehgnli));
        TestApp.click(f.findViewById(R.id.right_layout));
        assertEquals("", shadowOf(f).getResultIntent().getStringExtra("shengli"));
    }

    @Test
    public void smokingIsLoggedAndListed() throws Exception {
        BloodSmok s = open(BloodSmok.class, new Intent());
        // Saving without an amount is refused.
        TestApp.click(s.findViewById(R.id.btn_save));
        assertEquals("请填写吸烟量", ShadowToast.getTextOfLatestToast());
        ((EditText) s.findViewById(R.id.ed_smoke)).setText("12");
        TestApp.click(s.findViewById(R.id.btn_save));
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        // Setting BloodHistory's static range from 2000-01-01 to the first ten characters of the
        // shown time keeps the record just saved inside the listed window.
        BloodHistory.start = "2000-01-01";
        BloodHistory.today = text(s, R.id.tx_time).substring(0, 10);
        TestApp.click(s.findViewById(R.id.btn_his));
        Activity his = next(s);
        ListView list = (ListView) his.findViewById(R.id.lv_his);
        assertEquals(1, list.getCount());
        // One row, ending in the amount with its unit, 12支.
        assertTrue(((String) list.getItemAtPosition(0)).endsWith("12支"));
    }
}
