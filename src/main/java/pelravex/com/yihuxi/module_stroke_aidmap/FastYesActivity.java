/*
 * Final positive screen, whose button checks that the GPS provider is enabled before opening
 * StrokeAidMapActivity. With GPS on, it opens the map and finishes. With GPS off, it shows a
 * confirmation dialog whose accept callback opens the system location settings. The screen stays
 * open, so the user can press the button again after returning.
 */
package pelravex.com.yihuxi.module_stroke_aidmap;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.util.MyLogUtil;

public class FastYesActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    private LocationManager lm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_yes);
        ButterKnife.bind(this);
        // Fetched once here because the button handler queries it on every tap.
        lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.tv_yes)
    public void onViewClicked() {
        // Only the GPS provider is checked; having network-based location enabled does not let the
        // user proceed.
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (ok) {
            Intent intent = new Intent(mContext, StrokeAidMapActivity.class);
            startActivity(intent);
            finish();
        } else {
            MyLogUtil.showDialog(mContext, "系统检测到未开启GPS定位服务,确定要去开启吗？", new MyLogUtil.backInfo() {
                @Override
                public void back() {
                    Intent intent = new Intent();
                    intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // After returning from settings, the next tap re-checks the provider, so
                    // turning GPS on there is enough to reach the map.
                    startActivityForResult(intent, 1315);
                }
            });
        }
    }
}
