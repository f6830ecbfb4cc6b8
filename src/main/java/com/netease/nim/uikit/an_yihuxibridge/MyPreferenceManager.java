/*
 * Keeps one process-wide wrapper around the private preference file named by PREFERENCE_NAME.
 * init(Context) creates the wrapper once, and getInstance hands it out or throws if init has not
 * run. All writes go through a single shared Editor created in the constructor and are committed
 * at once, while reads fall back to fixed defaults of -1, false or an empty string. The KEY_
 * constants name the entries, and the unread-count helpers route two of them through the int
 * cache.
 */
package com.netease.nim.uikit.an_yihuxibridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class MyPreferenceManager {
    public static final String PREFERENCE_NAME = "saveInfo";

    /**
     * Both are set by the private constructor; because init builds the instance only once, they
     * stay bound to the preference file opened with the first Context passed in.
     */
    private static SharedPreferences mSharedPreferences;
    private static SharedPreferences.Editor editor;
    private static MyPreferenceManager mPreferencemManager;

    // 缓存
    public static final String KEY_MYINFO_CACHE = "KEY_MYINFO_CACHE";
    public static final String KEY_DOWNLOAD_ID = "KEY_DOWNLOAD_ID";


    // 手机数据
    public static final String KEY_IMSI = "KEY_IMSI";          // 手机IMSI
    // 用户数据
    public static final String KEY_FIRST_LAUNCH = "KEY_FIRST_LAUNCH";
    public static final String KEY_USER_TEMP = "KEY_USER_TEMP"; // 临时用户
    public static final String KEY_STATUS = "KEY_STATUS";      // 用户状态
    public static final String KEY_PHONE = "KEY_PHONE";        // 用户手机
    public static final String KEY_PASS = "KEY_PASS";          // 用户密码
    public static final String KEY_TOKEN_NEW = "KEY_TOKEN_NEW";// 新 token
    public static final String KEY_TOKEN2 = "KEY_TOKEN2";      // token2
    public static final String KEY_TOKEN = "KEY_TOKEN";        // token
    public static final String KEY_NAME = "KEY_NAME";          // 名字
    public static final String KEY_SIGNOUT = "KEY_SIGNOUT";    // 登出
    public static final String KEY_FENGLIU = "KEY_FENGLIU";
    // 链接
    public static final String ADRESS_URL = "ADRESS_URL";      // 链接
    // 自动更新
    public static final String KEY_AUTO_UPDATE = "KEY_AUTO_UPDATE";
    // 是否接收推送通知
    public static final String KEY_GETPUSH = "KEY_GETPUSH";
    public static final String KEY_AVATAR = "KEY_AVATAR";      // 头像
    public static final String KEY_NEW_SYSMSG_DOC = "KEY_NEW_SYSMSG_DOC"; // 系统下发新消息
    public static final String KEY_NEW_SYSMSG_NODOC = "KEY_NEW_SYSMSG_NODOC";
    public static final String KEY_MY_OUTTIME = "KEY_MY_OUTTIME";  //我的出诊时间
    public static final String KEY_MY_PRICE = "KEY_MY_PRICE";    //我的价格
    public static final String KEY_TEL = "KEY_TEL";            // 手机用户信息


    /**
     * The stored key strings differ from the constant names; changing either literal makes counts
     * saved earlier unreachable.
     */
    public static final String KEY_INV_DOC = "adfs298";         // 未读数缓存键
    public static final String KEY_INV_NODOC = "bdddfs298";     // 未读数缓存键


    /**
     * Later calls, even with another Context, have no effect; this must run before getInstance.
     */
    public static synchronized void init(Context cxt) {
        if (mPreferencemManager == null) {
            mPreferencemManager = new MyPreferenceManager(cxt);
        }
    }

    public static synchronized MyPreferenceManager getInstance() {
        if (mPreferencemManager == null) {
            // Thrown on any call made before init.
            throw new RuntimeException("please init first!");
        }

        return mPreferencemManager;
    }

    /**
     * The editor is opened once and reused by every setter, each of which commits right after its
     * put, hence the lint suppression.
     */
    @SuppressLint("CommitPrefEdits")
    private MyPreferenceManager(Context cxt) {
        mSharedPreferences = cxt.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();
    }

    /**
     * 设置 KEY_INV_DOC 下的未读消息数
     */
    public void setNoReadDoc(int noReadNum) {
        setIntCache(KEY_INV_DOC, noReadNum);
    }

    /**
     * 获取 KEY_INV_DOC 下的未读消息数，未设置时为 -1
     */
    public int getNoReadDoc() {
        return getIntCache(KEY_INV_DOC);
    }


    /**
     * 设置 KEY_INV_NODOC 下的未读消息数
     */
    public void setNoReadNODoc(int noReadNum) {
        setIntCache(KEY_INV_NODOC, noReadNum);
    }

    /**
     * 获取 KEY_INV_NODOC 下的未读消息数，未设置时为 -1
     */
    public int getNoReadNODoc() {
        return getIntCache(KEY_INV_NODOC);
    }


    // region 缓存读写

    public int getIntCache(String key) {
        // -1 is the default for a missing key, so a stored -1 cannot be told apart from an unset
        // value.
        return mSharedPreferences.getInt(key, -1);
    }

    public void setIntCache(String key, int cache) {
        editor.putInt(key, cache);
        // commit writes synchronously on the calling thread; its success flag is ignored.
        editor.commit();
    }

    public boolean getBooleanCache(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }

    public void setBooleanCache(String key, boolean cache) {
        editor.putBoolean(key, cache);
        editor.commit();
    }

    public String getStringCache(String key) {
        // Missing keys read as an empty string rather than null.
        return mSharedPreferences.getString(key, "");
    }

    public void setStringCache(String key, String cache) {
        editor.putString(key, cache);
        editor.commit();
    }

    // endregion
}
