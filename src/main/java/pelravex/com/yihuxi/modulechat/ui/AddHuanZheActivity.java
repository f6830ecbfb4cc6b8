/*
 * Reuses the contact search screen for residents, changing the title and having search ask
 * MyUserInfoCache for a user's details instead of a doctor's. On success the user is converted to
 * UserInfo, shown as the single row, and a tap opens the resident's profile.
 */
package pelravex.com.yihuxi.modulechat.ui;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.modulechat.adapter.SearchHuanZheAdapter;
import pelravex.com.yihuxi.moudleaccount.UserInfo;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;

/**
 * Finds a resident by account; a tap on the result opens the resident's profile.
 */
public class AddHuanZheActivity extends AddContactActivity {

    @Override
    protected String title() {
        return "添加居民";
    }

    @Override
    protected void search(String account) {
        MyUserInfoCache.getInstance().getUserInfoFromRemote(account, new Found() {
            @Override
            public void onSuccess(MyUserInfo user) {
                disProgressDialog();
                // Set before the conversion below, so the JSON carries the id, name and avatar
                // under these field names as well.
                user.emchatID = user.id;
                user.userNickName = user.name;
                user.userHeadPic = user.getAvatar();
                List<UserInfo> rows = new ArrayList<>();
                // Serialising to JSON and parsing back builds a UserInfo by matching field names;
                // fields with no match are dropped.
                rows.add(new Gson().fromJson(new Gson().toJson(user), UserInfo.class));
                listView.setAdapter(new SearchHuanZheAdapter(AddHuanZheActivity.this, rows));
                listView.setOnItemClickListener((parent, view, position, id) ->
                        UserOtherProfileActivity.Launch(AddHuanZheActivity.this, user.id, true));
            }
        });
    }
}
