/*
 * Photo screen with one shutter button. take gets JPEG bytes from CameraDevice and writes them to
 * a new file in the app's external cache directory. It then sets RESULT_OK with the file path, the
 * current time and the place, and finishes. If no picture comes back or the write fails, it shows
 * a tip and the screen stays open.
 */
package pelravex.com.yihuxi.module_followup;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import device.CameraDevice;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * Takes one follow-up photo: the shutter stores the camera's picture as a JPEG file and returns
 * it with the time it was taken and the place (last known location, "" without a fix) as extras
 * "photopath", "time" and "adress".
 */
public class CustomCameraActivity extends MyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_camera);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                take();
            }
        });
    }

    private void take() {
        // null means no picture was taken; the screen stays open for another try.
        byte[] jpeg = CameraDevice.takePicture();
        if (jpeg == null) {
            showTip("相机不可用");
            return;
        }
        // The name is "follow", the current milliseconds and ".jpg", so shots taken in different
        // milliseconds get different files.
        File file = new File(getExternalCacheDir(), "follow" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream whether the write succeeds or fails. A failed write
        // returns without setting a result, so backing out then gives the caller RESULT_CANCELED.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
        } catch (IOException e) {
            showTip("照片保存失败");
            return;
        }
        Intent data = new Intent();
        data.putExtra("photopath", file.getAbsolutePath());
        // Formatted as yyyy-MM-dd HH:mm:ss in the device's time zone; Locale.CHINA only fixes the
        // digit and symbol style.
        data.putExtra("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        // The extra key is spelled "adress", and callers must read it with that exact spelling.
        data.putExtra("adress", place());
        setResult(RESULT_OK, data);
        finish();
    }

    private String place() {
        try {
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // GPS is asked first and network second. The first non-null last-known fix gives
            // latitude and longitude separated by one space, e.g. "30.5 114.3".
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null) return l.getLatitude() + " " + l.getLongitude();
            }
        } catch (SecurityException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return "";
    }
}
