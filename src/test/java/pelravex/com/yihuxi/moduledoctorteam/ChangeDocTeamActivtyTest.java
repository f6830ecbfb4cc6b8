/*
 * Opens the doctor-team list for d6002 and picks the second of its two teams. It checks that the
 * choice comes back through the result intent with code 1 and that the backend doctor record gains
 * that team id.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangeDocTeamActivtyTest {
    @Test
    public void chosenTeamIsReturnedAndRecorded() {
        TestApp.login("d6002");
        ChangeDocTeamActivty teams = TestApp.open(ChangeDocTeamActivty.class, new Intent().putExtra("flag", "1"));
        ListView list = teams.findViewById(R.id.listiview);
        TestApp.waitFor(() -> list.getCount() == 2);
        list.performItemClick(null, 1, 1);
        assertEquals(1, shadowOf(teams).getResultCode());
        assertEquals("DT62", shadowOf(teams).getResultIntent().getStringExtra("teamId"));
        assertEquals("县医院全科团队", shadowOf(teams).getResultIntent().getStringExtra("hosptalName"));
        // The test polls for the field because it may not yet be written when the click returns.
        TestApp.waitFor(() -> TestApp.backend.store.find("doctors", "d6002").has("docTeamId"));
        assertEquals("DT62", TestApp.backend.store.find("doctors", "d6002").get("docTeamId").getAsString());
    }
}
