/*
 * Lets the user pick an area at each of five levels and saves the result as a doctor's or a
 * resident's address. On open it decides whose address is edited and copies the known levels from
 * the cached user. Each level button calls pick, which requires the level above, fetches that
 * level's children into the shared areas list and opens the chooser. sure stores the marked area
 * and clears every lower level. save posts all five levels, updates the local caches and returns
 * the names joined.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modulechat.adapter.AddRessAdapter;
import pelravex.com.yihuxi.response.res_user_address;

/**
 * Picks a province, city, county, town and village (each level listed from the server's areas
 * under the level above, root "0") and saves them as the address of the doctor (extra fromhome
 * "1" or userType YJJK_DOC) or of the resident (extra userid, else username). The result extra
 * "address" holds the names joined.
 */
public class PatientAddressActivity extends MyBaseActivity {
    /**
     * LEVELS and KEYS share their indexes with ids, names and texts: index 0 is province and index
     * 4 is village.
     */
    private static final String[] LEVELS = {"省", "市", "县（区）", "乡镇（街道）", "村（社区）"};
    private static final String[] KEYS = {"province", "city", "county", "town", "village"};
    EaseTitleBar titleBar;
    RelativeLayout left_layout;
    TextView sheng_tx, shi_tx, xian_tx, xiang_tx, cun_tx, tv_titlr;
    LinearLayout lin_sheng, lin_shi, lin_xian, lin_xiang, lin_cun, address_check;
    ListView address_listview;

    /**
     * ids[i] and names[i] hold the chosen area of level i; null or empty means not chosen. sure
     * keeps the rule that no level is set below an empty one.
     */
    private final String[] ids = new String[5], names = new String[5];
    private TextView[] texts;
    private List<res_user_address.InfoBean> areas = new ArrayList<>();
    private AddRessAdapter adapter;
    /**
     * The level the chooser was last requested for, set by pick, so sure writes the marked area to
     * that index.
     */
    private int level;
    private boolean doctor;
    private String userid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_address);
        ButterKnife.bind(this);
        texts = new TextView[]{sheng_tx, shi_tx, xian_tx, xiang_tx, cun_tx};
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Doctor mode edits the logged-in doctor through the own-info cache; otherwise userid
        // names the resident.
        doctor = "1".equals(getIntent().getStringExtra("fromhome")) || "YJJK_DOC".equals(getIntent().getStringExtra("userType"));
        userid = getIntent().getStringExtra("userid");
        // The userid extra wins and username is the fallback. The id is read in both modes and
        // sent as "id" in save.
        if (TextUtils.isEmpty(userid)) userid = getIntent().getStringExtra("username");
        MyUserInfo u = doctor ? MyUserInfoCache.getMyinfoBycache() : MyUserInfoCache.getInstance().getUserInfo(userid);
        if (u != null) {
            String[] have = {u.province, u.city, u.county, u.town, u.village};
            String[] haveNames = {u.provinceName, u.cityName, u.countyName, u.townName, u.villageName};
            // Copying stops at the first empty id, so a stored address with a gap keeps only the
            // levels above it. For example, a province and city with an empty county load just two
            // levels.
            for (int i = 0; i < 5 && !TextUtils.isEmpty(have[i]); i++) {
                ids[i] = have[i];
                names[i] = haveNames[i];
            }
        }
        adapter = new AddRessAdapter(this, areas);
        address_listview.setAdapter(adapter);
        address_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only marks the row in the adapter; nothing is stored until sure.
                adapter.select(position);
            }
        });
        show();
    }

    private void show() {
        // Levels not yet chosen show a prompt instead of a name.
        for (int i = 0; i < 5; i++) texts[i].setText(TextUtils.isEmpty(names[i]) ? "请选择" : names[i]);
    }

    void sheng() {
        pick(0);
    }

    void shi() {
        pick(1);
    }

    void xian() {
        pick(2);
    }

    void xiang() {
        pick(3);
    }

    void cun() {
        pick(4);
    }

    /** Lists the areas of level i under the chosen level above. */
    private void pick(final int i) {
        // For example, opening the city list before a province is chosen only shows a tip naming
        // the province level.
        if (i > 0 && TextUtils.isEmpty(ids[i - 1])) {
            showTip("请先选择" + LEVELS[i - 1]);
            return;
        }
        level = i;
        showProgressDialog("加载中...");
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/sys/area/selectChildById")
                .addParams("id", i == 0 ? "0" : ids[i - 1]).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disProgressDialog();
                showTip("服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                res_user_address res = new Gson().fromJson(response, res_user_address.class);
                // Only a reply of type "0" counts as success, and a reply that parses to null
                // fails with the same tip.
                if (res == null || !"0".equals(res.getType())) {
                    showTip("获取地区失败！");
                    return;
                }
                // The list is refilled in place because the adapter was built around this same
                // list object.
                areas.clear();
                areas.addAll(res.getInfo());
                // -1 clears any earlier mark, so sure refuses until a row is tapped.
                adapter.select(-1);
                tv_titlr.setText("选择" + LEVELS[i]);
                address_check.setVisibility(View.VISIBLE);
            }
        });
    }

    /** Takes the marked area for the open level; the levels below it are chosen again. */
    void sure() {
        int p = adapter.getselect();
        // Rejects both the no-mark case and an index that is past the end of the current list.
        if (p < 0 || p >= areas.size()) {
            showTip("请选择" + LEVELS[level]);
            return;
        }
        ids[level] = areas.get(p).getId();
        names[level] = areas.get(p).getName();
        // Clearing every lower level keeps the chain consistent. For example, picking a new city
        // drops the county, town and village that belonged to the old city.
        for (int i = level + 1; i < 5; i++) {
            ids[i] = null;
            names[i] = null;
        }
        address_check.setVisibility(View.GONE);
        show();
    }

    void cancle() {
        // Closes the chooser without changing any choice.
        address_check.setVisibility(View.GONE);
    }

    void c() {
        address_check.setVisibility(View.GONE);
    }

    void save() {
        // All five levels are required, and the first missing one is named in the tip.
        for (int i = 0; i < 5; i++) {
            if (TextUtils.isEmpty(ids[i])) {
                showTip("请选择" + LEVELS[i]);
                return;
            }
        }
        final JsonObject body = new JsonObject();
        body.addProperty("id", userid);
        for (int i = 0; i < 5; i++) {
            // For example, the city is sent as "city" with its id and "cityName" with its name.
            body.addProperty(KEYS[i], ids[i]);
            body.addProperty(KEYS[i] + "Name", names[i]);
        }
        showProgressDialog("正在保存...");
        // The endpoint follows the same doctor flag that chose which cached user onCreate read.
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + (doctor ? "/phms/acc/doctor/update" : "/phms/acc/patient/update"))
                .content(body.toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disProgressDialog();
                showTip("服务器异常，保存失败！");
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                JsonObject r = new Gson().fromJson(response, JsonObject.class);
                // A success value of "0" means saved; otherwise the server's message is shown.
                if (r == null || !"0".equals(r.get("success").getAsString())) {
                    showTip(r == null ? "保存失败！" : r.get("message").getAsString());
                    return;
                }
                String cache = MyPreferenceManager.getInstance().getStringCache(MyPreferenceManager.KEY_MYINFO_CACHE);
                // Patches the doctor's cached profile JSON with the same ten address keys, leaving
                // id and every other field as they were, so later reads of that cache see the new
                // address.
                if (doctor && !TextUtils.isEmpty(cache)) {
                    JsonObject me = new Gson().fromJson(cache, JsonObject.class);
                    for (String k : body.keySet()) if (!k.equals("id")) me.add(k, body.get(k));
                    MyPreferenceManager.getInstance().setStringCache(MyPreferenceManager.KEY_MYINFO_CACHE, me.toString());
                }
                // For a resident, the user object held by MyUserInfoCache is updated in place; a
                // doctor's address was already written to the preference cache above.
                MyUserInfo u = doctor ? null : MyUserInfoCache.getInstance().getUserInfo(userid);
                if (u != null) {
                    u.province = ids[0];
                    u.city = ids[1];
                    u.county = ids[2];
                    u.town = ids[3];
                    u.village = ids[4];
                    u.provinceName = names[0];
                    u.cityName = names[1];
                    u.countyName = names[2];
                    u.townName = names[3];
                    u.villageName = names[4];
                }
                showTip("保存成功");
                // The names are joined with no separator, so the five level names run together as
                // one string.
                setResult(RESULT_OK, new Intent().putExtra("address", TextUtils.join("", names)));
                finish();
            }
        });
    }
}
