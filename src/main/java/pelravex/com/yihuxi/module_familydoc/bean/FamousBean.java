/*
 * Response holder for a list of doctors with success flag and message; data starts as an empty
 * list, so a fresh instance iterates without a null check.
 */
package pelravex.com.yihuxi.module_familydoc.bean;

import java.util.ArrayList;
import java.util.List;

public class FamousBean {

    public String success;
    public String message;
    public List<Data> data = new ArrayList<>();

    public static class Data {

        public String id;
        public String name;
        public String avatar;
        public String title;
        public String orgType;
        public String orgName;
        public String country;
        public String department;
        public String orgAreaId;

    }
}
