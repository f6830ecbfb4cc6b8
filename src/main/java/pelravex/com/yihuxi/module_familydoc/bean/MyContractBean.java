/*
 * Read-only view of a resident's current sign: doctor and package name, full and own price, the
 * period and the services. Its nested PackageItemsBean is also used by ContractPackageBean and the
 * package adapters.
 */
package pelravex.com.yihuxi.module_familydoc.bean;

import java.util.List;

/**
 * Reply data of /phms/acc/sign/patient/info: a resident's current sign.
 */
public class MyContractBean {
    private String doctorName;
    private String name;
    private String price;
    private String actualPrice;
    private String startTime;
    private String endTime;
    private List<PackageItemsBean> packageItems;

    public String getDoctorName() { return doctorName; }
    public String getName() { return name; }
    public String getPrice() { return price; }
    public String getActualPrice() { return actualPrice; }
    public String getStartTime() { return startTime; }
    public String getEndTime() { return endTime; }
    public List<PackageItemsBean> getPackageItems() { return packageItems; }

    /** One service of a package. */
    public static class PackageItemsBean {
        private String name;
        private String content;

        public String getName() { return name; }
        public String getContent() { return content; }
    }
}
