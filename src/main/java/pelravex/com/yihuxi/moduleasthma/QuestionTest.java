/*
 * Runs a scored questionnaire one question at a time, using five methods a subclass supplies: the
 * title, the questions, each question's options, each option's points and the meaning of a total.
 * current is the question on screen, and answers holds the chosen option index per question, -1
 * while unanswered. showQuestion rebuilds the radio group and restores a stored answer. next
 * stores the checked option and moves on, or after the last question sums the scores and shows the
 * result. The up button steps back one question.
 */
package pelravex.com.yihuxi.moduleasthma;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * A scored questionnaire shown one question at a time: each answer has its points, and after the
 * last question the total and what it means are shown.
 */
public abstract class QuestionTest extends MyBaseActivity {
    int current;
    int[] answers;
    TextView txTitle, txResult;
    RadioGroup options;

    protected abstract String title();

    protected abstract String[] questions();

    /** The answers of question i. */
    protected abstract String[] options(int i);

    /** Points of answer j of question i. */
    protected abstract int score(int i, int j);

    /** What a total means. */
    protected abstract String result(int total);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_test);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(title());
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txTitle = (TextView) findViewById(R.id.tx_title);
        txResult = (TextView) findViewById(R.id.tx_result);
        options = (RadioGroup) findViewById(R.id.rg_options);
        // Sized once from questions(), so a subclass must return the same number of questions on
        // every call.
        answers = new int[questions().length];
        // -1 marks a question as unanswered, so showQuestion leaves nothing checked on a question
        // not yet reached.
        java.util.Arrays.fill(answers, -1);
        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        findViewById(R.id.btn_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (current > 0) {
                    current--;
                    showQuestion();
                }
            }
        });
        showQuestion();
    }

    void showQuestion() {
        txResult.setText("");
        txTitle.setText((current + 1) + "/" + questions().length + "  " + questions()[current]);
        // The check is cleared before the buttons are removed, so the group's checked id does not
        // carry over from the previous question.
        options.clearCheck();
        options.removeAllViews();
        String[] o = options(current);
        for (int j = 0; j < o.length; j++) {
            RadioButton b = new RadioButton(this);
            // Option index j gets view id j + 1, and next subtracts one again. For example, the
            // third option gets id 3 and is stored as 2. The check in next treats an id of 0 or
            // less as no choice.
            b.setId(j + 1);
            b.setText(o[j]);
            options.addView(b);
        }
        if (answers[current] >= 0) options.check(answers[current] + 1);
    }

    void next() {
        // getCheckedRadioButtonId gives -1 when nothing is checked, and any id of 0 or less is
        // refused here.
        if (options.getCheckedRadioButtonId() <= 0) {
            showTip("请选择一个答案");
            return;
        }
        answers[current] = options.getCheckedRadioButtonId() - 1;
        // Moving forward keeps the earlier answers, so stepping back and pressing next again
        // replaces only the answer of that one question.
        if (current < questions().length - 1) {
            current++;
            showQuestion();
            return;
        }
        int total = 0;
        // By this point every entry of answers has been set, because next cannot move past a
        // question without a choice.
        for (int i = 0; i < answers.length; i++) total += score(i, answers[i]);
        txResult.setText("您的得分：" + total + "分，" + result(total));
    }
}
