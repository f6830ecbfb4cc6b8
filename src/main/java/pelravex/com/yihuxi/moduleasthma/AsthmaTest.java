/*
 * Supplies the five Asthma Control Test questions and their answer texts to QuestionTest, which
 * runs the screen. score gives each answer its position plus one, so a total of 5 to 25 comes out,
 * and result maps that total to a control level.
 */
package pelravex.com.yihuxi.moduleasthma;

import android.app.Activity;
import android.content.Intent;

/**
 * The Asthma Control Test: five questions of 1 to 5 points; 25 is complete control, 20 to 24 good
 * control, below 20 not controlled. Extra: type.
 */
public class AsthmaTest extends QuestionTest {
    private static final String[] Q = {
            "在过去4周内，在工作、学习或家中，有多少时候哮喘妨碍您进行日常活动？",
            "在过去4周内，您有多少次呼吸困难？",
            "在过去4周内，因为哮喘症状（喘息、咳嗽、呼吸困难、胸闷或疼痛），您有多少次在夜间醒来或早上比平时早醒？",
            "在过去4周内，您有多少次使用急救药物治疗（如沙丁胺醇）？",
            "您如何评估过去4周内您的哮喘控制情况？"};
    private static final String[][] O = {
            {"所有时间", "大多数时候", "有些时候", "很少时候", "没有"},
            {"每天不止1次", "每天1次", "每周3至6次", "每周1至2次", "完全没有"},
            {"每周4个晚上或更多", "每周2至3个晚上", "每周1次", "1至2次", "没有"},
            {"每天3次以上", "每天1至2次", "每周2至3次", "每周1次或更少", "没有"},
            {"没有控制", "控制很差", "有所控制", "控制很好", "完全控制"}};

    public static void Launch(Activity from, int type) {
        from.startActivity(new Intent(from, AsthmaTest.class).putExtra("type", type));
    }

    @Override
    protected String title() {
        return "哮喘控制测试";
    }

    @Override
    protected String[] questions() {
        return Q;
    }

    @Override
    protected String[] options(int i) {
        return O[i];
    }

    @Override
    protected int score(int i, int j) {
        // The rule is the same for every question: option index 0 to 4 is worth 1 to 5 points, and
        // the options in O are ordered so the last one is the best.
        return j + 1;
    }

    @Override
    protected String result(int total) {
        // For example, answers worth 5, 5, 4, 4 and 3 total 21, which is good control; a total of
        // 19 or less is not controlled.
        return total >= 25 ? "哮喘完全控制" : total >= 20 ? "哮喘控制良好" : "哮喘未得到控制";
    }
}
