/*
 * Shows the signed-in doctor's team satisfaction scores as a paged list with pull-to-refresh and
 * load-on-scroll. Each request posts a JSON body with page size and number. The latest response is
 * kept in evaluateListBean, and its current page and page count decide whether another page is
 * fetched. Pull-to-refresh reloads page one, while reaching the footer row fetches the next page,
 * and the adapter is told whether to append. The footer shows a spinner until the last page
 * arrives, then switches to an all-loaded message.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.module_familydoc.bean.EvaluateListBean;
import pelravex.com.yihuxi.module_familydoc.bean.EvaluateListPostBean;

public class EvaluateListActivity extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.list_view)
    ListView listView;
    /**
     * Count passed by the caller, used for the title until the server total replaces it.
     */
    private String feedbackCount;
    /**
     * Latest successful response; its current page tells the scroll listener which page to ask for
     * next.
     */
    private EvaluateListBean evaluateListBean;
    private int pagesize=10;
    private EvaluateListAdapter adapter;
    View footer;
    /**
     * Index of the last visible row, footer included, updated on every scroll.
     */
    int lastItemIndex;
    ProgressBar loadpb;
    //加载监测
    TextView loadtx;
    @BindView(R.id.ll_emptyview)
    LinearLayout llEmptyview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_list);
        ButterKnife.bind(this);
        feedbackCount=getIntent().getStringExtra("feedbackCount");
        // The title shows the passed count at first; a successful load replaces it with the server
        // total.
        titleBar.setTitle("满意度评价 ("+feedbackCount+")");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EvaluateListActivity.this.finish();
            }
        });
        initRefresh();
        initFooter();
        // Loads the first page on open, as a replace rather than an append.
        getEvaluateData(1,false);
    }
    /**
     * Fetches one page; loadmore true tells the adapter to append and false to replace, and it
     * also decides who ends the refresh animation.
     */
    private void getEvaluateData(int pageNumber, boolean loadmore) {
        showProgressDialog("请稍后...");
        EvaluateListPostBean postBean=new EvaluateListPostBean();
        postBean.setPageSize(""+pagesize);
        postBean.setPageNumber(""+pageNumber);
        postBean.getParams().setDoctorId(NimUIKit.getAccount());
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/acc/sign/team/lst-team-scores")
                .content(new Gson().toJson(postBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        // The pull-to-refresh header is released on error in either mode, so it
                        // doesn't stay open.
                        ptrFrame.refreshComplete();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        evaluateListBean=new Gson().fromJson(response, EvaluateListBean.class);
                        if(evaluateListBean.getSuccess().equals("0")){
                            titleBar.setTitle("满意度评价 ("+evaluateListBean.getData().getTotal()+")");
                            // Only an empty first page swaps in the empty view; an empty later
                            // page does not.
                            if(pageNumber==1&&evaluateListBean.getData().getRecords().size()==0){
                                llEmptyview.setVisibility(View.VISIBLE);
                                ptrFrame.setVisibility(View.GONE);
                            }
                            // The first successful response creates the adapter; later ones hand
                            // it the new records with the append flag.
                            if(adapter==null) {
                                adapter = new EvaluateListAdapter(EvaluateListActivity.this,evaluateListBean.getData().getRecords());
                                listView.setAdapter(adapter);
                            }else{
                                adapter.refresh(evaluateListBean.getData().getRecords(),loadmore);
                            }
                            // Once current page + 1 exceeds the page count, e.g. page 3 of 3 gives
                            // 4 > 3, the footer switches to the all-loaded message.
                            if(Integer.valueOf(evaluateListBean.getData().getCurrent())+1
                                    >Integer.valueOf(evaluateListBean.getData().getPages())){
                                EvaluateListActivity.this.overFooter();
                            }
                            // Load-more requests did not start the pull-to-refresh header, so only
                            // a refresh ends it here.
                            if (!loadmore) ptrFrame.refreshComplete();
                        }else{
                            EvaluateListActivity.this.Toast(evaluateListBean.getMessage());
                            ptrFrame.refreshComplete();
                        }
                    }
                });
    }
    private void initRefresh() {
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getEvaluateData(1,false);
            }
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        ptrFrame.setLastUpdateTimeRelateObject(this);
    }
    private void initFooter() {
        //set the loadmore layout
        footer = LayoutInflater.from(this).inflate(R.layout.item_loadmore, null);
        loadpb = (ProgressBar) footer.findViewById(R.id.customProgressBar);
        loadtx = (TextView) footer.findViewById(R.id.tx_loading);
        loadpb.setVisibility(View.VISIBLE);
        listView.addFooterView(footer);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires when scrolling stops with the footer visible, because the footer's index
                // equals the adapter count, e.g. 10 records put the footer at index 10. A non-null
                // adapter also means evaluateListBean has been set.
                if (adapter != null &&
                        scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE &&
                        lastItemIndex == adapter.getCount()) {

                    if(Integer.valueOf(evaluateListBean.getData().getCurrent())+1
                            <=Integer.valueOf(evaluateListBean.getData().getPages())){
                        EvaluateListActivity.this.getEvaluateData(Integer.valueOf(evaluateListBean.getData().getCurrent())+1,true);
                        loadFooter();
                    }else{
                        overFooter();
                    }
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // E.g. first visible row 5 and 6 visible rows gives 10.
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

}
