/*
 * Shows one patient's follow-up history for the chronic-disease kind chosen by the type code "1",
 * "2" or "3", loads it from the server, and shows the next follow-up date, colored red once it has
 * passed. onCreateView reads the username, type and end arguments, wires the views, then starts
 * the history request and, for type "3" only, a patient-info request; the two callbacks can finish
 * in either order. Tapping a row opens that record, the add buttons open a blank form, and a long
 * press offers delete and sometimes upload. Each successful delete or upload calls getDataByType
 * again, so the list and date panel are rebuilt from a fresh response.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.app.ProgressDialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.MyApplication;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.module_followup.UserFollowUpList;
import pelravex.com.yihuxi.module_followup.bean.DmsmiBean;
import pelravex.com.yihuxi.module_followup.bean.typelistBean;
import pelravex.com.yihuxi.module_followup.followup_chronic.bean.DmsmiUserInfoGetBean;
import pelravex.com.yihuxi.moudledoctor.DaochuSuifang;
import pelravex.com.yihuxi.response.BaseResponse;

public class Fragment_followup_chroniclist extends Fragment {
    /**
     * Follow-up kind code taken from the arguments. Each branch in this class compares it with
     * "1", "2" or "3", so any other value loads no history and launches no form.
     */
    String type;
    @BindView(R.id.btn_supply)
    Button btnSupply;
    @BindView(R.id.ll_mental_disease_info_supply)
    LinearLayout llMentalDiseaseInfoSupply;
    @BindView(R.id.iv_mental_disease_icon)
    ImageView ivMentalDiseaseIcon;
    @BindView(R.id.ll_mental_disease_info_content)
    LinearLayout llMentalDiseaseInfoContent;
    @BindView(R.id.tv_mental_disease_info_time)
    TextView tvMentalDiseaseInfoTime;
    @BindView(R.id.tv_mental_disease_info_content)
    TextView tvMentalDiseaseInfoContent;
    @BindView(R.id.tv_mental_disease_info_empty)
    TextView tvMentalDiseaseInfoEmpty;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.btn_out)
    Button btn_out;
    @BindView(R.id.lin_next)
    LinearLayout lin_next;
    @BindView(R.id.lin_empty)
    LinearLayout lin_empty;
    @BindView(R.id.tx_nextdate)
    TextView txdate;
    @BindView(R.id.lin_only_his)
    LinearLayout lin_only_his;
    @BindView(R.id.add_followup)
    Button btn_followup;
    @BindView(R.id.add_followupto)
    Button btn_followupto;
    UserHisAdapter dmiadapter;
    /**
     * Holds only a day, so a parsed date falls at midnight at the start of that day, which decides
     * when the next date turns red in fillDataDmi.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");


    ProgressDialog pd;
    /**
     * The date text colors captured before anything changes them. fillDataDmi runs again after
     * every refresh, and without this copy a date once painted red could never go back to its
     * normal color.
     */
    ColorStateList defaultDateColors;
    String username;
    /**
     * When true, onCreateView hides lin_only_his; otherwise it is shown.
     */
    boolean end = false;

    /**
     * Packs the three values into the arguments bundle, so they survive the fragment being
     * recreated; onCreateView reads them back under the same keys.
     */
    public static Fragment_followup_chroniclist newInstance(String username, String type, boolean end) {
        Fragment_followup_chroniclist frag = new Fragment_followup_chroniclist();
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putString("type", type);
        bundle.putBoolean("end", end);
        frag.setArguments(bundle);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, layout parameters declared on the layout's root element are not
        // applied.
        View view = inflater.inflate(R.layout.frag_followup_chroniclist, null);
        ButterKnife.bind(this, view);
        // Has to come after ButterKnife.bind, which is what fills txdate.
        defaultDateColors = txdate.getTextColors();
        pd = new ProgressDialog(getActivity());
        // The arguments are read here, before any helper that reads type or username runs.
        username = getArguments().getString("username");
        type = getArguments().getString("type");
        end = getArguments().getBoolean("end");
        if (end) {
            lin_only_his.setVisibility(View.GONE);
        } else {

            lin_only_his.setVisibility(View.VISIBLE);
        }
        // Shown in the empty state; opens the supplement screen with false as its last flag, while
        // the filled-in row below passes true.
        btnSupply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalInfoSupplementActivity.launch(getActivity(), username, "", false);
            }
        });
        llMentalDiseaseInfoContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalInfoSupplementActivity.launch(getActivity(), username, "", true);
            }
        });
        // Has to run before the first adapter is set, so that an empty or null list already shows
        // the tip.
        addEmptyView();
        judgeType();
        getDataByType();
        // Only type "3" shows the supplement panel and asks for patient info; getPersonalInfo
        // later fills the panel through setViewByType.
        if ("3".equals(type)) {
            llMentalDiseaseInfoSupply.setVisibility(View.VISIBLE);
            getPersonalInfo(username);
        } else {
            llMentalDiseaseInfoSupply.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Opens the export screen for this patient only.
     */
    @OnClick(R.id.head_share)
    void daochu() {
        DaochuSuifang.LauncherActivity(getActivity(), username);
    }

    /**
     * Builds a centered tip reading that there is no follow-up history yet, adds it to the
     * ListView's parent and registers it as the empty view. The ListView then shows it whenever
     * its adapter is null or has no items, which is how fillDataDmi shows the empty state by
     * clearing the adapter.
     */
    private void addEmptyView() {
        TextView tip = new TextView(getActivity());
        tip.setText("尚无历史随访");
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tip.setTextColor(getResources().getColor(R.color.shadow1));
        tip.setShadowLayer(1, 0.2f, 0.2f, getResources().getColor(R.color.shadow2));
        tip.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        tip.setGravity(Gravity.CENTER);
        ((ViewGroup) listView.getParent()).addView(tip);
        listView.setEmptyView(tip);
    }

    /**
     * When isHasData is true, the supplement button and empty text are hidden and the row with the
     * given time is shown. When it is false the reverse holds and time is ignored.
     */
    private void setViewByType(boolean isHasData, String time) {
        if (isHasData) {
            btnSupply.setVisibility(View.GONE);
            tvMentalDiseaseInfoEmpty.setVisibility(View.GONE);
            llMentalDiseaseInfoContent.setVisibility(View.VISIBLE);
            tvMentalDiseaseInfoTime.setText(time);
        } else {
            btnSupply.setVisibility(View.VISIBLE);
            tvMentalDiseaseInfoEmpty.setVisibility(View.VISIBLE);
            llMentalDiseaseInfoContent.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the btn_out button for every type.
     */
    private void judgeType() {
        btn_out.setVisibility(View.GONE);

    }

    /**
     * Type "3" uses the dmsmi history endpoint and types "1" and "2" share the hOrDVisit one. The
     * type parameter sent is "0" for type "1" and "1" otherwise; for example, type "2" posts
     * type=1. Other types leave url empty, so no request goes out.
     */
    private void getDataByType() {
        String url = "";
        if (type.equals("3"))
            url = "/phms/fwp/dmsmi/history/list";
        if (type.equals("2") || type.equals("1"))
            url = "/phms/fwp/hOrDVisit/history/list";
        if (!TextUtils.isEmpty(url)) {
            MyOkHttpUtils.post()
                    .url(SystemConfig.BaseUrl + url)
                    .addParams("patientId", username).addParams("type", type.equals("1") ? "0" : "1")
                    .build()
                    .execute(new StringCallback() {
                        // A failed request is only printed, so the list keeps whatever it last
                        // showed.
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(String response, int z) {
                            Log.e("mixhisList", response);
                            fillDataDmi(response);

                        }
                    });
        }
    }


    /**
     * Both add buttons do the same thing.
     */
    @OnClick(R.id.add_followupto)
    void addfollowupto() {
        goAddfollowup();
    }

    @OnClick(R.id.add_followup)
    void addfollowup() {
        goAddfollowup();
    }

    /**
     * Opens a blank form for the current type by passing an empty form number, together with
     * taskId.
     */
    private void goAddfollowup() {
        if (type.equals("1")) {
            HightBloodYaActivity.Launch(getActivity(), username, "", false, taskId);
        }
        if (type.equals("2")) {
            TowSugarActivity.Launch(getActivity(), username, "", false, taskId);
        }
        if (type.equals("3")) {
            SevereMentaldiseaseFollowActivity.Launch(getActivity(), username, "", false, taskId);
        }
    }

    /**
     * Starts empty, and nothing in this class assigns it again, so every launch passes an empty
     * task id.
     */
    String taskId = "";

    /**
     * The body is parsed with Gson, and a success value of "0" marks success. A null history
     * clears the adapter so the empty tip shows. Otherwise a new adapter replaces dmiadapter, and
     * the click listeners are set again each time; they read the field at click time, so they
     * always use the current adapter.
     */
    private void fillDataDmi(String response) {
        DmsmiBean dmsmiBean = new Gson().fromJson(response, DmsmiBean.class);
        if (dmsmiBean.getSuccess().equals("0")) {
            if (dmsmiBean.getData() != null) {
                if (dmsmiBean.getData().getHistory() == null) {
                    listView.setAdapter(null);
                } else {

                    dmiadapter = new UserHisAdapter(getActivity(), dmsmiBean.getData().getHistory(), type);
                    listView.setAdapter(dmiadapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // The position maps straight to the adapter because this ListView has
                            // no header views.
                            DmsmiBean.InfoBean.HistoryBean cache = dmiadapter.getItem(i);

                            // Mental-disease records are opened by smiFormNo, and the other two
                            // kinds by formNo.
                            if (type.equals("3")) {
                                SevereMentaldiseaseFollowActivity.Launch(getActivity(), username, cache.getSmiFormNo(), false, taskId);
                            }
                            if (type.equals("2")) {
                                TowSugarActivity.Launch(getActivity(), username, cache.getFormNo(), false, taskId);
                            }
                            if (type.equals("1")) {
                                HightBloodYaActivity.Launch(getActivity(), username, cache.getFormNo(), false, taskId);
                            }
                        }
                    });
                    listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                            DmsmiBean.InfoBean.HistoryBean cache = dmiadapter.getItem(i);
                            // When ApiService.apptype is "zhongmou", records whose isUpload is "1"
                            // get the delete-only sheet and all others also get an upload option.
                            // Every other apptype offers delete only.
                            if (ApiService.apptype.equals("zhongmou")) {
                                if (cache.getIsUpload().equals("1")) {
                                    listviewDelete(cache);
                                } else {
                                    listviewDeleteAndUpload(cache);
                                }
                            } else {

                                listviewDelete(cache);
                            }

                            // Returning true consumes the long press, so the item-click handler
                            // does not also open the record.
                            return true;
                        }
                    });
                }


                // An empty or null next date shows lin_empty instead of the date row.
                if (!TextUtils.isEmpty(dmsmiBean.getData().getNextFollowupDate())) {
                    lin_next.setVisibility(View.VISIBLE);
                    lin_empty.setVisibility(View.GONE);
                    String next = dmsmiBean.getData().getNextFollowupDate();
                    try {
                        Calendar calendar = Calendar.getInstance();
                        // Worked case: a next date equal to today parses to 00:00 today, which is
                        // before the current time, so today's date already shows red; tomorrow's
                        // date parses to a later moment and keeps the default colors.
                        Log.e("------------", simpleDateFormat.format(calendar.getTime()) + " next=" + next + "is before?" + (simpleDateFormat.parse(next).before(calendar.getTime())));
                        if (simpleDateFormat.parse(next).before(calendar.getTime())) {
                            txdate.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.tx_red));
                        } else {
                            txdate.setTextColor(defaultDateColors);
                        }
                    } catch (ParseException e1) {
                        e1.printStackTrace();
                    }
                    txdate.setText(dmsmiBean.getData().getNextFollowupDate());
                } else {
                    lin_empty.setVisibility(View.VISIBLE);
                    lin_next.setVisibility(View.GONE);
                }
            } else {
                // With no data object only the date panel is reset; the list and its adapter stay
                // as they were.
                lin_empty.setVisibility(View.VISIBLE);
                lin_next.setVisibility(View.GONE);
            }

        } else {
            // On failure only the server message is shown, and only if it is non-empty; the list
            // and date panel are left unchanged.
            if (!TextUtils.isEmpty(dmsmiBean.getMessage()))
                Toast.makeText(getActivity(), dmsmiBean.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Sheet with two actions: index 0 uploads the record and index 1 deletes it. The progress
     * dialog is shown before the upload starts, and each callback in Upload and UploadDmsmi
     * dismisses it.
     */
    private void listviewDeleteAndUpload(DmsmiBean.InfoBean.HistoryBean cache) {
        ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("上传数据", "删除本条随访记录")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        switch (index) {
                            case 0:
                                String formNo = cache.getFormNo();
                                pd.show();

                                // Blood-pressure records (type "1") and blood-sugar records (type
                                // "2") go through Upload with formNo and their own endpoint, while
                                // type "3" goes through UploadDmsmi with smiFormNo.
                                if (type.equals("1"))
                                    Upload(formNo, username, "0", cache, "/phms/fwp/public-health/upload/bp-info");
                                else if (type.equals("2"))
                                    Upload(formNo, username, "1", cache, "/phms/fwp/public-health/upload/bs-info");
                                else if (type.equals("3")) {
                                    Log.e("", "onOtherButtonClick: " + formNo);
                                    UploadDmsmi(cache.getSmiFormNo(), username, "2", cache, "/phms/fwp/public-health/upload/dmsmi-info");
                                }
                                break;
                            case 1:
                                if (type.equals("3")) {
                                    String dmid = cache.getSmiFormNo();
                                    delete(dmid);
                                }
                                if (type.equals("2") || type.equals("1")) {
                                    String formNo2 = cache.getFormNo();
                                    deleteHiOrTang(formNo2);
                                }
                                break;
                        }

                    }
                })
                .show();
    }

    /**
     * Same sheet with only the delete action, so here the delete action sits at index 0.
     */
    private void listviewDelete(DmsmiBean.InfoBean.HistoryBean cache) {
        ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("删除本条随访记录")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        switch (index) {
                            case 0:
                                if (type.equals("3")) {
                                    String dmid = cache.getSmiFormNo();
                                    delete(dmid);
                                }
                                if (type.equals("2") || type.equals("1")) {
                                    String formNo2 = cache.getFormNo();
                                    deleteHiOrTang(formNo2);
                                }
                                break;
                        }

                    }
                })
                .show();
    }

    /**
     * Deletes a type "1" or "2" record by formNo, with the signed-in account as doctorId. On
     * success "0" it shows a toast and reloads the list. If the body lacks either the success or
     * the message key, getString throws before the check, so nothing is shown and the list is not
     * reloaded.
     */
    private void deleteHiOrTang(String id) {
        Log.e("deleteHiOrTang", "formNo:" + id);
        MyOkHttpUtils.post()
                .addParams("formNo", id).addParams("doctorId", NimUIKit.getAccount())
                .url(SystemConfig.BaseUrl + "/phms/fwp/hOrDVisit/delete")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "删除失败！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int z) {
                Log.e("mixdelete onResponse", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String message = jsonObject.getString("message");
                    // Any other success value shows the server's message as it was sent.
                    if ("0".equals(success)) {
                        Toast.makeText(getActivity(), "删除成功！", Toast.LENGTH_LONG).show();
                        getDataByType();
                    } else {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Deletes a mental-disease record by its smiFormNo through the dmsmi endpoint. It follows the
     * same response rules as deleteHiOrTang.
     */
    private void delete(String id) {
        MyOkHttpUtils.post()
                .addParams("formNo", id).addParams("doctorId", NimUIKit.getAccount())
                .url(SystemConfig.BaseUrl + "/phms/fwp/dmsmi/delete")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "删除失败！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int z) {
                Log.e("deletedmsmi onResponse", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String message = jsonObject.getString("message");
                    if ("0".equals(success)) {
                        Toast.makeText(getActivity(), "删除成功！", Toast.LENGTH_LONG).show();
                        getDataByType();
                    } else {
                        Toast.makeText(getActivity(), "" + message, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Sends the doctor account, the patient's username and the record's form number as dataID.
     * Success "0" dismisses the dialog, shows a toast and reloads the list, so the row's upload
     * state is refreshed. Any exception while parsing or showing the result falls to the catch,
     * which still dismisses the dialog.
     */
    private void Upload(String dataID, String username, String type, DmsmiBean.InfoBean.HistoryBean cache, String url) {
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + url)
                .addParams("docEmchatID", NimUIKit.getAccount()).addParams("userEmchartID", username)
                .addParams("dataID", dataID)
                .build()
                .execute(new StringCallback() {
                    // A network error only dismisses the dialog, with no message to the user.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.e("Upload2", e.toString());
                        pd.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int i) {

                        try {
                            Log.e("Upload", response);
                            BaseResponse res = new Gson().fromJson(response, BaseResponse.class);
                            if (res != null && res.success != null && "0".equals(res.success)) {
                                pd.dismiss();
                                Toast.makeText(getActivity(), "上传成功！", Toast.LENGTH_SHORT).show();
                                getDataByType();
                            } else {
                                pd.dismiss();
                                Toast.makeText(getActivity(), "上传失败！" + res.message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            pd.dismiss();
                            Toast.makeText(getActivity(), "上传失败！", Toast.LENGTH_SHORT).show();
                        }
                    }


                });
    }

    /**
     * Same flow as Upload, but the form number goes in a parameter named "fromNo" rather than
     * dataID.
     */
    private void UploadDmsmi(String dataID, String username, String type, DmsmiBean.InfoBean.HistoryBean cache, String url) {
        Log.e("", "onOtherButtonClick: " + type + SystemConfig.BaseUrl + url + NimUIKit.getAccount() + "====" + username + "fromNo=" + dataID);
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + url)
                .addParams("docEmchatID", NimUIKit.getAccount()).addParams("userEmchartID", username)
                .addParams("fromNo", dataID)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.e("Upload2", e.toString());
                        pd.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int i) {

                        try {
                            Log.e("Upload", response);
                            BaseResponse res = new Gson().fromJson(response, BaseResponse.class);
                            if (res != null && res.success != null && "0".equals(res.success)) {
                                pd.dismiss();
                                Toast.makeText(getActivity(), "上传成功！", Toast.LENGTH_SHORT).show();
                                getDataByType();
                            } else {
                                pd.dismiss();
                                Toast.makeText(getActivity(), "上传失败！" + res.message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            pd.dismiss();
                            Toast.makeText(getActivity(), "上传失败！", Toast.LENGTH_SHORT).show();
                        }
                    }


                });
    }

    /**
     * Fetches the patient record for the type "3" panel. An empty lastUpdateDtime, or no data at
     * all, shows the empty state; a non-"0" result is only logged and leaves the panel as the
     * layout set it. setAddBtnStatus then runs after any parsed response, but not after a network
     * error.
     */
    private void getPersonalInfo(String username) {
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/fwp/dmsmi/user/patient/info")
                .addParams("patientId", username)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("TAG", response);
                        DmsmiUserInfoGetBean bean = new Gson().fromJson(response, DmsmiUserInfoGetBean.class);
                        if (bean.getSuccess().equals("0")) {
                            if (bean.getData() != null) {
                                String lastUpdateDtime = bean.getData().getLastUpdateDtime();
                                if (TextUtils.isEmpty(lastUpdateDtime)) {
                                    setViewByType(false, "");
                                } else {
                                    setViewByType(true, lastUpdateDtime);
                                }
                            } else {
                                setViewByType(false, "");
                            }
                        } else {
                            Log.e("TAG", bean.getMessage());
                        }
                        setAddBtnStatus();

                    }
                });
    }

    /**
     * Runs after setViewByType, so it can hide a supply button that was just shown. It casts the
     * host activity to UserFollowUpList, so it assumes the fragment lives in that activity, and
     * returns early once the fragment is detached and getActivity is null.
     */
    private void setAddBtnStatus() {
        UserFollowUpList followUpList = (UserFollowUpList) getActivity();
        if (followUpList == null) {
            return;
        }
        List<typelistBean.InfoBean> data = followUpList.getPatientType();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getType().equals("3")) {
                    // only the first entry of type "3" decides
                    switch (data.get(i).getStatus()) {
                        case "3":
                            btnSupply.setVisibility(View.GONE);
                            return;
                        default:
                            return;
                    }
                }
            }
        }

    }
}
