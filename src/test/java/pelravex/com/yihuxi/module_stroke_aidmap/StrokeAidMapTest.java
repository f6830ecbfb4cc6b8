/*
 * Tests the stroke hospital map, with or without a location fix. A city's hospitals appear as
 * markers only after a city is chosen in ChooseCityActivity. The map's popup shows one hospital at
 * a time: first the one nearest the fix, then whichever hospital a marker tap or a row in
 * HospitalListActivity picks. None of these choices adds markers. chooseCity and popup are the
 * steps the two tests share.
 */
package pelravex.com.yihuxi.module_stroke_aidmap;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StrokeAidMapTest {

    private static String popup(StrokeAidMapActivity m) {
        return ((TextView) m.findViewById(R.id.tv_name)).getText().toString();
    }

    /** Opens the city grid from the map and picks the first city (郑州市). */
    private static void chooseCity(StrokeAidMapActivity m) {
        TestApp.click(m.findViewById(R.id.ll_city));
        ChooseCityActivity choose = Robolectric.buildActivity(ChooseCityActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
        GridView grid = choose.findViewById(R.id.gv_city);
        // The city grid fills after it loads, here with three cities.
        TestApp.waitFor(() -> grid.getAdapter().getCount() == 3);
        grid.performItemClick(null, 0, 0);
        TestApp.settle();
    }

    @Test
    public void hospitalsOfTheChosenCityAreMarkedOnceAndTheNearestIsShown() {
        TestApp.login("d8001");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(34.7600);
        here.setLongitude(113.6420);
        here.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The fix is set as the last known GPS location before setup, since the map screen reads
        // it while starting.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        ActivityController<StrokeAidMapActivity> c = Robolectric.buildActivity(StrokeAidMapActivity.class).setup();
        StrokeAidMapActivity m = c.get();
        TestApp.settle();
        AMap map = ((MapView) m.findViewById(R.id.map)).getMap();
        // No markers exist before a city is chosen, even with a fix.
        assertEquals(0, map.getMapScreenMarkers().size());

        chooseCity(m);
        assertEquals("郑州市", ((TextView) m.findViewById(R.id.tv_city)).getText().toString());
        assertEquals(3, map.getMapScreenMarkers().size());
        // With a fix, the popup opens on the hospital nearest to it and gives its distance in km.
        assertEquals("郑州市中心医院", popup(m));
        assertEquals("0.3km", ((TextView) m.findViewById(R.id.tv_distance)).getText().toString());

        // Tapping a marker switches the popup to that hospital without adding the markers again.
        map.clickMarker(map.getMapScreenMarkers().get(0));
        assertEquals("郑州市第一人民医院", popup(m));
        assertEquals(3, map.getMapScreenMarkers().size());

        TestApp.click(m.findViewById(R.id.right_layout));
        Intent list = shadowOf(m).getNextStartedActivity();
        // The hospital list is opened for the current city.
        assertEquals("郑州市", list.getStringExtra("city"));
        HospitalListActivity h = Robolectric.buildActivity(HospitalListActivity.class, list).setup().get();
        TestApp.settle();
        ListView rows = h.findViewById(R.id.list_view);
        assertEquals(3, rows.getAdapter().getCount());
        // Picking row 2 in the list moves the popup on the map screen to that hospital, and the
        // marker count stays at three.
        rows.performItemClick(null, 2, 2);
        assertEquals("郑东新区人民医院", popup(m));
        assertEquals(3, map.getMapScreenMarkers().size());
        c.destroy();
    }

    @Test
    public void withoutAFixTheCityIsPickedByHandAndTheListStillOpens() {
        TestApp.login("d8001");
        ActivityController<StrokeAidMapActivity> c = Robolectric.buildActivity(StrokeAidMapActivity.class).setup();
        StrokeAidMapActivity m = c.get();
        TestApp.settle();
        // Without a fix no city is filled in, and the list intent carries no coordinates.
        assertEquals("", ((TextView) m.findViewById(R.id.tv_city)).getText().toString());
        TestApp.click(m.findViewById(R.id.right_layout));
        assertFalse(shadowOf(m).getNextStartedActivity().hasExtra("latitude"));

        chooseCity(m);
        assertEquals(3, ((MapView) m.findViewById(R.id.map)).getMap().getMapScreenMarkers().size());
        c.destroy();
    }
}
