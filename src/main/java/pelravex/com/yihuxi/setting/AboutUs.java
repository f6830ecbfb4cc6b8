/*
 * Screen that shows the app name followed by the installed version name, read from the package
 * manager when the screen is created. The title bar's left area closes it.
 */
package pelravex.com.yihuxi.setting;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * 关于我们: the app's name and version.
 */
public class AboutUs extends MyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((EaseTitleBar) findViewById(R.id.title_bar)).setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts empty, so if the package lookup fails the text still shows the app name and " V "
        // with no number. A version "1.2" gives "<app name> V 1.2".
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tx_version)).setText(getString(R.string.app_name) + " V " + version);
    }
}
