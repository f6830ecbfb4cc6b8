/*
 * Shows a menu for one patient or a group of patients, forwards the chosen entry to another
 * screen, then closes itself. The caller picks a Launch overload, which fills either the single
 * user extra or the users array; onCreate reads both, and the one not sent stays null. The blood
 * and sugar rows open OutHightBloodActivity with type "0" or "1", passing the array when present.
 * The four care rows open CareActivity with types "1" to "4" for a single user only; for a group,
 * nogroup shows a tip and nothing opens.
 */
package pelravex.com.yihuxi.moduleouthos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

public class Entry_OutHos extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    String username;
    String[] users;

    public static void Launch(Activity from, String[] user) {
        Intent i = new Intent(from, Entry_OutHos.class);
        i.putExtra("users", user);
        from.startActivity(i);
    }

    public static void Launch(Activity from, String user) {
        Intent i = new Intent(from, Entry_OutHos.class);
        i.putExtra("user", user);
        from.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outhos);
        ButterKnife.bind(this);

        username = getIntent().getStringExtra("user");
        users = getIntent().getStringArrayExtra("users");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.lin_hight_blood)
    void hightBloodYuanWai() {
        // A non-null array wins, so a group launch never falls back to username.
        if (users != null) {
            OutHightBloodActivity.Launch(this, users, "0", true);
        } else {
            OutHightBloodActivity.Launch(this, username, "0", true);
        }
        finish();
    }

    @OnClick(R.id.lin_tow_sugar)
    void towSugarYuanWai() {
        if (users != null) {
            OutHightBloodActivity.Launch(this, users, "1", true);
        } else {
            OutHightBloodActivity.Launch(this, username, "1", true);
        }
        finish();
    }

    /**
     * Returns true only when no users array was passed; otherwise it shows a tip that care
     * reminders can't be sent to a group.
     */
    private boolean nogroup() {
        boolean ret = true;
        if (users != null) {
            showTip("关爱提醒暂不支持群发！");
            ret = false;
        }
        return ret;
    }

    @OnClick(R.id.lin_fu_zhen)
    void fuZhenYuanWai() {
        if (nogroup()) {
            // finish only marks this activity as finishing, so the launch on the next line still
            // runs from it.
            finish();
            CareActivity.Launch(this, username, "1");
        }
    }

    @OnClick(R.id.lin_yong_yao)
    void yongYaoYuanWai() {
        if (nogroup()) {
            finish();
            CareActivity.Launch(this, username, "2");
        }
    }

    @OnClick(R.id.lin_huan_yao)
    void huanYaoYuanWai() {
        if (nogroup()) {
            finish();
            CareActivity.Launch(this, username, "3");
        }
    }

    @OnClick(R.id.lin_other)
    void qiTaYuanWai() {
        if (nogroup()) {
            finish();
            CareActivity.Launch(this, username, "4");
        }
    }
}
