/*
 * Relays room chat between clients on this machine, and records each opening and each text for
 * tests to read back.
 */
package backend;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * Part of the stand-in backend (not the real server): the live rooms' chat socket on this
 * machine (Java-WebSocket's server). A client connects to /websocket?roomId=&token=; every text it
 * sends goes to everyone in its room as {"nickname":..,"content":..}, the nickname being the
 * sender's phone when the token is a known session. {@link Backend#start(int)} starts it on the
 * port after the backend's (where the app looks by default), or on a free port when that one is
 * taken, and sets the system property "kxx.live.url" (the app's live-socket setting) to it.
 */
public final class LiveSocket extends WebSocketServer {

    public static final String LIVE_URL_PROPERTY = "kxx.live.url";

    private static LiveSocket server;
    private static final List<String> OPENED = new CopyOnWriteArrayList<>();
    private static final List<String> RECEIVED = new CopyOnWriteArrayList<>();

    private final Map<WebSocket, String> rooms = new ConcurrentHashMap<>();
    private final CountDownLatch bound = new CountDownLatch(1);
    private volatile boolean started;

    private LiveSocket(int port) {
        // Listens on the loopback address only, so clients on other machines can't connect, unlike
        // a chat server that an app reaches over the network.
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    static synchronized void open(int port) throws InterruptedException {
        if (server == null) {
            server = listen(port);
            if (server == null) {
                server = listen(0); // that port is taken: any free one
            }
            if (server == null) {
                throw new IllegalStateException("live socket did not start");
            }
            System.setProperty(LIVE_URL_PROPERTY, "ws://127.0.0.1:" + server.getPort() + "/");
        }
    }

    private static LiveSocket listen(int port) throws InterruptedException {
        LiveSocket socket = new LiveSocket(port);
        socket.start();
        socket.bound.await(10, TimeUnit.SECONDS);
        return socket.started ? socket : null;
    }

    static synchronized void shutdown() throws InterruptedException {
        if (server != null) {
            server.stop(1000);
            server = null;
        }
    }

    static void forget() {
        OPENED.clear();
        RECEIVED.clear();
    }

    /** The connections opened since the last reset, as "roomId token", oldest first. */
    public static List<String> opened() {
        return new ArrayList<>(OPENED);
    }

    /** The texts clients sent since the last reset, as "roomId text", oldest first. */
    public static List<String> received() {
        return new ArrayList<>(RECEIVED);
    }

    /** How many connections are open now. */
    public static int connections() {
        return server == null ? 0 : server.getConnections().size();
    }

    /** Drops every connection, as a server restart or a lost network would. */
    public static void dropAll() {
        if (server != null) {
            for (WebSocket socket : server.getConnections()) {
                socket.closeConnection(1006, "dropped");
            }
        }
    }

    @Override
    public void onStart() {
        started = true;
        bound.countDown();
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        URI uri = URI.create(handshake.getResourceDescriptor());
        String roomId = parameter(uri.getRawQuery(), "roomId");
        String token = parameter(uri.getRawQuery(), "token");
        rooms.put(socket, roomId);
        socket.setAttachment(token);
        OPENED.add(roomId + " " + token);
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        String roomId = rooms.get(socket);
        RECEIVED.add(roomId + " " + text);
        String nickname = nickname(socket.getAttachment());
        String line = "{\"nickname\":\"" + escape(nickname) + "\",\"content\":\"" + escape(text) + "\"}";
        for (Map.Entry<WebSocket, String> entry : rooms.entrySet()) {
            if (entry.getValue().equals(roomId) && entry.getKey().isOpen()) {
                entry.getKey().send(line);
            }
        }
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        rooms.remove(socket);
    }

    @Override
    public void onError(WebSocket socket, Exception ex) {
        if (socket != null) {
            rooms.remove(socket);
        } else {
            bound.countDown(); // the server could not listen
        }
    }

    private static String nickname(Object token) {
        Map<?, ?> tokens = (Map<?, ?>) Backend.state().get("login.tokens");
        Object phone = tokens == null || token == null ? null : tokens.get(token);
        return phone == null ? "游客" : phone.toString();
    }

    private static String parameter(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return "";
    }

    private static String escape(String text) {
        // Only backslash, quote and newline are escaped. A tab, carriage return or other control
        // character goes into the JSON string as it is, which the JSON standard forbids.
        return text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
    }
}
