/*
 * Stands in for the app's backend server for local runs and tests. An in-memory server on
 * 127.0.0.1: request hosts are placeholders, only the path counts. Every API path answers HTTP 200
 * with {"code", "msg", "data"}; code 200 is success, 400 bad input, 401 no/unknown token, 404 unknown
 * path. Requests are form-encoded (multipart for /upload/image); header "token" names the user.
 * Lists (colours, brands, prices, comments, move records, ads) come from data.json.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String[] AUDIT_PHOTOS = {"car_photo", "driving_license_photo", "car_license_photo",
            "idcard_front_photo", "idcard_back_photo"};

    record Image(String type, byte[] bytes) {}

    record Reply(String msg, Object data) {}

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final HttpServer http;
    private final JsonObject data;
    private final SecureRandom rnd = new SecureRandom();
    private final byte[] signKey = new byte[32];
    private final Map<String, Map<String, Object>> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Integer, Image> images = new HashMap<>();
    private final Map<String, Map<String, Object>> orders = new HashMap<>();
    private final Map<Integer, Map<String, Object>> notes = new HashMap<>();
    private final byte[] apk = "stand-in apk".getBytes(UTF_8);
    private int nextId = 1;
    private int versionCode = 1;
    private String versionNote = "";
    private boolean versionForce;
    private String lastOrderId;

    private StubServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(StubServer.class.getResourceAsStream("data.json"), UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        rnd.nextBytes(signKey);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::api);
        http.createContext("/image/", this::file);
        http.createContext("/apk/", this::file);
        http.createContext("/move/", this::file);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start stub server on port " + port, e);
        }
    }

    public static void main(String[] a) {
        StubServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8089);
        System.out.println("Stub server running at " + s.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    // ---- test hooks ----

    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    public synchronized void setPassword(String phone, String pwd) {
        users.computeIfAbsent(phone, this::newUser).put("password", pwd);
    }

    public synchronized String lastOrderId() {
        return lastOrderId;
    }

    /** Marks the order paid; the first time, the owner gets a note for the order's car. */
    public synchronized void markPaid(String orderId) {
        Map<String, Object> o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        if (Boolean.TRUE.equals(o.put("paid", true))) return;
        int id = nextId++;
        Map<String, Object> note = new LinkedHashMap<>();
        note.put("id", id);
        note.put("car_code", o.get("car_code"));
        note.put("qrcode_url", baseUrl() + "/move/" + id);
        note.put("create_at", now());
        notes.put(id, note);
        list(users.get((String) o.get("owner")), "notes").add(note);
    }

    /** Rejects the user's pending audit with the given note. */
    public synchronized void reject(String phone, String note) {
        Map<String, Object> u = users.get(phone);
        @SuppressWarnings("unchecked") Map<String, Object> audit = u == null ? null : (Map<String, Object>) u.get("audit");
        if (audit == null) throw new IllegalStateException("no audit for " + phone);
        audit.put("audit", 2);
        audit.put("audit_note", note);
        u.put("auth", 2);
    }

    public synchronized void setLatestVersion(int code, String note, boolean force) {
        versionCode = code;
        versionNote = note;
        versionForce = force;
    }

    /** The ad list answers empty from now on. */
    public synchronized void clearAds() {
        data.add("ads", new JsonArray());
    }

    /** A copy of the stored user's fields (null when unknown). */
    public synchronized Map<String, Object> user(String phone) {
        Map<String, Object> u = users.get(phone);
        return u == null ? null : new LinkedHashMap<>(u);
    }

    // ---- HTTP ----

    private void api(HttpExchange ex) throws IOException {
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            Map<String, String> p = new HashMap<>();
            Map<String, Image> files = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/")) multipart(body, ct, p, files);
            else form(new String(body, UTF_8), p);
            Reply r;
            synchronized (this) {
                String tok = ex.getRequestHeaders().getFirst("token");
                Map<String, Object> u = tok == null || !tokens.containsKey(tok) ? null : users.get(tokens.get(tok));
                r = route(ex.getRequestURI().getPath(), p, files, u);
            }
            env.put("code", 200);
            env.put("msg", r.msg());
            env.put("data", r.data());
        } catch (Fail f) {
            env.put("code", f.code);
            env.put("msg", f.getMessage());
            env.put("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.put("code", 500);
            env.put("msg", "服务器错误: " + e);
            env.put("data", null);
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Image f = null;
        synchronized (this) {
            if (path.equals("/apk/app.apk")) {
                f = new Image("application/vnd.android.package-archive", apk);
            } else if (path.startsWith("/image/")) {
                f = images.get(toInt(path.substring(7)));
            } else if (path.startsWith("/move/") && notes.containsKey(toInt(path.substring(6)))) {
                String car = (String) notes.get(toInt(path.substring(6))).get("car_code");
                f = new Image("text/html; charset=utf-8",
                        ("<html><body><h3>挪车贴 " + car + "</h3></body></html>").getBytes(UTF_8));
            }
        }
        if (f == null) send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
        else send(ex, 200, f.type(), f.bytes());
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    /** Parts with a filename go to files, others to p. Bytes map 1:1 to ISO-8859-1 chars. */
    private static void multipart(byte[] body, String ct, Map<String, String> p, Map<String, Image> files) {
        String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        String s = new String(body, ISO_8859_1);
        for (String part : s.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0 || !part.endsWith("\r\n")) continue;
            String head = part.substring(0, h), content = part.substring(h + 4, part.length() - 2);
            String name = attr(head, "name"), type = "application/octet-stream";
            for (String line : head.split("\r\n"))
                if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
            if (name == null) continue;
            if (attr(head, "filename") != null) files.put(name, new Image(type, content.getBytes(ISO_8859_1)));
            else p.put(name, new String(content.getBytes(ISO_8859_1), UTF_8));
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        return i < 0 ? null : head.substring(i + key.length() + 4, head.indexOf('"', i + key.length() + 4));
    }

    // ---- API ----

    private Reply route(String path, Map<String, String> p, Map<String, Image> files, Map<String, Object> u) {
        switch (path) {
            case "/vcode/send": {
                String phone = phone(p.get("phone"));
                String code = String.format("%04d", rnd.nextInt(10000));
                codes.put(phone, code);
                System.out.println("[sms] " + phone + ": " + code);
                return new Reply("验证码已发送", null);
            }
            case "/vcode/check":
                checkCode(p);
                return new Reply("验证成功", null);
            case "/user/login_t1":
                return new Reply("登录成功", login(users.computeIfAbsent(checkCode(p), this::newUser)));
            case "/user/login_t2": {
                Map<String, Object> x = users.get(p.get("phone"));
                if (x == null || x.get("password") == null || !x.get("password").equals(p.get("password")))
                    throw new Fail(400, "手机号或密码错误");
                return new Reply("登录成功", login(x));
            }
            case "/user/password": {
                String pwd = need(p, "password");
                if (pwd.length() < 6) throw new Fail(400, "密码至少6位");
                me(u).put("password", pwd);
                return new Reply("密码设置成功", null);
            }
            case "/user/getUserInfo":
                return new Reply("成功", info(me(u), null));
            case "/user/editInfo":
                return editInfo(me(u), p);
            case "/upload/image": {
                me(u);
                Image f = files.get("file");
                if (f == null || f.bytes().length == 0) throw new Fail(400, "请选择图片");
                int id = nextId++;
                images.put(id, f);
                return new Reply("上传成功", id);
            }
            case "/advertiserManagement/listAdvertiser":
                return new Reply("成功", data.get("ads"));
            case "/dict/version":
                return new Reply("成功", Map.of("force", versionForce ? "1" : "0", "url", baseUrl() + "/apk/app.apk",
                        "versionCode", versionCode, "note", versionNote));
            case "/car/color":
                return new Reply("成功", data.get("colors"));
            case "/car/fetch":
                return new Reply("成功", data.get("brands"));
            case "/user/currentAudit":
                return new Reply("成功", me(u).get("audit"));
            case "/user/upload2audit":
                return audit(me(u), p);
            case "/user/contact": {
                Map<String, Object> me = me(u);
                String name = need(p, "name").trim(), phone = phone(p.get("phone"));
                list(me, "contacts").add(Map.of("name", name, "phone", phone));
                me.put("boolIsAddUserContact", 1);
                return new Reply("添加成功", null);
            }
            case "/user/getContact":
                return new Reply("成功", me(u).get("contacts"));
            case "/movenote/initData":
                return new Reply("成功", data.get("prices"));
            case "/movenote/order":
                return order(me(u), p);
            case "/movenote/list":
                return new Reply("成功", me(u).get("notes"));
            case "/postMove/listMoveInfo": {
                me(u);
                String flag = p.get("bool_is_my_lunch");
                if (!"0".equals(flag) && !"1".equals(flag)) throw new Fail(400, "参数错误: bool_is_my_lunch");
                JsonArray out = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("records"))
                    if (e.getAsJsonObject().get("lunch_type").getAsString().equals(flag)) out.add(e);
                return new Reply("成功", out);
            }
            default:
                throw new Fail(404, "接口不存在: " + path);
        }
    }

    private Map<String, Object> newUser(String phone) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("phone", phone);
        u.put("nickname", "用户" + phone.substring(7));
        u.put("sex", 1);
        u.put("birthday", "");
        u.put("marry_state", 0);
        u.put("auth", 0);
        u.put("boolIsAddUserContact", 0);
        u.put("photo", null);
        u.put("password", null);
        u.put("audit", null);
        u.put("contacts", new ArrayList<>());
        u.put("notes", new ArrayList<>());
        return u;
    }

    private Map<String, Object> login(Map<String, Object> u) {
        String token = hex(16);
        tokens.put(token, (String) u.get("phone"));
        return info(u, token);
    }

    /** LoginInfo fields; "audit" repeats "auth" for the old login code that reads getAudit(). */
    private Map<String, Object> info(Map<String, Object> u, String token) {
        Map<String, Object> i = new LinkedHashMap<>();
        if (token != null) i.put("token", token);
        i.put("phone", u.get("phone"));
        i.put("auth", u.get("auth"));
        i.put("audit", u.get("auth"));
        for (String k : new String[]{"nickname", "sex", "birthday", "marry_state", "boolIsAddUserContact"})
            i.put(k, u.get(k));
        i.put("avatar", u.get("photo") == null ? "" : imageUrl((Integer) u.get("photo")));
        return i;
    }

    private Reply editInfo(Map<String, Object> u, Map<String, String> p) {
        Map<String, Object> set = new HashMap<>();
        if (p.containsKey("nickname")) {
            if (p.get("nickname").trim().isEmpty()) throw new Fail(400, "昵称不能为空");
            set.put("nickname", p.get("nickname").trim());
        }
        if (p.containsKey("sex")) set.put("sex", range(p, "sex", 1));
        if (p.containsKey("marry_state")) set.put("marry_state", range(p, "marry_state", 3));
        if (p.containsKey("birthday")) {
            try {
                set.put("birthday", LocalDate.parse(p.get("birthday")).toString());
            } catch (RuntimeException e) {
                throw new Fail(400, "生日格式错误");
            }
        }
        if (p.containsKey("photo")) set.put("photo", image(p.get("photo")));
        if (set.isEmpty()) throw new Fail(400, "没有要修改的资料");
        u.putAll(set);
        return new Reply("修改成功", null);
    }

    private Reply audit(Map<String, Object> u, Map<String, String> p) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", nextId++);
        a.put("audit", 1);
        a.put("audit_note", "");
        String car = need(p, "car_code").trim();
        if (car.length() < 3) throw new Fail(400, "车牌号不正确");
        a.put("car_code", car);
        a.put("car_color", need(p, "car_color"));
        int carId = toInt(need(p, "car_id"));
        a.put("car_id", carId);
        a.put("car_title", brand(carId));
        for (String k : AUDIT_PHOTOS) a.put(k + "_url", imageUrl(image(need(p, k))));
        u.put("audit", a);
        u.put("auth", 1);
        return new Reply("资料已提交，请等待审核", info(u, null));
    }

    private Reply order(Map<String, Object> u, Map<String, String> p) {
        String car = need(p, "car_code").trim(), mode = p.get("mode_pay"), post = p.get("is_post");
        if (car.length() < 3) throw new Fail(400, "车牌号不正确");
        if (!"1".equals(mode) && !"2".equals(mode)) throw new Fail(400, "支付方式不正确");
        phone(p.get("phone"));
        if (!"1".equals(post) && !"0".equals(post)) throw new Fail(400, "参数错误: is_post");
        if ("1".equals(post)) {
            need(p, "post_addr");
            need(p, "post_name");
            phone(p.get("post_phone"));
        }
        float price = data.getAsJsonObject("prices").get("1".equals(post) ? "postDctPrice" : "discountPrice").getAsFloat();
        String id = "MN" + System.currentTimeMillis() + (nextId++), amount = String.format("%.2f", price);
        Map<String, Object> o = new LinkedHashMap<>(p);
        o.put("car_code", car);
        o.put("owner", u.get("phone"));
        o.put("price", amount);
        o.put("paid", false);
        orders.put(id, o);
        lastOrderId = id;
        String ts = String.valueOf(System.currentTimeMillis() / 1000), nonce = hex(8), sign;
        if ("2".equals(mode)) {
            String s = "out_trade_no=" + id + "&total_amount=" + amount;
            sign = s + "&sign=" + hmac(s);
        } else {
            sign = hmac("orderid=" + id + "&nonceStr=" + nonce + "&timeStamp=" + ts);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("mode_pay", Integer.parseInt(mode));
        r.put("orderid", id);
        r.put("sign", sign);
        r.put("timeStamp", ts);
        r.put("nonceStr", nonce);
        return new Reply("下单成功", r);
    }

    // ---- helpers ----

    private static Map<String, Object> me(Map<String, Object> u) {
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Map<String, Object> u, String key) {
        return (List<Object>) u.get(key);
    }

    private static String phone(String s) {
        if (s == null || !s.trim().matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
        return s.trim();
    }

    private String checkCode(Map<String, String> p) {
        String phone = phone(p.get("phone")), code = codes.get(phone);
        if (code == null || !code.equals(p.get("vcode"))) throw new Fail(400, "验证码错误");
        return phone;
    }

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.trim().isEmpty()) throw new Fail(400, "缺少参数: " + key);
        return v;
    }

    private static int range(Map<String, String> p, String key, int max) {
        int v = toInt(p.get(key));
        if (v < 0 || v > max) throw new Fail(400, "参数错误: " + key);
        return v;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private int image(String id) {
        int i = toInt(id);
        if (!images.containsKey(i)) throw new Fail(400, "图片不存在: " + id);
        return i;
    }

    private String imageUrl(int id) {
        return baseUrl() + "/image/" + id;
    }

    private String brand(int id) {
        for (JsonElement g : data.getAsJsonArray("brands"))
            for (JsonElement c : g.getAsJsonObject().getAsJsonArray("list"))
                if (c.getAsJsonObject().get("id").getAsInt() == id) return c.getAsJsonObject().get("title").getAsString();
        throw new Fail(400, "车型不存在: " + id);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private String hex(int n) {
        byte[] b = new byte[n];
        rnd.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private String hmac(String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signKey, "HmacSHA256"));
            return HexFormat.of().formatHex(mac.doFinal(s.getBytes(UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
