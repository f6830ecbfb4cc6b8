/*
 * Data holder for one family member. The identity fields are read-only except idcard. The package
 * id, name, price, own share, start time and end time have setters, so a signing screen can record
 * its choice on the member itself. focusFollow and poor are public fields that are read and
 * written directly.
 */
package pelravex.com.yihuxi.module_familydoc.bean;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;

import java.util.List;

/**
 * A member of the family being signed (/phms/acc/family/list), plus the package and period the
 * signing screen picks for them.
 */
public class FamilyMember {
    private String id;
    private String fid;
    private String name;
    private String avatar;
    private String sex;
    private String birthday;
    /** Relation to the householder; empty or "户主" for the householder. */
    private String familyName;
    private String idcard;
    /**
     * This field, the next three and the period fields have setters, so they can be filled in
     * after the member list has been read.
     */
    private String signingPackage;
    private String signingPackageName;
    private String signingPackagePrice;
    private String signingPackageSelfPrice;
    private String startTime;
    private String endTime;
    public List<MyUserInfo.FocusFollowBean> focusFollow;
    /** "1" for a poor household. */
    public String poor;

    public String getId() { return id; }
    public String getFid() { return fid; }
    public String getName() { return name; }
    public String getAvatar() { return avatar; }
    public String getSex() { return sex; }
    public String getBirthday() { return birthday; }
    public String getFamilyName() { return familyName; }
    public String getIdcard() { return idcard; }
    public String getSigningPackage() { return signingPackage; }
    public String getSigningPackageName() { return signingPackageName; }
    public String getSigningPackagePrice() { return signingPackagePrice; }
    public String getSigningPackageSelfPrice() { return signingPackageSelfPrice; }
    /**
     * These accessor names use a lower-case t, while the backing fields are startTime and endTime.
     */
    public String getStarttime() { return startTime; }
    public String getEndtime() { return endTime; }

    /**
     * idcard is the only identity field that can be changed after reading.
     */
    public void setIdcard(String idcard) { this.idcard = idcard; }
    public void setSigningPackage(String signingPackage) { this.signingPackage = signingPackage; }
    public void setSigningPackageName(String signingPackageName) { this.signingPackageName = signingPackageName; }
    public void setSigningPackagePrice(String signingPackagePrice) { this.signingPackagePrice = signingPackagePrice; }
    public void setSigningPackageSelfPrice(String signingPackageSelfPrice) { this.signingPackageSelfPrice = signingPackageSelfPrice; }
    public void setStarttime(String starttime) { this.startTime = starttime; }
    public void setEndtime(String endtime) { this.endTime = endtime; }
}
