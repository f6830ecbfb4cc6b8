/*
 * Shows a paged, pull-to-refresh list of elderly TCM health-management patients for the logged-in
 * doctor, and opens a patient's history on tap. Pulling down, and the automatic refresh in
 * initView, request page 1 through getList. When scrolling stops on the footer, getList is asked
 * for the next page, using the current and total page counts held in the last response bean.
 * getList posts a JSON query. On reply it creates or refreshes the adapter, switches between the
 * list and the empty view, and updates the footer text. The loadingMore flag stops a second
 * load-more request from starting while one is pending.
 */
package pelravex.com.yihuxi.moduleask;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.moduleask.bean.TCMPeopleBean;
import pelravex.com.yihuxi.moduleask.bean.TCMPeopleSubmitBean;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;
import pelravex.com.yihuxi.util.MyLogUtil;

public class TCMPeopleListActivity extends MyBaseActivity
{

    /**
     * This stays 1. Pull-to-refresh sets it back to 1, and later pages are requested from the
     * response's current page instead.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Sent as the keywords parameter. Nothing in this class changes it from its initial value.
     */
    private String likeTextField = "";

    /**
     * 添加footerview
     */
    int lastItemIndex;
    ProgressBar loadpb;
    TextView loadtx;
    View footer;
    /**
     * True from the moment a next-page request is sent until its callback runs. The scroll
     * listener checks it, so reaching the footer again does not send a second request.
     */
    private boolean loadingMore = false;

    /**
     * The last parsed response. Its current and pages values drive the load-more decision. It is
     * assigned before the adapter is first created, so whenever adapter is non-null the scroll
     * listener can read it.
     */
    TCMPeopleBean bean;

    /**
     * Holds only the records of the latest response, not all rows shown so far.
     */
    private List<TCMPeopleBean.DataBean.RecordsBean> list = new ArrayList<>();

    private PtrHandler ptrHandler;

    @BindView(R.id.ll_emptyview)
    LinearLayout llEmptyview;
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Created in onResponse on the first successful reply, so it is null until then. initView, the
     * scroll listener and the item-click check all depend on this.
     */
    private TCMPeopleAdapter adapter;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrFrame;

    String userid = "";
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;


    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void Launch(Activity from)
    {
        Intent intent = new Intent(from, TCMPeopleListActivity.class);

        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tcmpeople_list);
        ButterKnife.bind(this);

        initView();

        // 初始化空数据时要显示的view
        addEmptyView();


    }


    @Override
    protected void onResume()
    {
        super.onResume();
        // Requests page 1 again, with loadmore false, each time the screen becomes visible,
        // including after returning from the creation, search or history screens.
        getList(pageNum, pageSize, likeTextField, false);
    }

    /**
     * 初始化控件
     */
    private void initView()
    {

        titleBar.setLeftLayoutClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        titleBar.setTitle("老年人中医药健康管理");
        titleBar.setRightLayoutVisibility(View.VISIBLE);
        titleBar.setRightText("新建");
        titleBar.setRightLayoutClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MyCntacts.tcmLaunch(TCMPeopleListActivity.this,false);
            }
        });

        // The search field acts only as a button: tapping it opens TCMSearchActivity instead of
        // filtering this list.
        etSearch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startActivity(new Intent(mContext, TCMSearchActivity.class));
            }
        });


        // The refresh handler must be set before the autoRefresh below triggers it. On older
        // Android versions the footer must also be added before any adapter is set on the list.
        initRefresh();
        initFooter();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id)
            {

                // The footer sits at position adapter.getCount(), so this check ignores taps on
                // it. With 10 rows, positions 0 to 9 open a record and 10 does nothing.
                if (position < adapter.getCount())
                {
                    TCMPeopleBean.DataBean.RecordsBean cache = adapter.getItem(position);
                    String patientId = cache.getPatientId();
                    Intent intent = new Intent(mContext, TCMHisActivity.class);
                    intent.putExtra("patientId", patientId);
                    startActivity(intent);
                }

            }
        });


        // On a fresh creation adapter is still null. The pull header is therefore triggered in
        // code, and its onRefreshBegin loads page 1.
        if (adapter == null)
            ptrFrame.autoRefresh();
        else
            listView.setAdapter(adapter);

    }


    /**
     * 获取老年人中医药健康管理列表
     *
     * @param pageNum     第几页
     * @param pageSize    每页数量
     * @param likeTextField 搜索
     */
    public void getList(final int pageNum, final int pageSize, String likeTextField, final boolean loadmore)
    {


        // The request body, serialized by Gson, holds the page number and size as strings. It also
        // holds a params object with the keywords and the doctor id, taken from the NimUIKit
        // account.
        TCMPeopleSubmitBean record = new TCMPeopleSubmitBean();
        record.pageNumber = String.valueOf(pageNum);
        record.pageSize = String.valueOf(pageSize);
        TCMPeopleSubmitBean.Params params = new TCMPeopleSubmitBean.Params();
        params.keywords = likeTextField;
        params.doctorId = NimUIKit.getAccount();
        record.params=params;


        MyOkHttpUtils.postString().url(ApiService.startUrl + "/phms/fwp/zytzbs/visit/attend/list")
                .content(new Gson().toJson(record))
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        e.printStackTrace();
                        // Clearing the flag lets the next scroll to the footer retry the failed
                        // page.
                        if (loadmore)
                            loadingMore = false;
                        // Ends the pull-header animation. On failure the empty layout replaces the
                        // whole refresh layout.
                        ptrFrame.refreshComplete();
                        llEmptyview.setVisibility(View.VISIBLE);
                        ptrFrame.setVisibility(View.GONE);
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        disProgressDialog();
                        MyLogUtil.e(TAG, response);
                        if (loadmore)
                            loadingMore = false;
                        bean = new Gson().fromJson(response, TCMPeopleBean.class);
                        // Only a success value of "0" is treated as a result. Any other value
                        // shows the empty layout and the server's message.
                        if (bean.getSuccess().equals("0"))
                        {
                            try
                            {
                                list = bean.getData().getRecords();


                                // Uses this call's pageNum parameter, not the field. Only an empty
                                // first page shows the empty layout; an empty later page leaves
                                // the list visible.
                                if (pageNum == 1 && list.size() == 0)
                                {
                                    llEmptyview.setVisibility(View.VISIBLE);
                                    ptrFrame.setVisibility(View.GONE);

                                } else
                                {
                                    llEmptyview.setVisibility(View.GONE);
                                    ptrFrame.setVisibility(View.VISIBLE);
                                }

                                // The first success creates the adapter with this page. Later
                                // replies go to refresh, with loadmore telling it whether this is
                                // a next page or a reload of page 1.
                                if (adapter == null)
                                {
                                    adapter = new TCMPeopleAdapter(mContext, list);
                                    listView.setAdapter(adapter);
                                } else
                                {
                                    adapter.refresh(list, loadmore);


                                }


                                //判断是否加载完成
                                if (Integer.valueOf(bean.getData().getCurrent())+1 > Integer.valueOf(bean.getData().getPages()))
                                {
                                    // Reached when current+1 exceeds pages. For example, current 3
                                    // of 3 pages gives 4 > 3, so there is nothing more to fetch
                                    // and the footer shows its finished text.
                                    Log.e(TAG, "onResponse:==== ");
                                    overFooter();
                                }

                                // Load-more requests never start the pull header, so only page-1
                                // loads end it.
                                if (!loadmore)
                                    ptrFrame.refreshComplete();
                            } catch (Exception e)
                            {

                                // Any exception while handling the data lands here and shows the
                                // empty layout, for example a missing data object or a non-numeric
                                // current or pages value.
                                llEmptyview.setVisibility(View.VISIBLE);
                                ptrFrame.setVisibility(View.GONE);
                                ptrFrame.refreshComplete();
                                e.printStackTrace();
                            }

                        } else
                        {
                            llEmptyview.setVisibility(View.VISIBLE);
                            ptrFrame.setVisibility(View.GONE);
                            ptrFrame.refreshComplete();
                            showTip(bean.getMessage());
                        }

                    }
                });


    }

    /**
     * Builds a centered "无辨识记录" text view and adds it to listView's parent. Registering it as the
     * list's empty view makes ListView show it instead of the rows whenever the adapter is unset
     * or has no rows.
     */
    private void addEmptyView()
    {
        TextView tip = new TextView(mContext);
        tip.setText("无辨识记录");
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tip.setTextColor(getResources().getColor(R.color.shadow1));
        tip.setShadowLayer(1, 0.2f, 0.2f, getResources().getColor(R.color.shadow2));
        tip.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        tip.setGravity(Gravity.CENTER);
        ((ViewGroup) listView.getParent()).addView(tip);
        listView.setEmptyView(tip);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefresh()
    {
        // Pulling down resets to page 1 and reloads with loadmore false. The autoRefresh call in
        // initView takes the same path.
        ptrFrame.setPtrHandler(new PtrHandler()
        {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame)
            {
                Log.e(TAG, "refresh。。。begin");
                pageNum = 1;

                getList(pageNum, pageSize, likeTextField, false);

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header)
            {
                // Allows the pull only when the list is scrolled to its top, using the library's
                // default check.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // Associates the header's last-update time label with this activity.
        ptrFrame.setLastUpdateTimeRelateObject(this);
    }


    private void initFooter()
    {
        // The footer starts with its spinner visible. loadFooter and overFooter later switch it
        // between its loading and finished states.
        footer = LayoutInflater.from(mContext).inflate(R.layout.item_loadmore, null);
        loadpb = (ProgressBar) footer.findViewById(R.id.customProgressBar);
        loadtx = (TextView) footer.findViewById(R.id.tx_loading);
        loadpb.setVisibility(View.VISIBLE);
        listView.addFooterView(footer);
        listView.setOnScrollListener(new AbsListView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(AbsListView view,
                                             int scrollState)
            {
                // Before the first successful reply there is no adapter or page count to work
                // with.
                if (adapter == null)
                    return;
                // When scrolling stops, the footer is the last visible item exactly when
                // lastItemIndex equals adapter.getCount(). For example, with 10 rows the footer is
                // at index 10, and first visible 3 with 8 visible gives 3 + 8 - 1 = 10.
                if (scrollState == SCROLL_STATE_IDLE)
                {
                    // 当屏幕停止滚动时为滚动状态 SCROLL_STATE_IDLE = 0 ;滚动时 SCROLL_STATE_TOUCH_SCROLL = 1 ;
                    // 惯性滑动 SCROLL_STATE_FLING = 2;
                    // 当滚到最后一行

                    if (lastItemIndex == adapter.getCount() && !loadingMore)
                    {

                        // A next page exists when current+1 <= pages; current 2 of 3 requests page
                        // 3. The page number comes from the last response, not from pageNum.
                        if (Integer.valueOf(bean.getData().getCurrent()) +1<= Integer.valueOf(bean.getData().getPages()))
                        {

                            Log.e(TAG, "per get page=" + adapter.getPage());
                            // Set before the request goes out, so another idle stop on the footer
                            // cannot send the same page again.
                            loadingMore = true;
                            getList(Integer.valueOf(bean.getData().getCurrent()) + 1, pageSize, likeTextField, true);
                            loadFooter();


                        } else
                        {
                            Log.e(TAG, "onResponse:=== ");
                            overFooter();
                        }


                    }
                }
            }

            // Keeps lastItemIndex as the adapter position of the last visible row, counting the
            // footer, for the idle check above.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount)
            {
                // 计算最后可见条目的索引
                lastItemIndex = firstVisibleItem + visibleItemCount - 1;
            }

        });
    }

    /**
     * The footer's loading state: spinner visible with a loading message, shown while a next-page
     * request is pending.
     */
    private void loadFooter()
    {
        loadpb.setVisibility(View.VISIBLE);
        loadtx.setText("正在加载中...");
    }

    /**
     * The footer's finished state: spinner hidden and a message saying all data is loaded. Only
     * loadFooter switches it back, and that runs when another next page is requested.
     */
    private void overFooter()
    {
        loadpb.setVisibility(View.GONE);
        loadtx.setText("所有数据加载完毕");

    }


}
