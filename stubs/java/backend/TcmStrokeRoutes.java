// Stand-in for the app's backend server (TCM, stroke screening, stroke aid map, out-of-hospital
// care). Reference data: "tcmAttends" (elderly TCM patients of a doctor: doctorId, patientId, userName,
// userSex, userAge, followReason, updTime), "tcmVisits" (patientId, doctorId, result, doctorName,
// createTime; made by the visit web page), "strokeHospitals" (city, name, address, latitude,
// longitude, starLevel), "areas" (id, parentId, name). Residents are the "patients" (org, strokeRisk "1",
// sex, birthday). Stored by the app: strokeRecords, strokeSigns, strokeVessels, strokeLabs, outhosTasks.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Store.str;

public class TcmStrokeRoutes {

    static void register(BackendServer s) {
        s.route("/phms/fwp/zytzbs/visit/attend/list", r -> {
            JsonObject in = r.json(), p = in.has("params") ? in.getAsJsonObject("params") : new JsonObject();
            List<JsonObject> all = new ArrayList<>();
            String doctor = str(p.get("doctorId"));
            for (JsonObject o : s.store.filter("tcmAttends", Collections.singletonMap("doctorId", doctor))) {
                if (!doctor.isEmpty() && str(o.get("userName")).contains(str(p.get("keywords")))) all.add(o);
            }
            all.sort((a, b) -> str(b.get("updTime")).compareTo(str(a.get("updTime"))));
            return ok(page(all, str(in.get("pageNumber")), str(in.get("pageSize"))));
        });
        s.route("/phms/fwp/zytzbs/visit/history/list", r -> {
            if (empty(r.param("patientId"))) return fail("缺少患者");
            List<JsonObject> out = s.store.filter("tcmVisits", Collections.singletonMap("patientId", r.param("patientId")));
            out.sort((a, b) -> str(b.get("createTime")).compareTo(str(a.get("createTime"))));
            return ok(out);
        });
        s.route("/phms/fwp/zytzbs/visit/del", r -> s.store.remove("tcmVisits", r.param("id")) ? ok("") : fail("记录不存在"));

        s.route("/phms/acc/high/risk/list", r -> {
            JsonObject in = r.json(), p = in.has("params") ? in.getAsJsonObject("params") : new JsonObject();
            String org = str(p.get("orgId")), flag = str(p.get("flag")), key = str(p.get("keywords"));
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject o : s.store.list("patients")) {
                JsonObject doc = s.store.find("doctors", str(o.get("doctorId")));
                String at = o.has("org") ? str(o.get("org")) : doc == null ? "" : str(doc.get("org"));
                boolean risk = "1".equals(str(o.get("strokeRisk")));
                if (org.isEmpty() || !org.equals(at) || risk != "1".equals(flag) || !str(o.get("name")).contains(key)) continue;
                JsonObject row = new JsonObject();
                row.add("id", o.get("id"));
                row.add("name", o.get("name"));
                row.add("sex", o.get("sex"));
                row.addProperty("age", age(str(o.get("birthday"))));
                all.add(row);
            }
            return ok(page(all, str(in.get("pageNumber")), str(in.get("pageSize"))));
        });

        s.route("/phms/stroke/base/list", r -> {
            JsonObject d = r.doctor();
            if (d == null) return fail("登录已过期，请重新登录");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.store.filter("strokeRecords", Collections.singletonMap("doctorId", str(d.get("id"))))) {
                JsonObject row = o.deepCopy();
                boolean done = !s.store.filter("strokeLabs", Collections.singletonMap("strokeBaseInfoId", str(o.get("id")))).isEmpty();
                row.addProperty("status", done ? "已完成" : "未完成");
                out.add(0, row);
            }
            return ok(out);
        });
        s.route("/phms/stroke/base/save", r -> {
            JsonObject d = r.doctor();
            if (d == null) return fail("登录已过期，请重新登录");
            if (s.store.find("patients", r.param("patientId")) == null) return fail("居民不存在");
            JsonObject o = new JsonObject();
            o.addProperty("patientId", r.param("patientId"));
            o.addProperty("name", r.param("name"));
            o.add("doctorId", d.get("id"));
            o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            return ok(s.store.add("strokeRecords", o));
        });
        step(s, "sign", "strokeSigns");
        step(s, "vessel", "strokeVessels");
        step(s, "lab", "strokeLabs");

        s.route("/phms/stroke/hospitals/area-name", r -> empty(r.param("name")) ? ok(new ArrayList<>())
                : ok(s.store.filter("strokeHospitals", Collections.singletonMap("city", r.param("name")))));
        s.route("/phms/sys/area/selectChildById", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", "0");
            m.put("info", empty(r.param("id")) ? new ArrayList<>() : s.store.filter("areas", Collections.singletonMap("parentId", r.param("id"))));
            return m;
        });

        s.route("/phms/outhos/care/save", r -> {
            JsonObject o = r.json();
            if (empty(str(o.get("username"))) || empty(str(o.get("visitDate")))) return fail("缺少居民或就诊日期");
            o.addProperty("kind", "care");
            return ok(s.store.add("outhosTasks", stamp(o)));
        });
        s.route("/phms/outhos/monitor/save", r -> {
            JsonObject in = r.json();
            if (!in.has("usernames") || !in.get("usernames").isJsonArray() || in.getAsJsonArray("usernames").size() == 0) return fail("缺少居民");
            for (JsonElement u : in.getAsJsonArray("usernames")) {
                JsonObject o = in.deepCopy();
                o.remove("usernames");
                o.add("username", u);
                o.addProperty("kind", "monitor");
                s.store.add("outhosTasks", stamp(o));
            }
            return ok("");
        });
        s.route("/phms/outhos/list", r -> {
            if (empty(r.param("username"))) return fail("缺少居民");
            List<JsonObject> out = s.store.filter("outhosTasks", Collections.singletonMap("username", r.param("username")));
            Collections.reverse(out);
            return ok(out);
        });
    }

    /** get/save of one step of a stroke record, keyed by strokeBaseInfoId; get replies {type, info}. */
    private static void step(BackendServer s, String name, String coll) {
        s.route("/phms/stroke/" + name + "/get", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            JsonObject rec = s.store.find("strokeRecords", r.param("strokeBaseInfoId"));
            if (rec == null) {
                m.put("type", "1");
                return m;
            }
            List<JsonObject> saved = s.store.filter(coll, Collections.singletonMap("strokeBaseInfoId", r.param("strokeBaseInfoId")));
            JsonObject info = saved.isEmpty() ? new JsonObject() : saved.get(0).deepCopy();
            info.addProperty("strokeBaseInfoId", r.param("strokeBaseInfoId"));
            JsonObject p = s.store.find("patients", str(rec.get("patientId")));
            if ("sign".equals(name) && p != null) info.add("sex", p.get("sex"));
            m.put("type", "0");
            m.put("info", info);
            return m;
        });
        s.route("/phms/stroke/" + name + "/save", r -> {
            JsonObject in = r.json();
            String id = str(in.get("strokeBaseInfoId"));
            if (s.store.find("strokeRecords", id) == null) return fail("记录不存在");
            synchronized (s.store) {
                for (JsonObject old : s.store.filter(coll, Collections.singletonMap("strokeBaseInfoId", id))) s.store.remove(coll, str(old.get("id")));
                in.remove("id");
                return ok(s.store.add(coll, in));
            }
        });
    }

    /** One page of rows: {records, current, pages, total}; page numbers from 1. */
    private static Map<String, Object> page(List<JsonObject> all, String number, String size) {
        int n = Math.max(1, parse(number, 1)), z = Math.max(1, parse(size, 10));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", all.subList(Math.min(all.size(), (n - 1) * z), Math.min(all.size(), n * z)));
        m.put("current", n);
        m.put("pages", (all.size() + z - 1) / z);
        m.put("total", all.size());
        return m;
    }

    private static JsonObject stamp(JsonObject o) {
        o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        return o;
    }

    /** Whole years since a "yyyy-MM-dd" birthday; "" if none. */
    private static String age(String birthday) {
        try {
            Calendar b = Calendar.getInstance(), now = Calendar.getInstance();
            b.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(birthday));
            int y = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
            boolean before = now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH) < b.get(Calendar.MONTH) * 100 + b.get(Calendar.DAY_OF_MONTH);
            return String.valueOf(before ? y - 1 : y);
        } catch (Exception e) {
            return "";
        }
    }

    private static int parse(String v, int dflt) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }
}
