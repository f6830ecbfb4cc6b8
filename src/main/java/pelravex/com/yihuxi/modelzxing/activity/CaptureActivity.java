/*
 * Opens the camera on each resume and releases it on each pause, passing every preview frame to a
 * QR decoder until one yields text. Opening the camera in onResume and creating the surface can
 * happen in either order, so surfaceReady and the camera field together decide who calls
 * showPreview. The surface callback starts the preview if the camera is already open, and onResume
 * starts it if the surface already exists. The first decoded text stops frame callbacks and goes
 * to handle, which routes it by the launching intent's type extra and by its prefix.
 */
package pelravex.com.yihuxi.modelzxing.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.io.IOException;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.moudledoctor.BangfuActivity;

/**
 * 扫一扫: reads a QR code from the camera preview. With extra type "9" the code is a poverty-relief
 * card number and opens BangfuActivity; a web link opens in the browser; other text is shown.
 */
public class CaptureActivity extends MyBaseActivity {
    private Camera camera;
    private SurfaceView preview;
    private TextView tip;
    /** The preview is shown on the surface once it exists; a first onResume comes before that. */
    private boolean surfaceReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ((EaseTitleBar) findViewById(R.id.title_bar)).setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        preview = (SurfaceView) findViewById(R.id.preview_view);
        tip = (TextView) findViewById(R.id.tx_tip);
        preview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Recorded so a later onResume can attach the preview itself; if onResume came
                // first and the camera is already open, the preview is attached here instead.
                surfaceReady = true;
                if (camera != null) {
                    showPreview(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Cleared so the next onResume does not attach the preview to a surface that no
                // longer exists; the camera itself is released separately in onPause.
                surfaceReady = false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no camera the message goes both into the tip text and through showTip, and camera
        // stays null, which the surface callback and onPause both check.
        if (Camera.getNumberOfCameras() == 0) {
            tip.setText("未检测到摄像头");
            showTip("未检测到摄像头");
            return;
        }
        // A fresh camera is opened on every resume because onPause releases it; Camera.open()
        // opens the first back-facing camera.
        camera = Camera.open();
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera c) {
                // Each frame is decoded with the current preview size; a frame without a readable
                // code gives null and is skipped, so scanning simply goes on.
                String text = decode(data, c.getParameters().getPreviewSize());
                if (text != null) {
                    // Detached before handling so later frames cannot call handle a second time
                    // while the next screen or the dialog is opening.
                    c.setPreviewCallback(null);
                    handle(text);
                }
            }
        });
        // If the surface does not exist yet, surfaceCreated starts the preview once it arrives.
        if (surfaceReady) {
            showPreview(preview.getHolder());
        }
    }

    /** Shows the camera's preview on the surface, which must exist. */
    private void showPreview(SurfaceHolder holder) {
        try {
            // An IOException here is only logged, and startPreview still runs afterwards.
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        camera.startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            // The callback is cleared before release so no frame reaches a released camera; camera
            // is set to null so surfaceCreated skips showPreview until the next onResume.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** The QR code's text in an NV21 preview frame, or null. */
    static String decode(byte[] data, Camera.Size size) {
        try {
            // Reads the Y plane, the first width*height bytes of NV21, over the whole frame. For
            // example, a 640x480 preview reads 307200 bytes from offset 0,0; false means no
            // horizontal flip.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
            Result r = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            return r.getText();
        } catch (Exception e) {
            return null;
        }
    }

    void handle(String text) {
        // Type "9" is checked before the link test, so a scanned value is passed as the id extra
        // even if it starts with http.
        if ("9".equals(getIntent().getStringExtra("type"))) {
            startActivity(new Intent(this, BangfuActivity.class).putExtra("id", text));
            finish();
        } else if (text.startsWith("http://") || text.startsWith("https://")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(text)));
            finish();
        } else {
            // Plain text stays on this screen in a dialog and the activity finishes when its
            // button is tapped; meanwhile no more frames are decoded because the callback was
            // removed.
            new AlertDialog.Builder(this).setTitle("扫描结果").setMessage(text)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).show();
        }
    }
}
