/*
 * Static reference screen showing the Borg dyspnea/fatigue scale: builddata fills an in-memory
 * list of score labels and descriptions, and BorgAdapter renders it in a ListView. The back button
 * in the title bar closes it.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

public class BorgShowActivity extends MyBaseActivity {

    @BindView(R.id.list)
    ListView listView;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    List<BorgBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the history list layout, which supplies the list and title bar bound below.
        setContentView(R.layout.activity_copd_his);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must run before the adapter is built so the list already holds all ten rows.
        builddata();
        BorgAdapter adapter = new BorgAdapter(this, data);
        listView.setAdapter(adapter);
    }

    /**
     * Labels are strings rather than numbers because rows such as half-point or the grouped 6-8
     * range cannot be plain integers.
     */
    void builddata() {
        data.add(new BorgBean("0分", "一点也不觉得呼吸困难或疲劳"));
        data.add(new BorgBean("0.5分", "非常非常轻微的呼吸困难或疲劳，几乎难以察觉"));
        data.add(new BorgBean("1分", "非常轻微的呼吸困难或疲劳"));
        data.add(new BorgBean("2分", "轻度的呼吸困难或疲劳"));
        data.add(new BorgBean("3分", "中度的呼吸困难或疲劳"));
        data.add(new BorgBean("4分", "略严重的呼吸困难或疲劳"));
        data.add(new BorgBean("5分", "严重的呼吸困难或疲劳"));
        data.add(new BorgBean("6-8分", "非常严重的呼吸困难或疲劳"));
        data.add(new BorgBean("9分", "非常非常严重的呼吸困难或疲劳"));
        data.add(new BorgBean("10分", "极度的呼吸困难或疲劳，达到极限"));
    }
}
