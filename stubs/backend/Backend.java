// Stands in for the app's backend server, which cannot be had: the in-memory state and the answer of every call.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;

/**
 * Each public method taking the request parameters is one endpoint under /kuaiyun_war/ of the same
 * name. It returns the "res" of the answer or throws a Refusal, whose message is the "msg".
 */
public class Backend {
    public static class Refusal extends RuntimeException {
        Refusal(String msg) {
            super(msg);
        }
    }

    private static final Type LIST = new TypeToken<List<Map<String, Object>>>() { }.getType();
    private static final String SECRET = "stand-in-pay-key";

    private final Gson gson = new Gson();
    final JsonObject data = JsonParser.parseReader(new InputStreamReader(Backend.class.getResourceAsStream("/backend/data.json"),
            StandardCharsets.UTF_8)).getAsJsonObject();
    final List<Map<String, Object>> provinces = list("provinces"), carTypes = list("carTypes"), drivers = list("drivers"),
            couriers = list("couriers"), questions = list("questions");
    final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<Map<String, Object>> feedbacks = new ArrayList<>();
    /** How long an order waits before a driver takes it (-Dbackend.acceptSeconds, default 5). */
    final long acceptMillis = Long.getLong("backend.acceptSeconds", 5) * 1000;
    /** Where GET /www/staticfile/NAME serves an uploaded image; a stored photo is answered as this address. */
    private final String imageBase;
    private final Random random = new Random();
    private int seq;

    Backend(int port) {
        imageBase = "http://127.0.0.1:" + port + "/www/staticfile/";
    }

    /** The code last sent to tel for type, for tests that run the server in process. */
    public synchronized String codeFor(String tel, String type) { return codes.get(tel + "_" + type); }

    /** Runs endpoint name; found[0] stays false when there is no such endpoint. */
    synchronized Object call(String name, Map<String, String> p, boolean[] found) {
        for (Method m : Backend.class.getDeclaredMethods()) {
            if (!m.getName().equals(name) || !Modifier.isPublic(m.getModifiers()) || m.getParameterCount() != 1) continue;
            found[0] = true;
            try {
                return m.invoke(this, p);
            } catch (ReflectiveOperationException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e);
            }
        }
        return null;
    }

    public Object getCode(Map<String, String> p) {
        String tel = s(p, "tel"), type = s(p, "type");
        if (!tel.matches("\\d{11}")) throw new Refusal("手机号码格式不正确");
        if (!md5(tel + "yezhuduan").equals(s(p, "sign"))) throw new Refusal("签名校验失败");
        if (!Arrays.asList("1", "2", "3").contains(type)) throw new Refusal("验证码类型错误");
        if (type.equals("1") && byMobile(tel) != null) throw new Refusal("该手机号已注册");
        if (type.equals("2") && byMobile(tel) == null) throw new Refusal("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(tel + "_" + type, code);
        // In this stub the code only goes to standard output. The real server sends it to the
        // phone by text message, as its reply "验证码已发送" says.
        System.out.println("SMS code for " + tel + ": " + code);
        System.out.flush();
        return "验证码已发送";
    }

    public Object register(Map<String, String> p) {
        String mobile = s(p, "mobile");
        if (byMobile(mobile) != null) throw new Refusal("该手机号已注册");
        if (s(p, "password").isEmpty()) throw new Refusal("请输入密码");
        useCode(mobile, "1", s(p, "checkCode"));
        Map<String, Object> u = newUser(mobile, s(p, "password"));
        Map<String, Object> city = city(s(p, "adCode"));
        if (city != null) u.putAll(m("cityId", Integer.parseInt((String) city.get("id")), "cityName", city.get("name")));
        return m("userId", u.get("userId"), "token", issueToken(u), "mobile", mobile);
    }

    public Object login(Map<String, String> p) {
        Map<String, Object> u = need(byMobile(s(p, "mobile")), "该用户不存在");
        if (!s(p, "password").equals(u.get("password"))) throw new Refusal("密码错误");
        issueToken(u);
        return userInfo(u);
    }

    public Object quickLogin(Map<String, String> p) {
        String mobile = s(p, "mobile");
        if (!mobile.matches("\\d{11}")) throw new Refusal("手机号码格式不正确");
        useCode(mobile, "3", s(p, "checkCode"));
        Map<String, Object> u = byMobile(mobile);
        if (u == null) u = newUser(mobile, null);
        issueToken(u);
        return userInfo(u);
    }

    public Object resetPwd(Map<String, String> p) {
        Map<String, Object> u = need(byMobile(s(p, "mobile")), "该手机号未注册");
        if (s(p, "password").isEmpty()) throw new Refusal("请输入新密码");
        useCode(s(p, "mobile"), "2", s(p, "checkCode"));
        u.putAll(m("password", s(p, "password"), "token", null));
        return "密码修改成功";
    }

    public Object logout(Map<String, String> p) {
        need(users.get(s(p, "userId")), "该用户不存在").put("token", null);
        return "退出成功";
    }

    public Object myInfo(Map<String, String> p) {
        Map<String, Object> u = auth(p);
        Map<String, Object> r = pick(u, "mobile", "trueName", "photo", "cityId", "cityName", "areaId", "areaName");
        r.put("balanceUser", u.get("balance"));
        return r;
    }

    public Object updateMyInfo(Map<String, String> p) {
        Map<String, Object> u = auth(p);
        int cityId = num(s(p, "cityId")), areaId = num(s(p, "areaId"));
        Map<String, Object> city = cityId > 0 ? city(String.valueOf(cityId)) : null;
        if (cityId > 0 && city == null) throw new Refusal("城市不存在");
        Map<String, Object> area = city != null && areaId > 0 ? byId(L(city.get("regions")), "id", String.valueOf(areaId)) : null;
        if (areaId > 0 && area == null) throw new Refusal("区域不存在");
        if (p.get("trueName") != null) u.put("trueName", s(p, "trueName"));
        if (!s(p, "photo").isEmpty()) u.put("photo", imageBase + s(p, "photo"));
        if (city != null) u.putAll(m("cityId", cityId, "cityName", city.get("name")));
        if (area != null) u.putAll(m("areaId", areaId, "areaName", area.get("name")));
        return "修改成功";
    }

    public Object queryCity(Map<String, String> p) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> pr : provinces) {
            List<Object> cities = new ArrayList<>();
            for (Map<String, Object> c : L(pr.get("cities"))) cities.add(m("id", c.get("id"), "name", c.get("name"), "code", c.get("code")));
            out.add(m("id", pr.get("id"), "name", pr.get("name"), "cities", cities));
        }
        return m("provinces", out);
    }

    public Object queryRegion(Map<String, String> p) { return need(city(s(p, "cityId")), "城市不存在").get("regions"); }

    public Object querySysDict(Map<String, String> p) {
        JsonObject dict = data.getAsJsonObject("dict");
        return dict.has(s(p, "type")) ? gson.fromJson(dict.get(s(p, "type")), LIST) : new ArrayList<>();
    }

    public Object queryAutoType(Map<String, String> p) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : carTypes) {
            Map<String, Object> c = new LinkedHashMap<>(t);
            c.put("price", t.get("startPrice"));
            out.add(c);
        }
        return out;
    }

    public Object queryChargeStandard(Map<String, String> p) {
        Map<String, Object> city = openCity(s(p, "cityCode")), t = carType(s(p, "autoType"));
        Map<String, Object> r = new LinkedHashMap<>(t);
        r.putAll(m("cityCode", city.get("id"), "cityName", city.get("name")));
        return r;
    }

    public Object queryQuestionList(Map<String, String> p) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> q : questions) out.add(m("id", q.get("id"), "title", q.get("title")));
        return out;
    }

    public Object queryQuestionDetials(Map<String, String> p) { return need(byId(questions, "id", s(p, "id")), "问题不存在"); }

    public Object valuationEstimate(Map<String, String> p) {
        auth(p);
        return estimate(dbl(s(p, "distance")), s(p, "cityCode"), s(p, "autoType"));
    }

    public Object order(Map<String, String> p) { return newOrder(p, null); }
    public Object orderAppoint(Map<String, String> p) {
        return newOrder(p, (String) need(byId(drivers, "driverId", s(p, "driverId")), "司机不存在").get("driverId"));
    }

    public Object orderInfoDetail(Map<String, String> p) { return view(ownOrder(auth(p), s(p, "orderId"))); }

    public Object myOrderInfo(Map<String, String> p) {
        Map<String, Object> u = auth(p);
        String group = s(p, "orderStatus");
        List<String> wanted = group.equals("1") ? Arrays.asList("1", "2", "3", "4", "5", "6")
                : group.equals("2") ? Collections.singletonList("7") : group.equals("3") ? Collections.singletonList("99") : null;
        if (wanted == null) throw new Refusal("订单状态参数错误");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : orders.values()) {
            if (!o.get("userId").equals(u.get("userId"))) continue;
            accept(o);
            if (wanted.contains(o.get("status"))) out.add(0, view(o));
        }
        return page(out, p);
    }

    public Object cancelOrder(Map<String, String> p) {
        Map<String, Object> o = ownOrder(auth(p), s(p, "orderId"));
        if (!Arrays.asList("1", "2").contains(o.get("status"))) throw new Refusal("订单当前状态不能取消");
        o.putAll(m("status", "99", "isWaitFor", s(p, "isWaitFor"), "cancelReason", s(p, "otherDesc")));
        return "取消成功";
    }

    public Object endOrder(Map<String, String> p) {
        Map<String, Object> o = ownOrder(auth(p), s(p, "orderId"));
        if (!Arrays.asList("2", "3", "4").contains(o.get("status"))) throw new Refusal("订单当前状态不能结束");
        o.putAll(m("status", "5", "payType", s(p, "type")));
        return m();
    }

    public Object assessOrder(Map<String, String> p) {
        Map<String, Object> o = ownOrder(auth(p), s(p, "orderId"));
        if (!"6".equals(o.get("status"))) throw new Refusal("订单当前状态不能评价");
        o.putAll(m("assessStar", s(p, "starLevel"), "comment", s(p, "comment"), "status", "7"));
        return "评价成功";
    }

    public Object yuepay(Map<String, String> p) {
        Map<String, Object> o = toPay(s(p, "orderId")), u = users.get(o.get("userId"));
        BigDecimal balance = new BigDecimal((String) u.get("balance")), due = yuan(o);
        if (balance.compareTo(due) < 0) throw new Refusal("余额不足");
        u.put("balance", money(balance.subtract(due)));
        paid(o, s(p, "type"));
        return m();
    }

    public Object cashPaylmp(Map<String, String> p) {
        paid(toPay(s(p, "orderId")), s(p, "type"));
        return "支付成功";
    }

    public Object orderString(Map<String, String> p) {
        Map<String, Object> o = toPay(s(p, "targetId"));
        return m("orderString", alipay((String) o.get("orderId"), money(yuan(o)), "货运订单支付"));
    }

    public Object wxpay(Map<String, String> p) {
        return wx((String) toPay(s(p, "targetId")).get("orderId"));
    }

    public Object Recharge(Map<String, String> p) {
        if (!users.containsKey(s(p, "userId"))) throw new Refusal("该用户不存在");
        BigDecimal amount = BigDecimal.valueOf(dbl(s(p, "money"))).setScale(2, RoundingMode.HALF_UP);
        if (amount.signum() <= 0) throw new Refusal("请输入正确的充值金额");
        String id = "R" + newId();
        Map<String, Object> r = wx(id);
        r.put("rechargeBalance", alipay(id, money(amount), "余额充值"));
        return r;
    }

    public Object wxRecharge(Map<String, String> p) { return Recharge(p); }
    public Object myCoupon(Map<String, String> p) { return page(L(auth(p).get("coupons")), p); }

    public Object myPoint(Map<String, String> p) {
        Map<String, Object> u = auth(p);
        return m("points", u.get("points"), "costList", page(L(u.get("pointLog")), p));
    }

    public Object messageInfo(Map<String, String> p) { return page(L(auth(p).get("messages")), p); }
    public Object eventInfo(Map<String, String> p) { return page(L(auth(p).get("events")), p); }

    public Object feedBack(Map<String, String> p) {
        Map<String, Object> u = auth(p);
        if (s(p, "contents").isEmpty()) throw new Refusal("请填写反馈内容");
        feedbacks.add(m("userId", u.get("userId"), "userType", s(p, "userType"), "telephone", s(p, "telephone"),
                "contents", s(p, "contents"), "createTime", now()));
        return "提交成功";
    }

    public Object expressAuthorize(Map<String, String> p) {
        Map<String, Object> u = auth(p);
        if (s(p, "courierName").isEmpty()) throw new Refusal("请填写姓名");
        if (s(p, "telephone").isEmpty()) throw new Refusal("请填写联系电话");
        Map<String, Object> e = m("photo", u.get("photo"));
        for (String k : new String[]{"expressName", "expressId", "courierName", "telephone", "address", "lon", "lat", "cityCode"}) e.put(k, s(p, k));
        u.put("express", e);
        return "认证成功";
    }

    public Object expressQuery(Map<String, String> p) {
        Object e = auth(p).get("express");
        if (e == null) throw new Refusal("未认证");
        return e;
    }

    @SuppressWarnings("unchecked")
    public Object expressService(Map<String, String> p) {
        auth(p);
        final double lon = dbl(s(p, "lon")), lat = dbl(s(p, "lat"));
        String q = s(p, "queryCon");
        List<Map<String, Object>> all = new ArrayList<>(couriers), out = new ArrayList<>();
        for (Map<String, Object> u : users.values()) if (u.get("express") != null) all.add((Map<String, Object>) u.get("express"));
        for (Map<String, Object> c : all) {
            if (!q.isEmpty() && !(c.get("expressName") + " " + c.get("courierName")).contains(q)) continue;
            double km = dist(lat, lon, dbl((String) c.get("lat")), dbl((String) c.get("lon"))) / 1000;
            out.add(m("photo", c.get("photo"), "expressName", c.get("expressName"), "courierName", c.get("courierName"),
                    "telephone", c.get("telephone"), "distance", String.format("%.2f", km)));
        }
        out.sort(Comparator.comparingDouble(c -> dbl((String) c.get("distance"))));
        return page(out, p);
    }

    public Object myDrivers(Map<String, String> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids(auth(p))) out.add(driverBean(byId(drivers, "driverId", id)));
        return page(out, p);
    }

    public Object nearDrivers(Map<String, String> p) {
        auth(p);
        final double lat = dbl(s(p, "lat")), lng = dbl(s(p, "lng"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : drivers) {
            if (s(p, "typeId").isEmpty() || s(p, "typeId").equals(d.get("autoType"))) out.add(driverBean(d));
        }
        out.sort(Comparator.comparingDouble(d -> dist(lat, lng, dbl((String) d.get("currLat")), dbl((String) d.get("currLon")))));
        return page(out, p);
    }

    public Object addMyDriver(Map<String, String> p) {
        List<String> mine = ids(auth(p));
        String id = (String) need(byId(drivers, "driverId", s(p, "driverId")), "司机不存在").get("driverId");
        if (mine.contains(id)) throw new Refusal("该司机已是您的司机");
        mine.add(id);
        return id;
    }

    /** Cloud-map search ("around" or "id") over the drivers; answered as the cloud map answers. */
    synchronized Map<String, Object> gd(String kind, Map<String, String> q) {
        List<Map<String, Object>> out = new ArrayList<>();
        String[] c = s(q, "center").split(",");
        final double lon = dbl(c[0]), lat = c.length > 1 ? dbl(c[1]) : 0;
        double radius = s(q, "radius").isEmpty() ? 3000 : Math.min(dbl(s(q, "radius")), 50000);
        for (Map<String, Object> d : drivers) {
            double metres = dist(lat, lon, dbl((String) d.get("lat")), dbl((String) d.get("lon")));
            if (kind.equals("id") ? !d.get("driverId").equals(s(q, "_id")) : metres > radius || !matches(d, s(q, "keywords"), s(q, "filter"))) continue;
            Map<String, Object> r = m("_id", d.get("driverId"), "_name", d.get("trueName"), "_location", d.get("lon") + "," + d.get("lat"),
                    "_address", d.get("address"));
            if (kind.equals("around")) r.put("_distance", String.valueOf(Math.round(metres)));
            r.putAll(driverBean(d));
            r.put("autoType", d.get("autoType"));
            out.add(r);
        }
        if (kind.equals("around")) out.sort(Comparator.comparingDouble(r -> dbl((String) r.get("_distance"))));
        int limit = s(q, "limit").isEmpty() ? 20 : num(s(q, "limit"));
        List<Map<String, Object>> datas = page(out, limit, s(q, "page").isEmpty() ? 1 : num(s(q, "page")));
        return m("status", datas.isEmpty() ? 0 : 1, "info", "OK", "count", out.size(), "datas", datas);
    }

    synchronized String upload(byte[] bytes, String belong) {
        if (bytes == null || bytes.length == 0) throw new Refusal("请选择图片");
        String name = (belong == null || belong.isEmpty() ? "img" : belong) + "_" + newId() + ".jpg";
        files.put(name, bytes);
        return name;
    }

    private Map<String, Object> newUser(String mobile, String password) {
        String id = String.valueOf(10001 + users.size()), date = now();
        JsonObject nu = data.getAsJsonObject("newUser");
        Map<String, Object> city = L(provinces.get(0).get("cities")).get(0);
        List<Map<String, Object>> coupons = new ArrayList<>(), log = new ArrayList<>(), msgs = list("messages"), events = list("events");
        for (Map<String, Object> c : gson.<List<Map<String, Object>>>fromJson(nu.get("coupons"), LIST)) {
            String end = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L * ((Number) c.get("days")).longValue()));
            coupons.add(m("couponId", id + "0" + (coupons.size() + 1), "name", c.get("name"), "amount", c.get("amount"), "endTime", end));
        }
        int points = nu.get("points").getAsInt();
        log.add(m("note", nu.get("pointNote").getAsString(), "createTime", date, "type", 1, "cost", String.valueOf(points)));
        for (Map<String, Object> x : msgs) x.put("createDate", date);
        for (Map<String, Object> x : events) x.put("createDate", date);
        Map<String, Object> u = m("userId", id, "mobile", mobile, "password", password, "token", null, "userName", mobile,
                "trueName", "", "photo", "", "cityId", Integer.parseInt((String) city.get("id")), "cityName", city.get("name"),
                "areaId", 0, "areaName", "", "balance", nu.get("balance").getAsString(), "points", points, "coupons", coupons,
                "pointLog", log, "messages", msgs, "events", events, "drivers", new ArrayList<String>(), "express", null);
        users.put(id, u);
        return u;
    }

    private static Map<String, Object> userInfo(Map<String, Object> u) { return pick(u, "userId", "token", "mobile", "userName", "trueName", "photo"); }

    private static String issueToken(Map<String, Object> u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        u.put("token", token);
        return token;
    }

    private Map<String, Object> auth(Map<String, String> p) {
        Map<String, Object> u = users.get(s(p, "userId"));
        if (u == null || u.get("token") == null || !u.get("token").equals(s(p, "token"))) throw new Refusal("登录已失效");
        return u;
    }

    private Map<String, Object> byMobile(String mobile) { return byId(new ArrayList<>(users.values()), "mobile", mobile); }

    private void useCode(String tel, String type, String code) {
        if (code.isEmpty() || !code.equals(codes.get(tel + "_" + type))) throw new Refusal("验证码错误");
        codes.remove(tel + "_" + type);
    }

    /** A city by its id ("110100"), its phone area code ("010") or a district adcode in it ("110105"). */
    private Map<String, Object> city(String code) {
        for (Map<String, Object> pr : provinces) {
            for (Map<String, Object> c : L(pr.get("cities"))) {
                String id = (String) c.get("id");
                if (code.equals(id) || code.equals(c.get("code")) || code.length() == 6 && code.startsWith(id.substring(0, 4))) return c;
            }
        }
        return null;
    }

    private Map<String, Object> openCity(String code) { return need(city(code), "该城市暂未开通服务"); }
    private Map<String, Object> carType(String id) { return need(byId(carTypes, "autoTypeId", id), "请选择车型"); }

    private static <T> T need(T found, String refusal) {
        if (found == null) throw new Refusal(refusal);
        return found;
    }

    private Map<String, Object> estimate(double metres, String cityCode, String autoType) {
        openCity(cityCode);
        Map<String, Object> t = carType(autoType);
        BigDecimal start = new BigDecimal((String) t.get("startPrice")), unit = new BigDecimal((String) t.get("overPrice"));
        double km = metres / 1000;
        long overKm = (long) Math.ceil(Math.max(0, km - dbl((String) t.get("startDistance"))));
        BigDecimal over = unit.multiply(BigDecimal.valueOf(overKm));
        return m("totalPrice", money(start.add(over)));
    }

    private Object newOrder(Map<String, String> p, String driverId) {
        Map<String, Object> u = auth(p);
        if (s(p, "startTitle").isEmpty()) throw new Refusal("请选择起点");
        if (s(p, "endTitle").isEmpty()) throw new Refusal("请选择终点");
        Map<String, Object> est = estimate(dbl(s(p, "distance")), s(p, "cityCode"), s(p, "autoType"));
        BigDecimal amount = new BigDecimal((String) est.get("totalPrice")).add(BigDecimal.valueOf(dbl(s(p, "tipAmt"))));
        Map<String, Object> coupon = byId(L(u.get("coupons")), "couponId", s(p, "myCouponId"));
        if (coupon != null) {
            amount = amount.subtract(new BigDecimal((String) coupon.get("amount"))).max(BigDecimal.ZERO);
            L(u.get("coupons")).remove(coupon);
        }
        Map<String, Object> o = new LinkedHashMap<String, Object>(p);
        o.remove("token");
        String id = newId();
        o.putAll(m("orderId", id, "orderTypeDesc", "2".equals(o.get("orderType")) ? "预约" : "即时", "driverId", driverId, "status", "1",
                "payStatus", "0", "amount", amount.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString(), "createTime", now(),
                "created", System.currentTimeMillis()));
        orders.put(id, o);
        return m("orderId", id);
    }

    private Map<String, Object> ownOrder(Map<String, Object> u, String orderId) {
        Map<String, Object> o = orders.get(orderId);
        if (o == null || !o.get("userId").equals(u.get("userId"))) throw new Refusal("订单不存在");
        accept(o);
        return o;
    }

    /** Stands in for the drivers' side: a waiting order is taken acceptMillis after it was placed. */
    private void accept(Map<String, Object> o) {
        if (!"1".equals(o.get("status")) || System.currentTimeMillis() - (Long) o.get("created") < acceptMillis) return;
        if (o.get("driverId") == null) {
            double lat = dbl((String) o.get("startLat")), lon = dbl((String) o.get("startLon")), best = Double.MAX_VALUE;
            for (Map<String, Object> d : drivers) {
                double dd = dist(lat, lon, dbl((String) d.get("lat")), dbl((String) d.get("lon")));
                if (d.get("autoType").equals(o.get("autoType")) && !busy((String) d.get("driverId")) && dd < best) {
                    best = dd;
                    o.put("driverId", d.get("driverId"));
                }
            }
            if (o.get("driverId") == null) return;
        }
        o.put("status", "2");
    }

    private boolean busy(String driverId) {
        for (Map<String, Object> o : orders.values()) {
            if (driverId.equals(o.get("driverId")) && Arrays.asList("2", "3", "4").contains(o.get("status"))) return true;
        }
        return false;
    }

    private Map<String, Object> view(Map<String, Object> o) {
        Map<String, Object> r = new LinkedHashMap<>(o);
        r.put("statusDesc", data.getAsJsonObject("statuses").get((String) o.get("status")).getAsString());
        Map<String, Object> d = o.get("driverId") == null ? null : byId(drivers, "driverId", (String) o.get("driverId"));
        if (d != null) {
            r.putAll(m("driverName", d.get("trueName"), "driverTel", d.get("telephone"), "driverPhoto", d.get("photo"),
                    "autoNum", d.get("autoNum"), "serverCnt", d.get("serverCnt"), "starLevel", d.get("starLevel"),
                    "driverLon", d.get("lon"), "driverLat", d.get("lat")));
        }
        return r;
    }

    private Map<String, Object> driverBean(Map<String, Object> d) {
        return m("driverId", d.get("driverId"), "trueName", d.get("trueName"), "cityName", d.get("cityName"), "serverCnt", d.get("serverCnt"),
                "autoNum", d.get("autoNum"), "statusDesc", busy((String) d.get("driverId")) ? "服务中" : "空闲", "currLon", d.get("lon"),
                "currLat", d.get("lat"), "photo", d.get("photo"), "starLevel", d.get("starLevel"), "telephone", d.get("telephone"));
    }

    private static boolean matches(Map<String, Object> d, String keywords, String filter) {
        if (!keywords.isEmpty() && !(d.get("trueName") + " " + d.get("autoNum") + " " + d.get("address")).contains(keywords)) return false;
        for (String f : filter.split("\\+")) {
            int i = f.indexOf(':');
            if (i > 0 && !f.substring(i + 1).equals(String.valueOf(d.get(f.substring(0, i))))) return false;
        }
        return true;
    }

    private Map<String, Object> toPay(String orderId) {
        Map<String, Object> o = orders.get(orderId);
        if (o == null) throw new Refusal("订单不存在");
        if (!"5".equals(o.get("status"))) throw new Refusal("该订单当前无需支付");
        return o;
    }

    private void paid(Map<String, Object> o, String type) {
        o.putAll(m("status", "6", "payStatus", "1", "payType", type));
        Map<String, Object> u = users.get(o.get("userId"));
        int earned = yuan(o).intValue();
        u.put("points", (Integer) u.get("points") + earned);
        L(u.get("pointLog")).add(0, m("note", "订单" + o.get("orderId") + "消费奖励", "createTime", now(), "type", 1, "cost", String.valueOf(earned)));
    }

    private static BigDecimal yuan(Map<String, Object> o) { return new BigDecimal((String) o.get("amount")).movePointLeft(2); }

    private static String alipay(String id, String amount, String subject) {
        // In this stub the order string holds only the trade number, amount and subject, signed by
        // MD5 with a fixed key. An Alipay app-payment order string also carries app_id, method and
        // biz_content and is signed with the merchant's RSA key.
        String body = "out_trade_no=" + id + "&total_amount=" + amount + "&subject=" + subject;
        return body + "&sign=" + md5(body + SECRET);
    }

    private Map<String, Object> wx(String id) {
        // Here appid and partnerid are fixed values and prepayid is made locally from the id. With
        // WeChat Pay the prepay id comes from WeChat's unified order, and the ids are the
        // merchant's registered ones.
        Map<String, Object> r = new TreeMap<String, Object>(m("appid", "wx00000000standin", "partnerid", "1900000000",
                "prepayid", "wx" + md5(id).substring(0, 24), "package", "Sign=WXPay", "noncestr", md5(id + System.nanoTime()).substring(0, 16),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : r.entrySet()) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        r.put("sign", md5(sb + "key=" + SECRET).toUpperCase());
        return r;
    }

    private List<Map<String, Object>> list(String key) { return gson.fromJson(data.get(key), LIST); }
    private String newId() { return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (1000 + ++seq); }

    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        return page(all, num(s(p, "pageSize")), num(p.containsKey("pageNo") ? s(p, "pageNo") : s(p, "pageNum")));
    }

    private static <T> List<T> page(List<T> all, int size, int num) {
        if (size <= 0) return all;
        int from = Math.max(num - 1, 0) * size;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static Map<String, Object> byId(List<Map<String, Object>> list, String key, String value) {
        for (Map<String, Object> x : list) if (String.valueOf(x.get(key)).equals(value)) return x;
        return null;
    }

    private static Map<String, Object> pick(Map<String, Object> from, String... keys) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String k : keys) r.put(k, from.get(k));
        return r;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> L(Object o) { return (List<Map<String, Object>>) o; }

    @SuppressWarnings("unchecked")
    private static List<String> ids(Map<String, Object> u) { return (List<String>) u.get("drivers"); }

    private static String s(Map<String, String> p, String k) {
        String v = p.get(k);
        return v == null ? "" : v.trim();
    }

    private static int num(String v) { return (int) dbl(v); }

    private static double dbl(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }
    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()); }

    /** Great-circle distance in metres. */
    private static double dist(double lat1, double lon1, double lat2, double lon2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

}
