/*
 * Lists stroke first-aid hospitals for one city and reports the tapped row back through EventBus.
 * The caller passes a city name and a latitude/longitude pair; the coordinates become a LatLng
 * handed to the adapter together with mList. The city name both titles the screen and is posted to
 * the hospitals-by-area endpoint. A successful non-empty response appends to mList and refreshes
 * the list, while an empty result or a network error swaps the list for the empty view. Tapping a
 * row posts a LocationCityEvent whose choose field is the row position, then finishes.
 */
package pelravex.com.yihuxi.module_stroke_aidmap;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.module_stroke_aidmap.adapter.HospitalListAdapter;
import pelravex.com.yihuxi.module_stroke_aidmap.bean.CityBean;
import pelravex.com.yihuxi.module_stroke_aidmap.bean.LocationCityEvent;

public class HospitalListActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.ll_emptyview)
    LinearLayout llEmptyview;
    private HospitalListAdapter hosAdapter;
    /**
     * Filled only by initData's response; the row positions posted on tap are indexes into it.
     */
    private List<CityBean.Data> mList = new ArrayList<>();
    private String city;
    private double latitude;
    private double longitude;
    private LatLng locationLatLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_list);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        city = getIntent().getStringExtra("city");
        // Missing extras default to 0, so an absent position becomes LatLng(0, 0) rather than an
        // error.
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        locationLatLng = new LatLng(latitude, longitude);
        Log.e(TAG, "onCreate: " + city);
        titleBar.setTitle(city + "卒中急救医院名单");
        // Built over mList, which is still empty here; rows appear after initData appends to it
        // and calls notifyDataSetChanged.
        hosAdapter = new HospitalListAdapter(HospitalListActivity.this, mList, locationLatLng);
        listView.setAdapter(hosAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LocationCityEvent locationCityEvent = new LocationCityEvent();
                // Only choose is set on this event, so a receiver gets the row index, not the
                // hospital data itself.
                locationCityEvent.choose = position;
                EventBus.getDefault().post(locationCityEvent);
                finish();
            }
        });
        initData();
    }

    /**
     * Shows a progress dialog, which both callbacks dismiss before doing anything else.
     */
    private void initData() {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/stroke/hospitals/area-name")
                .addParams("name", city)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("加载失败，请稍后重试");
                        llEmptyview.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        disProgressDialog();
                        CityBean cityBean = new Gson().fromJson(s, CityBean.class);
                        // A success value of "0" marks a good reply; any other value shows the
                        // server's message and leaves the list as it was.
                        if (cityBean.getSuccess().equals("0")) {
                            // An empty data list is shown the same way as a network error: the
                            // empty view replaces the list.
                            if (cityBean.getData().size() == 0) {
                                llEmptyview.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                            } else {
                                mList.addAll(cityBean.getData());
                                hosAdapter.notifyDataSetChanged();
                            }
                        } else {
                            showTip(cityBean.getMessage());
                        }
                    }
                });
    }
}
