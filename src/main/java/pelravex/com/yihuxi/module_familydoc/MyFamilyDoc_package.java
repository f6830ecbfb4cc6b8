/*
 * Shows a patient's family-doctor contract: the patient's profile at the top and, once signing is
 * confirmed, the doctor, package, prices, validity period and package items. Launch passes the
 * patient's username, which onCreate reads before starting two independent requests. The profile
 * lookup fills the header, and judge() checks signing status and moves on to getMySignInfo() only
 * on success. That second response is parsed into myContractBean and drawn by fillUI(), which must
 * not run before the bean is set. The contract section stays hidden until then, and a missing
 * profile or a failed lookup closes the screen.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.GsonUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nimlib.sdk.RequestCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.module_familydoc.bean.MyContractBean;

public class MyFamilyDoc_package extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tx_docname)
    TextView tx_docname;
    @BindView(R.id.tx_user_info)
    TextView txinfo;
    @BindView(R.id.tx_user_name)
    TextView txusername;
    @BindView(R.id.tx_user_releation)
    TextView txreleation;
    @BindView(R.id.tx_package)
    TextView txpackage;
    @BindView(R.id.tx_package_subname)
    TextView packagesubname;
    @BindView(R.id.tx_all_pay)
    TextView txallpay;
    @BindView(R.id.tx_self_pay)
    TextView txselfpay;
    @BindView(R.id.avatar)
    RoundedImageView avatar;
    @BindView(R.id.package_list)
    ListView listView;
    @BindView(R.id.lin_sign)
    LinearLayout linsign;
    @BindView(R.id.tv_1)
    TextView tv1;

    /**
     * Set from the intent in onCreate and used as the patientId for both the status request and
     * the contract request.
     */
    String username;
    @BindView(R.id.tx_use_date)
    TextView txdate;
    private FamilyDocPackageAdapter adapter;
    private MyContractBean myContractBean;
     /**
      * Dates arrive as "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" (sf2 reads the date part of both) and
      * are shown as "yyyy.MM.dd" (sf1), in the default locale.
      */
     SimpleDateFormat sf1 = new SimpleDateFormat("yyyy.MM.dd");
    SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Runs only after getMySignInfo has stored myContractBean. A date that fails to parse leaves
     * the period text as it was, and the items list is still filled.
     */
    private   void fillUI(){
        tx_docname.setText(myContractBean.getDoctorName());
        txpackage.setText(myContractBean.getName());
        // Prices are shown as received with a currency suffix, e.g. 120 and 30 show as 120元 and
        // 30元.
        txallpay.setText(myContractBean.getPrice()+"元");
        txselfpay.setText(myContractBean.getActualPrice()+"元");
        try {
            // Both dates must parse before the period text changes; the two are joined by a fixed
            // separator.
            Date date1=sf2.parse(myContractBean.getStartTime());
            Date date2=sf2.parse(myContractBean.getEndTime());
            txdate.setText(sf1.format(date1)+"  至  "+sf1.format(date2));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        adapter=new FamilyDocPackageAdapter(this,myContractBean.getPackageItems());
        listView.setAdapter(adapter);
    }

    public static void Launch(Activity from,String username){
        Intent intent=new Intent(from,MyFamilyDoc_package.class);
        intent.putExtra("username",username);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfamilydoc_package);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        username=getIntent().getStringExtra("username");
        // Hidden so nothing from the contract shows until getMySignInfo succeeds.
        linsign.setVisibility(View.GONE);

        // The two requests start back to back, and their callbacks may arrive in either order;
        // each one shows and dismisses the same progress dialog.
        asyncFetchUserInfo(username);
        judge();
    }

    public void  asyncFetchUserInfo(String username) {
        showProgressDialog("正在加载...");
        Log.e(TAG,"asyncFetchUserInfo userame="+username);

        MyUserInfoCache.getInstance().getUserInfoFromRemote(username, new RequestCallback<MyUserInfo>() {
            @Override
            public void onSuccess(MyUserInfo user) {
                disProgressDialog();
                // A null user counts as not found: a toast is shown and the screen closes.
                if (user != null) {
                    txusername.setText(user.name);
                    MyUserInfoCache.getInstance().setUserAvatarTemp(MyFamilyDoc_package.this,user.avatar, avatar);
                    // A sex value of "0" picks the first label and any other value the second; the
                    // age is computed from the birthday string.
                    txinfo.setText("性别："+(user.sex.equals("0")?"男":"女")+"    年龄："+DateCalculationUtils.age(user.birthday));
                    // An empty family name shows a fixed label; otherwise the family name is shown
                    // in parentheses.
                    txreleation.setText(TextUtils.isEmpty(user.familyName)?"(户主)":"("+user.familyName+")");

                } else {
                    Toast("未查询到该联系人！");
                    finish();
                }



            }

            @Override
            public void onFailed(int code) {
                disProgressDialog();
                Toast("服务器异常！");
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                disProgressDialog();
                Toast("服务器异常！");
                finish();

            }
        });



    }

    /**
     * Only a success value of "0" leads on to the contract request; any other value shows the
     * server's message in a tip.
     */
    public void judge(){
        showProgressDialog("请稍后...");
        Log.e(TAG,username);
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl+"/phms/acc/sign/status")
                .addParams("patientId",username)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("是否签约获取失败！服务器异常！");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG,response);
                        disProgressDialog();
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            // getString throws JSONException when a key is missing. The catch
                            // below only logs it, so the contract section stays hidden.
                            String success=jsonObject.getString("success");
                            String message=jsonObject.getString("message");
                            if ("0".equals(success)){
                                getMySignInfo();

                            }
                            else {
                                showTip(message);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    private  void getMySignInfo(){
        showProgressDialog("请稍后...");
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl+"/phms/acc/sign/patient/info")
                .addParams("patientId",username)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("获取用户签约信息失败，服务器异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e(TAG,response);
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            String success=jsonObject.getString("success");
                            String message=jsonObject.getString("message");
                            // data is read before the success check, so a response without it goes
                            // to the catch even when it carries a message, and no tip is shown.
                            String data=jsonObject.getString("data");
                              if ("0".equals(success)){
                                  // Once contract data exists, the contract section takes the
                                  // place of tv1.
                                  linsign.setVisibility(View.VISIBLE);
                                  tv1.setVisibility(View.GONE);
                                  // The bean must be set before fillUI, which reads every field it
                                  // shows from it.
                                  myContractBean= GsonUtils.GsonToBean(data,MyContractBean.class);
                                  fillUI();
                              }
                              else {
                                  showTip(message);
                              }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }



}
