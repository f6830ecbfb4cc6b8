/*
 * Shows one photo full size from intent extras. The title bar's left area closes the screen. When
 * both paths are given the local one wins, and with neither the image view stays empty.
 */
package pelravex.com.yihuxi.module_followup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.io.File;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * Shows one follow-up photo full size: the local file (extra "ImgLocal") while it has one, else
 * the server path ("Imginternet"); "Success" is the photo's state.
 */
public class PreviewActivity extends MyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView img = (ImageView) findViewById(R.id.img_preview);
        String local = getIntent().getStringExtra("ImgLocal");
        String url = getIntent().getStringExtra("Imginternet");
        // TextUtils.isEmpty treats null and "" alike, so a missing extra falls through to the next
        // source.
        if (!TextUtils.isEmpty(local)) {
            Glide.with(this).load(new File(local)).into(img);
        } else if (!TextUtils.isEmpty(url)) {
            // A path not starting with "http" (which also covers "https") is appended to
            // ApiService.fileurl; a full address is loaded as given.
            Glide.with(this).load(url.startsWith("http") ? url : ApiService.fileurl + url).into(img);
        }
    }
}
