/*
 * Tests the three-question stroke check. Each question screen passes its answer on as "1" for yes
 * or "0" for no, in the extras "one" and "two". The third screen opens FastYesActivity when any
 * answer is yes and FastNoActivity only for three nos. Opening a result also finishes the earlier
 * question screens. outcome() skips straight to the third question, so every combination of
 * answers can be tried.
 */
package pelravex.com.yihuxi.module_stroke_aidmap;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FastTest {

    /** Answers the third question after the first two; returns the result screen opened. */
    private static String outcome(String one, String two, int third) {
        // Builds the third question directly from the first two answers, without the earlier
        // screens.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FastThreeActivity.class).putExtra("one", one).putExtra("two", two);
        FastThreeActivity q = Robolectric.buildActivity(FastThreeActivity.class, i).setup().get();
        TestApp.click(q.findViewById(third));
        // The third screen finishes itself as it starts the result.
        assertTrue(q.isFinishing());
        return shadowOf(q).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void answersTravelThroughTheQuestionsAndTheChainCloses() {
        ActivityController<FastOneActivity> c1 = Robolectric.buildActivity(FastOneActivity.class).setup();
        TestApp.click(c1.get().findViewById(R.id.tv_yes));
        // Each screen's answer goes into the next screen's intent, and the earlier answers are
        // carried forward.
        Intent two = shadowOf(c1.get()).getNextStartedActivity();
        assertEquals("1", two.getStringExtra("one"));
        ActivityController<FastTwoActivity> c2 = Robolectric.buildActivity(FastTwoActivity.class, two).setup();
        TestApp.click(c2.get().findViewById(R.id.tv_no));
        Intent three = shadowOf(c2.get()).getNextStartedActivity();
        assertEquals("1", three.getStringExtra("one"));
        assertEquals("0", three.getStringExtra("two"));
        FastThreeActivity q = Robolectric.buildActivity(FastThreeActivity.class, three).setup().get();
        TestApp.click(q.findViewById(R.id.tv_no));
        assertEquals(FastYesActivity.class.getName(), shadowOf(q).getNextStartedActivity().getComponent().getClassName());
        // The first two screens are finished as well once the result opens, so back from the
        // result does not return to the questions.
        assertTrue(c1.get().isFinishing());
        assertTrue(c2.get().isFinishing());
        c1.destroy();
        c2.destroy();

        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is switched on first, because yes on the suspected-stroke result leads to the
        // hospital map.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        FastYesActivity yes = Robolectric.buildActivity(FastYesActivity.class).setup().get();
        TestApp.click(yes.findViewById(R.id.tv_yes));
        assertEquals(StrokeAidMapActivity.class.getName(), shadowOf(yes).getNextStartedActivity().getComponent().getClassName());
        FastNoActivity no = Robolectric.buildActivity(FastNoActivity.class).setup().get();
        // Tapping yes on the no-stroke result just closes that screen.
        TestApp.click(no.findViewById(R.id.tv_yes));
        assertTrue(no.isFinishing());
    }

    @Test
    public void anyYesMeansSuspectedStrokeOnlyThreeNosMeanNone() {
        // Only three nos lead to FastNoActivity; a single yes in any of the three positions leads
        // to FastYesActivity.
        assertEquals(FastNoActivity.class.getName(), outcome("0", "0", R.id.tv_no));
        assertEquals(FastYesActivity.class.getName(), outcome("0", "0", R.id.tv_yes));
        assertEquals(FastYesActivity.class.getName(), outcome("0", "1", R.id.tv_no));
        assertEquals(FastYesActivity.class.getName(), outcome("1", "0", R.id.tv_no));
    }
}
