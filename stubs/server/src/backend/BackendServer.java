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
        new SignalRHub(this::read).attach(server);
        System.setProperty("api.ws", new VideoStream(this::read).begin());
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public JsonElement read(String table) {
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
        JsonObject session = token == null ? null : sessions.get(token);
        if (session != null) {
            // the logged-in user's fields, for filters on "$user.<field>"
            session.keySet().forEach(field -> params.put("$user." + field, text(session, field)));
        }
        // "all" param->value: a value that, like "-1" or empty, filters nothing (e.g. an int id the screen leaves 0)
        entries(route, "all").forEach(e -> params.remove(e.getKey(), e.getValue().getAsString()));
        if (route.has("typeRange")) {
            // "typeRange" {param, table, from, to}: the request's from/to are those of the table's row whose param field
            // is the request's (a report's time type: today, this week ...), dated by the clock; a row that leaves
            // them empty (a chosen range) keeps the request's own
            JsonObject spec = route.getAsJsonObject("typeRange");
            String param = spec.get("param").getAsString();
            for (JsonElement row : (JsonArray) read(spec.get("table").getAsString())) {
                if (String.valueOf(params.get(param)).equals(text(row.getAsJsonObject(), param))) {
                    for (String bound : new String[]{spec.get("from").getAsString(), spec.get("to").getAsString()}) {
                        String value = dated(text(row.getAsJsonObject(), bound));
                        if (!value.isEmpty()) {
                            params.put(bound, value);
                        }
                    }
                }
            }
        }
        switch (handler) {
            case "login":
                return login(route, params);
            case "code":
                return code(route, params);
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
            case "create":
                return create(route, params, token == null ? null : sessions.get(token));
            case "operate":
                return operate(route, params);
            case "upload":
                return upload(route, params);
            case "values":
                return values(route, params);
            case "summary":
                return summary(route, params);
            case "rank":
                return rank(route, params);
            case "tally":
                return tally(route, params);
            case "period":
                return period(route, params);
            case "sums":
                return sums(route, params);
            case "counts":
                return counts(route, params);
            case "latest":
                return latest(route, params);
            case "account":
                return account(route, params, token);
            case "countOf":
                return countOf(route, params);
            case "tenants":
                return tenants(route, params);
            default:
                return error(500, "未知的处理：" + handler);
        }
    }

    /**
     * The rows that the request's filters keep: "eq" param->field, "like" param->[fields], "range" {field, from, to} (either bound may be left out),
     * "center" [lat, lng, radius]: the rows within radius metres of the point, by the row's "fields" [lat, lng] (each
     * entry a param, "a.b" for field b of the JSON object param a, or a number).
     */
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
        anyOf(route, params, rows);
        eqHeld(route, params, rows);
        if (route.has("center")) {
            JsonArray center = route.getAsJsonArray("center");
            JsonArray fields = route.getAsJsonArray("fields");
            Double lat = number(params, center.get(0));
            Double lng = number(params, center.get(1));
            Double radius = number(params, center.get(2));
            if (lat != null && lng != null && radius != null) {
                rows.removeIf(row -> metres(lat, lng, Double.parseDouble(text(row, fields.get(0).getAsString())),
                        Double.parseDouble(text(row, fields.get(1).getAsString()))) > radius);
            }
        }
        for (JsonElement element : oneOrMore(route, "range")) {
            JsonObject range = element.getAsJsonObject();
            String field = range.get("field").getAsString();
            String from = range.has("from") ? given(params, range.get("from").getAsString()) : null;
            String to = range.has("to") ? given(params, range.get("to").getAsString()) : null;
            if (from != null || to != null) {
                rows.removeIf(row -> {
                    String value = text(row, field);
                    return value == null || (from != null && timeOrder(value, from) < 0) || (to != null && timeOrder(value, to) > 0);
                });
            }
        }
        return rows;
    }

    /** Compares two dates or date-times (either separator, "T" or a space; "/" or "-"; unpadded) on what both give: a day holds all its times. */
    private static int timeOrder(String value, String bound) {
        value = value.replace('T', ' ').replace('/', '-').replaceAll("(?<!\\d)(\\d)(?!\\d)", "0$1");
        bound = bound.replace('T', ' ').replace('/', '-').replaceAll("(?<!\\d)(\\d)(?!\\d)", "0$1");
        int length = Math.min(value.length(), bound.length());
        return value.substring(0, length).compareTo(bound.substring(0, length));
    }

    /** The filtered rows, paged; "none": the error message answered when no row is left (for a screen that takes no rows as an error). */
    private JsonElement list(JsonObject route, Map<String, String> params) {
        List<JsonObject> rows = newest(route, filtered(route, params));
        if (rows.isEmpty() && route.has("none")) {
            return error(1, route.get("none").getAsString());
        }
        return paged(route, params, rows);
    }

    /** "newest" {by, field}: of the rows of one "by" value (e.g. one monitor's readings), only the one whose "field" (a time) is the greatest. */
    private static List<JsonObject> newest(JsonObject route, List<JsonObject> rows) {
        if (!route.has("newest")) {
            return rows;
        }
        String by = route.getAsJsonObject("newest").get("by").getAsString();
        String field = route.getAsJsonObject("newest").get("field").getAsString();
        Map<String, JsonObject> kept = new java.util.LinkedHashMap<>();
        for (JsonObject row : rows) {
            kept.merge(String.valueOf(text(row, by)), row, (a, b) -> timeOrder(String.valueOf(text(b, field)), String.valueOf(text(a, field))) > 0 ? b : a);
        }
        return new ArrayList<>(kept.values());
    }

    /** The rows of the page that the route's "page" [index, size] params ask for (all without them), with their total. */
    private static JsonElement paged(JsonObject route, Map<String, String> params, List<JsonObject> rows) {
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
        if (route.has("combine")) {
            JsonObject spec = route.getAsJsonObject("combine");
            return envelope(route, rows.isEmpty() ? combine(spec, List.of(((JsonArray) read(route.get("table").getAsString())).get(0).getAsJsonObject()), 0)
                    : combine(spec, rows, 1), 1);
        }
        if (rows.isEmpty()) {
            return error(1, "数据不存在");
        }
        return envelope(route, rows.get(0), 1);
    }

    /** Stores the request (with the route's fixed "set" values) as a row of the table ("key": its id field), replacing the row with the same id. */
    private JsonElement save(JsonObject route, Map<String, String> params) {
        JsonArray table = (JsonArray) read(route.get("table").getAsString());
        String key = route.get("key").getAsString();
        JsonObject row = new JsonObject();
        params.forEach((name, value) -> {
            if (!name.startsWith("$user.")) {
                row.add(name, value.startsWith("[") ? JsonParser.parseString(value) : new JsonPrimitive(value));
            }
        });
        entries(route, "set").forEach(e -> row.add(e.getKey(), e.getValue().deepCopy()));
        synchronized (table) {
            if (given(params, key) == null || "0".equals(params.get(key))) {
                // a new row (no id, or id 0): one past the greatest id stored
                int last = 0;
                for (JsonElement stored : table) {
                    String id = text(stored.getAsJsonObject(), key);
                    last = id != null && id.matches("\\d+") ? Math.max(last, Integer.parseInt(id)) : last;
                }
                row.addProperty(key, String.valueOf(last + 1));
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

    /**
     * Merges the request's values and the route's fixed "set" values into the stored row with the same "key"
     * (with "split": into each row whose key is one of the request's values joined by that separator).
     */
    private JsonElement update(JsonObject route, Map<String, String> params) {
        String key = route.get("key").getAsString();
        String id = params.get(route.has("param") ? route.get("param").getAsString() : key);
        List<String> ids = id == null ? List.of() : route.has("split") ? List.of(id.split(route.get("split").getAsString())) : List.of(id);
        JsonObject updated = null;
        for (JsonElement element : (JsonArray) read(route.get("table").getAsString())) {
            JsonObject row = element.getAsJsonObject();
            if (ids.contains(text(row, key))) {
                synchronized (row) {
                    params.forEach((name, value) -> {
                        if (row.has(name) && !(name.equals(key) && route.has("split"))) {
                            row.addProperty(name, value);
                        }
                    });
                    entries(route, "set").forEach(e -> row.add(e.getKey(), e.getValue().deepCopy()));
                }
                updated = row;
                if (!route.has("split")) {
                    break;
                }
            }
        }
        return updated == null ? error(1, "数据不存在") : envelope(route, updated, 1);
    }

    /**
     * "combine" {sum, mean, min, max, count, sort}: a period's rows (e.g. one per day) as one report: the "sum" fields
     * added up, the "mean" fields averaged, the "min"/"max" fields the least/greatest of the rows' (e.g. the period's
     * begin and end), the others the first row's; lists joined, their items that agree on all but those figures made
     * one the same way; "count" field->list: how many items the list holds; "sort" list->field: the list largest first
     * on that field. With weight 0 (no rows of the period, a stored row given) an empty report: figures 0, lists empty.
     */
    private static JsonObject combine(JsonObject spec, List<JsonObject> rows, int weight) {
        JsonObject one = rows.get(0).deepCopy();
        for (Map.Entry<String, JsonElement> e : one.entrySet()) {
            String name = e.getKey();
            if (figure(spec, name)) {
                double total = rows.stream().mapToDouble(row -> row.has(name) ? row.get(name).getAsDouble() : 0).sum() * weight;
                double value = Math.round((named(spec, "mean", name) ? total / rows.size() : total) * 1e6) / 1e6;
                e.setValue(new JsonPrimitive(value == Math.rint(value) ? (Number) (long) value : (Number) value));
            } else if (e.getValue().isJsonArray()) {
                Map<String, List<JsonObject>> items = new java.util.LinkedHashMap<>();
                for (JsonObject row : weight == 0 ? List.<JsonObject>of() : rows) {
                    for (JsonElement item : row.getAsJsonArray(name)) {
                        JsonObject alike = item.getAsJsonObject().deepCopy();
                        alike.keySet().removeIf(field -> figure(spec, field));
                        items.computeIfAbsent(alike.toString(), k -> new ArrayList<>()).add(item.getAsJsonObject());
                    }
                }
                List<JsonObject> list = new ArrayList<>();
                items.values().forEach(alike -> list.add(combine(spec, alike, 1)));
                if (spec.has("sort") && spec.getAsJsonObject("sort").has(name)) {
                    String field = spec.getAsJsonObject("sort").get(name).getAsString();
                    list.sort((a, b) -> Double.compare(b.get(field).getAsDouble(), a.get(field).getAsDouble()));
                }
                JsonArray joined = new JsonArray();
                list.forEach(joined::add);
                e.setValue(joined);
            } else if (named(spec, "min", name) || named(spec, "max", name)) {
                e.setValue(rows.stream().map(row -> row.get(name)).reduce((a, b) -> (a.getAsString().compareTo(b.getAsString()) < 0)
                        == named(spec, "min", name) ? a : b).get());
            }
        }
        entries(spec, "count").forEach(e -> {
            if (one.has(e.getValue().getAsString())) {
                one.addProperty(e.getKey(), one.getAsJsonArray(e.getValue().getAsString()).size());
            }
        });
        return one;
    }

    private static boolean named(JsonObject spec, String kind, String name) {
        return spec.has(kind) && spec.getAsJsonArray(kind).contains(new JsonPrimitive(name));
    }

    private static boolean figure(JsonObject spec, String name) {
        return named(spec, "sum", name) || named(spec, "mean", name);
    }

    /** The route's option given as one object or a list of them, as a list. */
    private static JsonArray oneOrMore(JsonObject route, String name) {
        JsonArray list = new JsonArray();
        if (route.has(name) && route.get(name).isJsonArray()) {
            list = route.getAsJsonArray(name);
        } else if (route.has(name)) {
            list.add(route.get(name));
        }
        return list;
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

    /**
     * Checks the user name and password; with "byCode", when the request's "type" param has its "value", the
     * user whose "phone" field holds the "phone" param, and the last code that "table" holds for it ("code" param).
     */
    private JsonElement login(JsonObject route, Map<String, String> params) {
        JsonObject byCode = route.has("byCode") ? route.getAsJsonObject("byCode") : null;
        boolean coded = byCode != null && byCode.get("value").getAsString().equals(params.get(byCode.get("type").getAsString()));
        String name = coded ? params.get(byCode.get("phone").getAsString()) : params.get("username");
        String secret = coded ? params.get(byCode.get("code").getAsString()) : params.get("password");
        for (JsonElement row : (JsonArray) read("users")) {
            JsonObject user = row.getAsJsonObject();
            if (name != null && name.equals(text(user, coded ? "phone" : "username"))) {
                String expected = text(user, "password");
                if (coded) {
                    expected = null;
                    for (JsonElement sent : (JsonArray) read(byCode.get("table").getAsString())) {
                        expected = name.equals(text(sent.getAsJsonObject(), "phone")) ? text(sent.getAsJsonObject(), "code") : expected;
                    }
                }
                if (expected == null || !expected.equals(secret)) {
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
        String fail = coded ? "手机号或验证码错误" : "用户名或密码错误";
        JsonObject answer = error(1, fail);
        answer.addProperty("message", fail);
        return answer;
    }

    /** A new six-digit code for the user whose "phone" field holds the "phone" param, kept in "table" as an SMS gateway holds what it sends. */
    private JsonElement code(JsonObject route, Map<String, String> params) {
        String phone = params.get("phone");
        for (JsonElement row : (JsonArray) read("users")) {
            if (phone != null && phone.equals(text(row.getAsJsonObject(), "phone"))) {
                JsonObject sent = new JsonObject();
                sent.addProperty("phone", phone);
                sent.addProperty("code", String.format("%06d", new java.security.SecureRandom().nextInt(1000000)));
                JsonArray table = (JsonArray) read(route.get("table").getAsString());
                synchronized (table) {
                    table.add(sent);
                }
                return envelope(route, new JsonObject(), 1);
            }
        }
        JsonObject answer = error(1, "该手机号未注册");
        answer.addProperty("Code", 1);
        answer.addProperty("Message", "该手机号未注册");
        return answer;
    }

    /** The route's "envelope" template with "$data", "$data.<field>" and "$total" filled in; by default {code, msg, data}. */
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
            if (text.startsWith("$data.")) {
                JsonElement field = data.getAsJsonObject().get(text.substring(6));
                return field == null ? com.google.gson.JsonNull.INSTANCE : field;
            }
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
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params);
        } else if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else {
            parseForm(body, params);
        }
        return params;
    }

    static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            } else if (!pair.isEmpty()) {
                params.put("body", pair); // a plain-text body (the legacy API posts bare values)
            }
        }
    }

    /**
     * Saves the request as a new row with the route's additions: "join" (one or a list) copies "fields" from
     * the row of another "table" whose "key" is the request's "param", "later" field->[time, hours] gives the
     * field the time that many hours after the other (e.g. a deadline), "user" copies fields of the session's user,
     * "now" stamps the current time, "set" gives fixed values (as save does), "kinds" field->{param: value} gives the field
     * the value of the first of those params that the request gives (not empty, -1 or 0), "derive" gives fields values computed from others (see derive).
     */
    private JsonElement create(JsonObject route, Map<String, String> params, JsonObject user) {
        Map<String, String> row = new HashMap<>(params);
        entries(route, "rename").forEach(e -> row.put(e.getValue().getAsString(), row.remove(e.getKey())));
        for (JsonElement each : oneOrMore(route, "join")) {
            JsonObject join = each.getAsJsonObject();
            String id = params.get(join.get("param").getAsString());
            for (JsonElement other : (JsonArray) read(join.get("table").getAsString())) {
                if (id != null && id.equals(text(other.getAsJsonObject(), join.get("key").getAsString()))) {
                    join.getAsJsonArray("fields").forEach(f -> row.put(f.getAsString(), text(other.getAsJsonObject(), f.getAsString())));
                }
            }
        }
        if (user != null) {
            entries(route, "user").forEach(e -> row.put(e.getKey(), text(user, e.getValue().getAsString())));
        }
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        if (route.has("now")) {
            route.getAsJsonArray("now").forEach(f -> row.put(f.getAsString(), now));
        }
        for (Map.Entry<String, JsonElement> later : entries(route, "later")) {
            String[] from = {row.get(later.getValue().getAsJsonArray().get(0).getAsString()), row.get(later.getValue().getAsJsonArray().get(1).getAsString())};
            if (from[0] != null && from[1] != null) {
                row.put(later.getKey(), java.time.LocalDateTime.parse(from[0].replace(' ', 'T')).plusHours(Long.parseLong(from[1])).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            }
        }
        for (Map.Entry<String, JsonElement> kind : entries(route, "kinds")) {
            kind.getValue().getAsJsonObject().entrySet().stream().filter(e -> given(params, e.getKey()) != null && !"0".equals(params.get(e.getKey())))
                    .findFirst().ifPresent(e -> row.put(kind.getKey(), e.getValue().getAsString()));
        }
        derive(route, row);
        row.values().removeIf(java.util.Objects::isNull);
        return save(route, row);
    }

    /**
     * "derive" field->{from, length} or {from, less}: a field that the request leaves out gets the first "length"
     * characters of the row's "from" field (e.g. a pay time's year), or that number less the "less" field's (e.g. the due less the paid).
     */
    private static void derive(JsonObject route, Map<String, String> row) {
        for (Map.Entry<String, JsonElement> e : entries(route, "derive")) {
            JsonObject spec = e.getValue().getAsJsonObject();
            String from = given(row, spec.get("from").getAsString());
            if (from == null || given(row, e.getKey()) != null) {
                continue;
            }
            if (spec.has("length")) {
                row.put(e.getKey(), from.substring(0, Math.min(from.length(), spec.get("length").getAsInt())));
            } else if (given(row, spec.get("less").getAsString()) != null) {
                double rest = Double.parseDouble(from) - Double.parseDouble(row.get(spec.get("less").getAsString()));
                row.put(e.getKey(), String.valueOf(Math.round(rest * 1e6) / 1e6));
            }
        }
    }

    /** An update whose fixed values depend on the request: "sets" maps each value of "by" to its "set" ("$now": the time); "reply": answer that field of the row. */
    private JsonElement operate(JsonObject route, Map<String, String> params) {
        JsonObject sets = route.getAsJsonObject("sets");
        String by = params.get(route.get("by").getAsString());
        if (by == null || !sets.has(by)) {
            return error(1, "不支持的操作：" + by);
        }
        JsonObject update = route.deepCopy();
        JsonObject set = sets.getAsJsonObject(by).deepCopy();
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        for (Map.Entry<String, JsonElement> e : sets.getAsJsonObject(by).entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().equals("$now")) {
                set.addProperty(e.getKey(), now);
            }
        }
        // "json": request values that hold JSON (e.g. a photo list) are stored as JSON, not as text
        Map<String, String> rest = new HashMap<>(params);
        if (route.has("json")) {
            for (JsonElement field : route.getAsJsonArray("json")) {
                String text = rest.remove(field.getAsString());
                JsonElement value = text == null ? null : JsonParser.parseString(text);
                if (value != null && !value.isJsonNull()) {
                    set.add(field.getAsString(), value);
                }
            }
        }
        update.add("set", set);
        JsonElement answer = update(update, rest);
        JsonObject row = answer.getAsJsonObject().getAsJsonObject("data");
        if (route.has("reply") && row != null) {
            answer.getAsJsonObject().add("data", row.get(route.get("reply").getAsString()));
        }
        return answer;
    }

    /** The stored paths ("prefix" + file name) of the files sent under the part "param" (each as {"field": path} with a "field"). */
    private JsonElement upload(JsonObject route, Map<String, String> params) {
        String files = params.get(route.get("param").getAsString());
        if (files == null) {
            return error(1, "没有上传文件");
        }
        JsonArray paths = new JsonArray();
        for (String name : files.split("\n")) {
            JsonPrimitive path = new JsonPrimitive(route.get("prefix").getAsString() + name);
            if (route.has("field")) {
                JsonObject file = new JsonObject();
                file.add(route.get("field").getAsString(), path);
                paths.add(file);
            } else {
                paths.add(path);
            }
        }
        return envelope(route, paths, paths.size());
    }

    /** Multipart form: each field's value, and for a file part its file name (several joined by a new line). */
    private static void parseMultipart(String body, String boundary, Map<String, String> params) {
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
            String value = file.find() ? file.group(1) : part.substring(head + 4).replaceAll("\r\n$", "");
            params.merge(name.group(1), value, (a, b) -> file.find(0) ? a + "\n" + b : b);
        }
    }

    /** The distinct values of the route's "field" over the filtered rows, as a list of strings. */
    private JsonElement values(JsonObject route, Map<String, String> params) {
        JsonArray data = new JsonArray();
        for (JsonObject row : filtered(route, params)) {
            JsonPrimitive value = new JsonPrimitive(String.valueOf(text(row, route.get("field").getAsString())));
            if (!data.contains(value)) {
                data.add(value);
            }
        }
        return envelope(route, data, data.size());
    }

    /** The filtered rows under the name "rows" and, per name in "counts", how many of them hold all its field values. */
    private JsonElement summary(JsonObject route, Map<String, String> params) {
        List<JsonObject> rows = filtered(route, params);
        JsonObject data = new JsonObject();
        entries(route, "counts").forEach(e -> data.addProperty(e.getKey(), rows.stream().filter(row -> e.getValue()
                .getAsJsonObject().entrySet().stream().allMatch(f -> f.getValue().equals(row.get(f.getKey())))).count()));
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        data.add(route.get("rows").getAsString(), list);
        return envelope(route, data, rows.size());
    }

    /**
     * A ranking: the filtered rows whose "in" list field holds the request's value, sorted on "sort" (largest
     * first, smallest first when the "order" param has the route's "asc" value), then paged like list. With
     * "merge" {by, sum, mean}, the rows of one "by" value (e.g. one per day of a range) are one, its "sum"
     * fields added up and its "mean" fields averaged.
     */
    private JsonElement rank(JsonObject route, Map<String, String> params) {
        List<JsonObject> rows = filtered(route, params);
        for (Map.Entry<String, JsonElement> in : entries(route, "in")) {
            String wanted = given(params, in.getKey());
            if (wanted != null) {
                rows.removeIf(row -> {
                    JsonElement list = row.get(in.getValue().getAsString());
                    return list == null || !list.isJsonArray() || !list.getAsJsonArray().contains(new JsonPrimitive(wanted))
                            && !list.getAsJsonArray().contains(new JsonPrimitive(Double.parseDouble(wanted)));
                });
            }
        }
        if (route.has("merge")) {
            JsonObject merge = route.getAsJsonObject("merge");
            Map<String, List<JsonObject>> groups = new java.util.LinkedHashMap<>();
            rows.forEach(row -> groups.computeIfAbsent(text(row, merge.get("by").getAsString()), k -> new ArrayList<>()).add(row));
            rows = new ArrayList<>();
            for (List<JsonObject> group : groups.values()) {
                JsonObject one = group.get(0).deepCopy();
                for (String kind : group.size() > 1 ? new String[]{"sum", "mean"} : new String[0]) {
                    for (JsonElement name : merge.has(kind) ? merge.getAsJsonArray(kind) : new JsonArray()) {
                        double total = group.stream().mapToDouble(row -> row.get(name.getAsString()).getAsDouble()).sum();
                        one.addProperty(name.getAsString(), Math.round((kind.equals("sum") ? total : total / group.size()) * 10) / 10.0);
                    }
                }
                rows.add(one);
            }
        }
        String field = route.get("sort").getAsString();
        boolean asc = route.has("order") && route.get("asc").getAsString().equals(params.get(route.get("order").getAsString()));
        rows.sort((a, b) -> Double.compare(a.get(field).getAsDouble(), b.get(field).getAsDouble()) * (asc ? 1 : -1));
        return paged(route, params, rows);
    }

    /** A "center" entry's value: a number as it is, else the param ("a.b": field b of the JSON object param a); null if not sent. */
    private static Double number(Map<String, String> params, JsonElement entry) {
        if (entry.getAsJsonPrimitive().isNumber()) {
            return entry.getAsDouble();
        }
        String[] path = entry.getAsString().split("\\.", 2);
        String value = given(params, path[0]);
        if (value != null && path.length > 1) {
            JsonElement field = JsonParser.parseString(value).getAsJsonObject().get(path[1]);
            value = field == null || field.isJsonNull() ? null : field.getAsString();
        }
        return value == null ? null : Double.valueOf(value);
    }

    /** The great-circle distance in metres between two points given in degrees. */
    private static double metres(double lat, double lng, double rowLat, double rowLng) {
        double h = Math.pow(Math.sin(Math.toRadians(rowLat - lat) / 2), 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(rowLat)) * Math.pow(Math.sin(Math.toRadians(rowLng - lng) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** A list whose envelope may also hold "$count:field=value": how many of the filtered rows have that value. */
    private JsonElement tally(JsonObject route, Map<String, String> params) {
        List<JsonObject> rows = filtered(route, params);
        JsonElement answer = list(route, params);
        java.util.Deque<JsonElement> open = new java.util.ArrayDeque<>();
        open.push(answer);
        while (!open.isEmpty()) {
            JsonElement next = open.pop();
            if (next.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : next.getAsJsonObject().entrySet()) {
                    String text = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
                    if (text.startsWith("$count:")) {
                        String[] test = text.substring(7).split("=", 2);
                        e.setValue(new JsonPrimitive(rows.stream().filter(row -> test[1].equals(text(row, test[0]))).count()));
                    } else if (e.getValue().isJsonObject()) {
                        open.push(e.getValue());
                    }
                }
            }
        }
        return answer;
    }

    /** "anyOf" param->field: a request list ([0,1] or 0,1; empty: all) keeps the rows whose field is one of its values. */
    private static void anyOf(JsonObject route, Map<String, String> params, List<JsonObject> rows) {
        for (Map.Entry<String, JsonElement> in : entries(route, "anyOf")) {
            String list = given(params, in.getKey());
            if (list != null && !list.equals("[]")) {
                List<String> values = new ArrayList<>(List.of(list.split(",")));
                if (list.startsWith("[")) {
                    values.clear();
                    JsonParser.parseString(list).getAsJsonArray().forEach(value -> values.add(value.getAsString()));
                }
                rows.removeIf(row -> !values.contains(text(row, in.getValue().getAsString())));
            }
        }
    }

    /** A period's row (like detail), its "fields" dated by the clock; those that the row leaves empty (a chosen range) are the request's own. */
    private JsonElement period(JsonObject route, Map<String, String> params) {
        List<JsonObject> rows = filtered(route, params);
        if (rows.isEmpty()) {
            return error(1, "数据不存在");
        }
        JsonObject row = rows.get(0).deepCopy();
        for (JsonElement field : route.getAsJsonArray("fields")) {
            String value = given(params, field.getAsString());
            row.addProperty(field.getAsString(), dated(text(row, field.getAsString())));
            if (value != null && text(row, field.getAsString()).isEmpty()) {
                row.addProperty(field.getAsString(), value);
            }
        }
        return envelope(route, row, 1);
    }

    /** A stored time whose "$today", "$monday" (this week's) or "$month" (its first day), with "+n"/"-n" days, is that day of the clock. */
    private static String dated(String time) {
        java.util.regex.Matcher day = java.util.regex.Pattern.compile("\\$(today|monday|month)([+-]\\d+)?").matcher(time);
        if (!day.find()) {
            return time;
        }
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate date = day.group(1).equals("today") ? today
                : day.group(1).equals("monday") ? today.with(java.time.DayOfWeek.MONDAY) : today.withDayOfMonth(1);
        return day.replaceFirst(date.plusDays(day.group(2) == null ? 0 : Integer.parseInt(day.group(2))).toString());
    }

    /**
     * Sums of the filtered rows ("sum", the route's or the section's own: each output name and the field
     * it adds up; whole sums as integers), one object per entry of "sections": without "group" the sums
     * of all rows, with "group" a list of the sums per value of that field (named "as"; rows without the
     * field are left out); each with the "keep" fields of its first row. A section with "rows" is the
     * filtered rows themselves; one named "." is the answer itself (its fields merged in, or its list).
     * "lines": per value of "group" (named "as") the sums of "y" per value of "x" (its first "length"
     * characters), over all x values in order: {as, date: [...], value: [...]}.
     */
    private JsonElement sums(JsonObject route, Map<String, String> params) {
        List<JsonObject> rows = filtered(route, params);
        JsonObject answer = new JsonObject();
        JsonElement whole = answer;
        for (Map.Entry<String, JsonElement> section : entries(route, "sections")) {
            JsonObject spec = section.getValue().getAsJsonObject();
            JsonObject sum = (spec.has("sum") ? spec : route).getAsJsonObject("sum");
            String group = spec.has("group") ? spec.get("group").getAsString() : null;
            Map<String, JsonObject> groups = new java.util.TreeMap<>();
            java.util.function.BiFunction<String, JsonObject, JsonObject> item = (key, first) -> groups.computeIfAbsent(key, k -> {
                JsonObject zero = new JsonObject();
                if (group != null) {
                    zero.addProperty(spec.get("as").getAsString(), k);
                }
                if (spec.has("keep") && first != null) {
                    spec.getAsJsonArray("keep").forEach(f -> zero.add(f.getAsString(), first.get(f.getAsString())));
                }
                sum.keySet().forEach(name -> zero.addProperty(name, 0));
                return zero;
            });
            if (group == null && !spec.has("rows")) {
                item.apply("", rows.isEmpty() ? null : rows.get(0));
            }
            for (JsonObject row : spec.has("rows") ? List.<JsonObject>of() : rows) {
                if (group != null && !row.has(group)) {
                    continue;
                }
                JsonObject totals = item.apply(group != null ? String.valueOf(text(row, group)) : "", row);
                for (Map.Entry<String, JsonElement> e : sum.entrySet()) {
                    String value = text(row, e.getValue().getAsString());
                    double next = Math.round((totals.get(e.getKey()).getAsDouble() + (value == null ? 0 : Double.parseDouble(value))) * 1e6) / 1e6;
                    totals.addProperty(e.getKey(), next == Math.rint(next) ? (Number) (long) next : (Number) next);
                }
            }
            JsonArray list = new JsonArray();
            (spec.has("rows") ? rows : groups.values()).forEach(list::add);
            JsonElement value = group == null && !spec.has("rows") ? groups.get("") : list;
            if (!section.getKey().equals(".")) {
                answer.add(section.getKey(), value);
            } else if (value.isJsonObject()) {
                value.getAsJsonObject().entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
            } else {
                whole = value;
            }
        }
        if (route.has("lines")) {
            JsonObject spec = route.getAsJsonObject("lines");
            int length = spec.get("length").getAsInt();
            java.util.TreeSet<String> xs = new java.util.TreeSet<>();
            Map<String, Map<String, Double>> lines = new java.util.TreeMap<>();
            for (JsonObject row : rows) {
                String x = String.valueOf(text(row, spec.get("x").getAsString()));
                x = x.substring(0, Math.min(length, x.length()));
                String y = text(row, spec.get("y").getAsString());
                xs.add(x);
                lines.computeIfAbsent(String.valueOf(text(row, spec.get("group").getAsString())), k -> new HashMap<>())
                        .merge(x, y == null ? 0 : Double.parseDouble(y), Double::sum);
            }
            JsonArray list = new JsonArray();
            lines.forEach((name, values) -> {
                JsonObject line = new JsonObject();
                line.addProperty(spec.get("as").getAsString(), name);
                JsonArray date = new JsonArray();
                JsonArray value = new JsonArray();
                for (String x : xs) {
                    date.add(x);
                    value.add(values.getOrDefault(x, 0.0));
                }
                line.add("date", date);
                line.add("value", value);
                list.add(line);
            });
            answer.add(spec.get("name").getAsString(), list);
        }
        return envelope(route, whole, rows.size());
    }

    /**
     * Counts of the filtered rows: per "group" value (its first "length" characters; "names" maps a value
     * to the "name" of the row of another table whose "key" it is) as {key, value}; or else the named
     * "counts" of the rows that match their conditions ("$month": in the current month), with "ratio"
     * [name, part, whole] in percent, as one object in a list.
     */
    private JsonElement counts(JsonObject route, Map<String, String> params) {
        List<JsonObject> rows = filtered(route, params);
        JsonArray data = new JsonArray();
        if (route.has("group")) {
            String group = route.get("group").getAsString();
            int length = route.has("length") ? route.get("length").getAsInt() : Integer.MAX_VALUE;
            Map<String, Integer> counts = new java.util.TreeMap<>();
            for (JsonObject row : rows) {
                String value = String.valueOf(text(row, group));
                counts.merge(value.substring(0, Math.min(length, value.length())), 1, Integer::sum);
            }
            Map<String, String> names = new HashMap<>();
            if (route.has("names")) {
                JsonObject table = route.getAsJsonObject("names");
                for (JsonElement row : (JsonArray) read(table.get("table").getAsString())) {
                    names.put(text(row.getAsJsonObject(), table.get("key").getAsString()), text(row.getAsJsonObject(), table.get("name").getAsString()));
                }
            }
            counts.forEach((value, n) -> {
                JsonObject item = new JsonObject();
                item.addProperty("key", names.getOrDefault(value, value));
                item.addProperty("value", String.valueOf(n));
                data.add(item);
            });
            return envelope(route, data, rows.size());
        }
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        JsonObject summary = new JsonObject();
        for (Map.Entry<String, JsonElement> count : entries(route, "counts")) {
            int n = 0;
            for (JsonObject row : rows) {
                boolean match = true;
                for (Map.Entry<String, JsonElement> condition : count.getValue().getAsJsonObject().entrySet()) {
                    String wanted = condition.getValue().getAsString();
                    String value = String.valueOf(text(row, condition.getKey()));
                    match &= wanted.equals("$month") ? value.startsWith(month) : wanted.equals(value);
                }
                n += match ? 1 : 0;
            }
            summary.addProperty(count.getKey(), n);
        }
        if (route.has("ratio")) {
            JsonArray ratio = route.getAsJsonArray("ratio");
            double part = summary.get(ratio.get(1).getAsString()).getAsDouble();
            double whole = summary.get(ratio.get(2).getAsString()).getAsDouble();
            summary.addProperty(ratio.get(0).getAsString(), String.format(java.util.Locale.ROOT, "%.1f", whole == 0 ? 0 : part * 100 / whole));
        }
        data.add(summary);
        return envelope(route, data, rows.size());
    }

    /** "eqHeld" param->field: like "eq" for the rows that hold the field; a row without it serves every value. */
    private static void eqHeld(JsonObject route, Map<String, String> params, List<JsonObject> rows) {
        for (Map.Entry<String, JsonElement> eq : entries(route, "eqHeld")) {
            String wanted = given(params, eq.getKey());
            String field = eq.getValue().getAsString();
            if (wanted != null) {
                rows.removeIf(row -> row.has(field) && !wanted.equals(text(row, field)));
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
    private JsonElement countOf(JsonObject route, Map<String, String> params) {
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
