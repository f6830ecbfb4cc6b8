package pelravex.com.yihuxi.module_followup;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import device.CameraDevice;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers (doctor d5001): a patient's schedule tabs, forms, photos and dates. */
public class ScheduleSteps {
    /** The patient's follow-up schedule opened at the category; returns its tab fragment once shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T tab(String patient, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserFollowUpList.class)
                .putExtra("username", patient).putExtra("followType", type);
        UserFollowUpList list = Robolectric.buildActivity(UserFollowUpList.class, intent).setup().get();
        TestApp.waitFor(() -> list.getSupportFragmentManager().findFragmentById(R.id.content) != null
                && list.getSupportFragmentManager().findFragmentById(R.id.content).getView() != null);
        return (T) list.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Takes a photo for the form: taps the grid's add cell, presses the camera's shutter, returns the picture. */
    public static void photo(Activity form, AdapterView<?> grid) {
        shadowOf((LocationManager) form.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        int add = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getAdapter().getView(add, null, grid), add, add);
        Intent open = shadowOf(form).getNextStartedActivityForResult().intent;
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        CameraDevice.feed(jpeg.toByteArray());
        CustomCameraActivity camera = Robolectric.buildActivity(CustomCameraActivity.class, open).setup().get();
        TestApp.click(camera.findViewById(R.id.btn_take));
        shadowOf(form).receiveResult(open, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
    }

    /** Taps the view that opens a date picker and picks the date (month 1-12). */
    public static void pickDate(View opener, int year, int month, int day) {
        TestApp.click(opener);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month - 1, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.click(opener.getRootView());
    }

    /** Saves the form from its title bar and waits until it has closed. */
    public static void save(Activity form) {
        TestApp.click(form.findViewById(R.id.right_layout));
        TestApp.waitFor(form::isFinishing);
    }

    /** The stored visits of the patient in the collection (MaternalChildTbRoutes). */
    public static List<JsonObject> visits(String collection, String patient) {
        return TestApp.backend.store.filter(collection, java.util.Collections.singletonMap("patientId", patient));
    }

    /** Stores a visit as the routes would keep it; the record's id is its form number. */
    public static JsonObject addVisit(String collection, String json) {
        return TestApp.backend.store.add(collection, JsonParser.parseString(json).getAsJsonObject());
    }
}
