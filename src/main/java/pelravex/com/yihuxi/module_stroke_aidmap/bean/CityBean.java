/*
 * Gson target for the hospitals-by-city reply: a success code, a message and a list of hospitals.
 * Each hospital has a name, address, coordinates and star level, all stored as strings.
 */
package pelravex.com.yihuxi.module_stroke_aidmap.bean;

import java.util.List;

/**
 * Reply of /phms/stroke/hospitals/area-name: the stroke emergency hospitals of a city.
 */
public class CityBean {
    private String success;
    private String message;
    private List<Data> data;

    public String getSuccess() { return success; }

    public String getMessage() { return message; }

    public List<Data> getData() { return data; }

    public static class Data {
        private String name;
        private String address;
        /**
         * Coordinates and star level stay as text here. HospitalListAdapter parses them and copes
         * with missing or malformed values.
         */
        private String latitude;
        private String longitude;
        private String starLevel;

        public String getName() { return name; }

        public String getAddress() { return address; }

        public String getLatitude() { return latitude; }

        public String getLongitude() { return longitude; }

        public String getStarLevel() { return starLevel; }
    }
}
