/*
 * Follows an article from the knowledge list into its reader and back. Picking a row starts
 * TechKnoActivity for a result. The reader loads the article URL and returns it with its title. On
 * receiving that result, the list finishes and hands the URL to its own caller.
 */
package pelravex.com.yihuxi.moduleouthos;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TechKnoTest {

    @Test
    public void articlePickedForTheChatIsHandedBack() {
        TestApp.login("d8001");
        Entry_Techkno list = Robolectric.buildActivity(Entry_Techkno.class).setup().get();
        ListView rows = list.findViewById(R.id.list_view);
        // The list carries a header, so its adapter is a HeaderViewListAdapter; rows are counted
        // on the wrapped adapter once the articles have loaded.
        TestApp.waitFor(() -> rows.getAdapter() instanceof HeaderViewListAdapter
                && ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter() != null);
        assertEquals(1, ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter().getCount());
        rows.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult open = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(33, open.requestCode);

        TechKnoActivity article = Robolectric.buildActivity(TechKnoActivity.class, open.intent).setup().get();
        // The expected URL is built from SystemConfig.BaseUrl and the article id.
        String url = SystemConfig.BaseUrl + "/phms/template/art/content/detail?id=PAT01";
        assertEquals(url, shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadedUrl());
        TestApp.click(article.findViewById(R.id.right_layout));
        assertEquals(Activity.RESULT_OK, shadowOf(article).getResultCode());
        Intent picked = shadowOf(article).getResultIntent();
        assertEquals(url, picked.getStringExtra("url"));
        assertEquals("居民健康科普", picked.getStringExtra("title"));

        // receiveResult replays the reader's result on the list under the original request, and
        // this is what makes the list finish and forward the URL.
        shadowOf(list).receiveResult(open.intent, Activity.RESULT_OK, picked);
        assertTrue(list.isFinishing());
        assertEquals(url, shadowOf(list).getResultIntent().getStringExtra("url"));
    }
}
