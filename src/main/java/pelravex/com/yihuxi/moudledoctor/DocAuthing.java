/*
 * Static screen on the activity_docauthing layout. It loads nothing and sets no title; its only
 * behaviour is closing when the title bar's left area is tapped.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.os.Bundle;
import android.view.View;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * Shown while the doctor's certification is under review (status 1).
 */
public class DocAuthing extends MyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_docauthing);
        ((EaseTitleBar) findViewById(R.id.title_bar)).setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
