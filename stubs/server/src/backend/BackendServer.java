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
import com.google.gson.JsonPrimitive;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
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
        routes = new JsonObject();
        try (java.util.stream.Stream<Path> files = Files.list(dataDir)) {
            files.map(file -> file.getFileName().toString()).filter(name -> name.matches("routes.*\\.json")).sorted()
                    .forEach(name -> read(name.substring(0, name.length() - 5)).getAsJsonObject().entrySet()
                            .forEach(e -> routes.add(e.getKey(), e.getValue())));
        }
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
                return envelope(route, menus.get(user.get("menuTree").getAsString()), 1);
            case "list":
                return list(route, params);
            case "detail":
                return detail(route, params);
            case "save":
                return save(route, params);
            case "update":
                return update(route, params);
            case "count":
                return count(route, params);
            case "latest":
                return latest(route, params);
            case "account":
                return account(route, params, token);
            case "tally":
                return tally(route, params);
            case "tenants":
                return tenants(route, params);
            default:
                return error(500, "未知的处理：" + handler);
        }
    }

    /** The rows that the request's filters keep: "eq" param->field, "like" param->[fields], "range" {field, from, to}. */
    private List<JsonObject> filtered(JsonObject route, Map<String, String> params) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : (JsonArray) read(route.get("table").getAsString())) {
            rows.add(row.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> eq : entries(route, "eq")) {
            String wanted = given(params, eq.getKey());
            if (wanted != null) {
                rows.removeIf(row -> !wanted.equals(text(row, eq.getValue().getAsString())));
            }
        }
        for (Map.Entry<String, JsonElement> like : entries(route, "like")) {
            String word = given(params, like.getKey());
            if (word != null) {
                rows.removeIf(row -> {
                    for (JsonElement field : like.getValue().getAsJsonArray()) {
                        String value = text(row, field.getAsString());
                        if (value != null && value.contains(word)) {
                            return false;
                        }
                    }
                    return true;
                });
            }
        }
        if (route.has("range")) {
            JsonObject range = route.getAsJsonObject("range");
            String field = range.get("field").getAsString();
            String from = given(params, range.get("from").getAsString());
            String to = given(params, range.get("to").getAsString());
            rows.removeIf(row -> {
                String value = text(row, field);
                return value == null || (from != null && value.compareTo(from) < 0)
                        || (to != null && value.substring(0, Math.min(value.length(), to.length())).compareTo(to) > 0);
            });
        }
        return rows;
    }

    private JsonElement list(JsonObject route, Map<String, String> params) {
        List<JsonObject> rows = filtered(route, params);
        int total = rows.size();
        if (route.has("page")) {
            JsonArray page = route.getAsJsonArray("page");
            String index = given(params, page.get(0).getAsString());
            String size = given(params, page.get(1).getAsString());
            if (index != null && size != null) {
                int from = Math.max(0, (Integer.parseInt(index) - 1) * Integer.parseInt(size));
                rows = rows.subList(Math.min(from, total), Math.min(from + Integer.parseInt(size), total));
            }
        }
        JsonArray data = new JsonArray();
        rows.forEach(data::add);
        return envelope(route, data, total);
    }

    private JsonElement detail(JsonObject route, Map<String, String> params) {
        List<JsonObject> rows = filtered(route, params);
        if (rows.isEmpty()) {
            return error(1, "数据不存在");
        }
        return envelope(route, rows.get(0), 1);
    }

    /** Stores the request as a row of the table ("key": its id field), replacing the row with the same id. */
    private JsonElement save(JsonObject route, Map<String, String> params) {
        JsonArray table = (JsonArray) read(route.get("table").getAsString());
        String key = route.get("key").getAsString();
        JsonObject row = new JsonObject();
        params.forEach(row::addProperty);
        synchronized (table) {
            if (given(params, key) == null) {
                row.addProperty(key, String.valueOf(table.size() + 1));
            }
            for (int i = 0; i < table.size(); i++) {
                if (text(table.get(i).getAsJsonObject(), key).equals(text(row, key))) {
                    table.remove(i);
                    break;
                }
            }
            table.add(row);
        }
        return envelope(route, row, 1);
    }

    /** Merges the request's values and the route's fixed "set" values into the stored row with the same "key". */
    private JsonElement update(JsonObject route, Map<String, String> params) {
        String key = route.get("key").getAsString();
        String id = params.get(route.has("param") ? route.get("param").getAsString() : key);
        for (JsonElement element : (JsonArray) read(route.get("table").getAsString())) {
            JsonObject row = element.getAsJsonObject();
            if (id != null && id.equals(text(row, key))) {
                synchronized (row) {
                    params.forEach((name, value) -> {
                        if (row.has(name)) {
                            row.addProperty(name, value);
                        }
                    });
                    entries(route, "set").forEach(e -> row.add(e.getKey(), e.getValue().deepCopy()));
                }
                return envelope(route, row, 1);
            }
        }
        return error(1, "数据不存在");
    }

    /** The filtered rows counted, in all or per value of "group" (each as {name, count}). */
    private JsonElement count(JsonObject route, Map<String, String> params) {
        List<JsonObject> rows = filtered(route, params);
        if (!route.has("group")) {
            return envelope(route, new JsonPrimitive(rows.size()), rows.size());
        }
        String group = route.get("group").getAsString();
        Map<String, Integer> counts = new LinkedHashMap<>();
        rows.forEach(row -> counts.merge(String.valueOf(text(row, group)), 1, Integer::sum));
        JsonArray data = new JsonArray();
        counts.forEach((name, n) -> {
            JsonObject item = new JsonObject();
            item.addProperty("name", name);
            item.addProperty("count", n);
            data.add(item);
        });
        return envelope(route, data, rows.size());
    }

    private static Iterable<Map.Entry<String, JsonElement>> entries(JsonObject route, String name) {
        return route.has(name) ? route.getAsJsonObject(name).entrySet() : new ArrayList<>();
    }

    /** A request value that filters: absent, empty and "-1" (the app's "all") do not. */
    private static String given(Map<String, String> params, String name) {
        String value = params.get(name);
        return value == null || value.isEmpty() || value.equals("-1") ? null : value;
    }

    private static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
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

    /** The route's "envelope" template with "$data" and "$total" filled in; by default {code, msg, data}. */
    private static JsonElement envelope(JsonObject route, JsonElement data, int total) {
        if (!route.has("envelope")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.addProperty("msg", "成功");
            answer.add("data", data);
            return answer;
        }
        return fill(route.get("envelope").deepCopy(), data, total);
    }

    private static JsonElement fill(JsonElement template, JsonElement data, int total) {
        if (template.isJsonPrimitive() && template.getAsJsonPrimitive().isString()) {
            String text = template.getAsString();
            return text.equals("$data") ? data : text.equals("$total") ? new JsonPrimitive(total) : template;
        }
        if (template.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : template.getAsJsonObject().entrySet()) {
                e.setValue(fill(e.getValue(), data, total));
            }
        }
        return template;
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

    /** The greatest value of the route's "field" over the filtered rows (e.g. the newest release's file name). */
    private JsonElement latest(JsonObject route, Map<String, String> params) {
        String field = route.get("field").getAsString();
        String max = null;
        for (JsonObject row : filtered(route, params)) {
            String value = text(row, field);
            if (value != null && (max == null || value.compareTo(max) > 0)) {
                max = value;
            }
        }
        return max == null ? error(1, "数据不存在") : envelope(route, new JsonPrimitive(max), 1);
    }

    /** Changes the logged-in user's row: each "check" param must equal its field ("fail": the message), then each "put" param is stored in its field. */
    private JsonElement account(JsonObject route, Map<String, String> params, String token) {
        JsonObject user = token == null ? null : sessions.get(token);
        if (user == null) {
            return error(400, "登录已过期，请重新登录");
        }
        synchronized (user) {
            for (Map.Entry<String, JsonElement> check : entries(route, "check")) {
                if (!String.valueOf(params.get(check.getKey())).equals(text(user, check.getValue().getAsString()))) {
                    return error(1, route.get("fail").getAsString());
                }
            }
            entries(route, "put").forEach(e -> user.addProperty(e.getValue().getAsString(), params.get(e.getKey())));
        }
        return envelope(route, new JsonObject(), 1);
    }

    /** The filtered rows, each with "field" set to how many rows of table "of" have "match" equal to its "key" and the "where" values. */
    private JsonElement tally(JsonObject route, Map<String, String> params) {
        String key = route.get("key").getAsString();
        String match = route.get("match").getAsString();
        JsonArray data = new JsonArray();
        for (JsonObject row : filtered(route, params)) {
            int count = 0;
            for (JsonElement element : (JsonArray) read(route.get("of").getAsString())) {
                JsonObject other = element.getAsJsonObject();
                boolean kept = String.valueOf(text(row, key)).equals(text(other, match));
                for (Map.Entry<String, JsonElement> where : entries(route, "where")) {
                    kept = kept && where.getValue().getAsString().equals(text(other, where.getKey()));
                }
                count += kept ? 1 : 0;
            }
            JsonObject counted = row.deepCopy();
            counted.addProperty(route.get("field").getAsString(), count);
            data.add(counted);
        }
        return envelope(route, data, data.size());
    }

    /** For the user named by the "user"/"password" params: the table's rows, each with a new session token ("token") and this server's address ("url"). */
    private JsonElement tenants(JsonObject route, Map<String, String> params) {
        for (JsonElement row : (JsonArray) read("users")) {
            JsonObject user = row.getAsJsonObject();
            if (user.get("username").getAsString().equals(params.get(route.get("user").getAsString()))
                    && user.get("password").getAsString().equals(params.get(route.get("password").getAsString()))) {
                JsonArray data = new JsonArray();
                for (JsonObject tenant : filtered(route, params)) {
                    JsonObject given = tenant.deepCopy();
                    String token = UUID.randomUUID().toString();
                    sessions.put(token, user);
                    given.addProperty(route.get("token").getAsString(), token);
                    given.addProperty(route.get("url").getAsString(), "http://127.0.0.1:" + server.getAddress().getPort());
                    data.add(given);
                }
                return envelope(route, data, data.size());
            }
        }
        JsonObject answer = error(1, "用户名或密码错误");
        answer.addProperty("Code", 1);
        answer.addProperty("Message", "用户名或密码错误");
        return answer;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String base = new BackendServer(Paths.get(args.length > 1 ? args[1] : "stubs/server/data")).start(port);
        System.out.println("backend stand-in at " + base + " (run the app with -Dapi.host=" + base + ")");
    }
}
