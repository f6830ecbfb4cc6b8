// Stand-in for the app's backend server (chat, contacts, profiles): dictionaries (collection
// "dicts": {type, label, value}), focus groups, remarks, friends, signing cancel, follow-up task check
// (collection "followtasks": {id, status "0" open}), upload of residents' records and patient discussions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Store.same;
import static backend.Store.str;

public class ChatRoutes {

    static void register(BackendServer s) {
        s.route("/phms/sys/dict/info", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : s.store.filter("dicts", q("type", r.param("type")))) {
                JsonObject o = new JsonObject();
                o.add("label", d.get("label"));
                o.add("value", d.get("value"));
                out.add(o);
            }
            return ok(out);
        });
        s.route("/phms/acc/patient/follow/update", r -> {
            JsonObject p = s.store.find("patients", str(r.json().get("patientId")));
            if (p == null) return fail("用户不存在");
            JsonArray follows = r.json().has("focusFollows") && r.json().get("focusFollows").isJsonArray()
                    ? r.json().getAsJsonArray("focusFollows") : new JsonArray();
            p.add("focusFollow", follows);
            return ok(null);
        });
        s.route("/phms/acc/remark/list", r -> {
            JsonObject in = r.json();
            if (str(in.get("doctorId")).isEmpty() || str(in.get("patientId")).isEmpty()) return fail("参数不能为空");
            return ok(s.store.filter("remarks", q("doctorId", str(in.get("doctorId")), "patientId", str(in.get("patientId")), "type", str(in.get("type")))));
        });
        s.route("/phms/acc/remark/save", r -> {
            JsonObject in = r.json().deepCopy();
            if (str(in.get("doctorId")).isEmpty() || str(in.get("patientId")).isEmpty()) return fail("参数不能为空");
            in.remove("id");
            return ok(s.store.add("remarks", in));
        });
        // accepts a referred resident: the doctor (userName) now manages the patient (friendUserName)
        s.route("/API/V2/addFriendSingleNode", r -> {
            JsonObject p = s.store.find("patients", r.param("friendUserName"));
            if (p == null) return fail("用户不存在");
            p.addProperty("managerId", r.param("userName"));
            return ok(null);
        });
        // the family (head and members) is no longer signed to the calling doctor
        s.route("/phms/acc/sign/cancel", r -> {
            JsonObject me = r.doctor();
            String id = r.param("patientId");
            if (me == null) return fail("登录已过期，请重新登录");
            JsonObject p = s.store.find("patients", id);
            if (p == null || !same(str(p.get("doctorId")), str(me.get("id")))) return fail("该居民未与您签约");
            for (JsonObject o : s.store.list("patients")) {
                if (o == p || id.equals(str(o.get("fid")))) o.remove("doctorId");
            }
            return ok(null);
        });
        s.route("/phms/acc/friends/delete", r -> {
            JsonObject in = r.json();
            String user = str(in.get("userId")), friend = str(in.get("friendId"));
            if ("0".equals(str(in.get("status")))) {
                JsonObject a = s.store.find("doctors", user), b = s.store.find("doctors", friend);
                if (a == null || b == null) return fail("用户不存在");
                unfriend(a, friend);
                unfriend(b, user);
            } else {
                JsonObject p = s.store.find("patients", friend);
                if (p == null) return fail("用户不存在");
                if (same(user, str(p.get("managerId")))) p.remove("managerId");
            }
            return ok(null);
        });
        s.route("/phms/fwp/task/verification", r -> {
            JsonObject t = s.store.find("followtasks", r.param("taskId"));
            if (t == null) return fail("随访任务不存在");
            return "0".equals(str(t.get("status"))) ? ok(t) : fail("该随访任务已完成");
        });
        s.route("/phms/det/mec/upload/med-info", r -> {
            if (r.doctor() == null) return fail("登录已过期，请重新登录");
            List<Map<String, String>> out = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(r.param("patientIds") == null ? "[]" : r.param("patientIds")).getAsJsonArray()) {
                JsonObject p = s.store.find("patients", e.getAsString());
                Map<String, String> m = new LinkedHashMap<>();
                m.put("userEmchartID", e.getAsString());
                m.put("result", p == null ? "居民不存在" : str(p.get("idcard")).isEmpty() ? "身份证号为空" : "成功");
                if (p != null && "成功".equals(m.get("result"))) p.addProperty("uploaded", true);
                out.add(m);
            }
            return ok(out);
        });
        s.route("/phms/acc/patient/discuss/save", r -> {
            JsonObject in = r.json().deepCopy();
            if (str(in.get("patientId")).isEmpty() || str(in.get("content")).isEmpty()) return fail("讨论内容不能为空");
            in.remove("id");
            return ok(s.store.add("discussions", in));
        });
        s.route("/phms/acc/patient/discuss/info/id", r -> {
            JsonObject d = s.store.find("discussions", r.param("id"));
            return d == null ? fail("讨论不存在") : ok(d);
        });
    }

    private static void unfriend(JsonObject doctor, String id) {
        if (!doctor.has("friends") || !doctor.get("friends").isJsonArray()) return;
        JsonArray kept = new JsonArray();
        for (JsonElement e : doctor.getAsJsonArray("friends")) if (!same(id, str(e))) kept.add(e);
        doctor.add("friends", kept);
    }

    private static Map<String, String> q(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }
}
