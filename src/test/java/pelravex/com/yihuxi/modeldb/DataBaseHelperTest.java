/*
 * Writes one row through each of several DAOs of the app's database helper and reads the rows
 * back, so each table must exist and keep what was written. The remaining DAOs must stay empty.
 */
package pelravex.com.yihuxi.modeldb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import pelravex.com.yihuxi.moudleaccount.UserInfo;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {
    @Test
    public void tablesOpenAndKeepRows() throws Exception {
        DataBaseHelper db = DataBaseHelper.getHelper(RuntimeEnvironment.getApplication());
        Measurerecord m = new Measurerecord();
        m.type = 0;
        m.username = "P3001";
        m.highhanded = "128";
        m.lowpressure = "82";
        db.getMeasureDao().create(m);
        XindianReport x = new XindianReport();
        x.getuuId();
        x.username = "P3001";
        db.getXinDianDao().create(x);
        UserInfo u = new UserInfo();
        u.id = "P3001";
        u.name = "赵大山";
        db.getUserCDao().createOrUpdate(u);
        Walkrecord w = new Walkrecord();
        w.sec = 3000;
        db.getWalkDao().create(w);

        // The query picks rows not yet uploaded (upNet 0) for this user, so a newly created record
        // must start with upNet 0 for it to be found.
        List<Measurerecord> notSynced = db.getMeasureDao().queryBuilder().where().eq("upNet", 0).and().eq("username", "P3001").query();
        assertEquals("128", notSynced.get(0).highhanded);
        assertEquals(1, db.getXinDianDao().countOf());
        assertEquals("赵大山", db.getUserCDao().queryForAll().get(0).name);
        assertEquals(1, db.getWalkDao().countOf());
        // Summing the counts of four DAOs checks all of them in one assertion; any row in any of
        // those tables makes the sum non-zero.
        assertEquals(0, db.getMedDao().countOf() + db.getMedTaskDao().countOf() + db.getFriendNotiDao().countOf() + db.getKnoDao().countOf());
    }
}
