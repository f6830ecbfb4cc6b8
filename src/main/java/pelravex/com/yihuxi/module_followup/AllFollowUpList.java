/*
 * Lists a doctor's patients for follow-up, one tab per chronic-care category. Selecting a tab
 * stores a category code in curtype and reloads; onResume also reloads, which gives the first load
 * and refreshes after returning from a detail screen. getList picks the endpoint from curtype,
 * posts the doctor's account, and on success replaces the list and adapter. A reply for a code
 * that is no longer selected is dropped. Tapping a row opens UserFollowUpList with that patient
 * and the current code.
 */
package pelravex.com.yihuxi.module_followup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.module_followup.bean.FollowuplistBean;

public class AllFollowUpList extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tx_search)
    TextView txsearch;
    @BindView(R.id.listView)
    ListView listView;
    AllFollowListAdapter    adapter;
    /**
     * Replaced by the server's list on each successful load rather than appended to.
     */
    List<FollowuplistBean.InfoBean> list = new ArrayList<>();

    /**
     * Tab positions 0 to 5 set codes "1", "2", "3", "7", "5" and "6"; "1" matches the tab selected
     * at startup.
     */
    String curtype = "1";

    @BindView(R.id.tablayout)
    MyTabLayout tabLayout;
    /**
     * Six tabs use these labels; index 3 is not added, and the fourth tab shows index 6, which
     * pairs with code "7".
     */
    private String[] titles = {"高血压", "2型糖尿病","严重精神障碍", "65岁及以上老年人","孕产妇","0-6岁儿童","肺结核"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allfollowup);
        ButterKnife.bind(this);
        addEmptyView();
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tabs are added unselected and tab 0 is selected before the listener is registered, so
        // startup fires no callback; the first load comes from onResume.
        tabLayout.addTab(tabLayout.newTab().setText(titles[0]), false);
        tabLayout.addTab(tabLayout.newTab().setText(titles[1]), false);
        tabLayout.addTab(tabLayout.newTab().setText(titles[2]), false);
        tabLayout.addTab(tabLayout.newTab().setText(titles[6]), false);
        tabLayout.addTab(tabLayout.newTab().setText(titles[4]), false);
        tabLayout.addTab(tabLayout.newTab().setText(titles[5]), false);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#00acff"));
        tabLayout.setTabTextColors(Color.parseColor("#333333"), Color.parseColor("#00acff"));
        tabLayout.setSelectedTabIndicatorHeight(4);
        tabLayout.getTabAt(0).select();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: position 3 sets curtype to "7" and loads that endpoint; positions
                // outside 0 to 5 do nothing.
                int page = tab.getPosition();
                if (page == 0) {
                    curtype = "1";
                    getList();
                }if (page == 1) {
                    curtype = "2";
                    getList();
                } if (page == 2) {
                    curtype = "3";
                    getList();
                } if (page == 3) {
                    curtype = "7";
                    getList();
                } if (page == 4) {
                    curtype = "5";
                    getList();
                } if (page == 5) {
                    curtype = "6";
                    getList();
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does not reload; only a different tab or onResume does.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FollowuplistBean.InfoBean bean = adapter.getItem(position);
                // The code passed is the one for the tab shown at the moment of the tap.
                UserFollowUpList.Launch(AllFollowUpList.this, bean.getPatientId(), curtype);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again each time the screen returns, such as back from
        // UserFollowUpList, so the list reflects changes made there.
        getList();

    }

    @OnClick(R.id.tx_search)
    void goSearch() {
        startActivity(new Intent(AllFollowUpList.this, UserSearchForFollow.class));
    }


    private void getList() {
        showProgressDialog("正在请求数据...");
        // Each code a tab can set has a case below, so url is always filled before the request.
        String url = "";
        switch (curtype) {
            case "1":
            case "2":
                url = SystemConfig.BaseUrl + "/phms/fwp/hOrDVisit/user/list";
                break;
            case "3":
                url = SystemConfig.BaseUrl + "/phms/fwp/dmsmi/user/list";
                break;
            case "7":
                url = SystemConfig.BaseUrl + "/phms/fwp/tbsmi/user/list";
                break;
            case "5":
                url = SystemConfig.BaseUrl + "/phms/fwp/woman/postvisit/user/list";
                break;
            case "6":
                url = SystemConfig.BaseUrl + "/phms/fwp/children/user/list";
                break;


        }
        //先清空列表
        listView.setAdapter(null);

        // Captured so the reply can be matched to the category it was asked for. Example: switch
        // to code "2", then to "3" before the first reply; the "2" reply is dropped and the "3"
        // reply closes the progress dialog.
        final String reqType = curtype;
        MyOkHttpUtils.post().url(url).addParams("doctorId", NimUIKit.getAccount())
                .addParams("type", curtype.equals("1") ? "0" : "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                // An error only closes the progress dialog; the list stays cleared and the empty
                // tip stays visible.
                disProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                if (!reqType.equals(curtype)) {
                    return;
                }
                disProgressDialog();
                Log.e(TAG, response);
                FollowuplistBean bean = new Gson().fromJson(response, FollowuplistBean.class);
                // A success value of "0" means the data is usable; otherwise the server's message
                // is shown and the list stays empty.
                if (bean.getSuccess().equals("0")) {

                        list = bean.getData();

                    // A new adapter per reply, built with curtype, which equals reqType because of
                    // the guard above.
                    adapter = new AllFollowListAdapter(AllFollowUpList.this, list, curtype);
                    listView.setAdapter(adapter);
                } else {
                    showTip(bean.getMessage());
                }
            }
        });
    }

    //空白列表页
    private void addEmptyView() {
        // The tip is added next to the list in its parent, and setEmptyView then shows it only
        // while the list has no adapter or no rows.
        TextView tip = new TextView(this);
        tip.setText("尚无历史随访");
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tip.setTextColor(getResources().getColor(R.color.shadow1));
        tip.setShadowLayer(1F, 0.2F, 0.2F, getResources().getColor(R.color.shadow2));
        // -1 is MATCH_PARENT for both width and height, so the centered tip fills the space the
        // list would take.
        tip.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        tip.setGravity(Gravity.CENTER);
        ((ViewGroup) listView.getParent()).addView(tip);
        listView.setEmptyView(tip);
    }
}
