/*
 * Checks doctor d6003's review list, opened with a review count of 12. The first page shows 10
 * reviews plus a footer. Scrolling to the footer loads the last two reviews and the footer then
 * says everything is loaded. A pull-to-refresh reloads page 1.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.module_familydoc.bean.EvaluateListBean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static pelravex.com.yihuxi.TestApp.text;

@RunWith(RobolectricTestRunner.class)
public class EvaluateListActivityTest {
    @Test
    public void reviewsArePagedAndReloaded() throws Exception {
        TestApp.login("d6003");
        EvaluateListActivity reviews = TestApp.open(EvaluateListActivity.class, new Intent().putExtra("feedbackCount", "12"));
        ListView list = reviews.findViewById(R.id.list_view);
        TestApp.waitFor(() -> list.getCount() == 11);          // the first 10 reviews and the footer
        assertEquals("居民十二", ((EvaluateListBean.RecordsBean) list.getItemAtPosition(0)).getPatientName());

        AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
        // With first 1, visible 10 and total 11, the last visible row is index 10, the footer; the
        // idle state change that follows starts the next page load.
        scroll.onScroll(list, 1, 10, 11);                     // scrolled to the footer
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // 13 rows are the 12 reviews plus the footer.
        TestApp.waitFor(() -> list.getCount() == 13);
        assertEquals("所有数据加载完毕", text(reviews, R.id.tx_loading));

        // pulled down: the layout's handler reloads page 1 (its animation can't run here)
        PtrClassicFrameLayout ptr = reviews.findViewById(R.id.ptr_layout);
        // The handler is a private field of PtrFrameLayout, so it is read by reflection and
        // onRefreshBegin is called directly.
        java.lang.reflect.Field handler = PtrFrameLayout.class.getDeclaredField("mPtrHandler");
        handler.setAccessible(true);
        ((PtrHandler) handler.get(ptr)).onRefreshBegin(ptr);
        // The count falls back to 11, so the reload replaces the list with page 1 instead of
        // appending to it.
        TestApp.waitFor(() -> list.getCount() == 11);
    }
}
