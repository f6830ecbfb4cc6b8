/*
 * Questionnaire screen that turns an entered age and thirteen checkbox answers into an adjusted
 * age. Tapping a question row flips its checkbox. Submit parses the age, adds a fixed weight for
 * each checked box, and passes the total to HeartTestResult through Launch. Between submissions
 * only the last values in age and mixage remain.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

public class HeartTest extends MyBaseActivity {
    /**
     * Both fields are overwritten on each submit: age holds the parsed and then adjusted value,
     * and mixage holds the summed weights.
     */
    int age = 0, mixage = 0;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.ed_age)
    EditText edage;
    @BindView(R.id.cb1)
    CheckBox cb1;
    @BindView(R.id.cb2)
    CheckBox cb2;
    @BindView(R.id.cb3)
    CheckBox cb3;
    @BindView(R.id.cb4)
    CheckBox cb4;
    @BindView(R.id.cb5)
    CheckBox cb5;
    @BindView(R.id.cb6)
    CheckBox cb6;
    @BindView(R.id.cb7)
    CheckBox cb7;
    @BindView(R.id.cb8)
    CheckBox cb8;
    @BindView(R.id.cb9)
    CheckBox cb9;
    @BindView(R.id.cb10)
    CheckBox cb10;
    @BindView(R.id.cb11)
    CheckBox cb11;
    @BindView(R.id.cb12)
    CheckBox cb12;
    @BindView(R.id.cb13)
    CheckBox cb13;

    /**
     * The row handlers call this, so a tap anywhere on a question row acts like a tap on its
     * checkbox.
     */
    private void toggle(CheckBox cb) {
        if (cb.isChecked()) cb.setChecked(false);
        else cb.setChecked(true);
    }

    @OnClick(R.id.lin_q1)
    void q1() {
        toggle(cb1);
    }

    @OnClick(R.id.lin_q2)
    void q2() {
        toggle(cb2);
    }

    @OnClick(R.id.lin_q3)
    void q3() {
        toggle(cb3);
    }

    @OnClick(R.id.lin_q4)
    void q4() {
        toggle(cb4);
    }

    @OnClick(R.id.lin_q5)
    void q5() {
        toggle(cb5);
    }

    @OnClick(R.id.lin_q6)
    void q6() {
        toggle(cb6);
    }

    @OnClick(R.id.lin_q7)
    void q7() {
        toggle(cb7);
    }

    @OnClick(R.id.lin_q8)
    void q8() {
        toggle(cb8);
    }

    @OnClick(R.id.lin_q9)
    void q9() {
        toggle(cb9);
    }

    @OnClick(R.id.lin_q10)
    void q10() {
        toggle(cb10);
    }

    @OnClick(R.id.lin_q11)
    void q11() {
        toggle(cb11);
    }

    @OnClick(R.id.lin_q12)
    void q12() {
        toggle(cb12);
    }

    @OnClick(R.id.lin_q13)
    void q13() {
        toggle(cb13);
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // Blank or whitespace-only input stops here with the tip, and nothing is launched.
        if (TextUtils.isEmpty(edage.getText().toString().trim())) {
            showTip("请输入您的实际年龄！");
        } else {
            try {
                // Non-numeric text and values outside the int range throw and show the same tip. A
                // negative number such as -5 parses and is used as entered.
                age = Integer.parseInt(edage.getText().toString().trim());
            } catch (NumberFormatException e) {
                showTip("请输入您的实际年龄！");
                return;
            }
            // Reset so weights from an earlier submission do not carry over. The total ranges from
            // -12 (cb10 to cb13 checked) to +30 (cb1 to cb9 checked). For example, age 50 with
            // cb1, cb6 and cb11 checked gives 1 + 5 - 5 = 1, so 51 is launched.
            mixage = 0;
            if (cb1.isChecked()) mixage++;
            if (cb2.isChecked()) mixage += 4;
            if (cb3.isChecked()) mixage += 4;
            if (cb4.isChecked()) mixage += 3;
            if (cb5.isChecked()) mixage += 4;
            if (cb6.isChecked()) mixage += 5;
            if (cb7.isChecked()) mixage += 2;
            if (cb8.isChecked()) mixage += 3;
            if (cb9.isChecked()) mixage += 4;
            if (cb10.isChecked()) mixage -= 2;
            if (cb11.isChecked()) mixage -= 5;
            if (cb12.isChecked()) mixage -= 3;
            if (cb13.isChecked()) mixage -= 2;
            age += mixage;
            HeartTestResult.Launch(HeartTest.this, age);

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart_test);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
