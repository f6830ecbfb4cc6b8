/*
 * Lets the user pick a city and reports the choice back through EventBus. onCreate binds the views
 * and wires the listeners. It then shows the location string passed in the launching Intent,
 * attaches the adapter to the empty mList and requests the city list from the server. A successful
 * response appends cities to mList, which the grid displays. Tapping a city or the
 * current-location row posts a LocationCityEvent carrying a name and closes the screen, so any
 * registered subscriber receives that name.
 */
package pelravex.com.yihuxi.module_stroke_aidmap;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import pelravex.com.yihuxi.module_stroke_aidmap.adapter.CityChooseAdapter;
import pelravex.com.yihuxi.module_stroke_aidmap.bean.LocationCityEvent;
import pelravex.com.yihuxi.response.res_user_address;

public class ChooseCityActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.gv_city)
    GridView gvCity;
    /**
     * Backing list handed to the adapter in onCreate; it starts empty and is filled only by a
     * successful response in getCity.
     */
    private List<res_user_address.InfoBean> mList = new ArrayList<>();
    private CityChooseAdapter chooseAdapter;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    /**
     * Location name from the launching Intent under the key "location"; null if the caller sent
     * none, and posted unchanged when the location row is tapped.
     */
    private String location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);
        ButterKnife.bind(this);
        // Listeners are attached before any data arrives; grid taps can only happen once getCity
        // has filled mList.
        initEven();
        location = getIntent().getStringExtra("location");
        tvLocation.setText(location);
        // The adapter must exist before getCity runs, because the response callback calls
        // notifyDataSetChanged on it.
        chooseAdapter = new CityChooseAdapter(this,mList);
        gvCity.setAdapter(chooseAdapter);
        getCity();
    }

    private void initEven() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LocationCityEvent event = new LocationCityEvent();
                // The grid position is used directly as an index into mList, the list given to the
                // adapter.
                event.name = mList.get(position).getName();
                EventBus.getDefault().post(event);
                finish();
            }
        });
        rlLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LocationCityEvent event = new LocationCityEvent();
                event.name = location;
                EventBus.getDefault().post(event);
                finish();
            }
        });
    }

    /**
     * Posts a fixed area id to the area endpoint. On type "0" the returned entries are appended to
     * mList and the grid is refreshed. Any other type leaves the grid unchanged with no message,
     * and a network error shows a retry tip.
     */
    private void getCity() {
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/sys/area/selectChildById")
                .addParams("id", "2015e467f9374c3f96fd7b852041a4f5")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                disProgressDialog();
                showTip("加载失败，请稍后重试");
            }

            @Override
            public void onResponse(String response, int i) {
                disProgressDialog();
                res_user_address ress = new Gson().fromJson(response,res_user_address.class);
                if("0".equals(ress.getType())){
                    mList.addAll(ress.getInfo());
                    chooseAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
