/*
 * Shows one article page in a WebView in either of two modes set by the Launch overload. Launched
 * for a result, its right title-bar button returns the page's url, title and icon to the caller
 * with RESULT_OK; launched with onlyshow, that button's text is cleared and no listener is set. A
 * url without "http" is treated as an article id and turned into a detail URL under
 * SystemConfig.BaseUrl. The back key steps through the WebView history before closing the screen.
 */
package pelravex.com.yihuxi.moduleouthos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * 科普
 */

public class TechKnoActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    String title;
    String icon;
    String url;

    public static void Launch(Activity from, String title, String icon, String url, int requestcode) {
        Intent i = new Intent(from, TechKnoActivity.class);
        i.putExtra("title", title);
        i.putExtra("icon", icon);
        i.putExtra("url", url);
        from.startActivityForResult(i, requestcode);
    }

    /**
     * Title and icon are not sent, so both fields read back as null.
     */
    public static void Launch(Context from, String url) {
        Intent i = new Intent(from, TechKnoActivity.class);
        i.putExtra("url", url);
        i.putExtra("onlyshow",true);
        from.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_techkno);
        ButterKnife.bind(this);
        progressBar.setVisibility(View.GONE);

        title = getIntent().getStringExtra("title");
        icon = getIntent().getStringExtra("icon");
        url = getIntent().getStringExtra("url");

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (getIntent().getBooleanExtra("onlyshow",false)){
            titleBar.setRightText("");
        }else {
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // By click time url already holds the expanded address from onCreate, so the
                    // caller gets the full URL, not the bare id.
                    Intent i = new Intent();
                    i.putExtra("url", url);
                    i.putExtra("title", title);
                    i.putExtra("icon", icon);
                    setResult(Activity.RESULT_OK, i);
                    finish();
                }
            });
        }

        // Pages are always fetched anew rather than from cache, with JavaScript enabled.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        // Any url containing "http" anywhere is used as is; for example an id 123 becomes BaseUrl
        // + /phms/template/art/content/detail?id=123.
        if (!url.contains("http")) {
            url = SystemConfig.BaseUrl + "/phms/template/art/content/detail?id=" + url;
        }
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Only the key-down event of Back is consumed, going back a page while history exists and
        // otherwise closing; other keys fall through to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webView.canGoBack()) webView.goBack();
                    else finish();
                    return true;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
