/*
 * Flattens the cached friends and their childUsers into one residents list, shows it as a
 * multiple-choice list and, on btn_next, collects the checked residents. The ListView keeps the
 * checks, and residents supplies the data for each checked position. The chosen names and ids go
 * on as two JSON arrays in the same order.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * Upload of residents' records: tells what is uploaded, lets the doctor tick residents (family
 * members included) and goes on to XinyihuaUpload with their names and ids.
 */
public class UploadIntro extends MyBaseActivity {
    /**
     * Each friend is followed directly by its childUsers, and list positions index this list.
     */
    private final List<MyUserInfo> residents = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_intro);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setLeftLayoutClickListener(v -> finish());
        for (MyUserInfo u : MyUserInfoCache.getInstance().getAllPaOfMyFriend()) {
            residents.add(u);
            if (u.childUsers != null) residents.addAll(u.childUsers);
        }
        List<String> names = new ArrayList<>();
        // A resident without a name is shown by id, but next still sends the raw name, which may
        // be null or empty.
        for (MyUserInfo u : residents) names.add(TextUtils.isEmpty(u.name) ? u.id : u.name);
        listView = (ListView) findViewById(R.id.listview);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        findViewById(R.id.btn_all).setOnClickListener(v -> {
            // Checks every row; there is no matching button that clears them.
            for (int i = 0; i < residents.size(); i++) listView.setItemChecked(i, true);
        });
        findViewById(R.id.btn_next).setOnClickListener(v -> next());
    }

    private void next() {
        List<String> ids = new ArrayList<>(), names = new ArrayList<>();
        // Positions that were never checked may be absent, and get returns false for them.
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < residents.size(); i++) {
            if (checked.get(i)) {
                ids.add(residents.get(i).id);
                names.add(residents.get(i).name);
            }
        }
        if (ids.isEmpty()) {
            showTip("请选择要上传的居民");
            return;
        }
        // names[i] and ids[i] belong to the same resident, e.g. ["A","B"] with ["a1","b1"].
        XinyihuaUpload.Launch(this, new Gson().toJson(names), new Gson().toJson(ids));
    }
}
