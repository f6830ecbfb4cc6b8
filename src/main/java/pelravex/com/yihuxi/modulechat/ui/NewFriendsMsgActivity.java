/*
 * Shows stored contact-invitation messages in a list, without group invitations, resets the unread
 * count, and then asks the server for profile data about each sender. onCreate loads the messages
 * from the DAO, filters them, binds the adapter and passes the senders' usernames to getTemp.
 * getTemp posts them as JSON with the session token. On success it builds EaseUser objects, hands
 * that list to every message through insertData and refreshes the list view. A flag makes any call
 * that arrives while a request is still pending return without sending a second one.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.easemob.easeui.domain.EaseUser;
import com.easemob.easeui.utils.EaseCommonUtils;
import com.easemob.easeui.widget.EaseTitleBar;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modulechat.adapter.NewFriendsMsgAdapter;
import pelravex.com.yihuxi.modulechat.db.InviteMessgeDao;
import pelravex.com.yihuxi.modulechat.domain.InviteMessage;
import pelravex.com.yihuxi.modulechat.utils.PreferenceManager;
import pelravex.com.yihuxi.moudleaccount.UserInfo;
import pelravex.com.yihuxi.response.res_users;

public class NewFriendsMsgActivity extends MyBaseActivity {

    List<InviteMessage> msgs = new ArrayList<InviteMessage>();
    NewFriendsMsgAdapter adapter;
    EaseTitleBar titleBar;
    private ListView listView;
    /**
     * Set before the request and cleared in both onError and onResponse, so a failed request does
     * not block later calls.
     */
    private boolean isSyncingContactInfosWithServer = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_new_friends_msg);

        titleBar = (EaseTitleBar) findViewById(R.id.title);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = (ListView) findViewById(R.id.list);

        InviteMessgeDao dao = new InviteMessgeDao(this);
        msgs = dao.getMessagesList();

        // skip group invitations
        for (int i = 0; i < msgs.size(); i++) {
            InviteMessage message = msgs.get(i);
            if (message.getGroupId() != null) {
                msgs.remove(message);
                i--;
            }
        }

        adapter = new NewFriendsMsgAdapter(this, 1, msgs);
        listView.setAdapter(adapter);

        // The stored unread count is set to zero because the invitations are now on screen.
        dao.saveUnreadMessageCount(0);
        List<String> usernames = new ArrayList<>();
        // Adds one entry per remaining message, so a sender with several invitations appears more
        // than once.
        for (int i = 0; i < msgs.size(); i++) {
            usernames.add(msgs.get(i).getFrom());
        }
        getTemp(usernames);

    }


    private void getTemp(List<String> usernames) {
        if (isSyncingContactInfosWithServer) {
            return;
        }
        isSyncingContactInfosWithServer = true;
        // Gson turns the list into a JSON array such as ["a","b"].
        String json = new Gson().toJson(usernames);
        OkHttpUtils.getInstance();
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/yihuxi/userController/selectAllContact")
                .addParams("token", PreferenceManager.getInstance().getToken())
                .addParams("allContact", json)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                isSyncingContactInfosWithServer = false;
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                isSyncingContactInfosWithServer = false;
                // The response is parsed only while the chat client reports an existing login.
                if (EMClient.getInstance().isLoggedInBefore()) {
                    Log.e("asyncFetchContact", "response=" + response);
                    res_users rusers = new Gson().fromJson(response, res_users.class);
                    // A null or empty info list leaves the messages and the view untouched.
                    if (rusers.info != null && rusers.info.size() > 0) {
                        List<EaseUser> mList = new ArrayList<>();
                        for (UserInfo userInfo : rusers.info) {
                            // Server fields f13, f05, f04 and f12 are mapped to username, avatar,
                            // nickname and doctor.
                            EaseUser user = new EaseUser(userInfo.f13);
                            user.setAvatar(userInfo.f05);
                            user.setNick(userInfo.f04);
                            user.setDoctor(userInfo.f12);
                            EaseCommonUtils.setUserInitialLetter(user);
                            mList.add(user);
                        }
                        // Every message receives the whole user list, not only its own sender's
                        // entry.
                        for (int i = 0; i < msgs.size(); i++) {
                            msgs.get(i).insertData(mList);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
