/*
 * Intro screen: the title-bar back button closes it, and btn_test opens the HeartTest
 * questionnaire. It does not finish itself when opening the questionnaire, so pressing back from
 * the questionnaire returns here.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

public class HeartTestEntry extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_hearttest);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.btn_test)
    void hearttest() {
        startActivity(new Intent(this, HeartTest.class));
    }
}
