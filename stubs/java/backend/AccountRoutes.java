// Stand-in for the app's backend server: account routes (registration, SMS codes, password reset,
// WeChat binding, profile update, certification and its pick lists; uploads are in UserRoutes).
// Pick lists come from the data file's collections "orgs", "depts" (optional "orgId") and "titles",
// each item {"id","name"}.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Store.str;

public class AccountRoutes {
    private static final Random RANDOM = new Random();

    static void register(BackendServer s) {
        s.route("/phms/acc/common/verify/phone", r -> {
            String coll = "1".equals(r.param("userType")) ? "patients" : "doctors";
            return byPhone(s, coll, r.param("phone")) != null ? fail("该手机号已注册") : ok(null);
        });
        s.route("/phms/sys/common/sms", r -> {
            String mobile = str(r.json().get("mobile"));
            if (mobile.isEmpty()) return fail("手机号不能为空");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            JsonObject rec = byPhone(s, "smscodes", mobile);
            if (rec == null) {
                rec = new JsonObject();
                rec.addProperty("phone", mobile);
                s.store.add("smscodes", rec);
            }
            rec.addProperty("code", code);
            return ok(Collections.singletonMap("code", code));
        });
        s.route("/phms/acc/doctor/register", r -> {
            String phone = r.param("phone"), pass = r.param("password");
            if (empty(phone) || empty(pass)) return fail("手机号和密码不能为空");
            if (byPhone(s, "doctors", phone) != null) return fail("该手机号已注册");
            JsonObject d = new JsonObject();
            d.addProperty("phone", phone);
            d.addProperty("password", pass);
            d.addProperty("status", 0);
            s.store.add("doctors", d);
            return ok(null);
        });
        s.route("/phms/acc/doctor/password/forget", r -> {
            JsonObject d = byPhone(s, "doctors", r.param("phone"));
            if (d == null) return fail("该手机号未注册");
            if (!codeOk(s, r.param("phone"), r.param("code"))) return fail("验证码错误");
            if (empty(r.param("password"))) return fail("密码不能为空");
            d.addProperty("password", r.param("password"));
            return ok(null);
        });
        s.route("/phms/acc/doctor/wx/bind", r -> {
            String phone = r.param("phone"), openId = r.param("openId");
            if (empty(phone) || empty(openId)) return fail("手机号和微信账号不能为空");
            if (!codeOk(s, phone, r.param("code"))) return fail("验证码错误");
            JsonObject d = byPhone(s, "doctors", phone);
            if (d == null) {
                d = new JsonObject();
                d.addProperty("phone", phone);
                d.addProperty("status", 0);
                s.store.add("doctors", d);
            }
            d.addProperty("openId", openId);
            if (str(d.get("avatar")).isEmpty() && !empty(r.param("avatar"))) d.addProperty("avatar", r.param("avatar"));
            if (str(d.get("name")).isEmpty() && !empty(r.param("nick"))) d.addProperty("name", r.param("nick"));
            return ok(null);
        });
        s.route("/phms/acc/doctor/update", r -> {
            JsonObject in = input(r);
            JsonObject d = r.doctor();
            if (d == null) return fail("用户不存在");
            for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                // empty values mean "unchanged"
                if (!e.getKey().equals("id") && !e.getKey().equals("password") && !str(e.getValue()).isEmpty()) {
                    d.add(e.getKey(), e.getValue());
                }
            }
            if (!str(d.get("name")).isEmpty() && !str(d.get("avatar")).isEmpty()) d.remove("baseInfoMissing");
            JsonObject copy = d.deepCopy();
            copy.remove("password");
            Map<String, Object> reply = ok(copy);
            reply.put("type", "0"); // the own-profile screens read the older reply field "type"
            return reply;
        });
        s.route("/phms/acc/doctor/audit", r -> {
            JsonObject in = r.json();
            JsonObject d = doctor(s, r, str(in.get("id")));
            if (d == null) return fail("用户不存在");
            JsonObject audit = in.deepCopy();
            audit.remove("id");
            audit.add("doctorId", d.get("id"));
            s.store.add("audits", audit);
            for (String k : new String[]{"org", "dept", "department", "title", "auditFile"}) {
                if (in.has(k)) d.add(k, in.get(k));
            }
            d.addProperty("status", 1);
            d.remove("rejectReason");
            Map<String, Object> m = ok(null);
            m.put("message", "提交成功，请等待审核");
            return m;
        });
        s.route("/phms/sys/org/list", r -> ok(s.store.list("orgs")));
        s.route("/phms/sys/dept/list", r -> ok(s.store.filter("depts", Collections.singletonMap("orgId", r.param("orgId")))));
        s.route("/phms/sys/title/list", r -> ok(s.store.list("titles")));
    }

    /** The request's JSON body, or its form parameters as an object. */
    private static JsonObject input(Request r) {
        JsonObject in = r.json();
        if (in.size() == 0) {
            for (Map.Entry<String, String> p : r.params.entrySet()) in.addProperty(p.getKey(), p.getValue());
        }
        return in;
    }

    /** The doctor with the given id, else the caller's (by token). */
    private static JsonObject doctor(BackendServer s, Request r, String id) {
        JsonObject d = id.isEmpty() ? null : s.store.find("doctors", id);
        return d != null ? d : r.doctor();
    }

    private static JsonObject byPhone(BackendServer s, String coll, String phone) {
        if (empty(phone)) return null;
        Map<String, String> q = new LinkedHashMap<>();
        q.put("phone", phone);
        List<JsonObject> found = s.store.filter(coll, q);
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean codeOk(BackendServer s, String phone, String code) {
        if (empty(code)) return false;
        JsonObject rec = byPhone(s, "smscodes", phone);
        return rec != null && code.equals(str(rec.get("code")));
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }
}
