/*
 * Shows the settings screen: the app version, a push-reminder switch synced with the server, links
 * to account, about, upload and ID-scan screens, logout, and a count of local measurements not yet
 * uploaded. onCreate binds the views, registers on EventBus and wires the switch, whose listener
 * posts the new reminder flag and, on failure, flips the switch back using the update flag to skip
 * the echoed callback. Each onResume starts LoadNoUpDataTask, which queries the local database off
 * the main thread and then writes the pending total into txnoupload. EventBus delivers ID-scan
 * results, update notices and close requests until onDestroy unregisters.
 */
package pelravex.com.yihuxi.setting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.MainActivity;
import pelravex.com.yihuxi.MyApplication;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.UpdateModule.UpdateChecker;
import pelravex.com.yihuxi.aliyun_oss.service.OssService;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modeldb.XindianReport;
import pelravex.com.yihuxi.module_idscan.IdCardEvent;
import pelravex.com.yihuxi.module_idscan.IdCardScanActivity;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.DoctorInfoBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.DoctorInfoPostBean;
import pelravex.com.yihuxi.nim_chat.config.preference.Preferences;

public class SettingActivity extends MyBaseActivity{
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tx_version)
    TextView txversion;
    @BindView(R.id.switch_btn)
    SwitchCompat switchCompat;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.tx_noupload)
    TextView txnoupload;


    OssService ossService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // Registered here so the IdCardEvent, UpdateChecker and CloseEvent handlers below can
        // receive posts; onDestroy undoes it.
        EventBus.getDefault().register(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //获取版本号
        String versionNumber="V 1.0";
        // The default stays in place when the package lookup throws, so the label still gets a
        // value.
        try {
            versionNumber = mContext.getPackageManager().getPackageInfo(
                    mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
            Log.e(TAG,"versionName！="+versionNumber);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG,"无法获得版本号！");
        }

        UpdateChecker checker = new UpdateChecker(this);
        checker.checkIsNew();

        txversion.setText("V "+versionNumber);

        // The initial state comes from the cached "KEY_GETPUSH" string ("1" means on), set before
        // the listener is attached, so loading it sends no server request.
        switchCompat.setChecked(MyPreferenceManager.getInstance().getStringCache("KEY_GETPUSH").equals("1")?true:false);
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // A true flag means a user toggle: send the change. A false flag means the switch
                // was just reset in code after a failed request; that callback only re-arms the
                // flag, so the reset does not post again.
                if (update){
                    showProgressDialog("请稍后...");

                    Log.e(TAG, "****"+NimUIKit.getAccount());

                    DoctorInfoPostBean doctorInfoBean = new DoctorInfoPostBean();
                    doctorInfoBean.setId(NimUIKit.getAccount());
                    // The server receives "1" for reminders on and "0" for off, the same encoding
                    // kept in the local cache.
                    doctorInfoBean.setReminded(isChecked?"1":"0");

                    MyOkHttpUtils
                            .postString()
                            .url(SystemConfig.BaseUrl+"/phms/acc/doctor/update")
                            .content(new Gson().toJson(doctorInfoBean))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    e.printStackTrace();
                                    disProgressDialog();
                                    update = false;
                                    // Reverting to the previous state re-enters this listener with
                                    // update false, which sets it back to true without a request.
                                    switchCompat.setChecked(!isChecked);
                                }

                                @Override
                                public void onResponse(final String response, int id) {
                                    disProgressDialog();
                                    DoctorInfoBean bean = new Gson().fromJson(response,DoctorInfoBean.class);

                                    // A success value of "0" means the server accepted the change;
                                    // only then is the local cache updated to match the switch.
                                    if (bean.getSuccess().equals("0")){
                                        MyPreferenceManager.getInstance().setStringCache("KEY_GETPUSH",isChecked?"1":"0");
                                        showTip(isChecked?"通知已开启":"通知已关闭");

                                    }else{
                                        // Any other success value is a rejection: the switch is
                                        // rolled back the same way as on a network error.
                                        update = false;
                                        switchCompat.setChecked(!isChecked?true:false);
                                    }
                                }
                            });

                }else{
                    update = true;
                }

            }
        });
    }

    @OnClick(R.id.ll_myaccount)
    void goaccount(){
        Intent intent = new Intent(SettingActivity.this,AccountManager.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_help)
    void help(){
        showTip("正在升级中");
    }


    @OnClick(R.id.ll_version)
    void goversion(){
        UpdateChecker checker = new UpdateChecker(SettingActivity.this);
        checker.checkForDialog();
    }


    @OnClick(R.id.ll_aboutus)
    void goabout(){
        Intent intent = new Intent(SettingActivity.this,pelravex.com.yihuxi.setting.AboutUs.class);
        startActivity(intent);
    }


    @OnClick(R.id.ll_feedback)
    void gofeedback(){
        showTip("正在升级中");
    }

    @OnClick(R.id.ll_test)
    void gettest(){
        // Registers only if not already registered, since registering the same subscriber twice
        // makes EventBus throw; the scan result comes back as an IdCardEvent.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = new Intent(SettingActivity.this,IdCardScanActivity.class);
        startActivity(intent);
    }

    /**
     * The onEventMainThread name makes EventBus run this on the UI thread, so showTip can touch
     * views even if the scan result is posted from a worker thread.
     */
    public void onEventMainThread(IdCardEvent event) {
        if (event.success){

            showTip("扫描成功\r姓名："+event.name+"\r生日："+event.birth+"\r身份证号："+event.num+"\r地址:"+event.address);
        }else{

            showTip("身份证识别失败！");
        }
    }

    /**
     * Called for any UpdateChecker instance posted on the bus; it only reveals the "new version"
     * marker and never hides it again.
     */
    public void onEvent(UpdateChecker event) {
        llNew.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only type 1 closes this screen; logout below posts type 4 and calls finish directly instead.
     */
    public void onEvent(CloseEvent event) {
        if (event.type== 1)
            finish();
    }

    @OnClick(R.id.tv_logout)
    void logout(){
        // Clears the saved token first, then hands off to MainActivity, broadcasts type 4, closes
        // this screen, signs out of the NIM session and blanks the cached profile.
        removeLoginState();
        MainActivity.logout(this,false);
        EventBus.getDefault().post(new CloseEvent(4));
        finish();
        NIMClient.getService(AuthService.class).logout();
        MyPreferenceManager.getInstance().setStringCache("KEY_MYINFO_CACHE","");
    }

    private void removeLoginState(){
        Preferences.saveUserToken("");
    }

    //网络同步部分
    int count = 0;
    //上传的数据量为
    List<Measurerecord> xuyadatas = new ArrayList<>();
    /**
     * Each list holds the records of one measurement group that are still marked upNet = 0 and do
     * not belong to HealthJiance.suijiUser; the task replaces them wholesale.
     */
    List<Measurerecord> tiwendatas = new ArrayList<>();
    List<Measurerecord> shenghuadatas = new ArrayList<>();
    List<Measurerecord> xueyangdatas = new ArrayList<>();
    List<Measurerecord> xuetangdatas = new ArrayList<>();
    List<Measurerecord> feigongdatas = new ArrayList<>();
    List<XindianReport> xindiandatas = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // Starting a fresh task on every resume refreshes the count after returning from the
        // upload screen; an AsyncTask instance can run only once, so a new one is needed each
        // time.
        LoadNoUpDataTask task = new LoadNoUpDataTask();
        task.execute();
    }

    @OnClick(R.id.ll_upload)
    void goNoUpLoad(){
        Intent intent = new Intent(SettingActivity.this,pelravex.com.yihuxi.module_autosys.AutoSys_Upload.class);
        startActivity(intent);
    }

    // false skips the server update once, after the switch is reset programmatically
    boolean update = true;


    /**
     * Two-stage job: doInBackground runs the database queries on a worker thread, and
     * onPostExecute sums the list sizes on the UI thread.
     */
    class LoadNoUpDataTask extends AsyncTask<Void,Void,Void>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            count = 0;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                // Every query sorts by date, newest first, and keeps only rows with upNet 0, so
                // the counts reflect records not yet sent.
                tiwendatas = dataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().queryBuilder().orderBy("date", false).
                        where().eq("type", 21).and().not().eq("username",HealthJiance.suijiUser).
                        and().eq("upNet", 0).query();

                feigongdatas =dataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().queryBuilder().orderBy("date", false).
                        where().eq("type", 22).and().not().eq("username",HealthJiance.suijiUser).
                        and().eq("upNet", 0).query();

                xuyadatas=dataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().queryBuilder().orderBy("date", false).
                        where().eq("type", 0).and().not().eq("username",HealthJiance.suijiUser).
                        and().eq("upNet", 0).query();

                xueyangdatas=dataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().queryBuilder().orderBy("date", false).
                        where().eq("type", 2).and().not().eq("username",HealthJiance.suijiUser).
                        and().eq("upNet", 0).query();

                // This group chains a type range from 4 to 20 and types 23 to 26 with or clauses
                // before the user and upload filters, unlike the single-type queries around it.
                shenghuadatas = dataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().queryBuilder().orderBy("date", false).
                        where().between("type", 4, 20).or().eq("type",23).
                        or().eq("type",24).or().eq("type",25).or().eq("type",26).
                        and().not().eq("username",HealthJiance.suijiUser).and().eq("upNet", 0).query();

                xuetangdatas=dataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().queryBuilder().orderBy("date", false).
                        where().eq("type", 1).and().not().eq("username",HealthJiance.suijiUser).
                        and().eq("upNet", 0).query();

                // Heart reports live in their own table, so they are filtered by user and upload
                // state only, with no type.
                xindiandatas=dataBaseHelper.getHelper(MyApplication.getInstance()).getXinDianDao().queryBuilder().orderBy("date", false).
                        where().not().eq("username",HealthJiance.suijiUser).
                        and().eq("upNet", 0).query();

            } catch (SQLException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Reset again here because the sum is rebuilt from scratch: for example, 3 blood
            // pressure and 2 blood glucose records with the others empty give 5, shown as
            // "5条数据未同步".
            count = 0;
            count+=tiwendatas.size();
            count+=feigongdatas.size();
            count+=xuyadatas.size();
            count+=xueyangdatas.size();
            count+=shenghuadatas.size();
            count+=xuetangdatas.size();
            count+=xindiandatas.size();
            // A total of zero switches to the "all data synced" message instead of showing
            // "0条数据未同步".
            if (count==0){
                txnoupload.setText("所有数据已同步至服务器");
            }else{
                txnoupload.setText(count+"条数据未同步");
            }
        }
    }
}
