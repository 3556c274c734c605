// Stand-in for the app's API server (the maker's backend, which can't be had). It serves, on 127.0.0.1
// only, the endpoints the app calls, from the made-up data in apiserver/data.json (see Catalog), plus the
// images and pages that data links to. To add an endpoint, add a line to routes() and a handler method.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class ApiServer {
    /** An endpoint: takes one call, returns the app's HttpResult envelope. */
    interface Handler {
        JsonObject handle(Request r) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Paths of the files this server serves itself; data holds them as such and replies carry full URLs. */
    static final List<String> OWN_FILES = List.of("/covers/", "/images/", "/pages/", "/apk/", "/media/");

    private final Map<String, Handler> routes = new HashMap<>();
    private final Catalog db = Catalog.load();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "api-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final HttpServer http;
    /** Paths a test made fail (see fail), each with how many calls were so answered. */
    private final Map<String, Integer> failing = new java.util.concurrent.ConcurrentHashMap<>();
    private final boolean log;

    private ApiServer(int port, boolean log) throws IOException {
        this.log = log;
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public static ApiServer start(int port) {
        return start(port, false);
    }

    private static ApiServer start(int port, boolean log) {
        try {
            return new ApiServer(port, log);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The data this server answers from (apiserver/data.json): a test may change it before the app asks. */
    public JsonObject data() {
        return db.data;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Answers every later call to [path] with status FAIL, changing nothing. */
    public void fail(String path) {
        failing.put(path, 0);
        routes.put(path, r -> {
            failing.merge(path, 1, Integer::sum);
            return reply("FAIL", "made to fail: " + path, null);
        });
    }

    /** How many calls to [path] were answered FAIL since fail(path). */
    public int failed(String path) {
        return failing.getOrDefault(path, 0);
    }

    /** From now on path answers SUCCESS with data (null: no data), an answer the real server may give and the made-up data never does. */
    public void answer(String path, JsonElement data) {
        routes.put(path, r -> ok(data));
    }

    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, true);
        System.out.println("API stand-in serving on " + server.baseUrl());
    }

    // ---- endpoints (paths as in the app's ApiService.kt; every one is a POST) ----

    private void routes() {
        routes.put("/api/open/is_simple_mode", r -> ok(new JsonPrimitive(simpleMode(r.header("channel")))));
        routes.put("/api/user/common/get_user_info", this::userInfo);
        routes.put("/api/open/ads/get_splash_screen_ads", r -> ok(db.splashAds()));
        routes.put("/api/open/get_app_config", r -> ok(db.expand(db.appConfig(), r.kids())));
        routes.put("/api/open/home_page", this::homePage);
        routes.put("/api/open/user/movie/get_movies", this::movies);
        routes.put("/api/open/update_app/android", this::updateApp);
        routes.put("/api/user/get_watch_list", this::watchList);
        SearchApi.register(routes, db);
        LoginApi.register(routes, db);
        HelpApi.register(routes, db);
        CatalogueApi.register(routes, db);
        PlayApi.register(routes, db);
        ShopApi.register(routes, db);
        VipApi.register(routes, db);
        AgentApi.register(routes, db);
        PointsApi.register(routes, db);
        AudioApi.register(routes, db);
        ListsApi.register(routes, db);
        ShareApi.register(routes, db);
        DownloadApi.register(routes, db);
    }

    /** Simple mode ("1") is on for the app's channels listed in simple_mode_channels, off ("0") for the others. */
    private String simpleMode(String channel) {
        return db.simpleModeChannels().contains(channel) ? "1" : "0";
    }

    private JsonObject userInfo(Request r) {
        JsonObject user = db.user(r.header("token"));
        return user == null ? notLoggedIn(r) : ok(db.userInfo(user, r.ug()));
    }

    /** Body: page_name (home, kino, tiyatir, qisqa_tiyatir). Data: the page's sections (MainPageMultiEntity list). */
    private JsonObject homePage(Request r) {
        JsonElement page = db.homePage(r.str("page_name"), r.kids());
        return page == null ? reply("PARAMETER_ERROR", r.text("بەت تېپىلمىدى", "没有这个页面"), null)
                : ok(db.expand(page, r.kids()));
    }

    /** Body: index, count, and filters flag_id, category_id, region_id, language_id (0 or absent = all), sort (see CatalogueApi). */
    private JsonObject movies(Request r) {
        return ok(page(db.items(db.find(CatalogueApi.sorted(r.params), r.kids())), r));
    }

    /** Body: version_number. An update is offered only to a known version older than the release. */
    private JsonObject updateApp(Request r) {
        JsonObject release = db.release();
        int client = r.num("version_number", Catalog.num(r.header("version_number"), 0));
        boolean older = client > 0 && client < release.get("version_code").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("update_available", older);
        data.add("update", older ? release : JsonNull.INSTANCE);
        return ok(data);
    }

    /** Body: category_id (a flag_id, 0 = all), index, count (see ListsApi.page). Data: the user's history, latest first. */
    private JsonObject watchList(Request r) {
        JsonObject user = db.user(r.header("token"));
        return user == null ? notLoggedIn(r) : ok(ListsApi.page(db.watchList(user, r.num("category_id", 0)), r));
    }

    // ---- envelope and paging ----

    static JsonObject reply(String status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.addProperty("type", "SUCCESS".equals(status));
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    /** What the app's WechatPayResult reads for an unpaid order: WeChat's pay fields, or Alipay's order string. */
    static JsonObject payRequest(int id, String payType, String orderNo, String amount) {
        JsonObject pay = new JsonObject();
        pay.addProperty("app_order_id", id);
        if (payType.equals("alipay")) {
            pay.addProperty("alipay_order", "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + orderNo + "&total_amount=" + amount);
        } else {
            pay.addProperty("appId", "wx-stand-in");
            pay.addProperty("partnerId", "stand-in");
            pay.addProperty("prepayId", "prepay-" + id);
            pay.addProperty("packageValue", "Sign=WXPay");
            pay.addProperty("nonceStr", "n" + id);
            pay.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("sign", "stand-in");
        }
        return pay;
    }

    static JsonObject ok(JsonElement data) {
        return reply("SUCCESS", "OK", data);
    }

    /** The status on which the app drops its token and shows itself logged out. */
    static JsonObject notLoggedIn(Request r) {
        return reply("LOGIN", r.text("سېستىمىغا كىرىپ مەشغۇلات قىلىڭ", "请先登录"), null);
    }

    /** The app pages by offset: index = first item, count = how many (15 when absent). */
    static JsonArray page(JsonArray all, Request r) {
        int from = Math.max(0, r.num("index", 0)), count = Math.max(0, r.num("count", 15));
        JsonArray slice = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + count); i++) slice.add(all.get(i));
        return slice;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int code = 200;
        // Replies: 200 with the envelope; 400/404/405/500 with status PARAMETER_ERROR or FAIL.
        try {
            if (OWN_FILES.stream().anyMatch(path::startsWith)) {
                serveFile(ex, path);
                return;
            }
            Handler handler = routes.get(path);
            JsonObject reply;
            if (handler == null) {
                code = 404;
                reply = reply("FAIL", "no such endpoint: " + path, null);
            } else if (!"POST".equals(ex.getRequestMethod())) {
                code = 405;
                reply = reply("FAIL", "POST only", null);
            } else {
                Request r = new Request(ex);
                synchronized (db) {
                    reply = handler.handle(r);
                }
            }
            sendJson(ex, code, reply);
        } catch (JsonParseException e) {
            sendJson(ex, 400, reply("PARAMETER_ERROR", "body is not JSON: " + e.getMessage(), null));
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, reply("FAIL", String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    /**
     * /covers/N.png and /images/NAME.png: small solid-colour PNGs, the picture uploaded under that name, or one kept with the
     * data (a control's only face, with a word); /pages/NAME.html: the data's pages; /apk/: the release's APK.
     */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        String text = path.startsWith("/pages/") && name.endsWith(".html") ? db.page(name.substring(0, name.length() - 5)) : null;
        byte[] apk = path.startsWith("/apk/") ? UpdateApi.apk(db.release(), path) : null, media = PlayApi.media(path), audio = AudioApi.audio(path), hls = DownloadApi.media(path);
        byte[] picture = HelpApi.IMAGES.get(path);
        try (InputStream kept = path.startsWith("/images/") ? ApiServer.class.getResourceAsStream("/apiserver" + path) : null) {
            if (picture == null && kept != null) picture = kept.readAllBytes();
        }
        if (picture != null) {
            send(ex, 200, "image/png", picture);
        } else if (hls != null) {
            send(ex, 200, path.endsWith(".ts") ? "video/mp2t" : "application/vnd.apple.mpegurl", hls);
        } else if (audio != null) {
            send(ex, 200, "audio/wav", audio);
        } else if (media != null) {
            send(ex, 200, "video/mp4", media);
        } else if (apk != null) {
            send(ex, 200, "application/vnd.android.package-archive", apk);
        } else if (text != null) {
            send(ex, 200, "text/html; charset=utf-8",
                    ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><p>" + text + "</p></body></html>").getBytes(UTF_8));
        } else if (!path.startsWith("/pages/") && name.endsWith(".png")) {
            send(ex, 200, "image/png", png(path.startsWith("/covers/"), name.substring(0, name.length() - 4)));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
        }
    }

    /** A poster (2:3, a colour of its own per title number) or a wide picture (colour from its name). */
    static byte[] png(boolean cover, String name) throws IOException {
        float hue = cover ? (Catalog.num(name, 0) * 0.618034f) % 1f : (name.hashCode() & 0xffff) / 65536f;
        BufferedImage img = new BufferedImage(cover ? 90 : 160, cover ? 135 : 90, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(hue, 0.55f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Every answer carries is_simple_mode for the caller's channel: the app's interceptor reads it from any answer. */
    private void sendJson(HttpExchange ex, int code, JsonObject reply) throws IOException {
        reply.addProperty("is_simple_mode", simpleMode(ex.getRequestHeaders().getFirst("channel")));
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(absolute(reply)).getBytes(UTF_8));
        if (log) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + code + " " + reply.get("status").getAsString());
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }

    /** Turns the paths of this server's own files into full URLs. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(en -> o.add(en.getKey(), absolute(en.getValue())));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(absolute(x)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && OWN_FILES.stream().anyMatch(e.getAsString()::startsWith)) {
            return new JsonPrimitive(baseUrl() + e.getAsString().substring(1));
        }
        return e;
    }

    /**
     * One API call: its headers (the app sends token, language, children_mode, channel, version_number, ...
     * as headers) and its parameters, from a JSON body, form fields or multipart parts (file parts in files).
     */
    static final class Request {
        final HttpExchange ex;
        final JsonObject params = new JsonObject();
        final Map<String, byte[]> files = new HashMap<>();

        Request(HttpExchange ex) throws IOException {
            this.ex = ex;
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = header("Content-Type").toLowerCase();
            if (body.length == 0) return;
            if (type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : new String(body, UTF_8).split("&")) {
                    int eq = pair.indexOf('=');
                    if (!pair.isEmpty()) params.addProperty(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            } else if (type.startsWith("multipart/")) {
                String boundary = "--" + header("Content-Type").replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
                for (String part : new String(body, ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
                    int split = part.indexOf("\r\n\r\n");
                    if (split < 0) continue;
                    String head = part.substring(0, split), content = part.substring(split + 4).replaceFirst("\r\n$", "");
                    String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                    if (head.contains("filename=")) files.put(name, content.getBytes(ISO_8859_1));
                    else params.addProperty(name, new String(content.getBytes(ISO_8859_1), UTF_8));
                }
            } else {
                JsonElement json = JsonParser.parseString(new String(body, UTF_8));
                if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(en -> params.add(en.getKey(), en.getValue()));
            }
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        /** The app sends language "ug" or "zh"; texts are Uyghur unless it asks for Chinese. */
        boolean ug() {
            return !"zh".equals(header("language"));
        }

        String text(String ug, String zh) {
            return ug() ? ug : zh;
        }

        /** Children mode shows only the titles marked kids. */
        boolean kids() {
            return "true".equals(header("children_mode"));
        }

        String str(String key) {
            JsonElement v = params.get(key);
            return v == null || v.isJsonNull() ? "" : v.getAsString();
        }

        int num(String key, int fallback) {
            return Catalog.num(params.get(key), fallback);
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, UTF_8);
        }
    }
}
