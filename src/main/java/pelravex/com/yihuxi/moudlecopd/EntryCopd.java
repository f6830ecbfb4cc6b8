/*
 * Detail screen for one filled questionnaire. Launch puts the QtnHisBean.Data under the "data"
 * extra, and onCreate reads it back to fill the time, the score with "分" appended, the result text
 * and the answers text; the title bar's left area closes the screen.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modulepinggu.bean.QtnHisBean;

/**
 * A filled COPD questionnaire of the resident `username`: time, score, result and answers. Extra:
 * data (QtnHisBean.Data).
 */
public class EntryCopd extends MyBaseActivity {
    public static String username;

    /**
     * The data object goes in as a Serializable extra, and onCreate reads it back with
     * getSerializableExtra under the same "data" key.
     */
    public static void Launch(Activity from, QtnHisBean.Data data) {
        from.startActivity(new Intent(from, EntryCopd.class).putExtra("data", data));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qtn_detail);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("问卷详情");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the activity starts without this extra, the cast yields null and every text view
        // keeps its layout default.
        QtnHisBean.Data d = (QtnHisBean.Data) getIntent().getSerializableExtra("data");
        if (d != null) {
            ((TextView) findViewById(R.id.tx_time)).setText(d.createTime);
            ((TextView) findViewById(R.id.tx_score)).setText(d.score + "分");
            ((TextView) findViewById(R.id.tx_result)).setText(d.result);
            ((TextView) findViewById(R.id.tx_answers)).setText(d.answers);
        }
    }
}
