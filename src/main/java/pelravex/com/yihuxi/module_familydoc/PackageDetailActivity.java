/*
 * Fetches all sign packages once in onCreate and shows each as one multi-line text row. The
 * adapter is bound to the rows list before the request is sent. The reply handler appends to that
 * same list and then notifies the adapter, so the list view shows the new rows. send comes from
 * the base activity and takes the request, a failure message and the success handler.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.GsonUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.module_familydoc.bean.ContractPackageBean;
import pelravex.com.yihuxi.module_familydoc.bean.MyContractBean;

/**
 * Explains the sign packages (the "?" of a signing row): each package with its price and services.
 */
public class PackageDetailActivity extends MyBaseActivity {
    /**
     * Shared by the adapter and the reply handler; it is final, so the adapter always holds the
     * list the handler fills.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("签约包详情");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        ((ListView) findViewById(R.id.lv_chose)).setAdapter(adapter);
        send(MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/sign/packages").build(), "查询签约包失败！服务器异常！", null, json -> {
            for (ContractPackageBean p : GsonUtils.GsonToList(json.getString("data"), ContractPackageBean.class)) {
                // Example: a package named A costing 120 with an own share of 60 starts as "A", a
                // line break, then "总价120元，自付60元".
                StringBuilder s = new StringBuilder(p.getName() + "\n总价" + p.getPrice() + "元，自付" + p.getActualPrice() + "元");
                if (p.getPackageItems() != null) {
                    for (MyContractBean.PackageItemsBean item : p.getPackageItems()) {
                        // Each service adds a bullet line; the colon and content are left off when
                        // content is null or empty, so such a service shows just "· name".
                        s.append("\n· ").append(item.getName()).append(TextUtils.isEmpty(item.getContent()) ? "" : "：" + item.getContent());
                    }
                }
                rows.add(s.toString());
            }
            // One notify after the loop redraws all the added rows at once.
            adapter.notifyDataSetChanged();
        });
    }
}
