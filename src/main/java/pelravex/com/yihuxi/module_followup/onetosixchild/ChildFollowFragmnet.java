/*
 * Shows one patient's child follow-up records, from newborn to age six, in four sections and lets
 * the user add, open, upload or stop these follow-ups. onCreateView reads the arguments, sets the
 * initial button state and starts an asynchronous POST for the history. A successful response goes
 * to setDate, which sorts records into lists by month mark, derives which add buttons appear,
 * binds one adapter per section and then calls setAgeToButton to enable or grey the buttons by
 * age. The add handlers and row clicks read the lists and mark lists that setDate creates, so they
 * depend on a history response having arrived. Confirming the stop dialog posts a close request,
 * and a successful upload reloads the whole history.
 */
package pelravex.com.yihuxi.module_followup.onetosixchild;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.event.RefreshEvent;
import pelravex.com.yihuxi.module_followup.bean.HistoryListBean;
import pelravex.com.yihuxi.module_followup.maternal.MyDialog;
import pelravex.com.yihuxi.module_followup.onetosixchild.adapter.NewChildAdapter;
import pelravex.com.yihuxi.response.BaseResponse;
import pelravex.com.yihuxi.widget.MyListView;

/**
 * Implements View.OnClickListener only for the two buttons of the stop dialog, which
 * followup_dialog wires to this fragment.
 */
public class ChildFollowFragmnet extends MyBaseFragment implements View.OnClickListener {

    @BindView(R.id.newchild_listView)
    MyListView lv_newchild;
    @BindView(R.id.withinone_listView)
    ListView lv_withinone;
    @BindView(R.id.onetotwo_listView)
    ListView lv_onetotwo;
    @BindView(R.id.threetosix_listView)
    ListView lv_threetosix;
    @BindView(R.id.ll_newchild_follow)
    LinearLayout llNewchildFollow;
    /**
     * Month mark "12" records (newborn section), filled by setDate.
     */
    List<HistoryListBean.InfoBean> listChild;
    NewChildAdapter newChildAdapter;
    /**
     * Month marks "4" to "7", sorted ascending by setDate before binding.
     */
    List<HistoryListBean.InfoBean> listOnetoTwo;
    NewChildAdapter OnetoTwoAdapter;
    /**
     * Month marks "8" to "11", sorted ascending by setDate before binding.
     */
    List<HistoryListBean.InfoBean> listThreetoSix;
    NewChildAdapter ThreetoSixAdapter;
    /**
     * Raw server list returned by HistoryListBean.getData(); setDate splits it into the four
     * section lists.
     */
    List<HistoryListBean.InfoBean> vistList;
    /**
     * Month marks "0" to "3", sorted ascending by setDate before binding.
     */
    List<HistoryListBean.InfoBean> listWitninOne;
    NewChildAdapter witninOneAdapter;
    /**
     * Distinct marks "0" to "3" in the order the server returned them, passed to the
     * within-one-year follow-up screen.
     */
    List<String> listWitninOneMonthMark;
    /**
     * Distinct marks "4" to "7" in server order, passed to the one-to-two-year follow-up screen.
     */
    List<String> listOnetoTwoMonthMark;
    /**
     * Distinct marks "8" to "11" in server order, passed to the three-to-six-year follow-up
     * screen.
     */
    List<String> listThreetoSixMonthMark;
    String username;
    String type;
    /**
     * When true, setButton hides all add buttons and the stop icon, and setDate keeps the section
     * add buttons gone.
     */
    boolean end = false;
    @BindView(R.id.newchild_add_followup)
    Button btn_newchild;
    @BindView(R.id.withinone_add_followup)
    Button btn_withinone;
    @BindView(R.id.onetotwo_add_followup)
    Button btn_onetotwo;
    @BindView(R.id.threetosix_add_followup)
    Button btn_threetosix;
    @BindView(R.id.newchild_tv)
    TextView newchildTv;
    @BindView(R.id.withinone_tv)
    TextView withinoneTv;
    @BindView(R.id.onetotwo_tv)
    TextView onetotwoTv;
    @BindView(R.id.threetosix_tv)
    TextView threetosixTv;
    @BindView(R.id.im_stop)
    ImageView iv_stop;
    private AlertDialog alertDialog;
    MyUserInfo myUserInfo;
    /**
     * Set by setAgeToButton; if the age calculation throws, it keeps its previous value, which
     * starts at 0.
     */
    private int age;

    // 对话框
    private MyDialog builder;
    private Button btn_true;
    private Button btn_false;
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private SpannableString msp;
    private int width;
    private int height;

    /**
     * Stores username, type and end in the arguments, which onCreateView reads.
     */
    public static ChildFollowFragmnet newInstance(String username, String type, boolean end) {
        ChildFollowFragmnet frag = new ChildFollowFragmnet();
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putString("type", type);
        bundle.putBoolean("end", end);
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Display name for the stop dialog; stays empty when the cache has no user info or no name.
     */
    String nickname = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout parameters are not applied.
        View v = inflater.inflate(R.layout.fragment_child_follow, null);
        ButterKnife.bind(this, v);
        // username, type and end come from the arguments set in newInstance.
        username = getArguments().getString("username");
        Log.e(TAG, "onCreateView: " + username);
        type = getArguments().getString("type");
        end = getArguments().getBoolean("end");
        // The cached user info is read again in setAgeToButton, so a cache change between the two
        // calls affects only the button state.
        myUserInfo = MyUserInfoCache.getInstance().getUserInfo(username);
        if (myUserInfo != null && myUserInfo.name != null) {
            nickname = myUserInfo.name;
        }

        // Before data arrives, only the newborn add button is visible; setButton then hides
        // everything when the follow-up has ended.
        initButton();
        if (end) {
            setButton(end);
        }
        // The request is asynchronous, so the section lists stay null until a successful response
        // runs setDate.
        getChildHistory();
        return v;
    }


    /**
     * 新生儿随访添加
     */
    @OnClick(R.id.newchild_add_followup)
    void btn_newchild_add_followup() {
        // Passes four empty strings, which is how a new form differs from opening an existing one;
        // row clicks pass the form number and "1".
        NewChildFollowActivity.Launch(getActivity(), username, "", "", "", "");
    }

    /**
     * 1岁以内儿童随访添加
     */
    @OnClick(R.id.withinone_add_followup)
    void btn_withinone_add_followup() {
        if (listWitninOne.size() > 0) {
            listWitninOne.get(listWitninOne.size() - 1).getMonthMark();
        }

        // Sends the distinct marks already recorded plus empty mark, form number and flag, so the
        // screen opens a new form instead of an existing record.
        WithinOneYearFollowActivity.Launch(getActivity(), username,
                listWitninOneMonthMark, "", "", "");
    }

    /**
     * 1-2岁儿童随访添加
     */
    @OnClick(R.id.onetotwo_add_followup)
    void btn_onetotwo_add_followup() {
        if (listOnetoTwo.size() > 0) {
            listOnetoTwo.get(listOnetoTwo.size() - 1).getMonthMark();
        }
        // Same as the within-one-year handler: recorded marks 4 to 7 plus empty strings for a new
        // form.
        OneToTwoYearsOldChildFollowActivity.Launch(getActivity(), username,
                listOnetoTwoMonthMark, "", "", "");
    }

    /**
     * 3-6岁儿童随访添加
     */
    @OnClick(R.id.threetosix_add_followup)
    void btn_threetosix_add_followup() {
        if (listThreetoSix.size() > 0) {
            listThreetoSix.get(listThreetoSix.size() - 1).getMonthMark();
        }
        // Same pattern for marks 8 to 11.
        ThreeToSixYearsOldChildFollowActivity.Launch(getActivity(), username,
                listThreetoSixMonthMark, "", "", "");
    }

    /**
     * 终止随访
     */
    @OnClick(R.id.im_stop)
    void im_stop() {
        // Uses the nickname field set in onCreateView, so the dialog shows an empty name when the
        // cache had none.
        followup_dialog(nickname);
    }


    /**
     * 获取儿童随访使用情况
     */
    public void getChildHistory() {
        // Both callbacks dismiss this progress dialog. A failed request only logs the error, so
        // the sections keep their earlier state.
        showProgressDialog("正在请求数据");
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/fwp/children/history/list")
                .addParams("patientId", username)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        Log.e("HistoryListBean", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e("HistoryListBean", response);
                        // A success value of "0" means the list is usable; any other value shows
                        // the server message as a tip and leaves the UI unchanged.
                        HistoryListBean historyListBean = new Gson().fromJson(response, HistoryListBean.class);
                        if (historyListBean.getSuccess().equals("0")) {
                            setDate(historyListBean);
                        } else {
                            showTip(historyListBean.getMessage());
                        }
                    }
                });
    }

    /**
     * 数据处理
     *
     * @param historyListBean
     */
    public void setDate(HistoryListBean historyListBean) {
        // Every list is created again on each call, so a reload after an upload replaces the old
        // data instead of appending to it.
        listChild = new ArrayList<>();
        listWitninOne = new ArrayList<>();
        listOnetoTwo = new ArrayList<>();
        listThreetoSix = new ArrayList<>();
        vistList = new ArrayList<>();
        listOnetoTwoMonthMark = new ArrayList<>();
        listWitninOneMonthMark = new ArrayList<>();
        listThreetoSixMonthMark = new ArrayList<>();
        vistList = historyListBean.getData();
        // 遍历所有月份标记，对接口返回参数进行分类处理
        if (vistList.size() > 0) {
            for (int i = 0; i < vistList.size(); i++) {
                //新生儿满月随访  --> 月份标记12
                if (vistList.get(i).getMonthMark().equals("12")) {
                    listChild.add(vistList.get(i));
                }
                //一岁以内儿童标准随访 --> 0-3个月月份标记
                if (vistList.get(i).getMonthMark().equals("0") || vistList.get(i).getMonthMark().equals("1") || vistList.get(i).getMonthMark().equals("2") || vistList.get(i).getMonthMark().equals("3")) {
                    listWitninOne.add(vistList.get(i));
                }
                //1-2岁小儿满月时标准随访 --> 4-7个月月份标记
                if (vistList.get(i).getMonthMark().equals("4") || vistList.get(i).getMonthMark().equals("5") || vistList.get(i).getMonthMark().equals("6") || vistList.get(i).getMonthMark().equals("7")) {
                    listOnetoTwo.add(vistList.get(i));
                }
                //3-6岁小儿满月时标准随访 --> 8-11个月月份标记
                if (vistList.get(i).getMonthMark().equals("8") || vistList.get(i).getMonthMark().equals("9") || vistList.get(i).getMonthMark().equals("10") || vistList.get(i).getMonthMark().equals("11")) {
                    listThreetoSix.add(vistList.get(i));
                }
            }
        }

        // When there is no newborn record and end is true, the button keeps the GONE state set by
        // setButton.
        if (listChild.size() > 0) {
            btn_newchild.setVisibility(View.GONE);
        } else if (listChild.size() == 0 && !end) {
            btn_newchild.setVisibility(View.VISIBLE);
        }

        //根据一岁以内的集合查找是否完成，如果全部完成则不显示添加按钮
        int j = 0;
        // Each mark counts once, so duplicate marks cannot reach 4 while a mark is absent. Each
        // first match is appended to the mark list passed to the follow-up screen in server order,
        // because the list is sorted only later.
        for (int i = 0; i < listWitninOne.size(); i++) {
            if (listWitninOne.get(i).getMonthMark().equals("0") && !listWitninOneMonthMark.contains("0")) {
                j++;
                listWitninOneMonthMark.add(listWitninOne.get(i).getMonthMark());
            }
            if (listWitninOne.get(i).getMonthMark().equals("1") && !listWitninOneMonthMark.contains("1")) {
                j++;
                listWitninOneMonthMark.add(listWitninOne.get(i).getMonthMark());
            }
            if (listWitninOne.get(i).getMonthMark().equals("2") && !listWitninOneMonthMark.contains("2")) {
                j++;
                listWitninOneMonthMark.add(listWitninOne.get(i).getMonthMark());
            }
            if (listWitninOne.get(i).getMonthMark().equals("3") && !listWitninOneMonthMark.contains("3")) {
                j++;
                listWitninOneMonthMark.add(listWitninOne.get(i).getMonthMark());
            }
        }

        // j reaches 4 only when all of the marks 0, 1, 2 and 3 are present. For example, records
        // 0, 1, 1, 3 give j = 3, so the button can still show. The else branch shows the button
        // only after a newborn record exists; otherwise it stays GONE from initButton.
        if (j == 4 || end) {
            btn_withinone.setVisibility(View.GONE);
        } else if (listChild.size() > 0) {
            btn_withinone.setVisibility(View.VISIBLE);
        }

        //根据1-2岁的集合查找是否完成，如果全部完成则不显示添加按钮
        int m = 0;
        // Counts the distinct marks 4 to 7 the same way. For example, marks 4, 5, 6, 7 give m = 4
        // and hide the add button.
        for (int i = 0; i < listOnetoTwo.size(); i++) {
            if (listOnetoTwo.get(i).getMonthMark().equals("4") && !listOnetoTwoMonthMark.contains("4")) {
                m++;
                listOnetoTwoMonthMark.add(listOnetoTwo.get(i).getMonthMark());
            }
            if (listOnetoTwo.get(i).getMonthMark().equals("5") && !listOnetoTwoMonthMark.contains("5")) {
                m++;
                listOnetoTwoMonthMark.add(listOnetoTwo.get(i).getMonthMark());
            }
            if (listOnetoTwo.get(i).getMonthMark().equals("6") && !listOnetoTwoMonthMark.contains("6")) {
                m++;
                listOnetoTwoMonthMark.add(listOnetoTwo.get(i).getMonthMark());
            }
            if (listOnetoTwo.get(i).getMonthMark().equals("7") && !listOnetoTwoMonthMark.contains("7")) {
                m++;
                listOnetoTwoMonthMark.add(listOnetoTwo.get(i).getMonthMark());
            }
        }
        // A newborn record is again required before this add button is shown.
        if (m == 4 || end) {
            btn_onetotwo.setVisibility(View.GONE);
        } else if (listChild.size() > 0) {
            btn_onetotwo.setVisibility(View.VISIBLE);
        }

        //根据3-6岁的集合查找是否完成，如果全部完成则不显示添加按钮
        int n = 0;
        // Counts the distinct marks 8 to 11 the same way as the two sections above.
        for (int i = 0; i < listThreetoSix.size(); i++) {
            if (listThreetoSix.get(i).getMonthMark().equals("8") && !listThreetoSixMonthMark.contains("8")) {
                n++;
                listThreetoSixMonthMark.add(listThreetoSix.get(i).getMonthMark());
            }
            if (listThreetoSix.get(i).getMonthMark().equals("9") && !listThreetoSixMonthMark.contains("9")) {
                n++;
                listThreetoSixMonthMark.add(listThreetoSix.get(i).getMonthMark());
            }
            if (listThreetoSix.get(i).getMonthMark().equals("10") && !listThreetoSixMonthMark.contains("10")) {
                n++;
                listThreetoSixMonthMark.add(listThreetoSix.get(i).getMonthMark());
            }
            if (listThreetoSix.get(i).getMonthMark().equals("11") && !listThreetoSixMonthMark.contains("11")) {
                n++;
                listThreetoSixMonthMark.add(listThreetoSix.get(i).getMonthMark());
            }
        }
        // Hidden when all four marks are present or the follow-up has ended; otherwise shown only
        // after a newborn record exists.
        if (n == 4 || end) {
            btn_threetosix.setVisibility(View.GONE);
        } else if (listChild.size() > 0) {
            btn_threetosix.setVisibility(View.VISIBLE);
        }


        //对于获取随访数据的判断
        if (listChild.size() > 0) {
            lv_newchild.setVisibility(View.VISIBLE);
            newchildTv.setVisibility(View.GONE);
            newChildAdapter = new NewChildAdapter(getActivity(), listChild);
            lv_newchild.setAdapter(newChildAdapter);
            lv_newchild.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Opens the existing record by its form number. Because listChild is the list
                    // the adapter holds, position maps to the same record.
                    NewChildFollowActivity.Launch(getActivity(), username, "", "", listChild.get(position).getFormNo(), "1");
                }
            });
            // The upload option exists only for this apptype. Returning true consumes the long
            // press, so no item click follows it.
            if (ApiService.apptype.equals("zhongmou")){
                lv_newchild.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                        HistoryListBean.InfoBean cache = newChildAdapter.getItem(i);
                        // Only records whose isUpload equals "0" open the upload sheet; for any
                        // other record the long press is consumed and does nothing.
                        if (TextUtils.equals(cache.getIsUpload(),"0")){
                            listviewDeleteAndUpload(cache);
                        }
                        return true;
                    }

                });
            }


        } else {
            lv_newchild.setVisibility(View.GONE);
            newchildTv.setVisibility(View.VISIBLE);
        }

        if (listWitninOne.size() > 0) {
            // Sorts ascending by numeric month mark. Parsing cannot fail here because this list
            // only holds the strings "0" to "3". Collections.sort is stable, so duplicate marks
            // keep their server order. The mark list was built before this sort, so it stays in
            // server order.
            Collections.sort(listWitninOne, new Comparator<HistoryListBean.InfoBean>() {
                @Override
                public int compare(HistoryListBean.InfoBean o1, HistoryListBean.InfoBean o2) {
                    int month1 = Integer.parseInt(o1.getMonthMark());
                    int month2 = Integer.parseInt(o2.getMonthMark());
                    return month1 > month2 ? 1 : (month1 == month2 ? 0 : -1);
                }
            });
            lv_withinone.setVisibility(View.VISIBLE);
            withinoneTv.setVisibility(View.GONE);
            // The adapter holds the sorted list, so a row position indexes listWitninOne directly.
            witninOneAdapter = new NewChildAdapter(getActivity(), listWitninOne);
            lv_withinone.setAdapter(witninOneAdapter);


            lv_withinone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Passes the recorded marks together with the clicked record's own mark and
                    // form number, plus "1" to open the existing form.
                    WithinOneYearFollowActivity.Launch(getActivity(), username, listWitninOneMonthMark,
                            listWitninOne.get(position).getMonthMark(), listWitninOne.get(position).getFormNo(), "1");
                }
            });
            if (ApiService.apptype.equals("zhongmou")){
                lv_withinone.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Reads the record through the adapter, which holds the same sorted list
                        // the rows show.
                        HistoryListBean.InfoBean cache = witninOneAdapter.getItem(i);
                        if (TextUtils.equals(cache.getIsUpload(),"0")){
                            listviewDeleteAndUpload(cache);
                        }
                        return true;
                    }

                });
            }
        } else {
            lv_withinone.setVisibility(View.GONE);
            withinoneTv.setVisibility(View.VISIBLE);
        }

        if (listOnetoTwo.size() > 0) {
            // Ascending numeric sort; parsing is safe because only "4" to "7" reach this list.
            Collections.sort(listOnetoTwo, new Comparator<HistoryListBean.InfoBean>() {
                @Override
                public int compare(HistoryListBean.InfoBean o1, HistoryListBean.InfoBean o2) {
                    int month1 = Integer.parseInt(o1.getMonthMark());
                    int month2 = Integer.parseInt(o2.getMonthMark());
                    return month1 > month2 ? 1 : (month1 == month2 ? 0 : -1);
                }
            });
            lv_onetotwo.setVisibility(View.VISIBLE);
            onetotwoTv.setVisibility(View.GONE);
            OnetoTwoAdapter = new NewChildAdapter(getActivity(), listOnetoTwo);
            lv_onetotwo.setAdapter(OnetoTwoAdapter);
            lv_onetotwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The clicked record comes from the sorted list, matching the row order the
                    // adapter shows.
                    Log.e(TAG, "onItemClick: " + listOnetoTwo.get(position).getFormNo());
                    OneToTwoYearsOldChildFollowActivity.Launch(getActivity(), username, listOnetoTwoMonthMark, listOnetoTwo.get(position).getMonthMark(), listOnetoTwo.get(position).getFormNo(), "1");
                }
            });
            if (ApiService.apptype.equals("zhongmou")){
                lv_onetotwo.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                        HistoryListBean.InfoBean cache = OnetoTwoAdapter.getItem(i);
                        if (TextUtils.equals(cache.getIsUpload(),"0")){
                            listviewDeleteAndUpload(cache);
                        }
                        return true;
                    }

                });
            }
        } else {
            lv_onetotwo.setVisibility(View.GONE);
            onetotwoTv.setVisibility(View.VISIBLE);
        }

        if (listThreetoSix.size() > 0) {
            lv_threetosix.setVisibility(View.VISIBLE);
            threetosixTv.setVisibility(View.GONE);
            // Sorted before the adapter is set, so the order that makes the list visible first has
            // no effect on what it shows.
            Collections.sort(listThreetoSix, new Comparator<HistoryListBean.InfoBean>() {
                @Override
                public int compare(HistoryListBean.InfoBean o1, HistoryListBean.InfoBean o2) {
                    int month1 = Integer.parseInt(o1.getMonthMark());
                    int month2 = Integer.parseInt(o2.getMonthMark());
                    return month1 > month2 ? 1 : (month1 == month2 ? 0 : -1);
                }
            });
            ThreetoSixAdapter = new NewChildAdapter(getActivity(), listThreetoSix);
            lv_threetosix.setAdapter(ThreetoSixAdapter);
            lv_threetosix.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ThreeToSixYearsOldChildFollowActivity.Launch(getActivity(), username, listThreetoSixMonthMark,
                            listThreetoSix.get(position).getMonthMark(), listThreetoSix.get(position).getFormNo(), "1");
                }
            });
            if (ApiService.apptype.equals("zhongmou")){
                lv_threetosix.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Only records not yet uploaded ("0") offer the upload sheet.
                        HistoryListBean.InfoBean cache = ThreetoSixAdapter.getItem(i);
                        if (TextUtils.equals(cache.getIsUpload(),"0")){
                            listviewDeleteAndUpload(cache);
                        }
                        return true;
                    }

                });
            }
        } else {
            lv_threetosix.setVisibility(View.GONE);
            threetosixTv.setVisibility(View.VISIBLE);
        }
        // Exceptions escaping setAgeToButton, such as a missing cache entry for username, are
        // logged here so the lists bound above stay on screen.
        try {
            setAgeToButton();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets only background and enabled state, by age: empty or missing birthday, or age 3 and up,
     * enables all four buttons. Age 1 or 2 greys and disables the three-to-six button. Below 1
     * also greys and disables the one-to-two button. For example, age 2 enables the newborn,
     * within-one and one-to-two buttons only. Visibility is left as setDate set it.
     */
    private void setAgeToButton() {
        myUserInfo = MyUserInfoCache.getInstance().getUserInfo(username);
        try {
            // If the birthday cannot be parsed, age keeps its previous value.
            age = DateCalculationUtils.age(myUserInfo.birthday);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "setAgeToButton1: " + myUserInfo.birthday);
        Log.e(TAG, "setAgeToButton2: " + age);
        // The birthday check comes before the age tiers, so a stale age is ignored when no
        // birthday is stored.
        if (myUserInfo.birthday == null || myUserInfo.birthday.equals("")) {
            // getActivity() returns null once the fragment is detached, and this runs from a
            // network callback, so isAdded guards each resource lookup.
            if (isAdded()) {
                btn_newchild.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                btn_withinone.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                btn_onetotwo.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                btn_threetosix.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                btn_newchild.setEnabled(true);
                btn_withinone.setEnabled(true);
                btn_onetotwo.setEnabled(true);
                btn_threetosix.setEnabled(true);
            }
        } else if (age >= 3) {
            if (isAdded()) {
                btn_newchild.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                btn_withinone.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                btn_onetotwo.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                btn_threetosix.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                btn_newchild.setEnabled(true);
                btn_withinone.setEnabled(true);
                btn_onetotwo.setEnabled(true);
                btn_threetosix.setEnabled(true);
            }
        } else if (age >= 1 && age < 3) {
            if (isAdded()) {
                btn_newchild.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                btn_withinone.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                btn_onetotwo.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                btn_threetosix.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_grey));
                btn_newchild.setEnabled(true);
                btn_withinone.setEnabled(true);
                btn_onetotwo.setEnabled(true);
                btn_threetosix.setEnabled(false);
            }
        } else if (age < 1) {
            if (isAdded()) {
                btn_newchild.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                btn_withinone.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                btn_onetotwo.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_grey));
                btn_threetosix.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_grey));
                btn_newchild.setEnabled(true);
                btn_withinone.setEnabled(true);
                btn_onetotwo.setEnabled(false);
                btn_threetosix.setEnabled(false);
            }
        }
    }

    /**
     * The section add buttons start hidden; setDate shows them only after a newborn record exists.
     */
    private void initButton() {
        btn_newchild.setVisibility(View.VISIBLE);
        btn_withinone.setVisibility(View.GONE);
        btn_onetotwo.setVisibility(View.GONE);
        btn_threetosix.setVisibility(View.GONE);
    }

    /**
     * Only called when end is true, so the inner check always holds on that path.
     */
    private void setButton(boolean end) {
        if (end) {
            btn_newchild.setVisibility(View.GONE);
            btn_withinone.setVisibility(View.GONE);
            btn_onetotwo.setVisibility(View.GONE);
            btn_threetosix.setVisibility(View.GONE);
            iv_stop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close request uses patient id and type "6", and RefreshEvent carries the same 6.
            // The dialog is cancelled right after the request is queued, without waiting for the
            // reply.
            case R.id.btn_true:
                MyOkHttpUtils.post()
                        .url(SystemConfig.BaseUrl + "/phms/acc/focus/closeFocusFollowByPatientIdAndType")
                        .addParams("patientId", username)
                        .addParams("type", "6")
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                e.printStackTrace();
                                disProgressDialog();
                                Log.e("child-", e.toString());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                disProgressDialog();
                                Log.e("child-", response);
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String success = jsonObject.getString("success");
                                    String message = jsonObject.getString("message");
                                    if ("0".equals(success)) {
                                        // Checks only listChild because setDate creates all these
                                        // lists together, so either all exist or none do.
                                        if (listChild != null) {
                                            listChild.clear();
                                            listWitninOne.clear();
                                            listOnetoTwo.clear();
                                            listThreetoSix.clear();
                                            vistList.clear();
                                            listWitninOneMonthMark.clear();
                                            listOnetoTwoMonthMark.clear();
                                            listThreetoSixMonthMark.clear();
                                        }
                                        // Posted to the default EventBus for other subscribers;
                                        // this fragment does not reload its own lists here.
                                        EventBus.getDefault().post(new RefreshEvent(6));
                                    } else {
                                        showTip(message);
                                    }


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                builder.cancel();
                break;
            case R.id.btn_false:
                builder.cancel();
                break;
        }
    }

    /**
     * Binds the dialog's views into fields and sets this fragment as the listener for both
     * buttons, so onClick can tell them apart by id.
     */
    private void followup_dialog(String nickname) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.activity_stop_followup_dialog, null);
        tv_1 = (TextView) view.findViewById(R.id.tv_1);
        tv_2 = (TextView) view.findViewById(R.id.tv_2);
        tv_3 = (TextView) view.findViewById(R.id.tv_3);
        btn_false = (Button) view.findViewById(R.id.btn_false);
        btn_true = (Button) view.findViewById(R.id.btn_true);

        btn_false.setOnClickListener(this);
        btn_true.setOnClickListener(this);

        msp = new SpannableString("是否要终止对 “" + nickname + "” 的0-6岁儿童随访？");
        // The span runs from index 6 to nickname length + 9, exclusive, covering the space, both
        // quotes and the name. For example, a two-character name gives 6 to 11, colouring index 6
        // (space), 7 (opening quote), 8 to 9 (the name) and 10 (closing quote). An empty name
        // gives 6 to 9.
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_ccfa3c55)),
                6, nickname.length() + 6 + 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_1.setText(msp);
        tv_1.setMovementMethod(LinkMovementMethod.getInstance());
        tv_2.setText("终止之后将会去掉" + nickname + "的重点关注人");
        tv_3.setText("群的0-6岁儿童标注");

        // Kept in builder so that either dialog button can cancel it in onClick.
        builder = new MyDialog(getActivity(), 0, 0, view, R.style.DialogTheme);
        builder.show();

    }

    /**
     * 长按进来的功能：上传数据
     */
    private void listviewDeleteAndUpload(HistoryListBean.InfoBean cache) {
        // The sheet has one extra button, so index 0 in onOtherButtonClick is always the upload
        // action.
        ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("上传数据")
                .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {

            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                switch (index) {
                    
                    case 0: {
                        String visitFormNo = cache.getFormNo();
                        String patientId = cache.getPatientId();
                        // The record's month mark is sent as visitType, so the server sees the
                        // same mark that put the record in its section.
                        String visitType = cache.getMonthMark();
                        // Upload dismisses this progress dialog in each of its paths.
                        showProgressDialog("请稍后...");
                        Upload(visitFormNo, patientId, visitType, cache);
                    }
                    
                    default:
                        break;
                }
            }
        }).show();
    }


    /**
     * Sends the current account as doctorId. On success ("0") it shows a toast and calls
     * getChildHistory, which runs setDate again so the record's new upload state appears. Any
     * other reply shows the server message. A parse failure inside the try shows a generic failure
     * toast. A network error only dismisses the progress dialog, with no message.
     */
    private void Upload(String visitFormNo, String patientId, String visitType, final HistoryListBean.InfoBean cache) {
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/fwp/public-health/upload/child-info")
                .addParams("doctorId", NimUIKit.getAccount())
                .addParams("patientId", patientId)
                .addParams("visitFormNo", visitFormNo)
                .addParams("visitType", visitType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            BaseResponse res = new Gson().fromJson(response, BaseResponse.class);
                            if (res != null && res.success!=null && "0".equals(res.success)) {
                                Toast.makeText(getActivity(), "上传成功！", Toast.LENGTH_SHORT).show();
                                getChildHistory();
                            } else {
                                Toast.makeText(getActivity(), "上传失败！" + res.message, Toast.LENGTH_SHORT).show();
                            }
                            disProgressDialog();
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "上传失败！", Toast.LENGTH_SHORT).show();
                            disProgressDialog();
                        }
                    }
                });
    }

}
