// Stand-in for the app's backend (not served here): an in-memory HTTP server answering every ApiService path.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;

/**
 * Users, tokens, SMS codes, balances, orders, coupons, points, family accounts and messages live in
 * memory; cities, machines, products, banners, coupons, points goods and prizes come from catalogue.json.
 */
public final class StubServer {
    public static final int PORT = 8765;
    /** The running server's control hook, kept in the JDK's properties so that every class loader sees it. */
    private static final String CONTROL = "stub.server.control";
    private static final Gson GSON = new Gson();
    private static final long PAY_WINDOW = 3 * 60 * 1000L, TAKE_WINDOW = 90 * 60 * 1000L, TAKE_STEP = 4000L, DAY = 24 * 3600 * 1000L;

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    final class Req {
        JsonObject data = new JsonObject();
        User user;
        String machine;

        String s(String key) {
            JsonElement e = data.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        long l(String key) {
            try {
                return Math.round(Double.parseDouble(s(key)));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        Order order() {
            Order o = orders.get(l("userOrderId"));
            if (o == null || o.userId != user.userId) throw new Fail(1, "订单不存在");
            refresh(o);
            return o;
        }
    }

    static final class User {
        long userId, parentUserId, balance, integral, growth, quota, sonTotal, atTime, boundAt;
        int sex, quotaType, draws;
        String loginNo, password, payPassword, birthday, userName, portrait, breakfast, lunch, dinner, atMachine, drawDay;
        byte[] photo;
        List<String> signDays = new ArrayList<>();
    }

    static final class Line {
        long productGlobalId, price;
        int quantity, tastyDegree;
        String productName, imageUrl, evaluation;
        boolean isStaple;
    }

    static final class Order {
        long userOrderId, userId, machineId, amount, actualAmount, familyPayAmount, discountAmount, discountId, created, paidAt, takenAt;
        int payType, status, takeNo;
        String takeTime, assessTime;
        List<Line> lines = new ArrayList<>();
    }

    static final class Coupon {
        long couponId, userId, couponDefinitionId, minAmount, productGlobalId;
        int status, couponType, days;
        double amount;
        String couponName, startTime, endTime, createTime, dayDescribe, validityRule, useRule, territorialLimitation, content, matters, notice;
        transient long end;
    }

    static final class Log {
        long userCapitalLogId, userId, sourceId;
        double amount, familyPayAmount, balance;
        String description, sourceType, createTime;
    }

    static final class PointLog {
        long userId, integralLogId, sourceId;
        double quantity, balance;
        String sourceType, description, createTime;
    }

    static final class Exchange {
        long integralExchangeId, integralCommodityId, userId;
        double amount;
        String createTime, description;
    }

    static final class Msg {
        long messageInfoId;
        int messageType = 1, contentType = 1;
        String content, createTime;
        boolean read, deleted;
    }

    static final class Trade {
        String no;
        long userId, amount, orderId;
    }

    private final JsonObject cat, rules;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>(), bindings = new HashMap<>(), verified = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>(), left = new HashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<String, Integer> stock = new HashMap<>();
    private final Map<String, Trade> trades = new LinkedHashMap<>();
    private final List<Coupon> coupons = new ArrayList<>();
    private final List<Log> logs = new ArrayList<>();
    private final List<PointLog> pointLogs = new ArrayList<>();
    private final List<Exchange> exchanges = new ArrayList<>();
    private final Map<Long, List<Msg>> messages = new HashMap<>();
    private final Random random = new Random();
    private long ids = 1000;
    private int port;
    private String base;

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/");
    }

    /** Starts the server once per JVM (0 = any free port) and answers the port it listens on. */
    public static int start(int port) throws IOException {
        synchronized (System.getProperties()) {
            if (control() == null) {
                final StubServer s = new StubServer();
                HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                http.createContext("/", ex -> s.serve(ex));
                http.start();
                s.port = http.getAddress().getPort();
                s.base = "http://" + http.getAddress().getHostString() + ":" + s.port + "/";
                System.getProperties().put(CONTROL, (Function<String, String>) s::control);
            }
            return Integer.parseInt(control().apply("port:"));
        }
    }

    /** The last SMS code sent to a phone (also written to the console). */
    public static String smsCode(String phone) {
        return control().apply("sms:" + phone);
    }

    /** The last message a user left for customer service (also written to the console). */
    public static String messageLeft(String phone) {
        return control().apply("left:" + phone);
    }

    /** The payment provider's notice that a recharge or order with this trade number is paid. */
    public static void confirmPaid(String tradeNo) {
        control().apply("paid:" + tradeNo);
    }

    /** The trade number of the last payment handed to this phone's user and not yet paid (null if none). */
    public static String openTrade(String phone) {
        return control().apply("trade:" + phone);
    }

    @SuppressWarnings("unchecked")
    private static Function<String, String> control() {
        return (Function<String, String>) System.getProperties().get(CONTROL);
    }

    private synchronized String control(String command) {
        String arg = command.substring(command.indexOf(':') + 1);
        if (command.startsWith("left:")) return left.get(arg);
        if (command.startsWith("sms:")) return codes.get(arg);
        if (command.startsWith("paid:")) settle(trades.remove(arg));
        if (command.startsWith("trade:")) {
            String no = null;
            for (Trade t : trades.values()) if (arg.equals(users.get(t.userId).loginNo)) no = t.no;
            return no;
        }
        return "" + port;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] out;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("photo/")) {
            User u;
            synchronized (this) {
                u = users.get(Long.parseLong(path.substring(6).replace(".jpg", "")));
            }
            out = u == null || u.photo == null ? new byte[0] : u.photo;
            type = "image/jpeg";
        } else if (path.startsWith("page/")) {
            out = cat.getAsJsonObject("pages").get(path.substring(5)).getAsString().getBytes("UTF-8");
            type = "text/html; charset=utf-8";
        } else {
            out = answer(path, new String(read(ex.getRequestBody()), "UTF-8")).getBytes("UTF-8");
        }
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    private synchronized String answer(String path, String body) {
        JsonObject env = new JsonObject();
        try {
            JsonObject in = body.isEmpty() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
            Req r = new Req();
            String data = in.has("data") && !in.get("data").isJsonNull() ? in.get("data").getAsString() : "";
            if (data.trim().startsWith("{")) r.data = new JsonParser().parse(data).getAsJsonObject();
            r.machine = in.has("machineToken") && !in.get("machineToken").isJsonNull() ? in.get("machineToken").getAsString() : "";
            String token = in.has("token") && !in.get("token").isJsonNull() ? in.get("token").getAsString() : "";
            r.user = tokens.containsKey(token) ? users.get(tokens.get(token)) : null;
            Handler h = routes.get(path);
            if (h == null) throw new Fail(1, "接口不存在: " + path);
            if (path.startsWith("auth/") && r.user == null) throw new Fail(1, "请先登录");
            Object result = h.handle(r);
            env.addProperty("code", 0);
            env.addProperty("data", result instanceof String ? (String) result : GSON.toJson(result));
            env.addProperty("message", "success");
        } catch (Fail f) {
            env.addProperty("code", f.code);
            env.addProperty("data", "");
            env.addProperty("message", f.getMessage());
        } catch (RuntimeException e) {
            env.addProperty("code", 1);
            env.addProperty("data", "");
            env.addProperty("message", "请求有误: " + e);
        }
        env.addProperty("timestamp", time(System.currentTimeMillis()));
        env.addProperty("signType", "");
        return env.toString();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
        return bytes.toByteArray();
    }

    private StubServer() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("catalogue.json");
        cat = new JsonParser().parse(new InputStreamReader(in, "UTF-8")).getAsJsonObject();
        rules = cat.getAsJsonObject("rules");
        for (JsonElement m : cat.getAsJsonArray("machines"))
            for (JsonElement p : m.getAsJsonObject().getAsJsonArray("products"))
                stock.put(m.getAsJsonObject().get("machineId") + ":" + p.getAsJsonObject().get("productGlobalId"), p.getAsJsonObject().get("quantity").getAsInt());
        accounts();
        money();
        orderRoutes();
        points();
        family();
        catalogue();
    }

    // ---------------------------------------------------------------- accounts
    private void accounts() {
        routes.put("existUser", r -> map("isExist", byPhone(r.s("phone")) == null ? 0 : 1));
        routes.put("sendMessage", r -> {
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) throw new Fail(1, "请输入正确的手机号");
            String code = String.format("%04d", random.nextInt(10000));
            codes.put(phone, code);
            System.out.println("[stand-in server] SMS code for " + phone + ": " + code);
            return "";
        });
        routes.put("checkMessage", r -> {
            checkCode(r.s("phone"), r.s("code"));
            verified.put(r.s("phone"), System.currentTimeMillis());
            return "";
        });
        routes.put("regist", r -> {
            if (byPhone(r.s("phone")) != null) throw new Fail(1, "该手机号已注册");
            checkCode(r.s("phone"), r.s("code"));
            codes.remove(r.s("phone"));
            if (r.s("password").length() < 6) throw new Fail(1, "密码至少6位");
            User u = newUser(r.s("phone"));
            u.password = r.s("password");
            return login(u);
        });
        routes.put("login", r -> {
            String type = r.s("loginType");
            if (type.equals("binding")) {
                Long id = bindings.get(new JsonParser().parse(r.s("ushare")).getAsJsonObject().get("uid").getAsString());
                if (id == null) throw new Fail(1008, "请绑定手机号");
                return login(users.get(id));
            }
            User u = byPhone(r.s("loginNo"));
            if (type.equals("message")) {
                checkCode(r.s("loginNo"), r.s("code"));
                codes.remove(r.s("loginNo"));
                return login(u != null ? u : newUser(r.s("loginNo")));
            }
            if (u == null) throw new Fail(1, "该手机号未注册");
            if (u.password == null) throw new Fail(1, "未设置登录密码，请使用验证码登录");
            if (!u.password.equals(r.s("password"))) throw new Fail(1, "账号或密码错误");
            return login(u);
        });
        routes.put("bingLoginNo", r -> {
            needVerified(r.s("phone"));
            User u = byPhone(r.s("phone"));
            if (u == null) u = newUser(r.s("phone"));
            bindings.put(r.s("uid"), u.userId);
            return login(u);
        });
        routes.put("setLoginPassword", r -> {
            User u = byPhone(r.s("loginNo"));
            if (u == null) throw new Fail(1, "该手机号未注册");
            needVerified(r.s("loginNo"));
            u.password = r.s("password");
            return "";
        });
        routes.put("auth/setLoginPassword", r -> {
            r.user.password = r.s("password");
            return "";
        });
        routes.put("auth/setLoginNo", r -> {
            if (byPhone(r.s("loginNo")) != null) throw new Fail(1, "该手机号已被使用");
            needVerified(r.s("loginNo"));
            r.user.loginNo = r.s("loginNo");
            return "";
        });
        routes.put("auth/getUser", r -> userBean(r.user));
        routes.put("auth/perfectUser", r -> {
            User u = r.user;
            if (r.data.has("sex")) u.sex = (int) r.l("sex");
            if (r.data.has("birthday")) u.birthday = r.s("birthday");
            if (r.data.has("userName")) u.userName = r.s("userName");
            if (r.data.has("breakFast")) {
                u.breakfast = r.s("breakFast");
                u.lunch = r.s("lunch");
                u.dinner = r.s("dinner");
            }
            return "";
        });
        routes.put("auth/updateUserPhoto", r -> {
            r.user.photo = Base64.getMimeDecoder().decode(r.s("photo"));
            r.user.portrait = base + "photo/" + r.user.userId + ".jpg?v=" + (++ids);
            return r.user.portrait;
        });
        routes.put("auth/setPayPassword", r -> {
            if (!r.s("payPassword").matches("\\d{6}")) throw new Fail(1, "支付密码为6位数字");
            r.user.payPassword = r.s("payPassword");
            return "";
        });
        routes.put("auth/getMessages", r -> {
            List<Msg> list = new ArrayList<>();
            for (Msg m : msgs(r.user)) if (!m.deleted) list.add(m);
            return page(list, r);
        });
        routes.put("auth/setMessgeRead", r -> {
            for (Msg m : msgs(r.user)) m.read = true;
            return "";
        });
        routes.put("auth/setMessgeDelete", r -> {
            for (Msg m : msgs(r.user)) m.deleted = true;
            return "";
        });
        routes.put("auth/leveMessage", r -> {
            if (r.s("message").trim().isEmpty()) throw new Fail(1, "请输入留言内容");
            left.put(r.user.loginNo, r.s("message"));
            System.out.println("[stand-in server] message from " + r.user.loginNo + ": " + r.s("message"));
            return "";
        });
    }

    private void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) throw new Fail(1, "验证码错误");
    }

    private void needVerified(String phone) {
        Long at = verified.get(phone);
        if (at == null || System.currentTimeMillis() - at > 10 * 60 * 1000L) throw new Fail(1, "请先验证手机号");
    }

    private User byPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.loginNo)) return u;
        return null;
    }

    private User newUser(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail(1, "请输入正确的手机号");
        User u = new User();
        u.userId = ++ids;
        u.loginNo = phone;
        u.userName = phone.substring(0, 3) + "****" + phone.substring(7);
        users.put(u.userId, u);
        for (JsonElement id : rules.getAsJsonArray("newUserCoupons")) giveCoupon(u, id.getAsLong());
        message(u, "欢迎加入，新人优惠券已放入您的账户");
        return u;
    }

    private String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.userId);
        return token;
    }

    private Map<String, Object> userBean(User u) {
        long[] steps = {100, 500, 1000, 10000};
        String[] names = {"美食新人", "小露吃性", "吃货新秀", "吃中之王", "饕餮"};
        long growth = u.growth / 100;
        int grade = 1;
        while (grade <= 4 && growth >= steps[grade - 1]) grade++;
        int below = 0, unread = 0;
        for (User o : users.values()) if (o.growth < u.growth) below++;
        for (Msg m : msgs(u)) if (!m.read && !m.deleted) unread++;
        return map("userId", u.userId, "phoneNum", Long.parseLong(u.loginNo), "parentUserId", u.parentUserId, "sex", u.sex,
                "birthday", Objects.toString(u.birthday, ""), "isAuth", false, "isSignin", u.signDays.contains(day(0)), "loginNo", u.loginNo,
                "userName", u.userName, "portrait", u.portrait, "usableBalance", u.balance / 100.0, "gradeValue", grade,
                "integral", u.integral, "userMessageSize", unread, "userCouponSize", usable(u, Long.MAX_VALUE).size(),
                "isSetPayPassword", u.payPassword != null, "resetPasswordNeeded", u.password == null, "isCredit", false,
                "breakfast", Objects.toString(u.breakfast, ""), "lunch", Objects.toString(u.lunch, ""),
                "dinner", Objects.toString(u.dinner, ""), "gradeText", names[grade - 1],
                "gradeRatio", (users.size() > 1 ? below * 100 / (users.size() - 1) : 100) + "%",
                "isPerfectUser", u.birthday != null && u.sex != 0 && u.breakfast != null, "gradeNumber", growth,
                "gradeNext", grade > 4 ? 0 : steps[grade - 1] - growth);
    }

    private List<Msg> msgs(User u) {
        List<Msg> list = messages.get(u.userId);
        if (list == null) messages.put(u.userId, list = new ArrayList<>());
        return list;
    }

    private void message(User u, String text) {
        Msg m = new Msg();
        m.messageInfoId = ++ids;
        m.content = text;
        m.createTime = time(System.currentTimeMillis());
        msgs(u).add(0, m);
    }

    // ---------------------------------------------------------------- money
    private void money() {
        routes.put("auth/recharge", r -> {
            long amount = r.l("amount");
            if (amount <= 0) throw new Fail(1, "充值金额有误");
            return payParams(trade(r.user, amount, 0), amount, (int) r.l("type"), "余额充值");
        });
        routes.put("auth/getUsercapitallogs", r -> page(logsOf(r.user.userId), r));
        routes.put("auth/getSonUsercapitalLogs", r -> {
            User son = users.get(r.l("userId"));
            if (son == null || son.parentUserId != r.user.userId && son != r.user) throw new Fail(1, "不是您的亲密付账户");
            List<Log> list = logsOf(son.userId);
            list.removeIf(l -> l.familyPayAmount == 0);
            return page(list, r);
        });
    }

    private Trade trade(User u, long amount, long orderId) {
        Trade t = new Trade();
        t.no = (orderId == 0 ? "R" : "P") + (++ids) + System.currentTimeMillis();
        t.userId = u.userId;
        t.amount = amount;
        t.orderId = orderId;
        trades.put(t.no, t);
        return t;
    }

    /** What the billing SDK takes: WeChat Pay (2) a JSON of prepay fields, Alipay (3) an order-info string. */
    private String payParams(Trade t, long amount, int type, String subject) {
        if (type == 2) {
            long ts = System.currentTimeMillis() / 1000;
            return GSON.toJson(map("appid", "wxstub", "partnerid", "stub", "prepayid", t.no, "noncestr", Long.toHexString(random.nextLong()),
                    "timestamp", "" + ts, "sign", Integer.toHexString((t.no + ts).hashCode())));
        }
        // A real Alipay order-info string also carries the app id, method, charset, timestamp and
        // a signature. This one holds only the trade number, the amount in yuan (for example 1250
        // fen gives 12.50) and the subject, and it is unsigned.
        if (type == 3) return "out_trade_no=" + t.no + "&total_amount=" + money(amount) + "&subject=" + subject;
        throw new Fail(1, "不支持的支付方式");
    }

    private void settle(Trade t) {
        if (t == null) return;
        User u = users.get(t.userId);
        if (t.orderId == 0) {
            u.balance += t.amount;
            log(u, t.amount, 0, "充值", "1", 0);
            message(u, "充值成功：" + money(t.amount) + "元");
        } else {
            Order o = orders.get(t.orderId);
            refresh(o);
            if (o.status == 2) paid(o);
        }
    }

    private void log(User u, long amount, long family, String description, String sourceType, long sourceId) {
        Log l = new Log();
        l.userCapitalLogId = ++ids;
        l.userId = u.userId;
        l.amount = amount / 100.0;
        l.familyPayAmount = family / 100.0;
        l.balance = u.balance / 100.0;
        l.description = description;
        l.sourceType = sourceType;
        l.sourceId = sourceId;
        l.createTime = time(System.currentTimeMillis());
        logs.add(0, l);
    }

    private List<Log> logsOf(long userId) {
        List<Log> list = new ArrayList<>();
        for (Log l : logs) if (l.userId == userId) list.add(l);
        return list;
    }

    // ---------------------------------------------------------------- orders
    private void orderRoutes() {
        routes.put("auth/getUserPayInfo", r -> {
            User u = r.user, master = users.get(u.parentUserId);
            List<String> takeTimes = new ArrayList<>();
            long slot = (System.currentTimeMillis() / 1800000 + 1) * 1800000;
            for (int i = 0; i < 6; i++) takeTimes.add(time(slot + i * 1800000L).substring(0, 16));
            return map("isPayPaypassword", u.payPassword != null, "usableBalance", u.balance / 100.0, "isFamilyPay", master != null,
                    "isCompanyPay", false, "breakfast", u.breakfast, "lunch", u.lunch, "dinner", u.dinner,
                    "currentTime", time(System.currentTimeMillis()).substring(11, 16), "isCommonTime", u.breakfast != null,
                    "userCouponSize", usable(u, r.l("amount")).size(),
                    "familyPay", master == null ? null : familyPay(u, master), "takeTimes", takeTimes);
        });
        routes.put("auth/confirmUserOrder", r -> {
            JsonObject m = machine(r.machine);
            if (m == null) throw new Fail(1001, "未找到售饭机");
            JsonObject head = new JsonParser().parse(r.s("userOrder")).getAsJsonObject();
            Order o = new Order();
            o.userOrderId = ++ids;
            o.userId = r.user.userId;
            o.machineId = m.get("machineId").getAsLong();
            for (JsonElement e : new JsonParser().parse(r.s("userOrderLine")).getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject(), p = product(m, in.get("productId").getAsLong());
                Line l = new Line();
                l.productGlobalId = p.get("productGlobalId").getAsLong();
                l.productName = p.get("productName").getAsString();
                l.imageUrl = p.get("imageUrl").getAsString();
                l.isStaple = p.get("isStaple").getAsBoolean();
                l.price = p.get("onlinePrice").getAsLong();
                l.quantity = in.get("quantity").getAsInt();
                if (l.quantity <= 0 || stock.get(o.machineId + ":" + l.productGlobalId) < l.quantity) throw new Fail(1, l.productName + "库存不足");
                o.lines.add(l);
                o.amount += l.price * l.quantity;
            }
            if (o.lines.isEmpty()) throw new Fail(1, "请选择商品");
            Coupon c = null;
            long couponId = head.has("discountId") ? Math.round(head.get("discountId").getAsDouble()) : 0;
            if (couponId != 0) {
                for (Coupon k : usable(r.user, o.amount)) if (k.couponId == couponId) c = k;
                if (c == null) throw new Fail(1, "优惠券不可用");
                o.discountId = couponId;
                o.discountAmount = Math.round(c.amount * 100);
            }
            long family = head.has("familyPayAmount") ? Math.round(head.get("familyPayAmount").getAsDouble()) : 0;
            if (family > 0) {
                User master = users.get(r.user.parentUserId);
                if (master == null || family > Math.min(master.balance, quotaLeft(r.user))) throw new Fail(1, "亲密付额度不足");
                o.familyPayAmount = Math.min(family, o.amount - o.discountAmount);
            }
            o.actualAmount = Math.max(0, o.amount - o.discountAmount - o.familyPayAmount);
            o.payType = head.has("payType") ? head.get("payType").getAsInt() : 4;
            o.takeTime = head.has("takeTime") ? head.get("takeTime").getAsString() : "";
            o.status = 2;
            o.created = System.currentTimeMillis();
            for (Line l : o.lines) stock.put(o.machineId + ":" + l.productGlobalId, stock.get(o.machineId + ":" + l.productGlobalId) - l.quantity);
            if (c != null) c.status = 1;
            orders.put(o.userOrderId, o);
            return listBean(o);
        });
        routes.put("auth/payUserOrder", r -> {
            Order o = r.order();
            if (o.status != 2) throw new Fail(1, o.status == -2 ? "订单已失效，请重新下单" : "订单已支付");
            if (r.l("amount") != o.actualAmount) throw new Fail(1, "支付金额有误");
            User master = users.get(o.familyPayAmount > 0 ? r.user.parentUserId : -1);
            if (master != null && master.balance < o.familyPayAmount) throw new Fail(1, "亲密付余额不足");
            int type = (int) r.l("payType");
            o.payType = type;
            if (type != 4) return payParams(trade(r.user, o.actualAmount, o.userOrderId), o.actualAmount, type, "售饭机订单");
            if (r.user.payPassword == null) throw new Fail(1, "请先设置支付密码");
            if (!r.user.payPassword.equals(r.s("payPassword"))) throw new Fail(1005, "支付密码错误");
            if (r.user.balance < o.actualAmount) throw new Fail(1, "余额不足，请充值");
            r.user.balance -= o.actualAmount;
            paid(o);
            return "";
        });
        routes.put("auth/cancleUserOrder", r -> {
            Order o = r.order();
            if (o.status != 2) throw new Fail(1, "订单已支付，无法取消");
            release(o, -2);
            return "";
        });
        routes.put("auth/getUserOrders", r -> {
            int want = (int) r.l("status");
            List<Map<String, Object>> list = new ArrayList<>();
            List<Order> all = new ArrayList<>(orders.values());
            Collections.reverse(all);
            for (Order o : all) {
                if (o.userId != r.user.userId) continue;
                refresh(o);
                int s = o.status;
                if (want == 0 || want == 1 && s == 2 || want == 3 && (s == 3 || s == 4) || want == 5 && (s == 5 || s == 6)
                        || want == 7 && s <= 0) list.add(listBean(o));
            }
            return page(list, r);
        });
        routes.put("auth/getUserOrder", r -> {
            Order o = r.order();
            JsonObject m = machine("" + o.machineId);
            Map<String, Object> head = listBean(o);
            head.putAll(map("payTime", o.paidAt == 0 ? null : time(o.paidAt), "evaluation", o.assessTime == null ? "" : "已评价",
                    "X", m.get("x").getAsDouble(), "Y", m.get("y").getAsDouble(), "putMachineName", m.get("putMachineName").getAsString(),
                    "seekPhotos", join(m.getAsJsonArray("seekPhotos")), "receiveAmount", o.actualAmount / 100.0));
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Line l : o.lines)
                lines.add(map("userOrderId", o.userOrderId, "productGlobalId", l.productGlobalId, "quantity", l.quantity, "price", l.price / 100.0,
                        "tastyDegree", l.tastyDegree, "productName", l.productName, "isStaple", l.isStaple, "actualQuantity", o.takenAt == 0 ? 0 : l.quantity));
            return map("userOrder", head, "userOrderLines", lines);
        });
        routes.put("auth/getUserOrderProductLine", r -> ((Map<?, ?>) routes.get("auth/getUserOrder").handle(r)).get("userOrderLines"));
        routes.put("auth/scan", r -> {
            for (JsonElement e : cat.getAsJsonArray("machines"))
                if (e.getAsJsonObject().get("qrcode").getAsString().equals(r.s("qrcode"))) {
                    r.user.atMachine = e.getAsJsonObject().get("machineId").getAsString();
                    r.user.atTime = System.currentTimeMillis();
                    return r.user.atMachine;
                }
            throw new Fail(1, "无效的二维码");
        });
        routes.put("auth/getMachineTakeUserOrder", r -> {
            JsonObject m = machine(r.machine);
            if (m == null) throw new Fail(1006, "请扫描售饭机上的二维码");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Order o : orders.values()) {
                refresh(o);
                if (o.userId == r.user.userId && o.status == 3 && ("" + o.machineId).equals(r.machine))
                    list.add(map("userOrderId", o.userOrderId, "payTime", time(o.paidAt), "description", names(o), "status", o.status));
            }
            return map("machine", map("machineId", m.get("machineId").getAsLong(), "machineName", m.get("machineName").getAsString(),
                    "address", m.get("address").getAsString(), "putMachineName", m.get("putMachineName").getAsString()), "userOrders", list);
        });
        routes.put("auth/takeProduct", r -> {
            Order o = r.order();
            if (o.status != 3) throw new Fail(1, "该订单不能取餐");
            if (!r.machine.equals(r.user.atMachine) || System.currentTimeMillis() - r.user.atTime > 10 * 60 * 1000L) throw new Fail(1006, "请扫描售饭机上的二维码取餐");
            if (!r.machine.equals("" + o.machineId)) throw new Fail(1, "该订单不在这台售饭机取餐");
            int no = 0;
            for (Order k : orders.values()) if (k.machineId == o.machineId) no = Math.max(no, k.takeNo);
            o.takeNo = no + 1;
            o.takenAt = System.currentTimeMillis();
            o.status = 4;
            return served("share", "url").toString();
        });
        routes.put("auth/getUserOrderTakeDetail", r -> {
            Order o = r.order();
            if (o.takenAt == 0) throw new Fail(1, "该订单尚未取餐");
            List<Map<String, Object>> lines = new ArrayList<>();
            long t = System.currentTimeMillis() - o.takenAt;
            for (int i = 0; i < o.lines.size(); i++) {
                Line l = o.lines.get(i);
                long d = t - i * TAKE_STEP;
                lines.add(map("userOrderProductLineId", o.userOrderId * 100 + i, "productName", l.productName, "isStaple", l.isStaple,
                        "status", d < 0 ? 0 : d < TAKE_STEP / 2 ? 1 : d < TAKE_STEP ? 3 : 4, "userOrderId", o.userOrderId, "productGlobalId", l.productGlobalId));
            }
            return map("takeNo", "" + o.takeNo, "userOrderStatus", o.status, "productLines", lines);
        });
        routes.put("auth/getAssessUserOrderDetail", r -> {
            Order o = r.order();
            if (o.status < 5) throw new Fail(1, "该订单还不能评价");
            Map<String, Object> head = listBean(o);
            head.putAll(map("payTime", time(o.paidAt), "takeTime", time(o.takenAt), "assessTime", o.assessTime, "takeNo", "" + o.takeNo,
                    "evaluation", o.assessTime == null ? "" : "已评价", "receiveAmount", o.actualAmount / 100.0));
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Line l : o.lines)
                lines.add(map("userOrderId", o.userOrderId, "productGlobalId", l.productGlobalId, "tastyDegree", l.tastyDegree,
                        "evaluation", l.evaluation, "isStaple", l.isStaple, "attachImageUrls", l.imageUrl, "imageUrl", l.imageUrl, "productName", l.productName));
            return map("imagesShare", served("share", "url"), "userOrder", head, "userOrderLines", lines);
        });
        routes.put("auth/assessUserOrder", r -> {
            Order o = r.order();
            if (o.status != 5 && o.status != 6) throw new Fail(1, "该订单不能评价");
            for (JsonElement e : new JsonParser().parse(r.s("userOrderLine")).getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                for (Line l : o.lines)
                    if (l.productGlobalId == in.get("productId").getAsLong()) {
                        l.tastyDegree = in.get("tastyDegree").getAsInt();
                        l.evaluation = in.has("evaluation") ? in.get("evaluation").getAsString() : "";
                    }
            }
            o.status = 7;
            o.assessTime = time(System.currentTimeMillis());
            points(r.user, rules.get("assessPoints").getAsLong(), "评价订单", "3", o.userOrderId);
            return "";
        });
    }

    /** Applies what time has done: unpaid orders lapse, paid ones expire 1.5 hours after payment, taking proceeds. */
    private void refresh(Order o) {
        long now = System.currentTimeMillis();
        if (o.status == 2 && now - o.created > PAY_WINDOW) release(o, -2);
        else if (o.status == 3 && now - o.paidAt > TAKE_WINDOW) {
            User u = users.get(o.userId);
            if (o.payType == 4) {
                u.balance += o.actualAmount;
                log(u, o.actualAmount, 0, "订单退款", "3", o.userOrderId);
            }
            release(o, -3);
        } else if (o.status == 4 && now - o.takenAt >= o.lines.size() * TAKE_STEP) o.status = 5;
    }

    private void release(Order o, int status) {
        for (Line l : o.lines) stock.put(o.machineId + ":" + l.productGlobalId, stock.get(o.machineId + ":" + l.productGlobalId) + l.quantity);
        User master = users.get(users.get(o.userId).parentUserId);
        if (o.status == 3 && master != null && o.familyPayAmount > 0) {
            master.balance += o.familyPayAmount;
            users.get(o.userId).sonTotal -= o.familyPayAmount;
            log(master, o.familyPayAmount, 0, "亲密付退款", "3", o.userOrderId);
        }
        for (Coupon c : coupons) if (c.couponId == o.discountId && o.status == 2) c.status = 0;
        o.status = status;
    }

    private void paid(Order o) {
        User u = users.get(o.userId), master = users.get(u.parentUserId);
        if (master != null && o.familyPayAmount > 0) {
            master.balance -= o.familyPayAmount;
            u.sonTotal += o.familyPayAmount;
            log(master, -o.familyPayAmount, o.familyPayAmount, "亲密付：" + u.loginNo, "4", o.userOrderId);
        }
        o.status = 3;
        o.paidAt = System.currentTimeMillis();
        u.growth += o.amount;
        log(u, o.payType == 4 ? -o.actualAmount : 0, o.familyPayAmount, "订单消费", "2", o.userOrderId);
        points(u, o.actualAmount / 100, "消费送积分", "2", o.userOrderId);
        message(u, "订单" + o.userOrderId + "支付成功，请到售饭机取餐");
    }

    private Map<String, Object> listBean(Order o) {
        JsonObject m = machine("" + o.machineId);
        return map("userOrderId", o.userOrderId, "userId", o.userId, "invalidTime", time(o.paidAt == 0 ? o.created + PAY_WINDOW : o.paidAt + TAKE_WINDOW),
                "joinCompanyId", 0, "createTime", time(o.created), "machineId", o.machineId, "amount", o.amount / 100.0,
                "actualAmount", o.actualAmount / 100.0, "payType", o.payType, "isMadeInvoice", false, "status", o.status,
                "description", names(o), "companyPayAmount", 0, "familyPayAmount", o.familyPayAmount / 100.0,
                "discountAmount", o.discountAmount / 100.0, "discountId", o.discountId, "discountType", 0, "easyFind", 1,
                "imageUrl", o.lines.get(0).imageUrl, "address", m.get("address").getAsString());
    }

    private static String names(Order o) {
        StringBuilder b = new StringBuilder();
        for (Line l : o.lines) b.append(b.length() > 0 ? "、" : "").append(l.productName).append("x").append(l.quantity);
        return b.toString();
    }

    // ---------------------------------------------------------------- coupons, points, lottery, sign-in
    private void points() {
        routes.put("auth/getUseableUserCoupons", r -> usable(r.user, r.data.has("amount") ? r.l("amount") : Long.MAX_VALUE));
        routes.put("auth/getCouponDetail", r -> {
            Coupon c = null;
            for (Coupon k : coupons) if (k.couponId == r.l("couponId") && k.userId == r.user.userId) c = k;
            if (c == null) throw new Fail(1, "优惠券不存在");
            Function<JsonElement, Float> away = e -> r.s("x").isEmpty() ? 0f : distance(Double.parseDouble(r.s("x")), Double.parseDouble(r.s("y")),
                    e.getAsJsonObject().get("x").getAsDouble(), e.getAsJsonObject().get("y").getAsDouble());
            List<JsonElement> machines = list(cat.getAsJsonArray("machines"));
            Collections.sort(machines, (a, b) -> Float.compare(away.apply(a), away.apply(b)));
            for (JsonElement e : machines) {
                JsonObject m = e.getAsJsonObject();
                for (JsonElement p : m.getAsJsonArray("products"))
                    if (p.getAsJsonObject().get("productGlobalId").getAsLong() == c.productGlobalId) {
                        JsonObject product = p.getAsJsonObject().deepCopy();
                        product.addProperty("machineId", m.get("machineId").getAsLong());
                        product.addProperty("quantity", 1);
                        return map("machineId", m.get("machineId").getAsLong(), "machineAddress", m.get("address").getAsString(),
                                "x", m.get("x").getAsDouble(), "y", m.get("y").getAsDouble(), "distance", Math.round(away.apply(m) * 10) / 10.0 + "米",
                                "inMaintenance", m.get("inMaintenance").getAsBoolean(), "amount", c.amount, "startTime", c.startTime,
                                "endTime", c.endTime, "product", product, "matters", Arrays.asList(c.validityRule, c.matters),
                                "notices", Arrays.asList(c.useRule, c.notice));
                    }
            }
            throw new Fail(1, "暂无可用售饭机");
        });
        routes.put("auth/getUserIntegralLogs", r -> {
            List<PointLog> list = new ArrayList<>();
            for (PointLog l : pointLogs) if (l.userId == r.user.userId) list.add(l);
            return page(list, r);
        });
        routes.put("auth/getIntegralCommoditys", r -> page(list(cat.getAsJsonArray("integralCommoditys")), r));
        routes.put("auth/exchangeIntegral", r -> {
            for (JsonElement e : cat.getAsJsonArray("integralCommoditys")) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("integralCommodityId").getAsLong() != r.l("integralCommodityId")) continue;
                long price = g.get("price").getAsLong();
                if (g.get("quantity").getAsInt() <= 0) throw new Fail(1, "已兑完");
                if (r.user.integral < price) throw new Fail(1, "积分不足");
                g.addProperty("quantity", g.get("quantity").getAsInt() - 1);
                Exchange x = new Exchange();
                x.integralExchangeId = ++ids;
                x.integralCommodityId = r.l("integralCommodityId");
                x.amount = price;
                x.userId = r.user.userId;
                x.createTime = time(System.currentTimeMillis());
                x.description = "兑换" + g.get("commodityName").getAsString();
                exchanges.add(0, x);
                points(r.user, -price, x.description, "4", x.integralExchangeId);
                giveCoupon(r.user, g.get("definition").getAsLong());
                return "" + r.user.integral;
            }
            throw new Fail(1, "商品不存在");
        });
        routes.put("auth/getIntegralexchanges", r -> {
            List<Exchange> list = new ArrayList<>();
            for (Exchange x : exchanges) if (x.userId == r.user.userId) list.add(x);
            return page(list, r);
        });
        routes.put("auth/getPrizes", r -> map("count", "" + draws(r.user), "prizes", cat.get("prizes")));
        routes.put("auth/extractPrize", r -> {
            long cost = rules.get("drawCost").getAsLong();
            if (draws(r.user) <= 0) throw new Fail(1, "今天的抽奖次数已用完");
            if (r.user.integral < cost) throw new Fail(1, "积分不足");
            r.user.draws++;
            points(r.user, -cost, "积分抽奖", "5", 0);
            double x = random.nextDouble();
            JsonObject prize = null;
            for (JsonElement e : cat.getAsJsonArray("prizes")) {
                prize = e.getAsJsonObject();
                if ((x -= prize.get("probability").getAsDouble()) < 0) break;
            }
            if (prize.get("type").getAsInt() == 1) points(r.user, prize.get("value").getAsLong(), "抽奖获得", "5", 0);
            else giveCoupon(r.user, prize.get("value").getAsLong());
            return map("integral", r.user.integral, "prize", prize.get("id").getAsInt(), "count", draws(r.user));
        });
        routes.put("auth/userSignIn", r -> {
            if (r.user.signDays.contains(day(0))) throw new Fail(1, "今天已签到");
            r.user.signDays.add(day(0));
            long add = rules.get("signInPoints").getAsLong();
            points(r.user, add, "每日签到", "1", 0);
            return "" + add;
        });
        routes.put("auth/getUserSignIn", r -> {
            List<String> days = r.user.signDays;
            int run = 0, max = 0, current = 0;
            for (int i = 0; i < days.size(); i++) {
                run = i > 0 && days.get(i - 1).equals(dayBefore(days.get(i))) ? run + 1 : 1;
                max = Math.max(max, run);
            }
            for (int i = days.contains(day(0)) ? 0 : 1; days.contains(day(i)); i++) current++;
            return map("userId", r.user.userId, "signedTime", days.isEmpty() ? null : days.get(days.size() - 1),
                    "continuousSignedDays", current, "maxContinuousSignedDays", max, "totalSignedDays", days.size());
        });
    }

    private int draws(User u) {
        if (!day(0).equals(u.drawDay)) {
            u.drawDay = day(0);
            u.draws = 0;
        }
        return rules.get("drawsPerDay").getAsInt() - u.draws;
    }

    private void points(User u, long quantity, String description, String sourceType, long sourceId) {
        if (quantity == 0) return;
        u.integral += quantity;
        PointLog l = new PointLog();
        l.userId = u.userId;
        l.integralLogId = ++ids;
        l.quantity = quantity;
        l.balance = u.integral;
        l.description = description;
        l.sourceType = sourceType;
        l.sourceId = sourceId;
        l.createTime = time(System.currentTimeMillis());
        pointLogs.add(0, l);
    }

    private void giveCoupon(User u, long definitionId) {
        for (JsonElement e : cat.getAsJsonArray("couponDefinitions"))
            if (e.getAsJsonObject().get("couponDefinitionId").getAsLong() == definitionId) {
                Coupon c = GSON.fromJson(e, Coupon.class);
                c.couponId = ++ids;
                c.userId = u.userId;
                long now = System.currentTimeMillis();
                c.end = now + c.days * DAY;
                c.createTime = c.startTime = time(now);
                c.endTime = time(c.end);
                c.dayDescribe = c.days + "天内有效";
                coupons.add(c);
            }
    }

    private Coupon expire(Coupon c) {
        if (c.status == 0 && System.currentTimeMillis() > c.end) c.status = 2;
        return c;
    }

    /** The user's coupons usable on an order of this amount (fen). */
    private List<Coupon> usable(User u, long amount) {
        List<Coupon> list = new ArrayList<>();
        for (Coupon c : coupons)
            if (c.userId == u.userId && expire(c).status == 0 && amount >= c.minAmount) list.add(c);
        return list;
    }

    // ---------------------------------------------------------------- family
    private void family() {
        routes.put("auth/getFamilyUser", r -> {
            User u = r.user, master = users.get(u.parentUserId);
            if (master != null) {
                Map<String, Object> data = sonBean(u, master);
                data.putAll(map("userName", master.userName, "portrait", master.portrait, "disabled", false, "totalAmount", u.sonTotal / 100.0, "createTime", time(u.boundAt).substring(0, 10)));
                return map("isMaster", -1, "data", data);
            }
            List<Map<String, Object>> sons = new ArrayList<>();
            for (User s : users.values())
                if (s.parentUserId == u.userId) {
                    Map<String, Object> b = sonBean(s, u);
                    b.putAll(map("loginNo", s.loginNo));
                    sons.add(b);
                }
            return map("isMaster", 1, "data", sons);
        });
        routes.put("auth/setFamilyLimit", r -> {
            User son = son(r);
            son.quotaType = (int) r.l("type");
            son.quota = r.l("amount") * 100;
            return "";
        });
        routes.put("auth/checkBindUser", r -> bindable(r).loginNo);
        routes.put("auth/bindUser", r -> {
            User son = bindable(r);
            if (r.user.payPassword == null) throw new Fail(1, "请先设置支付密码");
            if (!r.user.payPassword.equals(r.s("password"))) throw new Fail(1003, "支付密码错误");
            son.parentUserId = r.user.userId;
            son.boundAt = System.currentTimeMillis();
            son.quotaType = 0;
            son.quota = 0;
            message(son, r.user.loginNo + "已为您开通亲密付");
            return "";
        });
        routes.put("auth/unBindUser", r -> {
            boolean self = r.l("type") == 0;
            User son = self ? r.user : users.get(r.l("userId"));
            if (son == null || son.parentUserId != (self ? r.l("userId") : r.user.userId)) throw new Fail(1, "不是您的亲密付账户");
            son.parentUserId = 0;
            return "";
        });
    }

    private User son(Req r) {
        User son = users.get(r.l("userId"));
        if (son == null || son.parentUserId != r.user.userId) throw new Fail(1, "不是您的亲密付账户");
        return son;
    }

    private User bindable(Req r) {
        User son = byPhone(r.s("phone"));
        if (son == null) throw new Fail(1, "该手机号未注册");
        if (son == r.user || son.parentUserId != 0 || r.user.parentUserId != 0) throw new Fail(1, "该账号不能添加为亲密付账户");
        for (User u : users.values()) if (u.parentUserId == son.userId) throw new Fail(1, "该账号不能添加为亲密付账户");
        return son;
    }

    private Map<String, Object> sonBean(User son, User master) {
        return map("userId", son.userId, "masterUserId", master.userId, "userName", son.userName, "portrait", son.portrait,
                "limitQuota", son.quotaType != 0, "totalQuota", son.quota / 100.0, "consumeQuota", used(son) / 100.0,
                "usableBalance", master.balance / 100.0, "quotaType", son.quotaType);
    }

    private Map<String, Object> familyPay(User son, User master) {
        Map<String, Object> b = sonBean(son, master);
        b.put("totalAmount", son.sonTotal / 100.0);
        b.remove("userName");
        b.remove("portrait");
        return b;
    }

    /** Family pay spent in the current day (quota type 1) or month (2). */
    private long used(User son) {
        String period = son.quotaType == 1 ? day(0) : day(0).substring(0, 7);
        long sum = 0;
        for (Log l : logs)
            if (l.userId == son.userId && l.createTime.startsWith(period)) sum += Math.round(l.familyPayAmount * 100);
        return sum;
    }

    private long quotaLeft(User son) {
        return son.quotaType == 0 ? Long.MAX_VALUE : son.quota - used(son);
    }

    // ---------------------------------------------------------------- catalogue
    private void catalogue() {
        routes.put("getAppADS", r -> served("banners", "aDResource"));
        routes.put("getAppDiscovers", r -> served("discovers", "contentUrl"));
        routes.put("getCitys", r -> cat.get("cities"));
        routes.put("getMachineProducts", r -> {
            double x = Double.parseDouble(r.s("x")), y = Double.parseDouble(r.s("y"));
            List<Map<String, Object>> near = new ArrayList<>();
            for (JsonElement e : cat.getAsJsonArray("machines")) {
                JsonObject m = e.getAsJsonObject();
                float d = distance(x, y, m.get("x").getAsDouble(), m.get("y").getAsDouble());
                if (d <= 5000) near.add(machineBean(m, d));
            }
            if (near.isEmpty()) throw new Fail(1001, "附近没有售饭机");
            Collections.sort(near, (a, b) -> Float.compare((Float) a.get("distance"), (Float) b.get("distance")));
            return near;
        });
        routes.put("getMachineProductsByMachineId", r -> {
            JsonObject m = machine(r.s("machineId"));
            if (m == null) throw new Fail(1001, "未找到售饭机");
            return Collections.singletonList(machineBean(m, 0f));
        });
    }

    /** A copy of a catalogue entry, or of each entry of a catalogue list, whose page path is made an address on this server. */
    private JsonElement served(String name, String key) {
        JsonElement copy = cat.get(name).deepCopy();
        for (JsonElement e : copy.isJsonArray() ? copy.getAsJsonArray() : Collections.singletonList(copy)) e.getAsJsonObject().addProperty(key, base + e.getAsJsonObject().get(key).getAsString());
        return copy;
    }

    private JsonObject machine(String id) {
        for (JsonElement e : cat.getAsJsonArray("machines"))
            if (e.getAsJsonObject().get("machineId").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject product(JsonObject machine, long id) {
        for (JsonElement p : machine.getAsJsonArray("products"))
            if (p.getAsJsonObject().get("productGlobalId").getAsLong() == id) return p.getAsJsonObject();
        throw new Fail(1, "售饭机没有该商品");
    }

    private Map<String, Object> machineBean(JsonObject m, float distance) {
        JsonArray products = new JsonArray();
        int total = 0;
        for (JsonElement e : m.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            int left = stock.get(m.get("machineId") + ":" + p.get("productGlobalId"));
            total += left;
            p.addProperty("machineId", m.get("machineId").getAsLong());
            p.addProperty("useableQuantity", left);
            p.addProperty("maxQuantity", p.get("quantity").getAsInt());
            p.addProperty("quantity", left);
            p.addProperty("isActive", true);
            p.addProperty("distance", distance);
            p.addProperty("attachImageUrls", p.get("imageUrl").getAsString());
            products.add(p);
        }
        return map("machineId", m.get("machineId").getAsLong(), "quantity", total, "distance", distance, "address", m.get("address").getAsString(),
                "putMachineName", m.get("putMachineName").getAsString(), "status", m.get("status").getAsInt(), "seekPhotos", m.get("seekPhotos"),
                "x", m.get("x").getAsDouble(), "y", m.get("y").getAsDouble(), "inMaintenance", m.get("inMaintenance").getAsBoolean(),
                "products", products.toString());
    }

    /** Metres between two longitude/latitude points. */
    private static float distance(double x1, double y1, double x2, double y2) {
        double a = Math.pow(Math.sin(Math.toRadians(y2 - y1) / 2), 2)
                + Math.cos(Math.toRadians(y1)) * Math.cos(Math.toRadians(y2)) * Math.pow(Math.sin(Math.toRadians(x2 - x1) / 2), 2);
        return (float) (6371000 * 2 * Math.asin(Math.sqrt(a)));
    }

    // ---------------------------------------------------------------- helpers
    private <T> List<T> page(List<T> all, Req r) {
        int size = rules.get("pageSize").getAsInt(), from = (int) (Math.max(1, r.l("pageIndex")) - 1) * size;
        return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static List<JsonElement> list(JsonArray array) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e);
        return list;
    }

    private static String join(JsonArray array) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : array) b.append(b.length() > 0 ? ";" : "").append(e.getAsString());
        return b.toString();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String money(long fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    private static String day(int daysAgo) {
        return time(System.currentTimeMillis() - daysAgo * DAY).substring(0, 10);
    }

    private static String dayBefore(String day) {
        try {
            return time(new SimpleDateFormat("yyyy-MM-dd").parse(day).getTime() - DAY / 2).substring(0, 10);
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
