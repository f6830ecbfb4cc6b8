// Stand-in for the app's backend server: family-doctor sign teams (members, reviews), sign packages
// and signing, family lists, the poverty card lookup, abnormal-measurement statistics and the old
// doctor-team list. Collections: "signteams" {name, profile, orgId, leader, doctorIds[]} (leader
// first, in display order), "teamscores" {teamId, patientName, avatar, score, content, crtTime},
// "signpackages" {id, name, price, actualPrice, packageItems[{name, content}]}, "signs",
// "measurements" {patientId, type, abnormal, date}, "docteams" {teamId, teamName, teamIcon,
// teamIntroduce, teamGrade}; residents are "patients" (fid = the householder's id).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Store.holds;
import static backend.Store.same;
import static backend.Store.str;

public class FamilyDoctorRoutes {
    static final int MAX_MEMBERS = 30;

    static void register(BackendServer s) {
        s.route("/phms/acc/sign/team/exist-sign-team-by-doctorid", r -> {
            JsonObject t = teamOf(s, arg(r, "doctorId"));
            return ok(map("flag", t == null ? "0" : "1", "teamId", t == null ? "" : str(t.get("id"))));
        });
        s.route("/phms/acc/sign/team/save", r -> {
            JsonObject in = r.json(), team = in.has("signTeam") && in.get("signTeam").isJsonObject() ? in.getAsJsonObject("signTeam") : new JsonObject();
            String leader = str(team.get("leader")), name = str(team.get("name")).trim();
            if (leader.isEmpty() || s.store.find("doctors", leader) == null) return fail("队长不存在");
            if (name.isEmpty()) return fail("请输入团队名称");
            Set<String> ids = new LinkedHashSet<>();
            ids.add(leader);
            if (in.has("doctorIds") && in.get("doctorIds").isJsonArray()) for (JsonElement e : in.getAsJsonArray("doctorIds")) ids.add(str(e));
            if (ids.size() > MAX_MEMBERS) return fail("团队成员不能大于30人");
            for (String id : ids) if (teamOf(s, id) != null) return fail(doctorName(s, id) + "已在其他家庭医生团队中");
            JsonObject t = new JsonObject();
            for (String k : new String[]{"name", "profile", "orgId", "leader", "crtUser", "updUser"}) t.addProperty(k, k.equals("name") ? name : str(team.get(k)));
            t.add("doctorIds", array(ids));
            s.store.add("signteams", t);
            Map<String, Object> m = ok(map("teamId", str(t.get("id"))));
            m.put("message", "创建成功");
            return m;
        });
        s.route("/phms/acc/sign/team/info", r -> {
            JsonObject t = s.store.find("signteams", arg(r, "teamId"));
            if (t == null) return fail("团队不存在");
            List<JsonObject> scores = s.store.filter("teamscores", Collections.singletonMap("teamId", str(t.get("id"))));
            double sum = 0;
            for (JsonObject o : scores) sum += num(str(o.get("score")));
            Set<String> houses = new LinkedHashSet<>();
            for (JsonObject sign : s.store.list("signs")) {
                if (holds(members(t), str(sign.get("doctorId")))) houses.add(str(sign.get("fid")).isEmpty() ? str(sign.get("patientId")) : str(sign.get("fid")));
            }
            JsonObject leader = s.store.find("doctors", str(t.get("leader")));
            Map<String, Object> d = map("name", str(t.get("name")), "orgName", leader != null && !str(leader.get("orgLabel")).isEmpty() ? str(leader.get("orgLabel")) : label(s, "orgs", str(t.get("orgId"))),
                    "profile", str(t.get("profile")), "feedbackCount", String.valueOf(scores.size()), "doctorCount", String.valueOf(members(t).size()),
                    "houseCount", String.valueOf(houses.size()), "scores", String.format("%.1f", scores.isEmpty() ? 0 : sum / scores.size()));
            return ok(d);
        });
        s.route("/phms/acc/sign/team/update-team-name", r -> {
            JsonObject t = s.store.find("signteams", arg(r, "teamId"));
            String name = arg(r, "name") == null ? "" : arg(r, "name").trim();
            if (t == null) return fail("团队不存在");
            if (name.length() < 5 || name.length() > 100) return fail("团队名称应在5-100字之间");
            t.addProperty("name", name);
            t.addProperty("updUser", arg(r, "updUserId"));
            return saved();
        });
        s.route("/phms/acc/sign/team/update-team-profile", r -> {
            JsonObject t = s.store.find("signteams", arg(r, "teamId"));
            String profile = arg(r, "profile") == null ? "" : arg(r, "profile");
            if (t == null) return fail("团队不存在");
            if (profile.length() > 200) return fail("最多输入200字");
            t.addProperty("profile", profile);
            t.addProperty("updUser", arg(r, "updUserId"));
            return saved();
        });
        s.route("/phms/acc/sign/team/lst-team-members", r -> {
            JsonObject t = s.store.find("signteams", arg(r, "teamId"));
            if (t == null) return fail("团队不存在");
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : members(t)) {
                JsonObject d = s.store.find("doctors", id);
                if (d == null) continue;
                Map<String, Object> m = doctorRow(s, d);
                m.put("teamLeader", same(id, str(t.get("leader"))) ? "1" : "0");
                out.add(m);
            }
            return ok(out);
        });
        s.route("/phms/acc/sign/team/list-firend-famous-doctor", r -> {
            String me = arg(r, "doctorId"), kw = arg(r, "keywords") == null ? "" : arg(r, "keywords").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject d : s.store.list("doctors")) {
                boolean approved = "2".equals(str(d.get("status")).replace(".0", ""));
                if (approved && !same(str(d.get("id")), me) && (str(d.get("name")).contains(kw) || str(d.get("realname")).contains(kw))) out.add(doctorRow(s, d));
            }
            return ok(out);
        });
        s.route("/phms/acc/sign/team/batch-add-team-member", r -> {
            JsonObject t = s.store.find("signteams", arg(r, "teamId"));
            if (t == null) return fail("团队不存在");
            List<String> now = members(t);
            for (String id : (arg(r, "ids") == null ? "" : arg(r, "ids")).split(",")) {
                if (id.isEmpty()) continue;
                if (s.store.find("doctors", id) == null) return fail("医生不存在");
                JsonObject other = teamOf(s, id);
                if (other != null) return fail(doctorName(s, id) + (other == t ? "已在团队中，不能重复添加" : "已在其他家庭医生团队中"));
                if (now.contains(id)) return fail(doctorName(s, id) + "已在团队中，不能重复添加");
                now.add(id);
            }
            if (now.size() > MAX_MEMBERS) return fail("团队成员不能大于30人");
            t.add("doctorIds", array(now));
            return saved();
        });
        s.route("/phms/acc/sign/team/swap-team-member-position", r -> {
            String a = arg(r, "sourceId"), b = arg(r, "targetId");
            JsonObject t = teamOf(s, a);
            if (t == null || teamOf(s, b) != t) return fail("成员不存在");
            if (same(a, str(t.get("leader"))) || same(b, str(t.get("leader")))) return fail("队长的位置不能调整");
            List<String> ids = members(t);
            Collections.swap(ids, ids.indexOf(a), ids.indexOf(b));
            t.add("doctorIds", array(ids));
            return saved();
        });
        s.route("/phms/acc/sign/team/delete-team-member", r -> {
            String id = arg(r, "id");
            JsonObject t = teamOf(s, id);
            if (t == null) return fail("成员不存在");
            if (same(id, str(t.get("leader")))) return fail("不能移除队长");
            List<String> ids = members(t);
            ids.remove(id);
            t.add("doctorIds", array(ids));
            return saved();
        });
        s.route("/phms/acc/sign/team/lst-team-scores", r -> {
            JsonObject in = r.json(), params = in.has("params") && in.get("params").isJsonObject() ? in.getAsJsonObject("params") : new JsonObject();
            JsonObject t = teamOf(s, str(params.get("doctorId")));
            List<JsonObject> all = t == null ? new ArrayList<>() : s.store.filter("teamscores", Collections.singletonMap("teamId", str(t.get("id"))));
            all.sort((x, y) -> str(y.get("crtTime")).compareTo(str(x.get("crtTime"))));
            int size = Math.max(1, (int) num(str(in.get("pageSize")), 10)), page = Math.max(1, (int) num(str(in.get("pageNumber")), 1));
            int pages = (all.size() + size - 1) / size;
            List<JsonObject> records = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
            return ok(map("total", String.valueOf(all.size()), "current", String.valueOf(page), "pages", String.valueOf(pages), "records", records));
        });
        s.route("/phms/acc/sign/team/get-sign-doctor-info", r -> {
            JsonObject d = s.store.find("doctors", arg(r, "doctorId"));
            if (d == null) return fail("医生不存在");
            JsonObject t = teamOf(s, str(d.get("id")));
            return ok(map("name", t != null ? str(t.get("name")) : str(d.get("name")), "org", doctorRow(s, d).get("orgName")));
        });
        s.route("/phms/acc/sign/packages", r -> ok(s.store.list("signpackages")));
        s.route("/phms/acc/sign/status", r -> {
            JsonObject p = s.store.find("patients", arg(r, "patientId"));
            if (p == null) return fail("居民不存在");
            boolean signed = !s.store.filter("signs", Collections.singletonMap("patientId", str(p.get("id")))).isEmpty();
            Map<String, Object> m = ok(map("signed", signed));
            m.put("message", signed ? "已签约" : "未签约");
            return m;
        });
        s.route("/phms/acc/family/list", r -> {
            boolean old = r.param("userEmchart") != null;
            JsonObject p = s.store.find("patients", old ? r.param("userEmchart") : arg(r, "fid"));
            if (p == null) return old ? map("type", "1", "result", new ArrayList<>()) : fail("居民不存在");
            String fid = str(p.get("fid")).isEmpty() ? str(p.get("id")) : str(p.get("fid"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : s.store.list("patients")) {
                if (!fid.equals(str(m.get("id"))) && !fid.equals(str(m.get("fid")))) continue;
                JsonObject c = m.deepCopy();
                c.addProperty("fid", fid);
                if (fid.equals(str(m.get("id")))) c.addProperty("familyName", "");
                if (old) {
                    c.addProperty("identityCard", str(m.get("idcard")));
                    c.addProperty("userEmchart", str(m.get("id")));
                }
                out.add(c);
            }
            return old ? map("type", "0", "result", out) : ok(out);
        });
        s.route("/phms/acc/sign/add", r -> {
            if (r.param("signingList") != null) {
                // the old screen's form: userHealthExtId, userDocExtId, signingList=[{signingPackageId, ...}]
                for (JsonElement e : JsonParser.parseString(r.param("signingList")).getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    sign(s, str(o.get("userHealthExtId")), r.param("userDocExtId"), str(o.get("signingPackageId")), str(o.get("signingPackagePrice")),
                            str(o.get("signingPackagePrice")), str(o.get("signingStartTime")), str(o.get("signingEndTime")));
                }
                return map("type", "0", "msg", "签约成功", "result", map("signing", "YES"));
            }
            JsonArray list = r.json().has("accSigns") && r.json().get("accSigns").isJsonArray() ? r.json().getAsJsonArray("accSigns") : new JsonArray();
            if (list.size() == 0) return fail("没有签约成员");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject();
                JsonObject p = s.store.find("patients", str(o.get("patientId")));
                if (p == null) return fail("居民不存在");
                if (str(p.get("idcard")).isEmpty()) return fail(str(p.get("name")) + "的身份证信息不完善，无法签约！");
            }
            for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject();
                out.add(sign(s, str(o.get("patientId")), str(o.get("doctorId")), str(o.get("packageId")), str(o.get("price")), str(o.get("actualPrice")),
                        str(o.get("startTime")), str(o.get("endTime"))));
            }
            Map<String, Object> m = ok(out);
            m.put("message", "签约成功");
            return m;
        });
        s.route("/phms/acc/sign/patient/info", r -> {
            List<JsonObject> signs = s.store.filter("signs", Collections.singletonMap("patientId", arg(r, "patientId")));
            if (arg(r, "patientId") == null || signs.isEmpty()) return fail("该居民尚未签约");
            JsonObject sign = signs.get(signs.size() - 1), pk = s.store.find("signpackages", str(sign.get("packageId")));
            return ok(map("doctorName", doctorName(s, str(sign.get("doctorId"))), "name", pk == null ? "" : str(pk.get("name")),
                    "price", str(sign.get("price")), "actualPrice", str(sign.get("actualPrice")), "startTime", str(sign.get("startTime")),
                    "endTime", str(sign.get("endTime")), "packageItems", pk != null && pk.has("packageItems") ? pk.get("packageItems") : new JsonArray()));
        });
        s.route("/phms/acc/sign/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject sign : s.store.filter("signs", Collections.singletonMap("doctorId", arg(r, "doctorId")))) {
                JsonObject p = s.store.find("patients", str(sign.get("patientId"))), pk = s.store.find("signpackages", str(sign.get("packageId")));
                out.add(map("patientId", str(sign.get("patientId")), "name", p == null ? "" : str(p.get("name")), "packageName", pk == null ? "" : str(pk.get("name")),
                        "startTime", str(sign.get("startTime")), "endTime", str(sign.get("endTime"))));
            }
            return ok(out);
        });
        s.route("/phms/acc/patient/get-by-poor-card", r -> {
            String card = arg(r, "cardNo");
            if (card == null || card.isEmpty()) return fail("请输入贫困证号");
            List<JsonObject> found = s.store.filter("patients", Collections.singletonMap("poorCardNo", card));
            return found.isEmpty() ? fail("未查询到该贫困户信息") : ok(found.get(0));
        });
        s.route("/phms/acc/statistics/physical", r -> statistics(s, r));
        s.route("/API/V2.1/selectAllOfDocTeam", r -> map("type", "0", "result", s.store.list("docteams")));
        s.route("/API/V2.1/recordDocTeamOfTeamId", r -> {
            JsonObject d = s.store.find("doctors", arg(r, "docEmchatId"));
            if (d == null) return map("type", "1", "msg", "医生不存在");
            d.addProperty("docTeamId", arg(r, "teamId"));
            return map("type", "0", "msg", "成功");
        });
    }

    /** Measurements of the type in [startTime, endTime] (by date) of the org's residents. */
    private static Object statistics(BackendServer s, Request r) {
        String org = arg(r, "org"), type = arg(r, "type"), from = arg(r, "startTime"), to = arg(r, "endTime");
        if (from == null || to == null || from.compareTo(to) > 0) return fail("统计日期无效");
        int total = 0, bad = 0;
        Set<String> measured = new LinkedHashSet<>();
        Map<String, Integer> badBy = new LinkedHashMap<>();
        for (JsonObject m : s.store.list("measurements")) {
            String date = str(m.get("date")), pid = str(m.get("patientId"));
            date = date.length() > 10 ? date.substring(0, 10) : date;
            JsonObject p = s.store.find("patients", pid);
            if (!str(m.get("type")).equals(type) || date.compareTo(from) < 0 || date.compareTo(to) > 0 || p == null || !inOrg(s, p, org)) continue;
            total++;
            measured.add(pid);
            if ("1".equals(str(m.get("abnormal"))) || "true".equals(str(m.get("abnormal")))) {
                bad++;
                badBy.put(pid, badBy.containsKey(pid) ? badBy.get(pid) + 1 : 1);
            }
        }
        List<Map<String, Object>> patients = new ArrayList<>();
        for (Map.Entry<String, Integer> e : badBy.entrySet()) {
            JsonObject p = s.store.find("patients", e.getKey());
            patients.add(map("id", e.getKey(), "name", str(p.get("name")), "avatar", str(p.get("avatar")), "abnormalNum", String.valueOf(e.getValue())));
        }
        return ok(map("totalNum", String.valueOf(total), "totalAbnormalNum", String.valueOf(bad), "totalPatients", String.valueOf(measured.size()),
                "totalAbnormalPatients", String.valueOf(patients.size()), "patients", patients));
    }

    private static boolean inOrg(BackendServer s, JsonObject p, String org) {
        if (org == null || org.isEmpty() || org.equals(str(p.get("org")))) return true;
        JsonObject d = s.store.find("doctors", str(p.get("doctorId")));
        if (d != null && org.equals(str(d.get("org")))) return true;
        JsonObject head = Store.same(str(p.get("fid")), str(p.get("id"))) ? null : s.store.find("patients", str(p.get("fid")));
        return head != null && inOrg(s, head, org);   // a member counts in his household's organisation
    }

    /** Records one sign, replacing the resident's earlier one. */
    private static JsonObject sign(BackendServer s, String patientId, String doctorId, String packageId, String price, String actualPrice, String start, String end) {
        for (JsonObject old : s.store.filter("signs", Collections.singletonMap("patientId", patientId))) s.store.remove("signs", str(old.get("id")));
        JsonObject p = s.store.find("patients", patientId);
        if (p != null) p.addProperty("doctorId", doctorId);       // signed residents are the doctor's
        JsonObject o = new JsonObject();
        o.addProperty("patientId", patientId);
        o.addProperty("fid", p == null || str(p.get("fid")).isEmpty() ? patientId : str(p.get("fid")));
        o.addProperty("doctorId", doctorId);
        o.addProperty("packageId", packageId);
        o.addProperty("price", price);
        o.addProperty("actualPrice", actualPrice);
        o.addProperty("startTime", start);
        o.addProperty("endTime", end);
        o.addProperty("crtTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return s.store.add("signs", o);
    }

    static JsonObject teamOf(BackendServer s, String doctorId) {
        if (doctorId == null || doctorId.isEmpty()) return null;
        for (JsonObject t : s.store.list("signteams")) if (holds(members(t), doctorId)) return t;
        return null;
    }

    private static List<String> members(JsonObject t) {
        List<String> ids = new ArrayList<>();
        if (t.has("doctorIds") && t.get("doctorIds").isJsonArray()) for (JsonElement e : t.getAsJsonArray("doctorIds")) ids.add(str(e));
        return ids;
    }

    private static Map<String, Object> doctorRow(BackendServer s, JsonObject d) {
        return map("id", str(d.get("id")), "name", str(d.get("name")), "avatar", str(d.get("avatar")),
                "title", or(str(d.get("titleLabel")), label(s, "titles", str(d.get("title")))), "orgType", str(d.get("orgType")),
                "orgName", or(str(d.get("orgLabel")), label(s, "orgs", str(d.get("org")))), "country", str(d.get("countyName")),
                "department", or(str(d.get("departmentLabel")), label(s, "depts", str(d.get("department")))), "orgAreaId", str(d.get("org")));
    }

    private static String doctorName(BackendServer s, String id) {
        JsonObject d = s.store.find("doctors", id);
        return d == null ? "" : or(str(d.get("name")), str(d.get("realname")));
    }

    /** The "name" of the item with this id in a pick list, else the id itself. */
    private static String label(BackendServer s, String coll, String id) {
        JsonObject o = s.store.find(coll, id);
        return o == null ? id : str(o.get("name"));
    }

    private static String or(String a, String b) {
        return a.isEmpty() ? b : a;
    }

    private static double num(String v) {
        return num(v, 0);
    }

    private static double num(String v, double def) {
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static JsonArray array(Iterable<String> ids) {
        JsonArray a = new JsonArray();
        for (String id : ids) a.add(id);
        return a;
    }

    private static Map<String, Object> saved() {
        Map<String, Object> m = ok(null);
        m.put("message", "保存成功");
        return m;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A form parameter, else the same field of the JSON body. */
    private static String arg(Request r, String name) {
        String v = r.param(name);
        return v != null ? v : r.json().has(name) ? str(r.json().get(name)) : null;
    }
}
