/*
 * Runs the Epworth questionnaire on one fixed layout. The situations in Q appear one after another
 * in the title text, and the four labelled choices are ticked through choose. answers keeps the
 * chosen level per situation, -1 until answered, and current is the situation on screen. gonext
 * moves on only after a choice; after the eighth situation it sums the answers, hides the content
 * and puts the score in the title. goup brings the questions back or steps back one situation.
 */
package pelravex.com.yihuxi.moduleasthma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import butterknife.ButterKnife;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * The Epworth sleepiness scale: eight situations, each answered with how likely one dozes off (0
 * to 3 points); 0-10 is normal, 11-15 mild to moderate sleepiness, 16-24 severe. Extra: type.
 */
public class SleepTest extends MyBaseActivity {
    static final String[] Q = {"坐着阅读书刊", "看电视", "在公共场所坐着不动（如在剧场或开会）", "作为乘客在汽车中坐1小时，中间不休息",
            "在环境许可时，下午躺下休息", "坐下与人谈话", "午餐不喝酒，餐后安静地坐着", "遇堵车时停车数分钟"};
    static final String[] O = {"从不打瞌睡", "很少打瞌睡", "有时打瞌睡", "经常打瞌睡"};
    EaseTitleBar titleBar;
    LinearLayout content;
    Button next;
    TextView title, ques0, ques1, ques2, ques3;
    RadioButton ra0, ra1, ra2, ra3;
    int current;
    /**
     * Holds one entry per situation in Q, so its length must match Q.
     */
    int[] answers = {-1, -1, -1, -1, -1, -1, -1, -1};

    public static void Launch(Activity from, int type) {
        from.startActivity(new Intent(from, SleepTest.class).putExtra("type", type));
    }

    /** Total points; 0-10 normal, 11-15 mild to moderate, 16-24 severe. */
    static String result(int total) {
        // For example, answers 1, 1, 2, 0, 3, 1, 2 and 1 sum to 11, one above 10, which gives mild
        // to moderate sleepiness.
        return total <= 10 ? "日间嗜睡正常" : total <= 15 ? "轻中度日间嗜睡" : "重度日间嗜睡";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_test);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView[] q = {ques0, ques1, ques2, ques3};
        // The four labels beside the buttons come from O and stay the same for every situation.
        for (int i = 0; i < 4; i++) q[i].setText(O[i]);
        show();
    }

    private RadioButton[] radios() {
        return new RadioButton[]{ra0, ra1, ra2, ra3};
    }

    void show() {
        content.setVisibility(View.VISIBLE);
        title.setText((current + 1) + "/" + Q.length + "  " + Q[current]);
        // Restores the earlier choice when a situation is revisited, and unticks all four buttons
        // when it is still unanswered.
        for (int i = 0; i < 4; i++) radios()[i].setChecked(answers[current] == i);
        next.setText(current == Q.length - 1 ? "完成" : "下一题");
    }

    void choose(int i) {
        answers[current] = i;
        // Ticks only the chosen button, so the four behave as a single choice without a
        // RadioGroup.
        for (int k = 0; k < 4; k++) radios()[k].setChecked(k == i);
    }

    void gonext() {
        // Ignored while the result is shown, so a repeated tap does not count the total a second
        // time.
        if (content.getVisibility() != View.VISIBLE) return;
        if (answers[current] < 0) {
            showTip("请选择一个答案");
        } else if (current < Q.length - 1) {
            current++;
            show();
        } else {
            int total = 0;
            // The option index is itself the point value, 0 to 3, so the eight answers give a
            // total of 0 to 24.
            for (int a : answers) total += a;
            content.setVisibility(View.GONE);
            title.setText("您的得分：" + total + "分，" + result(total));
        }
    }

    void goup() {
        // From the result view, this shows the last situation again with its answer, because
        // current still holds the last index.
        if (content.getVisibility() != View.VISIBLE) {
            show();
        } else if (current > 0) {
            current--;
            show();
        }
    }

    void lin1() {
        choose(0);
    }

    void lin2() {
        choose(1);
    }

    void lin3() {
        choose(2);
    }

    void lin4() {
        choose(3);
    }
}
