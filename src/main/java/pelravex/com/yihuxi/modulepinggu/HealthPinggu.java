/*
 * Shows a menu of seven assessment images and starts a different screen when each one is tapped.
 * onCreate inflates the layout, binds the views with ButterKnife and makes the title bar's left
 * area close the activity. It then sizes every image to half the usable display width at a fixed
 * aspect ratio before setting its picture and click target. Most targets open through
 * startActivity with an explicit Intent; the sleep and asthma tests use their own static Launch
 * methods with 0 as the second argument.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.moduleasthma.AsthmaDaily;
import pelravex.com.yihuxi.moduleasthma.AsthmaTest;
import pelravex.com.yihuxi.moduleasthma.SleepTest;
import pelravex.com.yihuxi.modulehome.TestStep1ActivityMy;
import pelravex.com.yihuxi.modulehome.WalkActivityMy;
import pelravex.com.yihuxi.util.DensityUtil;

public class HealthPinggu extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.img_pinggu_bmi)
    ImageView imgbmi;
    @BindView(R.id.img_pinggu_manzufei)
    ImageView imgmanzu;
    @BindView(R.id.img_pinggu_shuimian)
    ImageView imgshuimian;
    @BindView(R.id.img_pinggu_6fenzhong)
    ImageView img6fenzhong;
    @BindView(R.id.img_pinggu_xinzang)
    ImageView imgxinzang;
    @BindView(R.id.img_pinggu_xiaochuan)
    ImageView imgxiaochuan;
    @BindView(R.id.img_pinggu_xiaochuanrizhi)
    ImageView imgxiaochuanrizhi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_pinggu);
        // Binding has to follow setContentView, since ButterKnife.bind(this) searches the
        // activity's window; the @BindView fields are null before this line.
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Two image columns sharing the screen width; images keep a 474:315 aspect ratio
        Display mDisplay = this.getWindowManager().getDefaultDisplay();
        // Display width in pixels; the dp amounts below are converted with DensityUtil so that all
        // the arithmetic stays in pixels.
        int W = mDisplay.getWidth();
        // Example: on a 1080-pixel-wide display where 48 dp comes to 144 px, imgw = (1080 - 144) /
        // 2 = 468, and integer division drops any odd leftover pixel.
        final int imgw = (W - DensityUtil.dip2px(this,48)) / 2;
        // Casting to double before dividing keeps the fraction: 468 / 474 * 315 = 311.01,
        // truncated to 311. Plain int division 468 / 474 would give 0 and a zero-height image.
        int imgh =  (int) ( (double) imgw / 474 * 315);
        Log.e("imgw","w="+ imgw);
        Log.e("imgh","h="+ imgh);
        // Each of the two params objects is shared by several images. params2 adds a 16 dp left
        // margin and goes to xinzang, xiaochuan and xiaochuanrizhi, while the other four images
        // use params1 with no margin.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(imgw, imgh);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(imgw, imgh);
        params2.setMargins(DensityUtil.dip2px(this, 16), 0, 0, 0);
        imgbmi.setLayoutParams(params1);
        imgbmi.setImageResource(R.mipmap.img1);
        imgbmi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HealthPinggu.this, BmiActivity.class));
            }
        });
        imgmanzu.setLayoutParams(params1);
        imgmanzu.setImageResource(R.mipmap.img3);
        imgmanzu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HealthPinggu.this, TestStep1ActivityMy.class));
            }
        });
        imgshuimian.setLayoutParams(params1);
        imgshuimian.setImageResource(R.mipmap.img5);
        imgshuimian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SleepTest.Launch(HealthPinggu.this, 0);
            }
        });
        img6fenzhong.setLayoutParams(params1);
        img6fenzhong.setImageResource(R.mipmap.img7);
        img6fenzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HealthPinggu.this, WalkActivityMy.class));
            }
        });
        imgxinzang.setLayoutParams(params2);
        imgxinzang.setImageResource(R.mipmap.img2);
        imgxinzang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HealthPinggu.this, HeartTestEntry.class));
            }
        });
        imgxiaochuan.setLayoutParams(params2);
        imgxiaochuan.setImageResource(R.mipmap.img4);
        imgxiaochuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AsthmaTest.Launch(HealthPinggu.this, 0);
            }
        });
        imgxiaochuanrizhi.setLayoutParams(params2);
        imgxiaochuanrizhi.setImageResource(R.mipmap.img6);
        imgxiaochuanrizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HealthPinggu.this, AsthmaDaily.class));
            }
        });
    }
}
