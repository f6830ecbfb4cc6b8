/*
 * Builds the reply list from the quick_replay string array followed by the current account's
 * DocQuick rows, and returns the tapped text to the caller. load rebuilds the whole list each
 * time, so add only has to save a row and reload. The adapter wraps replies directly, so every
 * change ends with notifyDataSetChanged.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.api.NimUIKit;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.moudledoctor.bean.DocQuick;

/**
 * Quick replies: the common ones and the doctor's own (table DocQuick), to which 添加 saves a new
 * one. A tap returns the reply text as "replay" (RESULT_OK).
 */
public class QuickReplayActivity extends MyBaseActivity {
    /**
     * Shared backing list of the adapter; the built-in replies come first, then the saved ones.
     */
    private final List<String> replies = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_replay);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setLeftLayoutClickListener(v -> finish());
        ListView list = (ListView) findViewById(R.id.listview);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, replies);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The caller reads the text under the key "replay"; finishing right after delivers the
            // result.
            setResult(RESULT_OK, new Intent().putExtra("replay", replies.get(position)));
            finish();
        });
        findViewById(R.id.btn_add).setOnClickListener(v -> add());
        load();
    }

    private void load() {
        // Clearing first keeps a reload after add from listing the built-in replies twice.
        replies.clear();
        replies.addAll(Arrays.asList(getResources().getStringArray(R.array.quick_replay)));
        try {
            // Only rows whose docusername equals the logged-in account are listed, so replies
            // saved under other accounts on the device are not shown.
            for (DocQuick q : DataBaseHelper.getHelper(this).getDocQuickDao().queryForEq("docusername", NimUIKit.getAccount())) {
                replies.add(q.content);
            }
        } catch (SQLException e) {
            // A failed query is only logged; the built-in replies are still shown.
            Log.e(TAG, "DocQuick", e);
        }
        adapter.notifyDataSetChanged();
    }

    private void add() {
        EditText ed = (EditText) findViewById(R.id.ed_content);
        // Trimmed, so input of only spaces counts as empty and is refused.
        String content = ed.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showTip("请输入回复内容");
            return;
        }
        DocQuick q = new DocQuick();
        q.docusername = NimUIKit.getAccount();
        q.content = content;
        try {
            DataBaseHelper.getHelper(this).getDocQuickDao().create(q);
        } catch (SQLException e) {
            showTip("保存失败");
            // On a failed save the typed text stays in the field so the save can be tried again.
            return;
        }
        ed.setText("");
        // Reloading shows the new reply among the saved ones, after the built-in replies.
        load();
    }
}
