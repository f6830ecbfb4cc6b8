/*
 * Collects a doctor's hospital, department, title and certificate photo, then submits them for
 * verification in two chained network requests. Selections arrive as ChoseEvent posts handled by
 * onEvent, which fills the id fields and labels, and the photo path comes back through
 * onActivityResult. auth() checks the required values, compresses the photo to a sibling temp.jpg
 * and uploads it. Only when that upload returns a success of "0" does it call upload(), which
 * posts the audit record with the returned server path. A successful audit closes this screen and
 * opens DocAuthing.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.media.GlideApp;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.File;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.moudledoctor.adapter.ChoseEvent;
import pelravex.com.yihuxi.moudledoctor.bean.DoctorAuthPostBean;
import pelravex.com.yihuxi.util.BitmapUtil;
import pelravex.com.yihuxi.util.FileUtil;

public class DoctorAuth extends MyBaseActivity {
    public static int REQUEST_CODE_CONTACT = 101;
    @BindView(R.id.doc_hos)
    TextView txhos;
    @BindView(R.id.doc_home)
    TextView txhome;
    @BindView(R.id.doc_level)
    TextView txlevel;
    @BindView(R.id.img_status)
    ImageView imgstatus;
    /**
     * An empty string means nothing has been chosen yet; auth() refuses to submit while hosid,
     * homeid or levleid is empty, and chosehome() needs hosid first.
     */
    private String hosid = "";
    private String homeid = "";
    /**
     * Set only by a type-3 event and sent as dept; auth() does not check it, so it can still be
     * empty when the audit is posted.
     */
    private String mhomeid = "";
    private String levleid = "";
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    /**
     * Local path of the picked or captured photo; neturl later holds the server path returned by
     * the upload, which upload() sends as auditFile.
     */
    private String photopath = "";
    private String neturl = "";
    private String token = "";
    /**
     * id and status are read from the launching intent in onCreate; id is copied into the audit
     * request.
     */
    private String id = "";
    private String status = "";
    private DoctorAuthPostBean doctorAuthPostBean = new DoctorAuthPostBean();

    /**
     * The checks run in a fixed order and stop at the first empty value, so the user sees one
     * prompt at a time: hospital, department, title, then photo.
     */
    @OnClick(R.id.btn_auth)
    void auth() {
        if (TextUtils.isEmpty(hosid)) {
            showTip("请选择您的所在医院！");
            return;
        }
        if (TextUtils.isEmpty(homeid)) {
            showTip("请选择您的所在科室！");
            return;
        }
        if (TextUtils.isEmpty(levleid)) {
            showTip("请选择您的职称！");
            return;
        }
        if (TextUtils.isEmpty(photopath)) {
            showTip("请选择您的证件照片！");
            return;
        }
        token = NimUIKit.token;
        // The dialog stays up across both requests; the upload's failure branches and the audit
        // callbacks dismiss it.
        showProgressDialog("正在上传资料，请稍后！");
        File file = new File(photopath);
        String name ="temp.jpg";
        // Keeps the original's directory and swaps the file name for temp.jpg, e.g.
        // "/sdcard/DCIM/a.jpg" becomes "/sdcard/DCIM/temp.jpg".
        String newpath = photopath.replaceAll(java.util.regex.Pattern.quote(FileUtil.getFileName(photopath)), "") + name;
        // Compression writes to newpath, and that file, not the original, is what gets uploaded.
        BitmapUtil.compressPicture(photopath, newpath, mContext);
        Log.e(TAG, file.exists() + "");
        // Multipart upload with type "1"; the server path is read from the first element of the
        // response data.
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/common/upload")
                .addFile("file", FileUtil.getFileName(newpath), new File(newpath))
                .addParams("type", "1").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showTip("服务器异常！证件上传失败！");
                e.printStackTrace();
                disProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "" + response);
                UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                // A success value of "0" means the file was stored; only then is the audit posted,
                // chaining the second request from this callback.
                if (bean.getSuccess().equals("0")) {
                    neturl = bean.getData().get(0).getPath();
                    upload();
                } else {
                    showTip("上传失败,请重试！");
                    disProgressDialog();
                }
            }
        });
    }

    private void upload() {
        // The same bean is refilled on each call; status "1" is always sent, homeid goes to
        // department and mhomeid goes to dept.
        doctorAuthPostBean.setId(id);
        doctorAuthPostBean.setAuditFile(neturl);
        doctorAuthPostBean.setStatus("1");
        doctorAuthPostBean.setOrg(hosid);
        doctorAuthPostBean.setDept(mhomeid);
        doctorAuthPostBean.setDepartment(homeid);
        doctorAuthPostBean.setTitle(levleid);
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/acc/doctor/audit")
                .content(new Gson().toJson(doctorAuthPostBean)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                showTip("认证信息提交失败！");
            }

            @Override
            public void onResponse(String response, int id) {
                // 页面跳转
                Log.e(TAG, response);
                // Dismissed before parsing, so a malformed body still clears the dialog; a
                // JSONException is only printed and the screen stays open.
                disProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String message = jsonObject.getString("message");
                    // "0" again marks success; either way the server's message is shown to the
                    // user.
                    if ("0".equals(success)) {
                        showTip(message);
                        // This activity is still registered, so its own onEvent also receives this
                        // type-3 event and sets mhomeid from it. Calling finish() first does not
                        // stop the DocAuthing launch that follows.
                        EventBus.getDefault().post(new ChoseEvent(3));
                        finish();
                        startActivity(new Intent(DoctorAuth.this, DocAuthing.class));
                    } else {
                        showTip(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick(R.id.lin_doc_hos)
    void choseHos() {
        ChooseHospitalActivity.Launch(this);
    }

    @OnClick(R.id.lin_doc_home)
    void chosehome() {
        // Department choices depend on the hospital, so its id is passed as orgId; without it only
        // a prompt is shown.
        if (!TextUtils.isEmpty(hosid)) {
            Intent intent = new Intent(this, ChooseDepartmentActivity.class).putExtra("orgId", hosid);
            startActivity(intent);
        } else {
            showTip("请选择医院！");
        }
    }

    @OnClick(R.id.lin_doc_level)
    void choseLevel() {
        ChoseActivity.Launch(this, 2);
    }

    @OnClick(R.id.img_status)
    void choseImg() {
        startPic();
    }

    /**
     * Found by name by the EventBus registered in onCreate. Each type fills one selection; types 0
     * to 2 also update their label, and any other type is ignored.
     */
    public void onEvent(ChoseEvent event) {
        switch (event.type) {
            case 0:
                hosid = event.id;
                Log.e("tag", hosid);
                txhos.setText(event.name);
                break;
            case 1:
                homeid = event.id;
                Log.e("tag", homeid);
                txhome.setText(event.name);
                break;
            case 2:
                levleid = event.id;
                txlevel.setText(event.name);
                break;
            case 3:
                mhomeid = event.id;
                break;

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_docauth);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Pairs with the unregister in onDestroy, so ChoseEvents reach onEvent only while this
        // screen exists.
        EventBus.getDefault().register(this);
        // getStringExtra yields null when the extra is absent, so id may be null.
        id = getIntent().getStringExtra("id");
        // A missing status extra becomes "0".
        status = getIntent().getIntExtra("status", 0) + "";
        requestBasicPermission();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 50://拍摄图片后回调的方法
                if (resultCode == RESULT_OK) {
                    // This case reads photoUri rather than the result intent; getAbsPath turns the
                    // URI into the file path that auth() compresses.
                    GlideApp.with(this).load(photoUri).dontAnimate().into(imgstatus);
                    photopath = getAbsPath(photoUri);
                    Log.e(TAG, photopath);
                }
                break;
            case 51://选择照片后回调的方法
                // Both the intent and its URI are null-checked; if either is missing, photopath
                // keeps its previous value.
                if (resultCode == RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        GlideApp.with(this).load(uri).dontAnimate().into(imgstatus);
                        photopath = getAbsPath(uri);
                        Log.e(TAG, photopath);
                    }
                }
                break;

            default:
                break;
        }
    }


}
