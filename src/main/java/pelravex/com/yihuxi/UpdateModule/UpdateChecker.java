/*
 * Posts the client name to the version endpoint, reads the newest release's versionCode and
 * compares it with the installed package's versionCode. The entry point fixes a dialog flag that
 * decides how each outcome is reported. In silent mode only a newer version does anything: the
 * checker itself is posted on EventBus. In dialog mode failures and "up to date" become toasts,
 * and a newer version opens an update dialog. The public fields keep the last reply so that
 * EventBus subscribers can read them from the posted object.
 */
package pelravex.com.yihuxi.UpdateModule;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;

/**
 * Asks the server for the newest release of the doctors' app. checkIsNew posts this checker on
 * the EventBus when a newer version exists; checkForDialog offers it (download link) or says the
 * app is up to date.
 */
public class UpdateChecker {
    private final Activity activity;
    /**
     * Filled from the reply's data before the version comparison, so they are set even when no
     * newer version exists; url and content become "" when their keys are absent.
     */
    public String versionName, url, content;

    public UpdateChecker(Activity activity) {
        this.activity = activity;
    }

    public void checkIsNew() {
        check(false);
    }

    public void checkForDialog() {
        check(true);
    }

    /**
     * dialog is true when the user asked for the check; when false, errors and "already newest"
     * are swallowed without any message.
     */
    private void check(final boolean dialog) {
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/sys/app/version").addParams("client", "YJJK_DOC")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (dialog) tip("检查更新失败！");
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject data;
                try {
                    JsonObject r = new Gson().fromJson(response, JsonObject.class);
                    // success is read as a string and only "0" counts as success; a reply without
                    // a success key throws and ends in the catch below.
                    if (!"0".equals(r.get("success").getAsString())) {
                        if (dialog) tip(r.get("message").getAsString());
                        return;
                    }
                    data = r.getAsJsonObject("data");
                } catch (RuntimeException e) {
                    if (dialog) tip("检查更新失败！");
                    return;
                }
                versionName = data.get("versionName").getAsString();
                url = data.has("url") ? data.get("url").getAsString() : "";
                content = data.has("content") ? data.get("content").getAsString() : "";
                // Only a strictly higher server code counts as newer, e.g. server 12 against
                // installed 11 is newer, while 12 against 12 is not.
                boolean newer = data.get("versionCode").getAsInt() > currentVersion();
                // Silent mode with no newer version matches none of these branches and does
                // nothing.
                if (newer && !dialog) {
                    EventBus.getDefault().post(UpdateChecker.this);
                } else if (dialog && !newer) {
                    tip("当前已是最新版本");
                } else if (dialog && !activity.isFinishing()) {
                    new AlertDialog.Builder(activity).setTitle("发现新版本 V " + versionName).setMessage(content)
                            .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface d, int which) {
                                    // Opens the server-given url with ACTION_VIEW, leaving the
                                    // download to whatever app handles that link.
                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                }
                            }).setNegativeButton("以后再说", null).show();
                }
            }
        });
    }

    /**
     * Falls back to 0 when the package is not found, so any positive server versionCode then
     * counts as newer.
     */
    private int currentVersion() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void tip(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
