package pelravex.com.yihuxi.modulepinggu.beneCheck;


import pelravex.com.yihuxi.modulepinggu.MeasureEntry;

/**
 * Blood sugar, uric acid and cholesterol from the BeneCheck multi-function analyser.
 */
public class BeneCheckActivity extends MeasureEntry {

    @Override
    protected String title() {
        return "百捷测量";
    }

    @Override
    protected String device() {
        return "benecheck";
    }

    @Override
    protected String[] codes() {
        return new String[]{"GLU", "UA", "CHOL"};
    }
}
