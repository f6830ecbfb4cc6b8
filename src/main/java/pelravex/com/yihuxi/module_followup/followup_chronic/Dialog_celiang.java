/*
 * Offers three measuring devices for either blood pressure (type "1") or blood glucose (type "2"),
 * and starts the matching measurement screen for the given username when a row is tapped. The
 * constructor keeps the host activity, username and type. onCreate sets the title and row labels
 * from the type, gives each row its own click handler and sizes the window. The dialog registers
 * itself on the default EventBus in onCreate and unregisters in cancel and dismiss.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.modulepinggu.beneCheck.BeneCheckActivity;
import pelravex.com.yihuxi.modulepinggu.duocan.EntryDuocan;
import pelravex.com.yihuxi.modulepinggu.ebelter.EbelterActivity;
import pelravex.com.yihuxi.modulepinggu.shenghua.EntryShenghua;
import pelravex.com.yihuxi.modulepinggu.xuetang.EntryXuetang;
import pelravex.com.yihuxi.modulepinggu.xueya.EntryXueya;
import pelravex.com.yihuxi.util.DensityUtil;

public class Dialog_celiang extends Dialog {
    private Activity context;
    private CallBack callBack;
    TextView tv_title;
    TextView tv_celiang1;
    TextView tv_celiang2;
    TextView tv_celiang3;
    private String username;
    /**
     * Drives both the labels and the target screens; only "1" and "2" are handled, so any other
     * non-null value leaves the layout's own texts and makes each row tap do nothing.
     */
    private String type;

    public Dialog_celiang(@NonNull Activity context, String username, String type) {
        super(context, R.style.Dialog_bot);
        this.context = context;
        this.username = username;
        this.type = type;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 解绑EventBus
     */
    @Override
    public void cancel() {
        // Android's Dialog.cancel() itself leads to dismiss(), so both overrides can run for one
        // close; the isRegistered check stops the bus from being asked to unregister twice.
        super.cancel();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 解绑EventBus
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_celiang);
        //绑定EventBus
        EventBus.getDefault().register(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_celiang1 = (TextView) findViewById(R.id.tv_celiang1);
        tv_celiang2 = (TextView) findViewById(R.id.tv_celiang2);
        tv_celiang3 = (TextView) findViewById(R.id.tv_celiang3);
        if (TextUtils.equals(type, "1")) {
            tv_title.setText("请选择血压测量设备");
            tv_celiang1.setText("脉搏波血压计");
            tv_celiang2.setText("倍泰血压计");
            tv_celiang3.setText("多参仪");
        } else if (TextUtils.equals(type, "2")) {
            tv_title.setText("请选择血糖测量设备");
            tv_celiang1.setText("血糖仪");
            tv_celiang2.setText("小生化(BU-34)");
            tv_celiang3.setText("百捷多功能分析仪");
        }
        findViewById(R.id.tv_celiang1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row maps to one screen per type; the dialog is not dismissed after
                // launching, so it is still showing when the user returns.
                switch (type) {
                    case "1":
                        EntryXueya.Launch(context, username, true);
                        break;
                    case "2":
                        EntryXuetang.Launch(context, username, true);
                        break;
                }
            }
        });
        findViewById(R.id.tv_celiang2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case "1":
                        Log.e("11111","onClick: " );
                        EbelterActivity.Launch(context, username, true);
                        break;
                    case "2":
                        // Started by an explicit Intent carrying the username plus a "suifang"
                        // extra set to true.
                        context.startActivity(new Intent(context, EntryShenghua.class).putExtra("username", username).putExtra("suifang", true));
                        break;
                }
            }
        });
        findViewById(R.id.tv_celiang3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case "1":
                        // Unlike the other two Intent-started targets, this Intent carries only
                        // the username and no "suifang" extra.
                        context.startActivity(new Intent(context, EntryDuocan.class).putExtra("username", username));
                        break;
                    case "2":
                        context.startActivity(new Intent(context, BeneCheckActivity.class).putExtra("username", username).putExtra("suifang", true));
                        break;
                }
            }
        });
        setDialogSize(context, 0);
    }

    /**
     * Full width with y at the display height in pixels; onCreate passes 0 for count, so the
     * height stays WRAP_CONTENT and the 392 dp branch is not taken.
     */
    private void setDialogSize(Context context, int count) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = wm.getDefaultDisplay().getHeight();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (count > 3) {
            int i = DensityUtil.dip2px(context, 392);
            wl.height = i;
        } else {
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        onWindowAttributesChanged(wl);
    }

    interface CallBack {
        void saveback(String drug, String num, String times);
    }

    public void onEvent(Event_Drug event_drug) {

    }
}
