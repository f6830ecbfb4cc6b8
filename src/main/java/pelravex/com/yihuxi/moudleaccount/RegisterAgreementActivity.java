/*
 * Shows a web page under a title bar with a back action. Launch packs the address and heading into
 * the intent, and onCreate reads them back to set the title and load the page.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * Shows an agreement page (extra "url") under its title (extra "title").
 */
public class RegisterAgreementActivity extends MyBaseActivity {
    /**
     * The extra keys "url" and "title" must match the ones onCreate reads.
     */
    public static void Launch(Activity from, String url, String title) {
        from.startActivity(new Intent(from, RegisterAgreementActivity.class).putExtra("url", url).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the knowledge-detail layout, which has to contain both the title_bar and the
        // webView used below.
        setContentView(R.layout.activity_knowledge_detail);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(getIntent().getStringExtra("title"));
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((WebView) findViewById(R.id.webView)).loadUrl(getIntent().getStringExtra("url"));
    }
}
