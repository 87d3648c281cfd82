// Stand-in for the app's backend and the remote storage of its SDK keys (servers this machine
// doesn't have): an HTTP server on 127.0.0.1 that answers from its settings and keeps what the
// app sent it. It judges nothing about the device.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackendServer implements AutoCloseable {
    /** The system property the app reads the backend's address from. */
    public static final String PROPERTY = "backend.url";

    /** What the backend hands out: the token (null for none), the promo flag and its URL. */
    public volatile String token;
    public volatile boolean promo;
    public volatile String promoUrl;
    /** The key pairs served per fetch mode, as (SDK name, key). */
    public final Map<String, List<String[]>> keys = new LinkedHashMap<>();
    /** The bodies the app posted to the backend, in order. */
    public final List<JSONObject> received = new ArrayList<>();

    private final HttpServer server;
    private boolean closed;

    public BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/backend", this::backend);
        server.createContext("/keys", this::keys);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts the server and points the app at it. */
    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer();
        System.setProperty(PROPERTY, server.url());
        return server;
    }

    public void addKey(String mode, String sdk, String key) {
        synchronized (keys) {
            keys.computeIfAbsent(mode, m -> new ArrayList<>()).add(new String[] {sdk, key});
        }
    }

    private void backend(HttpExchange exchange) throws IOException {
        try {
            JSONObject body = new JSONObject(read(exchange.getRequestBody()));
            synchronized (received) {
                received.add(body);
            }
            JSONObject answer = new JSONObject();
            answer.put("promo", promo);
            answer.put("promoUrl", promoUrl == null ? JSONObject.NULL : promoUrl);
            answer.put("token", token == null ? JSONObject.NULL : token);
            reply(exchange, 200, answer.toString());
        } catch (JSONException e) {
            reply(exchange, 400, "{\"error\":\"malformed body\"}");
        }
    }

    private void keys(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String mode = query != null && query.startsWith("mode=") ? query.substring(5) : "";
        JSONArray answer = new JSONArray();
        try {
            synchronized (keys) {
                for (String[] pair : keys.getOrDefault(mode, new ArrayList<>())) {
                    answer.put(new JSONObject().put("providedSdk", pair[0]).put("key", pair[1]));
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        reply(exchange, 200, answer.toString());
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString(StandardCharsets.UTF_8.name());
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public synchronized void close() {
        if (closed) {
            return;
        }
        closed = true;
        server.stop(0);
        System.clearProperty(PROPERTY);
    }
}
