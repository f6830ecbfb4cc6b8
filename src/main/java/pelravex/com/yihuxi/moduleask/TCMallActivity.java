/*
 * Menu screen with three image buttons. Two of them open Askpage through its Launch method, with
 * argument 2 or 1. The third starts TCMPeopleListActivity. The title bar's left area closes the
 * screen.
 */
package pelravex.com.yihuxi.moduleask;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

public class TCMallActivity extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @BindView(R.id.rl_quexue)
    ImageView rlQuexue;
    @BindView(R.id.rl_tcm_biao)
    ImageView rlTcmBiao;
    @BindView(R.id.rl_tcm_gong)
    ImageView rlTcmGong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tcmall);

        // Binding must follow setContentView, because the views and the @OnClick handler are
        // looked up in that layout.
        ButterKnife.bind(this);

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @OnClick({R.id.rl_quexue, R.id.rl_tcm_biao, R.id.rl_tcm_gong})
    public void onViewClicked(View view) {
        // One handler serves all three buttons and dispatches on the clicked view's id. Any other
        // id falls through and does nothing.
        switch (view.getId()) {
            case R.id.rl_quexue:

                Askpage.Launch(this,2);

                break;
            case R.id.rl_tcm_biao:

                Askpage.Launch(this,1);

                break;
            case R.id.rl_tcm_gong:

                startActivity(new Intent(TCMallActivity.this, TCMPeopleListActivity.class));

                break;
        }
    }
}
