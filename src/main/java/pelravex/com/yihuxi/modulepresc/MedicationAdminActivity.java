/*
 * Loads three lists at once, with one request per kind, and puts each into its own list view and
 * count label. The four static arrays are parallel by index: kind i is sent as KINDS[i], shown in
 * LISTS[i] and counted in COUNTS[i] under TITLES[i], and it opens in DrugDetailsActivity with flag
 * i + 1. lists holds the latest rows of each kind so that a tap on "more" can pass them on.
 */
package pelravex.com.yihuxi.modulepresc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modulehome.DrugDetailsActivity;
import pelravex.com.yihuxi.modulehome.medicationlibrary.searchdrugadapter.MedicationAdminAdapter;
import pelravex.com.yihuxi.modulepresc.moduleprescadapter.LastEatDrugAdapter;
import pelravex.com.yihuxi.modulepresc.moduleprescadapter.NoEatDrugAdapter;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.Res_NoMedicationUser;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.Res_NoRecentMedicationRecord;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.Res_RecentMedicationRecord;

/**
 * Medication overview of the doctor's residents: who is taking medicine, prescriptions not taken
 * today (a tap there reminds the resident) and those taken; each shows its first rows and "更多"
 * opens the whole list in DrugDetailsActivity (flag 1, 2, 3).
 */
public class MedicationAdminActivity extends MyBaseActivity {
    static final String[] KINDS = {"user", "norecent", "recent"};
    static final String[] TITLES = {"服药用户", "未服药处方", "上次服药处方"};
    static final int[] LISTS = {R.id.lv_user, R.id.lv_norecent, R.id.lv_recent};
    static final int[] COUNTS = {R.id.tx_user, R.id.tx_norecent, R.id.tx_recent};
    /**
     * Holds one entry per kind, filled with empty lists in onCreate before any request starts, so
     * a tap on a count before its reply arrives passes an empty list instead of failing on a
     * missing index.
     */
    final List<List<? extends Serializable>> lists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medication_admin);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        for (int i = 0; i < 3; i++) {
            lists.add(new ArrayList<Serializable>());
            // k copies i as a final value so each click listener keeps its own kind.
            final int k = i;
            findViewById(COUNTS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new ArrayList copies the rows of kind k at tap time, so the detail
                    // screen gets the rows of the latest reply.
                    startActivity(new Intent(MedicationAdminActivity.this, DrugDetailsActivity.class)
                            .putExtra("flag", "" + (k + 1)).putExtra("center_title", TITLES[k])
                            .putExtra("drug_list", new ArrayList<>(lists.get(k))));
                }
            });
            load(i);
        }
    }

    /**
     * Posts the kind and parses the reply with the response class for that index: 0 for users, 1
     * for prescriptions not taken, 2 for those taken.
     */
    private void load(final int i) {
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/presc/medication")
                .addParams("kind", KINDS[i])
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request only shows a tip; the list and count of that kind stay
                        // as they were.
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        List<? extends Serializable> data;
                        BaseAdapter adapter;
                        Gson g = new Gson();
                        if (i == 0) {
                            Res_NoMedicationUser r = g.fromJson(response, Res_NoMedicationUser.class);
                            // A success value other than "0" drops the reply and leaves this
                            // kind's empty list and label untouched.
                            if (!"0".equals(r.getSuccess())) return;
                            adapter = new MedicationAdminAdapter(r.getData(), MedicationAdminActivity.this, true);
                            data = r.getData();
                        } else if (i == 1) {
                            Res_NoRecentMedicationRecord r = g.fromJson(response, Res_NoRecentMedicationRecord.class);
                            if (!"0".equals(r.getSuccess())) return;
                            adapter = new NoEatDrugAdapter(r.getData(), MedicationAdminActivity.this, true);
                            data = r.getData();
                        } else {
                            Res_RecentMedicationRecord r = g.fromJson(response, Res_RecentMedicationRecord.class);
                            if (!"0".equals(r.getSuccess())) return;
                            adapter = new LastEatDrugAdapter(r.getData(), MedicationAdminActivity.this, true);
                            data = r.getData();
                        }
                        // Stores the rows before the views change, so a later tap on the count
                        // sends the same rows the list shows; the label then shows the title, the
                        // count in brackets and 更多.
                        lists.set(i, data);
                        ((ListView) findViewById(LISTS[i])).setAdapter(adapter);
                        ((TextView) findViewById(COUNTS[i])).setText(TITLES[i] + "（" + data.size() + "）  更多");
                    }
                });
    }
}
