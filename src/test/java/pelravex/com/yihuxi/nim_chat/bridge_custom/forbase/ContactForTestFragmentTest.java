/*
 * Robolectric test of ContactForTestFragment placed in a bare FragmentActivity. Its blood-pressure
 * button starts an entry for the walk-in user, and a tap on a listed resident opens the
 * health-check screen.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forbase;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.xueya.EntryXueya;
import pelravex.com.yihuxi.nim_chat.ChatDoctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactForTestFragmentTest {

    @Test
    public void hostedLauncherStartsMeasurementsForWalkInsAndResidents() {
        ChatDoctor.login();
        ChatDoctor.loadResidents();
        // The fragment needs no special host, so a plain FragmentActivity is used. commitNow
        // attaches it at once, so its views can be found right away.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ContactForTestFragment()).commitNow();
        TestApp.settle();

        TestApp.click(host.findViewById(R.id.btn_xueya));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(EntryXueya.class.getName(), next.getComponent().getClassName());
        // Without a chosen resident the entry is made for HealthJiance.suijiUser.
        assertEquals(HealthJiance.suijiUser, next.getStringExtra("username"));

        ListView list = ((EaseContactList) host.findViewById(R.id.contact_list)).getListView();
        // The 3 rows come from the residents ChatDoctor.loadResidents put in place.
        assertEquals(3, list.getCount());
        list.performItemClick(null, 0, 0);
        assertEquals(HealthJiance.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
