/*
 * Reads the record passed in, titles the screen with it and loads the server's detail page for its
 * id in a WebView with JavaScript enabled. The 收藏 action appears only when the caller sets canfav,
 * and it writes that same record object to the local table through getKnoDaoNew.
 */
package pelravex.com.yihuxi.moudleknowledge;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.sql.SQLException;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.tabs.bean.ArtListBean;

/**
 * One article (extra "data", an ArtListBean.Data.Record) shown from the server's detail page;
 * with extra "canfav" the title bar's 收藏 keeps it in the local favourites table.
 */
public class KnowledgeDetailActivity extends MyBaseActivity {
    /**
     * Set in onCreate before any listener can fire; fav needs it non-null, and that holds because
     * the 收藏 listener is attached only after the null check.
     */
    ArtListBean.Data.Record record;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge_detail);
        record = (ArtListBean.Data.Record) getIntent().getSerializableExtra("data");
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (record == null) {
            // Without a record only the back button works: there is no title, no favourite action
            // and no page loaded.
            return;
        }
        titleBar.setTitle(record.getTitle());
        if (getIntent().getBooleanExtra("canfav", false)) {
            titleBar.setRightText("收藏");
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fav();
                }
            });
        }
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // E.g. a record with id 42 loads BaseUrl + "/phms/template/art/content/detail?id=42".
        webView.loadUrl(SystemConfig.BaseUrl + "/phms/template/art/content/detail?id=" + record.getId());
    }

    void fav() {
        try {
            // createOrUpdate inserts the record or updates the row with the same id, so pressing
            // 收藏 twice does not add a second row.
            DataBaseHelper.getHelper(this).getKnoDaoNew().createOrUpdate(record);
            showTip("收藏成功");
        } catch (SQLException e) {
            e.printStackTrace();
            showTip("收藏失败");
        }
    }
}
