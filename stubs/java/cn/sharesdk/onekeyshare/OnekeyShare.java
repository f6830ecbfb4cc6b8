// Stand-in for ShareSDK's one-key share panel (not rebuilt): it keeps what is to be shared; with
// no share platform on this machine, show() says so instead of sharing.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private String title, text, imagePath, platform;

    public void setSilent(boolean silent) {
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTheme(OnekeyShareTheme theme) {
    }

    public void setDialogMode() {
    }

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void show(Context context) {
        if (ShareSDK.getPlatformList().length == 0) {
            Toast.makeText(context, "分享失败：没有可用的分享平台", Toast.LENGTH_SHORT).show();
        }
    }
}
