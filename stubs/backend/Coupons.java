package backend;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in backend (not the real server): the answers for coupons and
 * consumer-coupon packages. Data come from backend/data/coupons/ (the coupons and consumer coupons
 * the seeded users start with, by phone); what the jobs write (claimed coupons, those used in an
 * order, coupon orders with their payable amount and payment, gifts to friends) is the user's own
 * ({@link Login#own}), so each user sees only their own. Alipay's payment notice for any order
 * recorded as payable ({@link #alipayNotice}) is here too.
 */
final class Coupons {

    private static final Pattern OBJECT = Pattern.compile("\\{[^{}]*\\}");

    private Coupons() {
    }

    static Backend.Answer ok(String data) {
        return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"成功\",\"data\":" + data + "}");
    }

    static Backend.Answer refused(String message) {
        return Backend.json("{\"success\":false,\"code\":\"500\",\"mesg\":" + quote(message) + ",\"data\":null}");
    }

    static String quote(String text) {
        return text == null ? "null" : "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** A value of a flat JSON object (string or bare token), or null when absent or null. */
    static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|[^,}\\]\\s]+)").matcher(json);
        if (!m.find()) {
            return null;
        }
        return m.group(2) != null ? m.group(2) : "null".equals(m.group(1)) ? null : m.group(1);
    }

    /** A query parameter, decoded, or null. */
    static String param(Backend.Request request, String name) {
        if (request.query == null) {
            return null;
        }
        for (String pair : request.query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (key.equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** The flat objects of a JSON text, in order. */
    static List<String> objects(String json) {
        List<String> found = new ArrayList<>();
        Matcher m = OBJECT.matcher(json);
        while (m.find()) {
            found.add(m.group());
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    static <T> T state(String key, T initial) {
        return (T) Backend.state().computeIfAbsent(key, k -> initial);
    }

    /** What the stand-in keeps under key for the caller (initial at first), or null without a session. */
    @SuppressWarnings("unchecked")
    static <T> T own(Backend.Request request, String key, T initial) throws IOException {
        Map<String, Object> own = Login.own(request);
        return own == null ? null : (T) own.computeIfAbsent(key, k -> initial);
    }

    /** A paged list answer: the file's records on page 1, none after it. */
    static Backend.Answer firstPageOnly(Backend.Request request, String file) throws IOException {
        String current = param(request, "current");
        if (current != null && !"1".equals(current)) {
            return ok("{\"total\":0,\"records\":[]}");
        }
        return Backend.json(Backend.data(file));
    }

    // --- coupon centre, claiming, my coupons

    static Backend.Answer receive(Backend.Request request) throws IOException {
        String couponId = field(request.body, "couponId");
        Map<String, String> claimed = own(request, "coupons.claimed", new LinkedHashMap<String, String>());
        if (claimed == null) {
            return refused("请先登录");
        }
        if (claimed.containsKey(couponId)) {
            return refused("您已领取过该优惠券");
        }
        for (String coupon : objects(Backend.data("coupons/coupon_center.json"))) {
            if (couponId != null && couponId.equals(field(coupon, "id"))) {
                String historyId = String.valueOf(9000 + claimed.size() + 1);
                claimed.put(couponId, historyId);
                return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"领取成功\",\"data\":" + quote(historyId) + "}");
            }
        }
        return refused("优惠券不存在");
    }

    /**
     * The caller's coupons: data/coupons/my_coupons.json's by phone (the seeded users'; a new user
     * has none), then every one the caller claimed, under its history id; none used in an order.
     */
    static Backend.Answer myCoupons(Backend.Request request) throws IOException {
        List<Map<String, Object>> coupons = usable(request);
        return coupons == null ? refused("请先登录") : ok(Json.write(coupons));
    }

    /** The caller's coupons as my coupons lists them, less those used ({@link #use}); null without a session. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> usable(Backend.Request request) throws IOException {
        Map<String, String> claimed = own(request, "coupons.claimed", new LinkedHashMap<String, String>());
        if (claimed == null) {
            return null;
        }
        List<Map<String, Object>> coupons = new ArrayList<>();
        for (Object coupon : list(Json.object(Backend.data("coupons/my_coupons.json")).get(Login.user(request).get("phone")))) {
            coupons.add((Map<String, Object>) coupon);
        }
        for (String coupon : objects(Backend.data("coupons/coupon_center.json"))) {
            String historyId = claimed.get(field(coupon, "id"));
            if (historyId != null) {
                coupons.add(Json.object(coupon));
                coupons.get(coupons.size() - 1).put("id", historyId);
            }
        }
        List<String> used = own(request, "coupons.used", new ArrayList<String>());
        coupons.removeIf(coupon -> used.contains(String.valueOf(coupon.get("id"))));
        return coupons;
    }

    /** The caller's coupon of that id was used in an order: it leaves their coupons. */
    static void use(Backend.Request request, String id) throws IOException {
        own(request, "coupons.used", new ArrayList<String>()).add(id);
    }

    // --- consumer-coupon packages

    /** GET getCouponPayList?productId: the packages of that zone. */
    static Backend.Answer payList(Backend.Request request) throws IOException {
        String zone = param(request, "productId");
        List<String> packages = new ArrayList<>();
        for (String sku : objects(Backend.data("coupons/pay_list.json"))) {
            if (zone != null && zone.equals(field(sku, "productId"))) {
                packages.add(sku);
            }
        }
        return ok("[" + String.join(",", packages) + "]");
    }

    /**
     * POST addCouponOrder {skuId,buyNumber}: the caller's order, payable at skuPrice a unit; once
     * paid it brings the caller that zone's coupons at skuPromotionPrice a unit ({@link #held}).
     */
    static Backend.Answer addCouponOrder(Backend.Request request) throws IOException {
        Map<String, String[]> orders = own(request, "coupons.orders", new LinkedHashMap<String, String[]>());
        if (orders == null) {
            return refused("请先登录");
        }
        String skuId = field(request.body, "skuId");
        for (String sku : objects(Backend.data("coupons/pay_list.json"))) {
            if (skuId != null && skuId.equals(field(sku, "ids"))) {
                String orderId = "XFQ" + (1000 + state("coupons.orderCount", new AtomicInteger()).incrementAndGet());
                BigDecimal units = new BigDecimal(field(request.body, "buyNumber"));
                BigDecimal face = new BigDecimal(field(sku, "skuPromotionPrice")).multiply(units);
                orders.put(orderId, new String[] {field(sku, "productId"), face.toPlainString()});
                Login.own(request).put("payable." + orderId, new BigDecimal(field(sku, "skuPrice")).multiply(units));
                return ok(quote(orderId));
            }
        }
        return refused("消费券不存在");
    }

    /** POST getPayIdentification2: the pay channels of a coupon order, the caller's balance as canUseMoney. */
    static Backend.Answer payChannels(Backend.Request request) throws IOException {
        Map<String, Object> own = Login.own(request);
        if (own == null) {
            return refused("请先登录");
        }
        return Backend.json(Backend.data("coupons/pay_identification.json").replaceFirst("\"canUseMoney\"\\s*:\\s*\"[^\"]*\"",
                "\"canUseMoney\":" + quote(Login.balance(own, "totalBalance").toPlainString())));
    }

    /** Answers with own for the caller's coupon orders, with others (the orders area's) for the rest. */
    static Backend.Handler forCouponOrders(Backend.Handler own, Backend.Handler others) {
        return request -> {
            String orderId = field(request.body, "orderId");
            Map<String, String[]> orders = own(request, "coupons.orders", new LinkedHashMap<String, String[]>());
            boolean coupon = orderId != null && orders != null && orders.containsKey(orderId);
            return coupon || others == null ? own.handle(request) : others.handle(request);
        };
    }

    /**
     * The order string Alipay's SDK is handed for an order of amount: with the address Alipay's
     * server sends its payment notice to (notify_url, {@link #alipayNotice}).
     */
    static String alipayOrderInfo(String orderId, BigDecimal amount) {
        return "app_id=stand-in&out_trade_no=" + orderId + "&total_amount=" + amount.setScale(2, RoundingMode.HALF_UP).toPlainString()
                + "&notify_url=" + URLEncoder.encode(Backend.url() + "api/trade/callback/alipayNotify", StandardCharsets.UTF_8);
    }

    /**
     * POST api/trade/callback/alipayNotify (a form: out_trade_no, total_amount, trade_status):
     * Alipay's notice that an order was paid (its stand-in sends it only when a test's own call
     * answers paid). The order is paid for the user who owes that amount for it: own
     * "paid.<orderId>" beside "payable.<orderId>".
     */
    static Backend.Answer alipayNotice(Backend.Request request) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : request.body.split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String orderId = form.get("out_trade_no");
        if ("TRADE_SUCCESS".equals(form.get("trade_status")) && orderId != null && form.get("total_amount") != null) {
            for (String phone : Login.users().keySet()) {
                Object payable = Login.own(phone).get("payable." + orderId);
                if (payable instanceof BigDecimal && ((BigDecimal) payable).compareTo(new BigDecimal(form.get("total_amount"))) == 0) {
                    Login.own(phone).put("paid." + orderId, Boolean.TRUE);
                    return new Backend.Answer(200, "text/plain; charset=utf-8", "success".getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        return new Backend.Answer(200, "text/plain; charset=utf-8", "failure".getBytes(StandardCharsets.UTF_8));
    }

    static Backend.Answer payAlipay(Backend.Request request) throws IOException {
        String orderId = field(request.body, "orderId");
        Map<String, Object> own = Login.own(request);
        Object amount = own == null ? null : own.get("payable." + orderId);
        if (amount == null) {
            return refused("订单不存在");
        }
        return ok("{\"orderInfo\":" + quote(alipayOrderInfo(orderId, (BigDecimal) amount)) + ",\"payType\":1}");
    }

    static Backend.Answer payWeChat(Backend.Request request) {
        return ok("{\"appid\":\"wx-stand-in\",\"partnerid\":\"1000\",\"prepayid\":" + quote("prepay-" + field(request.body, "orderId"))
                + ",\"noncestr\":\"n\",\"timestamp\":\"0\",\"package\":\"Sign=WXPay\",\"sign\":\"s\"}");
    }

    /** Balance pay of the caller's order: the order is paid (own "paid.<orderId>"). */
    static Backend.Answer payBalance(Backend.Request request) throws IOException {
        Map<String, Object> own = Login.own(request);
        if (own == null) {
            return refused("请先登录");
        }
        own.put("paid." + field(request.body, "orderId"), Boolean.TRUE);
        return ok(quote("支付成功"));
    }

    // --- gifts to a friend

    /** What the caller gave each friend, by "friend/couponArea"; null without a session. */
    private static Map<String, Double> sent(Backend.Request request) throws IOException {
        return own(request, "coupons.sent", new LinkedHashMap<String, Double>());
    }

    /**
     * The consumer coupons of a zone the caller has held: data/coupons/send_coupons.json's opening
     * amount by phone (the seeded users') and the face value of each paid coupon order of that zone;
     * null when the caller never held any.
     */
    private static BigDecimal held(Backend.Request request, String area) throws IOException {
        Map<?, ?> seeded = (Map<?, ?>) Json.object(Backend.data("coupons/send_coupons.json")).get("held");
        Object opening = seeded.get(Login.user(request).get("phone"));
        BigDecimal held = opening instanceof Map && ((Map<?, ?>) opening).containsKey(area)
                ? new BigDecimal((String) ((Map<?, ?>) opening).get(area)) : null;
        Map<String, Object> own = Login.own(request);
        for (Map.Entry<String, String[]> order : own(request, "coupons.orders", new LinkedHashMap<String, String[]>()).entrySet()) {
            if (order.getValue()[0].equals(area) && Boolean.TRUE.equals(own.get("paid." + order.getKey()))) {
                held = (held == null ? BigDecimal.ZERO : held).add(new BigDecimal(order.getValue()[1]));
            }
        }
        return held;
    }

    /** What the caller gave of a zone's coupons: to friend, or to anyone when friend is null. */
    private static double given(Map<String, Double> sent, String friend, String area) {
        double given = 0;
        for (Map.Entry<String, Double> gift : sent.entrySet()) {
            if (gift.getKey().endsWith("/" + area) && (friend == null || gift.getKey().equals(friend + "/" + area))) {
                given += gift.getValue();
            }
        }
        return given;
    }

    /** What the caller can still give of all zones' consumer coupons, as the 赠送 screen sums it. */
    static String canSend(Backend.Request request) throws IOException {
        Map<String, Double> sent = sent(request);
        double left = 0;
        for (Object zone : list(Json.object(Backend.data("coupons/send_coupons.json")).get("zones"))) {
            String area = (String) ((Map<?, ?>) zone).get("couponArea");
            BigDecimal held = held(request, area);
            left += held == null ? 0 : held.doubleValue() - given(sent, null, area);
        }
        return String.format("%.2f", left);
    }

    /**
     * GET getSendCouponList?memberUuidTo&current&size: each zone's consumer coupons (a row even
     * without any, to buy some), what the caller can still give of them ("" never held) and gave
     * that friend.
     */
    static Backend.Answer sendCouponList(Backend.Request request) throws IOException {
        Map<String, Double> sent = sent(request);
        if (sent == null) {
            return refused("请先登录");
        }
        String friend = param(request, "memberUuidTo");
        String current = param(request, "current");
        List<Object> records = new ArrayList<>();
        if (current == null || "1".equals(current)) {
            for (Object zone : list(Json.object(Backend.data("coupons/send_coupons.json")).get("zones"))) {
                @SuppressWarnings("unchecked")
                Map<String, Object> row = new LinkedHashMap<>((Map<String, Object>) zone);
                String area = (String) row.get("couponArea");
                BigDecimal held = held(request, area);
                row.put("canSendAmount", held == null ? "" : String.format("%.2f", held.doubleValue() - given(sent, null, area)));
                row.put("sendAmount", String.format("%.2f", given(sent, friend, area)));
                row.put("toMemberUuid", friend);
                records.add(row);
            }
        }
        return ok("{\"records\":" + Json.write(records) + "}");
    }

    /**
     * POST sendExclusive {couponArea,toMemberUuid,sendAmount}: a gift to a member of the caller's
     * team, out of what the caller holds of that zone.
     */
    static Backend.Answer sendExclusive(Backend.Request request) throws IOException {
        Map<String, Double> sent = sent(request);
        if (sent == null) {
            return refused("请先登录");
        }
        String area = field(request.body, "couponArea");
        String friend = field(request.body, "toMemberUuid");
        double amount = Double.parseDouble(field(request.body, "sendAmount"));
        if (!Social.inTeam(Login.user(request), friend)) {
            return refused("该用户不是您的好友");
        }
        for (Object zone : list(Json.object(Backend.data("coupons/send_coupons.json")).get("zones"))) {
            if (area != null && area.equals(((Map<?, ?>) zone).get("couponArea"))) {
                BigDecimal held = held(request, area);
                if (amount > (held == null ? 0 : held.doubleValue()) - given(sent, null, area)) {
                    return refused("可赠送金额不足");
                }
                sent.merge(friend + "/" + area, amount, Double::sum);
                return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"赠送成功\",\"data\":null}");
            }
        }
        return refused("消费券不存在");
    }

    private static List<?> list(Object value) {
        return value instanceof List ? (List<?>) value : new ArrayList<>();
    }
}
