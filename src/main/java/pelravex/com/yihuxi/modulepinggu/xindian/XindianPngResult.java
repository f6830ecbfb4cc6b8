/*
 * Shows one ECG report image full-screen with zoom. Launch passes a relative file url as an intent
 * extra. onCreate prefixes it with ApiService.fileurl and loads the result into the PhotoView
 * through Glide.
 */
package pelravex.com.yihuxi.modulepinggu.xindian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.common.util.media.GlideApp;

import uk.co.senab.photoview.PhotoView;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

public class XindianPngResult extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.iv_photo_preview)
    PhotoView ivPhotoPreview;
    private String photoPath;
    private String url;

    /**
     * Callers pass the report's stored fileurl, which is relative to ApiService.fileurl.
     */
    public static void Launch(Activity from, String url) {
        Intent intent = new Intent(from, XindianPngResult.class);
        intent.putExtra("url", url);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_xindianpng_result);
        ButterKnife.bind(this);
        titleBar.setTitle("心电报告");
        // The title bar's left area closes the screen.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        url = getIntent().getStringExtra("url");
        // photoPath is the full address used for loading, while url keeps the raw extra.
        photoPath = ApiService.fileurl + url;

        Log.e(TAG, "onCreate: " + ApiService.fileurl + url);
        // With disk caching off, each opening downloads the image again. It is decoded at its
        // original size with 32-bit color rather than as a downscaled copy, and dontAnimate shows
        // it without a fade.
        GlideApp
                .with(mContext)
                .load(photoPath)
                .placeholder(R.drawable.image_default)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .dontAnimate()
                .into(ivPhotoPreview);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
