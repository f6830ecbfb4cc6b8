/*
 * Second step of the chain: it carries the first answer forward from its Intent and adds its own
 * as "two" ("0" for no, "1" for yes) when opening FastThreeActivity. Like the first step, it stays
 * registered with EventBus for its whole lifetime. It finishes on a CloseEvent of type 1, which
 * FastThreeActivity posts once an outcome screen is chosen.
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

public class FastTwoActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    /**
     * First answer received under "one"; passed on unchanged, null included if the extra is
     * absent.
     */
    private String one;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_two);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        one = getIntent().getStringExtra("one");
    }

    /**
     * Called by EventBus through the onEvent naming convention; registration in onCreate and
     * unregistration in onDestroy bound the window in which it can fire.
     */
    public void onEvent(CloseEvent event){
        if(event.type == 1){
            finish();
        }
    }

    @OnClick({R.id.tv_no, R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                Intent intent = new Intent(this, FastThreeActivity.class);
                intent.putExtra("one",one);
                intent.putExtra("two","0");
                startActivity(intent);
                break;
            case R.id.tv_yes:
                Intent intent2 = new Intent(this, FastThreeActivity.class);
                intent2.putExtra("one",one);
                intent2.putExtra("two","1");
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
