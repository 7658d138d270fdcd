/*
 * STAND-IN for the app's backend (its HTTP API, the payment pages it hands out and the quote
 * stream), which cannot be had. In memory, JDK com.sun.net.httpserver plus a ServerSocket; it
 * computes its answers from the requests. Not part of the app.
 *
 * Test use:   int port = BackendServer.start(0);  ...  BackendServer.lastCode();  BackendServer.stop();
 *             (then AppConfig.setBaseUrl("http://127.0.0.1:" + port); the quotes are on port + 1,
 *              else AppConfig.setQuoteAddress("127.0.0.1", BackendServer.quotePort()))
 * Command line: java -cp <gson.jar>:<classes> backend.BackendServer [port]   (quotes on port + 1)
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String SIGN_SECRET = "YOUR_SIGN_SECRET";

    private static HttpServer http;
    private static QuoteFeed feed;
    private static ScheduledExecutorService ticker;
    static Market market;
    static Users users;
    static Trading trading;
    static Extras extras;
    private static volatile int signMismatches;

    /**
     * Starts on the given port (0 = a free one) and returns it; the quote stream listens on that
     * port + 1 when it is free (what AppConfig assumes by default), else on {@link #quotePort()}.
     */
    public static synchronized int start(int port) throws IOException {
        stop();
        market = new Market(1);
        users = new Users();
        trading = new Trading(market, users);
        extras = new Extras(users);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        http.createContext("/", BackendServer::exchange);
        http.setExecutor(Executors.newFixedThreadPool(8, r -> daemon(r, "backend-http")));
        http.start();
        int httpPort = http.getAddress().getPort();
        try {
            feed = new QuoteFeed(market, httpPort + 1);
        } catch (IOException busy) {
            feed = new QuoteFeed(market, 0);
        }
        ticker = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "backend-tick"));
        ticker.scheduleAtFixedRate(BackendServer::tick, 1, 1, TimeUnit.SECONDS);
        return httpPort;
    }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        if (feed != null) feed.close();
        if (ticker != null) ticker.shutdownNow();
        http = null;
        feed = null;
        ticker = null;
    }

    public static int port() {
        return http.getAddress().getPort();
    }

    public static int quotePort() {
        return feed.port();
    }

    /** The last SMS/e-mail code issued (to anyone). */
    public static String lastCode() {
        return users.lastCode;
    }

    /** The last code issued to this phone number or e-mail address. */
    public static String lastCode(String target) {
        return users.codes.get(target);
    }

    /**
     * Takes the push payloads queued for a user (a position closed by take-profit/stop-loss/stop-out:
     * sendType 6; a pending order filled/failed: sendType 15), each {sendType, title, body, userId,
     * data}. The app's push channel (PushManager) takes them from /push/poll?userId=.. while the user is bound.
     */
    public static synchronized List<String> takePushes(String userId) {
        for (Users.User u : users.byName.values()) {
            if (String.valueOf(u.id).equals(userId)) {
                List<String> out = new ArrayList<>(u.pushes);
                u.pushes.clear();
                return out;
            }
        }
        return new ArrayList<>();
    }

    /** Requests whose auth did not match an MD5 signature (counted, never rejected). */
    public static int signatureMismatches() {
        return signMismatches;
    }

    /** Moves the market on by one step (the timer does this every second). */
    public static void tick() {
        synchronized (BackendServer.class) {
            market.tick();
            trading.tick();
        }
        feed.publish();
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on http://127.0.0.1:" + port + " quotes on port " + quotePort());
    }

    // ---- HTTP ----

    private static void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Req req = new Req(path, "http://" + ex.getRequestHeaders().getFirst("Host"));
            parseQuery(ex.getRequestURI().getRawQuery(), req.params);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = readAll(ex.getRequestBody());
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type, req);
            } else {
                parseQuery(new String(body, StandardCharsets.UTF_8), req.params);
            }
            checkSignature(req.params);
            Object out;
            synchronized (BackendServer.class) {
                out = route(req);
            }
            if (out instanceof Page) {
                Page page = (Page) out;
                if (page.location != null) ex.getResponseHeaders().add("Location", page.location);
                send(ex, page.location != null ? HttpURLConnection.HTTP_MOVED_TEMP : HttpURLConnection.HTTP_OK, page.type, page.body);
            } else {
                send(ex, HttpURLConnection.HTTP_OK, "application/json;charset=UTF-8", ((String) out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, HttpURLConnection.HTTP_OK, "application/json;charset=UTF-8",
                    envelope(false, "99999", "stand-in: " + e, null).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Object route(Req r) {
        String path = r.path;
        if (path.startsWith("/stub/") || path.startsWith("/h5/") || path.startsWith("/translate_a/") || path.equals("/push/poll")) {
            return pages(r);
        }
        Object data;
        try {
            data = trading.handle(r);
            if (data == Req.NONE) data = users.handle(r);
            if (data == Req.NONE) data = extras.handle(r);
            if (data == Req.NONE) data = users.store(r);
            if (data == Req.NONE) data = null;   // nothing a screen reads: an empty success
        } catch (Fail f) {
            return envelope(false, f.code, f.getMessage(), null);
        }
        if (data instanceof Page) return data;
        return envelope(true, "", "", data);
    }

    static String envelope(boolean success, String code, String info, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", success);
        m.put("errorCode", code);
        m.put("errorInfo", info);
        m.put("data", data);
        return GSON.toJson(m);
    }

    /** The payment pages, H5 placeholders, uploaded files, banner pictures, the push channel's poll and test hooks. */
    private static Object pages(Req r) {
        String path = r.path;
        switch (path) {
            case "/stub/pay": {
                Map<String, Object> rec = trading.recharge(r.params.get("orderId"));
                String body = rec == null ? "<p>Unknown order</p>"
                        : "<h3>Payment</h3><p>Order " + rec.get("orderNum") + "</p><p>Amount " + rec.get("amount")
                        + " USD</p><p><a id=\"pay\" href=\"/stub/pay/confirm?orderId=" + rec.get("id") + "\">Pay</a></p>";
                return html(body);
            }
            case "/stub/pay/confirm": {
                Map<String, Object> rec = trading.confirmRecharge(r.params.get("orderId"), r.params.get("card"));
                return rec == null ? html("<p>Unknown or settled order</p>")
                        : new Page("text/html;charset=UTF-8", new byte[0], r.base + "/stub/pay/done?orderId=" + rec.get("id"));
            }
            case "/stub/pay/done":
                return html("<p>Payment received.</p>");
            case "/stub/withdraw/approve":
                return envelope(true, "", "", trading.approveWithdraw(r.params.get("orderId")));
            case "/stub/night":
                trading.night(r.params.get("orderId"));
                trading.tick();
                return envelope(true, "", "", null);
            case "/push/poll":
                return envelope(true, "", "", takePushes(r.text("userId")));
            case "/stub/last-code":
                return envelope(true, "", "", r.params.containsKey("target") ? users.codes.get(r.params.get("target")) : users.lastCode);
            case "/stub/price":
                market.pin(r.params.get("code"), Double.parseDouble(r.params.get("bid")));
                trading.tick();
                return envelope(true, "", "", null);
            case "/stub/tick":
                int n = Integer.parseInt(r.params.getOrDefault("n", "1"));
                for (int i = 0; i < n; i++) {
                    market.tick();
                    trading.tick();
                }
                return envelope(true, "", "", null);
            case "/translate_a/single":
                String q = r.params.getOrDefault("q", "");
                // Answers with the query text unchanged, as its own translation and its own
                // source, in the nested-array shape [[[q, q]]]. The public Google translate
                // endpoint this path imitates instead returns the text translated into the
                // requested language.
                return new Page("application/json;charset=UTF-8",
                        GSON.toJson(List.of(List.of(List.of(q, q)))).getBytes(StandardCharsets.UTF_8), null);
            default:
                if (path.startsWith("/stub/files/")) {
                    byte[] file = users.files.get(path.substring("/stub/files/".length()));
                    return new Page("application/octet-stream", file == null ? new byte[0] : file, null);
                }
                if (path.startsWith("/stub/banner/")) {
                    return new Page("image/png", Extras.bannerPng(path.substring("/stub/banner/".length()).replace(".png", "")), null);
                }
                String name = path.substring(path.lastIndexOf('/') + 1);
                if (name.endsWith(".css")) return new Page("text/css", new byte[0], null);
                return html("<h3>" + name + "</h3><p>Stand-in page.</p>");
        }
    }

    private static Page html(String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>stand-in</title></head><body>"
                + body + "</body></html>";
        return new Page("text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8), null);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text parts become parameters, file parts are kept by field name. */
    private static void parseMultipart(byte[] body, String type, Req req) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (head.contains("filename=")) {
                req.files.put(name.group(1) + "#" + req.files.size(), content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                req.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** auth = md5(values sorted by key, empties skipped, + secret); a mismatch is only counted. */
    private static void checkSignature(Map<String, String> p) {
        String auth = p.get("auth");
        if (auth == null) return;
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(p).entrySet()) {
            if (!e.getKey().equals("auth") && e.getValue() != null && !e.getValue().isEmpty()) sb.append(e.getValue());
        }
        sb.append(SIGN_SECRET);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            if (!hex.toString().equalsIgnoreCase(auth)) signMismatches++;
        } catch (Exception ignored) {
        }
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    // ---- small helpers shared by the handler classes ----

    /** A request: path, merged parameters (query, form, multipart text) and uploaded files. */
    static final class Req {
        static final Object NONE = new Object();
        final String path;
        final String base;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        Req(String path, String base) {
            this.path = path;
            this.base = base;
        }

        String text(String key) {
            return params.getOrDefault(key, "");
        }

        double number(String key, double def) {
            try {
                return Double.parseDouble(params.get(key));
            } catch (RuntimeException e) {
                return def;
            }
        }

        int integer(String key, int def) {
            return (int) number(key, def);
        }
    }

    /** A business error: HTTP 200 with success false. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String info) {
            super(info);
            this.code = code;
        }
    }

    /** A non-JSON answer (HTML page, file, redirect, an un-enveloped object). */
    static final class Page {
        final String type;
        final byte[] body;
        final String location;

        Page(String type, byte[] body, String location) {
            this.type = type;
            this.body = body;
            this.location = location;
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String money(double v) {
        return String.format(java.util.Locale.US, "%.2f", v);
    }

    /** One page (1-based) of a list. */
    static <T> List<T> page(Collection<T> all, Req r) {
        List<T> list = new ArrayList<>(all);
        int size = r.integer("pageSize", 20);
        int from = Math.max(0, (r.integer("page", 1) - 1) * size);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }
}
