// Stand-in for WeChat's web API (a sign-in service, not rebuilt): the two OAuth paths the app's
// WeChat login asks, served on 127.0.0.1. A code that the SDK stand-in got for the signed-in WeChat
// user gives an access token and his openid (/sns/oauth2/access_token); token and openid give his
// unionid, nickname and picture (/sns/userinfo). The ids follow from the app id and the nickname,
// so the same WeChat user has the same unionid every time. A code serves once.
package wechat;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class WeChatServer {
    /** code or access token → {app id, nickname, picture} of the user who agreed */
    private static final Map<String, String[]> GRANTS = new ConcurrentHashMap<>();
    private HttpServer http;

    /** What WeChat hands the app when its signed-in user agrees to the app's login request. */
    public static String code(String appId, String nickname, String picture) {
        String code = UUID.randomUUID().toString().replace("-", "");
        GRANTS.put("code:" + code, new String[]{appId, nickname, picture == null ? "" : picture});
        return code;
    }

    private static String id(String prefix, String of) {
        return prefix + UUID.nameUUIDFromBytes(of.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    public static WeChatServer start(int port) {
        WeChatServer s = new WeChatServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        JsonObject out = new JsonObject();
        String path = ex.getRequestURI().getPath();
        if (path.equals("/sns/oauth2/access_token")) {
            String[] g = GRANTS.remove("code:" + q.get("code"));
            if (g == null || !g[0].equals(q.get("appid"))) {
                error(out, 40029, "invalid code");
            } else {
                String token = UUID.randomUUID().toString().replace("-", "");
                GRANTS.put("token:" + token, g);
                out.addProperty("access_token", token);
                out.addProperty("expires_in", 7200);
                out.addProperty("openid", id("o", g[0] + "/" + g[1]));
                out.addProperty("scope", "snsapi_userinfo");
            }
        } else if (path.equals("/sns/userinfo")) {
            String[] g = GRANTS.get("token:" + q.get("access_token"));
            if (g == null || !id("o", g[0] + "/" + g[1]).equals(q.get("openid"))) {
                error(out, 40001, "invalid credential, access_token is invalid or not latest");
            } else {
                out.addProperty("openid", q.get("openid"));
                out.addProperty("nickname", g[1]);
                out.addProperty("headimgurl", g[2]);
                out.addProperty("unionid", id("u", g[1]));
            }
        } else {
            error(out, 40066, "invalid url");
        }
        byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void error(JsonObject out, int code, String message) {
        out.addProperty("errcode", code);
        out.addProperty("errmsg", message);
    }
}
