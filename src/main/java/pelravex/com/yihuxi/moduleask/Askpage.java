/*
 * Shows one of three web assessment pages in a WebView, chosen by the "page" extra. Pages 1 and 2
 * pass the chat account as a query parameter. Page 3 also passes patient and task ids and sends a
 * cached token header. After each page load, a script hands the page's HTML back through the
 * java_obj bridge, which looks for result-page marker text and posts to a main-thread handler.
 * Once a result is seen, isResult lets back and the title button close the screen with no
 * leave-confirmation dialog. share sends the page-specific shareUrl to WeChat as a webpage
 * message.
 */
package pelravex.com.yihuxi.moduleask;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.util.MyLogUtil;
import pelravex.com.yihuxi.wxapi.Util;

public class Askpage extends MyBaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    private IWXAPI api;
    /**
     * Selects both the page and the share behaviour. onCreate overwrites this -1 with the intent
     * extra, which defaults to 1 when absent.
     */
    int page = -1;
    String URL = "";
    String patientId;
    /**
     * Kept non-null so the page 3 query reads "taskId=" instead of "taskId=null" when no task is
     * passed.
     */
    public String taskId = "";
    /**
     * Starts false and only the handler sets it to true. onKeyDown uses it to decide whether back
     * needs confirmation.
     */
    private Boolean isResult = false;
    /**
     * Set per page in onCreate. It is empty for page 3, and share does nothing while it is empty.
     */
    private String shareUrl;
    private Map<String, String> extraHeaders;
    private String sharedes;

    /**
     * The overloads differ only in which extras they set. Extras left out arrive as null in
     * onCreate.
     */
    public static void Launch(Activity from, int page) {
        Intent intent = new Intent(from, Askpage.class);
        intent.putExtra("page", page);
        from.startActivity(intent);
    }

    public static void Launch(Activity from, int page, String patientId) {
        Intent intent = new Intent(from, Askpage.class);
        intent.putExtra("page", page);
        intent.putExtra("patientId", patientId);
        from.startActivity(intent);
    }

    public static void Launch(Activity from, int page, String patientId, String taskId) {
        Intent intent = new Intent(from, Askpage.class);
        intent.putExtra("page", page);
        intent.putExtra("patientId", patientId);
        intent.putExtra("taskId", taskId);
        from.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask);
        ButterKnife.bind(this);
        // A missing extra yields page 1. Any value other than 1 or 2 gets the visit title and URL
        // below, but only pages 1 to 3 actually load a URL.
        page = getIntent().getIntExtra("page", 1);
        patientId = getIntent().getStringExtra("patientId");
        taskId = getIntent().getStringExtra("taskId");
        // String concatenation would otherwise write a null taskId as the text "null" in the page
        // 3 query.
        if (TextUtils.isEmpty(taskId)) {
            taskId = "";
        }

        // Only page 3 asks before leaving, because its unsaved assessment would be lost. The
        // handler later replaces this listener once a result page is detected.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (page == 3) {
                    MyLogUtil.showDialog(Askpage.this, "离开后本次评估记录将不做保存，确定离开吗？", new MyLogUtil.backInfo() {

                        @Override
                        public void back() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            }
        });
        if (page == 1) {
            titleBar.setTitle("中医体质辨识");
            URL = SystemConfig.BaseUrl + "/phms/ass/zytzbs/index";
        } else if (page == 2) {
            titleBar.setTitle("缺血性心血管病风险评估");
            URL = SystemConfig.BaseUrl + "/phms/ass/icvd/index";
        } else {
            titleBar.setTitle("老年人中医药健康管理");
            URL = SystemConfig.BaseUrl + "/phms/fwp/zytzbs/visit/index";
        }

        titleBar.setRightText("");
        titleBar.setRightLayoutClickListener(null);

        // LOAD_NO_CACHE makes every open fetch the page from the server, so an earlier assessment
        // state is not shown again.
        webView.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        // Every progress update below 100 calls showProgressDialog, and reaching 100 dismisses it.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //加载到100%时关闭进度框，否则显示进度框
                if (newProgress == 100) {
                    disProgressDialog();
                } else {
                    showProgressDialog("加载中...");
                }
                super.onProgressChanged(view, newProgress);
            }


        });
        // The name "java_obj" must match the window.java_obj call injected in onPageFinished.
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");
        if (page == 1) {
            // Page 1 shares a separate share endpoint. Page 2 shares its own URL with "&type=fx"
            // appended.
            String postData = "userID=" + NimUIKit.getAccount();
            shareUrl = SystemConfig.BaseUrl + "/phms/ass/zytzbs/share?" + postData;
            webView.loadUrl(URL + "?" + postData);

        } else if (page == 2) {
            String postData = "userEmchatId=" + NimUIKit.getAccount();
            shareUrl = URL + "?" + postData + "&type=fx";
            webView.loadUrl(URL + "?" + postData);
        } else if (page == 3) {
            // The Authorization value is the cached "KEY_TOKEN" string and is passed only with
            // this initial load request.
            extraHeaders = new HashMap<>();
            extraHeaders.put("Authorization", MyPreferenceManager.getInstance().getStringCache("KEY_TOKEN"));
            // For example, with patientId "p1" and no task, the query ends
            // "&patientId=p1&taskId=".
            String postData = "doctorId=" + NimUIKit.getAccount() + "&patientId=" + patientId + "&taskId=" + taskId;
            shareUrl = "";
            webView.loadUrl(URL + "?" + postData, extraHeaders);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Wraps the document's inner HTML in head tags and passes it to getSource. This
                // runs on every finished load, so each navigation inside the page is checked
                // again.
                view.loadUrl("javascript:window.java_obj.getSource('<head>'+"
                        + "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                super.onPageFinished(view, url);
            }
        });

    }

    /**
     * Back always asks for confirmation until a result page has been seen, even on pages 1 and 2,
     * whose title button closes at once. Returning true consumes the key, so the default back
     * handling does not also run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isResult) {
                finish();
            } else {
                MyLogUtil.showDialog(this, "离开后本次评估记录将不做保存，确定离开吗？", new MyLogUtil.backInfo() {

                    @Override
                    public void back() {
                        finish();
                    }
                });
            }
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void getSource(String html) {
            Log.e("html=", html);

            // Either marker text yields message 1. Any other page yields message 2, which has no
            // case in handleMessage and so changes nothing.
            if (html.contains("体质评测结果")) {
                mhandle.sendEmptyMessage(1);
            } else if (html.contains("这是结果页")) {
                mhandle.sendEmptyMessage(1);
            } else {
                mhandle.sendEmptyMessage(2);
            }
        }
    }

    /**
     * Created during activity construction, so handleMessage runs on the main thread, where
     * touching the title bar is allowed.
     */
    @SuppressLint("HandlerLeak")
    private android.os.Handler mhandle = new android.os.Handler() {
        //在主线程中更新ui
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Once set, nothing resets it, so later non-result pages keep the
                    // no-confirmation exit.
                    isResult = true;
                    titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    break;
            }
        }
    };

    /**
     * A "to" of 1 posts to the WeChat timeline; any other value sends to a chat session. Page 3
     * never reaches the send because its shareUrl is empty.
     */
    void share(int to) {
        if (!TextUtils.isEmpty(shareUrl)) {
            api = WXAPIFactory.createWXAPI(this, SystemConfig.WX_ID);

            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            if (page == 1) {
                msg.title = "中医体质辨识";
            }
            if (page == 2) {
                msg.title = "心血管病风险评估";
            }
            if (page == 3) {
                msg.title = "中医体质辨识";
            }
            msg.description = sharedes;
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.doctor_logo);
            // Converts the bundled logo into the byte array the message uses as its thumbnail.
            msg.thumbData = Util.bmpToByteArray(thumb, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            if (to == 1) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            }
            api.sendReq(req);
        }

    }

    /**
     * Produces an id such as "webpage" followed by the current millisecond count, or the bare
     * count when type is null.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
