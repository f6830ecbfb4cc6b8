// Stand-in for the app's backend server (maternal, 0-6 child and pulmonary TB follow-ups):
// visits are stored as posted, in "womanVisits" (kind first / other / post / post42), "childVisits"
// (monthMark "0".."11", newborn "12") and "tbsmiVisits" (visitName "1" first, then 2..N), each keyed
// by its id, which is also the form number the app reads back; ending a follow-up marks the
// patient's "focusFollow" entry of that category's focus code (as do the 42-day and 6-year checks).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Store.str;

public class MaternalChildTbRoutes {
    static final String WOMAN = "womanVisits", CHILD = "childVisits", TB = "tbsmiVisits";

    static void register(BackendServer s) {
        s.route("/phms/fwp/woman/postvisit/history/list", r -> {
            Map<String, List<Map<String, String>>> data = new LinkedHashMap<>();
            String[][] kinds = {{"firstVisit", "first"}, {"otherVisit", "other"}, {"postVisit", "post"}, {"post42Visit", "post42"}};
            for (String[] k : kinds) {
                List<Map<String, String>> rows = new ArrayList<>();
                for (JsonObject v : sorted(s.store.filter(WOMAN, q("patientId", r.param("patientId"), "kind", k[1])), "thisVisitDate")) {
                    Map<String, String> m = new LinkedHashMap<>();
                    m.put("patientId", str(v.get("patientId")));
                    m.put("formNo", str(v.get("id")));
                    m.put("number", str(v.get("number")));
                    m.put("isUpload", str(v.get("isUpload")));
                    m.put("thisFollowupVisitDate", str(v.get("thisVisitDate")));
                    rows.add(m);
                }
                data.put(k[0], rows);
            }
            return ok(data);
        });
        s.route("/phms/fwp/woman/prenvisit/first/save", r -> saveWoman(s, r.json(), "first", "prenVisitFormNo", "thisVisitDate"));
        s.route("/phms/fwp/woman/prenvisit/first/get", r -> get(s, WOMAN, r.param("formNo"), "kind", "first"));
        s.route("/phms/fwp/woman/prenvisit/other/save", r -> saveWoman(s, r.json(), "other", "prenVisitFormNo", "thisVisitDate"));
        s.route("/phms/fwp/woman/prenvisit/other/get", r -> get(s, WOMAN, r.param("formNo"), "kind", "other"));
        s.route("/phms/fwp/woman/postvisit/save", r -> {
            JsonObject in = r.json();
            in.addProperty("thisVisitDate", str(in.get("followUpVisitDate")));
            Object reply = saveWoman(s, in, "1".equals(str(in.get("dataType"))) ? "post42" : "post", "postVisitFormNO", "followUpVisitDate");
            // the 42-day check is the last maternal visit: it ends the follow-up
            return "1".equals(str(in.get("dataType"))) ? endAfter(s, reply, str(in.get("patientId")), "5") : reply;
        });
        s.route("/phms/fwp/woman/postvisit/get", r -> get(s, WOMAN, r.param("formNo"), null, null));
        s.route("/phms/acc/focus/closeFocusFollowByPatientIdAndType", r -> {
            JsonObject p = s.store.find("patients", r.param("patientId"));
            if (p == null) return fail("用户不存在");
            end(s, p, r.param("type"));
            return ok(null);
        });

        s.route("/phms/fwp/children/history/list", r -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (JsonObject v : sorted(s.store.filter(CHILD, q("patientId", r.param("patientId"))), "thisVisitDate")) {
                Map<String, String> m = new LinkedHashMap<>();
                for (String k : new String[]{"monthMark", "patientId", "isUpload", "thisVisitDate"}) m.put(k, str(v.get(k)));
                m.put("formNo", str(v.get("id")));
                rows.add(m);
            }
            return ok(rows);
        });
        s.route("/phms/fwp/children/CHV1_6/save", r -> {
            JsonObject in = r.json();
            String err = required(in, "patientId", "monthMark", "thisVisitDate");
            if (err != null) return fail(err);
            // the 6-year check (monthMark "11") is the last child visit: it ends the follow-up
            return "11".equals(str(in.get("monthMark"))) ? endAfter(s, save(s, CHILD, in, "formNo"), str(in.get("patientId")), "6")
                    : save(s, CHILD, in, "formNo");
        });
        s.route("/phms/fwp/children/CHV1_6/get", r -> get(s, CHILD, r.param("formNo"), null, null));
        s.route("/phms/fwp/children/newborn/save", r -> {
            JsonObject home = obj(r.json(), "fwpChildHomevisit"), memo = obj(r.json(), "fwpChildHomevisitMemo");
            String err = required(home, "patientId");
            if (err == null) err = required(memo, "thisVisitDate");
            if (err != null) return fail(err);
            JsonObject in = new JsonObject();
            in.addProperty("id", str(home.get("newbornVisitFormNo")));
            in.add("patientId", home.get("patientId"));
            in.addProperty("monthMark", "12");
            in.add("thisVisitDate", memo.get("thisVisitDate"));
            in.add("nextVisitDate", memo.get("nextVisitDate"));
            in.add("fwpChildHomevisit", home);
            in.add("fwpChildHomevisitMemo", memo);
            Object reply = save(s, CHILD, in, "formNo");
            JsonObject v = s.store.find(CHILD, str(in.get("id")));
            for (JsonObject part : new JsonObject[]{home, memo}) {
                part.add("id", v.get("id"));
                part.add("newbornVisitFormNo", v.get("id"));
            }
            return reply;
        });
        s.route("/phms/fwp/children/newborn/get", r -> {
            JsonObject v = s.store.find(CHILD, r.param("formNo"));
            if (v == null || !v.has("fwpChildHomevisit")) return fail("随访记录不存在");
            JsonObject out = new JsonObject();
            out.add("fwpChildHomevisit", v.get("fwpChildHomevisit").deepCopy());
            JsonObject memo = v.getAsJsonObject("fwpChildHomevisitMemo").deepCopy();
            memo.add("guideList", guides(memo, str(v.get("id"))));
            out.add("fwpChildHomevisitMemo", memo);
            return ok(out);
        });

        s.route("/phms/fwp/tbsmi/history/list", r -> {
            List<JsonObject> visits = s.store.filter(TB, q("patientId", r.param("patientId")));
            visits.sort(Comparator.comparingInt((JsonObject v) -> number(str(v.get("visitName")))).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : visits) {
                JsonObject o = v.deepCopy();
                o.addProperty("visiFormtNo", str(v.get("id")));
                o.addProperty("imagesurl", str(v.has("imagesurl") ? v.get("imagesurl") : v.get("imagesUrl")));
                out.add(o);
            }
            return ok(out);
        });
        s.route("/phms/fwp/tbsmi/saveFirst", r -> {
            JsonObject in = r.json();
            in.addProperty("visitName", "1");
            in.addProperty("id", str(in.get("visiFormtNo")));
            String err = required(in, "patientId", "thisVisitDate");
            return err != null ? fail(err) : save(s, TB, in, "visiFormtNo");
        });
        s.route("/phms/fwp/tbsmi/getFirst", r -> tbGet(s, r.param("formNo")));
        s.route("/phms/fwp/tbsmi/save", r -> {
            JsonObject in = r.json();
            if (str(in.get("id")).isEmpty()) in.addProperty("id", str(in.get("visitFormNo")));
            String err = required(in, "patientId", "thisVisitDate", "visitName");
            if (err != null) return fail(err);
            Object reply = save(s, TB, in, "visitFormNo");
            s.store.find(TB, str(in.get("id"))).add("visiFormtNo", in.get("id"));
            return reply;
        });
        s.route("/phms/fwp/tbsmi/get", r -> tbGet(s, r.param("formNo")));
    }

    /** Marks the patient's focus entry of the follow-up category (its focus code) ended. */
    private static void end(BackendServer s, JsonObject p, String category) {
        String code = ChronicFollowUpRoutes.focusOf(category);
        synchronized (s.store) {
            JsonArray focus = p.has("focusFollow") && p.get("focusFollow").isJsonArray() ? p.getAsJsonArray("focusFollow") : new JsonArray();
            JsonObject entry = null;
            for (JsonElement f : focus) {
                if (f.isJsonObject() && str(f.getAsJsonObject().get("type")).equals(code)) entry = f.getAsJsonObject();
            }
            if (entry == null) {
                entry = new JsonObject();
                entry.addProperty("type", code);
                focus.add(entry);
            }
            entry.addProperty("status", "1");
            p.add("focusFollow", focus);
        }
    }

    /** The save's reply; a saved visit also ends the patient's follow-up of the category. */
    private static Object endAfter(BackendServer s, Object reply, String patientId, String category) {
        JsonObject p = s.store.find("patients", patientId);
        if (p != null && "0".equals(((Map<?, ?>) reply).get("success"))) end(s, p, category);
        return reply;
    }

    /** A maternal visit of the kind; its form number field holds the record id. */
    private static Object saveWoman(BackendServer s, JsonObject in, String kind, String key, String date) {
        String err = required(in, "patientId", date);
        if (err != null) return fail(err);
        in.addProperty("kind", kind);
        in.addProperty("id", str(in.get(key)));
        return save(s, WOMAN, in, key);
    }

    /** Stores the posted record, replacing the one with its id; the key field gets the id. */
    private static Object save(BackendServer s, String coll, JsonObject in, String key) {
        synchronized (s.store) {
            JsonObject old = s.store.find(coll, str(in.get("id")));
            if (old != null) s.store.remove(coll, str(old.get("id")));
            else in.remove("id");
            in.addProperty("isUpload", "0");
            JsonObject v = s.store.add(coll, in);
            v.add(key, v.get("id"));
            return ok(Collections.singletonMap(key, str(v.get("id"))));
        }
    }

    /** The stored record (of the kind, when given) with its guidance items listed. */
    private static Object get(BackendServer s, String coll, String formNo, String field, String value) {
        JsonObject v = s.store.find(coll, formNo);
        if (v == null || field != null && !value.equals(str(v.get(field)))) return fail("随访记录不存在");
        JsonObject out = v.deepCopy();
        out.add("guideList", guides(v, formNo));
        return ok(out);
    }

    /** A TB visit as the get replies read it: symptoms as {key, value} pairs, photos as imagesurl. */
    private static Object tbGet(BackendServer s, String formNo) {
        JsonObject v = s.store.find(TB, formNo);
        if (v == null) return fail("随访记录不存在");
        JsonObject out = v.deepCopy();
        out.addProperty("imagesurl", str(v.has("imagesurl") ? v.get("imagesurl") : v.get("imagesUrl")));
        JsonArray symps = new JsonArray();
        String json = str(v.get("symps"));
        if (json.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("key", e.getKey());
                o.addProperty("value", str(e.getValue()));
                symps.add(o);
            }
        }
        out.add("symps", symps);
        return ok(out);
    }

    /** The healthGuide map (code to label, "99" to the typed text) as guideList items. */
    private static JsonArray guides(JsonObject v, String formNo) {
        JsonArray out = new JsonArray();
        String json = str(v.get("healthGuide"));
        if (!json.startsWith("{")) return out;
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("formNo", formNo);
            g.addProperty("patientId", str(v.get("patientId")));
            g.addProperty("healthguideTypeCode", e.getKey());
            g.addProperty("notes", str(e.getValue()));
            out.add(g);
        }
        return out;
    }

    private static List<JsonObject> sorted(List<JsonObject> list, String date) {
        list.sort(Comparator.comparing((JsonObject v) -> str(v.get(date))));
        return list;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject obj(JsonObject in, String key) {
        return in.has(key) && in.get(key).isJsonObject() ? in.getAsJsonObject(key) : new JsonObject();
    }

    private static String required(JsonObject in, String... keys) {
        for (String k : keys) {
            if (str(in.get(k)).trim().isEmpty()) return "缺少" + k;
        }
        return null;
    }

    private static Map<String, String> q(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1] == null ? "\u0000" : kv[i + 1]);
        return m;
    }
}
