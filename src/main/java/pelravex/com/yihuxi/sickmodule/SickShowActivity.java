/*
 * Shows one resident's diseases. The account comes from the "username" intent extra. The profile
 * is taken from MyUserInfoCache when cached and otherwise fetched remotely. show writes the
 * comma-separated disease field one item per line.
 */
package pelravex.com.yihuxi.sickmodule;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nimlib.sdk.RequestCallback;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * A resident's medical history ("username" extra): the diagnosed diseases from the profile.
 */
public class SickShowActivity extends MyBaseActivity {
    private TextView txSick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sick_show);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setLeftLayoutClickListener(v -> finish());
        txSick = (TextView) findViewById(R.id.tx_sick);
        // A missing extra gives a null username, which is passed to the cache as is.
        String username = getIntent().getStringExtra("username");
        MyUserInfo user = MyUserInfoCache.getInstance().getUserInfo(username);
        // A cache hit returns early, so no remote request is made.
        if (user != null) {
            show(user);
            return;
        }
        MyUserInfoCache.getInstance().getUserInfoFromRemote(username, new RequestCallback<MyUserInfo>() {
            public void onSuccess(MyUserInfo u) {
                show(u);
            }

            public void onFailed(int code) {
                // Failures only show a tip, and show is never called, so the text view keeps
                // whatever the layout gave it.
                showTip("未查询到该居民！");
            }

            public void onException(Throwable e) {
                showTip("服务器异常！");
            }
        });
    }

    private void show(MyUserInfo user) {
        // A null profile or empty disease text shows the no-record message; otherwise each comma
        // becomes a line break, e.g. "a,b" shows as two lines.
        txSick.setText(user == null || TextUtils.isEmpty(user.disease) ? "暂无就诊记录" : user.disease.replace(",", "\n"));
    }
}
