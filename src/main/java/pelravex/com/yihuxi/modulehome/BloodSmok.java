/*
 * Screen for recording a smoking amount. It shows a timestamp taken when the activity object is
 * created, saves the entered amount as a Measurerecord of type 3 through DataBaseHelper, and opens
 * BloodHistory with the same type 3 for past entries. The title bar's left part closes the screen.
 */
package pelravex.com.yihuxi.modulehome;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;

/**
 * 吸烟量activity
 */
public class BloodSmok extends MyBaseActivity {
    @BindView(R.id.tx_time)
    TextView time;
    @BindView(R.id.ed_smoke)
    EditText ed_smoke;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    /**
     * Pattern gives year-month-day and 24-hour hours:minutes.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Computed once when the activity object is built, so every save from this screen stores that
     * same time, not the time of the tap.
     */
    String date = format.format(new Date());
    @OnClick(R.id.btn_save)
    void gosave(){
        // Trimmed, so input of only spaces counts as empty and is rejected.
        String smoke=ed_smoke.getEditableText().toString().trim();
        if (TextUtils.isEmpty(smoke)){
            Toast("请填写吸烟量");
        }else {
            // Each successful tap creates a new row, so saving twice stores two records.
            Measurerecord record=new Measurerecord();
            record.date=date;
            record.type=3;
            record.smoke=smoke;
            try {
                DataBaseHelper.getHelper(this).getMeasureDao().create(record);
                Toast("保存成功！");
            } catch (SQLException e) {
                // A database failure is only printed; the user sees no message.
                e.printStackTrace();
            }
        }
    }
    @OnClick(R.id.btn_his)
    void gohis(){
        Intent intent=new Intent(this, BloodHistory.class);
        // Passes the same type value 3 that gosave stores.
        intent.putExtra("type",3);
        startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bloodsmok);
        // Binding must follow setContentView so the ids exist, and must come before time is used
        // on the next line.
        ButterKnife.bind(this);
        time.setText(date);

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
