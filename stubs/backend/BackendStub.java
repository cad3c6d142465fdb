/*
 * Stand-in for the ride-hailing backend that the driver app talks to (not the real server): the
 * HTTP API under ServerApi.apiBaseUrl, the web pages under ServerApi.backendBaseUrl and the
 * order-dispatch socket at ServerApi.serverIp, port 18026. It keeps its state in memory, seeded
 * from stubs/backend/seed.json (on the class path as backend/seed.json), and computes every answer
 * from the request and that state. Tests drive and read it through its public methods; main()
 * starts it alone, and POST /admin/dispatch dispatches an order from a shell.
 */
package backend;

import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class BackendStub {
    public static final int SOCKET_PORT = 18026;
    /** A JVM-wide slot (shared by Robolectric's class loaders) holding the running instance's stop. */
    private static final String RUNNING = "backend.BackendStub.stop";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private static BackendStub instance;

    final String host;
    String baseUrl;
    private HttpServer http;
    OrderSocket socket;
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private JsonObject seedFile;
    JsonObject seed;
    /** Uploaded files by name, served under /files/. */
    final Map<String, byte[]> files = new HashMap<>();
    int seq;

    final AccountApi account = new AccountApi(this);
    final OrderApi orders = new OrderApi(this);
    final WalletApi wallet = new WalletApi(this);
    final MessageApi messages = new MessageApi(this);

    private BackendStub(String host) {
        this.host = host;
    }

    /** Starts the stand-in once per JVM and points ServerApi at it. */
    public static synchronized BackendStub start() {
        if (instance == null) {
            Object running = System.getProperties().get(RUNNING);
            if (running instanceof Runnable) {
                ((Runnable) running).run();
            }
            BackendStub stub = new BackendStub(System.getProperty("backend.host", "127.0.0.1"));
            try {
                stub.listen();
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in cannot listen on " + stub.host, e);
            }
            System.getProperties().put(RUNNING, (Runnable) stub::stop);
            instance = stub;
        }
        ServerApi.apiBaseUrl = instance.baseUrl;
        ServerApi.backendBaseUrl = instance.baseUrl;
        ServerApi.serverIp = instance.host;
        ServerApi.trackBaseUrl = instance.baseUrl;
        return instance;
    }

    private void listen() throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                BackendStub.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            seedFile = JsonParser.parseReader(in).getAsJsonObject();
        }
        account.register();
        orders.register();
        wallet.register();
        messages.register();
        http = HttpServer.create(new InetSocketAddress(host, 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        }));
        baseUrl = "http://" + host + ":" + http.getAddress().getPort();
        socket = new OrderSocket(this, host, SOCKET_PORT);
        http.start();
        reset();
    }

    /** Reseeds the whole state from seed.json; open socket connections stay. */
    public synchronized void reset() {
        seed = seedFile.deepCopy();
        files.clear();
        // the package that appVersion's serverUrl offers: a stand-in's download, no real APK build
        files.put("driver.apk", "driver app package (backend stand-in)".getBytes(StandardCharsets.UTF_8));
        socket.received.clear();
        seq = 0;
        account.reset();
        orders.reset();
        wallet.reset();
        messages.reset();
    }

    public synchronized void stop() {
        http.stop(0);
        socket.close();
        synchronized (BackendStub.class) {
            if (instance == this) {
                instance = null;
            }
            System.getProperties().remove(RUNNING);
        }
    }

    // ---- the state, for tests ----

    /** The SMS code last issued to that phone (spaces ignored), or null. */
    public synchronized String smsCode(String phone) {
        return account.codes.get(digits(phone));
    }

    /** The token of the driver's current session if that phone is the driver's, else null. */
    public synchronized String tokenOf(String phone) {
        return digits(phone).equals(account.phone()) && !account.token.isEmpty() ? account.token : null;
    }

    /** Logs the driver in on another device: a new token; the old one now gets 209. */
    public synchronized String loginElsewhere() {
        return account.newSession();
    }

    public synchronized String driverPhone() {
        return account.phone();
    }

    /** The names of the files put into the cloud storage (cos/...). */
    public synchronized List<String> storedFiles() {
        List<String> names = new ArrayList<>();
        for (String name : files.keySet()) {
            if (name.startsWith("cos/")) {
                names.add(name);
            }
        }
        return names;
    }

    public synchronized String avatarUrl() {
        return AccountApi.str(account.driver, "avatar");
    }

    /** Makes a check of the account (statusCheck) fail with that reason, and refuses duty; null clears. */
    public synchronized void setAccountBlocked(String reason) {
        account.blocked = reason;
    }

    /** Publishes an app version, so that a client with an older version code is told to update. */
    public synchronized void publishVersion(int versionCode, String version, boolean force) {
        JsonObject v = seed.getAsJsonObject("appVersion");
        v.addProperty("versionCode", versionCode);
        v.addProperty("version", version);
        v.addProperty("isForceUpdate", force ? 1 : 0);
    }

    public synchronized boolean onDuty() {
        return orders.onDuty;
    }

    /** The vehicle key of the current duty session ("" off duty). */
    public synchronized String redisKey() {
        return orders.redisKey;
    }

    /** Positions the app reported (GD_LOCATION, receipt, order calls), each {lat, lng}. */
    public synchronized List<double[]> positions() {
        return new ArrayList<>(orders.positions);
    }

    /** The current order's number, or null when there is none. */
    public synchronized String currentOrderNo() {
        return orders.current == null ? null : AccountApi.str(orders.current, "orderNo");
    }

    /** The current order's status as the app reads it (4, 5, 6, 14, 10, ...), 0 when there is none. */
    public synchronized int currentOrderStatus() {
        return orders.current == null ? 0 : orders.current.get("status").getAsInt();
    }

    /** A new real-time order (status 4) for the on-duty driver, pushed on the socket; its number. */
    public synchronized String dispatchOrder() {
        return orders.dispatch(false);
    }

    /** A new reservation order (status 3: set out to pick up); its number. */
    public synchronized String dispatchReservation() {
        return orders.dispatch(true);
    }

    /** The passenger cancels the current order: status 10, pushed on the socket. */
    public synchronized void cancelByPassenger() {
        orders.cancelByPassenger();
    }

    /** The driver's past orders, newest first (result 1 cancelled, 2 finished). */
    public synchronized JsonArray pastOrders() {
        return copy(orders.history);
    }

    /** The withdrawable balance, e.g. "268.50". */
    public synchronized String walletBalance() {
        return wallet.cash.toPlainString();
    }

    /** Withdrawal records, newest first (status 0 under review, 2 paid, 3 refused). */
    public synchronized JsonArray withdrawals() {
        return copy(wallet.withdrawals);
    }

    /** Ends a withdrawal's audit: paid, or refused (the amount goes back to the balance). */
    public synchronized void settleWithdrawal(String cashId, boolean paid) {
        wallet.settle(cashId, paid);
    }

    /** Bound bank cards (full numbers). */
    public synchronized JsonArray cards() {
        return copy(wallet.cards);
    }

    /** Bills, newest first. */
    public synchronized JsonArray bills() {
        return copy(wallet.bills);
    }

    /** The unread messages of the home feed. */
    public synchronized JsonArray homeFeed() {
        return messages.feed();
    }

    public synchronized boolean messageRead(long messageId) {
        return messages.read.contains(messageId);
    }

    /** Error records the app sent (logRecord). */
    public synchronized JsonArray errorLogs() {
        return copy(orders.errorLogs);
    }

    /** Closes every socket connection (the app sees the server go away and reconnects). */
    public void dropConnections() {
        socket.dropAll();
    }

    /** Open socket connections. */
    public int connectionCount() {
        return socket.connections.size();
    }

    /** How many socket frames of that method ("ping", "GD_LOCATION", ...) have come in. */
    public int received(String method) {
        return socket.received.getOrDefault(method, 0);
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** Starts the stand-in alone; see README. */
    public static void main(String[] args) throws InterruptedException {
        BackendStub stub = start();
        System.out.println("backend stand-in");
        System.out.println("  API and web pages: " + stub.baseUrl);
        System.out.println("  order socket:      " + stub.host + ":" + SOCKET_PORT);
        System.out.println("  driver phone:      " + stub.driverPhone());
        System.out.println("  dispatch an order: curl -X POST " + stub.baseUrl + "/admin/dispatch");
        System.out.println("  SMS code:          curl '" + stub.baseUrl + "/admin/sms?phone=" + stub.driverPhone() + "'");
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    interface Route {
        JsonElement answer(Call call);
    }

    /** A request: its parameters (query, JSON, form or multipart alike), body and token. */
    static final class Call {
        final Map<String, String> params;
        final HttpExchange exchange;
        byte[] file;
        String msg = "success";

        Call(Map<String, String> params, HttpExchange exchange) {
            this.params = params;
            this.exchange = exchange;
        }

        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        int num(String key, int def) {
            try {
                return Integer.parseInt(get(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double coord(String key) {
            try {
                return Double.parseDouble(get(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        String header(String name) {
            String v = exchange.getRequestHeaders().getFirst(name);
            return v == null ? "" : v.trim();
        }
    }

    /** An answer with a non-zero code. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Registers an endpoint; open ones need no log-in. */
    void route(ServerApi.Api api, boolean needsLogin, Route route) {
        routes.put(api.path, route);
        if (!needsLogin) {
            open.add(api.path);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            Call call = new Call(new LinkedHashMap<>(), ex);
            readParams(ex.getRequestURI().getRawQuery(), call.params);
            readBody(ex.getRequestHeaders().getFirst("Content-Type"), body, call);
            Route route = routes.get(path);
            if (route != null || path.startsWith("/admin/") || path.equals("/v1/track/point/upload")) {
                JsonObject out;
                synchronized (this) {
                    try {
                        if (route == null) {
                            out = path.startsWith("/admin/") ? admin(path, call) : orders.trackUpload(body);
                        } else {
                            if (!open.contains(path)) {
                                account.checkToken(call.header("Authorization"));
                            }
                            JsonElement data = route.answer(call);
                            out = envelope(0, call.msg, data);
                        }
                    } catch (Fail f) {
                        out = envelope(f.code, f.getMessage(), null);
                    }
                }
                send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/cos/")) {
                // the cloud storage of the audio test screen (UploadTask): keeps what is put there
                synchronized (this) {
                    files.put(path.substring(1), body);
                }
                send(ex, 200, "text/plain", new byte[0]);
            } else {
                page(ex, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** {"code","msg","data"}; an object's fields are also copied to the top level. */
    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        if (data != null && data.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonNull() && !e.getKey().equals("code") && !e.getKey().equals("data")) {
                    out.add(e.getKey(), e.getValue());
                }
            }
        }
        out.add("data", data == null ? JsonNull.INSTANCE : data);
        return out;
    }

    private static void readParams(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void readBody(String type, byte[] body, Call call) {
        if (type != null && type.startsWith("multipart/")) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                int name = part.indexOf("name=\"");
                if (head < 0 || name < 0 || name > head) {
                    continue;
                }
                String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                if (part.substring(0, head).contains("filename=")) {
                    call.file = content.getBytes(StandardCharsets.ISO_8859_1);
                } else {
                    String key = part.substring(name + 6, part.indexOf('"', name + 6));
                    call.params.put(key, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (!v.isJsonNull()) {
                    call.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            readParams(text, call.params);
        } else if (body.length > 0) {
            call.file = body;
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            ex.getResponseBody().write(bytes);
        }
        ex.close();
    }

    private JsonObject admin(String path, Call call) {
        switch (path) {
            case "/admin/dispatch":
                String orderNo = orders.dispatch("1".equals(call.get("reservation")));
                return envelope(0, "派单成功", AccountApi.obj("orderNo", orderNo));
            case "/admin/cancel":
                orders.cancelByPassenger();
                return envelope(0, "乘客已取消", null);
            case "/admin/sms":
                return envelope(0, "success", AccountApi.obj("smsCode", account.codes.get(digits(call.get("phone")))));
            default:
                throw new Fail(404, "no such admin path");
        }
    }

    // ---- web pages and images ----

    private void page(HttpExchange ex, String path) throws IOException {
        byte[] file;
        synchronized (this) {
            file = path.startsWith("/files/") ? files.get(path.substring(7)) : null;
        }
        if (file != null) {
            send(ex, 200, path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png", file);
        } else if (path.startsWith("/img/") && path.endsWith(".png")) {
            send(ex, 200, "image/png", solidPng(path));
        } else if (path.equals("/") || path.equals("/index.html")) {
            send(ex, 200, "text/html; charset=utf-8", WebPages.site(AccountApi.str(seed, "servicePhone")).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/enlistH5/index.html")) {
            send(ex, 200, "text/html; charset=utf-8", WebPages.REGISTRATION.getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "application/json; charset=utf-8", envelope(404, "not found: " + path, null).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A placeholder picture: one solid colour, chosen by the name. */
    private static byte[] solidPng(String name) throws IOException {
        BufferedImage image = new BufferedImage(96, 48, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- small helpers shared by the areas ----

    /** A URL of the stand-in for a path from the seed ("/img/x.png"); other values as they are. */
    String url(String path) {
        return path.startsWith("/") ? baseUrl + path : path;
    }

    static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** "yyyy-MM-dd HH:mm" of a seed entry's {"daysAgo", "clock"}. */
    static String seedTime(JsonObject o) {
        String clock = o.has("clock") ? o.get("clock").getAsString() : "09:00";
        return LocalDateTime.now().minusDays(o.get("daysAgo").getAsInt()).format(DateTimeFormatter.ISO_LOCAL_DATE) + " " + clock;
    }

    static BigDecimal money(String value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
    }

    static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** One page of a list; first is the number of the first page (0 or 1). */
    static <T> List<T> page(List<T> all, int page, int size, int first) {
        int from = Math.max(0, (page - first) * size);
        return size <= 0 || from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static JsonArray copy(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject o : items) {
            out.add(o.deepCopy());
        }
        return out;
    }
}
