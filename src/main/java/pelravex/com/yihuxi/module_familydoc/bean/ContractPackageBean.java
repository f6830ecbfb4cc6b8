package pelravex.com.yihuxi.module_familydoc.bean;

import java.util.List;

/**
 * A family-doctor sign package (/phms/acc/sign/packages): full price and the resident's own
 * share (actualPrice), as text; packageItems lists the services it covers.
 */
public class ContractPackageBean {
    private String id;
    private String name;
    private String price;
    private String actualPrice;
    private List<MyContractBean.PackageItemsBean> packageItems;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getPrice() { return price; }
    public String getActualPrice() { return actualPrice; }
    public List<MyContractBean.PackageItemsBean> getPackageItems() { return packageItems; }
}
