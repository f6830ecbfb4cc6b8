/*
 * Shows a lipid panel just measured: each of the four values with its judgement from
 * MeasureEntry.judge, its reference range and a list of the user's stored values of that type,
 * newest first. Launch copies the values from the saved map into extras, renaming LDL to "cal".
 * onCreate calls show once per value with its extra key, code, stored type and views. toggle opens
 * or closes a value's history and range together.
 */
package pelravex.com.yihuxi.modulepinggu.CardioChek;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modulepinggu.MeasureEntry;
import pelravex.com.yihuxi.widget.MyListView;

/**
 * The lipid panel just measured: total cholesterol, HDL, calculated LDL and triglycerides, each
 * with its judgement; tapping a value or its arrow opens the reference range and the patient's
 * earlier values. Extras: username and the values under chol, hdl, cal, trig.
 */
public class CardioResult extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    LinearLayout linchol, linhdl, lincal, lintrig;
    MyListView listViewchol, listViewhdl, listViewcal, listViewtrig;
    TextView txcholtip, txhdltip, txcaltip, txtrigtip;
    TextView txcholvalue, txhdlvalue, txcalvalue, txtrigvalue;
    ImageView imgchol, imghdl, imgcal, imgtrig;
    TextView tx_chol_dev, tx_hdl_dev, tx_cal_dev, tx_trig_dev;
    LinearLayout linDevChol, linDevHdl, linDevCal, linDevTrig;
    String username;

    /**
     * values is keyed by MeasureEntry code; a code missing from it leaves its extra null, which
     * show renders as "--".
     */
    public static void Launch(Activity from, String username, Map<String, String> values) {
        from.startActivity(new Intent(from, CardioResult.class).putExtra("username", username)
                .putExtra("chol", values.get("CHOL")).putExtra("hdl", values.get("HDL"))
                .putExtra("cal", values.get("LDL")).putExtra("trig", values.get("TRIG")));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardio_result);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        username = getIntent().getStringExtra("username");
        // The type numbers are the ones MeasureEntry stores these codes under: CHOL 5, HDL 6, LDL
        // 8, TRIG 7.
        show("chol", "CHOL", 5, txcholvalue, txcholtip, tx_chol_dev, listViewchol);
        show("hdl", "HDL", 6, txhdlvalue, txhdltip, tx_hdl_dev, listViewhdl);
        show("cal", "LDL", 8, txcalvalue, txcaltip, tx_cal_dev, listViewcal);
        show("trig", "TRIG", 7, txtrigvalue, txtrigtip, tx_trig_dev, listViewtrig);
    }

    private void show(String key, String code, int type, TextView value, TextView tip, TextView dev, MyListView list) {
        String v = getIntent().getStringExtra(key);
        value.setText(v == null ? "--" : v + "mmol/L");
        try {
            // A missing value makes parseDouble throw, which leaves the tip empty; e.g. HDL 0.8 is
            // judged 偏低 against its lower bound of 1.0.
            tip.setText(MeasureEntry.judge(code, Double.parseDouble(v)));
        } catch (Exception e) {
            tip.setText("");
        }
        // HDL shows only its lower bound; the other three show their upper bound, the same figures
        // as MeasureEntry.HIGH.
        dev.setText(code.equals("HDL") ? "参考范围：≥1.0mmol/L" : "参考范围：<" + (code.equals("CHOL") ? "5.2" : code.equals("LDL") ? "3.4" : "1.7") + "mmol/L");
        List<String> rows = new ArrayList<>();
        // MeasureEntry stores a reading before it calls afterSave, so the value just measured is
        // normally the first row here; a failed query leaves the list empty.
        try {
            for (Measurerecord m : DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("date", false)
                    .where().eq("type", type).and().eq("username", username).query()) {
                rows.add(m.date + "  " + m.value + "mmol/L");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    private void toggle(View list, View dev, ImageView arrow) {
        // The range view's visibility holds the open or closed state; the list and the arrow
        // follow it, with the arrow turned 180 degrees while open.
        boolean open = dev.getVisibility() != View.VISIBLE;
        list.setVisibility(open ? View.VISIBLE : View.GONE);
        dev.setVisibility(open ? View.VISIBLE : View.GONE);
        arrow.setRotation(open ? 180 : 0);
    }

    void togglechol() {
        toggle(listViewchol, linDevChol, imgchol);
    }

    void togglehdl() {
        toggle(listViewhdl, linDevHdl, imghdl);
    }

    void togglecal() {
        toggle(listViewcal, linDevCal, imgcal);
    }

    void toggletrig() {
        toggle(listViewtrig, linDevTrig, imgtrig);
    }
}
