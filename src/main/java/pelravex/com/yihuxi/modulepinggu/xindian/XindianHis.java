/*
 * Shows one user's ECG measurement history in a swipeable list, taken from the server and mirrored
 * into a local database table. loadFromNet posts the date range and user id, replaces that user's
 * synced rows with the response, and then loadCache reads the table back and builds the adapter,
 * so the list is drawn from the database rather than straight from the response. Tapping a row
 * opens a waveform or image report, chosen by file type and device type. Swiping offers deletion
 * through deleteRecord. The datas list is shared by the adapter, the click handler and both delete
 * paths.
 */
package pelravex.com.yihuxi.modulepinggu.xindian;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.XindianReport;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.bean.BloodHistoryList;
import pelravex.com.yihuxi.modulepinggu.duocan.bean.res_xindian;
import pelravex.com.yihuxi.modulepinggu.xindian.adapter.XinDianAdapter;
import pelravex.com.yihuxi.util.DensityUtil;

public class XindianHis extends MyBaseFragment {
    @BindView(R.id.listView)
    SwipeMenuListView listView;
    /**
     * Patient id read from the fragment arguments; it filters both the server request and the
     * cache query.
     */
    String username;
    /**
     * 存储的心率信息
     */
    List<XindianReport> datas = new ArrayList<>();
    private XinDianAdapter adapter;
    /**
     * Range bounds are copied from BloodHistory on each load, so the cache query uses the same
     * range that was sent to the server.
     */
    String start;
    String today;


    /**
     * The username travels in the arguments bundle under "username", which onCreateView reads
     * back; arguments are kept when the fragment is recreated.
     */
    public static XindianHis newInstatnce(String username) {
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        XindianHis fragment = new XindianHis();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Empties the list at once and fills it again only when the server answers; on a network error
     * nothing reloads it.
     */
    public void refresh() {
        datas.clear();
        loadFromNet();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_xindian_his, null);
        ButterKnife.bind(this, v);
        username = getArguments().getString("username");
        datas.clear();

        // Each row gets a single red swipe action, so the only menu index handled is 0.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem openItem = new SwipeMenuItem(getActivity());
                openItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                // The width is given in dp and converted to pixels for the screen density.
                openItem.setWidth(DensityUtil.dip2px(getActivity(), 110));
                openItem.setTitle("删除记录");
                openItem.setTitleSize(16);
                openItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(openItem);
            }
        };

        listView.setMenuCreator(creator);
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        // The report is taken from the adapter at swipe time; its uuid is the
                        // server id that deleteRecord sends.
                        final XindianReport kno = adapter.getItem(position);
                        final String uuid = kno.uuid;
                        deleteRecord(uuid,position);
                        break;
                }
                return false;
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Exceptions raised while reading the tapped row's fields are caught and logged,
                // so a tap never passes them on.
                try {
                    Log.e(TAG, "onItemClick: " + position+"---"+new Gson().toJson(datas.get(position)));
                    // Routing: a .ecgn file opens the waveform screen. Otherwise device type 15
                    // needs an analysis flag of "1" and a .png file, and device type 9 needs only
                    // a .png file. Any other device type does nothing.
                    if (datas.get(position).fileurl.contains(".ecgn")) {
                        // The report is handed over through a static field of XinDianResult, not
                        // through the intent, so it must be set before startActivity; model=1 is
                        // the only extra.
                        XinDianResult.report = datas.get(position);
                        startActivity(new Intent(getActivity(), XinDianResult.class)
                                .putExtra("model", 1));

                    } else if (TextUtils.equals(datas.get(position).deviceType, "15")) {
                        // Example: isAnalysis "1" with a .pdf file still shows the not-ready tip,
                        // because both conditions must hold for the image to open.
                        if (!datas.get(position).isAnalysis.equals("1")||!datas.get(position).fileurl.contains(".png")) {
                            showTip("该报告暂未生成！");
                        } else {
                            XindianPngResult.Launch(getActivity(), datas.get(position).fileurl);
                        }
                    }else if (TextUtils.equals(datas.get(position).deviceType, "9")) {
                        if (datas.get(position).fileurl.contains(".png")) {
                            XindianPngResult.Launch(getActivity(), datas.get(position).fileurl);
                        }else{
                            showTip("该报告暂不支持查看！"+datas.get(position).date);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        loadFromNet();
        return v;
    }

    /**
     * Rows with upNet 0 exist only on the device and are deleted from the table and the list
     * directly. Other rows are deleted on the server first, and they are removed locally only when
     * the response's success field is "0". A failed request shows a tip; a response with any other
     * success code changes nothing and shows nothing.
     */
    private void deleteRecord(final String uuid,final int position) {
        String pasd = NimUIKit.token;
        Log.e(TAG, "uuid=" + uuid);
        final XindianReport kno = adapter.getItem(position);
        if (kno.upNet == 0) {
            try {
                DataBaseHelper.getHelper(getActivity()).getXinDianDao().delete(kno);
                // This path runs synchronously, so position still points at the swiped row.
                datas.remove(position);
                showTip("删除成功！");
            } catch (Exception e2) {
                showTip("删除失败！");
                e2.printStackTrace();
            }
            // Runs after a failed delete as well, so the list redraws either way.
            adapter.notifyDataSetChanged();
        } else {
            MyOkHttpUtils.post()
                    .url(SystemConfig.BaseUrl + "/phms/det/ele/delete")
                    .addParams("id", uuid)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            e.printStackTrace();
                            showTip("删除失败！");
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            Log.e(TAG, "del res=" + s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // getString throws if a key is missing; the JSONException catch
                                // then logs it and shows no tip.
                                String result = jsonObject.getString("success");
                                String message = jsonObject.getString("message");

                                if (TextUtils.equals(result, "0")) {
                                    // The item captured at swipe time is removed by identity, so
                                    // list changes while the request is pending do not shift it.
                                    try {
                                        DataBaseHelper.getHelper(getActivity()).getXinDianDao().delete(kno);
                                        datas.remove(kno);
                                        showTip("删除成功！");
                                    } catch (SQLException e2) {
                                        e2.printStackTrace();
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
        }
    }


    /**
     * Reads only this user's synced rows (upNet 1) within the range, newest first, so local-only
     * rows are not listed here. Appending " 23:59" to today makes the upper bound take in readings
     * taken during that last day.
     */
    private void loadCache() {
        try {
            datas = DataBaseHelper.getHelper(getActivity()).getXinDianDao().queryBuilder()
                    .orderBy("date", false)
                    .where()
                    .eq("username", username).and()
                    .eq("upNet", 1).and()
                    .between("date", start, today + " 23:59")
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // A response can arrive after the fragment is detached; the view is then left untouched.
        if (getActivity() != null) {
            // An empty result adds a centered placeholder text instead of an adapter.
            if (datas.size() > 0) {
                adapter = new XinDianAdapter(getActivity(), datas);
                listView.setAdapter(adapter);
            } else {
                addEmptyView();
            }
        }
    }

    /**
     * The request body is BloodHistoryList serialized by Gson: the patient id, an empty limit,
     * uploaded "0", and the range from BloodHistory.
     */
    private void loadFromNet() {
        start = BloodHistory.start;
        today = BloodHistory.today;
        BloodHistoryList bloodHistoryList = new BloodHistoryList();
        bloodHistoryList.patientId = username;
        bloodHistoryList.limit = "";
        bloodHistoryList.uploaded = "0";
        bloodHistoryList.startDate = start;
        bloodHistoryList.currentDate = today;
        MyOkHttpUtils.getInstance();
        MyOkHttpUtils
                .postString()
                .url(SystemConfig.BaseUrl + "/phms/det/ele/list")
                .content(new Gson().toJson(bloodHistoryList))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.e(TAG, "res=" + s);
                        res_xindian xyres = new Gson().fromJson(s, res_xindian.class);
                        // A success field of "0" marks usable data. Either way, each response ends
                        // in exactly one loadCache call: from this try, from its catch, or from
                        // the final check.
                        if (xyres != null && TextUtils.equals(xyres.getSuccess(), "0")) {
                            try {
                                List<XindianReport> res = DataBaseHelper.getHelper(getActivity())
                                        .getXinDianDao()
                                        .queryBuilder()
                                        .where()
                                        .eq("upNet", 1).and().eq("username", username)
                                        .query();
                                // This user's synced rows are deleted before the server list is
                                // written. Local-only rows (upNet 0) are kept.
                                DataBaseHelper.getHelper(getActivity()).getXinDianDao().delete(res);
                                // Each server entry becomes an upNet 1 row whose uuid is the
                                // server id, and empty numeric strings become 0. A non-numeric
                                // value makes parseInt throw, which ends the loop; the outer catch
                                // then lists the rows written so far.
                                for (int j = 0; j < xyres.getData().size(); j++) {
                                    String username = NimUIKit.getAccount();
                                    XindianReport measurerecord = new XindianReport();
                                    measurerecord.date = xyres.getData().get(j).meaTime;
                                    if (TextUtils.isEmpty(xyres.getData().get(j).result)) {
                                        measurerecord.result = 0;
                                    } else {
                                        measurerecord.result = Integer.parseInt(xyres.getData().get(j).result);
                                    }
                                    measurerecord.resulttip = xyres.getData().get(j).resultTip;
                                    if (TextUtils.isEmpty(xyres.getData().get(j).avg)) {
                                        measurerecord.avg = 0;
                                    } else {
                                        measurerecord.avg = Integer.parseInt(xyres.getData().get(j).avg);
                                    }
                                    if (TextUtils.isEmpty(xyres.getData().get(j).high)) {
                                        measurerecord.high = 0;
                                    } else {
                                        measurerecord.high = Integer.parseInt(xyres.getData().get(j).high);
                                    }
                                    if (TextUtils.isEmpty(xyres.getData().get(j).low)) {
                                        measurerecord.low = 0;
                                    } else {
                                        measurerecord.low = Integer.parseInt(xyres.getData().get(j).low);
                                    }
                                    if (TextUtils.isEmpty(xyres.getData().get(j).sec)) {
                                        measurerecord.sec = 0;
                                    } else {
                                        measurerecord.sec = Integer.parseInt(xyres.getData().get(j).sec);
                                    }
                                    measurerecord.fileurl = xyres.getData().get(j).fileUrl;
                                    measurerecord.deviceType = xyres.getData().get(j).deviceType;
                                    measurerecord.holterData = xyres.getData().get(j).holterData;
                                    measurerecord.xdlx = xyres.getData().get(j).xdlx;
                                    measurerecord.ip = xyres.getData().get(j).ip;
                                    measurerecord.isAnalysis = xyres.getData().get(j).isAnalysis;
                                    measurerecord.username = xyres.getData().get(j).patientId;
                                    measurerecord.uuid = xyres.getData().get(j).id;
                                    measurerecord.upNet = 1;
                                    measurerecord.isUpload = xyres.getData().get(j).uploaded;
                                    try {
                                        // A failed write of one entry is logged, and the loop goes
                                        // on to the next entry.
                                        DataBaseHelper.getHelper(getActivity()).getXinDianDao().createOrUpdate(measurerecord);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                loadCache();
                            } catch (Exception e) {
                                e.printStackTrace();
                                loadCache();
                            }
                        }
                        // Covers a null parse and any success code other than "0" by showing what
                        // the table already holds.
                        if (xyres == null || !TextUtils.equals(xyres.getSuccess(), "0")) loadCache();
                    }
                });
    }


    /**
     * Builds a full-size, centered text and adds it to the list's parent so the list can show it
     * while it has no rows.
     */
    private void addEmptyView() {
        TextView tip = new TextView(getActivity());
        tip.setText("尚无历史记录");
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        tip.setTextColor(getResources().getColor(R.color.shadow1));
        tip.setShadowLayer(1, 0.2f, 0.2f,
                getResources().getColor(R.color.shadow2));
        tip.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        tip.setGravity(Gravity.CENTER);
        ((ViewGroup) listView.getParent()).addView(tip);
        // An empty view is only toggled visible or hidden, so it must already be in the hierarchy,
        // which the line above ensures.
        listView.setEmptyView(tip);
    }
}
