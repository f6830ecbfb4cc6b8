package pelravex.com.yihuxi.modulepinggu.bean;

/**
 * Body of the measurement list requests: the patient, how many (empty for all), whether uploaded,
 * the date range "yyyy-MM-dd" (empty for any) and, for the general list, the measurement type.
 */
public class BloodHistoryList {
    public String patientId;
    public String limit;
    public String uploaded;
    public String startDate;
    public String currentDate;
    public String type;
}
