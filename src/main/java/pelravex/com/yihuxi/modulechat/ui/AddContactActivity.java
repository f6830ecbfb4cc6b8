/*
 * Looks up one account and shows the match. The search button trims the input, refuses an empty
 * one, shows a progress dialog and calls search. search asks MyUserInfoCache for a doctor's
 * details from the server; on success it shows that one user, and a tap opens the profile. Found
 * closes the dialog and reports both failure paths, and subclasses such as AddHuanZheActivity
 * reuse it while replacing title and search.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ListView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nimlib.sdk.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modulechat.adapter.SearchPersonAdapter;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;
import pelravex.com.yihuxi.response.res_serarch_personbean;

/**
 * Finds a doctor by account to add as a contact; a tap on the result opens the doctor's profile,
 * where the request is sent.
 */
public class AddContactActivity extends MyBaseActivity {
    protected EditText edQuery;
    protected ListView listView;

    /**
     * Subclasses override this to retitle the screen while reusing the rest of it.
     */
    protected String title() {
        return "添加医生";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contact);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(title());
        titleBar.setLeftLayoutClickListener(v -> finish());
        edQuery = (EditText) findViewById(R.id.edit_query);
        listView = (ListView) findViewById(R.id.listview);
        findViewById(R.id.btn_search).setOnClickListener(v -> {
            // Input that is only spaces trims to empty and is refused.
            String account = edQuery.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                showTip("请输入账号");
                return;
            }
            showProgressDialog("正在查找...");
            search(account);
        });
    }

    protected void search(final String account) {
        MyUserInfoCache.getInstance().getDocInfoFromRemote(account, new Found() {
            @Override
            public void onSuccess(MyUserInfo user) {
                disProgressDialog();
                // The list always holds just this one row, the found user.
                List<res_serarch_personbean.ResultBean> rows = new ArrayList<>();
                rows.add(new res_serarch_personbean.ResultBean(user.id, user.getAvatar(), user.isDoctor));
                listView.setAdapter(new SearchPersonAdapter(AddContactActivity.this, rows));
                // The click listener is replaced on each successful search, so a tap opens the
                // latest result.
                listView.setOnItemClickListener((parent, view, position, id) ->
                        UserOtherProfileActivity.Launchnew(AddContactActivity.this, user.id, true, true));
            }
        });
    }

    /** A search reply: failures clear the list and tell that nobody was found. */
    protected abstract class Found implements RequestCallback<MyUserInfo> {
        @Override
        public void onFailed(int code) {
            disProgressDialog();
            // Removing the adapter clears any earlier result, so a failed search shows an empty
            // list.
            listView.setAdapter(null);
            showTip("未找到该用户");
        }

        @Override
        public void onException(Throwable exception) {
            // On an exception only the tip is shown; an earlier result stays in the list.
            disProgressDialog();
            showTip("服务器异常！");
        }
    }
}
