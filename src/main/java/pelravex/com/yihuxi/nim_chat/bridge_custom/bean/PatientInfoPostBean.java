/*
 * Write-only request body for a resident's record. Setters fill the identity, body measurement,
 * address, phone and disease fields, all kept as strings. The class has no getters, so the values
 * leave only when the object is serialized.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.bean;

/**
 * Body of /phms/acc/patient/update; fields left null are not sent and keep their stored values.
 */
public class PatientInfoPostBean {
    /**
     * The only field that names which record is changed; every other field carries a value.
     */
    private String id;
    private String name;
    private String realname;
    private String avatar;
    private String sex;
    private String birthday;
    /**
     * Measurements are strings, so a height of 170 goes out as the JSON string "170" rather than a
     * number, in whatever text form the caller chose.
     */
    private String height;
    private String weight;
    private String waistline;
    private String idcard;
    private String physiological;
    /**
     * addressDetail and residenceAddress are separate fields with separate setters; filling one
     * leaves the other null.
     */
    private String addressDetail;
    private String phone;
    private String residenceAddress;
    private String disease;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWaistline(String waistline) {
        this.waistline = waistline;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setPhysiological(String physiological) {
        this.physiological = physiological;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setResidenceAddress(String residenceAddress) {
        this.residenceAddress = residenceAddress;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }
}
