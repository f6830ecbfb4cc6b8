/*
 * ORMLite helper for the app's SQLite database, obtained as a single shared instance through
 * getHelper. onCreate creates the entity tables. onUpgrade drops every one of them and calls
 * onCreate again, so any schema version change wipes stored records. Each typed getter lazily
 * fills its own field through the overridden getDao. That getDao keeps a second cache keyed by
 * simple class name, so repeated calls return the same Dao object.
 */
package pelravex.com.yihuxi.modeldb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import pelravex.com.yihuxi.moudleaccount.UserInfo;
import pelravex.com.yihuxi.moudledoctor.bean.DocQuick;
import pelravex.com.yihuxi.moudledoctor.bean.DocTask;
import pelravex.com.yihuxi.moudledoctor.bean.DocTime;
import pelravex.com.yihuxi.moudleknowledge.bean.bean_knowledge;
import pelravex.com.yihuxi.nim_chat.bridge_custom.friendnoti.FriendnotiBean;
import pelravex.com.yihuxi.tabs.bean.ArtListBean;

public class DataBaseHelper extends OrmLiteSqliteOpenHelper {
    /**
     * This string is passed as the database file name, not a table name.
     */
    private static final String TABLE_NAME = "yihuxi.db";

    private Dao<Walkrecord, Integer> walkDao;
    private Dao<UserInfo,Integer> UserCdao;
    private Dao<Medrecord, Integer> MedDao;
    private Dao<Measurerecord, Integer> MeasureDao;
    private Dao<bean_knowledge, Integer> KnoDao;
    private Dao<Medicinetask, Integer> MedtaskDao;
    private Dao<DocTime, Integer> DocTimeDao;
    private Dao<DocQuick, Integer> DocQuickDao;
    private Dao<DocTask, Integer> DocTaskDao;
    private Dao<XindianReport, Integer> XinDianDao;
    private Dao<FriendnotiBean, Integer> FriendReqDao;
    private Dao<MyUserInfo, Integer> MyUserCdao;
    private Dao<ArtListBean.Data.Record, Integer> KnoDaoNew ;
    /**
     * Cache keyed by Class.getSimpleName(), for example "Record" for ArtListBean.Data.Record.
     */
    private Map<String, Dao> daos = new HashMap<>();


    /**
     * Holds the one helper; the context passed in by the first caller is the one it is built with.
     */
    private static DataBaseHelper instance;

    /**
     * 单例获取该Helper
     *
     * @param context
     * @return
     */
    public static synchronized DataBaseHelper getHelper(Context context) {
        // The method is already synchronized, so the inner block only adds a second lock on the
        // same class monitor.
        if (instance == null) {
            synchronized (DataBaseHelper.class) {
                if (instance == null)
                    instance = new DataBaseHelper(context);
            }
        }

        return instance;
    }

    private DataBaseHelper(Context context) {
        // Raising this version number from 21 makes SQLite call onUpgrade on existing installs.
        super(context, TABLE_NAME, null, 21);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        // The first SQLException aborts the remaining createTable calls and is only printed,
        // leaving later tables missing.
        try {
            TableUtils.createTable(connectionSource, Walkrecord.class);
            TableUtils.createTable(connectionSource, Measurerecord.class);
            TableUtils.createTable(connectionSource, Medicinetask.class);
            TableUtils.createTable(connectionSource, Medrecord.class);
            TableUtils.createTable(connectionSource, bean_knowledge.class);
            TableUtils.createTable(connectionSource, DocTime.class);
            TableUtils.createTable(connectionSource, DocQuick.class);
            TableUtils.createTable(connectionSource, DocTask.class);
            TableUtils.createTable(connectionSource, XindianReport.class);
            TableUtils.createTable(connectionSource, UserInfo.class);
            TableUtils.createTable(connectionSource, FriendnotiBean.class);
            TableUtils.createTable(connectionSource, ArtListBean.Data.Record.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        Log.e("DataBaseHelper", "onUpgrade: "+oldVersion+"---"+newVersion );
        try {
            // The true flag ignores errors for tables that do not exist yet.
            TableUtils.dropTable(connectionSource, Walkrecord.class, true);
            TableUtils.dropTable(connectionSource, Measurerecord.class,true);
            TableUtils.dropTable(connectionSource, Medicinetask.class,true);
            TableUtils.dropTable(connectionSource, Medrecord.class,true);
            TableUtils.dropTable(connectionSource, bean_knowledge.class,true);
            TableUtils.dropTable(connectionSource, DocTime.class,true);
            TableUtils.dropTable(connectionSource, DocQuick.class,true);
            TableUtils.dropTable(connectionSource, DocTask.class,true);
            TableUtils.dropTable(connectionSource, XindianReport.class,true);
            TableUtils.dropTable(connectionSource, UserInfo.class,true);
            TableUtils.dropTable(connectionSource, FriendnotiBean.class,true);
            TableUtils.dropTable(connectionSource, ArtListBean.Data.Record.class,true);

            // Recreates empty tables after the drops; if a drop throws, this call is skipped.
            onCreate(sqLiteDatabase, connectionSource);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the getters below, it fetches the Dao once and then returns the stored field.
     */
    public Dao<UserInfo, Integer> getUserCDao() throws SQLException {
        if (UserCdao == null) {
            UserCdao = getDao(UserInfo.class);
        }
        return UserCdao;
    }

    public Dao<FriendnotiBean, Integer> getFriendNotiDao () throws SQLException {
        if (FriendReqDao == null) {
            FriendReqDao = getDao(FriendnotiBean.class);
        }
        return FriendReqDao;

    }

    public Dao<XindianReport, Integer> getXinDianDao() throws SQLException {
        if (XinDianDao == null) {
            XinDianDao = getDao(XindianReport.class);
        }
        return XinDianDao;
    }

    /**
     * 获取签约Dao
     * @return
     * @throws java.sql.SQLException
     */
    public Dao<DocTask, Integer> getDocTaskDao() throws SQLException {
        if (DocTaskDao == null) {
            DocTaskDao = getDao(DocTask.class);
        }
        return DocTaskDao;
    }
    /**
     * 获取快捷回复Dao
     * @return
     * @throws java.sql.SQLException
     */
    public Dao<DocQuick, Integer> getDocQuickDao() throws SQLException {
        if (DocQuickDao == null) {
            DocQuickDao = getDao(DocQuick.class);
        }
        return DocQuickDao;
    }

    /**
     * 获取接诊时间Dao
     * @return
     * @throws java.sql.SQLException
     */
    public Dao<DocTime, Integer> getDocTimeDao() throws SQLException {
        if (DocTimeDao == null) {
            DocTimeDao = getDao(DocTime.class);
        }
        return DocTimeDao;
    }
    /**
     * 获取步行记录Dao
     * @return
     * @throws java.sql.SQLException
     */
    public Dao<Walkrecord, Integer> getWalkDao() throws SQLException {
        if (walkDao == null) {
            walkDao = getDao(Walkrecord.class);
        }
        return walkDao;
    }

    /**
     * 获取用药Dao
     * @return
     * @throws java.sql.SQLException
     */
    public Dao<Medicinetask, Integer> getMedTaskDao() throws SQLException {
        if (MedtaskDao == null) {
            MedtaskDao = getDao(Medicinetask.class);
        }
        return MedtaskDao;
    }
    /**
     * 获取用药记录Dao
     * @return
     * @throws java.sql.SQLException
     */
    public Dao<Medrecord, Integer> getMedDao() throws SQLException {
        if (MedDao == null) {
            MedDao = getDao(Medrecord.class);
        }
        return MedDao;
    }
    /**
     * 获取测量记录Dao
     * @return
     * @throws java.sql.SQLException
     */
    public Dao<Measurerecord, Integer> getMeasureDao() throws SQLException {
        if (MeasureDao == null) {
            MeasureDao = getDao(Measurerecord.class);
        }
        return MeasureDao;
    }
    /**
     * 获取知识库
     * @return
     * @throws java.sql.SQLException
     */
    public Dao<bean_knowledge, Integer> getKnoDao() throws SQLException {
        if (KnoDao== null) {
            KnoDao= getDao(bean_knowledge.class);
        }
        return KnoDao;
    }


    public Dao<ArtListBean.Data.Record, Integer> getKnoDaoNew() throws SQLException {
        if (KnoDaoNew== null) {
            KnoDaoNew= getDao(ArtListBean.Data.Record.class);
        }
        return KnoDaoNew;
    }

    @Override
    public synchronized Dao getDao(Class clazz) throws SQLException {
        Dao dao = null;
        // Two entity classes with the same simple name would share one cache entry and get each
        // other's Dao.
        String className = clazz.getSimpleName();

        if (daos.containsKey(className)) {
            dao = daos.get(className);
        }
        if (dao == null) {
            // The parent lookup runs only on a cache miss; the result is stored for later calls.
            dao = super.getDao(clazz);
            daos.put(className, dao);
        }
        return dao;
    }

    /**
     * close resource
     */
    @Override
    public void close() {
        // Only walkDao is cleared; the other fields and the daos map keep their Dao objects.
        super.close();
        walkDao=null;
    }
}
