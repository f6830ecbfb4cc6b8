// Stand-in for Tencent X5's video screen (not rebuilt): shows the extra "title" and plays the
// intent's data URL with Android's VideoView.
package com.tencent.smtt.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

public class VideoActivity extends Activity {
    VideoView video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        root.addView(title);
        video = new VideoView(this);
        video.setMediaController(new MediaController(this));
        root.addView(video, new LinearLayout.LayoutParams(-1, -1));
        setContentView(root);
        video.setVideoURI(getIntent().getData());
        video.start();
    }
}
