// Stand-in for the app's backend server (the real one can't be had): a small HTTP server on 127.0.0.1.
// It is also the file host: uploaded files are served under the paths the upload answered.
// Data file (or a folder of them): a JSON object whose every top-level key names a collection and holds an array of objects,
// e.g. {"doctors":[{"id":"d1","phone":"13800000000","password":"123456","name":"张医生","status":2}]};
// objects without "id" get one. Replies are the app's envelope {"success","message","data"}.
// Run: java -cp gson.jar:classes backend.BackendServer PORT DATAFILE
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    public final Store store = new Store();
    /** token → doctor id */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    public static BackendServer start(int port, String dataFile) {
        BackendServer s = new BackendServer();
        try {
            if (dataFile != null) {
                // a data file, or a folder whose every .json file is one
                java.io.File[] files = new java.io.File(dataFile).isDirectory()
                        ? new java.io.File(dataFile).listFiles((d, n) -> n.endsWith(".json")) : new java.io.File[]{new java.io.File(dataFile)};
                java.util.Arrays.sort(files);
                for (java.io.File f : files) s.load(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            }
            AuthRoutes.register(s);
            AccountRoutes.register(s);
            UserRoutes.register(s);
            HomeRoutes.register(s);
            ChronicFollowUpRoutes.register(s);
            MaternalChildTbRoutes.register(s);
            FamilyDoctorRoutes.register(s);
            MeasurementRoutes.register(s);
            TcmStrokeRoutes.register(s);
            ChatRoutes.register(s);
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.pool = Executors.newFixedThreadPool(8);
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : null);
        System.out.println("backend stand-in at " + s.baseUrl());
        Thread.currentThread().join();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public void route(String path, Route r) {
        routes.put(path, r);
    }

    /** A new random token for the doctor. */
    public String issueToken(String doctorId) {
        String t = UUID.randomUUID().toString();
        tokens.put(t, doctorId);
        return t;
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", "0");
        m.put("message", "成功");
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> fail(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", "1");
        m.put("message", message);
        return m;
    }

    private void load(String text) {
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement o : e.getValue().getAsJsonArray()) {
                if (o.isJsonObject()) store.add(e.getKey(), o.getAsJsonObject());
            }
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object reply;
        try {
            Request r = new Request(this, ex);
            Route route = routes.get(r.path);
            byte[] file = UserRoutes.FILES.get(r.path);
            if (file != null && route == null) {
                // the file host: files received at /phms/acc/common/upload, under the path it answered
                ex.sendResponseHeaders(200, file.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(file);
                }
                return;
            }
            if (route == null) {
                status = 404;
                reply = fail("接口不存在: " + r.path);
            } else {
                reply = route.handle(r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            reply = fail("服务器异常: " + e);
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
