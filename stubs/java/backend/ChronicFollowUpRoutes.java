// Stand-in for the app's backend server (follow-up lists, chronic-disease follow-ups): the
// followed patients by category (a patient's "focusFollow" entries {type, status "0" active} and its
// stored visits), hypertension/diabetes visits (collection "hOrDVisits", by formNo), severe mental
// disorder visits ("dmsmiVisits", by smiFormNo) and supplementary records ("dmsmiUserInfos", by
// patientId), guardian candidates from the residents. Visits of types 5, 6, 7 are read from the
// collections named in OTHER_VISITS.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Store.same;
import static backend.Store.str;

public class ChronicFollowUpRoutes {
    static final String HD = "hOrDVisits", SMI = "dmsmiVisits", SMI_INFO = "dmsmiUserInfos";
    /** Visit collections of the other categories (maternal, child, pulmonary TB) and their date fields. */
    static final Map<String, String[]> OTHER_VISITS = new LinkedHashMap<>();

    /**
     * The follow-up category of each focus code as the app writes them (dictionary follow_reason:
     * 1 高血压, 2 糖尿病, 3 严重精神障碍, 4 孕产妇, 5 0-6岁儿童, 6 老年人, 7 肺结核); 老年人 has none.
     */
    static final String[] CATEGORY_OF_FOCUS = {"", "1", "2", "3", "5", "6", "", "7"};

    static {
        OTHER_VISITS.put("5", new String[]{"womanVisits", "patientId", "nextVisitDate"});
        OTHER_VISITS.put("6", new String[]{"childVisits", "patientId", "nextVisitDate"});
        OTHER_VISITS.put("7", new String[]{"tbsmiVisits", "patientId", "nextVisitDate"});
    }

    static void register(BackendServer s) {
        s.route("/phms/fwp/hOrDVisit/user/list", r -> userList(s, r, "0".equals(r.param("type")) ? "1" : "2"));
        s.route("/phms/fwp/dmsmi/user/list", r -> userList(s, r, "3"));
        s.route("/phms/fwp/tbsmi/user/list", r -> userList(s, r, "7"));
        s.route("/phms/fwp/woman/postvisit/user/list", r -> userList(s, r, "5"));
        s.route("/phms/fwp/children/user/list", r -> userList(s, r, "6"));
        s.route("/phms/fwp/type/stats", r -> {
            JsonObject p = s.store.find("patients", r.param("patientId"));
            if (p == null) return fail("用户不存在");
            List<Map<String, String>> out = new ArrayList<>();
            for (String t : types(s, p)) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("type", t);
                m.put("status", status(s, p, t));
                out.add(m);
            }
            return ok(out);
        });
        s.route("/phms/fwp/hOrDVisit/history/list", r -> history(s.store.filter(HD, q("patientId", r.param("patientId"),
                "followupType", "0".equals(r.param("type")) ? "0" : "1")), "formNo", "thisVisitDate", "nextVisitDate"));
        s.route("/phms/fwp/dmsmi/history/list", r -> history(s.store.filter(SMI, q("patientId", r.param("patientId"))),
                "smiFormNo", "thisFollowupVisitDate", "nextFollowupDate"));
        s.route("/phms/fwp/hOrDVisit/get", r -> {
            JsonObject v = s.store.find(HD, r.param("id"));
            if (v == null) return fail("随访记录不存在");
            JsonObject out = v.deepCopy();
            out.add("fwpDrugs", drugs(str(v.get("drugsJson"))));
            return ok(out);
        });
        s.route("/phms/fwp/hOrDVisit/save", r -> {
            JsonObject in = r.json().deepCopy();
            String err = required(in, "patientId", "thisVisitDate");
            if (err != null) return fail(err);
            JsonObject old = s.store.find(HD, str(in.get("id")));
            if (old != null) s.store.remove(HD, str(old.get("id")));
            else in.remove("id");
            in.addProperty("isUpload", "0");
            JsonObject v = s.store.add(HD, in);
            v.addProperty("formNo", str(v.get("id")));
            return ok(Collections.singletonMap("formNo", str(v.get("id"))));
        });
        s.route("/phms/fwp/hOrDVisit/delete", r -> s.store.remove(HD, r.param("formNo")) ? ok(null) : fail("随访记录不存在"));
        s.route("/phms/fwp/dmsmi/get", r -> {
            JsonObject v = s.store.find(SMI, r.param("formNo"));
            if (v == null) return fail("随访记录不存在");
            JsonObject out = v.deepCopy();
            out.add("fwpDrugs", drugs(str(v.get("drugs"))));
            for (String k : new String[]{"symps", "effect", "socialFunction"}) out.add(k, pairs(str(v.get(k))));
            return ok(out);
        });
        s.route("/phms/fwp/dmsmi/save", r -> {
            JsonObject in = r.json().deepCopy();
            String err = required(in, "patientId", "thisFollowupVisitDate");
            if (err != null) return fail(err);
            JsonObject old = s.store.find(SMI, str(in.get("smiFormNo")));
            if (old != null) s.store.remove(SMI, str(old.get("id")));
            in.addProperty("id", old != null ? str(old.get("id")) : "");
            in.addProperty("isUpload", "0");
            JsonObject v = s.store.add(SMI, in);
            v.addProperty("smiFormNo", str(v.get("id")));
            return ok(Collections.singletonMap("smiFormNo", str(v.get("id"))));
        });
        s.route("/phms/fwp/dmsmi/delete", r -> s.store.remove(SMI, r.param("formNo")) ? ok(null) : fail("随访记录不存在"));
        s.route("/phms/fwp/dmsmi/user/patient/info", r -> {
            List<JsonObject> found = s.store.filter(SMI_INFO, q("patientId", r.param("patientId")));
            return ok(found.isEmpty() || r.param("patientId") == null ? null : found.get(0));
        });
        s.route("/phms/fwp/dmsmi/user/info/save", r -> {
            JsonObject in = r.json().deepCopy();
            String err = required(in, "patientId", "guardianName", "guardianTelNo");
            if (err != null) return fail(err);
            for (JsonObject old : s.store.filter(SMI_INFO, q("patientId", str(in.get("patientId"))))) {
                s.store.remove(SMI_INFO, str(old.get("id")));
                in.addProperty("id", str(old.get("id")));
            }
            in.addProperty("lastUpdateDtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            return ok(s.store.add(SMI_INFO, in));
        });
        // residents offered as guardians: those of the organisation's doctors whose name holds the keywords
        s.route("/phms/acc/patient/dm/search", r -> {
            String org = r.param("org"), key = r.param("keywords") == null ? "" : r.param("keywords");
            List<Map<String, String>> out = new ArrayList<>();
            for (JsonObject p : s.store.list("patients")) {
                JsonObject d = s.store.find("doctors", str(p.has("doctorId") ? p.get("doctorId") : p.get("managerId")));
                if (org != null && !org.isEmpty() && (d == null || !org.equals(str(d.get("org"))))) continue;
                if (!str(p.get("name")).contains(key)) continue;
                Map<String, String> m = new LinkedHashMap<>();
                m.put("name", str(p.get("name")));
                m.put("phone", str(p.get("phone")));
                m.put("userAddress", join(p, "provinceName", "cityName", "countyName", "townName", "villageName", "addressDetail"));
                out.add(m);
            }
            return ok(out);
        });
    }

    /** The doctor's patients followed in the category, with their latest visit. */
    private static Object userList(BackendServer s, Request r, String type) {
        String doc = r.param("doctorId");
        if (doc == null || doc.isEmpty()) return fail("医生不能为空");
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonObject p : s.store.list("patients")) {
            if (!same(doc, str(p.get("doctorId"))) && !same(doc, str(p.get("managerId")))) continue;
            Set<String> types = types(s, p);
            if (!types.contains(type)) continue;
            Map<String, String> m = new LinkedHashMap<>();
            m.put("patientId", str(p.get("id")));
            m.put("userName", str(p.get("name")));
            m.put("userHeadPicture", str(p.get("avatar")));
            m.put("userAge", age(str(p.get("birthday"))));
            m.put("userSex", str(p.get("sex")));
            Set<String> focus = new LinkedHashSet<>();
            for (JsonObject f : focusFollow(p)) focus.add(str(f.get("type")));
            for (String t : types) focus.add(focusOf(t));
            m.put("followReason", String.join(",", focus));
            JsonObject last = last(visits(s, p, type), dateField(type));
            m.put("nextVisitDate", last == null ? "" : str(last.get(nextField(type))));
            m.put("visitStatus", status(s, p, type));
            out.add(m);
        }
        return ok(out);
    }

    /** The patient's categories: active or ended focus entries, and those with stored visits. */
    private static Set<String> types(BackendServer s, JsonObject p) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject f : focusFollow(p)) {
            String category = categoryOf(str(f.get("type")));
            if (!category.isEmpty()) out.add(category);
        }
        for (String t : new String[]{"1", "2", "3", "5", "6", "7"}) {
            if (!visits(s, p, t).isEmpty()) out.add(t);
        }
        return out;
    }

    /** "3" when the focus entry is ended (status other than "0"), else "1" with visits, "2" without. */
    private static String status(BackendServer s, JsonObject p, String type) {
        for (JsonObject o : focusFollow(p)) {
            if (focusOf(type).equals(str(o.get("type"))) && o.has("status") && !"0".equals(str(o.get("status")))) return "3";
        }
        return visits(s, p, type).isEmpty() ? "2" : "1";
    }

    private static List<JsonObject> focusFollow(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        if (p.has("focusFollow") && p.get("focusFollow").isJsonArray()) {
            for (JsonElement f : p.getAsJsonArray("focusFollow")) if (f.isJsonObject()) out.add(f.getAsJsonObject());
        }
        return out;
    }

    static String categoryOf(String focus) {
        int i = focus.matches("[0-9]") ? Integer.parseInt(focus) : 0;
        return i < CATEGORY_OF_FOCUS.length ? CATEGORY_OF_FOCUS[i] : "";
    }

    /** The focus code of a follow-up category. */
    static String focusOf(String category) {
        return String.valueOf(java.util.Arrays.asList(CATEGORY_OF_FOCUS).indexOf(category));
    }

    private static List<JsonObject> visits(BackendServer s, JsonObject p, String type) {
        String id = str(p.get("id"));
        if ("1".equals(type) || "2".equals(type)) return s.store.filter(HD, q("patientId", id, "followupType", "1".equals(type) ? "0" : "1"));
        if ("3".equals(type)) return s.store.filter(SMI, q("patientId", id));
        String[] c = OTHER_VISITS.get(type);
        return c == null ? new ArrayList<JsonObject>() : s.store.filter(c[0], q(c[1], id));
    }

    private static String dateField(String type) {
        return "3".equals(type) ? "thisFollowupVisitDate" : "thisVisitDate";
    }

    private static String nextField(String type) {
        return "3".equals(type) ? "nextFollowupDate" : OTHER_VISITS.containsKey(type) ? OTHER_VISITS.get(type)[2] : "nextVisitDate";
    }

    /** {history: newest first, nextFollowupDate: the newest visit's next date}. */
    private static Object history(List<JsonObject> visits, String key, String date, String next) {
        visits.sort((a, b) -> str(b.get(date)).compareTo(str(a.get(date))));
        List<Map<String, String>> rows = new ArrayList<>();
        for (JsonObject v : visits) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("formNo", str(v.get("id")));
            m.put("smiFormNo", key.equals("smiFormNo") ? str(v.get("id")) : "");
            m.put("isUpload", v.has("isUpload") ? str(v.get("isUpload")) : "0");
            m.put("thisFollowupVisitDate", str(v.get(date)));
            rows.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("history", rows);
        data.put("nextFollowupDate", visits.isEmpty() ? "" : str(visits.get(0).get(next)));
        return ok(data);
    }

    private static JsonObject last(List<JsonObject> visits, String date) {
        JsonObject best = null;
        for (JsonObject v : visits) {
            if (best == null || str(v.get(date)).compareTo(str(best.get(date))) > 0) best = v;
        }
        return best;
    }

    /** The posted drug array (upper-case DRUG_* keys, as JSON text) in the record's field names. */
    private static JsonArray drugs(String json) {
        JsonArray out = new JsonArray();
        if (json.isEmpty()) return out;
        String[][] names = {{"DRUG_NAME", "drugName"}, {"DRUG_PER_DOSE", "drugPerDose"}, {"DRUG_USING_FREQ", "drugUsingFreq"},
                {"DRUG_DOSE_UNIT", "drugDoseUnit"}, {"DRUG_ROUTE_CODE", "drugRouteCode"}, {"DRUG_MED_CODE", "medCode"},
                {"DRUG_DRUG_CODE", "drugCode"}, {"DRUG_SPEC", "drugSpec"}, {"DRUG_START_DATE", "startDate"}, {"DRUG_END_DATE", "endDate"}};
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject d = new JsonObject();
            for (String[] n : names) {
                if (e.getAsJsonObject().has(n[0])) d.add(n[1], e.getAsJsonObject().get(n[0]));
            }
            out.add(d);
        }
        return out;
    }

    /** A posted map (as JSON text) as a list of {key, value}; empty text gives an empty list. */
    private static JsonArray pairs(String json) {
        JsonArray out = new JsonArray();
        if (json.isEmpty()) return out;
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("key", e.getKey());
            o.addProperty("value", str(e.getValue()));
            out.add(o);
        }
        return out;
    }

    private static String required(JsonObject in, String... keys) {
        for (String k : keys) {
            if (str(in.get(k)).trim().isEmpty()) return "缺少" + k;
        }
        return null;
    }

    private static String age(String birthday) {
        if (birthday.length() < 4) return "";
        try {
            return String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4)));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private static String join(JsonObject p, String... keys) {
        StringBuilder sb = new StringBuilder();
        for (String k : keys) sb.append(str(p.get(k)));
        return sb.toString();
    }

    private static Map<String, String> q(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }
}
