/*
 * Robolectric tests for the knowledge screens: the doctor's station list that loads articles page
 * by page, the library screen with its article and video tabs, saving an article as a favourite,
 * and the adapter's paging bookkeeping. Activities are built for real, asynchronous loads are
 * awaited through TestApp.waitFor, and where a tap leads is read from the next started intent.
 */
package pelravex.com.yihuxi.moudleknowledge;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.moudleknowledge.adapter.KnowledgeAdapter;
import pelravex.com.yihuxi.tabs.bean.ArtListBean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest {
    /**
     * Counts only the wrapped adapter's rows, so header and footer rows are left out. Before any
     * adapter is set it returns 0. The cast needs the list to carry a header or footer, which
     * makes ListView wrap its adapter in HeaderViewListAdapter.
     */
    private static int count(ListView list) {
        return list.getAdapter() == null ? 0 : ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /** Scrolls the list so its footer row shows, as a finger would, and lets it settle. */
    private static void scrollToFooter(ListView list) throws Exception {
        // ListView has no getter for its scroll listener, so the private field is read by
        // reflection.
        Field f = AbsListView.class.getDeclaredField("mOnScrollListener");
        f.setAccessible(true);
        AbsListView.OnScrollListener l = (AbsListView.OnScrollListener) f.get(list);
        int n = count(list);
        // With n = 15 this reports first visible 10, 6 visible and 16 items in all (the footer
        // counted), so the visible window runs from 10 to 15, the last item.
        l.onScroll(list, n - 5, 6, n + 1);
        // The position is reported before the idle state, the same order a real scroll delivers
        // them.
        l.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void doctorsArticlesLoadPageByPageAndOpen() throws Exception {
        TestApp.login("d3001");
        StationActivity station = Robolectric.buildActivity(StationActivity.class).setup().get();
        final ListView list = (ListView) station.findViewById(R.id.list_view);
        // The first page holds 15 rows. After the footer is reached, 8 more arrive (23 in all). A
        // page shorter than 15 ends the paging, so the footer then shows its finished text.
        TestApp.waitFor(() -> count(list) == 15);
        scrollToFooter(list);
        TestApp.waitFor(() -> count(list) == 23);
        TextView footer = (TextView) station.findViewById(R.id.tx_loading);
        TestApp.waitFor(() -> "所有数据加载完毕".equals(footer.getText().toString()));

        // The first row carries article ART20. It goes to the detail screen as the serializable
        // "data" extra.
        shadowOf(list).performItemClick(0);
        Intent detail = TestApp.nextIntent(station);
        assertEquals(KnowledgeDetailActivity.class.getName(), TestApp.target(detail));
        assertEquals("ART20", ((ArtListBean.Data.Record) detail.getSerializableExtra("data")).getId());

        TestApp.click(station.findViewById(R.id.lin_kno));
        assertEquals(KnoActivity.class.getName(), TestApp.target(TestApp.nextIntent(station)));
    }

    @Test
    public void libraryShowsArticlesAndVideos() {
        KnoActivity kno = Robolectric.buildActivity(KnoActivity.class).setup().get();
        final ListView articles = (ListView) kno.findViewById(R.id.list_view);
        // The articles tab fills first with 15 rows. button22 switches to videos, whose list sits
        // in a child fragment of the first top-level fragment.
        TestApp.waitFor(() -> count(articles) == 15);
        kno.findViewById(R.id.button22).performClick();
        TestApp.waitFor(() -> {
            for (android.support.v4.app.Fragment f : kno.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
                ListView l = f.getView() == null ? null : (ListView) f.getView().findViewById(R.id.list_view);
                // The articles list is skipped, so only the video list, with its 3 rows, satisfies
                // the wait.
                if (l != null && l != articles && count(l) == 3) return true;
            }
            return false;
        });
    }

    @Test
    public void anArticleIsKeptAsFavourite() throws Exception {
        // A record with only id and title is enough for the detail screen and the favourites
        // table.
        ArtListBean.Data.Record record = new com.google.gson.Gson().fromJson("{\"id\":\"ART01\",\"title\":\"高血压防治要点（1）\"}", ArtListBean.Data.Record.class);
        KnowledgeDetailActivity detail = Robolectric.buildActivity(KnowledgeDetailActivity.class,
                new Intent().putExtra("data", record).putExtra("canfav", true)).setup().get();
        // right_layout is the favourite action, shown here because "canfav" is true.
        TestApp.click(detail.findViewById(R.id.right_layout));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("高血压防治要点（1）", DataBaseHelper.getHelper(detail).getKnoDaoNew().queryForAll().get(0).getTitle());
    }

    @Test
    public void adapterTellsWhetherAnotherPageMayFollow() {
        // 15 records with a page size of 15 make a full page, so more may follow and the next page
        // to ask for is 2.
        KnowledgeAdapter a = new KnowledgeAdapter(org.robolectric.RuntimeEnvironment.getApplication(), java.util.Collections.nCopies(15, new ArtListBean.Data.Record()), 15);
        assertEquals(true, a.isHasMore());
        assertEquals(2, a.getPage());
        // Passing true appends: 3 rows is fewer than 15, so hasMore turns false, and the count
        // becomes 15 + 3 = 18.
        a.refresh(java.util.Collections.nCopies(3, new ArtListBean.Data.Record()), true);
        assertEquals(false, a.isHasMore());
        assertEquals(18, a.getCount());
    }
}
