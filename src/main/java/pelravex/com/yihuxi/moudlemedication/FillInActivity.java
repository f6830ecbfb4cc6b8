/*
 * Collects the user's sex, weight, height, birth date and physiological states, shows each in a
 * TextView and returns them to the calling activity. onCreate first restores earlier values from
 * the JSON string cached under "KEY_USER_TEMP". Each click handler then updates both a displayed
 * TextView and a matching string field (the *_p fields and birthday). save() packs those fields
 * into a result Intent with code 2 and writes the same values back to the cache, so the next
 * opening starts from them. The physiological states come from a fixed four-entry list shown in an
 * inline panel, and are stored as one "、"-joined string.
 */
package pelravex.com.yihuxi.moudlemedication;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.moudlemedication.reasonableadapter.ShengLiAdapter;

/**
 * 补全信息的页面，用于补全性别、体重、身高、出生日期等等预留信息。
 */

public class FillInActivity extends AppCompatActivity {
    @BindView(R.id.user_sex)
    TextView user_sex;
    @BindView(R.id.user_weight)
    TextView user_weight;
    @BindView(R.id.user_high)
    TextView user_high;
    @BindView(R.id.user_birth)
    TextView user_birth;
    /**
     * Stays "0" until save() sets it to "1", which is then sent in the Intent and cached.
     */
    String flag = "0";
    /**
     * Last picked weight in KG, parsed from the picker entry; only the string copy in weight_p
     * leaves the activity.
     */
    int weight = 0;
    int high = 0;
    String birth;
    @BindView(R.id.doc_sehgnli)
    TextView doc_sehgnli;
    @BindView(R.id.sheng_li_sta_check)
    LinearLayout sheng_li_sta_check;
    @BindView(R.id.shengli_listview)
    ListView shengli_listview;
    /**
     * Fixed four options added in onCreate; the positions the adapter reports are indexes into
     * this list.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Built at field initialisation with the same list reference, so the items added later in
     * onCreate are the ones the adapter shows.
     */
    final ShengLiAdapter adapter = new ShengLiAdapter(list, FillInActivity.this);
    /**
     * These fields and birthday hold the values save() sends; each stays null until restored from
     * cache or picked, and a null is passed as is into the Intent and the cache.
     */
    String sex_p;
    String weight_p;
    String hight_p;
    String shengli_p;
    String birthday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_in);
        ButterKnife.bind(this);
        list.add("妊娠");
        list.add("哺乳");
        list.add("肾功能不全");
        list.add("肝功能不全");
        //缓存的数据回显
        String json  = MyPreferenceManager.getInstance().getStringCache("KEY_USER_TEMP");
        if (!TextUtils.isEmpty(json)){
            Gson gson= new Gson();
            // userSetCache fields are filled by matching JSON keys, which save() writes with the
            // same names.
            userSetCache cache  = gson.fromJson(json,userSetCache.class);
            // Each value is restored only when non-empty, so a missing key leaves both the
            // TextView and the field untouched.
            if (!TextUtils.isEmpty(cache.sex)){
                user_sex.setText(cache.sex);
                sex_p = cache.sex;
            }
            if (!TextUtils.isEmpty(cache.weight)){
                // The unit is added only for display; the field keeps the bare number, so a cached
                // "60" shows as "60KG" but is sent as "60".
                user_weight.setText(cache.weight+"KG");
                weight_p = cache.weight;
            }
            if (!TextUtils.isEmpty(cache.hight)){
                user_high.setText(cache.hight+"CM");
                hight_p = cache.hight;
            }
            if (!TextUtils.isEmpty(cache.birth)){
                user_birth.setText(cache.birth);
                birthday = cache.birth;
            }
            if (!TextUtils.isEmpty(cache.shengli)){
                doc_sehgnli.setText(cache.shengli);
                shengli_p = cache.shengli;
            }
        }
    }

    @OnClick(R.id.rl_sex)
    void checksex() {
        ActionSheet.createBuilder(FillInActivity.this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("男", "女")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Index 0 is the first other button "男" and 1 is "女"; any other index
                        // changes nothing.
                        switch (index) {
                            case 0:
                                user_sex.setText("男");
                                sex_p = "男";
                                break;
                            case 1:
                                user_sex.setText("女");
                                sex_p = "女";
                                break;
                        }
                    }
                }).show();
    }

    @OnClick(R.id.rl_weight)
    void setweight() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index into SystemConfig.getWarea(), and that entry's string is
                // parsed as an int; choosing entry "70" gives text "70KG" and weight_p "70".
                weight = Integer.parseInt(SystemConfig.getWarea().get(options1));
                user_weight.setText(weight + "KG");
                weight_p = String.valueOf(weight);
            }
        }).setLabels("KG", "", "").build();
        pvOptions.setNPicker(SystemConfig.getWarea(), null, null);
        // Preselects the entry at index 60 of the list, not the value 60.
        pvOptions.setSelectOptions(60);
        pvOptions.show();
    }

    @OnClick(R.id.rl_high)
    void sethigh() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                high = Integer.parseInt(SystemConfig.getHigharea().get(options1));
                user_high.setText(high + "CM");
                hight_p = String.valueOf(high);
            }
        }).setLabels("厘米", "", "").build();
        pvOptions.setNPicker(SystemConfig.getHigharea(), null, null);
        // As with weight, 140 is an index into getHigharea(), not a height value.
        pvOptions.setSelectOptions(140);
        pvOptions.show();
    }

    @OnClick(R.id.rl_birth)
    void setbirth() {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Calendar.MONTH is zero-based, hence the +1; parts are not zero-padded, so 5
                // March 1990 becomes "1990-3-5".
                birth = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
                user_birth.setText(birth);
                birthday = birth;
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build();
        pvTime.show();
    }

    @OnClick(R.id.rl_shegnli)
    void shegnlistate() {
        // The same adapter instance is set again on every opening, so items toggled in an earlier
        // opening are still marked.
        sheng_li_sta_check.setVisibility(View.VISIBLE);
        initdata();
    }

    @OnClick(R.id.shegnli_sure)
    void sure() {
        sheng_li_sta_check.setVisibility(View.GONE);
        List<Integer> choselist = adapter.getChosed();
        if (choselist.size() != 0) {
            // Each chosen name is followed by "、" and the final separator is cut off; positions 0
            // and 2 give "妊娠、肾功能不全、" and then "妊娠、肾功能不全". Order follows what getChosed() returns.
            String temp = "";
            for (int i = 0; i < choselist.size(); i++) {
                temp += list.get(choselist.get(i)) + "、";
            }
            doc_sehgnli.setText(temp.substring(0, temp.length() - 1));
            shengli_p = temp.substring(0, temp.length() - 1);
        } else {
            // With nothing chosen the field becomes an empty string rather than null, so the empty
            // value is sent and cached.
            doc_sehgnli.setText("");
            shengli_p = "";
        }
    }

    @OnClick(R.id.sheng_li_cancle)
    void cancle() {
        // Hides the panel without touching shengli_p; toggles made in the adapter remain for the
        // next opening.
        sheng_li_sta_check.setVisibility(View.GONE);
    }

    private void initdata() {
        shengli_listview.setAdapter(adapter);
        shengli_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The toggle only changes adapter state; notifyDataSetChanged redraws the rows so
                // the marks show.
                adapter.toggleItem(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.left_layout)
    void back() {
        // Leaves without setResult or writing the cache, so picks made here are dropped.
        finish();
    }

    @OnClick(R.id.right_layout)
    void save() {
        flag = "1";
        Intent intent = new Intent();
        intent.putExtra("sex", sex_p);
        intent.putExtra("flag", flag);
        intent.putExtra("weight", weight_p);
        intent.putExtra("hight", hight_p);
        intent.putExtra("shengli", shengli_p);
        intent.putExtra("birth", birthday);
        // Result code 2 is what the caller receives together with these extras.
        setResult(2, intent);

        //缓存数据
        userSetCache cache = new userSetCache();
        cache.sex = sex_p;
        cache.flag = flag;
        cache.weight = weight_p;
        cache.hight = hight_p;
        cache.shengli = shengli_p;
        cache.birth = birthday;

        Gson gson = new Gson();
        String json = gson.toJson(cache);
        MyPreferenceManager.getInstance().setStringCache("KEY_USER_TEMP", json);
        finish();
    }

    /**
     * 缓存用户设置
     */
    private class userSetCache {
        /**
         * These names are the JSON keys under KEY_USER_TEMP, so renaming one stops that value from
         * being restored from older caches.
         */
        String sex;
        String flag;
        String weight;
        String hight;
        String shengli;
        String birth;
    }
}
