/*
 * Request body built by UserProfileManager. updoctorInfo fills the personal fields and updateInfo
 * fills the nickname, avatar, birthday, height, speciality and introduction. Each turns empty
 * strings into null before setting them, and both serialize the bean with Gson into the same
 * update request.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.bean;

/**
 * Body of /phms/acc/doctor/update; fields left null are not sent and keep their stored values.
 */
public class DoctorInfoPostBean {
    /**
     * Identifies the doctor record; unlike the other fields it skips the empty-to-null step, so an
     * empty id is still sent.
     */
    private String id;
    /**
     * updateInfo fills name from its nick argument; only updoctorInfo sets realname.
     */
    private String name;
    private String realname;
    private String avatar;
    private String sex;
    private String birthday;
    /**
     * Numbers such as height and weight are held as text, so the body carries them as JSON
     * strings.
     */
    private String height;
    private String weight;
    private String waistline;
    private String idcard;
    private String reminded;
    private String phone;
    private String docSkilled;
    private String docIntroduce;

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

    public void setReminded(String reminded) {
        this.reminded = reminded;
    }

    public void setDocSkilled(String docSkilled) {
        this.docSkilled = docSkilled;
    }

    public void setDocIntroduce(String docIntroduce) {
        this.docIntroduce = docIntroduce;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
