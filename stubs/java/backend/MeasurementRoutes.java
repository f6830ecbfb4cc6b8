// Stand-in for the app's backend server: measurements (blood pressure, blood sugar, other readings, ECG
// reports with their files; each also counted in "measurements" for the abnormal statistics), questionnaires, the drug catalogue search (in place of the outside drug
// service) and prescriptions.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Store.str;

public class MeasurementRoutes {
    static void register(BackendServer s) {
        for (final String kind : new String[]{"bp", "bs", "mea", "ele"}) {
            final String coll = "det_" + kind;
            s.route("/phms/det/" + kind + "/list", r -> ok(list(s, coll, r.json())));
            s.route("/phms/det/" + kind + "/delete", r -> s.store.remove(coll, arg(r, "id")) ? ok(null) : fail("记录不存在"));
            if (kind.equals("ele")) continue;
            s.route("/phms/det/" + kind + "/save", r -> {
                JsonObject o = r.json().deepCopy();
                o.remove("id");
                if (str(o.get("patientId")).isEmpty() || str(o.get("meaTime")).isEmpty()) return fail("测量数据不完整");
                measured(s, o, str(o.get("type")));
                return ok(Collections.singletonMap("id", str(s.store.add(coll, o).get("id"))));
            });
        }
        s.route("/phms/det/ele/save", r -> {
            Request.Upload f = r.files.get("file");
            if (f == null || r.param("patientId") == null) return fail("心电数据不完整");
            JsonObject o = new JsonObject();
            for (Map.Entry<String, String> e : r.params.entrySet()) o.addProperty(e.getKey(), e.getValue());
            String path = "/ecg/" + f.filename;
            UserRoutes.FILES.put(path, f.data);
            o.addProperty("fileUrl", path);
            measured(s, o, "20");
            Map<String, String> out = new LinkedHashMap<>();
            out.put("id", str(s.store.add("det_ele", o).get("id")));
            out.put("fileUrl", path);
            return ok(out);
        });
        s.route("/phms/sys/qtn/list", r -> {
            Map<String, String> by = new HashMap<>();
            by.put("patientId", str(r.json().get("patientId")));
            by.put("type", str(r.json().get("type")));
            List<JsonObject> l = s.store.filter("questionnaires", by);
            l.sort(Comparator.comparing(o -> str(o.get("createTime"))));
            return ok(l);
        });
        s.route("/yaoshi/searchDrug", r -> {
            String name = str(r.json().get("name")).trim();
            Map<String, Object> m = new LinkedHashMap<>();
            if (name.isEmpty()) {
                m.put("status", "fail");
                return m;
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject d : s.store.list("drugs")) if (str(d.get("drugName")).contains(name)) found.add(d);
            m.put("status", "success");
            m.put("data", found.isEmpty() ? null : found);
            return m;
        });
        s.route("/phms/presc/save", r -> {
            JsonObject doc = r.doctor();
            if (doc == null) return fail("登录已过期，请重新登录");
            JsonObject o = r.json().deepCopy();
            o.remove("id");
            for (String k : new String[]{"prescriptionUser", "drugName", "dosage", "startDate", "endDate"}) {
                if (str(o.get(k)).isEmpty()) return fail("处方信息不完整");
            }
            o.addProperty("docId", str(doc.get("id")));
            o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            return ok(Collections.singletonMap("id", str(s.store.add("prescriptions", o).get("id"))));
        });
        s.route("/phms/presc/list", r -> ok(s.store.filter("prescriptions",
                Collections.singletonMap("prescriptionUser", str(r.json().get("prescriptionUser"))))));
        s.route("/phms/presc/medication", r -> {
            JsonObject doc = r.doctor();
            if (doc == null) return fail("登录已过期，请重新登录");
            String kind = arg(r, "kind"), today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.store.filter("prescriptions", Collections.singletonMap("docId", str(doc.get("id"))))) {
                if (str(p.get("startDate")).compareTo(today) > 0 || str(p.get("endDate")).compareTo(today) < 0) continue;
                boolean takenToday = str(p.get("lastTakeTime")).startsWith(today);
                if ("user".equals(kind) || ("recent".equals(kind) && takenToday) || ("norecent".equals(kind) && !takenToday)) out.add(p);
            }
            return ok(out);
        });
    }

    /** Readings of a patient, newest first: uploaded and type as given, meaTime within startDate..currentDate, at most limit. */
    static List<JsonObject> list(BackendServer s, String coll, JsonObject q) {
        Map<String, String> by = new HashMap<>();
        for (String k : new String[]{"patientId", "uploaded", "type"}) by.put(k, str(q.get(k)));
        String from = str(q.get("startDate")), to = str(q.get("currentDate"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.store.filter(coll, by)) {
            String t = str(o.get("meaTime"));
            if ((from.isEmpty() || t.compareTo(from) >= 0) && (to.isEmpty() || t.compareTo(to + " 23:59") <= 0)) out.add(o);
        }
        out.sort(Comparator.comparing((JsonObject o) -> str(o.get("meaTime"))).reversed());
        try {
            int limit = Integer.parseInt(str(q.get("limit")));
            if (limit < out.size()) return new ArrayList<>(out.subList(0, limit));
        } catch (NumberFormatException e) {
            // no limit
        }
        return out;
    }

    /** Counts the reading in the abnormal-measurement statistics ("measurements"). */
    private static void measured(BackendServer s, JsonObject o, String type) {
        JsonObject m = new JsonObject();
        m.addProperty("patientId", str(o.get("patientId")));
        m.addProperty("type", type);
        m.addProperty("abnormal", str(o.get("abnormal")));
        m.addProperty("date", str(o.get("meaTime")));
        s.store.add("measurements", m);
    }

    /** A form parameter, else the same field of the JSON body. */
    private static String arg(Request r, String name) {
        String v = r.param(name);
        return v != null ? v : r.json().has(name) ? str(r.json().get(name)) : null;
    }
}
