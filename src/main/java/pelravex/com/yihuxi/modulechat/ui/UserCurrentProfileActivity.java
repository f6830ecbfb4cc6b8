/*
 * Shows a chat user's profile and, when opened for editing, lets the signed-in user change
 * nickname, avatar, sex, height and birth date. The username and an edit flag come from the launch
 * intent. initListener reads them and either fills the views from local profile data for the
 * current user or fetches the profile remotely for anyone else. Each edit goes through the profile
 * manager's server update, and a new value is written into local profile storage only when the
 * JSON reply has type "0". EventBus events re-run the fill or change the stored doctor status, so
 * registration lasts from onCreate to onDestroy.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.NumberPicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.baoyz.actionsheet.ActionSheet;
import com.easemob.easeui.domain.EaseUser;
import com.easemob.easeui.utils.EaseUserUtils;
import com.easemob.easeui.widget.EaseTitleBar;
import com.google.gson.Gson;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.File;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.RefreshEvent;
import pelravex.com.yihuxi.modulechat.DemoHelper;
import pelravex.com.yihuxi.modulechat.utils.PreferenceManager;
import pelravex.com.yihuxi.moudledoctor.DocAuthing;
import pelravex.com.yihuxi.moudledoctor.DoctorAuth;
import pelravex.com.yihuxi.moudledoctor.adapter.ChoseEvent;
import pelravex.com.yihuxi.moudleknowledge.KnowledgeDetailActivity;
import pelravex.com.yihuxi.response.res_login;
import pelravex.com.yihuxi.sickmodule.SickShowActivity;

public class UserCurrentProfileActivity extends MyBaseActivity {
	@Bind(R.id.title_bar)
	EaseTitleBar titleBar;
	@Bind(R.id.user_head_avatar)
	ImageView headAvatar;
	@Bind(R.id.user_nickname)
	TextView tvNickName;
	@Bind(R.id.user_username)
	TextView tvUsername;
	@Bind(R.id.user_sex)
	TextView tvsex;
	@Bind(R.id.user_doc)
	TextView tvauth;
	@Bind(R.id.user_high)
	TextView txhigh;
	@Bind(R.id.user_birth)
	TextView txbirth;
	@Bind(R.id.lin_doc)
	LinearLayout lindoc;
	@Bind(R.id.rl_sick)
	RelativeLayout linsick;
	@Bind(R.id.rl_buy_med)
	RelativeLayout linbuy;

	private ProgressDialog progressDialog;

	String username;
	/**
	 * Copied from the "setting" extra. When false, it blocks the nickname, height, birth, avatar
	 * and sex handlers, making the screen read-only.
	 */
	boolean enable;
	String avatorurl = "";
	int high = 0;
	String birth = "";
	/**
	 * Holds the doctor status returned by setUserAuth. Its initial -1 matches no branch in cdoc,
	 * so the doctor row does nothing until the current user's status is read.
	 */
	int code =-1;
	/**
	 * Packs the two extras that initListener reads back: username picks whose profile to show, and
	 * fromsetting becomes enable.
	 */
	public static void Launch(Activity from,String username,boolean fromsetting){
		Intent intent = new Intent(from,UserCurrentProfileActivity.class);
		Bundle bundle = new Bundle();
		bundle.putBoolean("setting",fromsetting);
		bundle.putString("username",username);
		intent.putExtras(bundle);
		from.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_userinfo);
		ButterKnife.bind(this);
		// Registered before initListener so a RefreshEvent or ChoseEvent posted while the screen
		// is open reaches the onEvent handlers; onDestroy undoes it.
		EventBus.getDefault().register(this);
		titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		initListener();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Type 3 marks the current user with doctor value "2" in both the profile manager and
	 * preferences. It then re-reads the status into code and tvauth, so cdoc follows the new
	 * value.
	 */
	public void onEvent(ChoseEvent event){
		if (event.type == 3){
			DemoHelper.getInstance().getUserProfileManager().setCurrentUserDoctor("2");
			PreferenceManager.getInstance().setCurrentuserDoc("2");
			code = EaseUserUtils.setUserAuth(username, tvauth,true);
		}
	}

	/**
	 * Re-runs the whole fill from the intent extras, reloading local or remote data.
	 */
	public void onEvent(RefreshEvent event){
		initListener();
	}
	/**
	 * Reads the intent on every call, so repeated runs show the same user. A null username leaves
	 * the views untouched.
	 */
	private void initListener() {
		Intent intent = getIntent();
		username = intent.getStringExtra("username");
		enable = intent.getBooleanExtra("setting",false);
		if (username != null) {
			// The signed-in user's own profile shows the doctor row and hides the sick and buy
			// rows. Anyone else gets the reverse and is loaded asynchronously.
			if (username.equals(EMClient.getInstance().getCurrentUser())){
				lindoc.setVisibility(View.VISIBLE);
				linsick.setVisibility(View.GONE);
				linbuy.setVisibility(View.GONE);
				tvUsername.setText(EMClient.getInstance().getCurrentUser());
				EaseUserUtils.setUserNick(username, tvNickName);
				EaseUserUtils.setUserAvatar(this, username, headAvatar);
				EaseUserUtils.setUserSex(username, tvsex);
				code = EaseUserUtils.setUserAuth(username, tvauth,true);
				filldata();
			}else {
				linsick.setVisibility(View.VISIBLE);
				lindoc.setVisibility(View.GONE);
				linbuy.setVisibility(View.VISIBLE);
				asyncFetchUserInfo(username);
			}
		}

	}

	@OnClick(R.id.rl_sick)void gosick(){
		Intent intent = new Intent(this, SickShowActivity.class);
		intent.putExtra("username",username);
		startActivity(intent);
	}
	@OnClick(R.id.rl_buy_med)void buy(){
		Intent intent = new Intent(this, KnowledgeDetailActivity.class);
		startActivity(intent);
	}
	@OnClick(R.id.rl_nickname)void cnick(){
		if (enable){
			final EditText editText = new EditText(this);
			new AlertDialog.Builder(this).setTitle(R.string.setting_nickname).setView(editText)
					.setPositiveButton(R.string.dl_ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							String nickString = editText.getText().toString();
							if (TextUtils.isEmpty(nickString)) {
								Toast.makeText(UserCurrentProfileActivity.this,
										getString(R.string.toast_nick_not_isnull), Toast.LENGTH_SHORT).show();
							} else {
								updateUserInfo(nickString,"","");
							}
						}
					}).setNegativeButton(R.string.dl_cancel, null).show();
		}
	}
	@OnClick(R.id.rl_high)void sethigh(){
		if (enable){
			NumberPicker picker = new NumberPicker(this);
			picker.setOffset(1);//偏移量
			picker.setRange(145, 200);
			picker.setSelectedItem(170);
			picker.setLabel("厘米");
			picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
				@Override
				public void onOptionPicked(String option) {
					// Values run from 145 to 200. Picking "172" stores high = 172, shows "172CM"
					// and sends "172" as the height argument of updateUserInfoEx.
					high = Integer.parseInt(option);
					txhigh.setText(high+"CM");
					updateUserInfoEx("","",option);
				}
			});
			picker.show();
		}
	}
	@OnClick(R.id.rl_birth)void setbirth(){
		if (enable){
			DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
			picker.setRange(1940, 2015);//年份范围
			picker.setSelectedItem(2000, 10, 10);
			picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
				@Override
				public void onDatePicked(String year, String month, String day) {
					// Joins the picker's year, month and day strings with hyphens, so 2000, 10, 10
					// gives "2000-10-10". The result is shown at once and sent as the birth
					// argument.
					birth = year+"-"+month+"-"+day;
					txbirth.setText(birth);
					updateUserInfoEx("",birth,"");
				}
			});
			picker.show();
		}
	}

	@OnClick(R.id.user_head_avatar)
	void cheader(){
		if (enable) {
			startPic();
		}
	}

	@OnClick(R.id.rl_sex)
	void csex(){
		if (enable){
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
							// Index 0 sends sex "0" and index 1 sends "1". The label is set right
							// away, without waiting for the server reply.
							switch (index) {
								case 0:
									updateUserInfo("","","0");
									tvsex.setText("男");
									break;
								case 1:
									updateUserInfo("","","1");
									tvsex.setText("女");
									break;
								default:
									break;
							}
						}
					}).show();
		}
	}

	@OnClick(R.id.rl_doc_do)void cdoc(){
		// Codes 0 and 3 open DoctorAuth, 2 opens DocAuthing and 1 shows a tip. Any other value,
		// including the initial -1, does nothing.
		if (code == 0 || code ==3){
			startActivity(new Intent(this,DoctorAuth.class));
		}else if (code == 1){
			showTip("您已经是医生了！");
		}else if (code == 2){
			startActivity(new Intent(this, DocAuthing.class));
		}
	}


	/**
	 * Sends sex, birth and height, with nickname and avatar left empty. Inside this method, birth
	 * and high are the parameters, not the fields. On a type "0" reply, each non-empty value is
	 * stored in the profile manager, and filldata then redraws height and birth.
	 */
	private void updateUserInfoEx(String sex,String birth,String high) {
		String token = PreferenceManager.getInstance().getToken();
		DemoHelper.getInstance().getUserProfileManager().updateInfo(token,"","",sex,birth,high,"",new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				e.printStackTrace();
				Log.e(TAG, "更新失败");
			}

			@Override
			public void onResponse(String response) {
				Log.e(TAG, "" + response);
				res_login bean = new Gson().fromJson(response, res_login.class);
				if (bean.type.equals("0")) {
					if (!TextUtils.isEmpty(sex)){
						DemoHelper.getInstance().getUserProfileManager().setCurrentUserSex(sex);
					}
					if (!TextUtils.isEmpty(birth)){
						DemoHelper.getInstance().getUserProfileManager().setCurrentUserBirth(birth);
					}
					if (!TextUtils.isEmpty(high)){
						DemoHelper.getInstance().getUserProfileManager().setCurrentUserHigh(high);
					}
					filldata();
				} else {
					Log.e(TAG, "更新成功");
				}
			}
		});
	}

	/**
	 * Fills the height and birth views through EaseUserUtils for username, not from the high and
	 * birth fields.
	 */
	private void filldata() {
		EaseUserUtils.setUserHigh(username, txhigh);
		EaseUserUtils.setUserBirth(username, txbirth);
	}

	/**
	 * Counterpart of updateUserInfoEx for nickname, avatar and sex. On a type "0" reply, it keeps
	 * the reply's url in avatorurl and stores each non-empty argument. Only the nickname also
	 * updates a view here.
	 */
	private void updateUserInfo(String nickname,String avator,String sex) {
		String token = PreferenceManager.getInstance().getToken();
		DemoHelper.getInstance().getUserProfileManager().updateInfo(token,nickname,avator,sex,"","","",new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				e.printStackTrace();
				Log.e(TAG, "更新失败");
			}

			@Override
			public void onResponse(String response) {
				Log.e(TAG, "" + response);
				res_login bean = new Gson().fromJson(response, res_login.class);
				if (bean.type.equals("0")) {
					avatorurl = bean.url;
					if (!TextUtils.isEmpty(nickname)){
						DemoHelper.getInstance().getUserProfileManager().setCurrentUserNick(nickname);
						tvNickName.setText(nickname);
					}
					if (!TextUtils.isEmpty(avator)){
						DemoHelper.getInstance().getUserProfileManager().setCurrentUserAvatar(avator);
					}
					if (!TextUtils.isEmpty(sex)){
						DemoHelper.getInstance().getUserProfileManager().setCurrentUserSex(sex);
					}
				} else {
					Log.e(TAG, "更新成功");
				}
			}
		});
	}

	private ProgressDialog dialog;
	/**
	 * First step of an avatar change: uploads the file at zoompath as avatar.jpg under the stored
	 * token, with a progress dialog that is dismissed on both reply paths. A type "0" reply
	 * carries a url, which is passed to updateUserInfo as the avatar. The profile therefore points
	 * at the upload only after both requests get a type "0" reply.
	 */
	private void uploadUserAvatar() {
		dialog = ProgressDialog.show(this, getString(R.string.dl_update_photo), getString(R.string.dl_waiting));
		Log.e("zoompath",zoompath+"");
		File file = new File(zoompath);
		String token = PreferenceManager.getInstance().getToken();
			DemoHelper.getInstance().getUserProfileManager().uploadUserAvatar(file, "avatar.jpg", token, new StringCallback() {
				@Override
				public void onError(Call call, Exception e) {
					Log.e(TAG, "上传失败");
					dialog.dismiss();
				}

				@Override
				public void onResponse(String response) {
					Log.e(TAG, "" + response);
					dialog.dismiss();
					res_login bean = new Gson().fromJson(response, res_login.class);
					if (bean.type.equals("0")) {
						avatorurl = bean.url;
						updateUserInfo("",avatorurl,"");
					} else {
						Log.e(TAG, "上传失败");
					}
				}
			});
	}

	/**
	 * Remote load for a user other than the signed-in one.
	 */
	public void asyncFetchUserInfo(final String username){
		DemoHelper.getInstance().getUserProfileManager().asyncGetUserInfo(username, new EMValueCallBack<EaseUser>() {

			@Override
			public void onSuccess(EaseUser user) {
				if(user != null){
					// Refreshes the stored contact only if the user is already in the contact
					// list; users not in it are not added.
					if(DemoHelper.getInstance().getContactList().containsKey(username)){
						//存入内存
						DemoHelper.getInstance().saveContact(user);
					}
					// Skips view updates once the activity is finishing, since the reply can
					// arrive after the user leaves.
					if(!isFinishing()){
						tvUsername.setText(username);
						EaseUserUtils.setUserSex(username,tvsex);
						// The result of setUserAuth is discarded here, so code stays -1 for other
						// users.
						EaseUserUtils.setUserAuth(username,tvauth, false);
						EaseUserUtils.setUserNick(username, tvNickName);
						EaseUserUtils.setUserAvatar(UserCurrentProfileActivity.this, username, headAvatar);
						filldata();
					}

				} else {
					// A null user closes the screen after the toast.
					Toast("联系人不存在！");

					finish();
				}
			}

			@Override
			public void onError(int error, String errorMsg) {
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// picture chosen through startPic(), stored at zoompath
			case 52:
				// A cancelled pick leaves the old avatar in place and uploads nothing.
				if (resultCode != RESULT_OK) {
					break;
				}
				BitmapFactory.Options options = new BitmapFactory.Options();
				// Shows the picked image locally before uploading it; the upload then reads the
				// same zoompath file.
				Bitmap bitmap = BitmapFactory.decodeFile(zoompath,options);
				headAvatar.setImageBitmap(bitmap);
				uploadUserAvatar();
				break;
		}
	}
}
