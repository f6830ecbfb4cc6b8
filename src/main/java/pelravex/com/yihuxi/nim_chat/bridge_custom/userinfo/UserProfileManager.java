package pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.DoctorInfoPostBean;

/**
 * Server calls on the logged-in doctor's profile: update its fields and upload an avatar.
 */
public class UserProfileManager {
    private static final UserProfileManager instance = new UserProfileManager();

    public static UserProfileManager getInstance() {
        return instance;
    }

    /** Sends the doctor's fields to /phms/acc/doctor/update; empty ones are left out and keep their stored values. */
    public void updoctorInfo(String id, String realname, String name, String idcard, String birthday, String avatar,
                             String sex, String height, String weight, String waistline, StringCallback callback) {
        DoctorInfoPostBean bean = new DoctorInfoPostBean();
        bean.setId(id);
        bean.setRealname(orNull(realname));
        bean.setName(orNull(name));
        bean.setIdcard(orNull(idcard));
        bean.setBirthday(orNull(birthday));
        bean.setAvatar(orNull(avatar));
        bean.setSex(orNull(sex));
        bean.setHeight(orNull(height));
        bean.setWeight(orNull(weight));
        bean.setWaistline(orNull(waistline));
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + ApiService.updateInfo)
                .content(new Gson().toJson(bean)).build().execute(callback);
    }

    /**
     * Sends the account's own nickname, avatar, sex, birthday, height, speciality and introduction to
     * /phms/acc/doctor/update; empty ones are left out. visitinfo has no field on the server.
     */
    public void updateInfo(String token, String nick, String avatar, String sex, String birth, String height,
                           String visitinfo, StringCallback callback, String skill, String intro, String account) {
        DoctorInfoPostBean bean = new DoctorInfoPostBean();
        bean.setId(account);
        bean.setName(orNull(nick));
        bean.setAvatar(orNull(avatar));
        bean.setSex(orNull(sex));
        bean.setBirthday(orNull(birth));
        bean.setHeight(orNull(height));
        bean.setDocSkilled(orNull(skill));
        bean.setDocIntroduce(orNull(intro));
        PostStringBuilder builder = MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + ApiService.updateInfo);
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("Authorization", token);
        }
        builder.content(new Gson().toJson(bean)).build().execute(callback);
    }

    /** Uploads an avatar picture (type "0"); the reply is an UploadBean. A non-empty token replaces the stored one. */
    public void uploadUserAvatar(File file, String filename, String token, StringCallback callback) {
        PostFormBuilder builder = MyOkHttpUtils.post().url(SystemConfig.BaseUrl + ApiService.uploadFile);
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("Authorization", token);
        }
        builder.addFile("file", filename, file).addParams("type", "0").build().execute(callback);
    }

    private static String orNull(String s) {
        return TextUtils.isEmpty(s) ? null : s;
    }
}
