/*
 * Stand-in for the app's SignalR GPS push server (it can't be had here): the SignalR 1.3 protocol as
 * the served signalr4j client speaks it over its Server-Sent Events transport (negotiate, connect as
 * an event stream, send, abort), at the app's hub addresses on the backend stand-in. Hub "GpsHub":
 * "sub" with comma-separated device numbers makes it push "handlerGps" every second with those
 * devices' positions from the tables muck-gps and terminal-gps-push, each device one point further
 * along its rows (so the markers move); "unSub" stops the pushes.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * Serves a minimal SignalR connection over Server-Sent Events at both hub paths: negotiate stores
 * a new Stream under a random token, connect or reconnect binds that token's response body and
 * writes "initialized", send records or clears the caller's device numbers, and abort closes and
 * drops the stream. After attach, a daemon thread runs push each second, merging both tables and
 * writing every bound stream its devices' next rows, each device's index wrapping modulo its own
 * row count. A stream whose write fails is removed.
 */
public class SignalRHub {
    /** The hub addresses the app's two SignalR services connect to (the client adds "/signalr"). */
    private static final String[] PATHS = {"/signalr", "/gps-push/signalr"};
    /** The position tables the pushes are read from. */
    private static final String[] TABLES = {"muck-gps", "terminal-gps-push"};
    private final Function<String, JsonElement> tables;
    private final Map<String, Stream> streams = new ConcurrentHashMap<>();
    private final ScheduledExecutorService pusher = Executors.newSingleThreadScheduledExecutor(run -> {
        Thread thread = new Thread(run, "signalr-hub");
        thread.setDaemon(true);
        return thread;
    });

    /** One connection's event stream and the devices it subscribed to, with each device's next row. */
    private static class Stream {
        OutputStream out;
        final Map<String, Integer> devices = new ConcurrentHashMap<>();
        int messageId;
    }

    public SignalRHub(Function<String, JsonElement> tables) {
        this.tables = tables;
    }

    public void attach(HttpServer server) {
        for (String path : PATHS) {
            server.createContext(path, this::handle);
        }
        pusher.scheduleWithFixedDelay(this::push, 1, 1, TimeUnit.SECONDS);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String action = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> params = new HashMap<>();
        BackendServer.parseForm(exchange.getRequestURI().getRawQuery(), params);
        BackendServer.parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String token = params.get("connectionToken");
        JsonObject answer = new JsonObject();
        switch (action) {
            case "negotiate":
                String id = UUID.randomUUID().toString();
                streams.put(id, new Stream());
                answer.addProperty("Url", path.substring(0, path.length() - "/negotiate".length()));
                answer.addProperty("ConnectionToken", id);
                answer.addProperty("ConnectionId", id);
                answer.addProperty("KeepAliveTimeout", 20.0);
                answer.addProperty("DisconnectTimeout", 30.0);
                answer.addProperty("TryWebSockets", false);
                answer.addProperty("ProtocolVersion", "1.3");
                break;
            case "connect":
            case "reconnect":
                Stream stream = token == null ? null : streams.get(token);
                if (stream == null) {
                    reply(exchange, 404, "{}");
                    return;
                }
                exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
                exchange.sendResponseHeaders(200, 0);
                synchronized (stream) {
                    stream.out = exchange.getResponseBody();
                    event(stream, "initialized");
                }
                return;
            case "send":
                JsonObject call = JsonParser.parseString(params.get("data")).getAsJsonObject();
                Stream caller = token == null ? null : streams.get(token);
                JsonArray args = call.getAsJsonArray("A");
                // The hub name in "H" is never read, so a sub or unSub on any hub changes the
                // subscriptions, unlike a real SignalR server, which dispatches by hub; other
                // methods only get their "I" echoed back.
                if (caller != null && call.get("M").getAsString().equals("sub")) {
                    for (String device : args.get(0).getAsString().split(",")) {
                        caller.devices.put(device, 0);
                    }
                } else if (caller != null && call.get("M").getAsString().equals("unSub")) {
                    caller.devices.clear();
                }
                answer.add("I", call.get("I"));
                break;
            case "abort":
                Stream closed = token == null ? null : streams.remove(token);
                if (closed != null && closed.out != null) {
                    closed.out.close();
                }
                break;
            default:
                reply(exchange, 404, "{}");
                return;
        }
        reply(exchange, 200, answer.toString());
    }

    /** Every second, each open stream gets its devices' next positions, or a keep-alive when it has none. */
    private void push() {
        JsonArray rows = new JsonArray();
        for (String table : TABLES) {
            rows.addAll(tables.apply(table).getAsJsonArray());
        }
        streams.forEach((token, stream) -> {
            if (stream.out == null) {
                return;
            }
            JsonObject message = new JsonObject();
            JsonArray positions = new JsonArray();
            stream.devices.replaceAll((device, next) -> {
                JsonArray track = new JsonArray();
                rows.forEach(row -> {
                    if (device.equals(row.getAsJsonObject().get("PhoneNum").getAsString())) {
                        track.add(row);
                    }
                });
                if (track.size() == 0) {
                    return next;
                }
                positions.add(track.get(next % track.size()));
                return next + 1;
            });
            if (positions.size() > 0) {
                JsonObject invocation = new JsonObject();
                invocation.addProperty("H", "GpsHub");
                invocation.addProperty("M", "handlerGps");
                JsonArray args = new JsonArray();
                args.add(positions);
                invocation.add("A", args);
                JsonArray messages = new JsonArray();
                messages.add(invocation);
                synchronized (stream) {
                    message.addProperty("C", String.valueOf(++stream.messageId));
                }
                message.add("M", messages);
            }
            try {
                synchronized (stream) {
                    event(stream, message.toString());
                }
            } catch (IOException e) {
                streams.remove(token);
            }
        });
    }

    private static void event(Stream stream, String data) throws IOException {
        stream.out.write(("data: " + data + "\n\n").getBytes(StandardCharsets.UTF_8));
        stream.out.flush();
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
