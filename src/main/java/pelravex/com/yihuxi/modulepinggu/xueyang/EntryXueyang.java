/*
 * Gives MeasureEntry the oximeter screen's title, device key and two result codes, oxygen
 * saturation and pulse.
 */
package pelravex.com.yihuxi.modulepinggu.xueyang;


import pelravex.com.yihuxi.modulepinggu.MeasureEntry;

/**
 * Oxygen saturation and pulse from the pulse oximeter.
 */
public class EntryXueyang extends MeasureEntry {

    @Override
    protected String title() {
        return "血氧测量";
    }

    @Override
    protected String device() {
        return "xueyang";
    }

    @Override
    protected String[] codes() {
        return new String[]{"SPO2", "PUL"};
    }
}
