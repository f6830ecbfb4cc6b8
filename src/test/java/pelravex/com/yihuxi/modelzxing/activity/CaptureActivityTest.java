/*
 * Drives the QR scan screen with Robolectric's camera and surface shadows. Without registered
 * camera info the screen shows a tip. With one camera, the activity's private camera field is read
 * by reflection to check that the preview starts only after the surface callbacks run. The last
 * test sizes the preview to a square, feeds one NV21 frame holding a QR code into the preview
 * callback, and expects a scan of type 9 to start the relief screen with the decoded text as its
 * id extra.
 */
package pelravex.com.yihuxi.modelzxing.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Field;
import java.util.Arrays;

import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.moudledoctor.BangfuActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {
    @Test
    public void withoutACameraTheScreenSaysSo() {
        CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        assertEquals("未检测到摄像头", ((TextView) scan.findViewById(R.id.tx_tip)).getText().toString());
    }

    @Test
    public void thePreviewStartsOnceItsSurfaceExists() throws Exception {
        // Registering camera info for id 0 makes a camera available to the activity; the first
        // test registers none, so its screen finds no camera.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        Field f = CaptureActivity.class.getDeclaredField("camera");
        f.setAccessible(true);
        Camera camera = (Camera) f.get(scan);
        assertFalse(shadowOf(camera).isPreviewing());
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) scan.findViewById(R.id.preview_view)).getFakeSurfaceHolder();
        // The fake holder never creates its surface by itself, so each registered callback is told
        // by hand; until then the preview must not be running.
        for (SurfaceHolder.Callback c : holder.getCallbacks()) c.surfaceCreated(holder);
        assertTrue(shadowOf(camera).isPreviewing());
        assertSame(holder, shadowOf(camera).getPreviewDisplay());
    }

    @Test
    public void aPovertyCardCodeOpensTheReliefScreen() throws Exception {
        TestApp.login("d3001");
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class, new Intent().putExtra("type", "9")).setup().get();
        Field f = CaptureActivity.class.getDeclaredField("camera");
        f.setAccessible(true);
        Camera camera = (Camera) f.get(scan);
        // The preview size and the QR encode size are the same value, so the code fills the frame
        // the callback receives.
        int n = 240;
        Camera.Parameters p = camera.getParameters();
        p.setPreviewSize(n, n);
        camera.setParameters(p);
        // the frame the camera sees: a QR code of the card number, as NV21 (grey plane, neutral colour)
        BitMatrix qr = new QRCodeWriter().encode("PK4101000123", BarcodeFormat.QR_CODE, n, n);
        // An NV21 frame is a full-size luma plane followed by a chroma plane half that size:
        // 240*240 = 57600 luma bytes plus 28800 chroma bytes, 86400 in all.
        byte[] frame = new byte[n * n * 3 / 2];
        // Filling every byte with 128 makes the chroma neutral; the luma plane is overwritten in
        // the next loop.
        Arrays.fill(frame, (byte) 128);
        // Dark modules become luma 0 and light ones 255; the cast stores 255 as -1, which the
        // decoder reads as unsigned full brightness.
        for (int y = 0; y < n; y++) for (int x = 0; x < n; x++) frame[y * n + x] = (byte) (qr.get(x, y) ? 0 : 255);
        shadowOf(camera).invokePreviewCallback(frame);

        // nextIntent polls the main looper until the scan result starts another screen, skipping
        // permission requests, and fails after ten seconds.
        Intent next = TestApp.nextIntent(scan);
        assertEquals(BangfuActivity.class.getName(), TestApp.target(next));
        assertEquals("PK4101000123", next.getStringExtra("id"));
    }
}
