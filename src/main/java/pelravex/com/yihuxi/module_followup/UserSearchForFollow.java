/*
 * Lets the user pick a patient and opens that patient's follow-up list, filtering a list built
 * once from the cached friend accounts plus each account's child users. onCreate loads saved
 * search history, builds searchBydata, and hooks text changes to adapter.Query, which also
 * switches between the history list and the result list. Clicking a result saves the current
 * search text to history and launches UserFollowUpList with the user's id and no preselected
 * category. History keeps at most three strings in preferences as JSON.
 */
package pelravex.com.yihuxi.module_followup;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.common.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

public class UserSearchForFollow extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.ed_search)
    EditText edsearch;
    @BindView(R.id.listView_his)
    ListView list_his;
    @BindView(R.id.listView)
    ListView listview;
    //保存搜索记录容器
    List<String> searchhisdata = new ArrayList<>();
    //模糊查询数据容器
    List<MyUserInfo> searchBydata = new ArrayList<>();
    //搜索容器的适配器
    SearchAdapter adapter;
    //搜索记录容器Adapter
    SearchHisAdapter searchadapter;

    /**
     * Snapshot taken from MyUserInfoCache in onCreate; later cache changes are not seen here.
     */
    Set<String> friendsaccounts;
    /**
     * Read by hasUser and getUserInfo.
     */
    Map<String, MyUserInfo> account2UserMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usersearch);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // searchadapter is null on every fresh create, so history is always loaded here.
        if (searchadapter == null) {
            showHis();
        }
        list_his.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is not a history entry; position p maps to history index p - 1.
                if (position != 0) {
                    String search = (String) searchadapter.getItem(position - 1);
                    edsearch.setText(search);
                }
            }
        });

        long t1 = System.currentTimeMillis();
        friendsaccounts = MyUserInfoCache.getInstance().getFriendsaccounts();
        account2UserMap = MyUserInfoCache.getInstance().getAccount2UserMap();
        // Accounts missing from the map, and one fixed account id, are skipped; each kept account
        // is followed in the list by its child users.
        for (String acc : friendsaccounts) {
            if (hasUser(acc) && !acc.equals("yjxm10001")){
                searchBydata.add(getUserInfo(acc));
                if( getUserInfo(acc).childUsers != null) {
                    for (int i = 0; i < getUserInfo(acc).childUsers.size(); i++) {
                    searchBydata.add(getUserInfo(acc).childUsers.get(i));
                    }
                }
            }
        }
        long t2 = System.currentTimeMillis();
        // Integer division, so a run under one second logs 0.
        Log.e(TAG, "程序运行时间3：" + (t2 - t1) / 1000 + "s");
        adapter = new SearchAdapter(UserSearchForFollow.this, searchBydata);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //取消软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edsearch.getWindowToken(), 0);
                // History stores the typed search text, not the chosen user, and may store an
                // empty string.
                String presearch = edsearch.getText().toString();
                saveHis(presearch);
                MyUserInfo temp = adapter.getItem(position);
                // An empty followType makes the follow-up list select its first tab.
                UserFollowUpList.Launch(UserSearchForFollow.this, temp.id,"");
            }
        });
        edsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty trimmed text shows the result list; empty text shows the history list
                // again.
                adapter.Query(s.toString().trim());
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    list_his.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);
                } else {
                    list_his.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Moves the entry to the front with no duplicates and keeps three: [a, b, c] plus "d" gives
     * [d, a, b], and plus "b" gives [b, a, c]. showHis then reloads the list from preferences and
     * rebuilds the history adapter.
     */
    private void saveHis(String presearch) {
        searchhisdata.remove(presearch);
        searchhisdata.add(0, presearch);
        if (searchhisdata.size() > 3) {
            searchhisdata = searchhisdata.subList(0, 3);
        }
        MyPreferenceManager.getInstance().
                setStringCache("FollowSearchHis", new Gson().toJson(searchhisdata));
        showHis();
    }

    private void showHis() {
        String search = MyPreferenceManager.getInstance().getStringCache("FollowSearchHis");
        // Gson returns null when nothing is stored, and the null check below turns that into an
        // empty list.
        searchhisdata = new Gson().fromJson(search, new TypeToken<List<String>>() {
        }.getType());
        Log.e(TAG, search);
        if (searchhisdata == null) {
            searchhisdata = new ArrayList<>();

        }
        searchadapter = new SearchHisAdapter(UserSearchForFollow.this, searchhisdata);
        list_his.setAdapter(searchadapter);
    }

    /**
     * False for an empty account or before the map is loaded.
     */
    public boolean hasUser(String account) {
        if (TextUtils.isEmpty(account) || account2UserMap == null) {
            LogUtil.e("USER_CACHE", "hasUser null, account=" + account + ", account2UserMap=" + account2UserMap);
            return false;
        }
        return account2UserMap.containsKey(account);
    }

    /**
     * Null for an empty account, before the map is loaded, or for an unknown account.
     */
    public MyUserInfo getUserInfo(String account) {
        if (TextUtils.isEmpty(account) || account2UserMap == null) {
            Log.e("USER_CACHE", "getUserInfo null, account=" + account + ", account2UserMap=" + account2UserMap);
            return null;
        }
        return account2UserMap.get(account);
    }
}
