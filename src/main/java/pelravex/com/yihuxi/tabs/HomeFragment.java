/*
 * Builds the home tab: it binds its views, loads a banner carousel and the first page of articles
 * from the server, and routes each tile's click to another screen. onCreateView must run first,
 * because it binds the views, sets the LocationManager that goJump reads, and loads the cached
 * user info that the address dialog later reads. The two network requests answer asynchronously,
 * and their callbacks fill the fields ads and adapter, which the slider and the list's click
 * handler then use. Some tiles open their screen directly, while others first check cached
 * identity data, GPS and permission state, or a server reply.
 */
package pelravex.com.yihuxi.tabs;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.module_familydoc.FamilyDocTeamNoCreateActivity;
import pelravex.com.yihuxi.module_familydoc.FamilyDoctorActivity;
import pelravex.com.yihuxi.module_followup.AllFollowUpList;
import pelravex.com.yihuxi.module_stroke.StrokeRecords;
import pelravex.com.yihuxi.module_stroke_aidmap.FastOneActivity;
import pelravex.com.yihuxi.module_stroke_aidmap.StrokeAidMapActivity;
import pelravex.com.yihuxi.moduleask.Askpage;
import pelravex.com.yihuxi.moduleask.HuayiPage;
import pelravex.com.yihuxi.moduleask.IdCardAndRealNameActivity;
import pelravex.com.yihuxi.moduleask.MedicalTrainActivity;
import pelravex.com.yihuxi.moduleask.TCMPeopleListActivity;
import pelravex.com.yihuxi.moduleask.TCMallActivity;
import pelravex.com.yihuxi.modulechat.ui.PatientAddressActivity;
import pelravex.com.yihuxi.modulehome.medicationlibrary.SearchMedicationActivity;
import pelravex.com.yihuxi.modulepinggu.HealthPinggu;
import pelravex.com.yihuxi.modulepinggu.HealthZhinengNewActivity;
import pelravex.com.yihuxi.modulepresc.MedicationAdminActivity;
import pelravex.com.yihuxi.moudleaccount.CreateResidentActivity;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;
import pelravex.com.yihuxi.moudleaccount.SwitchAccountActivity;
import pelravex.com.yihuxi.moudleknowledge.KnowledgeDetailActivity;
import pelravex.com.yihuxi.moudleknowledge.StationActivity;
import pelravex.com.yihuxi.moudleknowledge.adapter.KnowledgeAdapter;
import pelravex.com.yihuxi.moudleknowledge.bean.bean_knowledge;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup.DialogRegForPa;
import pelravex.com.yihuxi.response.ResWeather;
import pelravex.com.yihuxi.response.res_isFamilyDocTeam;
import pelravex.com.yihuxi.tabs.bean.ArtListBean;
import pelravex.com.yihuxi.tabs.bean.ArtListPostBean;
import pelravex.com.yihuxi.util.MyLogUtil;
import pelravex.com.yihuxi.widget.MyListView;

/**
 * 主页
 */
public class HomeFragment extends MyBaseFragment implements BaseSliderView.OnSliderClickListener {

    /**
     * These views are null until ButterKnife.bind runs in onCreateView, so nothing may touch them
     * before that call.
     */
    @BindView(R.id.slider)
    SliderLayout mDemoSlider;
    @BindView(R.id.tx_tip)
    TextView txtip;
    @BindView(R.id.tx_weather)
    TextView txweather;
    @BindView(R.id.img_weather)
    ImageView imgweather;
    @BindView(R.id.tx_temp)
    TextView txtemp;
    @BindView(R.id.tx_hum)
    TextView txhum;
    @BindView(R.id.tx_pm25)
    TextView txpm;
    @BindView(R.id.ll_naocuzhong)
    LinearLayout ll_naocuzhong;
    @BindView(R.id.ll_switch)
    LinearLayout ll_switch;
    @BindView(R.id.listview)
    MyListView listView;
    /**
     * Root view inflated in onCreateView and returned as this fragment's view.
     */
    View content;
    List<bean_knowledge> datas = new ArrayList<>();
    /**
     * Created only when the article request succeeds; the item click listener reads its count and
     * items.
     */
    KnowledgeAdapter adapter = null;
    /**
     * Set from the banner response and read by initSlider, which runs only after this is assigned.
     */
    adbean ads = null;
    private Dialog dialog;
    /**
     * Parsed from cached JSON in onCreateView; the address dialog's confirm button reads its id,
     * which is set only when the dialog was shown for a non-null info.
     */
    private MyUserInfo info;
    /**
     * Assigned in onCreateView; goJump calls isProviderEnabled on it, so goJump must not run
     * before then.
     */
    private LocationManager lm;
    LinearLayout linmore, linxiaochuandaily, linyongyao, linactceshi, linsleep, linwalk, linmanzufei;

    /**
     * Opens HuayiPage in mode 1 only when the cached profile has both a non-empty idcard and name;
     * otherwise the user is sent to the real-name page first.
     */
    @OnClick(R.id.ll_jixujiaoyu1)
    void jiceng1() {
        if (!TextUtils.isEmpty(MyUserInfoCache.getMyinfoBycache().idcard) && !TextUtils.isEmpty(MyUserInfoCache.getMyinfoBycache().name)) {
            HuayiPage.Launch(getActivity(), 1);
        } else {
            startActivity(new Intent(getActivity(), IdCardAndRealNameActivity.class));
        }
    }

    /**
     * Same identity check as jiceng1, but launches HuayiPage with mode 2.
     */
    @OnClick(R.id.huayi_jiceng1)
    void jixujiaoyu1() {
        if (!TextUtils.isEmpty(MyUserInfoCache.getMyinfoBycache().idcard) && !TextUtils.isEmpty(MyUserInfoCache.getMyinfoBycache().name)) {
             HuayiPage.Launch(getActivity(),2);
        } else {
            startActivity(new Intent(getActivity(), IdCardAndRealNameActivity.class));
        }
    }

    /**
     * Opens the real-name page with no check of the cached profile.
     */
    @OnClick(R.id.ll_huayi_jiceng)
    void jiceng() {
        startActivity(new Intent(getActivity(), IdCardAndRealNameActivity.class));
    }

    /**
     * This tile and the next three only show a tip saying the feature is not yet open.
     */
    @OnClick(R.id.ll_jiacuzhong)
    void jixujiaoyu() {
        showTip("该功能尚未开放！");
    }

    @OnClick(R.id.ll_mycenter)
    void huiyuan() {
        showTip("该功能尚未开放！");
    }

    @OnClick(R.id.ll_xuanzhuguan)
    void zhuguan() {
        showTip("该功能尚未开放！");
    }

    @OnClick(R.id.ll_xiaochuanfangan)
    void jijiaoguanli() {
        showTip("该功能尚未开放！");
    }

    @OnClick(R.id.ll_tcmpeople)
    void goleft(){
        startActivity(new Intent(getActivity(), TCMPeopleListActivity.class));
    }

    @OnClick(R.id.ll_tcm_daily)
    void goright(){
        Askpage.Launch(getActivity(),2);
    }

    @OnClick(R.id.ll_tcm_mall)
    void gopinggu(){
        startActivity(new Intent(getActivity(), TCMallActivity.class));
    }

    /**
     * A resident is created only if the registration dialog reports ok as true; false leaves the
     * user on this screen.
     */
    @OnClick(R.id.myperson)
    public void goCreate() {
        new DialogRegForPa().getDialog(getActivity(), new DialogRegForPa.DialogListener() {
            @Override
            public void onClick(boolean ok) {
                if(ok){
                    startActivity(new Intent(getActivity(), CreateResidentActivity.class));
                }
            }
        });
    }


    /**
     * Same contacts screen as zhuanzhen; only the boolean flag passed to MyCntacts.Launch differs
     * (true here, false there).
     */
    @OnClick(R.id.mynetdoc)
    public void goDoctor() {
        MyCntacts.Launch(getActivity(), true);
    }

    @OnClick(R.id.ll_zhuanzhen)
    void zhuanzhen() {
        MyCntacts.Launch(getActivity(), false);
    }

    @OnClick(R.id.mypeixun)
    public void goPeixun() {
        Intent intent = new Intent(getActivity(), MedicalTrainActivity.class);
        startActivity(intent);
    }


    @OnClick(R.id.ll_switch)
    public void goSwitch() {
        Intent intent = new Intent(getActivity(), SwitchAccountActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.mytrain01)
    public void gofast() {
        Intent intent = new Intent(getActivity(), FastOneActivity.class);
        startActivity(intent);
    }

    // 确认GPS已开启且有定位权限后再跳转，否则提示去开启
    private void goJump(Class activity) {
        // The checks run in order: GPS provider on, then on API 23 and above the fine-location
        // runtime permission, and only then the target activity starts.
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (ok) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    // When permission is missing, the permission request (code 123) replaces the
                    // navigation, so this call does not open the target and the tile must be
                    // tapped again.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION}, 123);
                } else {
                    startActivity(new Intent(getActivity(), activity));
                }
            } else {
                startActivity(new Intent(getActivity(), activity));
            }
        } else {
            // With GPS off, confirming the dialog opens the system location settings for result
            // (code 1315); this method does not check GPS again afterwards.
            MyLogUtil.showDialog(getActivity(), "系统检测到未开启GPS定位服务,确定要去开启吗？", new MyLogUtil.backInfo() {
                @Override
                public void back() {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 1315);
                }
            });
        }
    }


    @OnClick(R.id.mymap01)
    public void gomap() {
        goJump(StrokeAidMapActivity.class);
    }




    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflate and bind come first, because the later steps and both request callbacks use
        // the bound views.
        content = inflater.inflate(R.layout.frag_home, container, false);
        ButterKnife.bind(this, content);
        lm = (LocationManager) getActivity().getSystemService(getActivity().LOCATION_SERVICE);
        // The stroke section is only ever made visible here, never hidden, so for apptype
        // "zhongmou" it keeps whatever visibility the layout gives it.
        if (!ApiService.apptype.equals("zhongmou")) {
            ll_naocuzhong.setVisibility(View.VISIBLE);
        }
        // Both requests are asynchronous; their results arrive after this method has returned the
        // view.
        getAd();
        getDocTec();
        info = new Gson().fromJson(MyPreferenceManager.getInstance().getStringCache("KEY_MYINFO_CACHE"), MyUserInfo.class);
        // The address dialog appears when the cached info exists but any of province, city,
        // county, town or village is empty; for example, a full address missing only village still
        // shows it.
        if (info != null && (TextUtils.isEmpty(info.province) || TextUtils.isEmpty(info.city) || TextUtils.isEmpty(info.county) || TextUtils.isEmpty(info.town) || TextUtils.isEmpty(info.village))) {
            showDialog();
        }
        return content;
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so the confirm button is the
     * only way to close it.
     */
    private void showDialog() {
        dialog = new Dialog(getActivity(), R.style.dialog_one);
        View dialogView = View.inflate(getActivity(), R.layout.dialog_home, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView tv_sure = (TextView) dialogView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then opens the address editor for result (request code 1),
                // passing fromhome "1", the cached user id and the current chat account as
                // username.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(getActivity(), PatientAddressActivity.class);
                intent.putExtra("fromhome", "1");
                intent.putExtra("userid", info.id);
                intent.putExtra("username", NimUIKit.getAccount());
                startActivityForResult(intent, 1);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, not just once, so a KEY_TOKEN2 saved on another screen shows
        // the switch-account entry on return, and a cleared one hides it.
        if (!TextUtils.isEmpty(MyPreferenceManager.getInstance().getStringCache("KEY_TOKEN2"))) {
            ll_switch.setVisibility(View.VISIBLE);
        } else {
            ll_switch.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.ll_jingxuan)
    void jingxuan() {
        startActivity(new Intent(getActivity(), StationActivity.class));
    }

    @OnClick(R.id.ll_med_admin)
    void yongyao() {
        startActivity(new Intent(getActivity(), MedicationAdminActivity.class));
    }

    @OnClick(R.id.ll_familydocteam)
    void familydocteam() {
        // The target screen is chosen only after the server reply in isFamiltDocTeam.
        isFamiltDocTeam();
    }

    @OnClick(R.id.ll_qibingjilu)
    void baodian() {
        StrokeRecords.Launch(getActivity());
    }

    @OnClick(R.id.ll_yaopinku)
    void yaopinku() {
        startActivity(new Intent(getActivity(), SearchMedicationActivity.class));
    }

    @OnClick(R.id.ll_followpatient)
    void suifang() {
        startActivity(new Intent(getActivity(), AllFollowUpList.class));
    }

    @OnClick(R.id.ll_in_chance)
    void goceliang() {
            // The measurement tile always opens the smart health test via quickTest.
            quickTest();
    }

    void quickTest() {
        Intent intent = new Intent(getActivity(), HealthZhinengNewActivity.class);
        startActivity(intent);
    }

    void healthTest() {
        startActivity(new Intent(getActivity(), HealthPinggu.class));
    }


    /**
     * Posts form field place=3 to the banner endpoint; on success the slider is built from the
     * parsed list.
     */
    private void getAd() {
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/sys/banner/banners")
                .addParams("place", "3")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        Log.e("home ad", "error");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.e("home ad", "RES=" + s);
                        // The whole reply is parsed into ads; only a success value of "0" leads to
                        // initSlider, and any other value leaves the slider empty with nothing
                        // shown to the user.
                        ads = new Gson().fromJson(s, adbean.class);
                        if (ads.getSuccess().equals("0")) {
                            initSlider();
                        }
                    }
                });
    }

    private void initSlider() {
        // One DefaultSliderView per banner: the title becomes the caption, the image path is
        // appended to FileUrl, and the banner link is stored in the slide's bundle under "extra".
        for (int i = 0; i < ads.getData().size(); i++) {
            DefaultSliderView textSliderView = new DefaultSliderView(getActivity());

            textSliderView.description(ads.getData().get(i).getTitle())
                    .image(SystemConfig.FileUrl + ads.getData().get(i).getUrl())
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                    .setOnSliderClickListener(this);
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle()
                    .putString("extra", ads.getData().get(i).getLink());
            mDemoSlider.addSlider(textSliderView);
        }
        // Transformer, indicator, caption animation and an 8000 ms auto-advance are applied once,
        // after all slides are added.
        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Default);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mDemoSlider.setCustomAnimation(new DescriptionAnimation());
        mDemoSlider.setDuration(8000);
    }

    private void getDocTec() {
        // Requests page 1 with 10 articles per page; the body is sent as JSON, not as form fields.
        ArtListPostBean artListPostBean = new ArtListPostBean();
        artListPostBean.setPageNumber("1");
        artListPostBean.setPageSize("10");
        artListPostBean.setParams(new ArtListPostBean.Params("", "1"));
        MyOkHttpUtils
                .postString()
                .url(SystemConfig.BaseUrl + "/phms/template/art/content/list")
                .content(new Gson().toJson(artListPostBean)).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Only an exception whose class is exactly ConnectException produces the
                        // no-network tip; every other failure, including subclasses, shows the
                        // server-error tip.
                        if (e.getClass().equals(ConnectException.class)) {
                            showTip("当前网络不可用");
                        } else {
                            showTip("服务器异常！");
                        }
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.e("/phms/art/content/list", "" + s);
                        ArtListBean bean = new Gson().fromJson(s, ArtListBean.class);
                        // With success "0" the records fill a new KnowledgeAdapter in mode 1; any
                        // other value shows the server's message instead.
                        if (bean.getSuccess().equals("0")) {
                            adapter = new KnowledgeAdapter(getActivity(), bean.getData().getRecords(), 1);
                            listView.setAdapter(adapter);
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // A click at a position equal to the adapter's count does
                                    // nothing; only positions below the count open the detail
                                    // screen, with the record and canfav set to true.
                                    if (position == adapter.getCount()) {
                                    } else if (position < adapter.getCount()) {
                                        ArtListBean.Data.Record kno = adapter.getItem(position);
                                        Intent intent = new Intent(getActivity(), KnowledgeDetailActivity.class);
                                        intent.putExtra("data", kno);
                                        intent.putExtra("canfav", true);
                                        startActivity(intent);
                                    }
                                }
                            });
                        } else {
                            showTip(bean.getMessage());
                        }
                    }
                });
    }

    private void getWeather() {
        // GET with a city parameter and an apikey header; the reply is parsed by ResWeather.Parse,
        // and parseOk decides whether any view is updated.
        OkHttpUtils.get()
                .url("http://apis.baidu.com/heweather/weather/free")
                .addHeader("apikey", "YOUR_API_KEY")
                .addParams("city", "zhengzhou").build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        Log.e("weather", "onError=");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.e("weather", "response=" + s);
                        ResWeather weather = new ResWeather();
                        weather.Parse(s);
                        if (weather.parseOk) {
                            Log.e("weather", "parseOk");
                            // The views are filled from the parsed fields: temperature and
                            // humidity get label prefixes and humidity a percent sign, txtip gets
                            // pm25, txpm gets qlty, and the icon resource comes from the weather
                            // code.
                            txtemp.setText("温度：" + weather.tem);
                            txtip.setText(weather.pm25);
                            txpm.setText(weather.qlty);
                            txweather.setText(weather.txt);
                            txhum.setText("湿度：" + weather.hum + "%");
                            imgweather.setImageResource(SystemConfig.getWeatherIcon(weather.code));
                        }
                    }
                });

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    // 判断当前用户是否存在于家医团队中
    public void isFamiltDocTeam() {
        // The progress dialog is dismissed in both callbacks, so each request path closes it
        // exactly once.
        showProgressDialog("加载中。。。");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/sign/team/exist-sign-team-by-doctorid")
                .addParams("doctorId", NimUIKit.getAccount())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                showTip("服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                try {
                    // Parsing runs inside try, so a malformed reply or a missing data object is
                    // only printed and leaves the user on this screen.
                    res_isFamilyDocTeam info = new Gson().fromJson(response, res_isFamilyDocTeam.class);
                    if (info != null && TextUtils.equals(info.success, "0")) {
                        // Flag "0" opens FamilyDocTeamNoCreateActivity and flag "1" opens
                        // FamilyDoctorActivity, each with the returned teamId; any other flag or
                        // success value opens nothing and shows no tip.
                        if (TextUtils.equals(info.data.flag, "0")) {
                            startActivity(new Intent(getActivity(), FamilyDocTeamNoCreateActivity.class)
                                    .putExtra("teamId", info.data.teamId));
                        } else if (TextUtils.equals(info.data.flag, "1")) {
                            startActivity(new Intent(getActivity(), FamilyDoctorActivity.class)
                                    .putExtra("teamId", info.data.teamId));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
