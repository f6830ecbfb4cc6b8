/*
 * Shows one patient's follow-up schedule as tabs, one per follow-up category the server reports,
 * with the selected category's fragment below a patient-info header. Launch passes the patient id
 * and an optional category code to preselect; onCreate reads them, registers for EventBus refresh
 * events and sends tab selection to toggleTab. Each onResume posts the patient id to the type
 * stats endpoint, and on success the result replaces alltype and upDateTab rebuilds the tabs, or
 * the screen closes when the list is empty. tabPosition maps each tab index to its category code
 * and must be filled in the same order the tabs are added. getStatus reads alltype to set the flag
 * passed to each fragment.
 */
package pelravex.com.yihuxi.module_followup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.RefreshEvent;
import pelravex.com.yihuxi.module_followup.bean.typelistBean;
import pelravex.com.yihuxi.module_followup.followup_chronic.Fragment_followup_chroniclist;
import pelravex.com.yihuxi.module_followup.maternal.Fragment_followup_maternal;
import pelravex.com.yihuxi.module_followup.onetosixchild.ChildFollowFragmnet;
import pelravex.com.yihuxi.module_followup.pulmonary.PulmonaryFragment;

public class UserFollowUpList extends MyBaseActivity {

    @BindView(R.id.tablayout)
    MyTabLayout tabLayout;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    /**
     * Category code to tab label; codes with no entry here never become tabs.
     */
    Map<String, String> titles = new HashMap<>();
    /**
     * Index of the most recently selected tab.
     */
    int page;
    /**
     * Codes from the latest response that are non-empty and have a label, in response order.
     */
    List<String> pertitle = new ArrayList<>();
    String username;
    /**
     * Code of the tab to select after a rebuild; toggleTab overwrites it with the current tab's
     * code, so a reload reselects the same category.
     */
    String followType;
    /**
     * Category code for each tab index, always in the fixed order 1, 2, 3, 7, 5, 6.
     */
    ArrayList<String> tabPosition = new ArrayList<>();
    List<typelistBean.InfoBean> alltype = new ArrayList<>();

    /**
     * An empty or null followType makes upDateTab select the first tab.
     */
    public static void Launch(Activity from, String username, String followType) {
        Intent todoctoronline = new Intent(from, UserFollowUpList.class);
        todoctoronline.putExtra("username", username);
        todoctoronline.putExtra("followType", followType);
        from.startActivity(todoctoronline);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked because onCreate registers only when not already registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //刷新
    public void onEvent(RefreshEvent event) {
        // Only events whose page is 6 reload; calling onResume directly reruns the type request.
        if (event.page == 6) {
            onResume();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userfollowup);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        username = getIntent().getStringExtra("username");
        followType = getIntent().getStringExtra("followType");
        // The header fragment is set once per onCreate; only the R.id.content area changes with
        // the tabs.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.user_content, FollowUpCommonUserInfo.newInstance(username)).commitAllowingStateLoss();
        titles.put("1", "高血压");
        titles.put("2", "2型糖尿病");
        titles.put("3", "严重精神障碍");
        titles.put("7", "肺结核");
        titles.put("5", "孕产妇");
        titles.put("6", "0-6岁儿童");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle(MyUserInfoCache.getInstance().setUserNickTitle(username, "的随访日程"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab index is valid in tabPosition because each addTab is paired with one
                // tabPosition.add.
                page = tab.getPosition();
                String type = tabPosition.get(page);
                toggleTab(type);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 获取用户的随访类型 刷新tab
     */
    @Override
    protected void onResume() {
        super.onResume();
        getAlltype();
    }

    private void getAlltype() {
        // The dialog is dismissed in both the error and response callbacks.
        showProgressDialog("正在请求数据");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/fwp/type/stats")
                .addParams("patientId", username)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e("type list", response);
                        typelistBean types = new Gson().fromJson(response, typelistBean.class);
                        // A success value of "0" means the data list is usable; anything else
                        // shows the server message and leaves the tabs as they were.
                        if (types.getSuccess().equals("0")) {
                            alltype = types.getData();
                            // No follow-up types means nothing to show, so the screen closes
                            // instead of building empty tabs.
                            if(alltype==null || alltype.size()==0){
                                finish();
                                return;
                            }
                            upDateTab(types.getData());
                        } else {
                            showTip(types.getMessage());
                        }
                    }
                });

    }

    /**
     * 更新tab
     * 添加的Tab默认不带选中状态，随后按followType选中对应的tab，没有则选中第一个。
     */
    private void upDateTab(List<typelistBean.InfoBean> typelist) {
        // Cleared first because every onResume rebuilds the tabs; without this they would
        // duplicate.
        tabLayout.removeAllTabs();
        pertitle.clear();
        tabPosition.clear();
        tabLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < typelist.size(); i++) {
            if (!TextUtils.isEmpty(typelist.get(i).getType()) && titles.containsKey(typelist.get(i).getType())) {
                pertitle.add(typelist.get(i).getType());
            }
        }
        // With no known codes it returns here, leaving the tab bar visible but empty and the
        // content unchanged.
        if (pertitle.size() == 0) {
            return;
        }
        // Tabs are added unselected in this fixed order whatever the response order; a response of
        // types 6 then 1 gives tabs 1 then 6 and tabPosition ["1", "6"].
        if(pertitle.contains("1")){
            tabLayout.addTab(tabLayout.newTab().setText(titles.get("1")), false);
            tabPosition.add("1");
        }
        if(pertitle.contains("2")) {
            tabLayout.addTab(tabLayout.newTab().setText(titles.get("2")), false);
            tabPosition.add("2");
        }
        if(pertitle.contains("3")) {
            tabLayout.addTab(tabLayout.newTab().setText(titles.get("3")), false);
            tabPosition.add("3");
        }
        if(pertitle.contains("7")) {
            tabLayout.addTab(tabLayout.newTab().setText(titles.get("7")), false);
            tabPosition.add("7");
        }
        if(pertitle.contains("5")) {
            tabLayout.addTab(tabLayout.newTab().setText(titles.get("5")), false);
            tabPosition.add("5");
        }
        if(pertitle.contains("6")) {
            tabLayout.addTab(tabLayout.newTab().setText(titles.get("6")), false);
            tabPosition.add("6");
        }

        // Fewer than four tabs share the full width; four or more scroll.
        if (tabPosition.size() < 4) {
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#00acff"));
        tabLayout.setTabTextColors(Color.parseColor("#333333"), Color.parseColor("#00acff"));
        tabLayout.setSelectedTabIndicatorHeight(4);
        // Selecting a tab fires onTabSelected, which loads the fragment through toggleTab; a code
        // with no tab falls back to the first tab.
        if (!TextUtils.isEmpty(followType)) {
            if (pertitle.contains(followType)) {
                // With tabPosition ["1", "6"] and followType "6", index is 1.
                int index = tabPosition.indexOf(followType);
                tabLayout.getTabAt(index).select();
                recomputeTabOffset(index);
            } else {
                tabLayout.getTabAt(0).select();
            }
        } else {
            tabLayout.getTabAt(0).select();
        }

    }

    private void recomputeTabOffset(int index) {
        // The dp estimate is turned into pixels by the screen density, and the scroll is posted so
        // it runs later on the UI thread, after the new tabs have had a chance to lay out.
        final int width = (int) (getTabLayoutOffsetWidth(index) * getResources().getDisplayMetrics().density);
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.smoothScrollTo(width,0);
            }
        });
    }

    /**
     * Estimates in dp how far the tab at index sits from the start: 14 per label character plus 12
     * per earlier tab. For index 2 after "高血压" and "2型糖尿病" that is 8 characters, so 8*14 + 2*12 =
     * 136.
     */
    private int getTabLayoutOffsetWidth(int index){
        StringBuilder stringBuilder = new StringBuilder();
        for(int i = 0;i<index;i++){
            stringBuilder.append(titles.get(tabPosition.get(i)));
        }
        return stringBuilder.toString().length()*14+index*12;
    }

    /**
     * Returns the status of the first alltype entry with this code, or "" when none matches; type
     * must be non-null.
     */
    private String getStatus(String type) {
        if (alltype != null && alltype.size() > 0) {
            for (int i = 0; i < alltype.size(); i++) {
                if(type.equals(alltype.get(i).getType())) {
                    return  alltype.get(i).getStatus();
                }
            }
        }
        return "";
    }

    /**
     * 根据随访类型切换内容fragment
     *
     * @param position 随访类型 1-高血压 2-2型糖尿病 3-严重精神障碍 5-孕产妇 6-0-6岁儿童 7-肺结核
     */
    private void toggleTab(String position) {
        Log.e(TAG, "点击了" + titles.get(position) + "标签");
        // Each case records the code in followType and replaces the content fragment; the flag is
        // true only when the code's status is "3". Codes 1, 2 and 3 share the chronic list
        // fragment, told apart by the code passed in, and an unknown code does nothing.
        switch (position) {
            case "1":
                followType = "1";
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content, Fragment_followup_chroniclist
                                .newInstance(username, "1", getStatus(position).equals("3")?true:false)).commitAllowingStateLoss();
                break;
            case "2":
                followType = "2";
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content, Fragment_followup_chroniclist
                                .newInstance(username, "2", getStatus(position).equals("3")?true:false)).commitAllowingStateLoss();
                break;
            case "3":
                followType = "3";
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content, Fragment_followup_chroniclist
                                .newInstance(username, "3", getStatus(position).equals("3")?true:false)).commitAllowingStateLoss();
                break;
            case "7":
                followType = "7";
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content, PulmonaryFragment
                                .newInstance(username, "7", getStatus(position).equals("3")?true:false)).commitAllowingStateLoss();
                break;
            case "5":
                followType = "5";
                getSupportFragmentManager().beginTransaction().replace(R.id.content,
                        Fragment_followup_maternal.newInstance(username, "5", getStatus(position).equals("3")?true:false)).commitAllowingStateLoss();
                break;
            case "6":
                followType = "6";
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content, ChildFollowFragmnet
                                .newInstance(username, "6", getStatus(position).equals("3")?true:false)).commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    /**
     * Returns null rather than an empty list when no types are loaded.
     */
    public List<typelistBean.InfoBean> getPatientType() {
        return alltype.isEmpty() ? null : alltype;
    }
}
