/*
 * Stand-in for the vehicle video stream server (the device's live H.264 forwarded over a WebSocket,
 * which can't be had here): a WebSocket server on 127.0.0.1 (the served Java-WebSocket does the
 * protocol). A client at /websocket/{user}_{device}_{channel} of a channel listed in traffic-videos
 * gets that channel's stream: a header packet (start code, 0x67, the device and channel) and then
 * "Frames" packets (start code, 0x65, the channel and the frame's number), each zero-padded to at least 96
 * bytes like a real frame (the ui player reads byte 90 of the first); any other channel is closed.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public class VideoStream extends WebSocketServer {
    private final Function<String, JsonElement> tables;
    private final CountDownLatch started = new CountDownLatch(1);

    VideoStream(Function<String, JsonElement> tables) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.tables = tables;
    }

    /** Starts on a free port and returns its address, e.g. ws://127.0.0.1:4712 */
    String begin() {
        start();
        try {
            started.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return "ws://127.0.0.1:" + getPort();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String[] key = handshake.getResourceDescriptor().replaceFirst(".*/websocket/", "").split("_");
        for (JsonElement element : tables.apply("traffic-videos").getAsJsonArray()) {
            JsonObject row = element.getAsJsonObject();
            if (key.length == 3 && row.get("PhoneNum").getAsString().equals(key[1]) && row.get("Chanel").getAsString().equals(key[2])) {
                byte[] name = (key[1] + "_" + key[2]).getBytes(StandardCharsets.UTF_8);
                conn.send(packet(0x67, name));
                int frames = row.has("Frames") ? row.get("Frames").getAsInt() : 0;
                for (int i = 1; i <= frames; i++) {
                    conn.send(packet(0x65, new byte[]{Byte.parseByte(key[2]), (byte) i}));
                }
                return;
            }
        }
        conn.close(1008, "无此视频");
    }

    private static ByteBuffer packet(int type, byte[] body) {
        ByteBuffer packet = ByteBuffer.allocate(Math.max(96, 5 + body.length));
        packet.put(new byte[]{0, 0, 0, 1, (byte) type}).put(body);
        return ByteBuffer.wrap(packet.array());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
