/*
 * Second registration step for a patient. On open it registers the phone number passed as "NAME"
 * with a fixed password and keeps the returned token and username. The user then picks an avatar
 * and types a nickname. Confirming starts a chain of async calls: avatar upload, then a profile
 * update with the uploaded URL, then a friend link between the stored current user and the new
 * username. On success it opens RegOverForPa. State passes between steps through the fields set in
 * the callbacks. zoompath and startPic are inherited from the base activity.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.easemob.easeui.widget.EaseTitleBar;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modulechat.DemoHelper;
import pelravex.com.yihuxi.modulechat.utils.PreferenceManager;
import pelravex.com.yihuxi.response.res_login;

public class BaseInfoForPa extends MyBaseActivity {

    @Bind(R.id.title_bar)
    EaseTitleBar titleBar;
    @Bind(R.id.profile_image)
    CircleImageView headAvatar;
    @Bind(R.id.ed_nick)
    EditText ednick;
    /**
     * phone comes from the intent. hxusername is filled from the registration response and is the
     * friend name sent by bindUser.
     */
    private String phone,hxusername;
    /**
     * This token comes from registration and is used only by updateUserInfo. The upload and the
     * bind read the token stored in PreferenceManager instead.
     */
    private String token;
    /**
     * Set twice: first from the upload response, then overwritten by the profile-update response
     * before binding.
     */
    String avatorurl ;
    String nick;
    /**
     * The upload shows this dialog, and both upload callbacks dismiss it.
     */
    protected ProgressDialog pd = null;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baseinfo);
        ButterKnife.bind(this);
        // "NAME" carries the phone number typed in RegistActivityForPa.
        phone=getIntent().getStringExtra("NAME");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registration starts immediately. token and hxusername stay null until its response
        // arrives.
        regInSer();

    }

    @OnClick(R.id.profile_image)
    void setAvatar()
    {
        // The picked image is previewed in onActivityResult, which decodes zoompath for request
        // code 52.
        startPic();
    }

    @OnClick(R.id.btn_sure)
    void sure()
    {
         nick=ednick.getEditableText().toString().trim();
        // The avatar is checked first and the nickname second. Only when both are present does the
        // upload chain begin.
        if(TextUtils.isEmpty(zoompath))
        { showTip("请选择头像！");
        }else
        {
         if (TextUtils.isEmpty(nick))
        {
           showTip("请输入昵称！");
        }
        else
         {
           uploadUserAvatar();
         }
        }
    }

    private void regInSer() {
        // Every account created here gets the fixed password "000000".
        OkHttpUtils.post()
                   .url(SystemConfig.BaseUrl+"/yihuxi/indexController/register")
                   .addParams("userPhone", phone)
                   .addParams("password","000000")
                   .build().execute(new StringCallback() {
                                @Override
                                    public void onError(Call call, Exception e) {
                                                       e.printStackTrace();
                                                       showTip("网络异常！");
                                                      }
                                 @Override
                                    public void onResponse(String response) {
                                                  Log.e(TAG,""+response);
                                                  res_login bean=new Gson().fromJson(response,res_login.class);
                                                  // A type of "0" counts as success. Any other value
                                                  // shows the server's msg, and the fields stay unset.
                                                  if(bean.type.equals("0"))
                                                  { token=bean.token;
                                                    hxusername=bean.username;
                                                  }else
                                                  {
                                                    showTip(bean.msg);
                                                  }
                                                }
        });

    }

    private void updateUserInfo(String nickname,String avator,String sex) {
        DemoHelper.getInstance().getUserProfileManager().updateInfo(token, nickname, avator, sex, "", "", "", new StringCallback() {
                                @Override
                                  public void onError(Call call, Exception e) {
                                     e.printStackTrace();
                                    Log.e(TAG,"更新失败");
                                    }

                            @Override
                            public void onResponse(String response) {
                                Log.e(TAG,"updateUserInfo res="+response);
                                res_login bean=new Gson().fromJson(response,res_login.class);

                                // Only a successful update moves on to binding. A failure is only
                                // logged, and the user stays on this screen.
                                if (bean.type.equals("0")) {
                                    avatorurl=bean.url;
                                    bindUser();
                                    Log.e(TAG,  "更新成功");
                                }else
                                {
                                    Log.e(TAG, "更新失败");
                                }
                            }
              });

    }

    /**
     * Adds hxusername as a friend of the currently logged-in user, using that user's stored token
     * and username.
     */
    private void bindUser() {
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl+"/yihuxi/userController/addFriendSingleNode")
                .addParams("token",PreferenceManager.getInstance().getToken())
                .addParams("userName",PreferenceManager.getInstance().getCurrentUsername())
                .addParams("friendUserName",hxusername)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                showTip("服务器异常");
            }

            @Override
            public void onResponse(String response) {
                Log.e("","response="+response);
                res_login bean=new Gson().fromJson(response,res_login.class);
                // Any type other than "0" shows the server message and stops there, so the
                // activity stays open.
                if(!bean.type.equals("0"))
                {
                    showTip(bean.msg);
                    return;
                }
                showTip("注册成功！");
                // This screen finishes before RegOverForPa starts. The extras are prefixed with
                // "", so a null value arrives as the text "null".
                finish();
                Intent intent=new Intent(BaseInfoForPa.this,RegOverForPa.class);
                intent.putExtra("ava",""+avatorurl);
                intent.putExtra("nick",""+nick);
                startActivity(intent);
            }
        });
    }



    private void uploadUserAvatar() {
        // The dialog stays up until one of the two upload callbacks dismisses it.
        dialog = ProgressDialog.show(this, getString(R.string.dl_update_photo), getString(R.string.dl_waiting));
        Log.e("zoompath",""+zoompath);
        File file=new File(zoompath);
        String token= PreferenceManager.getInstance().getToken();
        // The upload is always named "avatar.jpg", whatever the picked file is called.
        DemoHelper.getInstance().getUserProfileManager().uploadUserAvatar(file,"avatar.jpg",token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Log.e(TAG,   "上传失败");
                dialog.dismiss();
            }

            @Override
            public void onResponse(String response) {
                Log.e(TAG,""+response);
                dialog.dismiss();
                res_login bean=new Gson().fromJson(response,res_login.class);
                if(bean.type.equals("0"))
                {
                   avatorurl=bean.url;
                   // Moves on to the profile update with the typed nickname, the uploaded URL and
                   // an empty sex.
                   updateUserInfo(nick,avatorurl,"");

                }else
                {Log.e(TAG, "上传失败");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 52 is handled. A cancelled or failed pick leaves the current preview
        // unchanged.
        switch (requestCode) {
            case 52:
                if (resultCode != RESULT_OK) {
                    break;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Default options decode the file at full resolution.
                Bitmap bm = BitmapFactory.decodeFile(zoompath, options);
                headAvatar.setImageBitmap(bm);
                break;

        }
    }

}
