/*
 * Stand-in for the app's backends (they can't be had here): one small HTTP server on 127.0.0.1 that
 * answers the paths the app calls from JSON tables in stubs/server/data. routes.json maps each path
 * to a generic handler over a table; every answer is computed from the stored rows and the request,
 * wrapped in the envelope that the app's entity for that route reads.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
    private final Path dataDir;
    private final Map<String, JsonElement> tables = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private JsonObject routes;
    private HttpServer server;

    public BackendServer(Path dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on the given port (0: a free one) and returns the base address, e.g. http://127.0.0.1:4711 */
    public String start(int port) throws IOException {
        routes = (JsonObject) read("routes");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private JsonElement read(String table) {
        return tables.computeIfAbsent(table, name -> {
            try {
                return JsonParser.parseString(Files.readString(dataDir.resolve(name + ".json")));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        JsonObject route = routes.has(path) ? routes.getAsJsonObject(path) : null;
        Map<String, String> params = params(exchange);
        JsonElement answer;
        int status = 200;
        if (route == null) {
            status = 404;
            answer = error(404, "接口不存在：" + path);
        } else {
            answer = answer(route, params, exchange.getRequestHeaders().getFirst("Authorization"));
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(JsonObject route, Map<String, String> params, String token) {
        String handler = route.get("handler").getAsString();
        switch (handler) {
            case "login":
                return login(params);
            case "menu":
                JsonObject user = token == null ? null : sessions.get(token);
                if (user == null) {
                    return error(400, "登录已过期，请重新登录");
                }
                JsonObject menus = (JsonObject) read("menus");
                return envelope(menus.get(user.get("menuTree").getAsString()));
            default:
                return error(500, "未知的处理：" + handler);
        }
    }

    private JsonElement login(Map<String, String> params) {
        for (JsonElement row : (JsonArray) read("users")) {
            JsonObject user = row.getAsJsonObject();
            if (user.get("username").getAsString().equals(params.get("username"))) {
                if (!user.get("password").getAsString().equals(params.get("password"))) {
                    break;
                }
                String token = UUID.randomUUID().toString();
                sessions.put(token, user);
                JsonObject answer = new JsonObject();
                answer.addProperty("code", 0);
                answer.addProperty("msg", "登录成功");
                answer.addProperty("token", token);
                answer.add("data", user);
                return answer;
            }
        }
        JsonObject answer = error(1, "用户名或密码错误");
        answer.addProperty("message", "用户名或密码错误");
        return answer;
    }

    private static JsonObject envelope(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "成功");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    /** Query string, form body or JSON body, as one flat map of strings. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else {
            parseForm(body, params);
        }
        return params;
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String base = new BackendServer(Paths.get(args.length > 1 ? args[1] : "stubs/server/data")).start(port);
        System.out.println("backend stand-in at " + base + " (run the app with -Dapi.host=" + base + ")");
    }
}
