/*
 * Shows a paged, searchable list of high-risk records for the signed-in user's organisation, and
 * posts the tapped record over EventBus. Pull-to-refresh, the two-way segmented toggle, typing in
 * the search box and scrolling to the footer all call getData. getData posts a JSON page request
 * and hands the parsed records to the adapter. The fields flag, keywords, pageNum and highRiskBean
 * carry state between these triggers, and highRiskBean from the last response decides whether a
 * further page exists. onCreate must load myUserInfo before the first request, because getData
 * reads its org.
 */
package pelravex.com.yihuxi.module_stroke;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.event.StrokeEvent;
import pelravex.com.yihuxi.module_stroke.adapter.AddStrokeAdapter;
import pelravex.com.yihuxi.module_stroke.bean.HighRiskBean;
import pelravex.com.yihuxi.moudleaccount.CreateResidentActivity;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup.DialogRegForPa;

public class AddStrokeActivity extends MyBaseActivity {


    @BindView(R.id.query)
    EditText query;
    @BindView(R.id.search_clear)
    ImageButton searchClear;
    @BindView(R.id.lin_find)
    LinearLayout linFind;
    @BindView(R.id.lin_create)
    LinearLayout linCreate;
    @BindView(R.id.lin_huanzhe)
    LinearLayout linHuanzhe;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrFrame;

    @BindView(R.id.search_bar_view)
    RelativeLayout linSearch;
    @BindView(R.id.tv_familynum)
    TextView tvFamilynum;
    @BindView(R.id.ll_familynum)
    LinearLayout llFamilynum;


    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.segmented2)
    SegmentedGroup segmented2;

    /**
     * Replaced by each successful response's record list; nothing is appended to it in this class.
     */
    List<HighRiskBean.DataBean.RecordsBean> datas = new ArrayList<>();
    View footer;

    AddStrokeAdapter adapter;
    MyUserInfo myUserInfo;

    HighRiskBean highRiskBean;

    /**
     * pageNum is reset to 1 by refresh and by search, pageSize stays 10, flag is "1" for the left
     * segment and "0" for the right, and keywords holds the trimmed search text.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private String flag = "1";
    private String keywords = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stroke_add);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        myUserInfo = MyUserInfoCache.getMyinfoBycache();

        initRefresh();
        initFooter();

        // On a new instance adapter is still null, so the first load comes from autoRefresh, which
        // fires onRefreshBegin and so getData.
        if (adapter == null) {
            ptrFrame.autoRefresh();
        } else {
            listview.setAdapter(adapter);
        }

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The footer sits at index adapter.getCount(), so this check keeps a tap on the
                // footer from being cast to a record.
                if (position < adapter.getCount()) {
                    // username and userid both take the record id, so StrokeEvent receives (name,
                    // id, id).
                    String username = ((HighRiskBean.DataBean.RecordsBean) listview.getItemAtPosition(position)).id;
                    String nick = ((HighRiskBean.DataBean.RecordsBean) listview.getItemAtPosition(position)).name;
                    String userid = ((HighRiskBean.DataBean.RecordsBean) listview.getItemAtPosition(position)).id;

                    EventBus.getDefault().post(new StrokeEvent(nick, username, userid));
                }
            }
        });

        segmented2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching segments sets flag and reloads with the current pageNum and keywords,
                // as a fresh load and not a load-more.
                if (checkedId == R.id.rb_left) {
                    flag = "1";
                    getData(pageNum, pageSize, keywords, flag, false);

                }
                if (checkedId == R.id.rb_right) {
                    flag = "0";
                    getData(pageNum, pageSize, keywords, flag, false);
                }
            }
        });

        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke sends a request for page 1 with the trimmed text.
                keywords = charSequence.toString().trim();
                pageNum = 1;
                getData(pageNum, pageSize, keywords, flag, false);
                if (!TextUtils.isEmpty(charSequence.toString())) {
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * Only left, lin_find and lin_create have cases; clicks on the other bound views reach default
     * and do nothing.
     */
    @OnClick({R.id.left, R.id.segmented2, R.id.search_clear, R.id.lin_create, R.id.lin_find, R.id.lin_huanzhe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                finish();
                break;

            case R.id.lin_find://查找
                linSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.lin_create://新建家庭成员
                // CreateResidentActivity is opened only when the dialog reports ok as true.
                DialogRegForPa doctorSearchDialog = new DialogRegForPa();
                doctorSearchDialog.getDialog(mContext, new DialogRegForPa.DialogListener() {
                    @Override
                    public void onClick(boolean ok) {
                        if (ok) {
                            startActivity(new Intent(mContext, CreateResidentActivity.class));
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * The parameters shadow the fields of the same names and are not written back to them.
     * loadmore is passed to adapter.refresh and decides whether the pull-to-refresh header is
     * closed.
     */
    public void getData(int pageNum, int pageSize, String keywords, String flag, boolean loadmore) {


        // Page size and number are sent as strings; orgId comes from the cached user info.
        SubmitHighRisk submitHighRisk = new SubmitHighRisk();
        submitHighRisk.pageSize = String.valueOf(pageSize);
        submitHighRisk.pageNumber = String.valueOf(pageNum);
        submitHighRisk.params = new SubmitHighRisk.ParamsBean();
        submitHighRisk.params.orgId = myUserInfo.org;
        submitHighRisk.params.flag = flag;
        submitHighRisk.params.keywords = keywords;

        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/acc/high/risk/list")
                .content(new Gson().toJson(submitHighRisk))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("获取家庭成员失败！服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e(TAG, "getTeamInfo:" + response);
                        try {
                            highRiskBean = new Gson().fromJson(response, HighRiskBean.class);
                            // Records are used only when success equals "0"; on any other value
                            // the list is left unchanged.
                            if (TextUtils.equals(highRiskBean.success, "0")) {

                                datas = highRiskBean.data.records;

                                // The first successful response creates and attaches the adapter;
                                // later responses go through refresh with the loadmore flag.
                                if (adapter == null) {
                                    adapter = new AddStrokeAdapter(mContext, datas);
                                    listview.setAdapter(adapter);
                                } else {
                                    adapter.refresh(datas, loadmore);
                                }
                                // Last-page check: with current 3 and pages 3, 4 > 3, so the
                                // footer switches to its finished state; with current 2 and pages
                                // 3, 3 > 3 is false and the footer is left as it is.
                                if ((Integer.valueOf(highRiskBean.data.current) + 1) > Integer.valueOf(highRiskBean.data.pages)) {
                                    Log.e(TAG, "onResponse:==== ");
                                    overFooter();

                                }
                                // Non-load-more requests are the ones that can be running under
                                // the pull header, so only they close it.
                                if (!loadmore) {
                                    ptrFrame.refreshComplete();
                                }
                            } else if (!loadmore) {
                                ptrFrame.refreshComplete();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * A pull resets pageNum to 1 and reloads with empty keywords under the current flag.
     */
    private void initRefresh() {
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                Log.e(TAG, "refresh。。。begin");
                pageNum = 1;

                getData(pageNum, pageSize, "", flag, false);

            }


            @Override
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
                // Delegates to the library's default test of whether the content can still be
                // pulled down.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        ptrFrame.setLastUpdateTimeRelateObject(this);
    }

    /**
     * Set by onScroll to the adapter position of the last visible row, counting the footer.
     */
    int lastItemIndex;
    TextView loadtx;
    ProgressBar loadpb;

    /**
     * The footer is added here, before any setAdapter call in onCreate or getData. On older
     * platform versions addFooterView must come before setAdapter.
     */
    private void initFooter() {
        footer = LayoutInflater.from(mContext).inflate(R.layout.item_loadmore, null);
        loadpb = (ProgressBar) footer.findViewById(R.id.customProgressBar);
        loadtx = (TextView) footer.findViewById(R.id.tx_loading);
        loadpb.setVisibility(View.VISIBLE);

        listview.addFooterView(footer);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (adapter == null) {
                    return;
                }
                // Load the next page once scrolling stops at the last item
                if (scrollState == SCROLL_STATE_IDLE && lastItemIndex == adapter.getCount()) {
                    // Example: with 10 records plus the footer, the footer's index 10 equals the
                    // count of 10 once it is visible. The next page is then requested if current +
                    // 1 does not exceed pages.
                    if ((Integer.valueOf(highRiskBean.data.current) + 1) <= Integer.valueOf(highRiskBean.data.pages)) {
                        Log.e(TAG, "per get page=" + adapter.getPage());
                        // Requests page current + 1 with empty keywords, as a load-more.
                        getData(highRiskBean.data.current + 1, pageSize, "", flag, true);
                        loadFooter();
                    } else {
                        Log.e(TAG, "onResponse:=== ");
                        overFooter();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: firstVisibleItem 5 and visibleItemCount 6 give lastItemIndex 10.
                lastItemIndex = firstVisibleItem + visibleItemCount - 1;
            }
        });
    }

    private void loadFooter() {
        loadpb.setVisibility(View.VISIBLE);
        loadtx.setText("正在加载中...");
    }

    private void overFooter() {
        loadpb.setVisibility(View.GONE);
        loadtx.setText("所有数据加载完毕");
    }


    /**
     * The register call in onCreate needs at least one onEvent method on the subscriber in this
     * EventBus version; this one fills that need.
     */
    public void onEvent(ContactChoseEvent contactChoseEvent) {


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Gson serialises this request body, so its field names become the JSON keys sent to the list
     * endpoint.
     */
    public static class SubmitHighRisk {

        public String pageSize;
        public String pageNumber;
        public ParamsBean params;

        public static class ParamsBean {

            public String flag;
            public String orgId;
            public String keywords;

        }
    }

}
