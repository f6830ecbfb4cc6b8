/*
 * Manages the signed-in user's profile and fetches contact profiles from the server. Remote calls
 * are OkHttpUtils POSTs to SystemConfig.BaseUrl endpoints with a token. Gson parses the JSON
 * replies into res_user or res_users, and the results are mapped onto EaseUser objects that go
 * back through EMValueCallBack. The current user's profile is a lazily built EaseUser cached in
 * currentUser and mirrored in PreferenceManager, and each setter writes to both. init must run
 * before the listener methods because it creates the listener list.
 */
package pelravex.com.yihuxi.modulechat.parse;

import android.content.Context;
import android.util.Log;

import com.easemob.easeui.domain.EaseUser;
import com.easemob.easeui.utils.EaseCommonUtils;
import com.google.gson.Gson;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.event.RefreshEvent;
import pelravex.com.yihuxi.modulechat.DemoHelper;
import pelravex.com.yihuxi.modulechat.utils.PreferenceManager;
import pelravex.com.yihuxi.moudleaccount.UserInfo;
import pelravex.com.yihuxi.response.res_user;
import pelravex.com.yihuxi.response.res_users;

public class UserProfileManager {

	/**
	 * application context
	 */
	protected Context appContext = null;
	
	/**
	 * Set once by init so later init calls return early.
	 */
	private boolean sdkInited = false;

	/**
	 * Set when a contact fetch starts and cleared by either HTTP callback or by reset; it is read
	 * and written without synchronization.
	 */
	private boolean isSyncingContactInfosWithServer = false;
	private EaseUser currentUser;
	/**
	 * Null until init runs, so adding or removing a listener before init throws.
	 */
	private List<DemoHelper.DataSyncListener> syncContactInfosListeners;

	/**
	 * init method 
	 * @param context
	 * @return always true
	 */
	public synchronized boolean init(Context context){
		// A repeated init keeps the existing list, so listeners already registered survive.
		if(sdkInited){
			return true;
		}
		
		syncContactInfosListeners = new ArrayList<DemoHelper.DataSyncListener>();	
		sdkInited = true;
		return true;
	}

	public void addSyncContactInfoListener(DemoHelper.DataSyncListener listener){
		if(listener == null){
			return;
		}
		// Duplicate registrations are ignored, so each listener is notified at most once per
		// notify call.
		if(!syncContactInfosListeners.contains(listener)){
			syncContactInfosListeners.add(listener);
		}
	}
	
	public void removeSyncContactInfoListener(DemoHelper.DataSyncListener listener){
		if(listener == null){
			return;
		}
		if(syncContactInfosListeners.contains(listener)){
			syncContactInfosListeners.remove(listener);
		}
	}

	/**
	 * 从服务器获取用户信息
	 * @param usernames
	 */
	public void asyncFetchContactInfosFromServer(List<String> usernames, String token, final EMValueCallBack<List<EaseUser>> callback){
		// While a fetch is in flight, a second call returns at once and its callback is never
		// invoked.
		if(isSyncingContactInfosWithServer){
			return;
		}
		isSyncingContactInfosWithServer = true;
		// The usernames go as a JSON array string in the allContact parameter, e.g. ["u1","u2"].
		String json = new Gson().toJson(usernames);
		Log.e("asyncFetchContact","json="+json);
		OkHttpUtils.getInstance();
		OkHttpUtils.post()
				.url(SystemConfig.BaseUrl+"/yihuxi/userController/selectAllContact")
				.addParams("token",token)
				.addParams("allContact",json)
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						// Clearing the flag first lets a new fetch start even if the callback
						// throws; failures are reported with code 1.
						isSyncingContactInfosWithServer = false;
						e.printStackTrace();
						callback.onError(1,"服务器异常");
					}

					@Override
					public void onResponse(String response) {
						isSyncingContactInfosWithServer = false;
						// If the SDK reports no earlier login, or the reply has a null or empty
						// info list, the callback is never called.
						if(EMClient.getInstance().isLoggedInBefore()){
							Log.e("asyncFetchContact","response="+response);
							res_users rusers = new Gson().fromJson(response,res_users.class);
							if(rusers.info !=null && rusers.info.size()>0 ){
								List<UserInfo> mUser = rusers.info;
								List<EaseUser> mList = new ArrayList<>();
								for(UserInfo userInfo : mUser){
									// Server fields map as f13 to username, f05 to avatar, f04 to
									// nick and f12 to doctor.
									EaseUser user = new EaseUser(userInfo.f13);
									user.setAvatar(userInfo.f05);
									user.setNick(userInfo.f04);
									user.setDoctor(userInfo.f12);
									EaseCommonUtils.setUserInitialLetter(user);
									mList.add(user);
								}
								callback.onSuccess(mList);
							}
						}
					}
				});
	}
	
	/**
	 * Calls every registered listener in registration order; nothing in this class calls it after
	 * a fetch.
	 */
	public void notifyContactInfosSyncListener(boolean success){
		for(DemoHelper.DataSyncListener listener : syncContactInfosListeners){
			listener.onSyncComplete(success);
		}
	}

	public boolean isSyncingContactInfoWithServer(){
		return isSyncingContactInfosWithServer;
	}

	/**
	 * Clears the in-flight flag, the cached user and the stored profile, so the next
	 * getCurrentUserInfo rebuilds from the now-empty preferences.
	 */
	synchronized public void reset(){
		isSyncingContactInfosWithServer = false;
        currentUser = null;
		PreferenceManager.getInstance().removeCurrentUserInfo();
	}

	synchronized public EaseUser getCurrentUserInfo(){
		// Built once from the SDK's current username and the stored profile; when no nick is
		// stored, the username is used as the nick.
		if(currentUser == null){
			String username = EMClient.getInstance().getCurrentUser();
			currentUser = new EaseUser(username);
            String nick = getCurrentUserNick();
			currentUser.setNick((nick != null) ? nick : username);
			currentUser.setAvatar(getCurrentUserAvatar());
			currentUser.setDoctor(getCurrentUserDoc());
			currentUser.setSex(getCurrentUserSex());
			currentUser.setBirth(getCurrentUserBirth());
			currentUser.setHigh(getCurrentUserHigh());
		}
		return currentUser;
	}

	/**
	 * The avatar is sent under "url", weight is always sent empty, and the raw reply goes straight
	 * to the caller's callback without touching the cache.
	 */
	public void updateInfo(String token,String nickname,String avator,String sex,String birthday,String high,String visitinfo,StringCallback callback){
		OkHttpUtils.getInstance();

		OkHttpUtils
				.post().url(SystemConfig.BaseUrl+"/yihuxi/userController/updateInfo")
				.addParams("token", token)
				.addParams("url",avator)
				.addParams("nickname",nickname)
				.addParams("sex",sex)
				.addParams("birthday",birthday)
				.addParams("height",high)
				.addParams("weight","")
				.addParams("visitinfo",visitinfo)
				.build()
				.execute(callback);
	}

	/**
	 * Sends the file as a multipart field "file" with type "0" and hands the reply to the caller.
	 */
	public void uploadUserAvatar(File file,String filename,String token,StringCallback callback){
		OkHttpUtils
				.post().url(SystemConfig.BaseUrl+"/yihuxi/userController/uploadFile")
				.addParams("token",token)
				.addFile("file",filename,file)
				.addParams("type","0")
				.build()
				.execute(callback);
	}

	/**
	 * Failures are not reported through onError: a network error and a reply whose type is not "0"
	 * both call onSuccess(null), so callers must treat null as failure.
	 */
	public void asyncGetUserInfo(final String username, final EMValueCallBack<EaseUser> callback){
		String token = PreferenceManager.getInstance().getToken();
		Log.e("asyncGetUserInfo","token="+(token != null ? "***" : null));
		Log.e("asyncGetUserInfo","username="+username);
		OkHttpUtils.getInstance();
		OkHttpUtils
				.post().url(SystemConfig.BaseUrl+"/yihuxi/userController/selectUserInfoByUsername")
				.addParams("username",username)
				.addParams("token",token)
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						e.printStackTrace();
						Log.e("asyncGetUserInfoERROR", "获取用户信息失败");
						callback.onSuccess(null);
					}

					@Override
					public void onResponse(String response) {
						Log.e("asyncGetUserInfosuccess","response="+response);
						EaseUser user = null;
						res_user ruser = new Gson().fromJson(response, res_user.class);
						Log.e("asyncGetUserInfo","联系人数量=+"+DemoHelper.getInstance().getContactList().size());
						if (ruser.type.equals("0")) {
							// An existing contact entry is updated in place, so the shared contact
							// list sees the new values; otherwise a fresh EaseUser is built.
							EaseUser user1 = DemoHelper.getInstance().getContactList().get(username);
							if(user1 != null){
								user = user1;
								user.setNick(ruser.info.f04);
								user.setAvatar(ruser.info.f05);
								user.setSex(ruser.info.f06);
								user.setDoctor(ruser.info.f12);
								user.hos = ruser.info.f17;
								user.home = ruser.info.f18;
								user.level = ruser.info.f19;
								user.time = ruser.info.f20;
							}else{
								user = new EaseUser(username);
								user.setNick(ruser.info.f04);
								user.setAvatar(ruser.info.f05);
								user.setSex(ruser.info.f06);
								user.setDoctor(ruser.info.f12);
								user.hos = ruser.info.f17;
								user.home = ruser.info.f18;
								user.level = ruser.info.f19;
								user.time = ruser.info.f20;
							}
							callback.onSuccess(user);
						}else{
							callback.onSuccess(user);
						}
					}
				});
	}

	/**
	 * Fetches the signed-in user's own profile; a network error is only logged, leaving the cache
	 * and preferences unchanged.
	 */
	public void asyncGetCurrentUserInfo(){
		final String username = EMClient.getInstance().getCurrentUser();
		String token = PreferenceManager.getInstance().getToken();
		OkHttpUtils.getInstance();
		OkHttpUtils
				.post().url(SystemConfig.BaseUrl+"/yihuxi/userController/selectUserInfoByUsername")
				.addParams("username",username)
				.addParams("token",token)
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						Log.e("ERROR", "获取用户信息失败");
					}

					@Override
					public void onResponse(String response) {
						Log.e("onResponse", "response" + response);
						res_user ruser = new Gson().fromJson(response, res_user.class);
						// Only type "0" counts as success; any other reply updates nothing and
						// posts no event.
						if (ruser.type.equals("0")) {
							// Unlike asyncGetUserInfo, this mapping also copies birth (f07) and
							// height (f08).
							EaseUser user = DemoHelper.getInstance().getContactList().get(username);
							if(user != null){
								user.setNick(ruser.info.f04);
								user.setAvatar(ruser.info.f05);
								user.setSex(ruser.info.f06);
								user.setBirth(ruser.info.f07);
								user.setHigh(ruser.info.f08);
								user.setDoctor(ruser.info.f12);
								user.hos = ruser.info.f17;
								user.home = ruser.info.f18;
								user.level = ruser.info.f19;
								user.time = ruser.info.f20;
							}else{
								user = new EaseUser(username);
								user.setNick(ruser.info.f04);
								user.setAvatar(ruser.info.f05);
								user.setSex(ruser.info.f06);
								user.setBirth(ruser.info.f07);
                                user.setHigh(ruser.info.f08);
                                user.setDoctor(ruser.info.f12);
								user.hos = ruser.info.f17;
								user.home = ruser.info.f18;
								user.level = ruser.info.f19;
								user.time = ruser.info.f20;
							}
							Log.e("onResponse", "获取用户信息成功:res=" + response);
							// Each field is written to the cached current user and to preferences
							// together, so both read the same afterwards; getCurrentUserInfo
							// builds the cache on first use.
							getCurrentUserInfo().setNick(user.getNick());
							PreferenceManager.getInstance().setCurrentUserNick(user.getNick());
							getCurrentUserInfo().setAvatar(user.getAvatar());
							PreferenceManager.getInstance().setCurrentUserAvatar(user.getAvatar());
                            getCurrentUserInfo().setHigh(user.getHigh());
                            PreferenceManager.getInstance().setCurrentUserHigh(user.getHigh());
                            getCurrentUserInfo().setBirth(user.getBirth());
                            PreferenceManager.getInstance().setCurrentUserBirth(user.getBirth());
							getCurrentUserInfo().setSex(user.getSex());
							PreferenceManager.getInstance().setCurretntUserSex(user.getSex());
							getCurrentUserInfo().setDoctor(user.getDoctor());
							PreferenceManager.getInstance().setCurrentuserDoc(user.getDoctor());
							// Hospital, room, level and time are stored only in preferences, not
							// on the cached current user.
							PreferenceManager.getInstance().setSharedKeyCurrentuserHos(user.hos);
							PreferenceManager.getInstance().setSharedKeyCurrentuserRoom(user.home);
							PreferenceManager.getInstance().setSharedKeyCurrentuserLevel(user.level);
							PreferenceManager.getInstance().setSharedKeyCurrentuserTimel(user.time);
							Log.e("onResponse", "用户信息缓存成功:nick=" + user.getNick());
							// Posted only after every field is cached, so subscribers that read
							// the profile see the new values.
							EventBus.getDefault().post(new RefreshEvent());
						}
					}
				});
		
	}

	/**
	 * Each setter updates the cached user and the stored preference together so they stay in step.
	 */
	public void setCurrentUserDoctor(String doc) {
		getCurrentUserInfo().setDoctor(doc);
		PreferenceManager.getInstance().setCurrentuserDoc(doc);
	}

    public void setCurrentUserHigh(String high) {
        getCurrentUserInfo().setHigh(high);
        PreferenceManager.getInstance().setCurrentUserHigh(high);
    }

    public void setCurrentUserBirth(String birth) {
        getCurrentUserInfo().setBirth(birth);
        PreferenceManager.getInstance().setCurrentUserBirth(birth);
    }

    public void setCurrentUserSex(String sex) {

		getCurrentUserInfo().setSex(sex);
		PreferenceManager.getInstance().setCurretntUserSex(sex);
	}

	public void setCurrentUserNick(String nickname) {
		getCurrentUserInfo().setNick(nickname);
		PreferenceManager.getInstance().setCurrentUserNick(nickname);
	}

	public void setCurrentUserAvatar(String avatar) {
		getCurrentUserInfo().setAvatar(avatar);
		PreferenceManager.getInstance().setCurrentUserAvatar(avatar);
	}
	
	/**
	 * The getters read preferences directly rather than the cached currentUser.
	 */
	public String getCurrentUserNick() {
		return PreferenceManager.getInstance().getCurrentUserNick();
	}
	
	public String getCurrentUserAvatar() {
		return PreferenceManager.getInstance().getCurrentUserAvatar();
	}

	public String getCurrentUserSex() {
		return PreferenceManager.getInstance().getCurrentuserSex();
	}

	public String getCurrentUserBirth() {
		return PreferenceManager.getInstance().getSharedKeyCurrentuserBirthday();
	}

	public String getCurrentUserHigh() {
		return PreferenceManager.getInstance().getSharedKeyCurrentuserHigh();
	}
	public String getCurrentUserDoc() {
		return PreferenceManager.getInstance().getCurrentuserDoc();
	}
}
