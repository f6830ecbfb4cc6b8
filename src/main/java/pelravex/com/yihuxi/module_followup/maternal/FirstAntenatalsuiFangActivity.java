/*
 * Runs the first antenatal visit form on top of SectionFormActivity. onCreate copies the launch
 * extras into the shared fields, shows the patient header, sets default dates and builds one
 * expandable section per field table plus the photo section. With isamend it loads the saved
 * record, which onLoaded pours into the inputs; otherwise the logged-in doctor is taken. The base
 * submit uploads new photos and then calls save, which turns the collected inputs into a
 * PreFirstPostBean and posts it.
 */
package pelravex.com.yihuxi.module_followup.maternal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.JsonObject;

import butterknife.ButterKnife;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.module_followup.FollowUpCommonUserInfo;
import pelravex.com.yihuxi.module_followup.bean.PreFirstBean;
import pelravex.com.yihuxi.module_followup.bean.PreFirstPostBean;
import pelravex.com.yihuxi.widget.ExpandView;

/**
 * 第1次产前随访: new (formNo empty) or the saved form formNo, loaded for editing.
 */
public class FirstAntenatalsuiFangActivity extends SectionFormActivity {
    TextView fistEtSuiFangDoctor, txdate_now, txdate_next;
    ExpandView ev_mbasic, ev_Maternal, ev_husband, ev_pasthistory, ev_familyhistory, ev_personhistory,
            ev_gynecologic_surgery_history, ev_Maternalhistory, ev_auscultation, ev_GynecologicalExamination,
            ev_assistantexamination, ev_Overallrating, ev_Careinstruction, ev_Referral, ev_photo;
    /**
     * True when an existing record is opened: it selects loading over initDoctor and locks the two
     * date pickers.
     */
    private boolean isamend;
    /**
     * Record id from the loaded form; stays empty for a new form and is copied into the saved bean
     * either way.
     */
    private String id = "";

    /**
     * These extras are read back in onCreate; isamend false with any formNo still gives a blank
     * form, since only isamend triggers the load.
     */
    public static void Launch(Activity from, String username, String formNo, boolean isamend, String taskId) {
        Intent intent = new Intent(from, FirstAntenatalsuiFangActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("formNo", formNo);
        intent.putExtra("isamend", isamend);
        intent.putExtra("taskId", taskId);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_first_antenatal_suifang);
        ButterKnife.bind(this);
        username = getIntent().getStringExtra("username");
        formNo = getIntent().getStringExtra("formNo");
        taskId = getIntent().getStringExtra("taskId");
        isamend = getIntent().getBooleanExtra("isamend", false);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.user_content, FollowUpCommonUserInfo.newInstance(username)).commitAllowingStateLoss();
        // Must run before any picker opens, since pickNow and pickNext use the TextViews stored
        // here.
        initDates(txdate_now, txdate_next);
        // Each row is {bean field, label, kind}; the field names must match the JSON names of
        // PreFirstBean.Data for fill to find them, and those of PreFirstPostBean for save.
        section(ev_mbasic, "基本信息", new String[][]{{"gestWeeks", "孕周", "n"}, {"mensesLastDate", "末次月经", "d"},
                {"expectedChildbirthDate", "预产期", "d"}});
        section(ev_Maternal, "孕产次", new String[][]{{"gravidity", "孕次", "n"}, {"vaginalDeliveryTimes", "阴道分娩（次）", "n"},
                {"cSectDeliveryTimes", "剖宫产（次）", "n"}});
        section(ev_husband, "丈夫信息", new String[][]{{"husbandName", "丈夫姓名", ""}, {"husbandAge", "丈夫年龄", "n"},
                {"husbandTelNo", "丈夫电话", "n"}});
        section(ev_pasthistory, "既往史", new String[][]{{"jws", "既往史", ""}, {"jwsQt", "既往史其他", ""}});
        section(ev_familyhistory, "家族史", new String[][]{{"jzs", "家族史", ""}, {"jzsQt", "家族史其他", ""}});
        section(ev_personhistory, "个人史", new String[][]{{"grs", "个人史", ""}, {"grsQt", "个人史其他", ""}});
        // HAVE gives a radio pair coded 0 (none) and 1 (has), so gynOpHistoryMark is saved as "0",
        // "1", or "" when neither is picked.
        section(ev_gynecologic_surgery_history, "妇科手术史", new String[][]{{"gynOpHistoryMark", "妇科手术史", HAVE},
                {"gynOpHistory", "手术名称", ""}});
        section(ev_Maternalhistory, "孕产史", new String[][]{{"naturalAbortionTimes", "自然流产（次）", "n"},
                {"artificialAbortionTimes", "人工流产（次）", "n"}, {"abortionTimes", "流产（次）", "n"},
                {"deadFetusNum", "死胎（例）", "n"}, {"stillbirthNum", "死产（例）", "n"},
                {"newbornDeathNum", "新生儿死亡（例）", "n"}, {"birthDefectCount", "出生缺陷儿（例）", "n"}});
        // MARK rows save "1" for normal and "2" for abnormal; the number rows, bmi included, are
        // typed by hand, not computed.
        section(ev_auscultation, "体格检查", new String[][]{{"height", "身高（cm）", "n"}, {"weight", "体重（kg）", "n"},
                {"bmi", "体质指数", "n"}, {"sbp", "收缩压（mmHg）", "n"}, {"dbp", "舒张压（mmHg）", "n"},
                {"heartAbnormMark", "心脏", MARK}, {"heartAbnormDescr", "心脏异常", ""},
                {"lungAbnormMark", "肺部", MARK}, {"lungAbnormDescr", "肺部异常", ""}});
        section(ev_GynecologicalExamination, "妇科检查", new String[][]{{"vulvaAbnormMark", "外阴", MARK},
                {"vulvaAbnormDescr", "外阴异常", ""}, {"vaginaAbnormMark", "阴道", MARK}, {"vaginaAbnormDescr", "阴道异常", ""},
                {"cervixAbnormMark", "宫颈", MARK}, {"cervixAbnormDescr", "宫颈异常", ""},
                {"corpusuteriAbnormMark", "子宫", MARK}, {"corpusuteriAbnormDescr", "子宫异常", ""},
                {"adnexaAbnormMark", "附件", MARK}, {"adnexaAbnormDescr", "附件异常", ""}});
        section(ev_assistantexamination, "辅助检查", new String[][]{{"hgb", "血红蛋白（g/L）", "n"},
                {"wbc", "白细胞（×10⁹/L）", "n"}, {"plt", "血小板（×10⁹/L）", "n"}, {"xcgQt", "血常规其他", ""},
                {"proQuanTestValue", "尿蛋白", ""}, {"gluQuanTestValue", "尿糖", ""}, {"ketQualResultCode", "尿酮体", ""},
                {"uobTestResultCode", "尿潜血", ""}, {"ncgQt", "尿常规其他", ""}, {"aboCode", "ABO血型", ""},
                {"rhCode", "Rh血型", ""}, {"glu", "血糖（mmol/L）", "n"}, {"sgpt", "血清谷丙转氨酶（U/L）", "n"},
                {"ast", "血清谷草转氨酶（U/L）", "n"}, {"alb", "白蛋白（g/L）", "n"}, {"tbi", "总胆红素（μmol/L）", "n"},
                {"dbil", "结合胆红素（μmol/L）", "n"}, {"scr", "血清肌酐（μmol/L）", "n"}, {"bun", "血尿素（mmol/L）", "n"},
                {"wvdExamResultCode", "阴道分泌物", ""}, {"wvdCleanCode", "阴道清洁度", ""}, {"wvdQt", "阴道分泌物其他", ""},
                {"hbsagTestResultCode", "乙肝表面抗原", ""}, {"hbsabTestResultCode", "乙肝表面抗体", ""},
                {"hbeagTestResultCode", "乙肝e抗原", ""}, {"hbeabTestResultCode", "乙肝e抗体", ""},
                {"hbcabTestResultCode", "乙肝核心抗体", ""}, {"stsResultCode", "梅毒血清学试验", ""},
                {"hivAntiResultCode", "HIV抗体检测", ""}, {"bscanResultDescr", "B超", ""}});
        section(ev_Overallrating, "总体评估", new String[][]{{"pregHealthAbnormMark", "总体评估", MARK},
                {"pregHealthAbnormDescr", "异常描述", ""}});
        // A check row: ticked codes are collected as a JSON map such as {"01":"个人卫生","99":"typed
        // text"}, and on load the boxes are ticked from the record's guideList rather than from
        // healthGuide.
        section(ev_Careinstruction, "保健指导", new String[][]{{"healthGuide", "保健指导",
                "c:01=个人卫生,02=心理,03=营养,04=避免致畸因素和疾病对胚胎的不良影响,05=产前筛查宣传告知,99=其他"}});
        section(ev_Referral, "转诊", new String[][]{{"referralMark", "转诊", HAVE}, {"referralReason", "原因", ""},
                {"refertoOrgName", "机构", ""}, {"refertoDeptName", "科室", ""}});
        photoSection(ev_photo);
        // Loading is asynchronous; until onLoaded runs, the form shows today's default dates and
        // the doctor view is not set.
        if (isamend) {
            load("/phms/fwp/woman/prenvisit/first/get");
        } else {
            initDoctor(fistEtSuiFangDoctor);
        }
    }

    @Override
    protected void onLoaded(String response) {
        // The record is turned back into a JSON tree so fill can look each input up by field name;
        // text and radio inputs whose field the record lacks are left untouched.
        PreFirstBean.Data data = gson.fromJson(response, PreFirstBean.class).getData();
        JsonObject values = gson.toJsonTree(data).getAsJsonObject();
        fill(values);
        id = data.getId();
        doctorId = data.getDoctorId();
        doctorName = data.getVisitDoctorName();
        fistEtSuiFangDoctor.setText(doctorName);
        txdate_now.setText(data.getThisVisitDate());
        txdate_next.setText(data.getNextVisitDate());
        // Saved photos are marked as already uploaded; their dates and places are kept and joined
        // before those of new photos on save.
        setPhotos(data.getImagesUrl(), data.getDates(), data.getPlaces());
    }

    void back() {
        finish();
    }

    void openpresc() {
        // Runs the base submit, which needs at least one photo, uploads the new ones, then calls
        // save.
        submit();
    }

    /** A saved form keeps its dates. */
    void choseDateNow() {
        if (!isamend) pickNow();
    }

    void choseDateNext() {
        if (!isamend) pickNext();
    }

    @Override
    protected void save(String imagesUrl, String dates, String places) {
        // The collected inputs come first; the setters after it overwrite any same-named field
        // with the form's own id, numbers, doctor, dates and photos.
        PreFirstPostBean bean = gson.fromJson(collect(), PreFirstPostBean.class);
        bean.setId(id);
        bean.setPrenVisitFormNo(formNo);
        bean.setPatientId(username);
        bean.setDoctorId(doctorId);
        bean.setVisitDoctorName(doctorName);
        bean.setThisVisitDate(txdate_now.getText().toString());
        bean.setNextVisitDate(txdate_next.getText().toString());
        bean.setImagesUrl(imagesUrl);
        bean.setDates(dates);
        bean.setPlaces(places);
        bean.taskId = taskId;
        // When the reply's success is "0", post closes this screen; otherwise the form stays open
        // with the message shown.
        post("/phms/fwp/woman/prenvisit/first/save", bean);
    }
}
