/*
 * Opens the continuing-education web page inside this screen. The "type" extra that Launch puts on
 * the intent picks the title and the query of the URL. onCreate enables JavaScript, keeps
 * navigation inside the WebView, and loads the page with the saved token sent as the Authorization
 * header. The back key first walks back through the page history, and the screen closes only when
 * the WebView has no page to go back to.
 */
package pelravex.com.yihuxi.moduleask;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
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
 * The continuing-education web site: type 1 is training, 2 is education. The server knows the
 * doctor (and the ID card and real name saved before) from the token.
 */
public class HuayiPage extends MyBaseActivity {
    private WebView webView;

    public static void Launch(Activity from, int type) {
        from.startActivity(new Intent(from, HuayiPage.class).putExtra("type", type));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask);
        // A missing extra reads as 1, so training is the default. Any value other than 2 gets the
        // training title, while the URL carries the number exactly as given.
        int type = getIntent().getIntExtra("type", 1);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(type == 2 ? "继续医学教育" : "基层医生培训");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes tapped links load in this WebView instead of going to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        // The header map goes with this first load request; the token comes from the preference
        // cache under KEY_TOKEN.
        webView.loadUrl(SystemConfig.BaseUrl + "/phms/edu/train/index?type=" + type,
                Collections.singletonMap("Authorization", MyPreferenceManager.getInstance().getStringCache("KEY_TOKEN")));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity stays open while the page still
        // has history.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
