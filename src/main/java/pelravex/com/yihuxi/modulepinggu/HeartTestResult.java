/*
 * Shows the adjusted age received from HeartTest, followed by a year suffix. Both the back button
 * and the title-bar back arrow finish the screen. Launch starts it and stores the age under the
 * "age" extra, which onCreate reads back.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

public class HeartTestResult extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tx_result)
    TextView txresult;

    int age = 0;

    public static void Launch(Activity from, int age) {
        Intent intetn = new Intent(from, HeartTestResult.class);
        intetn.putExtra("age", age);
        from.startActivity(intetn);
    }

    @OnClick(R.id.btn_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hearttest_result);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Falls back to 0 when the extra is missing, so starting this activity without Launch
        // shows 0.
        age = getIntent().getIntExtra("age", 0);
        txresult.setText(age + "岁");
    }
}
