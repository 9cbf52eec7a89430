// Stand-in for the wallet's backend REST servers, which can't be had: the custody and
// fair-launch server (APIManager.IP), the market, notice and invite server (OTHER_IP) with the
// app's installation file, the LNURL server and the mempool.space transaction API. One HTTP
// server on 127.0.0.1 answers every path that the app sends, from in-memory state, in the JSON
// shapes that the callers parse; a request that the app signed (X-sign) must bear its key's
// signature. start() sets the system property that APIManager reads for all its hosts, so it
// must run before APIManager is first used; the runs and the tests start it.
package backend;

import api.GoCodec;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    private BackendServer() {}

    /** The system property that APIManager reads for the base URL of every host it names. */
    public static final String PROPERTY = "torvolio.server";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();

    private static HttpServer server;
    private static String baseUrl;

    /** Login tokens this server issued, each to its account name. */
    private static final Map<String, String> tokens = new ConcurrentHashMap<>();

    private static final List<Route> routes = new ArrayList<>();

    /**
     * Starts the server on a free port of 127.0.0.1 with empty state, points APIManager's hosts
     * at it (the system property) and answers its base URL. A second call while it runs answers
     * the same URL.
     */
    public static synchronized String start() throws IOException {
        if (server != null) return baseUrl;
        tokens.clear();
        routes.clear();
        Site.register();
        Custody.register();
        Channels.register();
        Launches.register();
        Market.register();
        Pools.register();
        Rewards.register();
        Lnurl.register();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", BackendServer::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(PROPERTY, baseUrl);
        return baseUrl;
    }

    /**
     * The server's login, as the wallet's Go library calls it (POST /login): issues a login token
     * to the account, which the app then sends as "Authorization: Bearer token".
     */
    public static String login(String username, String password) {
        if (isEmpty(username) || isEmpty(password)) throw new Fail(400, obj("error", "username and password required"));
        byte[] b = new byte[32];
        RANDOM.nextBytes(b);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        tokens.put(token, username);
        return token;
    }

    /** Whether an account has logged in. */
    static boolean loggedIn(String username) {
        return tokens.containsValue(username);
    }

    // ---- what other machines do (for the stand-in node and the tests) ----

    /** Another node pays one of the server's invoices; false when it is none of the server's. */
    public static boolean payInvoice(String paymentRequest, long amountSat) {
        return Custody.paidFromOutside(paymentRequest, amountSat);
    }

    /** Another wallet sends an asset to one of the server's asset addresses. */
    public static boolean receiveAsset(String address) {
        return Custody.assetFromOutside(address);
    }

    /**
     * An issuer lists a group of NFTs for presale, on sale from now, one NFT at each price (sats);
     * the presale number (batch group id).
     */
    public static int publishNftPresale(String groupName, String info, long... prices) {
        return Launches.publishNftPresale(groupName, info, prices);
    }

    /**
     * The operator sets up a staking product in an issue ("x_1" to "x_10"): its term in days (0 a
     * current one), daily rate and quota; answers its id.
     */
    public static int addStakingProduct(String issue, int round, String rate, long total) {
        return Rewards.addProduct(issue, round, rate, total);
    }

    /** The operator publishes a notice: its title and text paragraphs (no images). */
    public static void publishNotice(String title, List<String> text) {
        Site.publishNotice(title, text);
    }

    /**
     * The operator publishes a newer app version: its name, number (the version code), notes and
     * installation file, which the version check then offers.
     */
    public static void publishVersion(String version, int number, String notes, byte[] apk) {
        Site.publishVersion(version, number, notes, apk);
    }

    // ---- routing ----

    interface Handler {
        /** Answers a String as it is, anything else as JSON. */
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean user;
        final Handler handler;

        Route(String method, Pattern path, boolean user, Handler handler) {
            this.method = method;
            this.path = path;
            this.user = user;
            this.handler = handler;
        }
    }

    /** A path open to anyone: config, prices, notices, fee rates, public lists. */
    static void open(String method, String pathRegex, Handler h) {
        routes.add(new Route(method, Pattern.compile(pathRegex), false, h));
    }

    /** A path of one account: it needs a login token that this server issued. */
    static void user(String method, String pathRegex, Handler h) {
        routes.add(new Route(method, Pattern.compile(pathRegex), true, h));
    }

    /** One request: its path groups, query, body and the account of its token. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final String rawQuery;
        final byte[] raw;
        final String body;
        final Headers headers;
        final String remote;
        Matcher match;
        String user;
        private JsonObject json;

        Req(String method, String path, String rawQuery, byte[] raw, Headers headers, String remote) {
            this.method = method;
            this.path = path;
            this.rawQuery = rawQuery;
            this.query = new LinkedHashMap<>();
            for (String[] kv : params(rawQuery)) query.put(kv[0], kv[1]);
            this.raw = raw;
            this.body = new String(raw, StandardCharsets.UTF_8);
            this.headers = headers;
            this.remote = remote;
        }

        /** Every value of a query parameter that may repeat (ids=a&ids=b), in order. */
        List<String> queryAll(String name) {
            List<String> all = new ArrayList<>();
            for (String[] kv : params(rawQuery)) if (kv[0].equals(name)) all.add(kv[1]);
            return all;
        }

        /** The uploaded file: the first part of a multipart body, else the body as it is. */
        byte[] file() {
            String type = headers.getFirst("Content-Type");
            if (type == null || !type.startsWith("multipart/")) return raw;
            int b = type.indexOf("boundary=");
            if (b < 0) return raw;
            byte[] boundary = ("--" + type.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(raw, boundary, 0);
            int headEnd = start < 0 ? -1 : indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) return raw;
            int end = indexOf(raw, ("\r\n" + new String(boundary, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1), headEnd);
            return java.util.Arrays.copyOfRange(raw, headEnd + 4, end < 0 ? raw.length : end);
        }

        /** The n-th group of the path pattern. */
        String group(int n) {
            return match.group(n);
        }

        /** The JSON body; an empty or non-object body reads as {}. */
        JsonObject json() {
            if (json == null) {
                try {
                    JsonElement parsed = JsonParser.parseString(body);
                    json = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    json = new JsonObject();
                }
            }
            return json;
        }

        /** A body field, else a query parameter, as text; "" when absent. */
        String str(String name) {
            JsonElement value = json().get(name);
            if (value != null && !value.isJsonNull()) return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            String q = query.get(name);
            return q == null ? "" : q;
        }

        /** A body field or query parameter as a whole number; 0 when absent or fractional text. */
        long num(String name) {
            String s = str(name).trim();
            if (s.isEmpty()) return 0;
            try {
                return new java.math.BigDecimal(s).longValue();
            } catch (NumberFormatException e) {
                throw new Fail(400, obj("error", name + " is not a number: " + s));
            }
        }

        double dec(String name) {
            String s = str(name).trim();
            if (s.isEmpty()) return 0;
            try {
                return Double.parseDouble(s);
            } catch (NumberFormatException e) {
                throw new Fail(400, obj("error", name + " is not a number: " + s));
            }
        }

        int page(String name, int dflt) {
            String s = str(name);
            return s.isEmpty() ? dflt : (int) num(name);
        }
    }

    /** Ends a request with this status and body, in the form its caller checks. */
    static final class Fail extends RuntimeException {
        final int status;
        final Object body;

        Fail(int status, Object body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            Req r = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex.getRequestURI().getRawQuery(),
                    readAll(ex.getRequestBody()), ex.getRequestHeaders(), ex.getRemoteAddress().getAddress().getHostAddress());
            out = dispatch(r);
        } catch (Fail f) {
            status = f.status;
            out = f.body;
        } catch (Exception e) {
            status = 500;
            out = obj("error", String.valueOf(e));
        }
        byte[] bytes;
        String type;
        if (out instanceof byte[]) {
            bytes = (byte[]) out;
            type = "application/octet-stream";
        } else if (out instanceof String) {
            bytes = ((String) out).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        } else {
            bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            bytes = new byte[0];
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Object dispatch(Req r) throws Exception {
        String sign = r.headers.getFirst("X-sign");
        if (!isEmpty(sign) && !signed(r, sign)) throw new Fail(401, obj("error", "invalid signature"));
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            // HEAD answers as GET does, without the body.
            if (!route.method.equals("HEAD".equals(r.method) ? "GET" : r.method)) continue;
            r.match = m;
            if (route.user) r.user = account(r.headers.getFirst("Authorization"));
            return route.handler.handle(r);
        }
        if (pathKnown) throw new Fail(405, obj("error", "method not allowed"));
        throw new Fail(404, "404 page not found");
    }

    /**
     * Whether X-sign is the BIP-340 signature, by the key of X-pubkey (compressed, or its x alone),
     * of SHA-256(X-request-id + X-request-time), as the app's SchnorrSignatureUtil.getSig signs.
     */
    private static boolean signed(Req r, String sign) {
        String pub = String.valueOf(r.headers.getFirst("X-pubkey")), id = r.headers.getFirst("X-request-id"), time = r.headers.getFirst("X-request-time");
        byte[] key = GoCodec.unhex(pub.length() == 66 ? pub.substring(2) : pub);
        return GoCodec.schnorrVerify(key, GoCodec.sha256((id == null ? "" : id) + (time == null ? "" : time)), GoCodec.unhex(sign.trim()));
    }

    /** The account of a bearer token; a missing or unknown token fails as the real server does. */
    private static String account(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ") || authorization.length() <= 7) {
            throw new Fail(401, obj("error", "Authorization header format must be 'Bearer {token}'"));
        }
        String user = tokens.get(authorization.substring(7).trim());
        if (user == null) throw new Fail(401, obj("error", "invalid token"));
        return user;
    }

    /** The name/value pairs of a raw query, decoded, in order. */
    private static List<String[]> params(String raw) {
        List<String[]> q = new ArrayList<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            try {
                q.add(new String[] {URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8")});
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                q.add(new String[] {k, v});
            }
        }
        return q;
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (in[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) o.write(buf, 0, n);
        return o.toByteArray();
    }

    static String baseUrl() {
        return baseUrl;
    }

    // ---- JSON helpers ----

    /** An ordered JSON object from name/value pairs. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The answer form of the custody and fair-launch server: success, error, code and data. */
    static Map<String, Object> ok(Object data) {
        return obj("success", true, "error", "", "code", 200, "data", data);
    }

    /** A refusal in the custody and fair-launch form, with HTTP status 200 as that server gives. */
    static Fail refuse(int code, String error) {
        return new Fail(200, obj("success", false, "error", error, "code", code, "data", null));
    }

    /** The answer form of the market and notice server: errno 0 and data. */
    static Map<String, Object> okMarket(Object data) {
        return obj("errno", 0, "errmsg", "", "data", data);
    }

    /** A refusal in the market and pool server's form. */
    static Fail refuseMarket(int errno, String errmsg) {
        return new Fail(200, obj("errno", errno, "errmsg", errmsg, "data", null));
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** A page of a list: page is 1-based. */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) return new ArrayList<>(all);
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** A slice of a list by offset and limit. */
    static <T> List<T> slice(List<T> all, int offset, int limit) {
        int from = Math.max(0, offset);
        if (from >= all.size()) return new ArrayList<>();
        int to = limit <= 0 ? all.size() : Math.min(all.size(), from + limit);
        return new ArrayList<>(all.subList(from, to));
    }
}
