// Stand-in for the winfunhui backend: JDK HttpServer + Gson, state in memory, catalogue from seed.json.
package com.dorrivex.winfunhui.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class BackendServer {

    static class User {
        int user_id, identity;
        String phone, name, nickname, head, wechat, id_card, card_front, card_back, agent_code, superior_code;
        long add_time;
        transient String password;
    }

    static class Order {
        int order_id, is_handle;
        String order_sn, is_handle_text, consignee, phone, address, remark;
        int total;
        long add_time;
        List<JsonObject> product = new ArrayList<>();
        transient int from_user, to_user;
    }

    static class Message {
        int message_id, is_read;
        String title, content;
        long add_time;
        transient int user_id;
    }

    static class Customer {
        int customer_id, type, status;
        String name, phone;
        long add_time;
        transient int user_id;
    }

    static class CustomerOrder {
        int order_id, customer_id, product_id, num;
        String order_sn, product_name, money, remark;
        long deal_time;
    }

    static class Memo {
        int memo_id, customer_id, status;
        String customer_name, content;
        long execute_time;
        transient int user_id;
    }

    static class Stock {
        int stock_id, brand_id, dispatch;
        String open_date, name;
        transient int user_id;
        transient Map<Integer, Integer> nums = new HashMap<>();
    }

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg==");

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final HttpServer server;
    private final JsonObject seed;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<String> feedbacks = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<Customer> customers = new ArrayList<>();
    private final List<CustomerOrder> customerOrders = new ArrayList<>();
    private final List<Memo> memos = new ArrayList<>();
    private final List<Stock> stocks = new ArrayList<>();
    private int nextId = 1;

    private BackendServer(int port) throws IOException {
        seed = new JsonParser().parse(readSeed()).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The last SMS code sent to this phone (any type), for tests. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("winfunhui backend stand-in on port " + s.port());
    }

    private static String readSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            return new String(Files.readAllBytes(Paths.get("stubs/server/com/dorrivex/winfunhui/server/seed.json")), StandardCharsets.UTF_8);
        }
        return new String(readAll(in), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    // ---------------- HTTP ----------------

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (!path.startsWith("/api/")) {
                serveFile(ex, path);
                return;
            }
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), p);
            Object data;
            try {
                data = route(path.substring(1), p, ex.getRequestHeaders().getFirst("token"), ex);
            } catch (ApiError e) {
                send(ex, 200, "application/json; charset=utf-8", envelope(e.code, e.getMessage(), null));
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", envelope(200, "success", data == null ? "" : data));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", envelope(500, "服务器错误：" + e, null));
        }
    }

    private byte[] envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", gson.toJsonTree(data));
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/page/")) {
            JsonElement page = seed.getAsJsonObject("pages").get(path.substring(6));
            String html = page != null ? page.getAsString() : "<html><body><h3>" + path.substring(6) + "</h3></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/media/")) {
            int seconds = 1;
            for (JsonElement n : seed.getAsJsonArray("notices")) {
                JsonObject o = n.getAsJsonObject();
                if (o.has("radio") && path.equals(o.get("radio").getAsString())) seconds = o.get("radio_duration").getAsInt();
            }
            send(ex, 200, "audio/wav", silentWav(seconds));
        } else {
            byte[] img = uploads.get(path);
            send(ex, 200, "image/png", img != null ? img : PNG);
        }
    }

    /** 8 kHz, 8 bit, mono silence. */
    private static byte[] silentWav(int seconds) {
        int n = 8000 * seconds;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) 0x80);
        return b.array();
    }

    private static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        try {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    private String storeUpload(byte[] bytes) {
        String url = "/upload/" + (nextId++) + ".png";
        uploads.put(url, bytes);
        return url;
    }

    // ---------------- helpers ----------------

    private static String str(Map<String, String> p, String k) {
        String v = p.get(k);
        return v == null ? "" : v.trim();
    }

    private static int num(Map<String, String> p, String k) {
        String v = str(p, k);
        return v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static <T> List<T> page(List<T> list, Map<String, String> p) {
        int size = num(p, "page_size"), page = Math.max(1, num(p, "page"));
        if (size <= 0) return list;
        int from = Math.min(list.size(), (page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static <T> List<T> filter(List<T> list, Predicate<T> keep) {
        return list.stream().filter(keep).collect(Collectors.toList());
    }

    private static <T> List<T> newestFirst(List<T> list) {
        List<T> r = new ArrayList<>(list);
        Collections.reverse(r);
        return r;
    }

    private static void check(boolean ok, String msg) {
        if (!ok) throw new ApiError(400, msg);
    }

    private User login(String token) {
        User u = token == null ? null : sessions.get(token);
        if (u == null) throw new ApiError(401, "请先登录");
        return u;
    }

    private User byPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    private User byCode(String code) {
        for (User u : users) if (u.agent_code.equals(code)) return u;
        return null;
    }

    private JsonObject userJson(User u, String token) {
        JsonObject o = gson.toJsonTree(u).getAsJsonObject();
        if (token != null) o.addProperty("token", token);
        return o;
    }

    private void checkCode(String phone, int type, String sms) {
        String key = phone + ":" + type;
        check(!sms.isEmpty() && sms.equals(codes.get(key)), "验证码错误");
        codes.remove(key);
    }

    private JsonObject product(int id) {
        for (JsonElement e : seed.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("product_id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new ApiError(404, "商品不存在");
    }

    private List<JsonObject> products(int brandId) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject o = e.getAsJsonObject();
            if (brandId == 0 || o.get("brand_id").getAsInt() == brandId) r.add(o);
        }
        return r;
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k));
        return o;
    }

    private static JsonObject idObject(String key, int id) {
        JsonObject o = new JsonObject();
        o.addProperty(key, id);
        return o;
    }

    private String abs(HttpExchange ex, String path) {
        return path == null || !path.startsWith("/") ? path : "http://" + ex.getRequestHeaders().getFirst("Host") + path;
    }

    private void message(int userId, String title, String content) {
        if (userId == 0) return;
        Message m = new Message();
        m.message_id = nextId++;
        m.user_id = userId;
        m.title = title;
        m.content = content;
        m.add_time = now();
        messages.add(m);
    }

    private Order order(int id, User u) {
        for (Order o : orders) if (o.order_id == id && (o.from_user == u.user_id || o.to_user == u.user_id)) return o;
        throw new ApiError(404, "订单不存在");
    }

    private void setHandle(Order o, int h) {
        o.is_handle = h;
        o.is_handle_text = h == 0 ? "待处理" : h == 1 ? "已受理" : "已撤回";
    }

    private Customer customer(int id, User u) {
        for (Customer c : customers) if (c.customer_id == id && c.user_id == u.user_id) return c;
        throw new ApiError(404, "客户不存在");
    }

    private Memo memo(int id, User u) {
        for (Memo m : memos) if (m.memo_id == id && m.user_id == u.user_id) return m;
        throw new ApiError(404, "任务不存在");
    }

    private void addMemo(User u, Customer c, String content, long executeTime) {
        check(!content.isEmpty(), "请输入任务内容");
        Memo m = new Memo();
        m.memo_id = nextId++;
        m.user_id = u.user_id;
        m.customer_id = c.customer_id;
        m.customer_name = c.name;
        m.content = content;
        m.execute_time = executeTime > 0 ? executeTime : now();
        m.status = 1;
        memos.add(m);
    }

    /** A task still doing once its execute time has passed is overdue. */
    private void markOverdue() {
        for (Memo m : memos) if (m.status == 1 && m.execute_time < now()) m.status = 4;
    }

    private Stock stock(int id, User u) {
        for (Stock s : stocks) if (s.stock_id == id && s.user_id == u.user_id) return s;
        throw new ApiError(404, "库存记录不存在");
    }

    private void putStockNums(Stock s, String json) {
        if (json.isEmpty()) return;
        for (Map.Entry<String, JsonElement> e : new JsonParser().parse(json).getAsJsonObject().entrySet()) {
            s.nums.put(Integer.valueOf(e.getKey()), Integer.valueOf(e.getValue().getAsString()));
        }
    }

    private JsonObject stockJson(Stock s) {
        JsonObject o = gson.toJsonTree(s).getAsJsonObject();
        List<JsonObject> cells = new ArrayList<>();
        for (JsonObject pr : products(s.brand_id)) {
            JsonObject c = pick(pr, "product_id", "product_name");
            Integer n = s.nums.get(pr.get("product_id").getAsInt());
            c.addProperty("num", n == null ? 0 : n);
            cells.add(c);
        }
        o.add("stock", gson.toJsonTree(cells));
        return o;
    }

    // ---------------- API ----------------

    private Object route(String path, Map<String, String> p, String token, HttpExchange ex) {
        switch (path) {
            // ----- account -----
            case "api/sms/send": {
                String phone = str(p, "phone");
                int type = num(p, "type");
                check(phone.matches("1\\d{10}"), "手机号格式不正确");
                if (type == 1) check(byPhone(phone) == null, "该手机号已注册");
                else check(byPhone(phone) != null, "该手机号未注册");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone + ":" + type, code);
                lastCodes.put(phone, code);
                System.out.println("SMS " + phone + " " + type + " " + code);
                return "验证码已发送";
            }
            case "api/user/login": {
                User u = byPhone(str(p, "phone"));
                check(u != null, "该手机号未注册");
                if (num(p, "type") == 1) checkCode(u.phone, 2, str(p, "sms"));
                else check(u.password.equals(str(p, "password")), "密码错误");
                String t = UUID.randomUUID().toString().replace("-", "");
                sessions.put(t, u);
                return userJson(u, t);
            }
            case "api/user/register": {
                String phone = str(p, "phone");
                check(phone.matches("1\\d{10}"), "手机号格式不正确");
                check(byPhone(phone) == null, "该手机号已注册");
                check(str(p, "password").length() >= 6, "密码长度至少6位");
                check(str(p, "password").equals(str(p, "check_password")), "两次输入的密码不一样");
                check(num(p, "identity") >= 1 && num(p, "identity") <= 4, "请选择级别");
                String superior = str(p, "agent_code");
                check(superior.isEmpty() || byCode(superior) != null, "代理编码不存在");
                checkCode(phone, 1, str(p, "sms"));
                User u = new User();
                u.user_id = nextId++;
                u.phone = phone;
                u.password = str(p, "password");
                u.name = str(p, "name");
                u.nickname = u.name.isEmpty() ? "用户" + phone.substring(7) : u.name;
                u.head = "";
                u.wechat = str(p, "wechat");
                u.id_card = str(p, "id_card");
                u.card_front = str(p, "card_front");
                u.card_back = str(p, "card_back");
                u.identity = num(p, "identity");
                u.superior_code = superior;
                u.agent_code = "WF" + (100000 + u.user_id);
                u.add_time = now();
                users.add(u);
                return userJson(u, null);
            }
            case "api/user/reset": {
                User u = byPhone(str(p, "phone"));
                check(u != null, "该手机号未注册");
                check(str(p, "password").length() >= 6, "密码长度至少6位");
                checkCode(u.phone, 3, str(p, "sms"));
                u.password = str(p, "password");
                return "密码已重置";
            }
            case "api/user/logout":
                if (token != null) sessions.remove(token);
                return "已退出";
            case "api/user/info":
                return userJson(login(token), token);
            case "api/user/lively":
                login(token);
                return "";
            case "api/user/update": {
                User u = login(token);
                if (p.containsKey("nickname")) {
                    check(!str(p, "nickname").isEmpty(), "请输入昵称");
                    u.nickname = str(p, "nickname");
                }
                if (p.containsKey("head")) u.head = str(p, "head");
                return userJson(u, token);
            }
            case "api/user/feedback":
                login(token);
                check(!str(p, "content").isEmpty(), "请输入反馈内容");
                feedbacks.add(str(p, "content"));
                return "提交成功";
            case "api/app/config": {
                JsonObject o = new JsonObject();
                o.addProperty("HELP", abs(ex, "/page/help"));
                o.addProperty("REG_AGREEMENT", abs(ex, "/page/agreement"));
                return o;
            }
            case "api/upload/image": {
                check(!str(p, "image").isEmpty(), "请选择图片");
                String image = str(p, "image");
                JsonObject o = new JsonObject();
                o.addProperty("url", image.startsWith("/upload/") ? image : storeUpload(Base64.getMimeDecoder().decode(image)));
                return o;
            }
            // ----- messages -----
            case "api/message/num": {
                User u = login(token);
                JsonObject o = new JsonObject();
                o.addProperty("unread_num", filter(messages, m -> m.user_id == u.user_id && m.is_read == 0).size());
                return o;
            }
            case "api/message/list": {
                User u = login(token);
                List<Message> mine = newestFirst(filter(messages, m -> m.user_id == u.user_id));
                List<Message> r = page(mine, p);
                List<JsonElement> out = new ArrayList<>();
                for (Message m : r) out.add(gson.toJsonTree(m));
                for (Message m : mine) m.is_read = 1;
                return out;
            }
            // ----- agents -----
            case "api/agent/num": {
                User u = login(token);
                int[] n = new int[5];
                for (User s : users) if (u.agent_code.equals(s.superior_code)) n[s.identity]++;
                JsonObject o = new JsonObject();
                o.addProperty("region", n[1]);
                o.addProperty("province", n[2]);
                o.addProperty("city", n[3]);
                o.addProperty("special", n[4]);
                return o;
            }
            case "api/agent/list": {
                User u = login(token);
                int identity = num(p, "identity");
                return page(filter(users, s -> u.agent_code.equals(s.superior_code) && s.identity == identity), p);
            }
            // ----- workbench -----
            case "api/banner": {
                int position = num(p, "position");
                List<JsonObject> r = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("banners")) {
                    if (e.getAsJsonObject().get("position").getAsInt() == position) r.add(e.getAsJsonObject());
                }
                return r;
            }
            case "api/product/all": {
                login(token);
                List<JsonObject> r = new ArrayList<>();
                for (JsonObject o : products(0)) r.add(pick(o, "product_id", "product_name", "brand_id", "brand_name", "unit", "cover"));
                return r;
            }
            case "api/notice/min": {
                List<JsonObject> r = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("notices")) {
                    if (r.size() < 5) r.add(pick(e.getAsJsonObject(), "notice_id", "title"));
                }
                return r;
            }
            case "api/notice/list": {
                List<JsonObject> r = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("notices")) {
                    r.add(pick(e.getAsJsonObject(), "notice_id", "type", "title", "add_time", "image"));
                }
                return page(r, p);
            }
            case "api/notice/detail": {
                for (JsonElement e : seed.getAsJsonArray("notices")) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    if (o.get("notice_id").getAsInt() != num(p, "notice_id")) continue;
                    if (o.has("radio")) o.addProperty("radio", abs(ex, o.get("radio").getAsString()));
                    if (o.has("link")) o.addProperty("link", abs(ex, o.get("link").getAsString()));
                    return o;
                }
                throw new ApiError(404, "公告不存在");
            }
            // ----- products and orders -----
            case "api/order/product/list": {
                login(token);
                String key = str(p, "key");
                List<JsonObject> r = new ArrayList<>();
                for (JsonObject o : products(0)) {
                    if (!o.get("product_name").getAsString().contains(key) && !o.get("brand_name").getAsString().contains(key)) continue;
                    JsonObject g = pick(o, "product_id", "product_name", "cover", "unit", "price");
                    g.addProperty("num", 1);
                    r.add(g);
                }
                return page(r, p);
            }
            case "api/order/product/detail":
                login(token);
                return pick(product(num(p, "product_id")), "product_id", "product_name", "brand_name", "cover", "unit", "price", "content");
            case "api/order/add": {
                User u = login(token);
                String json = str(p, "product_json");
                check(!json.isEmpty() && !json.equals("{}"), "请选择商品");
                check(!str(p, "consignee").isEmpty(), "请填写收货人姓名");
                check(!str(p, "phone").isEmpty(), "请填写电话号码");
                check(!str(p, "address").isEmpty(), "请填写详细收货地址");
                Order o = new Order();
                for (Map.Entry<String, JsonElement> e : new JsonParser().parse(json).getAsJsonObject().entrySet()) {
                    JsonObject g = pick(product(Integer.parseInt(e.getKey())), "product_id", "product_name", "cover", "unit", "price");
                    int n = Integer.parseInt(e.getValue().getAsString());
                    check(n > 0, "商品数量不正确");
                    g.addProperty("num", n);
                    o.product.add(g);
                    o.total += n;
                }
                o.order_id = nextId++;
                o.order_sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.order_id;
                o.from_user = u.user_id;
                User superior = u.superior_code.isEmpty() ? null : byCode(u.superior_code);
                o.to_user = superior == null ? 0 : superior.user_id;
                o.consignee = str(p, "consignee");
                o.phone = str(p, "phone");
                o.address = str(p, "address");
                o.remark = str(p, "remark");
                o.add_time = now();
                setHandle(o, 0);
                orders.add(o);
                message(o.to_user, "新订单", u.nickname + " 向您下了订单 " + o.order_sn + "，共" + o.total + "件");
                return idObject("order_id", o.order_id);
            }
            case "api/order/list": {
                User u = login(token);
                int type = num(p, "type"), sub = num(p, "sub_type");
                List<Order> r = newestFirst(filter(orders, o -> (type == 2 ? o.to_user : o.from_user) == u.user_id
                        && (sub == 0 || (sub == 1) == (o.is_handle != 0))));
                List<JsonObject> out = new ArrayList<>();
                for (Order o : page(r, p)) {
                    out.add(pick(gson.toJsonTree(o).getAsJsonObject(), "order_id", "order_sn", "is_handle", "is_handle_text", "total", "add_time", "product"));
                }
                return out;
            }
            case "api/order/detail":
                return order(num(p, "order_id"), login(token));
            case "api/order/confirm": {
                User u = login(token);
                Order o = order(num(p, "order_id"), u);
                check(o.to_user == u.user_id && o.is_handle == 0, "该订单不能受理");
                setHandle(o, 1);
                message(o.from_user, "订单已受理", "您的订单 " + o.order_sn + " 已被受理");
                return "已受理";
            }
            case "api/order/cancel": {
                User u = login(token);
                Order o = order(num(p, "order_id"), u);
                check(o.from_user == u.user_id && o.is_handle == 0, "该订单不能撤回");
                setHandle(o, 2);
                message(o.to_user, "订单已撤回", u.nickname + " 撤回了订单 " + o.order_sn);
                return "已撤回";
            }
            case "api/order/unhandle/num": {
                User u = login(token);
                JsonObject o = new JsonObject();
                o.addProperty("unhandle_num", filter(orders, x -> x.to_user == u.user_id && x.is_handle == 0).size());
                return o;
            }
            // ----- customers -----
            case "api/customer/add": {
                User u = login(token);
                check(!str(p, "name").isEmpty(), "请输入客户姓名");
                check(!str(p, "phone").isEmpty(), "请输入客户电话");
                Customer c = new Customer();
                c.customer_id = nextId++;
                c.user_id = u.user_id;
                c.type = num(p, "type");
                c.name = str(p, "name");
                c.phone = str(p, "phone");
                c.add_time = now();
                customers.add(c);
                if (!str(p, "content").isEmpty()) addMemo(u, c, str(p, "content"), Long.parseLong("0" + str(p, "execute_time")));
                return "已保存";
            }
            case "api/customer/list": {
                User u = login(token);
                int type = num(p, "type");
                String status = str(p, "status");
                return page(newestFirst(filter(customers, c -> c.user_id == u.user_id && (type == 0 || c.type == type)
                        && (status.isEmpty() || c.status == Integer.parseInt(status)))), p);
            }
            case "api/customer/order/add": {
                User u = login(token);
                Customer c = customer(num(p, "customer_id"), u);
                JsonObject pr = product(num(p, "product_id"));
                check(num(p, "num") > 0, "请输入数量");
                CustomerOrder o = new CustomerOrder();
                o.order_id = nextId++;
                o.order_sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.order_id;
                o.customer_id = c.customer_id;
                o.product_id = pr.get("product_id").getAsInt();
                o.product_name = pr.get("product_name").getAsString();
                o.num = num(p, "num");
                o.money = str(p, "money");
                o.deal_time = str(p, "deal_time").isEmpty() ? now() : Long.parseLong(str(p, "deal_time"));
                o.remark = str(p, "remark");
                customerOrders.add(o);
                c.status = 1;
                return "已保存";
            }
            case "api/customer/order/list": {
                Customer c = customer(num(p, "customer_id"), login(token));
                return page(newestFirst(filter(customerOrders, o -> o.customer_id == c.customer_id)), p);
            }
            // ----- tasks -----
            case "api/memo/list": {
                User u = login(token);
                markOverdue();
                int cid = num(p, "customer_id"), status = num(p, "status");
                List<Memo> r = filter(memos, m -> m.user_id == u.user_id && (cid == 0 || m.customer_id == cid) && (status == 0 || m.status == status));
                r.sort((a, b) -> Long.compare(a.execute_time, b.execute_time));
                return page(r, p);
            }
            case "api/memo/detail":
                markOverdue();
                return memo(num(p, "memo_id"), login(token));
            case "api/memo/complete":
            case "api/memo/cancel": {
                markOverdue();
                Memo m = memo(num(p, "memo_id"), login(token));
                check(m.status == 1 || m.status == 4, "该任务已结束");
                m.status = path.endsWith("complete") ? 2 : 3;
                return m.status == 2 ? "已完成" : "已取消";
            }
            case "api/memo/delete": {
                Memo m = memo(num(p, "memo_id"), login(token));
                check(m.status == 2 || m.status == 3, "只能删除已完成或已取消的任务");
                memos.remove(m);
                return "已删除";
            }
            // ----- stock -----
            case "api/brand/list":
                login(token);
                return seed.getAsJsonArray("brands");
            case "api/brand/product": {
                login(token);
                List<JsonObject> r = new ArrayList<>();
                for (JsonObject o : products(num(p, "brand_id"))) r.add(pick(o, "product_id", "product_name", "brand_id", "brand_name", "unit", "cover"));
                return r;
            }
            case "api/stock/list": {
                User u = login(token);
                int brand = num(p, "brand_id");
                List<JsonObject> r = new ArrayList<>();
                for (Stock s : stocks) if (s.user_id == u.user_id && s.brand_id == brand) r.add(stockJson(s));
                return r;
            }
            case "api/stock/add": {
                User u = login(token);
                check(!products(num(p, "brand_id")).isEmpty(), "品牌不存在");
                check(!str(p, "open_date").isEmpty(), "请填写日期");
                check(num(p, "dispatch") == 1 || num(p, "dispatch") == 2, "请选择出库或入库");
                Stock s = new Stock();
                s.stock_id = nextId++;
                s.user_id = u.user_id;
                s.brand_id = num(p, "brand_id");
                s.dispatch = num(p, "dispatch");
                s.open_date = str(p, "open_date");
                s.name = str(p, "name");
                putStockNums(s, str(p, "stock"));
                stocks.add(s);
                return "已保存";
            }
            case "api/stock/edit": {
                Stock s = stock(num(p, "stock_id"), login(token));
                if (p.containsKey("open_date")) s.open_date = str(p, "open_date");
                if (p.containsKey("dispatch")) s.dispatch = num(p, "dispatch");
                if (p.containsKey("name")) s.name = str(p, "name");
                putStockNums(s, str(p, "stock"));
                return "已保存";
            }
            default:
                throw new ApiError(404, "接口不存在：" + path);
        }
    }
}
