// Stand-in for the app's API server: an in-process HTTP server on a free loopback port, answering
// the endpoints the jobs call in the envelope the beans read ({status, msg, data}) from an
// in-memory store loaded from seed.json beside this file.
package com.bratetra.jewelry.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public class StandInServer {

    public interface Handler {
        Object handle(Call call);
    }

    /** One request: its form fields (url-encoded or multipart text parts), its files and its user. */
    public static class Call {
        public final Map<String, String> form = new HashMap<>();
        public final List<String> files = new ArrayList<>();
        public JsonObject user;

        public String get(String key) {
            String v = form.get(key);
            return v == null ? "" : v;
        }

        /** The signed-in caller's user id. */
        public String userId() {
            return user.get("user_id").getAsString();
        }

        public int getInt(String key, int fallback) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    private static final Gson GSON = new Gson();
    public final JsonObject store;
    private final Map<String, Handler> routes = new HashMap<>();
    /** Every path asked for, in order (lower case, without /app/). */
    public final List<String> calls = new CopyOnWriteArrayList<>(); // tests read it while the server thread adds
    private HttpServer http;

    public StandInServer() {
        try {
            store = new JsonParser().parse(new String(Files.readAllBytes(
                    Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json: " + e);
        }
        LoginApi.register(this);
        WalletApi.register(this);
        MallApi.register(this);
        BargainApi.register(this);
        MineApi.register(this);
        PointsApi.register(this);
        OrderApi.register(this);
        AnchorApi.register(this);
        LiveApi.register(this);
    }

    public void on(String path, Handler handler) {
        routes.put(path.toLowerCase(), handler);
    }

    /** Starts on a free loopback port and returns the base address, for the jewelry.api setting. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/(app/)?", "").toLowerCase();
        calls.add(path);
        Call call = new Call();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), call);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), call);
        }
        if (exchange.getRequestURI().getRawQuery() != null) parseForm(exchange.getRequestURI().getRawQuery(), call);
        call.user = userOf(exchange.getRequestHeaders().getFirst("token"));
        if (path.endsWith(".png") || path.endsWith(".jpg")) {
            send(exchange, "image/png", PLACEHOLDER_PNG);
            return;
        }
        Handler handler = routes.get(path);
        Object answer;
        try {
            answer = handler == null ? fail(404, "接口不存在: " + path) : handler.handle(call);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = fail(500, e.toString());
        }
        send(exchange, "application/json;charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] out) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The picture answered for every image path (such as the prize pictures): a small orange square. */
    private static final byte[] PLACEHOLDER_PNG = placeholderPng();

    private static byte[] placeholderPng() {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, 0xFFB26E);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private JsonObject userOf(String token) {
        if (token == null || token.isEmpty()) return null;
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("token") && token.equals(u.get("token").getAsString())) return u;
        }
        return null;
    }

    private static void parseForm(String body, Call call) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                call.form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Call call) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String value = part.substring(head + 4).replaceFirst("\r\n$", "");
            String name = headers.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                call.files.add(headers.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
            } else {
                call.form.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---- store and envelope helpers for the endpoint classes ----

    public synchronized JsonArray list(String name) {
        if (!store.has(name)) store.add(name, new JsonArray());
        return store.getAsJsonArray(name);
    }

    /** The first object of a store list whose field equals the value, or null. */
    public synchronized JsonObject find(String name, String field, String value) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** The user's records of a store list, newest first (records are kept oldest first). */
    public JsonArray mine(String name, JsonObject user) {
        JsonArray out = new JsonArray();
        JsonArray all = list(name);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getAsJsonObject().get("user_id").getAsString().equals(user.get("user_id").getAsString())) out.add(all.get(i));
        }
        return out;
    }

    /** The time a new record is stamped with, to the minute. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    public static JsonObject ok(Object data) {
        JsonObject o = fail(200, "操作成功");
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    /** One more than the highest id in the list (1 for an empty list). */
    static int nextId(JsonArray list, String field) {
        int max = 0;
        for (JsonElement e : list) max = Math.max(max, e.getAsJsonObject().get(field).getAsInt());
        return max + 1;
    }

    public static JsonObject fail(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    /** A list answered as one page: data{page{maxSize,totalRecores,pageIndex,totalPages}, list}. */
    public static JsonObject page(JsonArray all, Call call, String sizeField) {
        int p = Math.max(1, call.getInt("p", 1)), size = Math.max(1, call.getInt(sizeField, 10));
        JsonArray list = new JsonArray();
        for (int i = (p - 1) * size; i < Math.min(all.size(), p * size); i++) list.add(all.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("maxSize", size);
        page.addProperty("totalRecores", all.size());
        page.addProperty("pageIndex", p);
        page.addProperty("totalPages", (all.size() + size - 1) / size);
        JsonObject data = new JsonObject();
        data.add("page", page);
        data.add("list", list);
        return ok(data);
    }

    /** Status 100 (session over) when the request carries no known token. */
    public static JsonObject sessionOver() {
        return fail(100, "登录已失效，请重新登录");
    }
}
