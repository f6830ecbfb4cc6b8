// Stand-in for the app's backend server: patient and doctor records by id, the logged-in doctor's
// patients and doctor friends, patient updates, and file upload (kept in memory).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Store.str;

public class UserRoutes {
    /** Uploaded files: path → bytes. */
    public static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    private static final AtomicInteger UPLOADS = new AtomicInteger();

    static void register(BackendServer s) {
        s.route("/phms/acc/patient/info/id", r -> {
            JsonObject p = s.store.find("patients", arg(r, "id"));
            return p == null ? fail("用户不存在") : ok(p);
        });
        s.route("/phms/acc/doctor/info/id", r -> {
            JsonObject d = s.store.find("doctors", arg(r, "id"));
            return d == null ? fail("用户不存在") : ok(noPassword(d));
        });
        s.route("/phms/acc/patient/list/doctor-id", r -> {
            String id = arg(r, "doctorId");
            if (id == null || id.isEmpty()) {
                JsonObject d = r.doctor();
                if (d == null) return fail("登录已过期，请重新登录");
                id = str(d.get("id"));
            }
            // the doctor's residents: those signed to him and those he manages
            List<JsonObject> out = new ArrayList<>(s.store.filter("patients", Collections.singletonMap("doctorId", id)));
            for (JsonObject p : s.store.filter("patients", Collections.singletonMap("managerId", id))) {
                if (!out.contains(p)) out.add(p);
            }
            // household heads only: their members come within the head's childUsers
            out.removeIf(p -> !str(p.get("fid")).isEmpty() && !Store.same(str(p.get("fid")), str(p.get("id"))));
            List<JsonObject> heads = new ArrayList<>();
            for (JsonObject p : out) {
                JsonObject head = p.deepCopy();
                JsonArray kids = new JsonArray();
                for (JsonObject m : s.store.filter("patients", Collections.singletonMap("fid", str(p.get("id"))))) {
                    if (!Store.same(str(m.get("id")), str(p.get("id")))) kids.add(m);
                }
                head.add("childUsers", kids);
                heads.add(head);
            }
            return ok(heads);
        });
        s.route("/phms/acc/friends/doctors", r -> {
            JsonObject me = r.doctor();
            if (me == null) return fail("登录已过期，请重新登录");
            List<JsonObject> out = new ArrayList<>();
            if (me.has("friends") && me.get("friends").isJsonArray()) {
                for (JsonElement id : me.getAsJsonArray("friends")) {
                    JsonObject d = s.store.find("doctors", str(id));
                    if (d != null) out.add(noPassword(d));
                }
            }
            return ok(out);
        });
        s.route("/phms/acc/common/upload", r -> {
            if (r.files.isEmpty()) return fail("请选择文件");
            Request.Upload f = r.files.containsKey("file") ? r.files.get("file") : r.files.values().iterator().next();
            String path = "/upload/" + UPLOADS.incrementAndGet() + "/" + f.filename;
            FILES.put(path, f.data);
            Map<String, String> item = Collections.singletonMap("path", path);
            return ok(Collections.singletonList(item));
        });
        s.route("/phms/acc/patient/update", r -> {
            JsonObject p = s.store.find("patients", arg(r, "id"));
            if (p == null) return fail("用户不存在");
            synchronized (s.store) {
                for (Map.Entry<String, String> e : r.params.entrySet()) merge(p, e.getKey(), e.getValue());
                for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) merge(p, e.getKey(), e.getValue().getAsString());
                    else if (!e.getValue().isJsonNull() && !e.getKey().equals("id")) p.add(e.getKey(), e.getValue());
                }
                String card = arg(r, "idcard");
                if (card != null && card.length() == 18) {   // birth date and sex follow from the number, as the app reads them
                    p.addProperty("birthday", card.substring(6, 10) + "-" + card.substring(10, 12) + "-" + card.substring(12, 14));
                    p.addProperty("sex", (card.charAt(16) - '0') % 2 == 1 ? "0" : "1");
                }
            }
            return ok(p);
        });
    }

    /** A form parameter, else the same field of the JSON body. */
    private static String arg(Request r, String name) {
        String v = r.param(name);
        return v != null ? v : r.json().has(name) ? str(r.json().get(name)) : null;
    }

    /** Empty values mean "unchanged" (the app sends every field), and the id is kept. */
    private static void merge(JsonObject p, String key, String value) {
        if (!key.equals("id") && value != null && !value.isEmpty()) p.addProperty(key, value);
    }

    private static JsonObject noPassword(JsonObject d) {
        JsonObject copy = d.deepCopy();
        copy.remove("password");
        return copy;
    }
}
