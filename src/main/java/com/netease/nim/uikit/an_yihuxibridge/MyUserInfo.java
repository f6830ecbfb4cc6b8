/*
 * Describes one user or contact. It implements the messaging SDK's UserInfo interface so the UI
 * kit can read account, name and avatar, and it is also mapped to an ORMLite table. Only the
 * generated ids key and the fields annotated @DatabaseField are stored in that table; every other
 * field lives only in memory. getAvatar turns the avatar path into a full address using
 * ApiService.fileurl, except for one fixed account that is mapped to a bundled drawable.
 */
package com.netease.nim.uikit.an_yihuxibridge;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

@DatabaseTable(tableName = "MyUserInfo")
public class MyUserInfo implements UserInfo {

    /**
     * Database primary key generated by ORMLite; unrelated to the account string in id.
     */
    @DatabaseField(generatedId = true)
    public long ids;// ormlite主键ID

    /**
     * Not a database column; it is set by the constructor and returned as the account by
     * getAccount.
     */
    public String id; // 账号
    public String code;
    public String name;

    public boolean exp;
    public String fid;
    public String avatar;
    public String userID;
    @DatabaseField
    public String emchatID; // emchat账号（ID）
    @DatabaseField
    public String familyEmchatID;
    @DatabaseField
    public String userHeadPic;

    public String doctorId;

    public String visitingTime;//出诊时间
    public String userHospitall;
    public String userDept;
    public String userProfessionalTitle;
    public String userPhone;

    public String userSex;
    public String userBirthday;
    public String userHeight;
    public String userWeight;

    public String residenceAddress;// 居住地
    @DatabaseField
    public String isFollow;

    public String hasEditAuthority;

    public String isAcceptMessage;

    @DatabaseField
    public String userNickName = "";
    public String userPassword;
    // 创建时间
    public String userCreatTime;

    public List<MyUserInfo> familyUsers;
    @DatabaseField
    public String isDoctor;
    @DatabaseField
    public String identityCard;

    public List<FocusFollowBean> focusFollow;
    @DatabaseField
    public String bindStatus;
    public String userCallOutTime;//呼出时间
    @DatabaseField
    public String userType;

    public String familyName;
    public List<MyUserInfo> childUsers;
    public String disease;      // 疾病诊断

    public String result = "";
    public String rejectReason;//拒绝理由
    public String status;
    public String followReason;

    public String followUp;
    public String type;
    public String docIntroduce;//医生简介
    public String intro;
    public String docSkilled; //擅长
    public String skill; //  擅长
    public String idcard;
    public String realname;
    public String realName;
    public String indentityCard;
    public String sex;
    public String remark;
    public boolean cache = false;
    public String f11;
    public String birthday;//出生日期
    public String province;//省编码
    public String provinceName;//省名称
    public String city;//市编码
    public String cityName;//市名称
    public String county;//县编码
    public String countyName;//县名称
    public String town;//乡镇编码
    public String townName;//乡镇名称
    public String village;//村编码
    public String villageName;//村名称
    public String addressDetail;//现住址
    public String phone;//手机号
    public String org; //部门
    public String department;//部门 部门名称
    public String orgLabel; //部门
    public String departmentLabel;//科室名称
    public String dept; //科室
    public String deptLabel;//科室
    public String title;//职称
    public String titleLabel;//职称名称
    public String initialLetter;//首字母

    public String isPoor;
    public String poorCardNo;
    public String poorReason;
    public String poorStatus;
    public String poorType;

    public String poorStatusText;
    public String poor;

    public String physiological;
    public String physiologicalStatus;
    public String weight;
    public String height;
    public String waistline;
    public String reminded;

    /**
     * Only the account is set; every other field starts at its Java default or the initialiser
     * shown.
     */
    public MyUserInfo(String idc) {
        this.id = idc;
    }

    @Override
    public String getAccount() {
        return id;
    }

    /**
     * 获取名称
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * 获取头像
     */
    @Override
    public String getAvatar() {
        String url = null;
        // id must be non-null here, because this comparison runs outside the try block.
        if (id.equalsIgnoreCase("YJXM10001")) {
            url = "drawable://" + R.drawable.xiaomi;
        } else {
            try {
                // An avatar that contains "http" anywhere is used unchanged; otherwise it is
                // appended to ApiService.fileurl, so "/a.png" becomes fileurl + "/a.png". A null
                // avatar throws inside the try, and the method returns null.
                url= avatar.contains("http")?avatar:ApiService.fileurl+avatar;
            } catch (Exception e) {
                // 头像为空时返回 null
            }
        }
        return url;
    }

    /**
     * Inner, non-static class, so each instance is tied to an enclosing MyUserInfo; all of its
     * fields, including count, are strings.
     */
    public class FocusFollowBean {
        public String confirmationTime;
        public String count;
        public String id;
        public String patientId;
        public String recoveryTime;
        public String status;
        public String type;
    }
}
