/*
 * Holds a parsed reply listing a team's doctors: a type code and entries with image, name,
 * hospital, office, title, duty flag and doctor id. The outer fields are public, while each
 * entry's fields are private and read through getters; all values are strings.
 */
package pelravex.com.yihuxi.moduledoctorteam.bean;

import java.util.List;

/**
 * A team's doctors ({type, result}); zb "0" marks the doctor on duty.
 */
public class res_yiquan_bean {
    public String type;
    public List<ResultBean> result;

    public static class ResultBean {
        private String image;
        private String name;
        private String hospital;
        private String office;
        private String title;
        private String zb;
        private String doctorId;

        public String getImage() { return image; }
        public String getName() { return name; }
        public String getHospital() { return hospital; }
        public String getOffice() { return office; }
        public String getTitle() { return title; }
        public String getZb() { return zb; }
        public String getDoctorId() { return doctorId; }
    }
}
