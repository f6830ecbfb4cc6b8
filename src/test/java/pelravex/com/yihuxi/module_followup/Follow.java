/*
 * Shared Robolectric steps for the chronic follow-up form tests. stored reads records from the
 * fake backend, pickDate completes whichever date dialog is newest, and addDrug drives the whole
 * drug dialog in order. That order is: open the slot, deliver a search result over EventBus, enter
 * the dose, pick unit, frequency and route from lists, set start and end dates, and confirm. Every
 * dialog step goes through ShadowDialog.getLatestDialog, so the dialog being driven must be the
 * one opened most recently, and callers must follow the order in which the form opens its dialogs.
 */
package pelravex.com.yihuxi.module_followup;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import de.greenrobot.event.EventBus;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.module_followup.followup_chronic.Event_Drug;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the chronic follow-up tests (doctor d4001, chronic_followup.json): pickers and drugs. */
public class Follow {
    /** Stored records of a backend collection. */
    public static List<JsonObject> stored(String collection) {
        // Delegates to the test app's backend store; tests read the visits a form saved here after
        // it closes.
        return TestApp.backend.store.list(collection);
    }

    /** Picks a day in the date dialog the last tap opened (month 1-12). */
    public static void pickDate(int year, int month, int day) {
        // The cast assumes the caller has just tapped a view that shows a DatePickerDialog; if any
        // other dialog is latest, this throws ClassCastException.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so a caller's month 5 becomes 4 here.
        d.getDatePicker().updateDate(year, month - 1, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs work queued by the positive button, so the form's date text
        // is updated before the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills a drug slot through the drug dialog: the drug search screen's pick, dose, unit, frequency, route, dates. */
    public static void addDrug(Activity form, int slot, String name, String dose, int unit, int freq, int route) {
        TestApp.click(form.findViewById(slot));
        Dialog drug = ShadowDialog.getLatestDialog();
        // The event carries the chosen drug into the open dialog as the search screen's result
        // would. Its code is "C" followed by the name's length, so a four-character name gives
        // "C4".
        EventBus.getDefault().post(new Event_Drug(name, "C" + name.length(), "10mg*30"));
        ((EditText) drug.findViewById(R.id.ed_jiliang)).setText(dose);
        drug.findViewById(R.id.tv_dose_once_time).performClick();
        AlertDialog units = ShadowAlertDialog.getLatestAlertDialog();
        // unit, freq and route are list positions, not values; the expected slot texts in the
        // tests show which label each position produces.
        shadowOf(units).clickOnItem(unit);
        units.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        drug.findViewById(R.id.eat_medication_pinlv).performClick();
        pickInList(freq);
        drug.findViewById(R.id.tv_eat_medication_mode).performClick();
        pickInList(route);
        drug.findViewById(R.id.tv_treatment_start_time).performClick();
        // Every drug added this way gets the same treatment period, 2024-05-01 to 2024-08-01.
        pickDate(2024, 5, 1);
        drug.findViewById(R.id.tv_treatment_end_time).performClick();
        pickDate(2024, 8, 1);
        drug.findViewById(R.id.tx_ok).performClick();
        // Idling again lets the form write the confirmed drug into its slot text before the caller
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Selects position i in the most recently opened list dialog and confirms it. The frequency
     * and route dialogs both use the eat_medication_listview id and the tx_ok button, so one
     * helper serves both.
     */
    private static void pickInList(int i) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((ListView) d.findViewById(R.id.eat_medication_listview)).performItemClick(null, i, i);
        d.findViewById(R.id.tx_ok).performClick();
    }
}
