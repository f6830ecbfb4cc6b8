package pelravex.com.yihuxi.module_followup.bean;

/**
 * Field names mirror the upper-case keys of the drug record. Every value, dose and dates included,
 * is text such as "1.0", and any of them may be null.
 */
public class DrugBean {

    /**
     * DRUG_NAME : 阿司匹林肠溶片
     * DRUG_SPEC : null
     * DRUG_START_DATE : 2015-08-25 00:00:00
     * DRUG_END_DATE : null
     * DRUG_USING_FREQ : null
     * DRUG_PER_DOSE : 1.0
     * DRUG_DOSE_UNIT : null
     * DRUG_ROUTE_CODE : null
     * DRUG_DRUG_CODE : null
     * DRUG_MED_CODE : null
     */

    public String DRUG_NAME;
    public String DRUG_SPEC;
    public String DRUG_START_DATE;
    public String DRUG_END_DATE;
    public String DRUG_USING_FREQ;
    public String DRUG_PER_DOSE;
    public String DRUG_DOSE_UNIT;
    public String DRUG_ROUTE_CODE;
    public String DRUG_DRUG_CODE;
    public String DRUG_MED_CODE;
}
