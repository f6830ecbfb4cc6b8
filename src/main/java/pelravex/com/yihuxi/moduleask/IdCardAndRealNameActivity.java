/*
 * Collects an ID card number and real name so a doctor can use HuayiPage. Both fields are
 * prefilled from the cached user info. next reads both fields, and only when both are non-empty
 * does setIdcardAndrealName check the number's format by its length. A valid number is posted with
 * the name and the chat account to the doctor update endpoint. When the server reports success,
 * the cache is updated and HuayiPage opens on page 1.
 */
package pelravex.com.yihuxi.moduleask;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.DoctorInfoPostBean;

public class IdCardAndRealNameActivity extends MyBaseActivity {


    @BindView(R.id.title_img)
    ImageView imageView;
    @BindView(R.id.ed_idcard_num)
    EditText ed_idcard_num;
    @BindView(R.id.fengexian)
    View divider;
    @BindView(R.id.ed_real_name)
    EditText ed_real_name;
    @BindView(R.id.yes_no)
    CheckBox yes_no;
    /**
     * Filled by next from the edit texts just before validation, and read by setIdcardAndrealName.
     */
    String idcard = "";
    String real_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card_and_real_name);
        ButterKnife.bind(this);
        divider.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(MyUserInfoCache.getMyinfoBycache().idcard)) {
            ed_idcard_num.setText(MyUserInfoCache.getMyinfoBycache().idcard);
        }

        if (!TextUtils.isEmpty(MyUserInfoCache.getMyinfoBycache().name)) {
            ed_real_name.setText(MyUserInfoCache.getMyinfoBycache().name);

        }
        // Checking the box puts the cached name back into the name field, replacing any edits.
        // Unchecking leaves the field unchanged.
        yes_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ed_real_name.setText(MyUserInfoCache.getMyinfoBycache().name);
                }
            }
        });
    }

    /**
     * Only 15 and 18 character inputs are tested. Any other length shows the format-error toast.
     * An empty idcard skips the checks without any message.
     */
    private void setIdcardAndrealName() {
        // 非空验证.
        if (TextUtils.isEmpty(real_name)) {
            Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
        }
        if (!TextUtils.isEmpty(idcard)) {

            if (idcard.length() == 15) {
                // 正则表达式
                Log.e("no", "长度 ：" + String.valueOf(idcard.length()) + "    " + idcard);
                // Accepts a nonzero digit followed by 7 digits, a month 00 to 12, a day 00 to 31,
                // and 3 digits: 8+2+2+3 = 15 characters.
                Pattern p = Pattern.compile("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([012]\\d)|3[0-1])\\d{3}$");
                Matcher strMachter = p.matcher(idcard);// 匹配输入的字符串.
                if (strMachter.matches()) {
                    Log.e("sure", idcard);
                    updateInfofinal(idcard, real_name);
                } else {
                    Toast.makeText(this, "身份证格式不正确", Toast.LENGTH_SHORT).show();
                }
            } else if (idcard.length() == 18) {
                // 正则表达式

                Pattern p = Pattern.compile("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([012]\\d)|3[0-1])\\d{3}([0-9]|[Xx])$");
                // "\d"匹配任何一个0~9的数字
                Matcher strMachter = p.matcher(idcard);// 匹配输入的字符串
                // The 18 character pattern is a 6 digit prefix starting with a nonzero digit, a 4
                // digit year starting with a nonzero digit, month, day, 3 digits, and a final
                // digit or X/x: 6+4+2+2+3+1 = 18.
                if (strMachter.matches()) {
                    updateInfofinal(idcard, real_name);
                } else {
                    Toast.makeText(this, "身份证格式不正确", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "身份证格式不正确", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Sends the account id, ID number and name as a JSON body. A "success" value of "0" means the
     * update succeeded. Any other value shows the server's "message". The activity stays open
     * after launching HuayiPage, so back returns here.
     */
    public void updateInfofinal(final String identityCard, final String realName) {
        showProgressDialog("正在完善数据...");
        DoctorInfoPostBean doctorInfoBean = new DoctorInfoPostBean();
        doctorInfoBean.setId(NimUIKit.getAccount());
        doctorInfoBean.setIdcard(identityCard);
        doctorInfoBean.setRealname(realName);
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/acc/doctor/update").content(new Gson().toJson(doctorInfoBean)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                Toast.makeText(IdCardAndRealNameActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String message = jsonObject.getString("message");
                    if ("0".equals(success)) {
                        // Writes to the cache only non-empty values, so an empty argument never
                        // clears cached data.
                        if (!TextUtils.isEmpty(identityCard)) {
                            MyUserInfoCache.getMyinfoBycache().idcard = identityCard;
                        }

                        if (!TextUtils.isEmpty(realName)) {
                            MyUserInfoCache.getMyinfoBycache().name = realName;
                        }

                        // Always opens page 1, whichever MedicalTrainActivity row led here.
                        HuayiPage.Launch(IdCardAndRealNameActivity.this, 1);
                    } else
                        showTip(message);
                } catch (JSONException e) {
                    disProgressDialog();
                    e.printStackTrace();
                }


            }
        });
    }

    @OnClick(R.id.btn_next)
    void next() {
        idcard = ed_idcard_num.getText().toString();
        real_name = ed_real_name.getText().toString();
        // If either field is empty, nothing happens and no message is shown.
        if (!TextUtils.isEmpty(idcard) && !TextUtils.isEmpty(real_name)) {
            setIdcardAndrealName();
        }

    }

    @OnClick(R.id.left_corner)
    void back() {
        finish();
    }
}
