/*
 * Response body of the doctor-info call. The private fields have no setters, so they are filled by
 * a JSON mapper that reads fields by name. Callers read the outcome through getSuccess and
 * getMessage and the doctor through getData. The nested Data keeps the full set of doctor fields,
 * although only some of them have getters.
 */
package pelravex.com.yihuxi.response;

/**
 * Reply of /phms/acc/doctor/info/token: the logged-in doctor. data is also cached and read back
 * as MyUserInfo, so it keeps the doctor's other fields too.
 */
public class res_info_token {
    /**
     * Kept as text, so callers compare success as a string value, not as a number.
     */
    private String success;
    private String message;
    /**
     * Null when the reply carries no data object, e.g. on a failed call.
     */
    private Data data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Only six fields have getters. The rest are still held in the object, so serializing it again
     * carries them along.
     */
    public static class Data {
        private String id;
        private String name;
        private String realname;
        private String avatar;
        /**
         * A primitive, so an absent status reads as 0.
         */
        private int status;
        private String rejectReason;
        private String phone;
        private String idcard;
        private String sex;
        private String org;
        /**
         * Area codes and their display names come in pairs, e.g. province with provinceName and
         * city with cityName.
         */
        private String province;
        private String city;
        private String county;
        private String town;
        private String village;
        private String provinceName;
        private String cityName;
        private String countyName;
        private String townName;
        private String villageName;
        private String orgLabel;
        private String departmentLabel;
        private String titleLabel;
        private String docSkilled;
        private String docIntroduce;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRealname() {
            return realname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getStatus() {
            return status;
        }

        public String getRejectReason() {
            return rejectReason;
        }
    }
}
