// Stand-in for the app's backend (the taxi-driver service the app's ApiService calls): the
// in-memory state it answers from, and the seed data a fresh instance starts with.
package driverservice;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.WebSocket;

final class State {
    // order states
    static final int WAITING = 0, RECEIVED = 1, ON_BOARD = 2, COMPLETED = 3, CANCELLED = 4;
    static final String[] STATUS_DESC = {"待接单", "已接单", "已上车", "已完成", "已取消"};
    // order types: 1 real-time, 2 appointment
    static final int REAL_TIME = 1, APPOINTMENT = 2;
    // a driver's place in a fleet (HttpConstant WAIT_APPROVE / APPROVED / KICK_OUT); NONE = not in one
    static final int NONE = -1, WAIT_APPROVE = 0, APPROVED = 1, KICK_OUT = 2;
    // authStatus: null nothing submitted, 0 in review, 1 rejected, 2 approved
    static final Integer IN_REVIEW = 0, REJECTED = 1, AUTHORIZED = 2;
    /** The settings' keys, as OrderDistanceSettingInfo names them. */
    static final List<String> SETTING_KEYS = Arrays.asList("firstRoundRange", "secondRoundRange",
            "thirdRoundRange", "fourthRoundRange", "fifthRoundRange", "sixthRoundRange",
            "seventhRoundRange", "appointOrderPrice", "cancelUpperLimit", "workPrice", "realTimeOrderPrice");

    static final class Fleet {
        int id;
        String name;
        Map<String, Integer> settings = new LinkedHashMap<>();
    }

    static final class Driver {
        int id;
        String phone, password, name, plate, phoneMac;
        Integer fleetId;
        int fleetState = NONE;
        int role; // 0 driver, 1 manager, 2 fleet captain
        Integer authStatus;
        String taxiLicense, vehicleLicence, monitoringCard, groupPhoto;
        int amount, inviteNum;
        String expirationDate, kickOutReason;
        boolean work;
        LocalDate stopUntil; // stopped from taking orders until this day
        double lat = 39.9150, lon = 116.4040; // last reported position

        int stopDays() {
            if (stopUntil == null) return 0;
            long d = ChronoUnit.DAYS.between(LocalDate.now(), stopUntil);
            return d > 0 ? (int) d : 0;
        }
    }

    static final class Passenger {
        int id, block;
        String nickName, phone;
    }

    static final class Op {
        LocalDateTime time;
        String operation, remark, statusDesc;
    }

    static final class Review {
        int id, orderId;
        String passengerReview = "", driverReview = "";
        int passengerReviewType, driverReviewType; // 0 none, 1 good, 2 bad
        boolean processed;
        String processResult, processor;
    }

    static final class Order {
        int id, type, passengerId, status, point;
        Integer driverId;
        String code, startLoc, endLoc, cancelReason, cancelledBy;
        double startLat, startLon, endLat, endLon;
        LocalDateTime createTime, departureTime, receivingTime, getOnTime, completeTime, cancelTime;
        List<Op> ops = new ArrayList<>();
        Review review;
    }

    static final class Notice {
        int fleetId;
        String content;
        LocalDateTime time;
    }

    static final class StoredFile {
        String contentType;
        byte[] bytes;
    }

    final Map<Integer, Fleet> fleets = new LinkedHashMap<>();
    final Map<Integer, Driver> drivers = new LinkedHashMap<>();
    final Map<Integer, Passenger> passengers = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final List<String> cancelReasons = new ArrayList<>();
    /** Last code sent, keyed by phone + "|" + use type. */
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, Set<WebSocket>> sockets = new HashMap<>();
    /** Files by path ("/files/..."). */
    final Map<String, StoredFile> files = new HashMap<>();
    /** Settings for a driver outside any fleet. */
    final Map<String, Integer> defaultSettings = new LinkedHashMap<>();
    int nextId = 1000;

    Driver driverByPhone(String phone) {
        for (Driver d : drivers.values()) if (d.phone.equals(phone)) return d;
        return null;
    }

    Map<String, Integer> settingsOf(Driver d) {
        Fleet f = d.fleetId == null ? null : fleets.get(d.fleetId);
        return f == null ? defaultSettings : f.settings;
    }

    Set<WebSocket> socketsOf(int driverId) {
        return sockets.computeIfAbsent(driverId, k -> new HashSet<>());
    }

    void addOp(Order o, LocalDateTime t, String operation, String remark) {
        Op op = new Op();
        op.time = t;
        op.operation = operation;
        op.remark = remark;
        op.statusDesc = STATUS_DESC[o.status];
        o.ops.add(op);
    }

    // ---------------------------------------------------------------- seed

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    private static final Object[][] PLACES = {
            {"北京站", 39.9029, 116.4271}, {"国贸", 39.9087, 116.4605}, {"西单", 39.9130, 116.3740},
            {"中关村", 39.9834, 116.3160}, {"王府井", 39.9149, 116.4110},
            {"首都国际机场T3航站楼", 40.0523, 116.6100}, {"天安门", 39.9087, 116.3975},
            {"三里屯", 39.9363, 116.4551}, {"北京南站", 39.8652, 116.3786},
            {"望京SOHO", 39.9965, 116.4809}, {"五道口", 39.9925, 116.3380}, {"北京西站", 39.8949, 116.3220}};

    void seed() {
        for (String[] f : new String[][]{{"1", "平安车队"}, {"2", "阳光车队"}, {"3", "先锋车队"}}) {
            Fleet fleet = new Fleet();
            fleet.id = Integer.parseInt(f[0]);
            fleet.name = f[1];
            int[] values = {1000, 2000, 3000, 5000, 8000, 10000, 15000, 2, 3, 1, 1};
            for (int i = 0; i < SETTING_KEYS.size(); i++) fleet.settings.put(SETTING_KEYS.get(i), values[i]);
            fleets.put(fleet.id, fleet);
        }
        defaultSettings.putAll(fleets.get(1).settings);
        cancelReasons.addAll(Arrays.asList("乘客联系不上", "乘客要求取消", "车辆故障", "路况拥堵无法按时到达", "其他原因"));

        for (int i = 1; i <= 4; i++) {
            StoredFile sf = new StoredFile();
            sf.contentType = "image/png";
            sf.bytes = PNG;
            files.put("/files/seed-" + i + ".png", sf);
        }
        String pw = "Abc12345";
        String expires = LocalDate.now().plusDays(180).toString();
        //      id  phone          password name     plate       role fleetState   auth        amount invite
        driver(1, "13800000001", pw, "张队长", "京B10001", 2, APPROVED, AUTHORIZED, 120, 5).expirationDate = expires;
        driver(2, "13800000002", pw, "李师傅", "京B10002", 0, APPROVED, AUTHORIZED, 88, 2).expirationDate = expires;
        driver(3, "13800000003", pw, "王师傅", "京B10003", 1, APPROVED, AUTHORIZED, 60, 1).expirationDate = expires;
        Driver zhao = driver(4, "13800000004", pw, "赵师傅", "京B10004", 0, APPROVED, AUTHORIZED, 45, 0);
        zhao.expirationDate = expires;
        zhao.stopUntil = LocalDate.now().plusDays(3);
        driver(5, "13800000005", pw, "钱师傅", "京B10005", 0, WAIT_APPROVE, IN_REVIEW, 0, 0);
        driver(6, "13800000006", pw, "孙师傅", "京B10006", 0, WAIT_APPROVE, IN_REVIEW, 0, 0);
        driver(7, "13800000007", pw, "周师傅", "京B10007", 0, KICK_OUT, AUTHORIZED, 10, 0).kickOutReason = "多次拒载，乘客投诉";
        driver(8, "13800000008", pw, "吴师傅", "京B10008", 0, KICK_OUT, AUTHORIZED, 20, 1).kickOutReason = "长期未出车";
        driver(9, "13800000009", pw, "郑师傅", "京B10009", 0, NONE, REJECTED, 0, 0);
        Driver fresh = driver(10, "13800000010", null, null, null, 0, NONE, null, 0, 0);
        fresh.fleetId = null;
        fresh.taxiLicense = fresh.vehicleLicence = fresh.monitoringCard = fresh.groupPhoto = null;

        String[][] ps = {{"小明", "13700000001"}, {"Lily", "13700000002"}, {"阿杰", "13700000003"},
                {"晴天", "13700000004"}, {"路人甲", "13700000005"}};
        for (int i = 0; i < ps.length; i++) {
            Passenger p = new Passenger();
            p.id = i + 1;
            p.nickName = ps[i][0];
            p.phone = ps[i][1];
            passengers.put(p.id, p);
        }
        passengers.get(5).block = 1;

        LocalDateTime now = LocalDateTime.now().withNano(0);
        LocalDateTime today = now.toLocalDate().atStartOfDay();
        // open orders
        order(REAL_TIME, 1, 0, 1, now.minusMinutes(10), null);
        order(REAL_TIME, 2, 2, 3, now.minusMinutes(20), null);
        order(APPOINTMENT, 3, 4, 5, now.minusHours(1), today.plusDays(1).plusHours(8).plusMinutes(30));
        order(REAL_TIME, 4, 6, 7, now.minusMinutes(5), null);
        order(APPOINTMENT, 1, 8, 9, now.minusHours(2), now.plusHours(3));
        order(REAL_TIME, 5, 10, 2, now.minusMinutes(15), null); // blacklisted passenger: not listed
        // history
        Order a = done(2, REAL_TIME, 1, 0, 1, today.minusDays(0).plusHours(8));
        review(a, 1, "服务很好", 1, "");
        Order b = done(2, REAL_TIME, 2, 2, 3, today.minusDays(1).plusHours(9));
        review(b, 2, "司机绕路", 1, "乘客很准时");
        cancelled(2, REAL_TIME, 3, 4, 1, today.minusDays(1).plusHours(14), "passenger", "乘客取消订单");
        done(2, APPOINTMENT, 4, 5, 9, today.minusDays(2).plusHours(7));
        Order c = done(2, REAL_TIME, 1, 6, 7, today.minusDays(3).plusHours(18));
        review(c, 2, "车内有异味", 0, "");
        c.review.processed = true;
        c.review.processResult = "已联系司机整改";
        c.review.processor = "张队长";
        cancelled(2, REAL_TIME, 2, 8, 3, today.minusDays(3).plusHours(20), "driver", "乘客联系不上");
        done(2, REAL_TIME, 3, 10, 11, today.minusDays(5).plusHours(12));
        Order d = done(3, REAL_TIME, 2, 11, 0, today.plusHours(7).plusMinutes(20));
        review(d, 2, "态度不好", 0, "");
        done(3, APPOINTMENT, 4, 1, 5, today.minusDays(1).plusHours(6));
        cancelled(3, REAL_TIME, 1, 9, 2, today.minusDays(4).plusHours(16), "driver", "车辆故障");
        Order e = done(4, REAL_TIME, 3, 7, 8, today.minusDays(2).plusHours(19));
        review(e, 0, "", 2, "乘客迟到20分钟");
        e.review.processed = true;
        e.review.processResult = "已核实，乘客已致歉";
        e.review.processor = "张队长";
        done(4, REAL_TIME, 5, 2, 4, today.minusDays(6).plusHours(10));
        done(1, REAL_TIME, 1, 3, 6, today.minusDays(1).plusHours(11));
        cancelled(null, REAL_TIME, 4, 5, 8, today.minusDays(2).plusHours(13), "passenger", "乘客取消订单");

        Notice n = new Notice();
        n.fleetId = 1;
        n.content = "本周六上午9点在车队办公室召开安全例会，请各位师傅准时参加。";
        n.time = today.minusDays(1).plusHours(10);
        notices.add(n);
    }

    private Driver driver(int id, String phone, String password, String name, String plate, int role,
                          int fleetState, Integer auth, int amount, int invite) {
        Driver d = new Driver();
        d.id = id;
        d.phone = phone;
        d.password = password;
        d.name = name;
        d.plate = plate;
        d.role = role;
        d.fleetState = fleetState;
        d.fleetId = auth == null ? null : 1;
        d.authStatus = auth;
        d.amount = amount;
        d.inviteNum = invite;
        d.taxiLicense = "/files/seed-1.png";
        d.vehicleLicence = "/files/seed-2.png";
        d.monitoringCard = "/files/seed-3.png";
        d.groupPhoto = "/files/seed-4.png";
        drivers.put(id, d);
        return d;
    }

    private Order order(int type, int passengerId, int from, int to, LocalDateTime created, LocalDateTime departure) {
        Order o = new Order();
        o.id = nextId++;
        o.code = created.toLocalDate().toString().replace("-", "") + String.format("%06d", o.id);
        o.type = type;
        o.passengerId = passengerId;
        o.status = WAITING;
        o.startLoc = (String) PLACES[from][0];
        o.startLat = (Double) PLACES[from][1];
        o.startLon = (Double) PLACES[from][2];
        o.endLoc = (String) PLACES[to][0];
        o.endLat = (Double) PLACES[to][1];
        o.endLon = (Double) PLACES[to][2];
        o.createTime = created;
        o.departureTime = departure == null ? created : departure;
        orders.put(o.id, o);
        addOp(o, created, "乘客下单", "");
        return o;
    }

    private Order done(int driverId, int type, int passengerId, int from, int to, LocalDateTime created) {
        Order o = order(type, passengerId, from, to, created, null);
        o.driverId = driverId;
        o.status = RECEIVED;
        o.receivingTime = created.plusMinutes(2);
        addOp(o, o.receivingTime, "接单", "");
        o.status = ON_BOARD;
        o.getOnTime = created.plusMinutes(12);
        addOp(o, o.getOnTime, "乘客上车", "");
        o.status = COMPLETED;
        o.completeTime = created.plusMinutes(40);
        o.point = fleets.get(1).settings.get(type == REAL_TIME ? "realTimeOrderPrice" : "appointOrderPrice");
        addOp(o, o.completeTime, "到达目的地", "");
        return o;
    }

    private void cancelled(Integer driverId, int type, int passengerId, int from, int to, LocalDateTime created,
                           String by, String reason) {
        Order o = order(type, passengerId, from, to, created, null);
        if (driverId != null) {
            o.driverId = driverId;
            o.status = RECEIVED;
            o.receivingTime = created.plusMinutes(1);
            addOp(o, o.receivingTime, "接单", "");
        }
        o.status = CANCELLED;
        o.cancelTime = created.plusMinutes(6);
        o.cancelReason = reason;
        o.cancelledBy = by;
        addOp(o, o.cancelTime, "passenger".equals(by) ? "乘客取消订单" : "司机取消订单", reason);
    }

    private void review(Order o, int passengerType, String passengerText, int driverType, String driverText) {
        Review r = new Review();
        r.id = nextId++;
        r.orderId = o.id;
        r.passengerReviewType = passengerType;
        r.passengerReview = passengerText;
        r.driverReviewType = driverType;
        r.driverReview = driverText;
        o.review = r;
    }
}
