/*
 * Checks the five-level address picker of PatientAddressActivity for a doctor. Province, city,
 * county, township and village are chosen in order. Saving then returns the joined address, writes
 * the village code to the doctor record and updates the cached profile's village name.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PatientAddressActivityTest {
    private PatientAddressActivity screen;

    /**
     * choose opens a level's row, waits until the picker is shown with items loaded, clicks the
     * item whose name matches, and confirms. An unmatched name clicks nothing, so the later
     * asserts would fail.
     */
    private void choose(int row, String name) {
        TestApp.click(screen.findViewById(row));
        ListView list = (ListView) screen.findViewById(R.id.address_listview);
        TestApp.waitFor(() -> screen.findViewById(R.id.address_check).isShown() && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((pelravex.com.yihuxi.response.res_user_address.InfoBean) list.getAdapter().getItem(i)).getName())) {
                shadowOf(list).performItemClick(i);
            }
        }
        TestApp.click(screen.findViewById(R.id.address_sure));
    }

    @Test
    public void doctorPicksAllFiveLevelsAndSavesThem() {
        TestApp.login("d3003");
        screen = Robolectric.buildActivity(PatientAddressActivity.class, new Intent().putExtra("fromhome", "1")
                .putExtra("userid", "d3003").putExtra("username", "d3003")).setup().get();
        // Levels must be chosen in order, so opening the city level before a province is refused.
        TestApp.click(screen.findViewById(R.id.lin_shi));
        assertEquals("请先选择省", ShadowToast.getTextOfLatestToast());
        choose(R.id.lin_sheng, "河南省");
        choose(R.id.lin_shi, "郑州市");
        // Saving with only province and city chosen is refused; all five levels are needed.
        TestApp.click(screen.findViewById(R.id.right_layout));
        assertEquals("请选择县（区）", ShadowToast.getTextOfLatestToast());
        choose(R.id.lin_xian, "中原区");
        choose(R.id.lin_xiang, "林山寨街道");
        choose(R.id.lin_cun, "百花路社区");
        assertEquals("百花路社区", ((TextView) screen.findViewById(R.id.cun_tx)).getText().toString());

        TestApp.click(screen.findViewById(R.id.right_layout));
        // The save completes asynchronously, so the test waits for the screen to finish before it
        // reads the result intent.
        TestApp.waitFor(screen::isFinishing);
        assertEquals("河南省郑州市中原区林山寨街道百花路社区", shadowOf(screen).getResultIntent().getStringExtra("address"));
        JsonObject d = TestApp.backend.store.find("doctors", "d3003");
        assertEquals("A4101020102", d.get("village").getAsString());
        assertEquals("百花路社区", MyUserInfoCache.getMyinfoBycache().villageName);
    }
}
