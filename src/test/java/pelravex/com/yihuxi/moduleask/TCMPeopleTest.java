/*
 * Tests the TCM patient list, its search screen and one patient's visit history against the fake
 * backend. The list shows ten patients per page and loads the next page when the footer row is in
 * view and scrolling stops. Which patients load depends on the account set in NimUIKit. Search
 * keeps its recent terms in the "TCMSearchHis" preference as a JSON array. The history screen
 * opens results, deletes visits by long press and starts new visits. rows and count read the data
 * adapter behind any header or footer wrapper.
 */
package pelravex.com.yihuxi.moduleask;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pelravex.com.yihuxi.TcmStrokeDoctor;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.TestApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TCMPeopleTest {

    private static ListAdapter rows(ListView lv) {
        ListAdapter a = lv.getAdapter();
        // Unwraps a HeaderViewListAdapter so that header and footer rows are not counted.
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    private static int count(ListView lv) {
        // Gives -1 while no adapter is set, which tells "not loaded" apart from an empty list.
        return rows(lv) == null ? -1 : rows(lv).getCount();
    }

    @Test
    public void listPagesByTenAndLoadsMoreAtTheFooter() {
        TestApp.login("d8001");
        TCMPeopleListActivity a = Robolectric.buildActivity(TCMPeopleListActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.listView);
        TestApp.settle();
        assertEquals(10, count(lv));
        // scrolled so that the footer (row 10) is the last visible row, then stopped
        AbsListView.OnScrollListener scroll = shadowOf(lv).getOnScrollListener();
        // With first row 1 and ten visible rows, the last visible index is 1 + 10 − 1 = 10, and
        // the total of 11 is ten patient rows plus the footer.
        scroll.onScroll(lv, 1, 10, 11);
        scroll.onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        TestApp.settle();
        // The second page adds two patients, making 12, and the footer reports that everything has
        // loaded.
        assertEquals(12, count(lv));
        assertEquals("所有数据加载完毕", ((TextView) a.findViewById(R.id.tx_loading)).getText().toString());

        TestApp.click(a.findViewById(R.id.et_search));
        assertEquals(TCMSearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Row 0 opens the history of patient P8001.
        lv.performItemClick(null, 0, 0);
        Intent his = shadowOf(a).getNextStartedActivity();
        assertEquals("P8001", his.getStringExtra("patientId"));
    }

    @Test
    public void emptyViewGivesWayToTheListOnALaterSuccess() {
        TestApp.login("d8001");
        // The list loads for the NimUIKit account; d0000 has no patients, so the empty view shows
        // and the list layout is hidden.
        NimUIKit.setAccount("d0000");
        ActivityController<TCMPeopleListActivity> c = Robolectric.buildActivity(TCMPeopleListActivity.class).setup();
        TCMPeopleListActivity a = c.get();
        TestApp.settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_emptyview).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ptr_layout).getVisibility());

        // back on the screen with patients on record: it reloads
        NimUIKit.setAccount("d8001");
        // Only the account changed between the two loads, so the switch from the empty view to the
        // list comes from the reload on resume.
        c.pause().resume();
        TestApp.settle();
        assertEquals(View.GONE, a.findViewById(R.id.ll_emptyview).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ptr_layout).getVisibility());
        assertEquals(10, count((ListView) a.findViewById(R.id.listView)));
    }

    private static void search(TCMSearchActivity s, String text) {
        EditText box = s.findViewById(R.id.ed_search);
        box.setText(text);
        // A search runs on the keyboard's search action.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.settle();
    }

    @Test
    public void searchFindsPatientsAndKeepsTheLastFiveTerms() {
        TestApp.login("d8001");
        TCMSearchActivity s = Robolectric.buildActivity(TCMSearchActivity.class).setup().get();
        for (String t : new String[]{"甲", "乙", "丙", "丁", "戊", "乙", "己"}) search(s, t);
        // Terms are stored newest first, a repeated term moves to the front instead of appearing
        // twice, and five are kept. After 甲 to 戊 and then 乙 again, the list is 乙,戊,丁,丙,甲; 己 then
        // pushes 甲 out.
        assertEquals("[\"己\",\"乙\",\"戊\",\"丁\",\"丙\"]", MyPreferenceManager.getInstance().getStringCache("TCMSearchHis"));

        search(s, "吴建国");
        ListView results = s.findViewById(R.id.listView);
        assertEquals(1, count(results));
        results.performItemClick(null, 0, 0);
        // The single match for the name opens the history of patient P8002.
        assertEquals("P8002", shadowOf(s).getNextStartedActivity().getStringExtra("patientId"));

        // row 1 of the history (under its header) is the newest term
        ListView his = s.findViewById(R.id.listView_his);
        his.performItemClick(null, 1, 1);
        TestApp.settle();
        // Tapping a history term puts it back in the box and runs the search again, with the same
        // single result.
        assertEquals("吴建国", ((EditText) s.findViewById(R.id.ed_search)).getText().toString());
        assertEquals(1, count(results));
    }

    @Test
    public void historyOpensResultsDeletesByLongPressAndStartsANewVisit() {
        TestApp.login("d8001");
        TCMHisActivity h = Robolectric.buildActivity(TCMHisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TCMHisActivity.class).putExtra("patientId", "P8001")).setup().get();
        TestApp.settle();
        ListView lv = h.findViewById(R.id.list_view);
        assertEquals(2, count(lv));
        // The wrapped adapter is a TCMHisAdapter, and its first row is visit TV2.
        assertEquals("TV2", ((TCMHisAdapter) rows(lv)).getItem(0).getId());

        lv.performItemClick(null, 0, 0);
        Intent result = shadowOf(h).getNextStartedActivity();
        AskResultActivity r = Robolectric.buildActivity(AskResultActivity.class, result).setup().get();
        // The result address is built from the visit id.
        assertEquals(SystemConfig.BaseUrl + "/phms/fwp/zytzbs/visit/result?id=TV2",
                shadowOf((WebView) r.findViewById(R.id.webView)).getLastLoadedUrl());

        // A long press asks for confirmation, and once it is confirmed the visit is deleted from
        // the backend and its row leaves the list.
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 0, 0);
        TcmStrokeDoctor.confirm();
        TestApp.waitFor(() -> count(lv) == 1);
        assertEquals(null, TestApp.backend.store.find("tcmVisits", "TV2"));

        TestApp.click(h.findViewById(R.id.right_layout));
        Intent visit = shadowOf(h).getNextStartedActivity();
        // Starting a new visit passes page 3 and the patient, the extras that select the visit
        // page in Askpage.
        assertEquals(3, visit.getIntExtra("page", 0));
        assertEquals("P8001", visit.getStringExtra("patientId"));
    }
}
