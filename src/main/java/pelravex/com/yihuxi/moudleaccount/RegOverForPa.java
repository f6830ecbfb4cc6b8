/*
 * Shows a summary of one patient account. The nickname and avatar come from intent extras, and
 * remote user data fills in the rest. Butter Knife binds the views and click handlers in onCreate,
 * which also stores the "username" extra. The remote lookup, the profile link and the three action
 * buttons all use that username. Each onResume fetches the user again and redraws the archive
 * code, sex icon, age, follow-up tags and button states. A missing user, a failed call or an
 * exception shows a toast and closes the screen.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nimlib.sdk.RequestCallback;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.module_familydoc.FamilyDoc_Sign_Demo;
import pelravex.com.yihuxi.module_followup.UserFollowUpList;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;

public class RegOverForPa extends MyBaseActivity {
  @BindView(R.id.title_bar)
  EaseTitleBar titleBar;
  @BindView(R.id.nick)
  TextView txnick;
  @BindView(R.id.img_avator)
  RoundedImageView avatar;
  @BindView(R.id.tv_tishi)
  TextView tvTishi;
  @BindView(R.id.img_sex)
  ImageView imgsex;
  @BindView(R.id.tv_age)
  TextView tvage;
  @BindView(R.id.lin_follow)
  LinearLayout followlayout;
  @BindView(R.id.btn_sign)
  Button btnSign;
  @BindView(R.id.btn_followup)
  Button btnFollowup;
  @BindView(R.id.tv_code)
  TextView tvCode;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reg_over_forpa);
    ButterKnife.bind(this);
    titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    String url = getIntent().getStringExtra("ava");
    String nick = getIntent().getStringExtra("nick");
    String subaccount = getIntent().getStringExtra("subaccount");
    // The isEmpty check comes before equals, so a missing extra causes no exception. Only the
    // value "1" hides the hint and the sign button.
    if (!TextUtils.isEmpty(subaccount)) {
      if (subaccount.equals("1")) {
        tvTishi.setVisibility(View.GONE);
        btnSign.setVisibility(View.GONE);
      }
    }
    // If the extra is absent, this overwrites the field's "" with null, and later lookups use that
    // null.
    username = getIntent().getStringExtra("username");
    Log.e(TAG, "url=" + url);
    txnick.setText(nick);
    MyUserInfoCache.getInstance().setUserAvatarTemp(this, url, avatar);
  }

  /**
   * The field initializer runs when the object is built, before onCreate, so onCreate's assignment
   * replaces this value.
   */
  String username = "";

  @Override
  protected void onResume() {
    super.onResume();
    // Fetching on every resume refreshes the button states after returning from the signing or
    // follow-up screens.
    asyncFetchUserInfo(username);
  }

  public void asyncFetchUserInfo(String username) {
    Log.e(TAG, "asyncFetchUserInfo userame=" + username);
    MyUserInfoCache.getInstance().getUserInfoFromRemote(username, new RequestCallback<MyUserInfo>() {
      @Override
      public void onSuccess(MyUserInfo t) {
        disProgressDialog();
        final MyUserInfo user = t;
        if (user != null) {
          // An empty or missing code shows only the label "档案编号：".
          if (!TextUtils.isEmpty(user.code)) {
            try {
              tvCode.setText("档案编号：" + user.code);
            } catch (Exception e) {
              tvCode.setText("档案编号：");
            }

          } else {
            tvCode.setText("档案编号：");
          }
          // Sex "0" shows the male icon and "1" the female icon. Any other value leaves the icon
          // as it was.
          if (TextUtils.equals(user.sex, "0")) {
            imgsex.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_men));
          } else if (TextUtils.equals(user.sex, "1")) {
            imgsex.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_women));
          }


          tvage.setText(DateCalculationUtils.age(user.birthday) + "岁");//显示多少岁开始
          // The poor flag is passed as true only when user.poor is exactly "1".
          SystemConfig.setfocusFollowInList(user.focusFollow, followlayout, mContext, TextUtils.equals(user.poor, "1"));
          // An empty follow-up list greys out the button and makes it unclickable. Otherwise it
          // uses the normal style and can be clicked.
          if (user.focusFollow.size() == 0) {
            btnFollowup.setBackgroundResource(R.drawable.shape_btn_gray);
            btnFollowup.setClickable(false);
          } else {
            btnFollowup.setBackgroundResource(R.drawable.shape_btn);
            btnFollowup.setClickable(true);
          }
          // An empty doctorId offers "去签约" (go sign). Any doctorId shows a grey, unclickable "已签约"
          // (signed).
          if (TextUtils.isEmpty(user.doctorId)) {
            btnSign.setBackgroundResource(R.drawable.shape_btn);
            btnSign.setClickable(true);
            btnSign.setText("去签约");
          } else {
            btnSign.setBackgroundResource(R.drawable.shape_btn_gray);
            btnSign.setClickable(false);
            btnSign.setText("已签约");
          }

        } else {
          // A null user shows "未查询到该联系人！" (contact not found) and closes the screen.
          Toast("未查询到该联系人！");
          finish();
        }
      }

      @Override
      public void onFailed(int code) {
        // Both the failure and exception paths show the same server-error toast and close the
        // screen.
        Toast("服务器异常！");
        finish();
      }

      @Override
      public void onException(Throwable exception) {
        Toast("服务器异常！");
        finish();
      }
    });
  }


  @OnClick(R.id.lin_userdetail)
  void godetail() {
    UserOtherProfileActivity.Launch(this, username, true);
  }

  @OnClick({R.id.btn_sign, R.id.btn_followup, R.id.btn_celiang})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_sign:
        FamilyDoc_Sign_Demo.Launch(mContext, username);
        break;
      case R.id.btn_followup:
        UserFollowUpList.Launch(mContext, username, "");
        break;
      case R.id.btn_celiang:
        HealthJiance.Launch(mContext, username);
        break;
    }
  }
}
