// Stand-in for Tencent X5's TbsVideo (not rebuilt): plays a video in VideoActivity, a plain
// screen over Android's own video player (no X5 kernel on this machine).
package com.tencent.smtt.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class TbsVideo {
    public static boolean canUseTbsPlayer(Context context) {
        return true;
    }

    public static boolean openVideo(Context context, String videoUrl, Bundle extraData) {
        Intent intent = new Intent(context, VideoActivity.class).setData(android.net.Uri.parse(videoUrl));
        if (extraData != null) intent.putExtras(extraData);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
