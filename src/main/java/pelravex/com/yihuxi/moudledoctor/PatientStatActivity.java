/*
 * Template for the statistics screens. onCreate sets up the title bar and the list, then fetches
 * the doctor's friends through MyUserInfoCache and asks the subclass, for each one, whether it
 * counts and how its row reads. users and rows grow in step, so a row's position is also its
 * user's index, which the click handler passes to open. The title gains the count once loading
 * succeeds; on failure a tip shows and the list stays empty.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nimlib.sdk.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * Base of the resident statistics screens: reloads the doctor's residents, keeps those the
 * subclass counts, and lists them under "title（n人）".
 */
public abstract class PatientStatActivity extends MyBaseActivity {
    /**
     * Kept parallel with rows, since both are filled only together in onSuccess, so
     * users.get(position) is the user behind the clicked row.
     */
    protected final List<MyUserInfo> users = new ArrayList<>();
    /**
     * Backing list of the adapter; changes to it show only after notifyDataSetChanged.
     */
    private final List<String> rows = new ArrayList<>();

    protected abstract String title();

    protected abstract boolean counts(MyUserInfo u);

    protected abstract String row(MyUserInfo u);

    protected abstract void open(MyUserInfo u);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose);
        final EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(title());
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter wraps rows itself, so rows added later appear without building a new
        // adapter.
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        ListView listView = (ListView) findViewById(R.id.lv_chose);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                open(users.get(position));
            }
        });
        showProgressDialog("请稍后...");
        // Results arrive only in the callback; until then the list is empty and the progress
        // dialog is shown.
        MyUserInfoCache.getInstance().getAllFriendsFromServer(false, new RequestCallback<List<MyUserInfo>>() {
            @Override
            public void onSuccess(List<MyUserInfo> list) {
                disProgressDialog();
                for (MyUserInfo u : list) {
                    if (counts(u)) {
                        users.add(u);
                        rows.add(row(u));
                    }
                }
                // E.g. title "重点人群统计" with 12 users kept becomes "重点人群统计（12人）".
                titleBar.setTitle(title() + "（" + users.size() + "人）");
                // tv_empty is shown only when no user counted.
                findViewById(R.id.tv_empty).setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int code) {
                disProgressDialog();
                showTip("服务器异常！");
            }

            @Override
            public void onException(Throwable exception) {
                // Exceptions reuse the failure path with code 0, so the dialog closes and the same
                // tip shows.
                onFailed(0);
            }
        });
    }
}
