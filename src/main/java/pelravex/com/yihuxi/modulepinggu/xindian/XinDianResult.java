/*
 * Shows a stored ECG report, replays its waveform and uploads it. onCreate needs the static report
 * set by the opener and fills the rates, the result and the type images from it. play reads the
 * .ecgn file once into wave, and step feeds it to an ECGProgress one 1024-byte frame every 128 ms
 * on the main looper while the decoder draws into ecgView. wave, frame and playing are shared by
 * play, step and onDestroy. upload posts the file with the report's values and writes the server's
 * id back to the local row.
 */
package pelravex.com.yihuxi.modulepinggu.xindian;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.ww.ecgmanager.ECGListener;
import com.ww.ecgmanager.ECGProgress;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileInputStream;

import butterknife.ButterKnife;
import okhttp3.Call;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.XindianReport;
import pelravex.com.yihuxi.modulepinggu.MeasureEntry;
import pelravex.com.yihuxi.modulepinggu.xindian.widgets.ECGView;

/**
 * An ECG report (static report): average, highest and lowest heart rate, the result, and the
 * recorded waveform played back from its .ecgn file at the recording's pace. A report that is not
 * yet on the server (upNet 0) is uploaded when just recorded (extra model 0), or with "重新上传".
 */
public class XinDianResult extends MyBaseActivity {
    /**
     * Set by the opener before this activity starts; onCreate reads it without a null check, and
     * upload rewrites it in place.
     */
    public static XindianReport report;
    EaseTitleBar titleBar;
    ImageView imageViewhub1, imageViewhub2, imageViewhub3, imageViewhub4;
    TextView xinlv1, xinlv2, xinlv3, txresult, speedhub;
    ImageButton btn_play;
    ECGView ecgView;
    Button btn_reup;
    final Handler handler = new Handler(Looper.getMainLooper());
    byte[] wave;
    /**
     * Index of the next 1024-byte frame; it is kept on pause so the next play resumes there, and
     * reset to 0 only when the end is reached.
     */
    int frame;
    boolean playing;
    ECGProgress filter;
    final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Stops when the next frame would run past the data: a 3000-byte file plays frames 0
            // and 1 and drops the last 952 bytes.
            if (wave == null || (frame + 1) * 1024 > wave.length) {
                playing = false;
                frame = 0;
                return;
            }
            byte[] chunk = new byte[1024];
            System.arraycopy(wave, frame++ * 1024, chunk, 0, 1024);
            filter.filter_data(false, chunk);
            // 128 ms is one recorded frame of 16 samples at 125 Hz, so playback runs at recording
            // speed.
            handler.postDelayed(this, 128);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xindian_result);
        ButterKnife.bind(this);
        titleBar.setTitle("心电报告");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        xinlv1.setText(report.avg + "");
        xinlv2.setText(report.high + "");
        xinlv3.setText(report.low + "");
        txresult.setText(report.resulttip);
        speedhub.setText("25mm/s  " + report.date);
        ImageView[] types = {imageViewhub1, imageViewhub2, imageViewhub3, imageViewhub4};
        // xdlx "0" to "3" lights one of the four images; null or any other value leaves all four
        // dimmed at 0.3.
        for (int i = 0; i < 4; i++) types[i].setAlpha(report.xdlx != null && report.xdlx.equals("" + i) ? 1f : 0.3f);
        btn_reup.setVisibility(report.upNet == 0 ? View.VISIBLE : View.GONE);
        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });
        // The extra defaults to 1, so only a caller that passes model 0 starts the automatic
        // upload.
        if (report.upNet == 0 && getIntent().getIntExtra("model", 1) == 0) reUp();
    }

    /** The report's .ecgn file: its local path, else the file of that name in the ECG folder. */
    static File file(Context context, XindianReport report) {
        if (report.localpath != null && new File(report.localpath).exists()) return new File(report.localpath);
        // Keeps only the last path segment, so a server address "a/b/x.ecgn" becomes "x.ecgn" in
        // the local ecg folder.
        String name = report.fileurl == null ? "" : report.fileurl.substring(report.fileurl.lastIndexOf('/') + 1);
        return new File(new File(context.getFilesDir(), "ecg"), name);
    }

    void play() {
        // A tap while playing pauses by removing the pending step.
        if (playing) {
            playing = false;
            handler.removeCallbacks(step);
            return;
        }
        // The file and the decoder are built once; later taps reuse both.
        if (wave == null) {
            File f = file(this, report);
            if (!f.isFile()) {
                showTip("本机没有该心电文件");
                return;
            }
            try {
                FileInputStream in = new FileInputStream(f);
                wave = new byte[(int) f.length()];
                for (int n = 0; n < wave.length; ) n += in.read(wave, n, wave.length - n);
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
                // Cleared so the next tap tries to read the file again.
                wave = null;
                return;
            }
            filter = new ECGProgress(new ECGListener() {
                @Override
                public void onDrawDataReady(boolean valid, int[][] data) {
                    ecgView.addData(data);
                }

                // Playback only draws, so the write callback ignores its payloads.
                @Override
                public void onWriteDataReady(boolean miss, byte[] data) {
                }
            });
            filter.stop();
            filter.filter_init(false, false);
        }
        // Each start clears the view, so a resumed replay redraws from the paused frame onward.
        ecgView.clear();
        playing = true;
        handler.post(step);
    }

    void reUp() {
        if (!file(this, report).isFile()) {
            showTip("本机没有该心电文件");
            return;
        }
        showProgressDialog("正在上传…");
        upload(this, report, new MeasureEntry.Synced() {
            @Override
            public void synced(boolean ok) {
                disProgressDialog();
                // The button stays visible after a failure so the upload can be tried again.
                if (ok) btn_reup.setVisibility(View.GONE);
                showTip(ok ? "上传成功" : "上传失败，请稍后重新上传");
            }
        });
    }

    /** Uploads the report with its file; on success it is marked synced under the server's id. */
    public static void upload(final Context context, final XindianReport report, final MeasureEntry.Synced synced) {
        File f = file(context, report);
        if (!f.isFile()) {
            synced.synced(false);
            return;
        }
        // abnormal is "0" only when resulttip is exactly the normal text from BluetoothECG.tip, so
        // a report with no beat counts as abnormal; uploaded is always sent as "0".
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/det/ele/save")
                .addFile("file", f.getName(), f)
                .addParams("patientId", "" + report.username)
                .addParams("meaTime", report.date)
                .addParams("avg", "" + report.avg)
                .addParams("high", "" + report.high)
                .addParams("low", "" + report.low)
                .addParams("result", "" + report.result)
                .addParams("resultTip", "" + report.resulttip)
                .addParams("sec", "" + report.sec)
                .addParams("deviceType", "" + report.deviceType)
                .addParams("uploaded", "0")
                .addParams("abnormal", "心率正常".equals(report.resulttip) ? "0" : "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        synced.synced(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JsonObject r = new Gson().fromJson(response, JsonObject.class);
                            if ("0".equals(r.get("success").getAsString())) {
                                // The local report takes the server's id and file address and
                                // upNet 1, and then its row is updated, so onCreate hides the
                                // re-upload button the next time it is shown.
                                report.uuid = r.getAsJsonObject("data").get("id").getAsString();
                                report.fileurl = r.getAsJsonObject("data").get("fileUrl").getAsString();
                                report.upNet = 1;
                                DataBaseHelper.getHelper(context).getXinDianDao().update(report);
                                synced.synced(true);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reached on any success value other than "0", or on a reply without the
                        // expected fields, which the Gson getters reject with an exception.
                        synced.synced(false);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending step so playback stops once the screen is gone.
        handler.removeCallbacks(step);
    }
}
