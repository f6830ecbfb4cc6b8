/*
 * Drives SickChose for patient P9001, who starts with 高血压, adds 糖尿病 and saves. The test then
 * checks the comma-joined disease string in the backend store and the user cache, that one
 * SickChoseEvent was posted on the default EventBus, and that the screen closes.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.content.Intent;
import android.view.View;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.greenrobot.event.EventBus;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.event.SickChoseEvent;
import pelravex.com.yihuxi.nim_chat.ChatDoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SickChoseTest {

    /**
     * A greenrobot EventBus subscriber that counts SickChoseEvent deliveries; this EventBus finds
     * handlers by the public onEvent name, so the class and method are public.
     */
    public static class Saved {
        public int count;

        public void onEvent(SickChoseEvent e) {
            count++;
        }
    }

    @Test
    public void diseasesAreChosenAndSaved() {
        ChatDoctor.login();
        ChatDoctor.loadResidents();
        Saved saved = new Saved();
        EventBus.getDefault().register(saved);
        SickChose a = ChatDoctor.open(SickChose.class, new Intent(RuntimeEnvironment.getApplication(), SickChose.class)
                .putExtra("disease", "高血压").putExtra("username", "P9001"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.dise_hub1).getVisibility());
        // Tapping the diabetes row adds it after the disease passed in, so the string checked
        // below becomes 高血压,糖尿病.
        TestApp.click(a.findViewById(R.id.lin_tangniao));
        TestApp.click(a.findViewById(R.id.right_layout));
        // Settles pending work, so the save has reached the store and the cache before they are
        // read.
        TestApp.settle();
        assertEquals("高血压,糖尿病", TestApp.backend.store.find("patients", "P9001").get("disease").getAsString());
        assertEquals("高血压,糖尿病", MyUserInfoCache.getInstance().getUserInfo("P9001").disease);
        assertEquals(1, saved.count);
        assertTrue(a.isFinishing());
    }
}
