/*
 * Lists articles from the server in a pull-to-refresh ListView, loads further pages as the user
 * scrolls to a footer row, and relays an article chosen in TechKnoActivity back to whoever
 * launched this screen. onCreate wires the refresh handler and footer, then starts an automatic
 * refresh; the handler requests page 1, and the first successful response creates the adapter.
 * Scrolling to rest on the footer requests the adapter's next page with loadmore set, and the
 * footer text flips to a finished message once the adapter reports no more data. Tapping a row
 * opens the article for a result, and an OK result is passed straight back before this screen
 * closes.
 */
package pelravex.com.yihuxi.moduleouthos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.moudleknowledge.adapter.KnowledgeAdapter;
import pelravex.com.yihuxi.tabs.bean.ArtListBean;
import pelravex.com.yihuxi.tabs.bean.ArtListPostBean;

/**
 * 科普
 */

public class Entry_Techkno extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrFrame;
    KnowledgeAdapter adapter = null;
    List<ArtListBean.Data.Record> videos = new ArrayList<>();
    /**
     * Sent as the request's page size and handed to the adapter when it is created.
     */
    int pagesize = 15;

    /**
     * Equals adapter.getCount() exactly when the footer, added after all rows, is the last visible
     * item.
     */
    int lastItemIndex;//listView中最后一个可见item的index
    View footer;
    ProgressBar loadpb;
    TextView loadtx;
    boolean addfooter = false;

    int type = -1;

    /**
     * The caller receives this screen's result under requestcode; see onActivityResult.
     */
    public static void Launch(Activity from, int requestcode) {
        Intent i = new Intent(from, Entry_Techkno.class);
        from.startActivityForResult(i, requestcode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_techkno_list);
        ButterKnife.bind(this);

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initRefresh();
        initFooter();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == adapter.getCount()) {
                }
                // Positions at or past the count belong to the footer, so only real rows open an
                // article. The record id goes in the url slot, and TechKnoActivity expands an id
                // without http into a detail URL.
                if (position < adapter.getCount()) {
                    ArtListBean.Data.Record r = adapter.getItem(position);
                    TechKnoActivity.Launch(Entry_Techkno.this, r.getTitle(), r.getThumbnail(), r.getId(), 33);
                }
            }
        });

        // The adapter starts null, so autoRefresh here drives the first load through ptrHandler2.
        if (adapter == null) {
            Log.e(TAG, "adapter=null");
            ptrFrame.autoRefresh();
        } else {
            listView.setAdapter(adapter);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result, sent by TechKnoActivity's right button with url, title and icon, is
        // forwarded unchanged; back or cancel leaves the list open.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    PtrHandler ptrHandler2 = new PtrHandler() {
        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            Log.e(TAG, "refresh。。。begin");
            getVideoList(1, false);
        }

        @Override
        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
            // The pull gesture starts only when the list cannot scroll further up.
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
        }
    };

    private void initRefresh() {
        ptrFrame.setPtrHandler(ptrHandler2);
        ptrFrame.setLastUpdateTimeRelateObject(this);
    }

    private void getVideoList(int page, final boolean loadmore) {
        ArtListPostBean bean = new ArtListPostBean();
        // Paging values travel as strings; the first page is 1.
        bean.setPageNumber(page + "");
        bean.setPageSize(pagesize + "");

        bean.setParams(new ArtListPostBean.Params("", "2"));

        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/template/art/content/list")
                .content(new Gson().toJson(bean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ptrFrame.refreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response + "");
                        ArtListBean bean = new Gson().fromJson(response, ArtListBean.class);
                        // A success value of "0" counts as success; on any other value only a pull
                        // refresh is closed.
                        if (bean.getSuccess().equals("0")) {
                            videos = bean.getData().getRecords();

                            // The first successful response builds the adapter; later ones pass
                            // loadmore so the adapter can tell a new page from a reload.
                            if (adapter == null) {
                                adapter = new KnowledgeAdapter(Entry_Techkno.this, bean.getData().getRecords(), pagesize);
                                listView.setAdapter(adapter);
                            } else {
                                adapter.refresh(bean.getData().getRecords(), loadmore);
                            }

                            if (!adapter.isHasMore()) {
                                overFooter();
                            }

                            // Load-more requests have no refresh header to close.
                            if (!loadmore) {
                                ptrFrame.refreshComplete();
                            }
                        } else if (!loadmore) {
                            ptrFrame.refreshComplete();
                        }
                    }
                });
    }

    private void initFooter() {
        footer = LayoutInflater.from(this).inflate(R.layout.item_loadmore, null);
        loadpb = (ProgressBar) footer.findViewById(R.id.customProgressBar);
        loadtx = (TextView) footer.findViewById(R.id.tx_loading);
        loadpb.setVisibility(View.VISIBLE);
        // Added before any adapter is set, which older ListView versions require for footers.
        listView.addFooterView(footer);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (adapter != null) {
                    // Idle with the footer last visible. For example, first item 5 with 11 visible
                    // gives 5 + 11 - 1 = 15, matching 15 loaded rows.
                    if (scrollState == SCROLL_STATE_IDLE && lastItemIndex == adapter.getCount()) {
                        if (adapter.isHasMore()) {
                            Log.e(TAG, "per get page=" + adapter.getPage());
                            getVideoList(adapter.getPage(), true);
                            loadFooter();
                        } else {
                            overFooter();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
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
