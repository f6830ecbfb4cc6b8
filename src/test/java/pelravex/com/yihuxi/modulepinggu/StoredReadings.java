/*
 * Writes measurement rows for the screen tests straight into the app's local database through
 * DataBaseHelper's measure DAO, and reads them back by username.
 */
package pelravex.com.yihuxi.modulepinggu;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;

/** Test helpers: stored readings. */
public class StoredReadings {
    /**
     * The one reading string goes into value, highhanded and bloodsugar alike, so the same row can
     * serve a blood-pressure or a blood-sugar screen; type and deviceType decide which screen
     * lists it. The row is inserted at once, so fields changed afterwards need the DAO's update,
     * and callers read id from the returned object.
     */
    public static Measurerecord record(String user, int type, String device, String date, String value) throws Exception {
        Measurerecord m = new Measurerecord();
        m.username = user;
        m.type = type;
        m.date = date;
        m.value = value;
        m.highhanded = value;
        m.bloodsugar = value;
        m.deviceType = device;
        DataBaseHelper.getHelper(RuntimeEnvironment.getApplication()).getMeasureDao().create(m);
        return m;
    }

    /**
     * Every row whose username column equals user, in the order the DAO returns them.
     */
    public static List<Measurerecord> records(String user) throws Exception {
        return DataBaseHelper.getHelper(RuntimeEnvironment.getApplication()).getMeasureDao().queryForEq("username", user);
    }
}
