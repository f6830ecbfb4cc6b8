/*
 * Shows the signed-in user's sex, height and birth date, derives an expected peak-flow value from
 * them and keeps it in preferences. onCreate binds the views and calls filldata, which fills the
 * three text views from the user-info cache and then runs judgeValue to parse them and compute the
 * result. Each picker writes its value to a text view and sends it to the server through
 * updateUserInfo. On a success reply the cache is updated and filldata runs again, so the result
 * is recomputed from the refreshed text. The save button stores the result and closes only once
 * judgeValue has produced one.
 */
package pelravex.com.yihuxi.moduleasthma;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserProfileManager;
import pelravex.com.yihuxi.response.res_login;

public class AsthmaFengliu extends MyBaseActivity {

    @BindView(R.id.tx_fengliu)
    TextView fengliu;
    @BindView(R.id.tx_sex)
    TextView txsex;
    @BindView(R.id.tx_high)
    TextView txhigh;
    @BindView(R.id.tx_date)
    TextView txbirth;

    /**
     * -1 marks a value not yet derived; result stays -1 until judgeValue completes, and save
     * checks for that.
     */
    int sex=-1;
    int high=-1;
    int age=-1;
    int result=-1;

    String birth="";
    /**
     * Numeric fields in SimpleDateFormat also accept single digits, so the unpadded month and day
     * that age() builds still parse with this pattern.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    String username="";

    //完成峰流速评估，获取个人信息
    //完成个人信息补录，相关数据存储
    //已有个人信息和峰流速显示
    //保存按钮
    @Override
    protected void onCreate(Bundle onSavedinstanceState) {
        super.onCreate(onSavedinstanceState);
        setContentView(R.layout.activity_asthma_fengliu);
        ButterKnife.bind(this);
        // The account id is the key filldata uses to look up the cached profile.
        username= NimUIKit.getAccount();

        filldata();
    }

    private void filldata() {
        // These calls write the cached values into the views, and judgeValue then reads them back
        // from the views' text, so it must run after them.
        MyUserInfoCache.getInstance().setUserSex(username,txsex);
        MyUserInfoCache.getInstance().setUserHigh(username,txhigh);
        MyUserInfoCache.getInstance().setUserBirth(username,txbirth);


        judgeValue();

    }

    //保存
    @OnClick(R.id.btn_save)
    void save(){
        if (result==-1){
            showTip("请您补充资料，获得正确的峰流速预期值！");
        }else {
            MyPreferenceManager.getInstance().setIntCache("KEY_FENGLIU",result);
            finish();
        }
    }

    //输入数据判断
    private boolean judgeValue(){
        // If any field still shows placeholder text containing "未", the calculation stops and
        // result keeps its previous value.
        if (txsex.getText().toString().trim().contains("未")||
                txhigh.getText().toString().trim().contains("未")||
                txbirth.getText().toString().trim().contains("未")) {
            return false;
        }
        // The height text carries the "CM" suffix that high() adds; for example "170CM" becomes
        // "170", parses as 170.0 and truncates to 170.
        high=(int)Double.parseDouble(txhigh.getText().toString().trim().replaceAll("CM",""));
        // Only the exact text "女" gives 1 and anything else counts as 0, matching the codes "1"
        // and "0" that sex() sends.
        sex=txsex.getText().toString().trim().equals("女")?1:0;
        //计算age
        try {
            Date startDate = format.parse(txbirth.getText().toString().trim());
            Date endDate = Calendar.getInstance().getTime();
            long nd = 1000 * 24 * 60 * 60;
            long diff = endDate.getTime() - startDate.getTime();
            // Whole days elapsed plus one, divided by 365: a difference of 7305 days gives day =
            // 7306 and age = (int) 20.016 = 20.
            long day = diff / nd +1;//天数
            age=(int)(day/365.0f);
            Log.e(TAG,"age="+age);
        }catch (ParseException e){
            e.printStackTrace();
            return false;
        }
        // The value is cached here as well, so the latest computed result is kept even if the user
        // leaves without pressing save.
        result= SystemConfig.judge(sex,high,age);
        fengliu.setText(""+result);
        MyPreferenceManager.getInstance().setIntCache("KEY_FENGLIU",result);

        return true;
    }

    //生日选择
    @OnClick(R.id.lin_age)
    void age(){
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar= Calendar.getInstance();
                calendar.setTime(date);
                // Calendar months are zero-based, hence the +1; month and day are not zero-padded.
                birth= calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH)+1)+"-"+calendar.get(Calendar.DAY_OF_MONTH);
                txbirth.setText(birth);
                // Empty strings mark the fields left unchanged, so only the birth date is sent.
                updateUserInfo("",birth,"");

            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        pvTime.show();
    }

    //身高选择
    @OnClick(R.id.lin_high)
    void high(){
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                high=Integer.parseInt(SystemConfig.getHigharea().get(options1));
                txhigh.setText(high+"CM");
                updateUserInfo("","",SystemConfig.getHigharea().get(options1));

            }
        }).setLabels("厘米", "", "")
                .build();

        pvOptions.setNPicker(SystemConfig.getHigharea(),null,null);
        // The initial selection is position 140 in the height list, not a height of 140.
        pvOptions.setSelectOptions(140);
        pvOptions.show();
    }

    //性别选择
    @OnClick(R.id.lin_sex)
    void sex(){
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("男", "女")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // The index follows the order of the titles given to setOtherButtonTitles:
                        // 0 for the first and 1 for the second.
                        switch (index){
                            case 0:
                                updateUserInfo("0","","");
                                txsex.setText("男");
                                break;
                            case 1:
                                updateUserInfo("1","","");
                                txsex.setText("女");
                                break;
                        }
                    }
                }).show();

    }



    //更新用户信息到云端
    //昵称 头像 生日 性别，个性签名，身高，体重
    private void updateUserInfo(String sex, String birth, String high){
        String token= NimUIKit.token;
        String name=NimUIKit.getAccount();
        UserProfileManager.getInstance().updateInfo(token,"","",sex,birth,high,""
                , new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        Log.e(TAG,"更新失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG,""+response);
                        res_login bean=new Gson().fromJson(response,res_login.class);
                        // Only a reply whose type is "0" is treated as success; any other type is
                        // just logged.
                        if (bean.type.equals("0")){

                            // Only non-empty arguments are copied into the cached profile, so
                            // updating one field leaves the other cached fields as they were.
                            if (!TextUtils.isEmpty(sex)){
                                MyUserInfoCache.getMyinfoBycache().userSex=sex;
                            }
                            if (!TextUtils.isEmpty(birth)){
                                MyUserInfoCache.getMyinfoBycache().userBirthday=birth;
                            }
                            if (!TextUtils.isEmpty(high)){
                                MyUserInfoCache.getMyinfoBycache().userHeight=high;
                            }
                            // Re-reading from the updated cache refreshes all three views and
                            // reruns judgeValue, which recomputes and re-caches the result.
                            filldata();



                        }else {
                            Log.e(TAG,"更新失败");
                        }
                    }
                },"","",name);
    }

}
