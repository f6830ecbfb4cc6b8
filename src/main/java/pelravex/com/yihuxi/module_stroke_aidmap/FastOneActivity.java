/*
 * First step of a yes/no question chain. Each answer opens FastTwoActivity with the extra "one"
 * set to "0" for no or "1" for yes. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy. This lets a CloseEvent of type 1, posted when FastThreeActivity ends
 * the chain, remove this screen from the back stack as well.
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

public class FastOneActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_one);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * EventBus delivers CloseEvent here by the onEvent method name; other types are ignored, so
     * only the end of the chain closes this screen.
     */
    public void onEvent(CloseEvent event) {
        if (event.type == 1) {
            finish();
        }
    }

    /**
     * This screen stays open after launching the next step, so leaving FastTwoActivity through its
     * title bar returns here to answer again.
     */
    @OnClick({R.id.tv_no, R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                Intent intent = new Intent(this, FastTwoActivity.class);
                intent.putExtra("one", "0");
                startActivity(intent);
                break;
            case R.id.tv_yes:
                Intent intent2 = new Intent(this, FastTwoActivity.class);
                intent2.putExtra("one", "1");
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
