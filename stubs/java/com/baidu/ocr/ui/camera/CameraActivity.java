// Stand-in for Baidu's OCR camera screen (not rebuilt): its shutter takes the camera's next picture
// (device.CameraDevice, which a run feeds) into the extra "outputFilePath" and returns RESULT_OK with
// the extra "contentType"; when the camera gives no picture it says so and stays open.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;

import device.CameraDevice;

public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button take = new Button(this);
        take.setId(android.R.id.button1);
        take.setText("拍照");
        setContentView(take);
        take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                byte[] jpeg = CameraDevice.takePicture();
                if (jpeg == null) {
                    Toast.makeText(CameraActivity.this, "相机不可用", Toast.LENGTH_SHORT).show();
                } else {
                    save(jpeg);
                }
            }
        });
    }

    private void save(byte[] jpeg) {
        try (FileOutputStream out = new FileOutputStream(getIntent().getStringExtra("outputFilePath"))) {
            out.write(jpeg);
        } catch (IOException e) {
            Toast.makeText(this, "照片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("contentType", getIntent().getStringExtra("contentType")));
        finish();
    }
}
