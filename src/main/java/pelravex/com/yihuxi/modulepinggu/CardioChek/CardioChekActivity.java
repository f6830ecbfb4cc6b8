/*
 * Lipid-panel measuring screen built on MeasureEntry: it reads cholesterol, HDL, triglyceride and
 * LDL values over the "cardiochek" link and, after saving, opens CardioResult with them.
 */
package pelravex.com.yihuxi.modulepinggu.CardioChek;

import java.util.Map;

import pelravex.com.yihuxi.modulepinggu.MeasureEntry;

/**
 * The lipid panel from the CardioChek analyser; after saving it shows CardioResult.
 */
public class CardioChekActivity extends MeasureEntry {

    @Override
    protected String title() {
        return "血脂测量";
    }

    @Override
    protected String device() {
        return "cardiochek";
    }

    @Override
    protected String[] codes() {
        return new String[]{"CHOL", "HDL", "TRIG", "LDL"};
    }

    @Override
    protected void afterSave(Map<String, String> values) {
        // Started before super.afterSave, which closes this screen in follow-up mode.
        CardioResult.Launch(this, username, values);
        super.afterSave(values);
    }
}
