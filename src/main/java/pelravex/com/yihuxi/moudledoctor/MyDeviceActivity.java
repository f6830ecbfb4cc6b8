/*
 * Lists four devices and, on a tap, opens the matching measuring screen with the resident's
 * username extra passed on unchanged. NAMES and SCREENS are parallel arrays that are read with the
 * same list position.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modulepinggu.CardioChek.CardioChekActivity;
import pelravex.com.yihuxi.modulepinggu.beneCheck.BeneCheckActivity;
import pelravex.com.yihuxi.modulepinggu.empCheck.EmpCheckActivity;
import pelravex.com.yihuxi.modulepinggu.xindian.XinDianEntryActivity;

/**
 * A resident's measuring devices ("username" extra): a tap starts that device's measurement for
 * the resident.
 */
public class MyDeviceActivity extends MyBaseActivity {
    /**
     * Order must match SCREENS: the label at index i opens SCREENS[i], so adding a device means
     * adding to both arrays at the same index.
     */
    private static final String[] NAMES = {"心电监测仪", "百捷检测仪", "卡迪克血脂仪", "EMP检测仪"};
    private static final Class<?>[] SCREENS = {XinDianEntryActivity.class, BeneCheckActivity.class, CardioChekActivity.class, EmpCheckActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_list);
        // Read once and captured by the click lambda; if the extra is absent, null is passed on as
        // the extra.
        final String username = getIntent().getStringExtra("username");
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("我的设备");
        titleBar.setLeftLayoutClickListener(v -> finish());
        ListView list = (ListView) findViewById(R.id.listview);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, NAMES));
        // Position is the index the ArrayAdapter shows from NAMES, e.g. the third row (position 2)
        // starts CardioChekActivity.
        list.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, SCREENS[position]).putExtra("username", username)));
    }
}
