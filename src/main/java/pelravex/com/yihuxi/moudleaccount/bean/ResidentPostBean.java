package pelravex.com.yihuxi.moudleaccount.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Body of /phms/acc/patient/save: a new resident, either a householder or (fid set) a member of
 * that householder's family with the relation familyName. Sex "0" man, "1" woman; poor "1" for a
 * poor household.
 */
public class ResidentPostBean {
    public String name, avatar, idcard, sex, birthday, phone, height, weight, waistline;
    public String province, provinceName, city, cityName, county, countyName, town, townName, village, villageName;
    public String addressDetail, residenceAddress, doctorId, fid, familyName;
    public String poor, poorReason, poorType;
    public List<FocusFollow> focusFollows;

    /** A focus group of the resident: type is the follow-reason value, status "0" open, "1" closed. */
    public static class FocusFollow implements Serializable {
        public String type, patientId, status, confirmationTime, recoveryTime;

        public FocusFollow() {
        }

        public FocusFollow(String type) {
            this.type = type;
        }
    }
}
