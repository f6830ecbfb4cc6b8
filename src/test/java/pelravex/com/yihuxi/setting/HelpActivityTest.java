/*
 * Robolectric test of the help screen's question list. The list first loads three entries, and
 * typing into the query box filters it down to one. button22 switches to a two-entry list and
 * clears the query. Tapping the second entry must start VideoActivity with a video URL and title.
 */
package pelravex.com.yihuxi.setting;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.tencent.smtt.sdk.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.TestApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    @Test
    public void questionsAreFilteredAsYouTypeAndAVideoPlays() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        final ListView list = (ListView) help.findViewById(R.id.listView);
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        ((EditText) help.findViewById(R.id.query)).setText("密码");
        TestApp.waitFor(() -> list.getAdapter().getCount() == 1);

        help.findViewById(R.id.button22).performClick();
        // The wait covers both the list swap and the cleared query, so the click below lands on
        // the new list.
        TestApp.waitFor(() -> list.getAdapter().getCount() == 2 && ((EditText) help.findViewById(R.id.query)).length() == 0);
        shadowOf(list).performItemClick(1);
        Intent video = TestApp.nextIntent(help);
        assertEquals(VideoActivity.class.getName(), TestApp.target(video));
        // The video URI is SystemConfig.BaseUrl followed by a fixed path.
        assertEquals(SystemConfig.BaseUrl + "/video/suifang.mp4", video.getData().toString());
        assertEquals("随访操作视频", video.getStringExtra("title"));
    }
}
