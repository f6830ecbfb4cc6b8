/*
 * Shows a paged list of article records fetched with a JSON POST to the server's art content list
 * endpoint. The list has pull-to-refresh for page 1 and a footer row that requests the next page
 * when scrolling stops with the footer in view. The `type` argument (0, 1 or 2) picks which of
 * three request methods both paths call. All three feed one `KnowledgeAdapter`, which is created
 * on the first successful response, reused for later pages, and kept across view recreation. The
 * fragment must be created through `newInstance`, because `onCreateView` reads `type` from the
 * arguments.
 */
package pelravex.com.yihuxi.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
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
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.moudleknowledge.KnowledgeDetailActivity;
import pelravex.com.yihuxi.moudleknowledge.adapter.KnowledgeAdapter;
import pelravex.com.yihuxi.tabs.bean.ArtListBean;
import pelravex.com.yihuxi.tabs.bean.ArtListPostBean;

public class KnowledgeFragment extends MyBaseFragment {
    View view=null;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrFrame;
    /**
     * Null until the first successful response. Because it outlives `onCreateView`, a recreated
     * view reattaches it instead of fetching again.
     */
    KnowledgeAdapter adapter=null;
    List<ArtListBean.Data.Record> videos=new ArrayList<>();
    View footer;
    ProgressBar loadpb;
    TextView loadtx;
    /**
     * List position of the last visible row, footer included. The footer sits at
     * `adapter.getCount()`, so the two are equal exactly when the footer is on screen.
     */
    int lastItemIndex;
    /**
     * Sent to the server as the page size and also passed to the adapter when it is created.
     */
    int pagesize=15;
    /**
     * Stays -1 only if `onCreateView` has not run yet. Any value other than 0, 1 or 2 makes
     * refresh and load-more send no request at all.
     */
    int type=-1;

    /**
     * Puts `type` into the fragment arguments so the value survives the fragment being recreated
     * by the system.
     */
    public static KnowledgeFragment newInstance( int type){
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        KnowledgeFragment fragment=new KnowledgeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.frag_knowledge,container,false);
        ButterKnife.bind(this,view);
        // `getArguments()` is non-null only when the fragment was built by `newInstance`.
        type=getArguments().getInt("type");
        // Both the refresh handler and the footer must be installed before the adapter is attached
        // or an auto refresh starts, since those paths call into them.
        initRefresh();
        initFooter();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(position==adapter.getCount()){
                }
                // The footer row reports a position equal to `getCount()`. This bound keeps a tap
                // on it from reaching `getItem`, so only real records open the detail screen.
                if(position<adapter.getCount()){
                    ArtListBean.Data.Record kno= adapter.getItem(position);
                    Intent intent=new Intent(getActivity(),KnowledgeDetailActivity.class);
                    intent.putExtra("data", kno);
                    intent.putExtra("canfav",true);
                    startActivity(intent);
                }

            }
        });

        if(adapter==null){
            Log.e(TAG,"adapter=null");
            // On first creation the list is filled by triggering the pull-to-refresh animation,
            // which calls `onRefreshBegin` and so loads page 1.
            ptrFrame.autoRefresh();
        }else{
            // When the view is recreated, the existing records are shown again without a request.
            listView.setAdapter(adapter);
        }

        return view;
    }

    private void initRefresh() {
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Log.e(TAG,"refresh。。。begin");
                // Pull-to-refresh always asks for page 1 with `loadmore` false, which tells the
                // response handler to finish the refresh header.
                if(type==0)
                    getDataList(1,false);
                else if(type==1)
                    getVideoList(1,false);
                else if(type==2)
                    getDocTec(1,false);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only when the list is already scrolled to its top, so dragging
                // down mid-list scrolls normally.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,content,header);
            }
        });
        ptrFrame.setLastUpdateTimeRelateObject(this);
    }

    /**
     * Differs from `getDataList` only in the first `Params` value it sends ("1" instead of "0").
     * It is the one request method that records the page in `videos`.
     */
    private void getVideoList(int page, final boolean loadmore) {
        ArtListPostBean artListPostBean=new ArtListPostBean();
        artListPostBean.setPageNumber(page+"");
        artListPostBean.setPageSize(pagesize+"");
        artListPostBean.setParams(new ArtListPostBean.Params("1","1"));
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl +"/phms/template/art/content/list")
                .content(new Gson().toJson(artListPostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request only closes the refresh header, with no tip, and leaves
                        // the footer as it was.
                        ptrFrame.refreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG,""+response);
                        ArtListBean bean=new Gson().fromJson(response,ArtListBean.class);
                        // A `success` value of "0" is the only case that touches the list. Any
                        // other value just ends a pull refresh.
                        if(bean.getSuccess().equals("0")){
                            videos=bean.getData().getRecords();
                            if(adapter==null){
                                // The first successful page creates the adapter. Later responses,
                                // whether pull or load-more, go through `refresh` with the
                                // `loadmore` flag passed on.
                                adapter=new KnowledgeAdapter(getActivity(),bean.getData().getRecords(),pagesize);
                                listView.setAdapter(adapter);
                            }else
                            {
                                adapter.refresh(bean.getData().getRecords(),loadmore);
                            }
                            // The adapter decides whether more pages exist. Once it says no, the
                            // footer switches to its finished state.
                            if(!adapter.isHasMore())
                                overFooter();
                            // Only a pull refresh started the header animation, so only that path
                            // closes it. A load-more response leaves the header alone.
                            if(!loadmore)
                                ptrFrame.refreshComplete();
                        }else if(!loadmore){
                            ptrFrame.refreshComplete();
                        }
                    }
                });
    }
    /**
     * Sends an empty first `Params` value. Unlike the other two methods, a non-success response
     * also sets the footer to its finished state, and a network error shows a tip.
     */
    private void getDocTec(int page, final boolean loadmore) {
        ArtListPostBean artListPostBean=new ArtListPostBean();
        artListPostBean.setPageNumber(page+"");
        artListPostBean.setPageSize(pagesize+"");
        artListPostBean.setParams(new ArtListPostBean.Params("","1"));
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl +"/phms/template/art/content/list")
                .content(new Gson().toJson(artListPostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ptrFrame.refreshComplete();
                        // The tip text is user-facing and shown only for transport errors, not for
                        // a non-"0" `success` value.
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG,""+response);
                        ArtListBean bean=new Gson().fromJson(response,ArtListBean.class);
                        if(bean.getSuccess().equals("0")){
                            if(adapter==null){
                                adapter=new KnowledgeAdapter(getActivity(),bean.getData().getRecords(),pagesize);
                                listView.setAdapter(adapter);
                            }else
                            {
                                adapter.refresh(bean.getData().getRecords(),loadmore);
                            }
                            if(!adapter.isHasMore())
                                overFooter();
                            if(!loadmore)
                                ptrFrame.refreshComplete();
                        }else{
                            // This is called even for a pull refresh, so a failed page-1 load here
                            // marks the list as finished until a later response changes the
                            // footer.
                            overFooter();
                            if(!loadmore)
                                ptrFrame.refreshComplete();
                        }

                    }
                });
    }

    /**
     * Sends "0" as the first `Params` value. Otherwise it behaves like `getVideoList`, except that
     * it shows a tip on error and does not write `videos`.
     */
    private void getDataList(int page, final boolean loadmore) {
        ArtListPostBean artListPostBean=new ArtListPostBean();
        artListPostBean.setPageNumber(page+"");
        artListPostBean.setPageSize(pagesize+"");
        artListPostBean.setParams(new ArtListPostBean.Params("0","1"));
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl +"/phms/template/art/content/list")
                .content(new Gson().toJson(artListPostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ptrFrame.refreshComplete();
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG,""+response);
                        ArtListBean bean=new Gson().fromJson(response,ArtListBean.class);
                        if(bean.getSuccess().equals("0")){
                            if(adapter==null){
                                adapter=new KnowledgeAdapter(getActivity(),bean.getData().getRecords(),pagesize);
                                listView.setAdapter(adapter);
                            }else
                            {
                                adapter.refresh(bean.getData().getRecords(),loadmore);
                            }
                            if(!adapter.isHasMore())
                                overFooter();
                            if(!loadmore)
                                ptrFrame.refreshComplete();
                        }else if(!loadmore){
                            ptrFrame.refreshComplete();
                        }

                    }
                });
    }

    /**
     * Called before any adapter is set, because older Android versions accept `addFooterView` only
     * before `setAdapter`.
     */
    private void initFooter() {
        footer= LayoutInflater.from(getActivity()).inflate(R.layout.item_loadmore,null);
        loadpb= (ProgressBar) footer.findViewById(R.id.customProgressBar);
        loadtx= (TextView) footer.findViewById(R.id.tx_loading);
        // The footer starts with its spinner showing, since the first load is already on its way
        // when the list appears.
        loadpb.setVisibility(View.VISIBLE);

        listView.addFooterView(footer);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if(adapter!=null){
                    // Load-more is checked only when scrolling stops, so a fling past the footer
                    // triggers at most one request per stop.
                    if(scrollState==AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        // the footer row became visible: load the next page
                        if(lastItemIndex==adapter.getCount()){
                            if(adapter.isHasMore()){
                                // The page number to request comes from the adapter, which keeps
                                // the paging state.
                                Log.e(TAG,"per get page="+adapter.getPage());
                                if(type==0)
                                    getDataList(adapter.getPage(),true);
                                else if(type==1)
                                    getVideoList(adapter.getPage(),true);
                                else if(type==2)
                                    getDocTec(adapter.getPage(),true);
                                // The request runs asynchronously, so the footer shows its loading
                                // state until the response handler possibly switches it to
                                // finished.
                                loadFooter();
                            }else {
                                overFooter();
                            }
                        }

                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: with 15 records, the footer is at position 15. If the first visible row
                // is 5 and 11 rows are visible, 5 + 11 - 1 = 15, which matches `getCount()` and
                // enables load-more.
                lastItemIndex=firstVisibleItem+visibleItemCount-1;
            }
        });
    }
    /**
     * Shows the spinner with the loading text. It is called each time a further page is requested.
     */
    private void loadFooter() {
        loadpb.setVisibility(View.VISIBLE);
        loadtx.setText("正在加载中...");
    }
    /**
     * Hides the spinner and shows the end-of-list text. The footer stays in the list, and nothing
     * here switches it back unless `loadFooter` runs again.
     */
    private void overFooter() {
        loadpb.setVisibility(View.GONE);
        loadtx.setText("所有数据加载完毕");
    }
}
