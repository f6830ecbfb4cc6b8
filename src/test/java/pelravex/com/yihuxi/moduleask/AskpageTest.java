/*
 * Tests the web-page screens for assessments. The hub opens Askpage with a URL built from
 * SystemConfig.BaseUrl, a path and the logged-in doctor's id. The visit page also carries the
 * patient and sends the login token as the Authorization header. Back on the visit page asks for
 * confirmation until the page's script reports a result page through the "java_obj" interface;
 * after that, back closes the page at once.
 */
package pelravex.com.yihuxi.moduleask;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import pelravex.com.yihuxi.TcmStrokeDoctor;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AskpageTest {

    private Askpage open(Intent i) {
        return Robolectric.buildActivity(Askpage.class, i).setup().get();
    }

    private ShadowWebView web(Askpage a) {
        return shadowOf((WebView) a.findViewById(R.id.webView));
    }

    @Test
    public void hubOpensEachAssessmentAtItsAddress() {
        TestApp.login("d8001");
        TCMallActivity hub = Robolectric.buildActivity(TCMallActivity.class).setup().get();
        TestApp.click(hub.findViewById(R.id.rl_quexue));
        // Each tile has its own path and its own query key for the doctor id: userEmchatId for
        // this one, userID for the next.
        assertEquals(SystemConfig.BaseUrl + "/phms/ass/icvd/index?userEmchatId=d8001",
                web(open(shadowOf(hub).getNextStartedActivity())).getLastLoadedUrl());
        TestApp.click(hub.findViewById(R.id.rl_tcm_biao));
        assertEquals(SystemConfig.BaseUrl + "/phms/ass/zytzbs/index?userID=d8001",
                web(open(shadowOf(hub).getNextStartedActivity())).getLastLoadedUrl());
        TestApp.click(hub.findViewById(R.id.rl_tcm_gong));
        // The third tile opens the patient list instead of a web page.
        assertEquals(TCMPeopleListActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void visitPageSendsTheTokenAndBackAsksUntilTheResultShows() {
        String token = TestApp.login("d8001");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Askpage.class).putExtra("page", 3).putExtra("patientId", "P8001");
        Askpage page = open(i);
        // Page 3 selects the visit address, and taskId is left empty when no task extra is given.
        assertEquals(SystemConfig.BaseUrl + "/phms/fwp/zytzbs/visit/index?doctorId=d8001&patientId=P8001&taskId=", web(page).getLastLoadedUrl());
        assertEquals(token, web(page).getLastAdditionalHttpHeaders().get("Authorization"));

        // Before any result is shown, back only asks, and the page stays open until the dialog is
        // confirmed.
        TcmStrokeDoctor.back(page);
        assertFalse(page.isFinishing());
        TcmStrokeDoctor.confirm();
        assertTrue(page.isFinishing());

        page = open(i);
        ((Askpage.InJavaScriptLocalObj) web(page).getJavascriptInterface("java_obj")).getSource("<head><h2>体质评测结果</h2></head>");
        // Lets any work the callback posted to the main thread run before back is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        TcmStrokeDoctor.back(page);
        assertTrue(page.isFinishing());
    }
}
