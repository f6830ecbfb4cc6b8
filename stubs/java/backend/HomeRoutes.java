// Stand-in for the app's backend server (home, my tab, account, settings, knowledge,
// resident creation). Collections: "banners" {place, title, url, link}; "articles" {id, title,
// thumbnail, summary, type ("0" article, "1" video), channel, createTime}; "problems" {questionType,
// title, answer}; "appversions" {client, versionCode, versionName, url, content}; doctors'
// "children" (ids of the accounts a parent account may switch to); new residents go to "patients".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Store.str;

public class HomeRoutes {
    static void register(BackendServer s) {
        s.route("/phms/sys/banner/banners", r -> ok(s.store.filter("banners", Collections.singletonMap("place", r.param("place")))));
        s.route("/phms/template/art/content/list", r -> {
            JsonObject in = r.json(), p = in.has("params") && in.get("params").isJsonObject() ? in.getAsJsonObject("params") : new JsonObject();
            Map<String, String> q = new LinkedHashMap<>();
            q.put("type", str(p.get("type")));
            q.put("channel", str(p.get("channel")));
            List<JsonObject> all = s.store.filter("articles", q);
            all.sort((a, b) -> str(b.get("createTime")).compareTo(str(a.get("createTime"))));
            int size = Math.max(1, num(str(in.get("pageSize")), 10)), page = Math.max(1, num(str(in.get("pageNumber")), 1));
            List<JsonObject> records = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("records", records);
            data.put("total", all.size());
            return ok(data);
        });
        s.route("/phms/template/art/content/detail", r -> {
            JsonObject a = s.store.find("articles", r.param("id"));
            return a == null ? fail("文章不存在") : ok(a);
        });
        s.route("/phms/acc/doctor/child/list-token", r -> {
            JsonObject parent = r.doctor();
            if (parent == null) return fail("登录已过期，请重新登录");
            List<Map<String, String>> out = new ArrayList<>();
            for (String id : children(parent)) {
                JsonObject d = s.store.find("doctors", id);
                if (d == null) continue;
                Map<String, String> m = new LinkedHashMap<>();
                m.put("doctorId", id);
                m.put("name", str(d.get("name")));
                m.put("avatar", str(d.get("avatar")));
                m.put("orgLabel", str(d.get("orgLabel")));
                out.add(m);
            }
            return ok(out);
        });
        s.route("/phms/acc/doctor/childs/switch", r -> {
            JsonObject parent = r.doctor();
            if (parent == null) return fail("登录已过期，请重新登录");
            String id = r.param("doctorId");
            if (!children(parent).contains(id) || s.store.find("doctors", id) == null) return fail("无权切换到该账号");
            return ok(Collections.singletonMap("token", s.issueToken(id)));
        });
        s.route("/phms/acc/doctor/password/update", r -> {
            JsonObject in = r.json();
            JsonObject d = s.store.find("doctors", str(in.get("id")));
            if (d == null) d = r.doctor();
            if (d == null) return fail("用户不存在");
            if (!str(d.get("password")).equals(str(in.get("oldPassword")))) return fail("原密码错误");
            if (str(in.get("password")).isEmpty()) return fail("新密码不能为空");
            d.addProperty("password", str(in.get("password")));
            return ok(null);
        });
        s.route("/v2.1/problems", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", "0");
            m.put("info", s.store.filter("problems", Collections.singletonMap("questionType", r.param("questionType"))));
            return m;
        });
        s.route("/phms/sys/app/version", r -> {
            JsonObject latest = null;
            for (JsonObject v : s.store.filter("appversions", Collections.singletonMap("client", r.param("client")))) {
                if (latest == null || v.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt()) latest = v;
            }
            return latest == null ? fail("暂无版本信息") : ok(latest);
        });
        s.route("/phms/acc/patient/save", r -> savePatient(s, r));
    }

    /** A new resident from ResidentPostBean; a householder heads its own family, a member joins fid's. */
    private static Object savePatient(BackendServer s, Request r) {
        JsonObject doctor = r.doctor();
        if (doctor == null) return fail("登录已过期，请重新登录");
        JsonObject in = r.json();
        String idcard = str(in.get("idcard"));
        if (str(in.get("name")).isEmpty() || idcard.isEmpty()) return fail("姓名和身份证号不能为空");
        if (!s.store.filter("patients", Collections.singletonMap("idcard", idcard)).isEmpty()) return fail("该身份证号已建档");
        JsonObject head = null;
        if (!str(in.get("fid")).isEmpty()) {
            head = s.store.find("patients", str(in.get("fid")));
            if (head == null) return fail("户主不存在");
        }
        JsonObject p = new JsonObject();
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (!e.getKey().equals("focusFollows") && !str(e.getValue()).isEmpty()) p.add(e.getKey(), e.getValue());
        }
        JsonArray follows = new JsonArray();
        if (in.has("focusFollows") && in.get("focusFollows").isJsonArray()) {
            for (JsonElement f : in.getAsJsonArray("focusFollows")) follows.add(f);
        }
        p.add("focusFollow", follows);
        p.addProperty("managerId", str(doctor.get("id")));
        p.addProperty("crtTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.store.add("patients", p);
        String id = str(p.get("id"));
        p.addProperty("code", "JD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        if (head == null) {
            p.addProperty("fid", id);
        } else {
            synchronized (s.store) {
                JsonArray kids = head.has("childUsers") && head.get("childUsers").isJsonArray() ? head.getAsJsonArray("childUsers") : new JsonArray();
                JsonObject kid = new JsonObject();
                for (String k : new String[]{"id", "name", "familyName", "fid", "sex", "birthday"}) if (p.has(k)) kid.add(k, p.get(k));
                kids.add(kid);
                head.add("childUsers", kids);
            }
        }
        return ok(p);
    }

    private static List<String> children(JsonObject d) {
        List<String> ids = new ArrayList<>();
        if (d.has("children") && d.get("children").isJsonArray()) for (JsonElement e : d.getAsJsonArray("children")) ids.add(str(e));
        return ids;
    }

    private static int num(String v, int def) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
