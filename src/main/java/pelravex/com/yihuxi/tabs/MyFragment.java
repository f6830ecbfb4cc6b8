/*
 * Drives the personal profile tab. It fills the name, avatar and doctor rows from MyUserInfoCache
 * for the signed-in NimUIKit account, and fills them again on resume, on a RefreshEvent and when
 * the user-info observer reports a change. Row clicks open settings, the shop, scanning or the
 * profile, or start the family doctor team flow, where a server reply picks the screen to open.
 * The code row draws a QR image of a share link with a logo in the middle, saves it to external
 * storage and lets the share button pass that file to OnekeyShare. The observer is registered on
 * attach and EventBus on view creation, and both are removed in onDestroy.
 */
package pelravex.com.yihuxi.tabs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.event.RefreshEvent;
import pelravex.com.yihuxi.modelzxing.activity.CaptureActivity;
import pelravex.com.yihuxi.module_familydoc.FamilyDocTeamNoCreateActivity;
import pelravex.com.yihuxi.module_familydoc.FamilyDoctorActivity;
import pelravex.com.yihuxi.module_shop.ShopActivity;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;
import pelravex.com.yihuxi.response.res_isFamilyDocTeam;
import pelravex.com.yihuxi.setting.SettingActivity;

public class MyFragment extends MyBaseFragment {
	@BindView(R.id.img_avator) CircleImageView avator;
	@BindView(R.id.tx_name) TextView tx_name;
	@BindView(R.id.lin_doc) LinearLayout doc;
	@BindView(R.id.lin_shop) LinearLayout lin_shop;
	@BindView(R.id.tx_doc) TextView txdoc;
	@BindView(R.id.moneyservice) LinearLayout moneyservice;
	private Dialog dialog;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_person, null);
		ButterKnife.bind(this, view);
		// onCreateView can run again on the same instance when the view is rebuilt, and EventBus
		// throws when a subscriber registers twice, so registration is guarded.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		if (!NetworkUtil.isNetAvailable(getActivity())) {
			Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_SHORT).show();

		}
		// When ApiService.apptype equals "zhongmou" the shop row is hidden, so its goshop click
		// cannot be reached.
		if(ApiService.apptype.equals("zhongmou")){
			lin_shop.setVisibility(View.GONE);
		}
		return view;
	}

	@Override public void onAttach(Context context) {
		super.onAttach(context);
		registerObserver(true);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		registerObserver(false);

	}

	/**
	 * EventBus delivers RefreshEvent to this method because of its onEvent name, and the method
	 * repeats the refresh done in onResume so the rows update while the tab is visible.
	 */
	public void onEvent(RefreshEvent event){
		String username = NimUIKit.getAccount();
		MyUserInfoCache.getInstance().setUserNick(username, tx_name);
		MyUserInfoCache.getInstance().setUserAvatar(getActivity(), username, avator);
		MyUserInfoCache.getInstance().setUserDoctor(username, txdoc, doc);

	}

	@Override public void onResume() {
		super.onResume();
		Log.e("MyFragment", "onResume: " );
		String username = NimUIKit.getAccount();
		Log.e("MyFragment", "onEvent: "+username );
		MyUserInfoCache.getInstance().setUserNick(username, tx_name);
		MyUserInfoCache.getInstance().setUserAvatar(getActivity(), username, avator);
		MyUserInfoCache.getInstance().setUserDoctor(username, txdoc, doc);

	}

	@OnClick(R.id.lin_shop)
	void goshop(){
		startActivity(new Intent(getActivity(), ShopActivity.class));

	}

	@OnClick(R.id.lin_scan_setting)
	void doset(){
		startActivity(new Intent(getActivity(), SettingActivity.class));

	}
	@OnClick(R.id.lin_scan_fav)
	void mufav(){
		Toast.makeText(getActivity(), "正在升级中", Toast.LENGTH_SHORT).show();
	}
	@OnClick(R.id.lin_family_doc_team) void familydocteam(){
		isFamiltDocTeam();
	}
	@OnClick(R.id.lin_scan_find)
	void scanfind(){
		startActivity(new Intent(getActivity(), CaptureActivity.class));
	}

	@OnClick(R.id.lin_scan_code)
	void scancode(){
		// The QR link needs the doctor's organisation. Without cached info, or with an empty org,
		// the user gets an error toast and no dialog opens.
		if(MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount())==null||
				TextUtils.isEmpty(MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).org)){
			Toast.makeText(getActivity(), "医生机构获取失败！", Toast.LENGTH_SHORT).show();
			return;
		}
		showQCdialog();

	}
	private void showQCdialog() {
		// The dialog is kept in a field so the share button's listener can dismiss it after it
		// starts the share.
		dialog = new Dialog(getActivity(), R.style.dialog_one);
		View dialogView = View.inflate(getActivity(), R.layout.dialog_barcode, null);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		// 设置它的ContentView
		dialog.setContentView(dialogView);
		dialog.show();
		ImageView barimg = (ImageView) dialogView.findViewById(R.id.img_myqr);
		CircleImageView img_avator = (CircleImageView) dialogView.findViewById(R.id.img_avator);
		Button share = (Button) dialogView.findViewById(R.id.btn_share);
		TextView txnick  = (TextView) dialogView.findViewById(R.id.tx_nick);
		TextView view  = (TextView) dialogView.findViewById(R.id.tx_des);
		MyUserInfoCache.getInstance().setUserAvatar(getActivity(), NimUIKit.getAccount(), img_avator);
		String doc = MyUserInfoCache.getMyinfoBycache().name;
		txnick.setText(doc);
		String url="";
		if(MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount())==null||
				TextUtils.isEmpty(MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).org)){
			// The link carries the account as userDocExtId, the organisation (left empty in this
			// branch) and type=1.
			url = SystemConfig.BaseUrl+"/yihuxi/index?userDocExtId="+NimUIKit.getAccount()+"&org="+"&type="+"1";
		}else{
			url = SystemConfig.BaseUrl+"/yihuxi/index?userDocExtId="+NimUIKit.getAccount()+"&org="+MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).org+"&type="+"1";



		}
		// Makes a 400x400 code and puts the doctor_logo resource in its middle, at no more than a
		// fifth of its size. The image is shown, and it is also written to disk because the share
		// sheet attaches it by path.
		Bitmap b = generateBitmap(url, 400, 400);
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.doctor_logo);
		Bitmap bit = addLogo(b, bitmap);

		//加载图片
		barimg.setImageBitmap(bit);
		saveBitmap(bit);
		share.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				// ShareSDK is initialised on each tap before showShare. A null platform makes
				// OnekeyShare show its platform list, and false turns on silent mode.
				ShareSDK.initSDK(getContext());
				ShareSDK.getPlatformList();
				showShare(getContext(),null,false);
				dialog.dismiss();
			}
		});

	}

	private String filename = "/temp.png";
	public void saveBitmap(Bitmap bmp) {
		Log.e("BarDialog","保存图片");
		// An empty path means external storage is not mounted. In that case nothing is written and
		// no toast is shown.
		if(!getSavePath().equals("")){//有内存卡！！

			File dir = new File(getSavePath());
			dir.mkdirs();
			File f = new File(getSavePath() + filename);
			try {
				// createNewFile returns false for an existing file without throwing, so an earlier
				// temp.png is kept and then overwritten by the stream below.
				f.createNewFile();
			} catch (IOException e1) {
				Log.e("BarDialog","保存图片失败！");
				e1.printStackTrace();
				Toast.makeText(getActivity(), "保存图片失败！", Toast.LENGTH_SHORT).show();
				return;
			}
			Log.e("BarDialog","file exit?"+f.exists());
			try (FileOutputStream out = new FileOutputStream(f)) {
				// PNG is lossless and ignores the quality value. Try-with-resources closes the
				// stream on every path.
				bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
				out.flush();
				Log.e("BarDialog","已经保存");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				Toast.makeText(getActivity(), "保存图片失败！", Toast.LENGTH_SHORT).show();
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(getActivity(), "保存图片失败！", Toast.LENGTH_SHORT).show();
			}
		}
	}
	/**
	 * Returns "" when external storage is not mounted, and otherwise the bmp folder under the
	 * storage root. Callers test for "" rather than null.
	 */
	public String getSavePath(){
		String path = "";
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){//判读是否有内存卡
			path = Environment.getExternalStorageDirectory()+"/bmp";//获取跟目录
		}
		return path;
	}
	public void showShare(Context context, String platformToShare, boolean showContentEdit) {
		OnekeyShare oks = new OnekeyShare();
		oks.setSilent(!showContentEdit);
		// 指定平台时直接分享到该平台,而不显示列表
		if (platformToShare != null) {
			oks.setPlatform(platformToShare);
		}
		oks.setTheme(OnekeyShareTheme.CLASSIC);
		// 令编辑页面显示为Dialog模式
		oks.setDialogMode();
		// 在自动授权时可以禁用SSO方式
		oks.disableSSOWhenAuthorize();

		oks.setTitle("下载晨光健康，跟我线上沟通哮喘、慢阻肺、睡眠呼吸暂停等相关问题");
		oks.setText("下载晨光健康，跟我线上沟通哮喘、慢阻肺、睡眠呼吸暂停等相关问题");
		oks.setImagePath( getSavePath() + filename );
		oks.show(context);

	}

	/**
	 * 二维码生成Bitmap
	 *
	 * @param content 需要生成二维码的文字、网址等
	 * @param width 二维码宽度
	 * @param height 二维码高度
	 * @return
	 */

	private Bitmap generateBitmap(String content, int width, int height) {
		QRCodeWriter qrCodeWriter = new QRCodeWriter();
		Map<EncodeHintType, String> hints = new HashMap<EncodeHintType, String>();
		hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
		Bitmap bitmap = null;
		try {
			BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints);

			// Pixels are filled row by row: column x of row y sits at y*width + x, so x=3, y=2 at
			// width 400 gives index 803. Set modules are written as 0x00000000, which RGB_565
			// keeps as black because it drops alpha. Unset modules become white.
			int[] pixels = new int[width * height];
			// 下面这里按照二维码的算法，逐个生成二维码的图片，
			// 两个for循环是图片横列扫描的结果
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					if (encode.get(x, y)) pixels[y * width + x] = 0x00000000;

					else pixels[y * width + x] = 0xffffffff;
				}
			}

			// 生成二维码图片的格式，使用RGB_565
			bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
		} catch (WriterException e) {
			// On WriterException the error is only printed, and the method returns null.
			e.printStackTrace();
		}

		return bitmap;
	}

	/**
	 * 在二维码中间添加Logo图案
	 *
	 * @param src 二维码图片
	 * @param logo Logo图片
	 * @return 添加了Logo的新图片
	 */

	private Bitmap addLogo(Bitmap src, Bitmap logo) {
		//获取图片的宽高
		int srcWidth = src.getWidth();
		int srcHeight = src.getHeight();
		int logoWidth = logo.getWidth();
		int logoHeight = logo.getHeight();

		Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawBitmap(src, 0, 0, null);
		canvas.save(Canvas.ALL_SAVE_FLAG);

		//logo大小不超过二维码整体大小的1/5
		float size = 1;
		// Halves the logo until both of its sides fit within a fifth of the code, and the limit
		// uses integer division. For example, a 300x300 logo on a 400x400 code has a limit of 80:
		// 300 and 150 are over it and 75 is not, so size ends at 4.
		while ((logoWidth / size > srcWidth / 5) || (logoHeight / size > srcHeight / 5)) {
			size *= 2;
		}

		float scale = 1 / size;

		// The canvas is scaled by 1/size about its centre, and the logo is then drawn at its
		// unscaled centred position, so it stays centred at the smaller size. At scale 0.25, the
		// 300px logo drawn from 50 to 350 lands from 162.5 to 237.5.
		canvas.scale(scale, scale,srcWidth/2,srcHeight/2);

		canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);

		canvas.restore();

		return bitmap;
	}

	/**
	 * Fires for any list of changed accounts, but it only refreshes the signed-in account's rows.
	 * The getActivity check skips the update while the fragment is not attached.
	 */
	private UserInfoObservable.UserInfoObserver userInfoObserver = new UserInfoObservable.UserInfoObserver() {
		@Override
		public void onUserInfoChanged(List<String> accounts) {
			if (getActivity()!= null) {
				String username = NimUIKit.getAccount();
				MyUserInfoCache.getInstance().setUserNick(username, tx_name);
				MyUserInfoCache.getInstance().setUserAvatar(getActivity(), username, avator);
				MyUserInfoCache.getInstance().setUserDoctor(username, txdoc, doc);
			}
		}
	};

	@OnClick(R.id.lin_person)
	void person(){
		UserCurrentProfileActivity.Launchnew(getActivity(),NimUIKit.getAccount(),true,"YJJK_DOC",true);
	}

	private void registerObserver(boolean register) {
		if (register) {
			UserInfoHelper.registerObserver(userInfoObserver);
		} else {
			UserInfoHelper.unregisterObserver(userInfoObserver);
		}
	}
	public void isFamiltDocTeam(){
		showProgressDialog("加载中。。。");
		MyOkHttpUtils.post()
				.url(SystemConfig.BaseUrl+"/phms/acc/sign/team/exist-sign-team-by-doctorid")
				.addParams("doctorId", NimUIKit.getAccount())//doctorId参数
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
						// The progress dialog is dismissed in both callbacks before the reply is
						// examined.
						disProgressDialog();
						try {
							res_isFamilyDocTeam info = new Gson().fromJson(response, res_isFamilyDocTeam.class);
							if (info != null) {
								// Only success "0" is acted on. Flag "0" opens the create-team
								// screen and flag "1" opens the team screen with teamId. Any other
								// value leaves the user on this tab with no message.
								if(TextUtils.equals(info.success,"0")){
									if(TextUtils.equals(info.data.flag,"0")){//0：非团队成员，可以创建团队
										startActivity(new Intent(getActivity(),FamilyDocTeamNoCreateActivity.class));

									}else if(TextUtils.equals(info.data.flag,"1")){
										startActivity(new Intent(getActivity(),FamilyDoctorActivity.class).putExtra("teamId",info.data.teamId));//1：已经是团队成员
									}
								}

							}

						} catch (Exception e) {
							// Malformed JSON or a missing data object ends up here and is only
							// printed.
							e.printStackTrace();
						}
					}
				});
	}
}
