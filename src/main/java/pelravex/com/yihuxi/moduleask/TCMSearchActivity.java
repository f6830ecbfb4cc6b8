/*
 * Search screen for finding patients by keyword. While the box is empty it shows up to five recent
 * search terms, stored as JSON in preferences. Once text is typed, a results list replaces the
 * history. A search from the keyboard's search key or from a tapped history entry posts a request
 * for one page of ten records and rebuilds the results adapter. Tapping a result opens
 * TCMHisActivity for that patient.
 */
package pelravex.com.yihuxi.moduleask;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.module_followup.SearchHisAdapter;
import pelravex.com.yihuxi.moduleask.bean.TCMPeopleBean;
import pelravex.com.yihuxi.moduleask.bean.TCMPeopleSubmitBean;

public class TCMSearchActivity extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @BindView(R.id.ed_search)
    EditText edsearch;

    @BindView(R.id.listView_his)
    ListView list_his;

    @BindView(R.id.listView)
    ListView listview;

    /**
     * Recent search terms, newest first. showHis replaces this list with the one decoded from
     * preferences, and that list backs searchadapter.
     */
    private List<String> searchhisdata = new ArrayList<>();
    private SearchHisAdapter searchadapter;

    private TCMPeopleAdapter adapter;

    private List<TCMPeopleBean.DataBean.RecordsBean> list = new ArrayList<>();

    /**
     * Page sent by every search. No shown code changes it from 1.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tcmsearch);

        ButterKnife.bind(this);

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // searchadapter is still null on first creation, so the saved history is loaded and shown
        // before any listener can use it.
        if (searchadapter == null) {
            showHis();
        }

        list_his.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {

                // Row 0 is skipped, and row i maps to history entry i - 1. For example, tapping
                // row 2 searches the second newest term. setText also fires the TextWatcher, which
                // swaps to the results list. Unlike a keyboard search, the history order is not
                // changed here.
                if (i != 0) {
                    String search = (String) searchadapter.getItem(i - 1);
                    edsearch.setText(search);
                    getList(pageNum, search);
                }

            }
        });

        edsearch.setOnEditorActionListener(
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                        boolean handled = false;
                        // Only the keyboard's search action is consumed. Returning false for other
                        // actions leaves them to default handling. The term is saved to history
                        // before the request is sent.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            String presearch = edsearch.getText().toString();
                            saveHis(presearch);
                            getList(pageNum, presearch);
                            handled = true;
                        }

                        return handled;
                    }
                });

        edsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any text hides the history and shows results. Clearing the box brings the
                // history back and hides the results.
                if (!TextUtils.isEmpty(s.toString())) {

                    list_his.setVisibility(View.GONE);

                    listview.setVisibility(View.VISIBLE);

                } else {

                    list_his.setVisibility(View.VISIBLE);

                    listview.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only rows backed by an adapter item open the patient's history. The patient id
                // travels as the "patientId" extra.
                if(position<adapter.getCount()){

                    TCMPeopleBean.DataBean.RecordsBean cache = adapter.getItem(position);

                    String patientId = cache.getPatientId();

                    Intent intent = new Intent(mContext, TCMHisActivity.class);

                    intent.putExtra("patientId",patientId);

                    startActivity(intent);

                }

            }
        });

    }

    /**
     * Moves presearch to the front. remove drops an earlier copy, so a term never appears twice.
     * For example, [a,b,c,d,e] searched with c gives [c,a,b,d,e]. Searched with f it gives six
     * entries, trimmed to [f,a,b,c,d]. The list is then written under "TCMSearchHis", and showHis
     * reloads it into a new adapter.
     */
    private void saveHis(String presearch) {

        searchhisdata.remove(presearch);
        searchhisdata.add(0, presearch);

        //只保留前5个
        if (searchhisdata.size() > 5) {
            searchhisdata = searchhisdata.subList(0, 5);
        }

        MyPreferenceManager.getInstance().setStringCache("TCMSearchHis", new Gson().toJson(searchhisdata));
        showHis();
    }

    private void showHis() {

        // When no entry is cached, Gson returns null for a null string, hence the fallback to an
        // empty list below.
        String search = MyPreferenceManager.getInstance().getStringCache("TCMSearchHis");
        searchhisdata = new Gson().fromJson(search, new TypeToken<List<String>>() {
        }.getType());
        Log.e(TAG, search);
        if (searchhisdata==null){
            searchhisdata = new ArrayList<>();
        }
        searchadapter = new SearchHisAdapter(this, searchhisdata);
        list_his.setAdapter(searchadapter);
    }

    /**
     * Sends one page request and installs a new results adapter on every outcome, so results from
     * an earlier search never remain after a failure.
     */
    public void getList(int pageNum, String likeTextField) {

        TCMPeopleSubmitBean record = new TCMPeopleSubmitBean();

        // Paging values are sent as strings. The page size is fixed at 10, and doctorId is the
        // logged-in NIM account.
        record.pageNumber = String.valueOf(pageNum);
        record.pageSize = "10";
        record.params = new TCMPeopleSubmitBean.Params();
        record.params.keywords = likeTextField;
        record.params.doctorId = NimUIKit.getAccount();

        MyOkHttpUtils.postString()
                .url(ApiService.startUrl + "/phms/fwp/zytzbs/visit/attend/list")
                .content(new Gson().toJson(record))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // On a network failure the results list is emptied and a generic server
                        // error tip is shown.
                        disProgressDialog();
                        list = new ArrayList<>();
                        adapter = new TCMPeopleAdapter(mContext, list);
                        listview.setAdapter(adapter);
                        showTip("服务器异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();

                        final TCMPeopleBean bean = new Gson().fromJson(response, TCMPeopleBean.class);

                        // A success value of "0" marks success. Any other value shows the server's
                        // message over an empty list.
                        if (bean.getSuccess().equals("0")) {

                            list = bean.getData().getRecords();

                            adapter = new TCMPeopleAdapter(mContext, list);
                            listview.setAdapter(adapter);

                        } else {

                            list = new ArrayList<>();

                            adapter = new TCMPeopleAdapter(mContext, list);
                            listview.setAdapter(adapter);
                            showTip(bean.getMessage());
                        }
                    }

                });

    }
}
