// Stand-in for the app's API server (a service that can't be had here): answers the app's calls on this machine's loopback, keeps its state in memory and reads what the app only reads from data/*.json beside it.
package com.zenvito.server;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves "/area/call" paths as the app's service interfaces map them, answering each in
 * ApiResponse's envelope, AES/CBC encrypted and Base64 encoded as the app's callbacks decrypt, and
 * "/qiniu/..." for uploaded files. Requests run one at a time on the server's thread.
 *
 * Start it with main (port from the system property zenvito.api.port, default 8480) or with
 * start(port) in a test (0 takes a free port).
 */
public final class ApiServer {

    /** Each area registers its routes here; add one line per area. */
    private static final Area[] AREAS = {
            new AccountRoutes(),
            new ConfigRoutes(),
            // points, tracks, map, footprints, likes, favourites, comments
            new PointRoutes(),
            new LocusRoutes(),
            new MapRoutes(),
            new LayerRoutes(),

            // teams, messages, location
            new TeamRoutes(),
            new MessageRoutes(),

            // store, orders, road books, notes, topics, home pages
            new StoreRoutes(),
            new OrderRoutes(),
            new RoadBookRoutes(),
            new NoteRoutes(),

            // pictures and map tiles
            new PictureRoutes(),

    };

    /** Serializes answers and reads requests; null fields are left out. */
    public static final ObjectMapper JSON = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .setSerializationInclusion(JsonInclude.Include.NON_NULL);

    /** The same settings and defaults as the app's RequestManager.AES_IV and AES_KEY. */
    static final String AES_IV = System.getProperty("zenvito.aes.iv", "zenvito-api-iv-0");
    static final String AES_KEY = System.getProperty("zenvito.aes.key", "zenvito-api-key0");

    private static final String DATA_DIR = "stubs/com/zenvito/server/data";

    private static ApiServer running;

    /** Answers a call with the value put in the envelope's data, or throws ApiError; a byte[] is sent as it is, unwrapped. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    /** The data files' content, merged; tables are its arrays and grow as calls add rows. */
    private final ObjectNode data = JSON.createObjectNode();
    final QiniuFiles files = new QiniuFiles();
    private long lastId = 10000;

    private ApiServer(int port) throws IOException {
        File[] found = new File(DATA_DIR).listFiles((dir, name) -> name.endsWith(".json"));
        if (found == null) {
            log("no data files in " + new File(DATA_DIR).getAbsolutePath() + "; start from the project's root");
        } else {
            Arrays.sort(found);
            for (File file : found) data.setAll((ObjectNode) JSON.readTree(file));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (Area area : AREAS) area.register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server in place of a running one and returns it. */
    public static synchronized ApiServer start(int port) throws IOException {
        stop();
        running = new ApiServer(port);
        return running;
    }

    public static synchronized void stop() {
        if (running != null) running.http.stop(0);
        running = null;
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(Integer.getInteger("zenvito.api.port", 8480));
        log("listening on http://localhost:" + server.port() + "/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void get(String path, Handler handler) {
        routes.put("GET " + path, handler);
    }

    public void post(String path, Handler handler) {
        routes.put("POST " + path, handler);
    }

    /** A value of the data files, or null. */
    public JsonNode data(String name) {
        return data.get(name);
    }

    /** A table: an array of rows, created empty if no data file gives it. */
    public ArrayNode table(String name) {
        return data.withArray(name);
    }

    /** An object of named values, created empty if no data file gives it. */
    public ObjectNode object(String name) {
        return data.with(name);
    }

    public List<ObjectNode> rows(String table, Predicate<ObjectNode> where) {
        List<ObjectNode> rows = new ArrayList<>();
        for (JsonNode row : table(table)) {
            if (where.test((ObjectNode) row)) rows.add((ObjectNode) row);
        }
        return rows;
    }

    /** The first row that matches, or null. */
    public ObjectNode row(String table, Predicate<ObjectNode> where) {
        List<ObjectNode> rows = rows(table, where);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public void delete(String table, Predicate<ObjectNode> where) {
        ArrayNode rows = table(table);
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (where.test((ObjectNode) rows.get(i))) rows.remove(i);
        }
    }

    /** A new id, unique across all tables. */
    public long nextId() {
        return ++lastId;
    }

    /** The data of a call that answers nothing: an empty object, which callers take as success. */
    public static ObjectNode ok() {
        return JSON.createObjectNode();
    }

    public ObjectNode user(long id) {
        return row("user", row -> row.path("id").asLong() == id);
    }

    public static void log(String line) {
        System.out.println("[api] " + line);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            if (path.startsWith("qiniu/")) {
                files.serve(exchange, path.substring("qiniu/".length()));
                return;
            }
            Handler handler = routes.get(exchange.getRequestMethod() + " " + path);
            if (handler == null) {
                log(exchange.getRequestMethod() + " " + path + " -> no such call");
                send(exchange, 404, "text/plain", "no such call".getBytes(StandardCharsets.UTF_8));
                return;
            }
            ObjectNode params = JSON.createObjectNode();
            readForm(exchange.getRequestURI().getRawQuery(), params);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (body.startsWith("{")) params.setAll((ObjectNode) JSON.readTree(body));
            else readForm(body, params);
            ObjectNode envelope = JSON.createObjectNode();
            try {
                Object answer = handler.handle(new Call(this, params, exchange.getRequestHeaders().getFirst("token")));
                if (answer instanceof byte[]) {
                    // A file, such as a track's encrypted waypoints, goes out as it is.
                    log(exchange.getRequestMethod() + " " + path + " " + params + " -> 200, as it is");
                    send(exchange, 200, "text/plain", (byte[]) answer);
                    return;
                }
                envelope.put("status", 200).set("data", JSON.valueToTree(answer));
            } catch (ApiError e) {
                envelope.put("status", e.status).put("errorMsg", e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                envelope.put("status", 500).put("errorMsg", e.toString());
            }
            log(exchange.getRequestMethod() + " " + path + " " + params + " -> " + envelope.get("status"));
            send(exchange, 200, "text/plain", encrypt(JSON.writeValueAsString(envelope)).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void readForm(String form, ObjectNode params) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(AES_IV.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("zenvito.aes.key must be 16, 24 or 32 bytes and zenvito.aes.iv 16", e);
        }
    }
}
