/*
 * Builds the newborn home-visit form out of sections of rows. It reads and writes two server
 * records at once: the home visit and its memo. A saved form is loaded when type is "1", and
 * onLoaded fills the rows from both records, keeping their ids, the doctor and the dates. save
 * parses the one set of collected values into both beans, adds to each the ids and header values
 * it carries, and posts them together under the same two names the get reply uses. The fields
 * homeId and memoId carry state from onLoaded to save.
 */
package pelravex.com.yihuxi.module_followup.onetosixchild;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.module_followup.bean.NewChildBean;
import pelravex.com.yihuxi.module_followup.bean.NewChildMemoBean;
import pelravex.com.yihuxi.module_followup.bean.NewChildPostBean;
import pelravex.com.yihuxi.module_followup.maternal.SectionFormActivity;
import pelravex.com.yihuxi.widget.ExpandView;

/**
 * 新生儿家庭访视 (month mark "12"): new, or with type "1" the saved form formNo, dates locked.
 */
public class NewChildFollowActivity extends SectionFormActivity {
    /**
     * True only when type is exactly "1". A null or any other type opens a new form.
     */
    private boolean saved;
    /**
     * Both ids stay "" for a new form. After a load they hold the two records' ids, so save posts
     * them back.
     */
    private String homeId = "", memoId = "";

    /**
     * Only username, formNo and type are read back by onCreate.
     */
    public static void Launch(Activity from, String username, String monthMarkList, String monthMark, String formNo, String type) {
        Intent intent = new Intent(from, NewChildFollowActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("monthMarkList", monthMarkList);
        intent.putExtra("monthMark", monthMark);
        intent.putExtra("formNo", formNo);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_table_follow);
        username = getIntent().getStringExtra("username");
        formNo = getIntent().getStringExtra("formNo");
        saved = "1".equals(getIntent().getStringExtra("type"));
        initTableForm("新生儿家庭访视", !saved);
        LinearLayout box = (LinearLayout) findViewById(R.id.table_sections);
        // Each row is a key, a label and a spec. In "r:1=男,2=女" the part after the prefix lists
        // code=label pairs, so code 1 shows as 男.
        section(box, "新生儿信息", new String[][]{{"newbornSexCode", "性别", "r:1=男,2=女"}, {"newbornBirthDate", "出生日期", "d"},
                {"newbornIdNo", "身份证号", ""}, {"birthGestWeeks", "出生孕周", "n"}, {"birthWeight", "出生体重（kg）", "n"},
                {"birthLength", "出生身长（cm）", "n"}, {"deliveryOrgName", "分娩医院", ""},
                {"lastDeliverWayCode", "出生情况", "r:1=顺产,2=胎头吸引,3=产钳,4=剖宫,5=双多胎,6=臀位,9=其他"},
                {"lastDeliverWayDescr", "出生情况其他", ""}, {"motherGestComplication", "母亲妊娠期患病", HAVE},
                {"motherGestComplicationDescr", "患病名称", ""}, {"asphyxiaMark", "新生儿窒息", HAVE},
                {"apgarScore", "Apgar评分1分钟", "n"}, {"apgarScore5", "Apgar评分5分钟", "n"}, {"apgarScore10", "Apgar评分10分钟", "n"},
                {"malformMark", "畸形", HAVE}, {"malformDescr", "畸形描述", ""},
                {"hearingScreenResultCode", "听力筛查", "r:1=通过,2=未通过,3=未筛查,4=不详"},
                {"diseaseScreenItemCode", "疾病筛查", "r:1=甲低,2=苯丙酮尿症,3=其他遗传代谢病"},
                {"diseaseScreenItemCodeDescr", "疾病筛查其他", ""}});
        section(box, "父母信息", new String[][]{{"fatherName", "父亲姓名", ""}, {"fatherTelNo", "父亲电话", "n"},
                {"fatherBirthDate", "父亲出生日期", "d"}, {"fatherOccupCode", "父亲职业", ""}, {"motherName", "母亲姓名", ""},
                {"motherTelNo", "母亲电话", "n"}, {"motherBirthDate", "母亲出生日期", "d"}, {"motherOccupCode", "母亲职业", ""},
                {"presentAddrProvince", "现住址（省）", ""}, {"presentAddrCity", "市", ""}, {"presentAddrCounty", "县（区）", ""},
                {"presentAddrTown", "乡镇（街道）", ""}, {"presentAddrVillage", "村（居委会）", ""}});
        // Most findings come in pairs: a mark row using MARK or HAVE, followed by its free-text
        // description row.
        section(box, "访视检查", new String[][]{{"weight", "目前体重（kg）", "n"}, {"length", "目前身长（cm）", "n"},
                {"chest", "胸围（cm）", "n"}, {"feedWayCode", "喂养方式", "r:1=纯母乳,2=混合,3=人工"},
                {"dailyFeedingTimes", "吃奶次数（次/日）", "n"}, {"dailyFeedingAmount", "吃奶量（mL/次）", "n"},
                {"vomitMark", "呕吐", HAVE}, {"stoolPropCode", "大便", "r:1=糊状,2=稀,9=其他"}, {"stoolTimes", "大便次数（次/日）", "n"},
                {"bodyTemperature", "体温（℃）", "n"}, {"breathingRate", "呼吸频率（次/分钟）", "n"}, {"pulses", "脉率（次/分钟）", "n"},
                {"newbornComplexionCode", "面色", "r:1=红润,2=黄染,9=其他"}, {"newBornComplexionDescr", "面色其他", ""},
                {"jaundiceSiteCode", "黄疸部位", ""}, {"bregmaHorizDiameter", "前囟（cm）", "n"}, {"bregmaVertDiameter", "×（cm）", "n"},
                {"bregmaTensionCode", "前囟", "r:1=正常,2=膨隆,3=凹陷,9=其他"}, {"bregmaTensionCodeDescr", "前囟其他", ""},
                {"eyeAbnormMark", "眼睛", MARK}, {"eyeAbnormDescr", "眼睛异常", ""}, {"earAbnormMark", "耳外观", MARK},
                {"earAbnormDescr", "耳外观异常", ""}, {"noseAbnormMark", "鼻", MARK}, {"noseAbnormDescr", "鼻异常", ""},
                {"oralAbnormMark", "口腔", MARK}, {"oralAbnormDescr", "口腔异常", ""}, {"neckMassMark", "颈部包块", HAVE},
                {"neckMassDescr", "包块描述", ""}, {"heartAbnormMark", "心肺听诊", MARK}, {"heartAbnormDescr", "心肺异常", ""},
                {"abdomenAbnormMark", "腹部触诊", MARK}, {"abdomenAbnormDescr", "腹部异常", ""},
                {"umbCordResultCode", "脐带", "r:1=未脱,2=脱落,3=脐部有渗出,9=其他"}, {"umbCordResultDescr", "脐带其他", ""},
                {"anusAbnormMark", "肛门", MARK}, {"anusAbnormDescr", "肛门异常", ""}, {"limbsAbnormMark", "四肢活动度", MARK},
                {"limbsAbnormDescr", "四肢异常", ""}, {"genitaliaAbnormMark", "外生殖器", MARK}, {"genitaliaAbnormDescr", "外生殖器异常", ""},
                {"skinExamResultCode", "皮肤", "r:1=未见异常,2=湿疹,3=糜烂,9=其他"}, {"skinExamResultDescr", "皮肤其他", ""},
                {"spineAbnormMark", "脊柱", MARK}, {"spineAbnormDescr", "脊柱异常", ""}});
        section(box, "转诊", new String[][]{{"referralMark", "转诊", HAVE}, {"referralReason", "原因", ""},
                {"refertoOrgName", "机构", ""}, {"refertoDeptName", "科室", ""}});
        section(box, "指导", new String[][]{{"healthGuide", "指导",
                "c:01=喂养指导,02=发育指导,03=防病指导,04=预防伤害指导,05=口腔保健指导,99=其他"}, {"nextVisitPlace", "下次随访地点", ""}});
        photoSection((ExpandView) findViewById(R.id.photo_msg_rl));
        // A saved form loads from the server. A new one only sets up the doctor view.
        if (saved) {
            load("/phms/fwp/children/newborn/get");
        } else {
            initDoctor(doctor);
        }
    }

    @Override
    protected void onLoaded(String response) {
        // The typed reply holds the two records. Each is turned back into a JsonObject so fill can
        // take it.
        NewChildBean.Data data = gson.fromJson(response, NewChildBean.class).getData();
        JsonObject home = gson.toJsonTree(data.getFwpChildHomevisit()).getAsJsonObject();
        JsonObject memo = gson.toJsonTree(data.getFwpChildHomevisitMemo()).getAsJsonObject();
        fill(home);
        // The memo is filled after the home visit, into the same form.
        fill(memo);
        homeId = data.getFwpChildHomevisit().getId();
        memoId = data.getFwpChildHomevisitMemo().getId();
        // The doctor id is taken from the home-visit record and the doctor name from the memo,
        // matching where save writes each of them.
        doctorId = data.getFwpChildHomevisit().getDoctorId();
        doctorName = data.getFwpChildHomevisitMemo().getVisitDoctorName();
        doctor.setText(doctorName);
        nowDate.setText(data.getFwpChildHomevisitMemo().getThisVisitDate());
        nextDate.setText(data.getFwpChildHomevisitMemo().getNextVisitDate());
        // Photos, with their dates and places, belong to the home-visit record only.
        setPhotos(data.getFwpChildHomevisit().getImagesUrl(), data.getFwpChildHomevisit().getDates(),
                data.getFwpChildHomevisit().getPlaces());
    }

    @Override
    protected void save(String imagesUrl, String dates, String places) {
        // One collect() result feeds both beans. Gson ignores JSON keys a bean has no field for,
        // so each bean keeps only its own fields.
        JsonObject values = collect();
        NewChildPostBean home = gson.fromJson(values, NewChildPostBean.class);
        home.setId(homeId);
        home.setNewbornVisitFormNo(formNo);
        home.setPatientId(username);
        home.setDoctorId(doctorId);
        home.setImagesUrl(imagesUrl);
        home.setDates(dates);
        home.setPlaces(places);
        NewChildMemoBean memo = gson.fromJson(values, NewChildMemoBean.class);
        memo.setId(memoId);
        memo.setNewbornVisitFormNo(formNo);
        memo.setPatientId(username);
        memo.setVisitDoctorName(doctorName);
        memo.setThisVisitDate(nowDate.getText().toString());
        memo.setNextVisitDate(nextDate.getText().toString());
        // These key names match the ones in the get reply, so the pair is posted back in the same
        // shape it was read.
        Map<String, Object> body = new HashMap<>();
        body.put("fwpChildHomevisit", home);
        body.put("fwpChildHomevisitMemo", memo);
        post("/phms/fwp/children/newborn/save", body);
    }
}
