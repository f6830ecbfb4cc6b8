/*
 * Lets the user type a drug name, posts it to the server's searchDrug endpoint, lists the matches
 * and hands the tapped drug back. search() hides the keyboard, checks the text, shows a progress
 * dialog and calls searchDrug(). The callback dismisses the dialog, replaces the list field with
 * the returned data and sets a new SearchDrugAdapter over it. The item listener set in initdata
 * reads the tapped entry from that same list, returns its name, code and spec through result code
 * 1 and as an Event_Drug on the default EventBus, then finishes.
 */
package pelravex.com.yihuxi.moudlemedication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.module_followup.followup_chronic.Event_Drug;
import pelravex.com.yihuxi.modulehome.medicationlibrary.searchdrugadapter.SearchDrugAdapter;
import pelravex.com.yihuxi.modulehome.medicationlibrary.searchdrugmodel.SearchDrugModel;

/**
 * 搜索药品功能
 */

public class SearchDrugActivity extends MyBaseActivity {
    @BindView(R.id.medication_listiview)
    ListView medication_listiview;
    @BindView(R.id.search_medicine)
    EditText search_medicine;
    private String instructionId;
    private String serach_content;
    @BindView(R.id.drug_title)//“搜索结果”标题
            LinearLayout drug_title;
    /**
     * Starts empty and is replaced wholesale by each successful search; the click listener reads
     * it at click time, so it always matches the adapter set with it.
     */
    List<SearchDrugModel.DataBean> list = new ArrayList<>();
    String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_drug);
        ButterKnife.bind(this);
        initdata();
    }

    @OnClick(R.id.search)//搜索
    void search() {
        //关闭软键盘
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the EditText's window token so the keyboard it opened is the one closed.
        imm.hideSoftInputFromWindow(search_medicine.getWindowToken(), 0);
        //搜索内容
        serach_content = search_medicine.getText().toString();
        Log.e("tag", serach_content);
        // TextUtils.isEmpty checks only for null or zero length, so text made of spaces is still
        // sent.
        if (!TextUtils.isEmpty(serach_content)) {
            // The dialog is dismissed in both onError and onResponse, so every finished request
            // closes it.
            showProgressDialog("请稍后···");
            searchDrug(serach_content);
        } else {
            //提示内容为空
            Toast.makeText(this, "搜索信息不能为空!", Toast.LENGTH_SHORT).show();
        }
    }

    private void initdata() {
        medication_listiview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list, which holds the same data the adapter was built from.
                String drug = list.get(position).getDrugName();
                String drugCode = list.get(position).getBwm();
                Intent intent = new Intent();
                intent.putExtra("drug", drug);
                intent.putExtra("drugCode", drugCode);
                intent.putExtra("spec", list.get(position).getSpec());
                // The same three values go out twice: as result code 1 extras and as an Event_Drug
                // posted before finish().
                setResult(1, intent);
                EventBus.getDefault().post(new Event_Drug(drug, drugCode,list.get(position).getSpec()));
                finish();
            }
        });
    }

    /**
     * 拿到具体药品。
     */
    private void searchDrug(String serach_content) {
        String token = "YOUR_DRUG_SEARCH_TOKEN";
        JsonObject body = new JsonObject();
        // Request body is a JSON object with "name" and "token" keys, sent as UTF-8 JSON.
        body.addProperty("name", serach_content);
        body.addProperty("token", token);
        OkHttpUtils
                .postString()
                .url(SystemConfig.BaseUrl + "/yaoshi/searchDrug")
                .content(body.toString())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure only a log entry is written; list and adapter keep the
                        // previous results.
                        Log.e("tag", e.toString());
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e("tag", response);
                        // A raw substring test comes first, and then the parsed status must equal
                        // "success" exactly; a reply that contains the word elsewhere but has
                        // another status shows nothing at all.
                        if (response.contains("success")) {
                            Gson gson = new Gson();
                            SearchDrugModel searchDrugModel = gson.fromJson(response, SearchDrugModel.class);
                            if (searchDrugModel.getStatus().equals("success")) {
                                //判断是否有返回数据
                                if (searchDrugModel.getData()==null){
                                    Toast.makeText(SearchDrugActivity.this, "未搜索到相关药品", Toast.LENGTH_SHORT).show();
                                }else {
                                    // The field is reassigned before the adapter is set, so clicks
                                    // index the new results.
                                    list = searchDrugModel.getData();
                                    drug_title.setVisibility(View.VISIBLE);
                                    SearchDrugAdapter searchDrugAdapter = new SearchDrugAdapter(searchDrugModel.getData(), SearchDrugActivity.this);
                                    medication_listiview.setAdapter(searchDrugAdapter);
                                }
                            }
                        } else {
                            Toast.makeText(SearchDrugActivity.this, "未搜索到相关药品", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @OnClick(R.id.left_layout)
    void back() {
        // Finishes without setResult or an EventBus post, so the caller receives no drug.
        finish();
    }

}
