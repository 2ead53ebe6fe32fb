// Stand-in for the app's backend (the taxi-driver service behind ApiService and the WebSocket
// MainActivity opens), which cannot be had here: an in-memory HTTP + WebSocket server on okhttp's
// MockWebServer that answers every ApiService path from real state (State.java).
//
// Answers are HTTP 200 with {"code":..,"msg":..,"data":..}; code 0 is success, any other code a
// refusal whose msg says why. Every /taxi-driver path except send code, code login and password
// login needs the token (from a login) in the Authorization header, sent raw; without a valid one
// the answer is {"code":401,...}.
//
// Seed accounts (password "Abc12345" for every seeded account except 13800000010):
//   13800000001  张队长  role 2, captain of fleet 1 "平安车队", approved
//   13800000002  李师傅  role 0 driver, approved, has order history and complaints
//   13800000003  王师傅  role 1 (manager), approved
//   13800000004  赵师傅  role 0, approved, stopped from taking orders for 3 days
//   13800000005  钱师傅, 13800000006 孙师傅  certificates in review (authStatus 0)
//   13800000007  周师傅, 13800000008 吴师傅  kicked out of fleet 1
//   13800000009  郑师傅  certificates rejected (authStatus 1)
//   13800000010  registered, nothing submitted (authStatus null), no password: SMS login only
//   13900000000  (or any other 11-digit phone) no account yet: an SMS login creates one
// SMS codes are 4 digits (the app's form takes exactly 4); read them with lastSmsCode() or
// GET /stub/sms?mobile=..&useType=.. . Use types: LOGIN_REG, LOST_PASS, CHANGE_PHONE.
//
// Outside triggers (no token): POST /stub/passenger-cancel?orderId=ID cancels an order as its
// passenger and sends {"type":"cancel_order","orderId":ID} on the WebSocket(s) its driver has open
// at GET /taxi-driver/websocket (authenticated by the Authorization header).
//
// Run: mvn -q -f stubs/driver-service/pom.xml compile exec:java -Dport=8080
package driverservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static driverservice.State.*;

public final class DriverService {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String JSON = "application/json; charset=utf-8";
    private static final List<String> USE_TYPES = List.of("LOGIN_REG", "LOST_PASS", "CHANGE_PHONE");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private volatile State state = new State();
    private volatile String refused;
    private final MockWebServer server = new MockWebServer();

    private DriverService() {
        state.seed();
    }

    /** Starts a fresh instance on 127.0.0.1:port (0 = a free port). */
    public static DriverService start(int port) throws IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        DriverService s = new DriverService();
        s.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return s.handle(request);
            }
        });
        s.server.start(InetAddress.getByName("127.0.0.1"), port);
        return s;
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("port", "8080"));
        DriverService s = start(port);
        System.out.println("driver-service stand-in listening on " + s.url());
        new CountDownLatch(1).await();
    }

    /** Base URL, e.g. "http://127.0.0.1:8080/". */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** Drops all state and seeds it anew, as a fresh start would (between tests): open sockets are closed. */
    public void reset() {
        State fresh = new State();
        fresh.seed();
        State old = state;
        state = fresh;
        refused = null;
        synchronized (old) {
            old.sockets.values().forEach(set -> set.forEach(ws -> ws.close(1001, "reset")));
        }
    }

    /** Answers HTTP 503 to the calls whose path starts with this one (null: none), as a server that is down would; until reset. */
    public void refuse(String pathPrefix) {
        refused = pathPrefix;
    }

    public int port() {
        return server.getPort();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The last SMS code sent to this phone for this use type, or null ("reads the SMS"). */
    public String lastSmsCode(String phone, String useType) {
        synchronized (state) {
            return state.smsCodes.get(phone + "|" + useType.trim());
        }
    }

    /** A fresh token for an existing account, as a login would give; null if no such phone. */
    public String issueToken(String phone) {
        synchronized (state) {
            Driver d = state.driverByPhone(phone);
            return d == null ? null : newToken(d);
        }
    }

    /** Cancels the order as its passenger and notifies its driver's sockets; false if it can't be. */
    public boolean passengerCancel(int orderId) {
        synchronized (state) {
            return "0".equals(String.valueOf(passengerCancelNow(orderId).get("code")));
        }
    }

    /** Ids of the orders waiting for a driver, newest first. */
    public List<Integer> openOrderIds() {
        synchronized (state) {
            return openOrders().stream().map(o -> o.id).collect(Collectors.toList());
        }
    }

    /** The order's state (0 waiting, 1 received, 2 on board, 3 completed, 4 cancelled), or -1. */
    public int orderStatus(int orderId) {
        synchronized (state) {
            Order o = state.orders.get(orderId);
            return o == null ? -1 : o.status;
        }
    }

    /** How many WebSockets the account with this phone has open. */
    public int openSocketCount(String phone) {
        synchronized (state) {
            Driver d = state.driverByPhone(phone);
            return d == null ? 0 : state.socketsOf(d.id).size();
        }
    }

    // ---------------------------------------------------------------- dispatch

    /** One request's parts, parsed. */
    private static final class Call {
        String method, path, base;
        HttpUrl url;
        RecordedRequest request;
        JsonObject json;
        Map<String, String> form = new HashMap<>();
        Driver me;

        String query(String name) {
            String v = url == null ? null : url.queryParameter(name);
            return v != null ? v : form.get(name);
        }
    }

    private MockResponse handle(RecordedRequest request) {
        Call c = new Call();
        c.request = request;
        c.method = request.getMethod();
        c.url = request.getRequestUrl();
        String rawPath = request.getPath() == null ? "/" : request.getPath();
        c.path = rawPath.contains("?") ? rawPath.substring(0, rawPath.indexOf('?')) : rawPath;
        String host = request.getHeader("Host");
        c.base = host != null ? "http://" + host + "/" : url();
        String down = refused;
        if (down != null && c.path.startsWith(down)) return new MockResponse().setResponseCode(503);
        try {
            synchronized (state) {
                return route(c);
            }
        } catch (RuntimeException e) {
            return json(fail(500, "服务器错误: " + e));
        }
    }

    private MockResponse route(Call c) {
        String p = c.path;
        if (c.method.equals("GET") && p.startsWith("/files/")) {
            StoredFile f = state.files.get(p);
            if (f == null) return new MockResponse().setResponseCode(404);
            return new MockResponse().setHeader("Content-Type", f.contentType).setBody(new Buffer().write(f.bytes));
        }
        if (p.equals("/stub/passenger-cancel") && c.method.equals("POST")) {
            return json(passengerCancelNow(intOr(c.query("orderId"), -1)));
        }
        if (p.equals("/stub/sms") && c.method.equals("GET")) {
            String code = lastSmsCode(String.valueOf(c.query("mobile")), String.valueOf(c.query("useType")));
            return json(code == null ? fail("没有发送过验证码") : ok("ok", code));
        }
        if (!p.startsWith("/taxi-driver/")) return new MockResponse().setResponseCode(404);

        String body = c.request.getBody().clone().readUtf8();
        String contentType = String.valueOf(c.request.getHeader("Content-Type"));
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            c.form = parseForm(body);
        } else if (!body.isEmpty() && !contentType.startsWith("multipart/")) {
            JsonElement e = JsonParser.parseString(body);
            c.json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
        if (c.json == null) c.json = new JsonObject();

        String r = c.method + " " + p.substring("/taxi-driver".length());
        // paths open without a token
        switch (r) {
            case "GET /auth/send/code": return json(sendCode(c));
            case "POST /auth/mobile": return json(codeLogin(c));
            case "POST /auth/login": return json(passwordLogin(c));
            default: break;
        }
        String token = c.request.getHeader("Authorization");
        Integer id = token == null ? null : state.tokens.get(token);
        if (id == null) return json(fail(401, "登录已失效，请重新登录"));
        c.me = state.drivers.get(id);
        if (r.equals("GET /websocket")) return new MockResponse().withWebSocketUpgrade(new Socket(c.me.id));

        String[] seg = p.split("/");
        String last = seg[seg.length - 1];
        if (c.method.equals("POST") && p.matches("/taxi-driver/order/(receive|getOn|complete|getOrderOperationList)/[^/]+")) {
            int orderId = intOr(decode(last), -1);
            switch (seg[3]) {
                case "receive": return json(receive(c, orderId));
                case "getOn": return json(getOn(c, orderId));
                case "complete": return json(complete(c, orderId));
                default: return json(orderDetail(orderId));
            }
        }
        if (c.method.equals("GET") && p.matches("/taxi-driver/order/review/[^/]+")) {
            return json(complaintDetail(c, intOr(decode(last), -1)));
        }
        switch (r) {
            case "POST /auth/updatePassword": return json(setPassword(c));
            case "POST /auth/updatePhone": return json(changePhone(c));
            case "POST /auth/logout": state.tokens.remove(token); return json(ok("已退出登录", null));
            case "GET /driver": return json(ok("ok", mySelfInfo(c.me, c.base)));
            case "GET /driver/getAuthStatus": return json(ok("ok", c.me.authStatus));
            case "POST /driver/submitAuthSource": return json(submitCertificate(c));
            case "POST /sys/file/upload": return json(upload(c));
            case "GET /driver/getWorkStatus": return json(ok("ok", c.me.work));
            case "POST /driver/updateWorkStatus": return json(updateWork(c));
            case "POST /driver/reportLocation": return json(reportLocation(c));
            case "GET /order/page": return json(orderPage(c));
            case "GET /order/incomplete": {
                Order o = currentOrder(c.me);
                return json(ok("ok", o == null ? null : orderInfo(o, c.me)));
            }
            case "GET /order/cancelReason": return json(ok("ok", state.cancelReasons));
            case "POST /order/cancel": return json(driverCancel(c));
            case "POST /order/operationReport": return json(operationReport(c));
            case "POST /order/review": return json(rate(c));
            case "GET /order/myOrderPage": return json(myOrders(c));
            case "GET /driver/todayIncome": return json(todayIncome(c));
            case "POST /statistics/getOrderStatInfo": return json(statistics(c));
            case "GET /fleet/overview": return json(fleetOverview(c));
            case "GET /fleet/list": return json(fleetList());
            case "GET /driver/authRecord": return json(fleetDrivers(c));
            case "POST /driver/processAuthSource": return json(processAuth(c));
            case "POST /driver/updatePoint": return json(updatePoint(c));
            case "POST /driver/updateExpirationDate": return json(updateExpiration(c));
            case "POST /driver/updateManagerStatus": return json(updateRole(c));
            case "POST /fleet/kickOut": return json(kickOut(c));
            case "POST /driver/updateStatus": return json(updateStop(c));
            case "GET /driver/page": return json(stopOrderPage(c));
            case "GET /passenger/page": return json(passengerPage(c));
            case "POST /passenger/orderList": return json(passengerOrders(c));
            case "POST /passenger/updateBlockStatus": return json(updateBlock(c));
            case "GET /order/reviewList": return json(complaintPage(c));
            case "POST /complaint/handling": return json(handleComplaint(c));
            case "GET /notice": return json(notice(c));
            case "POST /notice/publish": return json(publishNotice(c));
            case "GET /receivingOrderSettings/info": return json(ok("ok", state.settingsOf(c.me)));
            case "POST /receivingOrderSettings/save": return json(saveSettings(c));
            default: return new MockResponse().setResponseCode(404).setHeader("Content-Type", JSON)
                    .setBody(gson.toJson(fail(404, "no such path: " + c.method + " " + p)));
        }
    }

    // ---------------------------------------------------------------- auth

    private Map<String, Object> sendCode(Call c) {
        String mobile = c.query("mobile");
        String useType = c.query("useType") == null ? "" : c.query("useType").trim();
        if (mobile == null || mobile.isEmpty()) return fail("请输入手机号");
        if (!USE_TYPES.contains(useType)) return fail("验证码类型有误");
        String code = String.format("%04d", random.nextInt(10000));
        state.smsCodes.put(mobile + "|" + useType, code);
        return ok("验证码已发送", null);
    }

    /** Checks and, when right, uses up the code sent to this phone for this use type. */
    private boolean takeCode(String phone, String useType, String code) {
        String key = phone + "|" + useType;
        if (code == null || !code.equals(state.smsCodes.get(key))) return false;
        state.smsCodes.remove(key);
        return true;
    }

    private Map<String, Object> codeLogin(Call c) {
        String mobile = str(c.json, "mobile");
        if (mobile == null || mobile.isEmpty()) return fail("请输入手机号");
        // find password signs in with its LOST_PASS code too
        if (!takeCode(mobile, "LOGIN_REG", str(c.json, "code"))
                && !takeCode(mobile, "LOST_PASS", str(c.json, "code"))) return fail("验证码错误");
        Driver d = state.driverByPhone(mobile);
        if (d == null) {
            d = new Driver();
            d.id = state.nextId++;
            d.phone = mobile;
            state.drivers.put(d.id, d);
        }
        d.phoneMac = str(c.json, "phoneMac");
        return ok("登录成功", tokenBean(d));
    }

    private Map<String, Object> passwordLogin(Call c) {
        Driver d = state.driverByPhone(String.valueOf(str(c.json, "phone")));
        if (d != null && d.password == null) return fail("该账号未设置密码，请使用验证码登录");
        if (d == null || !d.password.equals(str(c.json, "password"))) return fail("账号或密码错误");
        d.phoneMac = str(c.json, "phoneMac");
        return ok("登录成功", tokenBean(d));
    }

    private Map<String, Object> tokenBean(Driver d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", newToken(d));
        m.put("hasPassword", d.password != null);
        m.put("authStatus", d.authStatus);
        return m;
    }

    private String newToken(Driver d) {
        String token = UUID.randomUUID().toString().replace("-", "");
        state.tokens.put(token, d.id);
        return token;
    }

    private Map<String, Object> setPassword(Call c) {
        String pw = str(c.json, "newPassword");
        if (pw == null || pw.isEmpty()) return fail("请输入密码");
        c.me.password = pw;
        return ok("密码设置成功", null);
    }

    private Map<String, Object> changePhone(Call c) {
        String phone = str(c.json, "phone");
        if (phone == null || phone.isEmpty()) return fail("请输入手机号");
        Driver other = state.driverByPhone(phone);
        if (other != null) return fail(other == c.me ? "新手机号与原手机号相同" : "该手机号已被注册");
        if (!takeCode(phone, "CHANGE_PHONE", str(c.json, "code"))) return fail("验证码错误");
        c.me.phone = phone;
        state.tokens.values().removeIf(v -> v == c.me.id);
        return ok("手机号修改成功，请重新登录", null);
    }

    // ---------------------------------------------------------------- driver

    private Map<String, Object> submitCertificate(Call c) {
        Integer fleetId = num(c.json, "fleetId");
        if (fleetId == null || !state.fleets.containsKey(fleetId)) return fail("请选择车队");
        String name = str(c.json, "driverName"), plate = str(c.json, "licensePlate");
        if (name == null || name.isEmpty()) return fail("请输入姓名");
        if (plate == null || plate.isEmpty()) return fail("请输入车牌号");
        Driver d = c.me;
        // A photo field that comes empty keeps the driver's stored photo (a re-submission sends only
        // the photos taken again); only a photo missing from both is refused.
        String[] stored = {d.taxiLicense, d.vehicleLicence, d.monitoringCard, d.groupPhoto};
        String[] photos = {str(c.json, "taxiLicense"), str(c.json, "vehicleLicence"),
                str(c.json, "monitoringCard"), str(c.json, "groupPhoto")};
        for (int i = 0; i < photos.length; i++) {
            if (photos[i] == null || photos[i].isEmpty()) photos[i] = stored[i];
            if (photos[i] == null || photos[i].isEmpty()) return fail("请上传全部证件照片");
        }
        d.name = name;
        d.plate = plate;
        d.fleetId = fleetId;
        d.taxiLicense = photos[0];
        d.vehicleLicence = photos[1];
        d.monitoringCard = photos[2];
        d.groupPhoto = photos[3];
        d.authStatus = IN_REVIEW;
        d.fleetState = WAIT_APPROVE;
        d.kickOutReason = null;
        d.work = false;
        return ok("提交成功，请等待审核", null);
    }

    private Map<String, Object> upload(Call c) {
        try {
            MediaType type = MediaType.parse(String.valueOf(c.request.getHeader("Content-Type")));
            String boundary = type == null ? null : type.parameter("boundary");
            if (boundary == null) return fail("请选择文件");
            try (MultipartReader reader = new MultipartReader(c.request.getBody().clone(), boundary)) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    Headers h = part.headers();
                    String disposition = String.valueOf(h.get("Content-Disposition"));
                    if (!disposition.contains("name=\"file\"")) continue;
                    String fileName = "file";
                    int i = disposition.indexOf("filename=\"");
                    if (i >= 0) fileName = disposition.substring(i + 10, disposition.indexOf('"', i + 10));
                    StoredFile f = new StoredFile();
                    f.contentType = h.get("Content-Type") == null ? "application/octet-stream" : h.get("Content-Type");
                    f.bytes = part.body().readByteArray();
                    String path = "/files/" + (state.nextId++) + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                    state.files.put(path, f);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("url", c.base + path.substring(1));
                    return ok("上传成功", m);
                }
            }
            return fail("请选择文件");
        } catch (IOException e) {
            return fail("上传失败: " + e.getMessage());
        }
    }

    private Map<String, Object> updateWork(Call c) {
        Boolean work = bool(c.json, "isWork");
        if (work == null) return fail("参数错误");
        Driver d = c.me;
        if (work) {
            if (!AUTHORIZED.equals(d.authStatus) || d.fleetState != APPROVED) return fail("您还未通过认证，不能出车");
            if (d.stopDays() > 0) return fail("您已被停单" + d.stopDays() + "天，不能出车");
        }
        d.work = work;
        return ok(work ? "出车成功" : "收车成功", null);
    }

    private Map<String, Object> reportLocation(Call c) {
        try {
            double lat = Double.parseDouble(String.valueOf(str(c.json, "lat")));
            double lon = Double.parseDouble(String.valueOf(str(c.json, "lon")));
            c.me.lat = lat;
            c.me.lon = lon;
            return ok("ok", null);
        } catch (NumberFormatException e) {
            return fail("位置信息有误");
        }
    }

    // ---------------------------------------------------------------- orders

    private List<Order> openOrders() {
        return state.orders.values().stream()
                .filter(o -> o.status == WAITING && state.passengers.get(o.passengerId).block == 0)
                .sorted(Comparator.comparing((Order o) -> o.createTime).reversed())
                .collect(Collectors.toList());
    }

    private Order currentOrder(Driver d) {
        for (Order o : state.orders.values()) {
            if (o.driverId != null && o.driverId == d.id && (o.status == RECEIVED || o.status == ON_BOARD)) return o;
        }
        return null;
    }

    private Map<String, Object> orderPage(Call c) {
        List<Map<String, Object>> list = openOrders().stream().map(o -> orderInfo(o, c.me)).collect(Collectors.toList());
        return ok("ok", page(list, c));
    }

    private Map<String, Object> receive(Call c, int orderId) {
        Order o = state.orders.get(orderId);
        if (o == null) return fail("订单不存在");
        if (o.status == CANCELLED) return fail("订单已取消");
        if (o.status != WAITING) return fail("订单已被接走");
        Driver d = c.me;
        if (!AUTHORIZED.equals(d.authStatus) || d.fleetState != APPROVED) return fail("您还未通过认证，不能接单");
        if (d.stopDays() > 0) return fail("您已被停单" + d.stopDays() + "天，不能接单");
        if (currentOrder(d) != null) return fail("您还有未完成的订单");
        o.driverId = d.id;
        o.status = RECEIVED;
        o.receivingTime = now();
        state.addOp(o, o.receivingTime, "接单", "");
        return ok("接单成功", null);
    }

    /** The driver's own order in the given state, or the refusal to answer. */
    private Object ownOrder(Call c, int orderId, int status) {
        Order o = state.orders.get(orderId);
        if (o == null || o.driverId == null || o.driverId != c.me.id) return fail("订单不存在");
        if (o.status == CANCELLED) return fail("订单已取消");
        if (o.status != status) return fail("订单状态为" + STATUS_DESC[o.status] + "，不能进行此操作");
        return o;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> getOn(Call c, int orderId) {
        Object r = ownOrder(c, orderId, RECEIVED);
        if (!(r instanceof Order)) return (Map<String, Object>) r;
        Order o = (Order) r;
        o.status = ON_BOARD;
        o.getOnTime = now();
        state.addOp(o, o.getOnTime, "乘客上车", "");
        return ok("乘客已上车", null);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> complete(Call c, int orderId) {
        Object r = ownOrder(c, orderId, ON_BOARD);
        if (!(r instanceof Order)) return (Map<String, Object>) r;
        Order o = (Order) r;
        o.status = COMPLETED;
        o.completeTime = now();
        Integer price = state.settingsOf(c.me).get(o.type == REAL_TIME ? "realTimeOrderPrice" : "appointOrderPrice");
        o.point = price == null ? 0 : price;
        c.me.amount += o.point;
        state.addOp(o, o.completeTime, "到达目的地", "");
        return ok("订单已完成", null);
    }

    private Map<String, Object> driverCancel(Call c) {
        Integer orderId = num(c.json, "orderId");
        Order o = orderId == null ? null : state.orders.get(orderId);
        if (o == null || o.driverId == null || o.driverId != c.me.id) return fail("订单不存在");
        if (o.status != RECEIVED && o.status != ON_BOARD) return fail("订单状态为" + STATUS_DESC[o.status] + "，不能取消");
        String reason = str(c.json, "cancelReason");
        if (reason == null || !state.cancelReasons.contains(reason)) return fail("请选择取消原因");
        Integer limit = state.settingsOf(c.me).get("cancelUpperLimit");
        LocalDate today = LocalDate.now();
        long cancelledToday = state.orders.values().stream().filter(x -> x.driverId != null && x.driverId == c.me.id
                && "driver".equals(x.cancelledBy) && x.cancelTime.toLocalDate().equals(today)).count();
        if (limit != null && cancelledToday >= limit) return fail("今日取消订单次数已达上限" + limit + "次");
        o.status = CANCELLED;
        o.cancelTime = now();
        o.cancelReason = reason;
        o.cancelledBy = "driver";
        state.addOp(o, o.cancelTime, "司机取消订单", reason);
        return ok("订单已取消", null);
    }

    private Map<String, Object> passengerCancelNow(int orderId) {
        Order o = state.orders.get(orderId);
        if (o == null) return fail("订单不存在");
        if (o.status == COMPLETED || o.status == CANCELLED) return fail("订单" + STATUS_DESC[o.status] + "，不能取消");
        o.status = CANCELLED;
        o.cancelTime = now();
        o.cancelReason = "乘客取消订单";
        o.cancelledBy = "passenger";
        state.addOp(o, o.cancelTime, "乘客取消订单", "");
        int sent = 0;
        if (o.driverId != null) {
            String message = "{\"type\":\"cancel_order\",\"orderId\":" + o.id + "}";
            for (WebSocket ws : new ArrayList<>(state.socketsOf(o.driverId))) if (ws.send(message)) sent++;
        }
        return ok("订单已取消", sent);
    }

    private Map<String, Object> operationReport(Call c) {
        Integer orderId = num(c.json, "orderId");
        Order o = orderId == null ? null : state.orders.get(orderId);
        if (o == null || o.driverId == null || o.driverId != c.me.id) return fail("订单不存在");
        String operation = str(c.json, "operation");
        if (operation == null || operation.isEmpty()) return fail("操作不能为空");
        String remark = str(c.json, "remark");
        state.addOp(o, now(), operation, remark == null ? "" : remark);
        return ok("ok", null);
    }

    private Map<String, Object> rate(Call c) {
        Integer orderId = num(c.json, "orderId");
        Order o = orderId == null ? null : state.orders.get(orderId);
        if (o == null || o.driverId == null || o.driverId != c.me.id) return fail("订单不存在");
        if (o.status != COMPLETED) return fail("订单未完成，不能评价");
        Integer type = num(c.json, "reviewType");
        if (type == null || (type != 1 && type != 2)) return fail("请选择评价类型");
        String content = str(c.json, "reviewContent");
        if (type == 2 && (content == null || content.isEmpty())) return fail("请填写评价");
        if (o.review == null) {
            o.review = new Review();
            o.review.id = state.nextId++;
            o.review.orderId = o.id;
        }
        if (o.review.driverReviewType != 0) return fail("该订单已评价");
        o.review.driverReviewType = type;
        o.review.driverReview = content == null ? "" : content;
        return ok("评价成功", null);
    }

    private Map<String, Object> orderDetail(int orderId) {
        Order o = state.orders.get(orderId);
        if (o == null) return fail("订单不存在");
        Driver d = o.driverId == null ? null : state.drivers.get(o.driverId);
        Passenger p = state.passengers.get(o.passengerId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("driverName", d == null ? "" : nz(d.name));
        m.put("driverPhone", d == null ? "" : d.phone);
        m.put("operationItemList", o.ops.stream().map(op -> {
            Map<String, Object> i = new LinkedHashMap<>();
            i.put("creatTime", fmt(op.time));
            i.put("operation", op.operation);
            i.put("remark", nz(op.remark));
            i.put("statusDesc", op.statusDesc);
            return i;
        }).collect(Collectors.toList()));
        m.put("orderTime", fmt(o.createTime));
        m.put("passengerName", p.nickName);
        m.put("passengerPhone", p.phone);
        m.put("startLoc", o.startLoc);
        m.put("endLoc", o.endLoc);
        m.put("orderStatus", o.status);
        m.put("orderStatusDesc", STATUS_DESC[o.status]);
        m.put("cancelReason", nz(o.cancelReason));
        m.put("licensePlate", d == null ? "" : nz(d.plate));
        m.put("wholeDistance", String.format("%.2f", wholeDistance(o) / 1000));
        return ok("ok", m);
    }

    /** Whose orders: the caller's own (driverId 0 or the caller's id) or, for a manager, a driver of the fleet. */
    private Driver orderOwner(Call c) {
        int driverId = intOr(c.query("driverId"), 0);
        if (driverId == 0 || driverId == c.me.id) return c.me;
        Driver d = state.drivers.get(driverId);
        if (d == null || !inMyFleet(c.me, d)) return null;
        return d;
    }

    private Map<String, Object> myOrders(Call c) {
        Driver d = orderOwner(c);
        if (d == null) return fail("您没有相关权限");
        Comparator<Order> byTime = Comparator.comparing(o -> o.createTime);
        if (!"asc".equalsIgnoreCase(c.query("order"))) byTime = byTime.reversed();
        List<Map<String, Object>> list = state.orders.values().stream()
                .filter(o -> o.driverId != null && o.driverId == d.id).sorted(byTime).map(o -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("cancelReason", o.cancelReason);
                    m.put("cancelTime", fmt(o.cancelTime));
                    m.put("completeTime", fmt(o.completeTime));
                    m.put("createTime", fmt(o.createTime));
                    m.put("endLoc", o.endLoc);
                    m.put("orderId", o.id);
                    m.put("licensePlate", d.plate);
                    m.put("orderCode", o.code);
                    m.put("orderStatus", o.status);
                    m.put("orderType", o.type);
                    m.put("receivingTime", fmt(o.receivingTime));
                    m.put("startLoc", o.startLoc);
                    return m;
                }).collect(Collectors.toList());
        return ok("ok", page(list, c));
    }

    private Map<String, Object> todayIncome(Call c) {
        Driver d = orderOwner(c);
        if (d == null) return fail("您没有相关权限");
        LocalDate today = LocalDate.now();
        int realTime = 0, appointment = 0, total = 0;
        for (Order o : state.orders.values()) {
            if (o.driverId == null || o.driverId != d.id || o.status != COMPLETED) continue;
            total += o.point;
            if (!o.completeTime.toLocalDate().equals(today)) continue;
            if (o.type == REAL_TIME) realTime += o.point; else appointment += o.point;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", d.amount);
        m.put("appointmentPoint", appointment);
        m.put("realTimePoint", realTime);
        m.put("totalPoint", total);
        return ok("ok", m);
    }

    private Map<String, Object> statistics(Call c) {
        if (c.me.role < 1 || c.me.fleetId == null) return fail("您没有相关权限");
        LocalDateTime start, end;
        try {
            start = LocalDateTime.parse(String.valueOf(str(c.json, "startTime")), TIME);
            end = LocalDateTime.parse(String.valueOf(str(c.json, "endTime")), TIME);
        } catch (RuntimeException e) {
            return fail("时间格式有误");
        }
        if (start.isAfter(end)) return fail("开始时间不能晚于结束时间");
        Predicate<Order> fleetOrder = o -> o.driverId != null && c.me.fleetId.equals(state.drivers.get(o.driverId).fleetId);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (LocalDate day = start.toLocalDate(); !day.isAfter(end.toLocalDate()); day = day.plusDays(1)) {
            LocalDate dd = day;
            Predicate<LocalDateTime> inDay = t -> t != null && t.toLocalDate().equals(dd) && !t.isBefore(start) && !t.isAfter(end);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("datePeriod", day.toString());
            m.put("totalOrderCount", String.valueOf(state.orders.values().stream().filter(o -> inDay.test(o.createTime)).count()));
            m.put("receivingOrderCount", String.valueOf(state.orders.values().stream()
                    .filter(o -> fleetOrder.test(o) && inDay.test(o.receivingTime)).count()));
            m.put("cancelOrderCount", String.valueOf(state.orders.values().stream()
                    .filter(o -> fleetOrder.test(o) && inDay.test(o.cancelTime)).count()));
            rows.add(m);
        }
        return ok("ok", rows);
    }

    // ---------------------------------------------------------------- fleet

    private boolean inMyFleet(Driver me, Driver d) {
        return me.role >= 1 && me.fleetId != null && me.fleetId.equals(d.fleetId) && d.fleetState != NONE;
    }

    /** An approved driver of the caller's fleet that the caller manages, or null. */
    private Driver managedDriver(Call c, Integer driverId) {
        Driver d = driverId == null ? null : state.drivers.get(driverId);
        if (d == null || d == c.me || !inMyFleet(c.me, d) || d.fleetState != APPROVED || d.role >= c.me.role) return null;
        return d;
    }

    private Map<String, Object> fleetOverview(Call c) {
        if (c.me.role < 1) return fail("您没有相关权限");
        if (c.me.fleetId == null) return ok("ok", null);
        int total = 0, stopped = 0, kicked = 0;
        for (Driver d : state.drivers.values()) {
            if (!c.me.fleetId.equals(d.fleetId)) continue;
            if (d.fleetState == APPROVED) {
                total++;
                if (d.stopDays() > 0) stopped++;
            } else if (d.fleetState == KICK_OUT) {
                kicked++;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("kickOutCount", kicked);
        m.put("normalCount", total - stopped);
        m.put("stopOrderCount", stopped);
        m.put("totalCount", total);
        return ok("ok", m);
    }

    private Map<String, Object> fleetList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Fleet f : state.fleets.values()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("label", f.name);
            m.put("value", String.valueOf(f.id));
            list.add(m);
        }
        return ok("ok", list);
    }

    private static boolean matches(String query, String... values) {
        if (query == null || query.isEmpty()) return true;
        for (String v : values) if (v != null && v.contains(query)) return true;
        return false;
    }

    private Map<String, Object> fleetDrivers(Call c) {
        if (c.me.role < 1) return fail("您没有相关权限");
        int type = intOr(c.query("driverType"), APPROVED);
        String q = c.query("fuzzyParam");
        List<Map<String, Object>> list = state.drivers.values().stream()
                .filter(d -> inMyFleet(c.me, d) && d.fleetState == type && matches(q, d.name, d.phone, d.plate))
                .map(d -> driverInfo(d, c.base)).collect(Collectors.toList());
        return ok("ok", page(list, c));
    }

    private Map<String, Object> processAuth(Call c) {
        if (c.me.role < 1) return fail("您没有相关权限");
        Driver d = state.drivers.get(intOr(str(c.json, "driverId"), -1));
        if (d == null || !inMyFleet(c.me, d) || d.fleetState != WAIT_APPROVE) return fail("该司机不在待审核列表中");
        Boolean pass = bool(c.json, "processResult");
        if (pass == null) return fail("参数错误");
        if (pass) {
            d.authStatus = AUTHORIZED;
            d.fleetState = APPROVED;
            if (d.expirationDate == null) d.expirationDate = LocalDate.now().plusYears(1).toString();
            return ok("审核通过", null);
        }
        d.authStatus = REJECTED;
        d.fleetState = NONE;
        return ok("已驳回", null);
    }

    private Map<String, Object> updatePoint(Call c) {
        Driver d = managedDriver(c, num(c.json, "driverId"));
        if (d == null) return fail("您没有相关权限");
        Integer point = num(c.json, "point");
        Integer symbol = num(c.json, "symbol");
        if (point == null || point <= 0) return fail("请输入正确的积分");
        if (symbol == null || (symbol != 1 && symbol != 2)) return fail("参数错误");
        d.amount += symbol == 1 ? point : -point;
        return ok(symbol == 1 ? "加分成功" : "减分成功", null);
    }

    private Map<String, Object> updateExpiration(Call c) {
        Driver d = managedDriver(c, num(c.json, "driverId"));
        if (d == null) return fail("您没有相关权限");
        String date = str(c.json, "expirationDate");
        try {
            LocalDate.parse(String.valueOf(date));
        } catch (RuntimeException e) {
            return fail("日期格式有误");
        }
        d.expirationDate = date;
        return ok("修改成功", null);
    }

    private Map<String, Object> updateRole(Call c) {
        if (c.me.role < 2) return fail("您没有相关权限");
        Driver d = managedDriver(c, num(c.json, "driverId"));
        if (d == null) return fail("您没有相关权限");
        Boolean manager = bool(c.json, "isManager");
        if (manager == null) return fail("参数错误");
        d.role = manager ? 1 : 0;
        return ok(manager ? "已设为管理员" : "已取消管理员", null);
    }

    private Map<String, Object> kickOut(Call c) {
        Driver d = managedDriver(c, num(c.json, "driverId"));
        if (d == null) return fail("您没有相关权限");
        String reason = str(c.json, "kickOutReason");
        if (reason == null || reason.isEmpty()) return fail("请输入踢出车队原因");
        d.fleetState = KICK_OUT;
        d.kickOutReason = reason;
        d.role = 0;
        d.work = false;
        return ok("已踢出车队", null);
    }

    private Map<String, Object> updateStop(Call c) {
        Driver d = managedDriver(c, num(c.json, "driverId"));
        if (d == null) return fail("您没有相关权限");
        Integer days = num(c.json, "status");
        if (days == null || days < 0) return fail("请输入正确的停单天数");
        if (days == 0) {
            d.stopUntil = null;
            return ok("已解除停单", null);
        }
        d.stopUntil = LocalDate.now().plusDays(days);
        d.work = false;
        return ok("已停单" + days + "天", null);
    }

    private Map<String, Object> stopOrderPage(Call c) {
        if (c.me.role < 1) return fail("您没有相关权限");
        String plate = c.query("licensePlate");
        List<Map<String, Object>> list = state.drivers.values().stream()
                .filter(d -> inMyFleet(c.me, d) && d.fleetState == APPROVED && matches(plate, d.plate))
                .map(d -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("driverName", nz(d.name));
                    m.put("driverPhone", d.phone);
                    m.put("driverStatusDesc", statusDesc(d));
                    m.put("id", d.id);
                    m.put("licensePlate", nz(d.plate));
                    m.put("status", d.stopDays());
                    return m;
                }).collect(Collectors.toList());
        return ok("ok", page(list, c));
    }

    // ---------------------------------------------------------------- passengers, complaints, notice, settings

    private Map<String, Object> passengerPage(Call c) {
        String q = c.query("fuzzQuery");
        List<Map<String, Object>> list = state.passengers.values().stream()
                .filter(p -> matches(q, p.phone, p.nickName)).map(p -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", p.id);
                    m.put("isBlock", p.block);
                    m.put("nickName", p.nickName);
                    m.put("orderCount", state.orders.values().stream().filter(o -> o.passengerId == p.id).count());
                    m.put("phone", p.phone);
                    return m;
                }).collect(Collectors.toList());
        return ok("ok", page(list, c));
    }

    private Map<String, Object> passengerOrders(Call c) {
        int passengerId = intOr(c.query("passengerId"), -1);
        if (!state.passengers.containsKey(passengerId)) return fail("乘客不存在");
        List<Map<String, Object>> list = state.orders.values().stream().filter(o -> o.passengerId == passengerId)
                .sorted(Comparator.comparing((Order o) -> o.createTime).reversed()).map(o -> {
                    Driver d = o.driverId == null ? null : state.drivers.get(o.driverId);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("cancelReason", nz(o.cancelReason));
                    m.put("cancelTime", nz(fmt(o.cancelTime)));
                    m.put("completeTime", nz(fmt(o.completeTime)));
                    m.put("createTime", fmt(o.createTime));
                    m.put("distance", (int) Math.round(wholeDistance(o)));
                    m.put("endLat", coord(o.endLat));
                    m.put("endLoc", o.endLoc);
                    m.put("endLon", coord(o.endLon));
                    m.put("id", o.id);
                    m.put("licensePlate", d == null ? "" : nz(d.plate));
                    m.put("orderCode", o.code);
                    m.put("orderStatus", o.status);
                    m.put("orderStatusDesc", STATUS_DESC[o.status]);
                    m.put("orderType", o.type);
                    m.put("receivingTime", nz(fmt(o.receivingTime)));
                    m.put("startLat", coord(o.startLat));
                    m.put("startLoc", o.startLoc);
                    m.put("startLon", coord(o.startLon));
                    return m;
                }).collect(Collectors.toList());
        return ok("ok", page(list, c));
    }

    private Map<String, Object> updateBlock(Call c) {
        Integer id = num(c.json, "passengerId");
        Passenger p = id == null ? null : state.passengers.get(id);
        if (p == null) return fail("乘客不存在");
        Integer block = num(c.json, "isBlock");
        if (block == null || (block != 0 && block != 1)) return fail("参数错误");
        p.block = block;
        return ok(block == 1 ? "已加入黑名单" : "已移出黑名单", null);
    }

    /** Complaints the caller sees: for a manager those on the fleet's orders, for a driver those on his own. */
    private boolean mayHandle(Driver me, Order o) {
        if (o.driverId == null) return false;
        if (o.driverId == me.id) return true;
        Driver d = state.drivers.get(o.driverId);
        return me.role >= 1 && me.fleetId != null && me.fleetId.equals(d.fleetId);
    }

    private static boolean isComplaint(Review r) {
        return r != null && (r.passengerReviewType == 2 || r.driverReviewType == 2);
    }

    private List<Order> complaints(Driver me, boolean processed) {
        return state.orders.values().stream()
                .filter(o -> isComplaint(o.review) && o.review.processed == processed && mayHandle(me, o))
                .sorted(Comparator.comparing((Order o) -> o.completeTime).reversed())
                .collect(Collectors.toList());
    }

    private Map<String, Object> complaintPage(Call c) {
        boolean processed = Boolean.parseBoolean(c.query("processed"));
        List<Map<String, Object>> list = complaints(c.me, processed).stream().map(this::complaintInfo).collect(Collectors.toList());
        return ok("ok", page(list, c));
    }

    private Map<String, Object> complaintDetail(Call c, int orderId) {
        Order o = state.orders.get(orderId);
        if (o == null || o.review == null || !mayHandle(c.me, o)) return fail("暂无评价信息");
        return ok("ok", complaintInfo(o));
    }

    private Map<String, Object> handleComplaint(Call c) {
        if (c.me.role < 1) return fail("您没有相关权限");
        Integer reviewId = num(c.json, "orderReviewId");
        Order o = null;
        for (Order x : state.orders.values()) if (x.review != null && reviewId != null && x.review.id == reviewId) o = x;
        if (o == null || !mayHandle(c.me, o) || !o.code.equals(str(c.json, "orderCode"))) return fail("投诉不存在");
        if (o.review.processed) return fail("该投诉已处理");
        String result = str(c.json, "handleResult");
        if (result == null || result.isEmpty()) return fail("请输入处理结果");
        o.review.processed = true;
        o.review.processResult = result;
        o.review.processor = nz(c.me.name);
        return ok("处理成功", null);
    }

    private Map<String, Object> notice(Call c) {
        Notice latest = null;
        for (Notice n : state.notices) if (c.me.fleetId != null && n.fleetId == c.me.fleetId) latest = n;
        if (latest == null) return ok("暂无公告", null);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("noticeContent", latest.content);
        m.put("publishTime", fmt(latest.time));
        return ok("ok", m);
    }

    private Map<String, Object> publishNotice(Call c) {
        if (c.me.role < 1 || c.me.fleetId == null) return fail("您没有相关权限");
        String content = str(c.json, "noticeContent");
        if (content == null || content.trim().isEmpty()) return fail("请输入公告内容");
        Notice n = new Notice();
        n.fleetId = c.me.fleetId;
        n.content = content;
        n.time = now();
        state.notices.add(n);
        return ok("发布成功", null);
    }

    private Map<String, Object> saveSettings(Call c) {
        if (c.me.role < 1 || c.me.fleetId == null) return fail("您没有相关权限");
        Map<String, Integer> changes = new LinkedHashMap<>();
        for (String key : SETTING_KEYS) {
            if (!c.json.has(key) || c.json.get(key).isJsonNull()) continue;
            Integer v = num(c.json, key);
            if (v == null || v < 0) return fail("设置值有误");
            changes.put(key, v);
        }
        if (changes.isEmpty()) return fail("没有要保存的设置");
        state.settingsOf(c.me).putAll(changes);
        return ok("保存成功", null);
    }

    // ---------------------------------------------------------------- model shapes

    private static String statusDesc(Driver d) {
        if (d.authStatus == null) return "未认证";
        if (IN_REVIEW.equals(d.authStatus)) return "审核中";
        if (REJECTED.equals(d.authStatus)) return "审核未通过";
        if (d.fleetState == KICK_OUT) return "已离队";
        if (d.stopDays() > 0) return "停单" + d.stopDays() + "天";
        return "正常";
    }

    private Map<String, Object> mySelfInfo(Driver d, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        Fleet f = d.fleetId == null ? null : state.fleets.get(d.fleetId);
        m.put("amount", d.amount);
        m.put("driverName", d.name);
        m.put("driverPhone", d.phone);
        m.put("driverStatusDesc", statusDesc(d));
        m.put("expirationDate", d.expirationDate);
        m.put("fleetId", f == null ? 0 : f.id);
        m.put("fleetName", f == null ? null : f.name);
        m.put("groupPhoto", abs(base, d.groupPhoto));
        m.put("id", d.id);
        m.put("licensePlate", d.plate);
        m.put("monitoringCard", abs(base, d.monitoringCard));
        m.put("phoneMac", d.phoneMac);
        m.put("role", d.role);
        m.put("settingType", 0);
        m.put("status", d.stopDays());
        m.put("taxiLicense", abs(base, d.taxiLicense));
        m.put("vehicleLicence", abs(base, d.vehicleLicence));
        m.put("unresolvedCount", complaints(d, false).size());
        return m;
    }

    private Map<String, Object> driverInfo(Driver d, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        Fleet f = d.fleetId == null ? null : state.fleets.get(d.fleetId);
        m.put("amount", d.amount);
        m.put("driverId", d.id);
        m.put("driverName", d.name);
        m.put("driverPhone", d.phone);
        m.put("driverRole", d.role);
        m.put("expirationDate", d.expirationDate);
        m.put("fleetName", f == null ? null : f.name);
        m.put("groupPhoto", abs(base, d.groupPhoto));
        m.put("inviteNum", d.inviteNum);
        m.put("isWork", d.work);
        m.put("kickOutReason", d.kickOutReason);
        m.put("licensePlate", d.plate);
        m.put("monitoringCard", abs(base, d.monitoringCard));
        m.put("taxiLicense", abs(base, d.taxiLicense));
        m.put("vehicleLicence", abs(base, d.vehicleLicence));
        return m;
    }

    private Map<String, Object> orderInfo(Order o, Driver viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("createTime", fmt(o.createTime));
        m.put("departureTime", fmt(o.departureTime));
        m.put("direction", direction(o));
        m.put("distance", Math.round(distance(viewer.lat, viewer.lon, o.startLat, o.startLon)));
        m.put("endLoc", o.endLoc);
        m.put("orderCode", o.code);
        m.put("orderId", o.id);
        m.put("orderType", o.type);
        m.put("passengerId", o.passengerId);
        m.put("passengerPhone", state.passengers.get(o.passengerId).phone);
        m.put("startLat", coord(o.startLat));
        m.put("startLoc", o.startLoc);
        m.put("startLon", coord(o.startLon));
        m.put("wholeDistance", String.valueOf(Math.round(wholeDistance(o))));
        return m;
    }

    private Map<String, Object> complaintInfo(Order o) {
        Driver d = state.drivers.get(o.driverId);
        Review r = o.review;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("completeTime", nz(fmt(o.completeTime)));
        m.put("createTime", fmt(o.createTime));
        m.put("driverReview", nz(r.driverReview));
        m.put("driverReviewType", r.driverReviewType);
        m.put("endLoc", o.endLoc);
        m.put("licensePlate", nz(d.plate));
        m.put("orderId", String.valueOf(o.id));
        m.put("orderCode", o.code);
        m.put("orderType", o.type == REAL_TIME ? "实时单" : "预约单");
        m.put("passengerReview", nz(r.passengerReview));
        m.put("passengerReviewType", r.passengerReviewType);
        m.put("receivingTime", nz(fmt(o.receivingTime)));
        m.put("reviewId", r.id);
        m.put("startLoc", o.startLoc);
        m.put("processResult", r.processResult);
        m.put("processor", r.processor);
        return m;
    }

    private static String abs(String base, String path) {
        return path != null && path.startsWith("/") ? base + path.substring(1) : path;
    }

    private static String coord(double v) {
        return String.format("%.6f", v);
    }

    /** Metres between two points (haversine). */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double wholeDistance(Order o) {
        return distance(o.startLat, o.startLon, o.endLat, o.endLon);
    }

    /** Compass direction of the trip, start to end. */
    private static String direction(Order o) {
        double y = Math.sin(Math.toRadians(o.endLon - o.startLon)) * Math.cos(Math.toRadians(o.endLat));
        double x = Math.cos(Math.toRadians(o.startLat)) * Math.sin(Math.toRadians(o.endLat))
                - Math.sin(Math.toRadians(o.startLat)) * Math.cos(Math.toRadians(o.endLat)) * Math.cos(Math.toRadians(o.endLon - o.startLon));
        double bearing = (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
        String[] names = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
        return names[(int) Math.round(bearing / 45) % 8];
    }

    // ---------------------------------------------------------------- helpers

    private static LocalDateTime now() {
        return LocalDateTime.now().withNano(0);
    }

    private static String fmt(LocalDateTime t) {
        return t == null ? null : t.format(TIME);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static int intOr(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> m = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            m.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
        return m;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Integer num(JsonObject o, String key) {
        try {
            JsonElement e = o.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsInt();
        } catch (RuntimeException ex) {
            return null;
        }
    }

    private static Boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() || !e.getAsJsonPrimitive().isBoolean() ? null : e.getAsBoolean();
    }

    /** One page of the list, as PageInfo {list, total}; page counts from 1. */
    private static Map<String, Object> page(List<Map<String, Object>> all, Call c) {
        int page = Math.max(1, intOr(c.query("page"), 1));
        int limit = Math.max(1, intOr(c.query("limit"), 20));
        int from = Math.min(all.size(), (page - 1) * limit);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit))));
        m.put("total", all.size());
        return m;
    }

    private static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> fail(String msg) {
        return fail(1, msg);
    }

    private static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", null);
        return m;
    }

    private MockResponse json(Map<String, Object> body) {
        return new MockResponse().setHeader("Content-Type", JSON).setBody(gson.toJson(body));
    }

    // ---------------------------------------------------------------- WebSocket

    /** One driver's socket; kept in State.sockets of the state it was opened in while open. */
    private final class Socket extends WebSocketListener {
        private final int driverId;
        private final State owner = state;

        Socket(int driverId) {
            this.driverId = driverId;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (owner) {
                if (owner == state) owner.socketsOf(driverId).add(webSocket);
                else webSocket.close(1001, "reset");
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            forget(webSocket);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            forget(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            forget(webSocket);
        }

        private void forget(WebSocket webSocket) {
            synchronized (owner) {
                owner.socketsOf(driverId).remove(webSocket);
            }
        }
    }
}
