/*
 * Configures the shared MeasureEntry screen for the EMP analyser: its title, the device key "emp"
 * and the single code HB.
 */
package pelravex.com.yihuxi.modulepinggu.empCheck;


import pelravex.com.yihuxi.modulepinggu.MeasureEntry;

/**
 * Haemoglobin from the EMP analyser.
 */
public class EmpCheckActivity extends MeasureEntry {

    @Override
    protected String title() {
        return "EMP测量";
    }

    @Override
    protected String device() {
        return "emp";
    }

    @Override
    protected String[] codes() {
        return new String[]{"HB"};
    }
}
