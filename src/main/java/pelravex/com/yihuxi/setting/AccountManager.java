/*
 * Account screen that shows the phone number cached in MyPreferenceManager under KEY_PHONE and
 * opens UpdatePassActivity when the change-password row is tapped. The title bar's left area
 * closes it.
 */
package pelravex.com.yihuxi.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * 账号管理: the signed-in phone number and the way to change the password.
 */
public class AccountManager extends MyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manager);
        ((EaseTitleBar) findViewById(R.id.title_bar)).setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tx_phone)).setText(MyPreferenceManager.getInstance().getStringCache(MyPreferenceManager.KEY_PHONE));
        // The phone text above is read once in onCreate, so a number changed elsewhere shows only
        // after the screen is created again.
        findViewById(R.id.lin_updatepass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password screen is started on top of this one, so finishing it returns here.
                startActivity(new Intent(AccountManager.this, UpdatePassActivity.class));
            }
        });
    }
}
