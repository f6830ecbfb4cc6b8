// Stand-in for the app's backend server: login (token issue) and the logged-in doctor's record.
package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Store.str;

public class AuthRoutes {
    static void register(BackendServer s) {
        s.route("/phms/auth/token", r -> login(s, r));
        s.route("/phms/acc/doctor/info/token", r -> {
            JsonObject d = r.doctor();
            if (d == null) return fail("登录已过期，请重新登录");
            JsonObject copy = d.deepCopy();
            copy.remove("password");
            return ok(copy);
        });
    }

    private static Object login(BackendServer s, Request r) {
        String openId = r.param("openId"), user = r.param("username");
        JsonObject doc = null;
        for (JsonObject d : s.store.list("doctors")) {
            boolean match = openId != null && !openId.isEmpty() ? openId.equals(str(d.get("openId")))
                    : user != null && !user.isEmpty() && (user.equals(str(d.get("phone"))) || user.equals(str(d.get("username"))));
            if (match) {
                doc = d;
                break;
            }
        }
        if (doc == null) return fail("用户不存在");
        if ((openId == null || openId.isEmpty()) && !str(doc.get("password")).equals(r.param("password"))) {
            return fail("用户名或密码错误");
        }
        String id = str(doc.get("id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", s.issueToken(id));
        boolean parent = doc.has("children") && doc.get("children").isJsonArray() && doc.getAsJsonArray("children").size() > 0;
        data.put("token2", parent ? s.issueToken(id) : "");
        if (doc.has("baseInfoMissing") && str(doc.get("baseInfoMissing")).equals("true")) {
            Map<String, Object> m = fail("请补充您的基本信息");
            m.put("success", "3");
            m.put("data", data);
            return m;
        }
        return ok(data);
    }
}
