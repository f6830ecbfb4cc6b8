/*
 * Runs the three steps of a stroke record in order and finishes after the last one. step holds the
 * index of the step on screen. It starts at -1, so the first next call shows step 0. It is saved
 * with the instance state so the title can be rebuilt after recreation, while the fragment manager
 * restores the shown fragment. Each step fragment gets the record and patient ids from this
 * activity's intent.
 */
package pelravex.com.yihuxi.module_stroke;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * Fills one stroke screening record step by step: examination, vessels, lab results. Each step
 * saves itself and then asks for the next one.
 */
public class StrokeStepActivity extends MyBaseActivity {
    private static final String[] TITLES = {"体格检查", "血管评估", "实验室检查"};
    private EaseTitleBar titleBar;
    private int step = -1;

    public static void Launch(Activity from, String strokeBaseInfoId, String patientId, String name) {
        from.startActivity(new Intent(from, StrokeStepActivity.class).putExtra("strokeBaseInfoId", strokeBaseInfoId)
                .putExtra("patientId", patientId).putExtra("name", name));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stroke_step);
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (savedInstanceState == null) {
            next(false);
        } else {
            // If no step was saved, 0 is used.
            step = savedInstanceState.getInt("step", 0);
            titleBar.setTitle(getIntent().getStringExtra("name") + " " + TITLES[step] + "(" + (step + 1) + "/" + TITLES.length + ")");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("step", step);
    }

    /** Shows the next step, or closes when the record is complete. */
    void next(boolean recordDone) {
        // next(true) closes at once. Otherwise the call made while step 2 is shown closes, because
        // step + 1 reaches 3, the length of TITLES.
        if (recordDone || step + 1 >= TITLES.length) {
            finish();
            return;
        }
        step++;
        InnerFragment f = step == 0 ? new Stroke5_tige() : step == 1 ? new Stroke6_xueguan() : new Stroke8_shiyanshi();
        Bundle args = new Bundle();
        args.putString("strokeBaseInfoId", getIntent().getStringExtra("strokeBaseInfoId"));
        args.putString("patientId", getIntent().getStringExtra("patientId"));
        f.setArguments(args);
        // The title joins the name, the step title and its position: for step 1 it reads name
        // followed by "血管评估(2/3)".
        titleBar.setTitle(getIntent().getStringExtra("name") + " " + TITLES[step] + "(" + (step + 1) + "/" + TITLES.length + ")");
        // commitAllowingStateLoss lets the swap run even after the state has been saved, where
        // commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, f).commitAllowingStateLoss();
    }
}
