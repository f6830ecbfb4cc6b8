/*
 * Searches the drug catalogue by name. search reads the trimmed query and posts it as JSON to the
 * drug search endpoint. It parses the reply with SearchDrugModel and shows the hits through
 * SearchDrugAdapter. An empty query is refused before any request, and an empty or unsuccessful
 * reply clears the list.
 */
package pelravex.com.yihuxi.modulehome.medicationlibrary;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modulehome.medicationlibrary.searchdrugadapter.SearchDrugAdapter;
import pelravex.com.yihuxi.modulehome.medicationlibrary.searchdrugmodel.SearchDrugModel;

/**
 * The drug library: drugs found by name in the drug catalogue, with specification and code.
 */
public class SearchMedicationActivity extends MyBaseActivity {
    EditText edSearch;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_drug);
        edSearch = (EditText) findViewById(R.id.search_medicine);
        listView = (ListView) findViewById(R.id.medication_listiview);
        findViewById(R.id.left_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    void search() {
        String name = edSearch.getText().toString().trim();
        // A query that is empty or only whitespace shows a tip and sends nothing.
        if (TextUtils.isEmpty(name)) {
            showTip("搜索信息不能为空!");
            return;
        }
        // The request body is a JSON object with a single name field holding the query text.
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        OkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/yaoshi/searchDrug")
                .content(body.toString())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SearchDrugModel m = new Gson().fromJson(response, SearchDrugModel.class);
                        // A null parse, a status other than "success", or a missing or empty data
                        // list all count as no result.
                        if (m == null || !"success".equals(m.getStatus()) || m.getData() == null || m.getData().isEmpty()) {
                            showTip("未搜索到相关药品");
                            // Clearing the adapter removes the rows of an earlier search so stale
                            // hits are not left showing.
                            listView.setAdapter(null);
                            return;
                        }
                        // The header above the list is made visible once a search has found drugs.
                        findViewById(R.id.drug_title).setVisibility(View.VISIBLE);
                        listView.setAdapter(new SearchDrugAdapter(m.getData(), SearchMedicationActivity.this));
                    }
                });
    }
}
