/*
 * Screen for exporting one resident's follow-ups. The "username" extra is resolved to a display
 * name through MyUserInfoCache, and that name is shown in the empty-state text view of the shared
 * chooser layout. The right-hand "导出" button sends a plain-text line through the system chooser.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * 导出随访 for one resident ("username" extra): names the resident and hands the export to the
 * system share sheet.
 */
public class DaochuSuifang extends MyBaseActivity {
    /**
     * The extra carries the account key, which onCreate turns into a display name.
     */
    public static void LauncherActivity(Activity from, String username) {
        from.startActivity(new Intent(from, DaochuSuifang.class).putExtra("username", username));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose);
        // The name is looked up once and kept final so the export listener below can use the same
        // value.
        final String name = MyUserInfoCache.getInstance().getUserName(getIntent().getStringExtra("username"));
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("导出随访");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The activity_chose layout is reused here, with its empty-state text view serving as the
        // resident label, so it has to be made visible explicitly.
        TextView text = (TextView) findViewById(R.id.tv_empty);
        text.setText("居民：" + name);
        text.setVisibility(View.VISIBLE);
        titleBar.setRightText("导出");
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared content is a single line built from the name, so name A produces
                // "A的随访记录"; the chooser title repeats "导出随访".
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, name + "的随访记录");
                startActivity(Intent.createChooser(send, "导出随访"));
            }
        });
    }
}
