// Stand-in for the AI painting app's server (the real one cannot be had): a small working
// HTTP server on loopback that does the server's job for the app's development and tests.
package appserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.math.*;
import java.security.GeneralSecurityException;
import java.net.*;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.*;

import static java.nio.charset.StandardCharsets.UTF_8;

/** The app's server: envelope answers {"code","message","data"}, token in header {@code token}. */
public final class AppServer {
    static { System.setProperty("java.awt.headless", "true"); }

    static final String APPID = "stub-app";
    static final int PARTNER_ID = 1000001;
    private static final int MAX_BODY = 16 << 20;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern EXT = Pattern.compile("\\.[A-Za-z0-9]{1,5}$"), ON_DEMAND = Pattern.compile("(style|avatar)_(\\w+)\\.png");
    private static final String[] STYLE_SECTIONS = {"text_style", "text_style2", "img_style", "img_style2"};

    interface Route { Object handle(Req r) throws Exception; }

    /** An answer other than success: becomes the envelope's code and message. */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1;
        final int code;

        ApiError(int code, String message) { super(message, null, false, false); this.code = code; }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final JsonObject config;
    private final Set<String> styleIds = new HashSet<>(), sizes = new HashSet<>();
    private final Store store = new Store(3);
    private final Path dataDir, filesDir;
    private final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    private final List<Path> reportFiles = new CopyOnWriteArrayList<>();
    private final AtomicInteger reports = new AtomicInteger(), orderSeq = new AtomicInteger();
    private final String secret = store.random(32, Store.ALNUM);
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);

    private AppServer(int port, Path configFile) throws IOException {
        config = JsonParser.parseString(Files.readString(configFile, UTF_8)).getAsJsonObject();
        for (String s : STYLE_SECTIONS)
            for (JsonElement e : section(s).getAsJsonArray()) styleIds.add(str(e, "id"));
        for (JsonElement e : section("size").getAsJsonArray()) sizes.add(str(e, "value"));
        dataDir = Files.createTempDirectory("appserver");
        filesDir = Files.createDirectories(dataDir.resolve("files"));

        // ---- the route table (the app's Retrofit interface mirrors it) ----
        routes.put("POST api/config/all", this::allConfig);
        routes.put("POST api/user/code", this::sendCode);
        routes.put("POST api/user/login", this::login);
        routes.put("POST api/user/info", this::userInfo);
        routes.put("POST api/image/text2image", this::text2image);
        routes.put("POST api/image/image2image", this::image2image);
        routes.put("POST api/report", this::report);
        routes.put("POST api/pay/member", this::payMember);
        routes.put("POST api/user/unregister", this::unregister);
        routes.put("GET files/*", this::file);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::dispatch);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on {@code port} (0 = a free one) with the config from {@code appserver.config} or stubs/config.json. */
    public static AppServer start(int port) throws IOException {
        return new AppServer(port, Paths.get(System.getProperty("appserver.config", "stubs/config.json")));
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try (var walk = Files.walk(dataDir)) {
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) { }
    }

    /** The pending SMS code of {@code phone} (null if none): in-process only, for tests. */
    public String lastCodeFor(String phone) { return store.lastCodeFor(phone); }

    /** Test hook only: no HTTP route makes a user VIP. */
    public void setVip(String userIdOrPhone, boolean vip, String endTime) {
        if (!store.setVip(userIdOrPhone, vip, endTime)) throw new IllegalArgumentException("no user " + userIdOrPhone);
    }

    public int reportCount() { return reports.get(); }

    public List<Path> reportFiles() { return List.copyOf(reportFiles); }

    /** Key of the HMAC-SHA256 pay signs, for checking them. */
    public String paySecret() { return secret; }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("appserver.port", "8080"));
        AppServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("AppServer listening on " + s.baseUrl());
    }

    // ---- dispatch ----

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String key = ex.getRequestMethod() + " " + (path.startsWith("files/") ? "files/*" : path);
            Route route = routes.get(key);
            int code = 200;
            String message = "success";
            Object data;
            try {
                if (route == null) throw new ApiError(404, "接口不存在");
                data = route.handle(new Req(ex, path, baseUrl(), MAX_BODY));
            } catch (ApiError e) {
                code = e.code; message = e.getMessage(); data = null;
            } catch (Exception e) {
                e.printStackTrace();
                code = 500; message = "服务器错误"; data = null;
            }
            if (data instanceof byte[]) send(ex, 200, "image/png", (byte[]) data);
            else if (key.startsWith("GET ") && route != null) send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
            else {
                Map<String, Object> env = obj("code", code, "message", message, "data", data);
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    // ---- handlers ----

    private Object allConfig(Req r) {
        JsonObject c = config.deepCopy();
        absolutize(c, r.base());
        return c;
    }

    private static void absolutize(JsonElement e, String base) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) absolutize(x, base);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            JsonElement v = en.getValue();
            if (en.getKey().equals("img") && v.isJsonPrimitive() && v.getAsString().startsWith("files/"))
                en.setValue(new JsonPrimitive(base + v.getAsString()));
            else absolutize(v, base);
        }
    }

    private Object sendCode(Req r) throws ApiError {
        String phone = phone(r);
        String code = store.newCode(phone);
        System.out.println("[sms] code for " + phone + ": " + code);
        int n = phone.length();
        return obj("dd", n >= 7 ? phone.substring(0, 3) + "****" + phone.substring(n - 4) : "sent");
    }

    private Object login(Req r) throws ApiError {
        Store.User u = store.login(phone(r), r.field("code"));
        if (u == null) throw new ApiError(400, "验证码错误");
        String token = store.issueToken(u);
        synchronized (store) {
            return obj("img", avatar(r, u), "nick_name", u.nick, "token", token, "user_id", u.id,
                    "vip", u.vip, "vip_limit_time", u.vipEnd);
        }
    }

    private Object userInfo(Req r) throws ApiError {
        Store.User u = auth(r);
        synchronized (store) {
            return obj("avatar_url", avatar(r, u), "created_at", u.created, "is_vip", u.vip, "mobile", u.phone,
                    "nick_name", u.nick, "surplus", List.of(obj("surplus_time", u.free, "type", "free")),
                    "user_id", u.id, "vip_end_time", u.vipEnd);
        }
    }

    private Object text2image(Req r) throws Exception {
        Store.User u = auth(r);
        String prompt = prompt(r), style = style(r);
        int[] wh = size(r);
        if (!store.takeGeneration(u, false)) throw new ApiError(4050, "免费次数已用完");
        return saveImage(r, Renderer.text2image(wh[0], wh[1], style, prompt));
    }

    private Object image2image(Req r) throws Exception {
        Store.User u = auth(r);
        String prompt = prompt(r), style = style(r);
        int[] wh = size(r);
        float strength;
        try {
            strength = r.field("strength").isEmpty() ? 0.5f : Float.parseFloat(r.field("strength"));
        } catch (NumberFormatException e) {
            strength = -1;
        }
        if (!(strength >= 0 && strength <= 1)) throw new ApiError(400, "强度应在0到1之间");
        List<Req.Part> img = r.files("img");
        if (img.isEmpty()) throw new ApiError(400, "图片不能为空");
        BufferedImage src = Renderer.read(img.get(0).data);
        if (src == null) throw new ApiError(400, "图片格式错误或过大");
        if (!store.takeGeneration(u, true)) throw new ApiError(4050, "图生图仅限会员使用");
        return saveImage(r, Renderer.image2image(src, wh[0], wh[1], style, prompt, strength));
    }

    private Object report(Req r) throws Exception {
        Store.User u = auth(r);
        String content = r.field("content"), contact = r.field("contact");
        if (content.isEmpty()) throw new ApiError(400, "举报内容不能为空");
        if (contact.isEmpty()) throw new ApiError(400, "联系人不能为空");
        List<Req.Part> files = r.files("file[]");
        if (files.isEmpty()) throw new ApiError(400, "上传的图片不能为空");
        Path dir = Files.createDirectories(dataDir.resolve("reports/" + reports.incrementAndGet()));
        Files.writeString(dir.resolve("report.txt"), "user: " + u.id + "\ncontact: " + contact + "\n\n" + content + "\n");
        int i = 0;
        for (Req.Part p : files) {
            Matcher ext = EXT.matcher(String.valueOf(p.filename));
            Path f = dir.resolve("file" + (++i) + (ext.find() ? ext.group() : ""));
            Files.write(f, p.data);
            reportFiles.add(f);
        }
        return "ok";
    }

    private Object payMember(Req r) throws Exception {
        Store.User u = auth(r);
        String type = r.field("member_type"), method = r.field("pay_method");
        JsonObject plan = null;
        for (JsonElement e : section("vip_type").getAsJsonArray()) if (str(e, "type").equals(type)) plan = e.getAsJsonObject();
        if (plan == null) throw new ApiError(400, "会员类型不存在");
        long fen = new BigDecimal(str(plan, "amount")).movePointRight(2).longValueExact();
        if (!r.field("amount").equals(String.valueOf(fen))) throw new ApiError(400, "金额错误");
        if (!section("pay_method").getAsJsonArray().contains(new JsonPrimitive(method)))
            throw new ApiError(400, "支付方式错误");

        String no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                + String.format("%06d", orderSeq.incrementAndGet() % 1_000_000);
        String nonce = store.random(32, Store.ALNUM), prepay = "prepay_" + no;
        long ts = System.currentTimeMillis() / 1000;
        String sign = hmac("appid=" + APPID + "&noncestr=" + nonce + "&order_no=" + no
                + "&prepayid=" + prepay + "&timestamp=" + ts);
        String alipay = "out_trade_no=" + no + "&total_amount=" + BigDecimal.valueOf(fen, 2).toPlainString()
                + "&subject=" + URLEncoder.encode(type, UTF_8);
        alipay += "&sign=" + hmac(alipay);
        orders.put(no, obj("user_id", u.id, "member_type", type, "amount", fen, "pay_method", method, "paid", false));
        return obj("appid", APPID, "noncestr", nonce, "order_no", no, "partnerid", PARTNER_ID, "prepayid", prepay,
                "sign", sign, "timestamp", ts, "alipay", alipay);
    }

    private Object unregister(Req r) throws ApiError {
        store.delete(auth(r));
        return "ok";
    }

    private Object file(Req r) throws Exception {
        String name = r.path.substring("files/".length());
        if (!name.matches("[\\w-]+\\.png")) throw new ApiError(404, "not found");
        Path p = filesDir.resolve(name);
        if (Files.isRegularFile(p)) return Files.readAllBytes(p);
        Matcher m = ON_DEMAND.matcher(name);
        if (m.matches() && (m.group(1).equals("avatar") || styleIds.contains(m.group(2))))
            return Renderer.png(Renderer.solid(64, 64, Renderer.colour(name)));
        throw new ApiError(404, "not found");
    }

    // ---- helpers ----

    private Store.User auth(Req r) throws ApiError {
        Store.User u = store.byToken(r.header("token"));
        if (u == null) throw new ApiError(4003, "请先登录");
        return u;
    }

    private static String phone(Req r) throws ApiError {
        String phone = r.field("phone");
        if (phone.isEmpty()) throw new ApiError(400, "手机号不能为空");
        if (!phone.matches("\\+?\\d{5,15}")) throw new ApiError(400, "手机号格式错误");
        return phone;
    }

    private static String prompt(Req r) throws ApiError {
        String p = r.field("prompt");
        if (p.isEmpty()) throw new ApiError(400, "描述不能为空");
        return p;
    }

    private String style(Req r) throws ApiError {
        String s = r.field("style");
        if (!styleIds.contains(s)) throw new ApiError(400, "风格不存在");
        return s;
    }

    private int[] size(Req r) throws ApiError {
        String s = r.field("size");
        if (!sizes.contains(s)) throw new ApiError(400, "尺寸不存在");
        String[] wh = s.split("\\*");
        return new int[]{Integer.parseInt(wh[0].trim()), Integer.parseInt(wh[1].trim())};
    }

    private Object saveImage(Req r, BufferedImage img) throws IOException {
        String name = "gen_" + store.random(20, Store.HEX) + ".png";
        Files.write(filesDir.resolve(name), Renderer.png(img));
        return obj("url", r.base() + "files/" + name);
    }

    private static String avatar(Req r, Store.User u) { return r.base() + "files/avatar_" + u.id + ".png"; }

    private JsonElement section(String name) {
        JsonObject s = config.getAsJsonObject(name);
        if (s == null) throw new IllegalStateException("config.json lacks " + name);
        return s.get("config");
    }

    private static String str(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private String hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(UTF_8), "HmacSHA256"));
            return String.format("%064x", new BigInteger(1, mac.doFinal(text.getBytes(UTF_8))));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
