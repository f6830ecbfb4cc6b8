/*
 * Records ECG from a Bluetooth stream into a saved report that can be uploaded. start resets the
 * buffers and builds an ECGProgress whose write callback keeps each raw payload and passes it to
 * filter_data, and whose draw callback keeps lead II and draws every lead. A daemon thread pushes
 * the link's stream into the decoder. stop ends reading, copies both buffers under their locks,
 * rates the heart with heartRate, saves the file and database row, and hands the report to
 * XinDianResult.
 */
package pelravex.com.yihuxi.modulepinggu.changchunXindian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.ww.ecgmanager.ECGListener;
import com.ww.ecgmanager.ECGProgress;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import device.BluetoothLink;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.XindianReport;
import pelravex.com.yihuxi.modulepinggu.xindian.XinDianResult;
import pelravex.com.yihuxi.modulepinggu.xindian.widgets.ECGView;

/**
 * 12-lead ECG from the Bluetooth ECG recorder: its frame stream (link "ecg") is decoded by
 * ECGProgress and drawn while recording. Stopping stores the raw payloads as a .ecgn file and a
 * local XindianReport with the heart rate found in lead II, then shows the report, which uploads
 * it. Extra: username.
 */
public class BluetoothECG extends MyBaseActivity {
    /** 16 samples a frame, a frame each 128 ms. */
    public static final int HZ = 125;
    ECGView ecgView;
    TextView txState;
    Button btnStart, btnStop;
    String username;
    ECGProgress progress;
    /**
     * Written on the UI thread and read by the reading thread and the write callback, so it is
     * volatile; clearing it ends the push loop and drops later payloads.
     */
    volatile boolean recording;
    /**
     * Every payload received while recording, in arrival order; these bytes become the .ecgn file.
     */
    final ByteArrayOutputStream raw = new ByteArrayOutputStream();
    /**
     * Lead II samples (index 1 of each draw block), used only for heart rate and guarded by their
     * own lock like raw.
     */
    final List<Integer> lead2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_ecg);
        username = getIntent().getStringExtra("username");
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ecgView = (ECGView) findViewById(R.id.id_ec);
        txState = (TextView) findViewById(R.id.tx_state);
        btnStart = (Button) findViewById(R.id.btn_start);
        btnStop = (Button) findViewById(R.id.btn_stop);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start();
            }
        });
        btnStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stop();
            }
        });
    }

    void start() {
        if (recording) return;
        raw.reset();
        lead2.clear();
        ecgView.clear();
        progress = new ECGProgress(new ECGListener() {
            @Override
            public void onDrawDataReady(boolean valid, int[][] data) {
                synchronized (lead2) {
                    for (int v : data[1]) lead2.add(v);
                }
                ecgView.addData(data);
            }

            @Override
            public void onWriteDataReady(boolean miss, byte[] data) {
                if (!recording) return;
                synchronized (raw) {
                    raw.write(data, 0, data.length);
                }
                progress.filter_data(miss, data);
            }
        });
        progress.filter_init(false, false);
        recording = true;
        txState.setText("正在记录心电…");
        // The thread holds this instance rather than the field, so it keeps pushing into the
        // decoder it was started with.
        final ECGProgress p = progress;
        BluetoothLink.close("ecg");
        final InputStream in = BluetoothLink.open("ecg");
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs until recording is cleared or push returns non-zero; a RuntimeException
                    // from push also ends the thread.
                    while (recording && p.push(in) == 0) {
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    void stop() {
        if (!recording) return;
        recording = false;
        progress.stop();
        BluetoothLink.close("ecg");
        byte[] data;
        int[] samples;
        synchronized (raw) {
            data = raw.toByteArray();
        }
        synchronized (lead2) {
            samples = new int[lead2.size()];
            for (int i = 0; i < samples.length; i++) samples[i] = lead2.get(i);
        }
        // No payload at all means no report: the state text asks to check the device and nothing
        // is saved.
        if (data.length == 0) {
            txState.setText("未收到心电数据，请检查设备");
            return;
        }
        XindianReport r = new XindianReport();
        r.getuuId();
        r.username = username;
        r.date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        // Whole 1024-byte frames times 16 samples over 125 Hz, in integer steps: 10240 bytes gives
        // 10 frames, 160 samples, 1 second. A partial frame is dropped.
        r.sec = data.length / 1024 * 16 / HZ;
        r.deviceType = "ecg";
        int[] hr = heartRate(samples, HZ);
        // Without a result from heartRate the three rates are 0, which tip reports as no valid
        // beat.
        r.avg = hr == null ? 0 : hr[0];
        r.high = hr == null ? 0 : hr[1];
        r.low = hr == null ? 0 : hr[2];
        r.result = r.avg;
        r.resulttip = tip(r.avg);
        try {
            File f = new File(new File(getFilesDir(), "ecg"), r.uuid + ".ecgn");
            f.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(f);
            try {
                out.write(data);
            } finally {
                out.close();
            }
            r.localpath = f.getAbsolutePath();
            r.fileurl = f.getName();
            DataBaseHelper.getHelper(this).getXinDianDao().create(r);
        } catch (Exception e) {
            e.printStackTrace();
            showTip("保存失败");
            return;
        }
        txState.setText("记录完成");
        XinDianResult.report = r;
        // model 0 tells the report screen the report was just recorded, so it uploads it if upNet
        // is 0.
        startActivity(new Intent(this, XinDianResult.class).putExtra("model", 0));
    }

    /** The judgement of an average heart rate. */
    public static String tip(int avg) {
        // 0 means no beat was found; below 60 is slow, above 100 fast, and 60 to 100 inclusive
        // normal, so 100 is normal and 101 fast.
        return avg == 0 ? "未检测到有效心搏" : avg < 60 ? "心动过缓" : avg > 100 ? "心动过速" : "心率正常";
    }

    /**
     * {average, highest, lowest} heart rate from the R peaks of a lead sampled at hz: peaks reach 60%
     * of the largest value and lie at least 0.3 s apart. Null with fewer than two peaks.
     */
    public static int[] heartRate(int[] s, int hz) {
        int max = 0;
        for (int v : s) max = Math.max(max, v);
        if (max <= 0) return null;
        List<Integer> peaks = new ArrayList<>();
        int last = -hz;
        for (int i = 1; i + 1 < s.length; i++) {
            // A peak is at least 60% of the maximum, no lower than its left neighbour, above its
            // right one, and at least hz*3/10 samples after the last peak (37 at 125 Hz). Starting
            // last at -hz lets the first candidate through.
            if (s[i] >= max * 0.6 && s[i] >= s[i - 1] && s[i] > s[i + 1] && i - last >= hz * 3 / 10) {
                peaks.add(i);
                last = i;
            }
        }
        if (peaks.size() < 2) return null;
        int high = 0, low = Integer.MAX_VALUE;
        for (int j = 1; j < peaks.size(); j++) {
            int rate = Math.round(60f * hz / (peaks.get(j) - peaks.get(j - 1)));
            high = Math.max(high, rate);
            low = Math.min(low, rate);
        }
        // The average spans the first to last peak instead of averaging per-beat rates: peaks at
        // 100, 200 and 325 at 125 Hz give beats of 75 and 60, and an average of 60*125*2/225,
        // rounded to 67.
        int avg = Math.round(60f * hz * (peaks.size() - 1) / (peaks.get(peaks.size() - 1) - peaks.get(0)));
        return new int[]{avg, high, low};
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving in the middle of a recording stops the thread and closes the link without saving
        // anything.
        if (recording) {
            recording = false;
            progress.stop();
            BluetoothLink.close("ecg");
        }
    }
}
