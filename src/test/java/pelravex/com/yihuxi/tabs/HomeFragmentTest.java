/*
 * Robolectric tests of the home tab of MainActivity, driven through the activity's view tree.
 * Doctors d3001, d3002 and d3003 from the backend's data each trigger a different startup state: a
 * family doctor team, no team, or an address prompt. Most checks tap a view and compare the class
 * name of the started screen. Content loaded from the server, such as banners and the article
 * list, is awaited through TestApp.waitFor.
 */
package pelravex.com.yihuxi.tabs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.daimajia.slider.library.SliderLayout;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pelravex.com.yihuxi.MainActivity;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.modulechat.ui.PatientAddressActivity;
import pelravex.com.yihuxi.module_familydoc.FamilyDocTeamNoCreateActivity;
import pelravex.com.yihuxi.module_familydoc.FamilyDoctorActivity;
import pelravex.com.yihuxi.module_followup.AllFollowUpList;
import pelravex.com.yihuxi.module_stroke.StrokeRecords;
import pelravex.com.yihuxi.module_stroke_aidmap.FastOneActivity;
import pelravex.com.yihuxi.module_stroke_aidmap.StrokeAidMapActivity;
import pelravex.com.yihuxi.moduleask.Askpage;
import pelravex.com.yihuxi.moduleask.IdCardAndRealNameActivity;
import pelravex.com.yihuxi.moduleask.MedicalTrainActivity;
import pelravex.com.yihuxi.moduleask.TCMPeopleListActivity;
import pelravex.com.yihuxi.moduleask.TCMallActivity;
import pelravex.com.yihuxi.modulehome.medicationlibrary.SearchMedicationActivity;
import pelravex.com.yihuxi.modulepinggu.HealthZhinengNewActivity;
import pelravex.com.yihuxi.modulepresc.MedicationAdminActivity;
import pelravex.com.yihuxi.moudleaccount.CreateResidentActivity;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;
import pelravex.com.yihuxi.moudleaccount.SwitchAccountActivity;
import pelravex.com.yihuxi.moudleknowledge.KnowledgeDetailActivity;
import pelravex.com.yihuxi.moudleknowledge.StationActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Signs the given doctor in and builds a new MainActivity. A second call in the same test
     * therefore shows that other doctor's home screen.
     */
    private MainActivity home(String doctor) {
        TestApp.login(doctor);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Taps a view and returns the class name of the screen it started.
     */
    private static String opened(MainActivity main, int tile) {
        TestApp.click(main.findViewById(tile));
        return TestApp.target(TestApp.nextIntent(main));
    }

    @Test
    public void bannersAndArticlesLoadAndAnArticleOpens() {
        MainActivity main = home("d3001");
        SliderLayout slider = (SliderLayout) main.findViewById(R.id.slider);
        // A RuntimeException from the slider, as when no slide is loaded yet, is turned into
        // false, so the wait goes on instead of failing the test.
        TestApp.waitFor(() -> {
            try {
                return "家庭医生签约服务".equals(slider.getCurrentSlider().getDescription());
            } catch (RuntimeException e) {
                return false;
            }
        });
        ListView list = (ListView) main.findViewById(R.id.listview);
        // The adapter is null until the article list is set, hence the null check before expecting
        // ten rows.
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        shadowOf(list).performItemClick(0);
        Intent detail = TestApp.nextIntent(main);
        assertEquals(KnowledgeDetailActivity.class.getName(), TestApp.target(detail));
        // With the default false, a missing "canfav" extra fails this check just as an explicit
        // false does.
        assertEquals(true, detail.getBooleanExtra("canfav", false));
    }

    @Test
    public void everyTileReachesItsScreen() {
        MainActivity main = home("d3001");
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_naocuzhong).getVisibility());
        assertEquals(MyCntacts.class.getName(), opened(main, R.id.lin_doctor));
        assertEquals(MyCntacts.class.getName(), opened(main, R.id.lin_zhanzhen));
        assertEquals(MedicalTrainActivity.class.getName(), opened(main, R.id.lin_peixun));
        assertEquals(FastOneActivity.class.getName(), opened(main, R.id.rl_fastPingu));
        assertEquals(StationActivity.class.getName(), opened(main, R.id.tx_yixuejingxuan));
        assertEquals(MedicationAdminActivity.class.getName(), opened(main, R.id.lin_heliyongyao));
        assertEquals(StrokeRecords.class.getName(), opened(main, R.id.lin_baodian));
        assertEquals(SearchMedicationActivity.class.getName(), opened(main, R.id.lin_yaopinku));
        assertEquals(AllFollowUpList.class.getName(), opened(main, R.id.lin_suifang));
        assertEquals(HealthZhinengNewActivity.class.getName(), opened(main, R.id.lin_celiang));
        assertEquals(TCMPeopleListActivity.class.getName(), opened(main, R.id.left_ask));
        assertEquals(Askpage.class.getName(), opened(main, R.id.right_ask));
        assertEquals(TCMallActivity.class.getName(), opened(main, R.id.tv_pinggu_more));
        assertEquals(IdCardAndRealNameActivity.class.getName(), opened(main, R.id.lin_jicengpeixun));
        // no ID card in the doctor's record yet: the training tiles ask for it first
        assertEquals(IdCardAndRealNameActivity.class.getName(), opened(main, R.id.lin_jicengpeixun1));
        TestApp.click(main.findViewById(R.id.lin_huiyuan));
        // This tile starts no screen; it only shows a toast that the feature is not yet open.
        assertEquals("该功能尚未开放！", ShadowToast.getTextOfLatestToast());
        // the aid map needs the location permission: asked for first, the map opens on the next tap
        TestApp.click(main.findViewById(R.id.rl_map));
        // Robolectric records the permission request as a started activity with this action, so
        // the first tap is checked by action, not by target class.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        // Granting the permission on the application's shadow lets the second tap go straight to
        // the map.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(StrokeAidMapActivity.class.getName(), opened(main, R.id.rl_map));

        // Creating a resident first asks for confirmation. Only the dialog's positive button
        // starts CreateResidentActivity.
        TestApp.click(main.findViewById(R.id.lin_create));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        TestApp.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(CreateResidentActivity.class.getName(), TestApp.target(TestApp.nextIntent(main)));
    }

    @Test
    public void familyDoctorTeamTileFollowsTheServer() {
        MainActivity main = home("d3001");
        TestApp.click(main.findViewById(R.id.lin_family_doc_team));
        Intent team = TestApp.nextIntent(main);
        assertEquals(FamilyDoctorActivity.class.getName(), TestApp.target(team));
        // d3001's team id T3001 is passed on as "teamId". d3002, signed in next through home(),
        // lands on the screen for a doctor without a team.
        assertEquals("T3001", team.getStringExtra("teamId"));

        main = home("d3002");
        assertEquals(FamilyDocTeamNoCreateActivity.class.getName(), opened(main, R.id.lin_family_doc_team));
    }

    @Test
    public void incompleteAddressLeadsToTheAddressPicker() {
        MainActivity main = home("d3003");
        // For d3003 a dialog is expected as soon as the home screen starts. Its confirm view opens
        // the address picker with "fromhome" set to "1" and the doctor's id as "userid".
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        Intent pick = TestApp.nextIntent(main);
        assertEquals(PatientAddressActivity.class.getName(), TestApp.target(pick));
        assertEquals("1", pick.getStringExtra("fromhome"));
        assertEquals("d3003", pick.getStringExtra("userid"));
    }

    @Test
    public void switchEntryShowsOnlyWithASecondToken() {
        MainActivity main = home("d3001");
        // The backend's login fills token2 only for a doctor whose record has a non-empty
        // "children" array. Without a second token the switch entry is expected to be hidden.
        assertEquals(View.GONE, main.findViewById(R.id.ll_switch).getVisibility());
        // A token is issued straight on the backend and cached under KEY_TOKEN2 with no new login.
        // A new MainActivity is then built so the entry is set up again.
        MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN2", TestApp.backend.issueToken("d3001"));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_switch).getVisibility());
        assertEquals(SwitchAccountActivity.class.getName(), opened(main, R.id.ll_switch));
    }
}
