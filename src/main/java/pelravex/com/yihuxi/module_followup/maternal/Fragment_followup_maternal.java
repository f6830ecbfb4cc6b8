/*
 * Shows one patient's maternal follow-up history in four sections: the first antenatal visit,
 * later antenatal visits, the postpartum visit and the 42-day postpartum check. It also decides
 * which "add" buttons appear. When the view is created it reads the patient id and the end flag
 * from the arguments, requests the history list, stores the four lists with an emptiness flag for
 * each, and then picks one of three button layouts. Tapping a record or an add button opens the
 * matching form activity. The stop icon opens a confirm dialog whose accept button asks the server
 * to close the patient's focus follow-up and posts a RefreshEvent.
 */
package pelravex.com.yihuxi.module_followup.maternal;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.event.RefreshEvent;
import pelravex.com.yihuxi.response.BaseResponse;
import pelravex.com.yihuxi.widget.MyListView;

public class Fragment_followup_maternal extends MyBaseFragment implements View.OnClickListener {
    private static String TAG="kdsmjlkcfsdmkl";

    @BindView(R.id.lin_only_his)
    LinearLayout linOnlyHis;
    @BindView(R.id.first_tv)
    TextView firstTv;
    @BindView(R.id.first_lin)
    LinearLayout firstLin;
    @BindView(R.id.first_tx)
    TextView firstTx;
    @BindView(R.id.first_add_followup)
    Button firstAddFollowup;
    @BindView(R.id.first_listView)
    MyListView firstListView;
    @BindView(R.id.im_stop)
    ImageView im_Stop;
    @BindView(R.id.recheck_tv)
    TextView recheckTv;
    @BindView(R.id.recheck_add_followup)
    Button recheckAddFollowup;
    @BindView(R.id.recheck_listView)
    MyListView recheckListView;
    @BindView(R.id.postpartum_tv)
    TextView postpartumTv;
    @BindView(R.id.postpartum_add_followup)
    Button postpartumAddFollowup;
    @BindView(R.id.postpartum_listView)
    MyListView postpartumListView;
    @BindView(R.id.postpartum_yosoji_tv)
    TextView postpartumYosojiTv;
    @BindView(R.id.postpartum_yosoji_add_followup)
    Button postpartumYosojiAddFollowup;
    @BindView(R.id.postpartum_yosoji_listView)
    MyListView postpartumYosojiListView;
    @BindView(R.id.view)
    View view;

    private AlertDialog alertDialog;
    Button btn_first;
    private int height;
    private int width;
    private Object intent;
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private Button btn_false;
    private Button btn_true;
    private MyDialog builder;
    /**
     * Patient id taken from the "username" argument; it is sent as patientId in every request and
     * passed to each launched form.
     */
    private String username="";
    private String followid="";
    /**
     * True when the follow-up has ended; it hides all add buttons and the stop icon, both at
     * creation and again after the history loads.
     */
    private boolean end;

    /**
     * The four section lists are replaced wholesale by assign() on each successful history load,
     * and the Gson result may set them to null.
     */
    List<Maternal_recordBean.InfoBean.gravidaBean> firstList=new ArrayList<>();
    List<Maternal_recordBean.InfoBean.gravidaBean> two_fiveList=new ArrayList<>();
    List<Maternal_recordBean.InfoBean.gravidaBean> postpartumList=new ArrayList<>();
    List<Maternal_recordBean.InfoBean.gravidaBean> YosojiList=new ArrayList<>();

    private Object type;
    private SpannableString msp;

    /**
     * The "type" argument is stored but getIntent reads only "username" and "end".
     */
    public static Fragment_followup_maternal newInstance(String username ,String type,boolean end) {
        Fragment_followup_maternal frag=new Fragment_followup_maternal();
        Bundle bundle = new Bundle();
        bundle.putString("username",username);
        Log.e(TAG, "newInstance: "+username);
        bundle.putString("type",type);
        bundle.putBoolean("end", end);
        frag.setArguments(bundle);
        return frag;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       // The order matters: getIntent must set username before getType sends it as patientId, and
       // listviewUpload registers listeners that read the list fields only when an item is
       // clicked.
       View view = inflater.inflate(R.layout.frag_followup_maternal,null);
        ButterKnife.bind(this,view);
        getIntent();
        judgeType();
        listviewUpload();
        return  view;
    }
    private void judgeType() {
       getType();
    }


    /**
     * Builds the confirmation dialog, which holds three text lines and a cancel/confirm pair
     * routed to onClick, and shows it through MyDialog.
     */
    private void followup_dialog(String nickname) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View inflate = inflater.inflate(R.layout.activity_stop_followup_dialog,null);
        tv_1 = (TextView) inflate.findViewById(R.id.tv_1);
        tv_2 = (TextView) inflate.findViewById(R.id.tv_2);
        tv_3 = (TextView) inflate.findViewById(R.id.tv_3);
        btn_false = (Button) inflate.findViewById(R.id.btn_false);
        btn_true = (Button) inflate.findViewById(R.id.btn_true);
        btn_false.setOnClickListener(this);
        btn_true.setOnClickListener(this);
        // The prefix before the name is eight characters long, so the red span runs from index 6
        // to 9 plus the name length. For a two-character name it covers indices 6 to 10: the
        // space, both quote marks and the name.
        msp= new SpannableString( "是否要终止对 “" + nickname + "” 的孕产妇随访？");
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_ccfa3c55)),6,6+3+nickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_1.setText(msp);
        tv_1.setMovementMethod(LinkMovementMethod.getInstance());
        tv_2.setText("终止之后将会去掉" + nickname + "的重点关注人");
        tv_3.setText("群的孕产妇标注");
        builder = new MyDialog(getActivity(), 0, 0, inflate, R.style.DialogTheme);
        builder.show();
    }


    @OnClick({R.id.im_stop,R.id.first_add_followup, R.id.recheck_add_followup, R.id.postpartum_add_followup, R.id.postpartum_yosoji_add_followup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 复诊跟进 初次
            case R.id.first_add_followup:
                // The add buttons pass false as the fourth argument, while taps on existing
                // records pass true along with the record's own form number.
                FirstAntenatalsuiFangActivity.Launch(getActivity(),username,followid,false,taskId);
                break;
            case R.id.im_stop:
                // The cache maps the patient id to a display name for the dialog text.
                String muserName = MyUserInfoCache.getInstance().getUserName(username);
                followup_dialog(muserName);
                break;
            // 复诊跟进 复诊
            case R.id.recheck_add_followup:
                // recheckNumber is the visit number of the next later antenatal visit, sent as a
                // string; before the history loads it is still 2.
                TwotofiveAntenatalsuiFangActivity.Launch(getActivity(),username,followid,recheckNumber+"",false,taskId);
                break;
            // 复诊跟进 产后随访
            case R.id.postpartum_add_followup:
                PostpartumvisitActivity.Launch(getActivity(),username,followid,false,taskId);
                break;
            // 复诊跟进 产后42天体检
            case R.id.postpartum_yosoji_add_followup:
                Postpartumforty_twoActivity.Launch(getActivity(),username,followid,false,taskId);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_false:
                builder.cancel();
                break;
            case R.id.btn_true:
                // The dialog is closed before the request starts; the result only shows up later
                // as a tip.
                builder.cancel();
                disposeof_label();
                break;
        }
    }
    String taskId="";
    private void one_follow_up() {
        // Only toggles the add buttons and does not call stopshow, so in this layout no section
        // list gets an adapter.
        if(firstAddFollowup!=null&&recheckAddFollowup!=null&&postpartumAddFollowup!=null&&postpartumYosojiAddFollowup!=null) {
            firstAddFollowup.setVisibility(View.VISIBLE);
            recheckAddFollowup.setVisibility(View.GONE);
            postpartumAddFollowup.setVisibility(View.GONE);
            postpartumYosojiAddFollowup.setVisibility(View.GONE);
        }
    }
    /**
     * Used when a first visit exists: the first-visit button hides and the other three sections
     * decide their own buttons.
     */
    private void normal_follow_up() {
        firstAddFollowup.setVisibility(View.GONE);
        // recheckNumber is the count of later visits plus 2. With 3 later visits it is 5 and the
        // button stays visible; with 4 it is 6 and the button hides.
        if (recheckNumber>5) {
            recheckAddFollowup.setVisibility(View.GONE);
        }else {
            recheckAddFollowup.setVisibility(View.VISIBLE);
        }
        // The postpartum and 42-day buttons hide only when their list holds exactly one record;
        // sizes 0 or 2 keep them visible.
        if (postpartumList.size()==1) {
            postpartumAddFollowup.setVisibility(View.GONE);
        }else {
            postpartumAddFollowup.setVisibility(View.VISIBLE);
        }
        if(YosojiList.size()==1) {
            postpartumYosojiAddFollowup.setVisibility(View.GONE);
        }else {
            postpartumYosojiAddFollowup.setVisibility(View.VISIBLE);
        }
        stopshow();
    }

    /**
     * Used when the end flag is set: every add button and the stop icon hide, while existing
     * records stay viewable.
     */
    private void stop_follow_up() {
        firstAddFollowup.setVisibility(View.GONE);
        recheckAddFollowup.setVisibility(View.GONE);
        postpartumAddFollowup.setVisibility(View.GONE);
        postpartumYosojiAddFollowup.setVisibility(View.GONE);
        im_Stop.setVisibility(View.GONE);
        stopshow();
    }

    /**
     * For each non-empty section it swaps the placeholder text for the list and binds a fresh
     * adapter over the current list, tagged with section code 1 to 4. Empty sections are left as
     * they are.
     */
    private void stopshow() {
        if (firstisnull==false){
            firstListView.setVisibility(View.VISIBLE);
            firstTv.setVisibility(View.GONE);
            firstListView.setAdapter(new Maternal_recordAdapter(getActivity(),firstList,1));
        }
        if (otherisnull==false){
            recheckListView.setVisibility(View.VISIBLE);
            recheckTv.setVisibility(View.GONE);
            recheckListView.setAdapter(new Maternal_recordAdapter(getActivity(),two_fiveList,2));
        }
        if (postisnull==false){
            postpartumListView.setVisibility(View.VISIBLE);
            postpartumTv.setVisibility(View.GONE);
            postpartumListView.setAdapter(new Maternal_recordAdapter(getActivity(),postpartumList,3));
        }
        if (post42isnull==false){
            postpartumYosojiListView.setVisibility(View.VISIBLE);
            postpartumYosojiTv.setVisibility(View.GONE);
            postpartumYosojiListView.setAdapter(new Maternal_recordAdapter(getActivity(),YosojiList,4));
        }
    }


    // 取消该群的妇幼标注。
    private void disposeof_label() {
        // Closes the patient's focus follow-up for type "5" on the server.
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/focus/closeFocusFollowByPatientIdAndType")
                .addParams("patientId", username)
                .addParams("type", "5")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // The progress dialog is dismissed on both paths, though this method does
                        // not show one itself.
                        disProgressDialog();
                        Log.e("save", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int code) {
                        disProgressDialog();
                        Log.e("save", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws JSONException when a key is missing; the catch
                            // below only prints it, so no tip is shown in that case.
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            if ("0".equals(success)) {
                                showTip(message);
                                // On success, RefreshEvent(6) is broadcast through EventBus so
                                // that subscribers elsewhere can reload.
                                EventBus.getDefault().post(new RefreshEvent(6));
                            }else {
                                showTip(message);
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Does the same hiding as stop_follow_up but without touching the lists, and checks every view
     * for null first.
     */
    private void goneall() {
        if(firstAddFollowup!=null&&recheckAddFollowup!=null&&postpartumAddFollowup!=null&&postpartumYosojiAddFollowup!=null&&im_Stop!=null) {
            firstAddFollowup.setVisibility(View.GONE);
            recheckAddFollowup.setVisibility(View.GONE);
            postpartumAddFollowup.setVisibility(View.GONE);
            postpartumYosojiAddFollowup.setVisibility(View.GONE);
            im_Stop.setVisibility(View.GONE);
        }
    }

    /**
     * username and end come from the fragment arguments. When end is set, the buttons are hidden at once, before the history request returns.
     */
    public  void getIntent(){
        username = getArguments().getString("username");
        end = getArguments().getBoolean("end");
        // When end is set, goneall() hides the buttons before the history arrives.
        if(end) {goneall();}
    }
    /**
     * Loads the history and, on success, stores it and applies the button layout. It runs at
     * creation and again after each successful upload.
     */
    public void getType(){
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl +"/phms/fwp/woman/postvisit/history/list").addParams("patientId",username).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("Exception",e.toString());
                e.printStackTrace();
            }
            @Override
            public void onResponse(String response, int id) {
                Log.e("dmsmilistsssssssss",response);
                // When success is not "0" nothing changes, so the buttons keep whatever visibility
                // they had before.
                Maternal_recordBean maternal_record = new Gson().fromJson(response, Maternal_recordBean.class);
                if (maternal_record.getSuccess().equals("0")){
                    // Sets the next later-visit number to the number of later visits plus 2, so
                    // with no later visits the next one is 2.
                    recheckNumber=maternal_record.getData().getOtherVisit().size()+2;
                    assign(maternal_record);
                    Log.e(TAG, "onResponse: "+end );
                    // The end flag takes priority over the data: an ended follow-up always gets
                    // the stop layout, even when records exist.
                    if (true==end){
                        stop_follow_up();
                    }else if (maternal_record.getData().getFirstVisit().size()>0){
                        normal_follow_up();
                    }else {
                        one_follow_up();
                    }
                }
            }
        });
    }

    /**
     * Copies the four server lists into the fields and sets each isnull flag to true when its list
     * is null or empty. stopshow reads these flags to decide which sections to bind.
     */
    private void assign(Maternal_recordBean maternal_record){
        firstList=maternal_record.getData().getFirstVisit();
        two_fiveList = maternal_record.getData().getOtherVisit();
        postpartumList = maternal_record.getData().getPostVisit();
        YosojiList = maternal_record.getData().getPost42Visit();

        if (firstList!=null&&firstList.size()>0){
            firstisnull=false;
        }else {
            firstisnull=true;
        }
        if (two_fiveList!=null&&two_fiveList.size()>0){
            otherisnull=false;
        }else {
            otherisnull=true;
        }
        if (postpartumList!=null&&postpartumList.size()>0){
            postisnull=false;
        }else {
            postisnull=true;
        }
        if (YosojiList!=null&&YosojiList.size()>0){
            post42isnull=false;
        }else {
            post42isnull=true;
        }
    }
    /**
     * Initial value 2, used until the first history response arrives.
     */
    private int recheckNumber=2;
    boolean firstisnull=true;
    boolean otherisnull=true;
    boolean postisnull=true;
    boolean post42isnull=true;

    /**
     * Registers tap handlers for all four lists. Each handler reads the list field at click time,
     * so after a reload the positions line up with the adapter built from the same list.
     */
    private void listviewUpload() {
        firstListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FirstAntenatalsuiFangActivity.Launch(getActivity(),firstList.get(position).getPatientId(),firstList.get(position).getFormNo(),true,taskId);
            }
        });
        // Long-press upload is registered only when ApiService.apptype equals "zhongmou".
        if(ApiService.apptype.equals("zhongmou")){
            firstListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    Maternal_recordBean.InfoBean.gravidaBean cache = firstList.get(position);
                    // Only records whose isUpload is "0" offer the upload sheet; for other records
                    // the long press is consumed and nothing happens.
                    if (TextUtils.equals(cache.getIsUpload(),"0")) {
                        // The second argument is the visit type code for the section: "01" first,
                        // "02" later antenatal, "03" postpartum, "04" 42-day.
                        listviewDeleteAndUpload(cache,"01");
                    }
                    return true;
                }
            });
        }



        recheckListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TwotofiveAntenatalsuiFangActivity.Launch(getActivity(),two_fiveList.get(position).getPatientId(),two_fiveList.get(position).getFormNo(),two_fiveList.get(position).getNumber(),true,taskId);

            }
        });
        if(ApiService.apptype.equals("zhongmou")){
            recheckListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    Maternal_recordBean.InfoBean.gravidaBean cache = two_fiveList.get(position);
                    if (TextUtils.equals(cache.getIsUpload(), "0")) {
                        listviewDeleteAndUpload(cache,"02");
                    }
                    return true;
                }
            });
        }

        postpartumListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PostpartumvisitActivity.Launch(getActivity(),postpartumList.get(position).getPatientId(),postpartumList.get(position).getFormNo(),true,taskId);

            }
        });
        if(ApiService.apptype.equals("zhongmou")){
            postpartumListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    Maternal_recordBean.InfoBean.gravidaBean cache = postpartumList.get(position);
                    if (TextUtils.equals(cache.getIsUpload(), "0")) {
                        listviewDeleteAndUpload(cache,"03");
                    }
                    return true;
                }
            });
        }

        postpartumYosojiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Postpartumforty_twoActivity.Launch(getActivity(),YosojiList.get(position).getPatientId(),YosojiList.get(position).getFormNo(),true,taskId);

            }
        });
        if(ApiService.apptype.equals("zhongmou")){
            postpartumYosojiListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    Maternal_recordBean.InfoBean.gravidaBean cache = YosojiList.get(position);
                    if (TextUtils.equals(cache.getIsUpload(), "0")) {
                        listviewDeleteAndUpload(cache,"04");
                    }
                    return true;
                }
            });
        }
    }
    /**
     * Shows an action sheet with one extra button. Choosing it shows a progress dialog and uploads
     * the record with the given visit type.
     */
    private void listviewDeleteAndUpload(Maternal_recordBean.InfoBean.gravidaBean cache,String type) {
        ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("上传数据")
                .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                // Index 0 is the only extra button, so any other index does nothing.
                switch (index) {
                    case 0: {
                        String formNo = cache.getFormNo();
                        String patientId = cache.getPatientId();
                        showProgressDialog("请稍后...");
                        Upload(formNo,patientId,type,cache);
                    }
                    break;
                }
            }
        }).show();
    }

    /**
     * Sends the record to the public-health upload endpoint under the current NIM account as
     * doctorId.
     */
    private void Upload(String visitFormNo,String patientId,String visitType,Maternal_recordBean.InfoBean.gravidaBean cache) {
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/fwp/public-health/upload/maternal-info")
                .addParams("doctorId", NimUIKit.getAccount())
                .addParams("patientId", patientId)
                .addParams("visitFormNo", visitFormNo)
                .addParams("visitType", visitType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("Upload2",e.toString());
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.e("Upload",response);
                            BaseResponse res = new Gson().fromJson(response, BaseResponse.class);
                            // Success requires a parsed result whose success field is exactly "0".
                            if (res != null && res.success != null && "0".equals(res.success)) {
                                Toast.makeText(getActivity(), "上传成功！", Toast.LENGTH_SHORT).show();
                                // Reloading the history rebuilds the lists, so the uploaded
                                // record's isUpload value is refreshed and its long-press sheet
                                // stops appearing once the server marks it as uploaded.
                                judgeType();
                            }else {
                                // If res is null this line throws inside the try, and the catch
                                // shows the plain failure toast instead.
                                Toast.makeText(getActivity(), "上传失败！"+res.message, Toast.LENGTH_SHORT).show();
                            }
                            disProgressDialog();
                        } catch (Exception e) {
                            // A Gson parse error also ends up here; each path dismisses the
                            // progress dialog.
                            Toast.makeText(getActivity(), "上传失败！", Toast.LENGTH_SHORT).show();
                            disProgressDialog();
                        }
                    }
                });
    }
}
