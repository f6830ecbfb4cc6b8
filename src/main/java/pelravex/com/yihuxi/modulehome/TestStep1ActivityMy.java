/*
 * Supplies the questionnaire content for the QuestionTest base class: a title, eight questions,
 * six options per question, the points for each option and a verdict from the total. Every
 * question and its end options come from the ENDS table of low and high statements.
 */
package pelravex.com.yihuxi.modulehome;

import pelravex.com.yihuxi.moduleasthma.QuestionTest;

/**
 * COPD self-test (the COPD Assessment Test): eight items of 0 to 5 points; up to 10 is a slight
 * impact on life, 11-20 medium, 21-30 severe, above 30 very severe.
 */
public class TestStep1ActivityMy extends QuestionTest {
    private static final String[][] ENDS = {
            {"我从不咳嗽", "我总是在咳嗽"},
            {"我肺里一点痰也没有", "我肺里有很多痰"},
            {"我一点也没有胸闷的感觉", "我有很重的胸闷感觉"},
            {"爬坡或爬一层楼时，我并不感到喘不过气", "爬坡或爬一层楼时，我感到非常喘不过气"},
            {"我在家里的任何活动都不受慢阻肺的影响", "我在家里的任何活动都很受慢阻肺的影响"},
            {"尽管有肺部疾病，我还是有信心外出", "因为有肺部疾病，我没有信心外出"},
            {"我睡得好", "因为有肺部疾病，我睡得不好"},
            {"我精力旺盛", "我一点精力都没有"}};

    @Override
    protected String title() {
        return "慢阻肺评估测试";
    }

    @Override
    protected String[] questions() {
        String[] q = new String[ENDS.length];
        // Each question reads "low end —— high end", built from the two columns of its ENDS row.
        for (int i = 0; i < q.length; i++) q[i] = ENDS[i][0] + " —— " + ENDS[i][1];
        return q;
    }

    @Override
    protected String[] options(int i) {
        return new String[]{"0分：" + ENDS[i][0], "1分", "2分", "3分", "4分", "5分：" + ENDS[i][1]};
    }

    @Override
    protected int score(int i, int j) {
        // The option index is the score, so the first option is 0 points and the sixth is 5; eight
        // items give totals from 0 to 40.
        return j;
    }

    @Override
    protected String result(int total) {
        // Bounds are inclusive: a total of 10 is slight, 20 is medium, 30 is severe and 31 is very
        // severe.
        return total <= 10 ? "慢阻肺对生活影响轻微" : total <= 20 ? "慢阻肺对生活影响中等" : total <= 30 ? "慢阻肺对生活影响严重" : "慢阻肺对生活影响非常严重";
    }
}
