// Stand-in for ShareSDK (not rebuilt): this machine has no share platform installed or logged in,
// so the platform list is empty.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
    public static void initSDK(Context context) {
    }

    public static Platform[] getPlatformList() {
        return new Platform[0];
    }
}
