/*
 * Shows statistics for one measurement type over a date range. It first loads the list of types
 * from the server, takes the first as the default, then requests counts for the current account's
 * org, the type and the dates, and writes them into two list headers. The type is picked on a
 * wheel panel and applied only on confirm; either date is changed through a picker that checks the
 * range and requests new stats at once. Each stats response replaces statisticsErrorBean and
 * collapses the patient rows, which toggly() attaches or detaches as the list adapter. A pinned
 * copy of the abnormal-patients bar (lincopy) appears once the first header scrolls off.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.liulishuo.magicprogresswidget.MagicProgressCircle;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.moduleouthos.WheelView;
import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;
import pelravex.com.yihuxi.moudledoctor.bean.StatisticsErrorBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;

public class CheckCount extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.wheel_view_wv)
    WheelView wheelView;
    @BindView(R.id.ti_xing_date)
    LinearLayout linchose;
    @BindView(R.id.lin_copy)
    LinearLayout lincopy;

    private ImageView tx_checkbad_user_arrow, tx_checkbad_user_arrow_copy;
    private TextView tx_checkbad_user_hub, tx_checkbad_user_hub_copy, tx_checkbad_user_num, tx_checkbad_user_num_copy;
    private TextView checktype, datestart, dateend, tx_checkcount_pre, tx_checkcount_all_hub, tx_checkcount_all_num, tx_checkcount_all_badhub, tx_checkcount_all_badnum, tx_checkcount_badcount_pre, tx_checkcount_user_num;
    private MagicProgressCircle mpc;
    View head, head_tink;
    private ReasonBean beanfollow = new ReasonBean();//存放从服务器获取到的检测类型

    List<String> detList;
    Map<String, Integer> detMap;

    /**
     * temptype and tempLabel hold the wheel's pending pick; type is the value sent with stats
     * requests, set from temptype in chose() or directly when the type list loads.
     */
    int temptype = 1;
    int type = 1;
    String tempLabel = "";
    /**
     * One pattern both formats strdatestart/strdateend for the request and parses them back when a
     * picked date is checked, so both uses must keep the same format.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkcount);
        ButterKnife.bind(this);

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Starts the type-list request; its success handler sets the default type, fills the wheel
        // and makes the first stats request.
        getImpDoc();

        //获得表头
        head = LayoutInflater.from(this).inflate(R.layout.head_checkout, null);
        head_tink = LayoutInflater.from(this).inflate(R.layout.head_checkout_xuanfu, null);
        initHeaderView();

        //获得指定日期-1天
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        strdateend = formatter.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        strdatestart = formatter.format(calendar.getTime());

        datestart.setText(strdatestart);
        dateend.setText(strdateend);


        head_tink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggly();
            }
        });

        lincopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggly();
            }
        });

        // Header order matters: head takes list position 0 and head_tink position 1, which the
        // item-click offset of 2 and toggly's setSelection(1) both rely on.
        listView.addHeaderView(head);
        listView.addHeaderView(head_tink);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions 0 and 1 are the two headers, so patient rows begin at 2; position 2
                // maps to patients index 0.
                if (i >= 2) {
                    String userid = statisticsErrorBean.getData().getPatients().get(i - 2).getId();
                    UserOtherProfileActivity.Launch(CheckCount.this, userid, false);
                }
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Once head at position 0 is scrolled past, lincopy is shown as a pinned copy of
                // the head_tink bar; it hides again when the top is back in view.
                if (firstVisibleItem >= 1) {
                    lincopy.setVisibility(View.VISIBLE);
                } else {
                    lincopy.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fills the type wheel and routes each pick into temptype/tempLabel; nothing is requested
     * until chose() applies it.
     */
    void initWheelView(List<String> list) {
        //循环滚动条目
        wheelView.setOffset(2);
        wheelView.setCustompadding(5);
        wheelView.setSeletion(0);//初始位置选择第一个
        wheelView.setItems(list);
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int index, String s) {
                Log.e(TAG, "index=" + index);
                // The listener's index is shifted by 2, the same amount as the offset set above,
                // so subtracting 2 maps it back into detList; index 2 gives detList.get(0).
                temptype = detMap.get(detList.get(index - 2));
                tempLabel = detList.get(index - 2);
                Log.e(TAG, "onSelected: " + temptype + detList.get(index - 2));
            }
        });
    }

    /**
     * Hides the panel without applying the pick; temptype and tempLabel keep the last wheel
     * choice, so a later confirm still uses it.
     */
    @OnClick(R.id.ti_xing_date_cancle)
    void cancel() {
        linchose.setVisibility(View.GONE);
    }

    /**
     * Applies the pending wheel choice as the active type, updates the header label and requests
     * stats again for the current dates.
     */
    @OnClick(R.id.ti_xing_date_sure)
    void chose() {
        linchose.setVisibility(View.GONE);
        type = temptype;
        checktype.setText(tempLabel);

        getData(type);

    }

    /**
     * A tap on view_help1 also just closes the panel, like cancel.
     */
    @OnClick(R.id.view_help1)
    void dis() {
        linchose.setVisibility(View.GONE);
    }

    /**
     * Looks up header widgets once; head_tink and lincopy get parallel references so fillData and
     * toggly can keep both bars showing the same text and arrow. It needs both headers inflated
     * and lincopy bound first.
     */
    private void initHeaderView() {
        tx_checkbad_user_hub = (TextView) head_tink.findViewById(R.id.tx_check_bad_user_hub);
        tx_checkbad_user_num = (TextView) head_tink.findViewById(R.id.tx_checkbad_user_num);
        tx_checkbad_user_arrow = (ImageView) head_tink.findViewById(R.id.img_user_bad_arrow);

        tx_checkbad_user_hub_copy = (TextView) lincopy.findViewById(R.id.tx_check_bad_user_hub_cpoy);
        tx_checkbad_user_num_copy = (TextView) lincopy.findViewById(R.id.tx_checkbad_user_num_copy);
        tx_checkbad_user_arrow_copy = (ImageView) lincopy.findViewById(R.id.img_user_bad_arrow_copy);

        checktype = (TextView) head.findViewById(R.id.tx_check_type);
        datestart = (TextView) head.findViewById(R.id.tx_start_date);
        dateend = (TextView) head.findViewById(R.id.tx_end_date);

        checktype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linchose.setVisibility(View.VISIBLE);
            }
        });

        datestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start-date picker is built once and reused; its callback reads strdateend
                // each time, so a later end-date change is still taken into account.
                if (pvTime1 == null) {
                    //时间选择器
                    pvTime1 = new TimePickerView.Builder(CheckCount.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            Calendar now = Calendar.getInstance();
                            Calendar choseend = Calendar.getInstance();
                            Calendar chosestart = Calendar.getInstance();
                            chosestart.setTime(date);

                            try {
                                // If strdateend can't be parsed, choseend keeps the current time
                                // and the checks below run against that.
                                Date start = formatter.parse(strdateend);
                                choseend.setTime(start);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // A start is accepted only if it is before now and not after the
                            // current end; on success the new start is stored and stats are
                            // requested, otherwise the range is left as it was.
                            if (chosestart.before(now)) {//选择日期早于当前日期
                                if (choseend.before(chosestart)) {//选择日期晚于结束日期
                                    showTip("选择日期范围无效！请重新选择日期！");
                                } else {//选择日期在两个端点之间
                                    strdatestart = formatter.format(date);
                                    datestart.setText(strdatestart);
                                    // Uses the confirmed type, which checktype's label mirrors.
                                    getData(type);
                                }

                            } else {
                                showTip("选择日期范围无效！请重新选择日期！");
                            }
                        }
                    }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
                }
                pvTime1.show();
            }
        });

        dateend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the start picker, a new end-date picker is built on every tap.
                TimePickerView pvTime = new TimePickerView.Builder(CheckCount.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        Calendar now = Calendar.getInstance();
                        Calendar choseend = Calendar.getInstance();
                        Calendar chosestart = Calendar.getInstance();
                        choseend.setTime(date);
                        try {
                            Date start = formatter.parse(strdatestart);
                            chosestart.setTime(start);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Mirror of the start-date rule: the end must be before now and not before
                        // the current start.
                        if (choseend.before(now)) {//选择日期早于当前日期
                            if (choseend.before(chosestart)) {//选择日期早于开始日期
                                showTip("选择日期范围无效！请重新选择日期！");
                            } else {//选择日期在两个端点之间
                                strdateend = formatter.format(date);
                                dateend.setText(strdateend);
                                getData(type);
                            }

                        } else {
                            showTip("选择日期范围无效！请重新选择日期！");
                        }
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
                pvTime.show();
            }
        });

        tx_checkcount_pre = (TextView) head.findViewById(R.id.tx_checkcount_pre);
        mpc = (MagicProgressCircle) head.findViewById(R.id.mpc_checkcount);

        tx_checkcount_all_hub = (TextView) head.findViewById(R.id.tx_checkcount_all_hub);
        tx_checkcount_all_num = (TextView) head.findViewById(R.id.tx_checkcount_all_num);
        tx_checkcount_all_badhub = (TextView) head.findViewById(R.id.tx_checkcount_all_badhub);
        tx_checkcount_all_badnum = (TextView) head.findViewById(R.id.tx_checkcount_all_badnum);
        tx_checkcount_badcount_pre = (TextView) head.findViewById(R.id.tx_checkcount_badcount_pre);
        tx_checkcount_user_num = (TextView) head.findViewById(R.id.tx_checkcount_user_num);
    }

    /**
     * Fetches the det_type dictionary into detList (labels in server order) and detMap (label to
     * numeric value), skipping entries whose value is "22" or "20".
     */
    private void getImpDoc() {
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/sys/dict/info")
                .addParams("type", "det_type")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        beanfollow = new Gson().fromJson(response, ReasonBean.class);
                        // A success field of "0" marks success; otherwise the server message is
                        // shown and the type list is not built.
                        if (beanfollow.getSuccess().equals("0")) {
                            detList = new ArrayList<>();
                            detMap = new HashMap<>();
                            for (int i = 0; i < beanfollow.getData().size(); i++) {
                                //过滤掉 22 和 20
                                if (!TextUtils.equals(beanfollow.getData().get(i).getValue(), "22") && !TextUtils.equals(beanfollow.getData().get(i).getValue(), "20")) {
                                    detList.add(beanfollow.getData().get(i).getLabel());
                                    // Integer.valueOf needs each kept value to be numeric text, or
                                    // it throws NumberFormatException inside this callback.
                                    detMap.put(beanfollow.getData().get(i).getLabel(), Integer.valueOf(beanfollow.getData().get(i).getValue()));
                                }
                            }
                            Log.e(TAG, "onResponse: " + detList.get(0));
                            // The first kept type becomes both the shown and the pending choice,
                            // in line with the wheel's initial selection of 0, and its stats are
                            // loaded at once.
                            tempLabel = detList.get(0);
                            checktype.setText(tempLabel);
                            type = detMap.get(detList.get(0));
                            temptype = type;
                            initWheelView(detList);
                            getData(type);
                        } else {
                            showTip(beanfollow.getMessage());
                        }
                    }
                });
    }

    /**
     * Writes statisticsErrorBean into the headers. It builds a new adapter for the patient rows
     * but detaches the list and resets explan and both arrows to the collapsed icon, so each new
     * response starts collapsed until toggly() is used.
     */
    private void fillData() {
        adapterCheckCount = new AdapterCheckCount(this, statisticsErrorBean.getData().getPatients());
        listView.setAdapter(null);
        explan = false;
        tx_checkbad_user_arrow.setImageResource(R.mipmap.icon_tongjixl3);
        tx_checkbad_user_arrow_copy.setImageResource(R.mipmap.icon_tongjixl3);

        tx_checkcount_all_hub.setText("总测量" + tempLabel + "条数");
        tx_checkcount_all_num.setText(statisticsErrorBean.getData().getTotalNum());

        tx_checkcount_all_badhub.setText("异常" + tempLabel + "条数");
        tx_checkcount_all_badnum.setText(statisticsErrorBean.getData().getTotalAbnormalNum());

        // Empty counts are read as 0 so parseInt doesn't fail; the raw strings are still shown as
        // text above.
        int total = Integer.parseInt(TextUtils.isEmpty(statisticsErrorBean.getData().getTotalNum()) ? "0" : statisticsErrorBean.getData().getTotalNum());
        int bad = Integer.parseInt(TextUtils.isEmpty(statisticsErrorBean.getData().getTotalAbnormalNum()) ? "0" : statisticsErrorBean.getData().getTotalAbnormalNum());

        // Abnormal ratio, kept at 0 when there are no measurements: total 40 and bad 10 give 0.25,
        // shown as 25%; a ratio of 0.256 truncates to 25.
        float pre = total == 0 ? 0f : bad * 1.0f / total;
        mpc.setSmoothPercent(pre, 1000);

        // Counts tx_checkcount_pre up from 0% to the same truncated percentage while the circle
        // animates over the same 1000 ms.
        NumberAnimation na = new NumberAnimation(tx_checkcount_pre);
        na.setNum(0, (int) (pre * 100));

        tx_checkcount_badcount_pre.setText(((int) (pre * 100)) + "%");

        tx_checkcount_user_num.setText(statisticsErrorBean.getData().getTotalPatients());

        tx_checkbad_user_hub.setText(tempLabel + "异常患者总数");
        tx_checkbad_user_hub_copy.setText(tempLabel + "异常患者总数");
        tx_checkbad_user_num.setText(statisticsErrorBean.getData().getTotalAbnormalPatients());
        tx_checkbad_user_num_copy.setText(statisticsErrorBean.getData().getTotalAbnormalPatients());
    }

    /**
     * Posts the current account's org, the given type and the stored dates; the progress dialog is
     * closed on both error and response, and a success of "0" leads to fillData.
     */
    private void getData(int type) {
        showProgressDialog("请稍后");
        Log.e(TAG, strdatestart + " ***" + strdateend + " ***" + type + " ***" + NimUIKit.getAccount());
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/statistics/physical")
                .addParams("org", MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).org)
                .addParams("type", String.valueOf(type))
                .addParams("startTime", strdatestart)
                .addParams("endTime", strdateend)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e(TAG, "res=" + response);
                        statisticsErrorBean = new Gson().fromJson(response, StatisticsErrorBean.class);
                        if (statisticsErrorBean.getSuccess().equals("0")) {
                            fillData();
                        } else {
                            showTip(statisticsErrorBean.getMessage());
                        }
                    }
                });
    }

    /**
     * explan tracks whether the patient rows are attached; adapterCheckCount is rebuilt by
     * fillData for each response and attached only while expanded.
     */
    boolean explan = false;
    AdapterCheckCount adapterCheckCount;
    /**
     * Expands or collapses the patient rows by attaching or detaching the adapter, with both arrow
     * icons kept alike. On expand, setSelection(1) selects head_tink so the bar and its rows open
     * in view.
     */
    private void toggly() {

        if (!explan) {
            explan = true;
            tx_checkbad_user_arrow.setImageResource(R.mipmap.icon_tongjixl2);
            tx_checkbad_user_arrow_copy.setImageResource(R.mipmap.icon_tongjixl2);

            listView.setAdapter(adapterCheckCount);
            listView.setSelection(1);
        } else {
            explan = false;
            tx_checkbad_user_arrow.setImageResource(R.mipmap.icon_tongjixl3);
            tx_checkbad_user_arrow_copy.setImageResource(R.mipmap.icon_tongjixl3);

            listView.setAdapter(null);

        }
    }


    /**
     * Drives a text counter instead of a view transform: each frame writes from plus the elapsed
     * share of the difference as a percentage, so 0 to 25 at interpolated time 0.5 shows 12%.
     */
    public class NumberAnimation extends Animation {

        TextView view;
        int from, to, cha;

        public NumberAnimation(TextView textView) {
            view = textView;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            view.setText((from + (int) (cha * interpolatedTime)) + "%");
        }

        /**
         * Stores the range, sets a 1000 ms decelerating timing and starts itself on the view, so
         * this one call runs the whole animation.
         */
        public void setNum(int from, int to) {
            this.from = from;
            this.to = to;
            cha = to - from;
            this.setDuration(1000);
            this.setInterpolator(new DecelerateInterpolator());
            view.startAnimation(this);
        }
    }

    /**
     * Most recently parsed stats response, assigned before the success check; item clicks and
     * fillData read it.
     */
    StatisticsErrorBean statisticsErrorBean;
    TimePickerView pvTime1, pvTime2;
    /**
     * Request dates as yyyy-MM-dd text; set in onCreate and changed afterwards only when a picked
     * date passes the checks.
     */
    String strdatestart = "", strdateend = "";
}
