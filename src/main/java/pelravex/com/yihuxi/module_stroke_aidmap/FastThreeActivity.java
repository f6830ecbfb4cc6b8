/*
 * Third step of the chain: it reads the earlier answers "one" and "two" from the Intent and picks
 * the outcome screen. Any yes, here or in an earlier step, leads to FastYesActivity; only three no
 * answers lead to FastNoActivity. Before finishing, each branch posts CloseEvent(1) so the
 * registered FastOneActivity and FastTwoActivity also finish. That leaves the outcome screen
 * directly above whatever was below the chain.
 */
package pelravex.com.yihuxi.module_stroke_aidmap;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.greenrobot.event.EventBus;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;

public class FastThreeActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    /**
     * "0" or "1" as set by the previous steps; the no branch calls equals on both, so it relies on
     * both extras being present.
     */
    private String one;
    private String two;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_three);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        one = getIntent().getStringExtra("one");
        two = getIntent().getStringExtra("two");
    }

    @OnClick({R.id.tv_no, R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                // Example: one="0", two="1" and no here gives FastYesActivity; one="0", two="0"
                // gives FastNoActivity.
                if (one.equals("1") || two.equals("1")) {
                    Intent intent = new Intent(this, FastYesActivity.class);
                    startActivity(intent);
                    // Closes FastOneActivity and FastTwoActivity, which finish on type 1. This
                    // activity is not registered, so it finishes itself explicitly.
                    EventBus.getDefault().post(new CloseEvent(1));
                    finish();
                } else {
                    Intent intent = new Intent(this, FastNoActivity.class);
                    startActivity(intent);
                    EventBus.getDefault().post(new CloseEvent(1));
                    finish();
                }
                break;
            case R.id.tv_yes:
                Intent intent = new Intent(this, FastYesActivity.class);
                startActivity(intent);
                EventBus.getDefault().post(new CloseEvent(1));
                finish();
                break;
        }
    }
}
