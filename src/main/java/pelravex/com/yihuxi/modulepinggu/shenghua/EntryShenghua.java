package pelravex.com.yihuxi.modulepinggu.shenghua;


import pelravex.com.yihuxi.modulepinggu.MeasureEntry;

/**
 * Blood sugar, uric acid and cholesterol from the small biochemistry analyser (BU-34).
 */
public class EntryShenghua extends MeasureEntry {

    @Override
    protected String title() {
        return "小生化测量";
    }

    @Override
    protected String device() {
        return "shenghua";
    }

    @Override
    protected String[] codes() {
        return new String[]{"GLU", "UA", "CHOL"};
    }
}
