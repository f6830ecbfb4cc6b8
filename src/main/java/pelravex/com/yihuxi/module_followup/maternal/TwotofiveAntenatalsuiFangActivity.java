/*
 * Builds the antenatal follow-up form for the visit number given by the caller, out of sections of
 * rows, and then either loads a saved record or starts a new one. When amending, onLoaded fills
 * the rows from the reply's "data" object and sets the header fields and photos from the same
 * object read as a bean. In both cases save merges the collected row values with the record id,
 * form number, doctor, dates and photo lists, then posts them. The fields id and number carry
 * state from onLoaded to save.
 */
package pelravex.com.yihuxi.module_followup.maternal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.module_followup.bean.PreTwoPostBean;
import pelravex.com.yihuxi.widget.ExpandView;

/**
 * 第2-5次产前随访 (visit number from the caller): new, or the saved form formNo for editing.
 */
public class TwotofiveAntenatalsuiFangActivity extends SectionFormActivity {
    /**
     * Set only from the launching intent. It picks between loading a saved record and starting a
     * new one, and is passed inverted to initTableForm.
     */
    private boolean isamend;
    /**
     * id stays "" on a new form and is posted that way. onLoaded replaces id with the saved
     * record's id and number with the saved record's number.
     */
    private String id = "", number = "";

    /**
     * The extra keys written here must match the ones onCreate reads back.
     */
    public static void Launch(Activity from, String username, String formNo, String number, boolean isamend, String taskId) {
        Intent intent = new Intent(from, TwotofiveAntenatalsuiFangActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("formNo", formNo);
        intent.putExtra("number", number);
        intent.putExtra("isamend", isamend);
        intent.putExtra("taskId", taskId);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_table_follow);
        username = getIntent().getStringExtra("username");
        formNo = getIntent().getStringExtra("formNo");
        number = getIntent().getStringExtra("number");
        taskId = getIntent().getStringExtra("taskId");
        isamend = getIntent().getBooleanExtra("isamend", false);
        // The title is built from the number extra, so "3" gives "第3次产前随访". The second argument is
        // false only when amending.
        initTableForm("第" + number + "次产前随访", !isamend);
        LinearLayout box = (LinearLayout) findViewById(R.id.table_sections);
        // Each row is a key, a label and a spec. The key has to match the name in the server JSON,
        // because onLoaded hands that JSON to fill and save parses collect() into PreTwoPostBean.
        section(box, "随访信息", new String[][]{{"gestWeeks", "孕周", "n"}, {"chiefComplaint", "主诉", ""},
                {"weight", "体重（kg）", "n"}, {"sbp", "收缩压（mmHg）", "n"}, {"dbp", "舒张压（mmHg）", "n"}});
        section(box, "产科检查", new String[][]{{"fundusHeight", "宫底高度（cm）", "n"}, {"abdomenCircum", "腹围（cm）", "n"},
                {"fetusPositionDescr", "胎位", ""}, {"fetalHeartRate", "胎心率（次/分钟）", "n"}});
        section(box, "辅助检查", new String[][]{{"hgb", "血红蛋白（g/L）", "n"}, {"proQuanTestValue", "尿蛋白", ""},
                {"otherExamResultDescr", "其他辅助检查", ""}});
        section(box, "分类", new String[][]{{"pregHealthAbnormMark", "分类", MARK}, {"pregHealthAbnormDescr", "异常描述", ""}});
        // After the prefix, the spec lists comma-separated code=label pairs. Code 99 is 其他.
        section(box, "指导", new String[][]{{"healthGuide", "指导",
                "c:01=个人卫生,02=心理,03=膳食,04=运动,05=自我监测,06=分娩准备,07=母乳喂养,99=其他"}});
        section(box, "转诊", new String[][]{{"referralMark", "转诊", HAVE}, {"referralReason", "原因", ""},
                {"refertoOrgName", "机构", ""}, {"refertoDeptName", "科室", ""}});
        photoSection((ExpandView) findViewById(R.id.photo_msg_rl));
        // Only the amend path asks the server for data. A new form just sets up the doctor view.
        if (isamend) {
            load("/phms/fwp/woman/prenvisit/other/get");
        } else {
            initDoctor(doctor);
        }
    }

    @Override
    protected void onLoaded(String response) {
        // The "data" object is read twice: once as raw JSON for the section rows and once as a
        // bean for the typed header and photo fields.
        JsonObject data = gson.fromJson(response, JsonObject.class).getAsJsonObject("data");
        PreTwoPostBean bean = gson.fromJson(data, PreTwoPostBean.class);
        fill(data);
        id = bean.getId();
        number = bean.getNumber();
        doctorId = bean.getDoctorId();
        doctorName = bean.getVisitDoctorName();
        doctor.setText(doctorName);
        // The visit dates live outside the sections, so they are set here by hand. save reads them
        // back from the same views.
        nowDate.setText(bean.getThisVisitDate());
        nextDate.setText(bean.getNextVisitDate());
        setPhotos(bean.getImagesUrl(), bean.getDates(), bean.getPlaces());
    }

    @Override
    protected void save(String imagesUrl, String dates, String places) {
        // collect() supplies only the section rows. The lines below add the identity, doctor, date
        // and photo values that aren't rows.
        PreTwoPostBean bean = gson.fromJson(collect(), PreTwoPostBean.class);
        bean.setId(id);
        bean.setPrenVisitFormNo(formNo);
        bean.setNumber(number);
        bean.setPatientId(username);
        bean.setDoctorId(doctorId);
        bean.setVisitDoctorName(doctorName);
        bean.setThisVisitDate(nowDate.getText().toString());
        bean.setNextVisitDate(nextDate.getText().toString());
        bean.setImagesUrl(imagesUrl);
        bean.setDates(dates);
        bean.setPlaces(places);
        // taskId comes from the intent and is written straight to the public field.
        bean.taskId = taskId;
        post("/phms/fwp/woman/prenvisit/other/save", bean);
    }
}
