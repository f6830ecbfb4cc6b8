/*
 * Lets the user enter or scan an ID card number, checks its format, and posts it to the server as
 * a patient or doctor profile update. The number reaches the text field by typing, from the
 * starting intent, from the camera and OCR path (goScan, idcard, onActivityResult, recIDCard), or
 * from an IdCardEvent delivered through EventBus. Submitting runs sub, which checks length and
 * pattern, then updateInfofinal, which derives birthday and sex into fields that the network
 * callbacks read later. On a successful reply the cached user info is updated, an IdcardComEvent
 * is posted and the screen closes.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.util.FileUtil;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.IdcardComEvent;
import pelravex.com.yihuxi.module_idscan.IdCardEvent;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.DoctorInfoPostBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.PatientInfoPostBean;
import pelravex.com.yihuxi.util.IdCardUtils;

public class ChangeIdCardActivity extends MyBaseActivity {
    @BindView(R.id.idcard_ed)
    EditText idcard_ed;
    private String username;
    private String idcard;
    /**
     * Holds the jumpType extra; when it is non-empty, a successful update also opens
     * LookBangDingActivity.
     */
    private String tiaozhuan;
    /**
     * Chooses the doctor or patient update endpoint; it is read from the intent with a default of
     * false, so it is non-null after onCreate.
     */
    private Boolean isdoc;
    /**
     * Filled by updateInfofinal and read later inside the asynchronous response handlers, so those
     * handlers see the values from the most recent submit.
     */
    String birthday = "";
    String sex = "";

    @OnClick(R.id.img_scan)
    void goScan() {
        // Registration happens here rather than in onCreate, so IdCardEvent is received only after
        // the user has started a scan; the check keeps repeated taps from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            // 先注册
            EventBus.getDefault().register(this);
        }
        idcard();
    }

    private static final int REQUEST_CODE_CAMERA = 102;

    private void idcard() {
        // Opens the OCR camera screen for the card front and asks it to save the photo to the file
        // returned by FileUtil.getSaveFile; onActivityResult later reads that same path.
        Intent intent = new Intent(ChangeIdCardActivity.this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("nativeEnable",
                true);
        intent.putExtra("nativeEnableManual",
                true);
        intent.putExtra("contentType",
                "IDCardFront");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if goScan registered earlier, which pairs with the lazy registration
        // there.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 拍照返回后识别身份证
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CAMERA) {
            if (resultCode == RESULT_OK && null != data) {
                String contentType = data.getStringExtra("contentType");
                // The photo path is not taken from the result intent but rebuilt with the same
                // FileUtil call used when the camera was launched.
                String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType)) {
                    // contentType comes back from the camera screen. Only the front is requested
                    // here, but a back result would be recognized as the back side, and any other
                    // value is ignored.
                    if ("IDCardFront".equals(contentType)) {
                        recIDCard("front", filePath);
                    } else if ("IDCardBack".equals(contentType)) {
                        recIDCard("back", filePath);
                    }
                }
            }
        }
    }

    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);

        // Recognition runs asynchronously. The field is set in onResult only when the SDK returns
        // an ID number, and a null result leaves the screen unchanged.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    try {
                        if (result.getIdNumber() != null) {
                            idcard_ed.setText(result.getIdNumber().getWords());
                        }
                        showTip("身份证识别成功，请核对信息后提交！");
                    } catch (Exception e) {
                        e.printStackTrace();
                        showTip("身份证识别失败！");
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                Log.e(TAG, "onError: " + error);
                try {
                    // Error code 216633 gets a fixed prompt to retry or type the number by hand;
                    // every other error shows the SDK's own message.
                    if (error.getErrorCode() == 216633){
                        Toast("身份证识别失败！请重新识别或手动输入");
                    }else {
                        Toast(error.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * With greenrobot EventBus 2, the onEventMainThread name makes posted IdCardEvent objects
     * arrive on the UI thread, so the EditText can be updated directly.
     */
    public void onEventMainThread(IdCardEvent event) {
        if (event.success) {
            idcard_ed.setText(event.num);
            showTip("身份证识别成功，请核对信息后提交！");
        } else {
            showTip("身份证识别失败！请重新识别或手动输入");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_id_card);
        ButterKnife.bind(this);
        // username serves as the record id in the update request and as the cache key afterwards.
        username = getIntent().getStringExtra("username");
        idcard = getIntent().getStringExtra("idcard");
        tiaozhuan = getIntent().getStringExtra("jumpType");
        isdoc = getIntent().getBooleanExtra("isdoc", false);
        // Prefills an existing number so the user edits it rather than retyping it.
        if (!TextUtils.isEmpty(idcard)) {
            idcard_ed.setText(idcard);
        }
    }

    @OnClick(R.id.left_layout)
    void back() {
        finish();
    }

    @OnClick(R.id.bang_ding_card)
    void sub() {
        // An empty field does nothing and shows no message; any length other than 15 or 18 shows
        // the format error.
        String str = idcard_ed.getText().toString();
        if (!TextUtils.isEmpty(str)) {
            Log.e("no", "长度 ：" + String.valueOf(str.length()) + "    " + str);
            if (str.length() == 15) {
                Log.e("no", "长度 ：" + String.valueOf(str.length()) + "    " + str);
                // The 15-character form needs a first digit 1-9, seven more digits, a two-digit
                // month field, a two-digit day field and three final digits; for example
                // 110105491231002 splits as 1, 1010549, 12, 31, 002.
                Pattern p = Pattern.compile("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$"); // 15位身份证号的正则表达式
                Matcher strMachter = p.matcher(str);
                if (strMachter.matches()) {
                    Log.e("sure", str);
                    //根据身份证号计算性别、生日并提交
                    updateInfofinal(str);
                } else {
                    Toast.makeText(this, "格式不正确", Toast.LENGTH_SHORT).show();
                }
            } else if (str.length() == 18) {
                Log.e("no", "长度 ：" + String.valueOf(str.length()) + "    " + str);
                // The 18-character form needs a first digit 1-9, five digits, a four-digit year
                // starting 1-9, month and day fields, three digits, and a final digit or X in
                // either case.
                Pattern p = Pattern.compile("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|[X|x])$"); // 18位身份证号的正则表达式
                Matcher strMachter = p.matcher(str);
                if (strMachter.matches()) {
                    Log.e("sure", str);
                    //根据身份证号计算性别、生日并提交
                    updateInfofinal(str);
                } else {
                    Toast.makeText(this, "格式不正确", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "格式不正确", Toast.LENGTH_SHORT).show();
            }
        }
    }


    public void updateInfofinal(String identityCard) {
        // getBirAgeSex is called once for each key. The results go into fields rather than locals
        // because the response callbacks below read them.
        birthday = IdCardUtils.getBirAgeSex(identityCard).get("birthday");
        sex = IdCardUtils.getBirAgeSex(identityCard).get("sex");
        Log.e(TAG, "updateInfofinal: " + sex);
        // Patients post only id and idcard, while doctors also send the derived birthday and sex.
        if (!isdoc) {
            PatientInfoPostBean patientInfoPostBean = new PatientInfoPostBean();
            patientInfoPostBean.setId(username);
            patientInfoPostBean.setIdcard(identityCard);
            // The request body is the bean serialized to JSON by Gson and sent as a string POST.
            MyOkHttpUtils.postString()
                    .url(SystemConfig.BaseUrl + "/phms/acc/patient/update")
                    .content(new Gson().toJson(patientInfoPostBean))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Network failures are only logged; the user sees no message and the
                            // screen stays open.
                            Log.e("tag", "onError");
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("tag", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // getString throws JSONException when either key is absent, which
                                // lands in the catch below and shows nothing to the user; success
                                // is compared as the string "0".
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("message");
                                if ("0".equals(success)) {
                                    if (!TextUtils.isEmpty(identityCard)) {
                                        // Each cache field is written only when the cached entry
                                        // exists and the new value is non-empty, so a blank
                                        // birthday or sex never overwrites a stored one.
                                        if (MyUserInfoCache.getInstance().getUserInfo(username) != null)
                                            MyUserInfoCache.getInstance().getUserInfo(username).idcard = identityCard;
                                    }

                                    if (!TextUtils.isEmpty(birthday)) {
                                        if (MyUserInfoCache.getInstance().getUserInfo(username) != null)
                                            MyUserInfoCache.getInstance().getUserInfo(username).birthday = birthday;
                                    }
                                    if (!TextUtils.isEmpty(sex)) {
                                        if (MyUserInfoCache.getInstance().getUserInfo(username) != null)
                                            MyUserInfoCache.getInstance().getUserInfo(username).sex = sex;
                                    }

                                    // Only when the screen was opened with a jumpType extra does
                                    // it go on to LookBangDingActivity before finishing.
                                    if (!TextUtils.isEmpty(tiaozhuan)) {
                                        LookBangDingActivity.Launch(ChangeIdCardActivity.this, identityCard, username, "0");
                                    }

                                    // Listeners for IdcardComEvent receive the user and the new
                                    // number before this screen finishes.
                                    EventBus.getDefault().post(new IdcardComEvent(username, identityCard));
                                    finish();

                                } else {
                                    // Any success value other than "0" shows the server's message
                                    // and keeps the screen open for correction.
                                    showTip(message);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // The doctor branch mirrors the patient one, except that birthday and sex go in the
            // request and the follow-up screen opens through Launchnew with an extra true
            // argument.
            DoctorInfoPostBean doctorInfoBean = new DoctorInfoPostBean();
            doctorInfoBean.setId(username);
            doctorInfoBean.setIdcard(identityCard);
            doctorInfoBean.setBirthday(birthday);
            doctorInfoBean.setSex(sex);
            MyOkHttpUtils.postString()
                    .url(SystemConfig.BaseUrl + "/phms/acc/doctor/update")
                    .content(new Gson().toJson(doctorInfoBean))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e("tag", "onError");
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("tag", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("message");
                                if ("0".equals(success)) {
                                    if (!TextUtils.isEmpty(identityCard)) {
                                        if (MyUserInfoCache.getInstance().getUserInfo(username) != null)
                                            MyUserInfoCache.getInstance().getUserInfo(username).idcard = identityCard;
                                    }

                                    if (!TextUtils.isEmpty(birthday)) {
                                        if (MyUserInfoCache.getInstance().getUserInfo(username) != null)
                                            MyUserInfoCache.getInstance().getUserInfo(username).birthday = birthday;
                                    }
                                    if (!TextUtils.isEmpty(sex)) {
                                        if (MyUserInfoCache.getInstance().getUserInfo(username) != null)
                                            MyUserInfoCache.getInstance().getUserInfo(username).sex = sex;
                                    }

                                    if (!TextUtils.isEmpty(tiaozhuan)) {
                                        LookBangDingActivity.Launchnew(ChangeIdCardActivity.this, identityCard, username, "0", true);
                                    }

                                    EventBus.getDefault().post(new IdcardComEvent(username, identityCard));
                                    finish();

                                } else {
                                    showTip(message);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }
}
