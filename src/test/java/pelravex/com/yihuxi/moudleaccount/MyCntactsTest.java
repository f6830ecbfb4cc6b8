/*
 * Checks that each MyCntacts launcher picks the right contact-list fragment. A bare host activity
 * calls the launcher, the intent it starts is replayed into a new MyCntacts, and the fragment in
 * R.id.root is inspected.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forbase.ContactListFragment;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup.ContactListFragmentNEW;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup.ContactListFragmentNewChose;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forpatient.ContactListFragmentPatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCntactsTest {
    /**
     * Lets each launcher overload be passed as a lambda or method reference that takes the
     * starting activity.
     */
    private interface Launcher {
        void launch(Activity from);
    }

    /**
     * The plain host Activity is there only to capture the started intent; the MyCntacts built
     * from it must have added its fragment to R.id.root by the end of setup.
     */
    private Fragment shown(Launcher launcher) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        launcher.launch(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        MyCntacts screen = Robolectric.buildActivity(MyCntacts.class, intent).setup().get();
        return screen.getSupportFragmentManager().findFragmentById(R.id.root);
    }

    @Test
    public void theExtrasChooseTheContactList() {
        TestApp.login("d3001");
        assertTrue(shown(a -> MyCntacts.Launch(a, true)) instanceof ContactListFragment);
        assertTrue(shown(MyCntacts::Launchs) instanceof ContactListFragmentPatient);
        assertTrue(shown(a -> MyCntacts.Launch(a, 1)) instanceof ContactListFragmentNewChose);
        Fragment referral = shown(a -> MyCntacts.Launch(a, "P3001"));
        // Compares the exact class, since instanceof would also accept subclasses; the patient id
        // passed to the launcher must arrive as the fragment's touser argument.
        assertEquals(ContactListFragmentNEW.class, referral.getClass());
        assertEquals("P3001", referral.getArguments().getString("touser"));
    }
}
