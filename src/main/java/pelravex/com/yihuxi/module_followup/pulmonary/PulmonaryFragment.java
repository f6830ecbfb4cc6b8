/*
 * Shows a patient's pulmonary follow-up history, splitting it into one first-visit record and a
 * list of later visits. onCreateView binds the views, reads the patient id from the arguments,
 * attaches an empty-list hint and posts a history request. The response goes to fillViewWithData,
 * which pulls out the first-visit record, fills the list and toggles the add buttons.
 * setNextFollowBtnStatus and setAddBtnStatus may then hide the add buttons. Clicks on the buttons,
 * the first-visit row or a list item open the register screens with the patient id and a visit
 * number.
 */
package pelravex.com.yihuxi.module_followup.pulmonary;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.module_followup.UserFollowUpList;
import pelravex.com.yihuxi.module_followup.bean.typelistBean;
import pelravex.com.yihuxi.module_followup.pulmonary.adapter.PulmonaryHisAdapter;
import pelravex.com.yihuxi.module_followup.pulmonary.bean.PulmonaryHistoryByPatientBean;

public class PulmonaryFragment extends MyBaseFragment {

    @BindView(R.id.first_add_followup)
    Button firstAddFollowup;
    @BindView(R.id.tv_first_follow_no_history)
    TextView tvFirstFollowNoHistory;
    @BindView(R.id.tv_first_follow_time)
    TextView tvFirstFollowTime;
    @BindView(R.id.ll_first_follow)
    LinearLayout llFirstFollow;
    @BindView(R.id.record_add_followup)
    Button recordAddFollowup;
    @BindView(R.id.lv_history_follow_record)
    ListView lvHistoryFollowRecord;
    /**
     * Built over the same list object as mFollowDataBeanList, so a list position indexes straight
     * into that field.
     */
    private PulmonaryHisAdapter mPulmonaryHisAdapter;

    /**
     * Sent as patientId in the history request and passed to every register screen; it stays ""
     * until onCreateView reads the arguments.
     */
    private String username = "";
    private String type = "";
    private boolean end = false;
    private Unbinder unbinder;
    //获取病人随访记录的数据
    private List<PulmonaryHistoryByPatientBean.DataBean> mFollowDataBeanList;
    //初次随访数据
    private PulmonaryHistoryByPatientBean.DataBean mFirstFollowDataBean;


    /**
     * Puts the values in the argument Bundle under the keys onCreateView reads back, so they
     * survive the fragment being recreated.
     */
    public static PulmonaryFragment newInstance(String username, String type, boolean end){
        PulmonaryFragment frag = new PulmonaryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("username",username);
        bundle.putString("type",type);
        bundle.putBoolean("end",end);
        frag.setArguments(bundle);
        return  frag;
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_pulmonary, container, false);
        // Binding has to come before addEmptyView and getDataByType, because both touch the bound
        // views.
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        // Read before getDataByType so the request carries the patient id.
        username = bundle.getString("username");
        type = bundle.getString("type");
        end = bundle.getBoolean("end");

        addEmptyView();

        getDataByType();

        return  view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a response arriving later is dropped by the getView()
        // check in onResponse.
        unbinder.unbind();
    }

    @OnClick({R.id.first_add_followup, R.id.ll_first_follow, R.id.record_add_followup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.first_add_followup:
                // An empty form number is passed, since no first-visit record exists yet.
                FirstRegisterActivity.launch(getActivity(), username, "", false, false, "");
                break;
            case R.id.ll_first_follow:
                // fillViewWithData sets this row VISIBLE only after assigning
                // mFirstFollowDataBean, so the bean is present whenever that code has shown the
                // row.
                FirstRegisterActivity.launch(getActivity(), username, mFirstFollowDataBean.getVisiFormtNo(), false, true, "");
                break;
            // The next visit number is the count of later visits plus 2, because the first visit
            // is already counted as 1. Example: 3 records including visit "1" leave 2 in the list,
            // so the next visit is 2 + 2 = 4. With only a first visit, the list is null and the
            // number is "2".
            case R.id.record_add_followup:
                //第二次随访添加病例是从历史随访里面新建的话是从第三次开始，如果是从初次随访里面新建，则是从第二次开始
                if (mFollowDataBeanList != null){
                    FeiRegisterActivity.Launch(getActivity(), username, "", false, "", String.valueOf(mFollowDataBeanList.size() + 2));
                } else {
                    FeiRegisterActivity.Launch(getActivity(), username, "", false, "", "2");
                }
                break;
        }
    }

    private void addEmptyView(){
        TextView tip = new TextView(getActivity());
        tip.setText("尚无历史随访");
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tip.setTextColor(getResources().getColor(R.color.shadow1));
        // MATCH_PARENT makes the hint fill the space, and Gravity.CENTER centres the text in it.
        tip.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        tip.setGravity(Gravity.CENTER);
        ((ViewGroup) lvHistoryFollowRecord.getParent()).addView(tip);
        lvHistoryFollowRecord.setEmptyView(tip);
    }

    //访问网络
    private void getDataByType() {
        // POSTs patientId to the history endpoint; a failure is only printed, and the screen keeps
        // its layout defaults.
        String servertype = SystemConfig.BaseUrl + "/phms/fwp/tbsmi/history/list";

        MyOkHttpUtils
                .post()
                .url(servertype)
                .addParams("patientId", username)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("PulmonaryFragment",response);
                        // The callback can arrive after the fragment is detached or its views are
                        // unbound, so it returns before touching any view.
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        try {
                            PulmonaryHistoryByPatientBean bean = new Gson().fromJson(response, PulmonaryHistoryByPatientBean.class);
                            //TODO 注意可能存在null的报错
                            if(bean.getData() == null) {
                                firstAddFollowup.setVisibility(View.VISIBLE);
                                recordAddFollowup.setVisibility(View.GONE);
                                tvFirstFollowNoHistory.setVisibility(View.VISIBLE);
                                llFirstFollow.setVisibility(View.GONE);
                            }else {
                                fillViewWithData(bean.getData());
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    //listview点击事件
    private void initListView(){

        // The row position is used directly as an index into mFollowDataBeanList. The record's own
        // visitName is passed as the visit number, so an existing record opens under its stored
        // number.
        lvHistoryFollowRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d("initListView0", mFollowDataBeanList.get(position).getVisiFormtNo());
                FeiRegisterActivity.Launch(getActivity(), username, mFollowDataBeanList.get(position).getVisiFormtNo(), true, "", mFollowDataBeanList.get(position).getVisitName());
            }
        });
        lvHistoryFollowRecord.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning true consumes the long press, so the click listener does not also fire
                // for it.
                return true;
            }
        });
    }

    /**
     * Expects the visit records in server order. It makes the add-button state match what exists:
     * no records, a single record treated as the first visit, or a first visit plus later visits.
     * It always ends with setAddBtnStatus unless the list is null.
     */
    private void fillViewWithData(List<PulmonaryHistoryByPatientBean.DataBean> dataBeans){
        if(dataBeans == null){
            Log.e("PulmonaryFragment", "dataBeans is null");
            return;
        }
        //判断是否有随访记录
        if (dataBeans.isEmpty()){
            firstAddFollowup.setVisibility(View.VISIBLE);
            recordAddFollowup.setVisibility(View.GONE);
            tvFirstFollowNoHistory.setVisibility(View.VISIBLE);
            llFirstFollow.setVisibility(View.GONE);
        }else {
            firstAddFollowup.setVisibility(View.GONE);
            recordAddFollowup.setVisibility(View.VISIBLE);
            tvFirstFollowNoHistory.setVisibility(View.GONE);

            //随访记录去掉初次随访后剩余的数量
            if (1 != dataBeans.size()){
                mFollowDataBeanList = dataBeans;
                for (int i = 0; i < dataBeans.size(); ++i){
                    //筛选出属于初次随访的数据
                    if (dataBeans.get(i).getVisitName().equals("1")){
                        mFirstFollowDataBean = dataBeans.get(i);
                        //去掉初次随访后的剩余随访列表
                        dataBeans.remove(i);
                        mFollowDataBeanList = dataBeans;
                        break;
                    }
                }

                //填充历史随访记录
                if (mFollowDataBeanList != null){
                    mPulmonaryHisAdapter = new PulmonaryHisAdapter(getActivity(), mFollowDataBeanList);
                    lvHistoryFollowRecord.setAdapter(mPulmonaryHisAdapter);

                    //列表点击事件处理
                    initListView();
                }

                //填充初次随访记录
                if(mFirstFollowDataBean != null){
                    llFirstFollow.setVisibility(View.VISIBLE);
                    tvFirstFollowTime.setText(mFirstFollowDataBean.getThisVisitDate());
                }else {
                    // If no first-visit record was found, the screen falls back to offering a
                    // first-visit add.
                    firstAddFollowup.setVisibility(View.VISIBLE);
                    recordAddFollowup.setVisibility(View.GONE);
                    tvFirstFollowNoHistory.setVisibility(View.VISIBLE);
                }

                //设置随访按钮状态
                setNextFollowBtnStatus();
            }else {
                //只有一条数据时作为初次随访处理
                mFirstFollowDataBean = dataBeans.get(0);
                // A null adapter makes the list show the empty-view hint.
                lvHistoryFollowRecord.setAdapter(null);

                // An empty visitName means the record is not shown as a first visit, and no later
                // visit can be added.
                if(mFirstFollowDataBean.getVisitName().isEmpty()){
                    recordAddFollowup.setVisibility(View.GONE);
                    tvFirstFollowNoHistory.setVisibility(View.VISIBLE);
                }else {
                    llFirstFollow.setVisibility(View.VISIBLE);
                    tvFirstFollowTime.setText(mFirstFollowDataBean.getThisVisitDate());
                }
            }

        }

        //设置添加按钮状态
        setAddBtnStatus();
    }

    /**
     * Only the record at index 0 of the remaining list is checked. If its stopVisit is "1", the
     * next-visit button is hidden; otherwise it is shown again.
     */
    private void setNextFollowBtnStatus(){
        if(mFollowDataBeanList != null && mFollowDataBeanList.size() > 0){
            //找出当前添加的是否停止， 如果是则要隐藏下一次
            PulmonaryHistoryByPatientBean.DataBean dataBean = mFollowDataBeanList.get(0);
            if (TextUtils.equals(dataBean.getStopVisit(), "1")){
                recordAddFollowup.setVisibility(View.GONE);
            }else {
                recordAddFollowup.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Uses the host's patient type list. The first entry of type "7" with status "3" hides both
     * add buttons, which overrides the state set by fillViewWithData; any other status leaves the
     * buttons alone.
     */
    private void setAddBtnStatus(){
        String endType = "";
        // The host activity must be a UserFollowUpList, or this cast throws.
        UserFollowUpList followUpList = (UserFollowUpList)getActivity();
        List<typelistBean.InfoBean> data = followUpList.getPatientType();
        if(data != null) {
            for (int i = 0; i < data.size(); i++) {

                if (data.get(i).getType().equals("7")) {
                    endType = data.get(i).getStatus();
                    switch (endType) {
                        case "3":{
                            firstAddFollowup.setVisibility(View.GONE);
                            recordAddFollowup.setVisibility(View.GONE);
                        }break;
                    }
                    break;
                }
            }
        }
    }

}
