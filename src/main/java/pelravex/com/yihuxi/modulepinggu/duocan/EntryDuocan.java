package pelravex.com.yihuxi.modulepinggu.duocan;


import pelravex.com.yihuxi.modulepinggu.MeasureEntry;

/**
 * Blood pressure, oxygen saturation and temperature from the multi-parameter monitor.
 */
public class EntryDuocan extends MeasureEntry {

    @Override
    protected String title() {
        return "多参数测量";
    }

    @Override
    protected String device() {
        return "duocan";
    }

    @Override
    protected String[] codes() {
        return new String[]{"SYS", "DIA", "PUL", "SPO2", "TEMP"};
    }
}
