/*
 * Drives the assessment screens through Robolectric: the menu's seven tiles, the sleepiness scale,
 * the asthma-control and COPD questionnaires, the predicted peak-flow formula with the diary zones
 * built on it, and the six-minute walk timer and its grades. Screens are opened with TestApp.open
 * and driven through TestApp.click. Results are read back as on-screen text, toasts, list counts
 * or cached preference values. The peak-flow test shares state through MyPreferenceManager: the
 * profile screen writes KEY_FENGLIU and the diary reads it, so the test overwrites that value
 * before opening the diary.
 */
package pelravex.com.yihuxi.moduleasthma;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.modulehome.TestStep1ActivityMy;
import pelravex.com.yihuxi.modulehome.WalkActivityMy;
import pelravex.com.yihuxi.modulepinggu.BmiActivity;
import pelravex.com.yihuxi.modulepinggu.HealthPinggu;
import pelravex.com.yihuxi.modulepinggu.HeartTestEntry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static pelravex.com.yihuxi.TestApp.open;
import static pelravex.com.yihuxi.TestApp.text;

@RunWith(RobolectricTestRunner.class)
public class AssessmentsTest {
    @Test
    public void theAssessmentMenuOpensEachTest() {
        HealthPinggu menu = open(HealthPinggu.class, new Intent());
        int[] tiles = {R.id.img_pinggu_bmi, R.id.img_pinggu_manzufei, R.id.img_pinggu_shuimian, R.id.img_pinggu_6fenzhong,
                R.id.img_pinggu_xinzang, R.id.img_pinggu_xiaochuan, R.id.img_pinggu_xiaochuanrizhi};
        Class<?>[] screens = {BmiActivity.class, TestStep1ActivityMy.class, SleepTest.class, WalkActivityMy.class,
                HeartTestEntry.class, AsthmaTest.class, AsthmaDaily.class};
        // The two arrays are parallel, so tile i must launch screens[i]; each click queues one
        // started intent and getNextStartedActivity consumes it, which keeps the pairs in step.
        for (int i = 0; i < tiles.length; i++) {
            TestApp.click(menu.findViewById(tiles[i]));
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theSleepinessScaleAddsTheAnswers() {
        SleepTest t = open(SleepTest.class, new Intent().putExtra("type", 0));
        // Pressing next with nothing chosen must stay on the question and only raise the toast.
        TestApp.click(t.findViewById(R.id.btn_next));
        assertEquals("请选择一个答案", ShadowToast.getTextOfLatestToast());
        // Eight answers are given, lin4 for the first and lin3 for the rest. The expected 17 fits
        // lin4 scoring 3 and lin3 scoring 2, that is 3 + 7 × 2.
        for (int i = 0; i < 8; i++) {
            TestApp.click(t.findViewById(i == 0 ? R.id.lin4 : R.id.lin3));
            TestApp.click(t.findViewById(R.id.btn_next));
        }
        assertEquals("您的得分：17分，重度日间嗜睡", text(t, R.id.tx_title));
        // Two steps back from the result reach the seventh question. Replacing its lin3 answer
        // with lin1 and moving forward twice drops the total from 17 to 15, which fits lin1
        // scoring 0.
        TestApp.click(t.findViewById(R.id.btn_up));
        TestApp.click(t.findViewById(R.id.btn_up));
        TestApp.click(t.findViewById(R.id.lin1));
        TestApp.click(t.findViewById(R.id.btn_next));
        TestApp.click(t.findViewById(R.id.btn_next));
        assertEquals("您的得分：15分，轻中度日间嗜睡", text(t, R.id.tx_title));
    }

    /** Answers every question of a questionnaire with the same answer. */
    private static String answerAll(QuestionTest t, int answer) {
        // Radio button ids start at 1, so answer is a zero-based option index; the loop length
        // comes from the questionnaire itself, so one helper serves tests with different question
        // counts.
        for (int i = 0; i < t.questions().length; i++) {
            ((RadioGroup) t.findViewById(R.id.rg_options)).check(answer + 1);
            TestApp.click(t.findViewById(R.id.btn_next));
        }
        return text(t, R.id.tx_result);
    }

    @Test
    public void theAsthmaControlAndCopdTestsScoreTheAnswers() {
        // The asthma totals fit five questions scored answer + 1 each (4 × 5 = 20, 5 × 5 = 25, 2 ×
        // 5 = 10), and the COPD totals fit eight questions scored answer each (2 × 8 = 16, 5 × 8 =
        // 40).
        assertEquals("您的得分：20分，哮喘控制良好", answerAll(open(AsthmaTest.class, new Intent()), 3));
        assertEquals("您的得分：25分，哮喘完全控制", answerAll(open(AsthmaTest.class, new Intent()), 4));
        assertEquals("您的得分：10分，哮喘未得到控制", answerAll(open(AsthmaTest.class, new Intent()), 1));
        assertEquals("您的得分：16分，慢阻肺对生活影响中等", answerAll(open(TestStep1ActivityMy.class, new Intent()), 2));
        assertEquals("您的得分：40分，慢阻肺对生活影响非常严重", answerAll(open(TestStep1ActivityMy.class, new Intent()), 5));
    }

    @Test
    public void theNextQuestionStartsUnansweredAndAPreviousOneShowsItsAnswer() {
        AsthmaTest t = open(AsthmaTest.class, new Intent());
        RadioGroup options = (RadioGroup) t.findViewById(R.id.rg_options);
        options.check(2);
        TestApp.click(t.findViewById(R.id.btn_next));
        // Moving forward must clear the group so an answer never carries over; -1 is RadioGroup's
        // value for no selection.
        assertEquals(-1, options.getCheckedRadioButtonId());
        TestApp.click(t.findViewById(R.id.btn_next));
        assertEquals("请选择一个答案", ShadowToast.getTextOfLatestToast());
        assertEquals(true, text(t, R.id.tx_title).startsWith("2/"));
        // Going back restores the stored answer of question 1 rather than the cleared state.
        TestApp.click(t.findViewById(R.id.btn_up));
        assertEquals(true, ((RadioButton) options.findViewById(2)).isChecked());
    }

    @Test
    public void predictedPeakFlowFollowsSexHeightAndAge() {
        // judge takes sex (0 or 1 here), height in centimetres and age, and returns -1 when age is
        // negative or height is zero. The list checks show that the height choices begin at 30
        // (index 140 holds 170) and the weight choices begin at 1.
        assertEquals(633, SystemConfig.judge(0, 175, 30));
        assertEquals(484, SystemConfig.judge(1, 160, 30));
        assertEquals(407, SystemConfig.judge(1, 155, 70));
        assertEquals(-1, SystemConfig.judge(0, 175, -1));
        assertEquals(-1, SystemConfig.judge(0, 0, 30));
        assertEquals("170", SystemConfig.getHigharea().get(140));
        assertEquals("60", SystemConfig.getWarea().get(59));
    }

    @Test
    public void thePeakFlowScreenUsesTheProfileAndTheDiaryZonesAgainstIt() {
        NimUIKit.setAccount("d1001");
        MyPreferenceManager.getInstance().setStringCache(MyPreferenceManager.KEY_MYINFO_CACHE,
                "{\"id\":\"d1001\",\"sex\":\"1\",\"height\":\"160\",\"birthday\":\"1950-01-01\"}");
        // The profile gives a 160 cm woman born in 1950. Opening the screen both shows and caches
        // the predicted value, which is only bounded here because the age depends on today's date.
        AsthmaFengliu f = open(AsthmaFengliu.class, new Intent());
        int expected = Integer.parseInt(text(f, R.id.tx_fengliu));
        assertEquals("160CM", text(f, R.id.tx_high));
        assertEquals(expected, MyPreferenceManager.getInstance().getIntCache("KEY_FENGLIU"));
        assertEquals(true, expected > 300 && expected < 450);

        // Overwriting the cache gives the diary an exact 500, and its zones are fractions of that
        // value. 380 is 76% (yellow) and 450 is 90% (green); 249 red against 250 yellow puts the
        // red edge at 50%, and a -1 prediction gives no zone at all.
        MyPreferenceManager.getInstance().setIntCache("KEY_FENGLIU", 500);
        AsthmaDaily d = open(AsthmaDaily.class, new Intent());
        assertEquals("预计峰流速：500L/min", text(d, R.id.tx_expect));
        ((EditText) d.findViewById(R.id.ed_pef)).setText("380");
        TestApp.click(d.findViewById(R.id.btn_save));
        assertEquals("黄区：需警惕，请按计划用药", text(d, R.id.tx_zone));
        ((EditText) d.findViewById(R.id.ed_pef)).setText("450");
        TestApp.click(d.findViewById(R.id.btn_save));
        assertEquals("绿区：控制良好", text(d, R.id.tx_zone));
        // Each save adds one history row, so two saves give two rows.
        assertEquals(2, ((ListView) d.findViewById(R.id.lv_his)).getCount());
        assertEquals("红区：危险，请立即就医", AsthmaDaily.zone(249, 500));
        assertEquals("黄区：需警惕，请按计划用药", AsthmaDaily.zone(250, 500));
        assertEquals("", AsthmaDaily.zone(250, -1));
    }

    @Test
    public void theWalkTestTimesSixMinutesAndGradesTheDistance() {
        NimUIKit.setAccount("d1001");
        WalkActivityMy w = open(WalkActivityMy.class, new Intent());
        TestApp.click(w.findViewById(R.id.btn_start));
        // Idling the main looper runs the countdown's posted steps. After 61 of 360 seconds, 299
        // remain, shown as 4:59; 300 more seconds pass the end, so the display stops at 0:00 and
        // the button reverts for a new run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("4:59", text(w, R.id.tx_time));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
        assertEquals("0:00", text(w, R.id.tx_time));
        assertEquals("开始", text(w, R.id.btn_start));
        ((EditText) w.findViewById(R.id.ed_distance)).setText("420");
        TestApp.click(w.findViewById(R.id.btn_save));
        assertEquals("6分钟步行距离420米，3级（375-449米）", text(w, R.id.tx_result));
        assertEquals(1, ((ListView) w.findViewById(R.id.lv_his)).getCount());
        // Grade bounds: under 300 is level 1, 375 to 449 is level 3, and 450 or more is level 4.
        assertEquals("1级（<300米）", WalkActivityMy.grade(299));
        assertEquals("4级（≥450米）", WalkActivityMy.grade(450));
    }

    @Test
    public void theWalkListShowsOnlyTheWalksOfTheAccountLoggedIn() {
        // TestApp.login switches the account, and the history is filtered by it: d1002 sees none
        // of d1001's walk until it saves its own.
        TestApp.login("d1001");
        WalkActivityMy w = open(WalkActivityMy.class, new Intent());
        ((EditText) w.findViewById(R.id.ed_distance)).setText("420");
        TestApp.click(w.findViewById(R.id.btn_save));
        TestApp.login("d1002");
        w = open(WalkActivityMy.class, new Intent());
        assertEquals(0, ((ListView) w.findViewById(R.id.lv_his)).getCount());
        ((EditText) w.findViewById(R.id.ed_distance)).setText("380");
        TestApp.click(w.findViewById(R.id.btn_save));
        assertEquals(1, ((ListView) w.findViewById(R.id.lv_his)).getCount());
    }
}
