/*
 * Opens the result page of one TCM visit record in a WebView. The record id goes in the URL and
 * the cached token goes in an Authorization header.
 */
package pelravex.com.yihuxi.moduleask;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;

import java.util.Collections;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * The result page of one recorded TCM visit (page 3 of Askpage), sent with the token like the
 * visit itself.
 */
public class AskResultActivity extends MyBaseActivity {

    /**
     * The record id travels as the "id" extra and ends up as the id query parameter of the page
     * URL.
     */
    public static void Launch(Activity from, String recordId) {
        from.startActivity(new Intent(from, AskResultActivity.class).putExtra("id", recordId));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("评估结果");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links open inside this WebView instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        // The Authorization header is sent with this first request only; pages the WebView loads
        // afterwards are requested without it.
        webView.loadUrl(SystemConfig.BaseUrl + "/phms/fwp/zytzbs/visit/result?id=" + getIntent().getStringExtra("id"),
                Collections.singletonMap("Authorization", MyPreferenceManager.getInstance().getStringCache("KEY_TOKEN")));
    }
}
