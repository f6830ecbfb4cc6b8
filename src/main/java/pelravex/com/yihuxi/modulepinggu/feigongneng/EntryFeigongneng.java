package pelravex.com.yihuxi.modulepinggu.feigongneng;


import pelravex.com.yihuxi.modulepinggu.MeasureEntry;

/**
 * FVC, FEV1 and peak flow from the lung function meter.
 */
public class EntryFeigongneng extends MeasureEntry {

    @Override
    protected String title() {
        return "肺功能测量";
    }

    @Override
    protected String device() {
        return "feigongneng";
    }

    @Override
    protected String[] codes() {
        return new String[]{"FVC", "FEV1", "PEF"};
    }
}
