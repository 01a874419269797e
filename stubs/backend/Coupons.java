package backend;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in backend (not the real server): the answers of issue 11, coupons and
 * consumer-coupon packages. Data come from backend/data/coupons/; what the jobs write (claimed
 * coupons, coupon orders, gifts to friends) is kept in {@link Backend#state()}.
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

    /** A paged list answer: the file's records on page 1, none after it. */
    static Backend.Answer firstPageOnly(Backend.Request request, String file) throws IOException {
        String current = param(request, "current");
        if (current != null && !"1".equals(current)) {
            return ok("{\"total\":0,\"records\":[]}");
        }
        return Backend.json(Backend.data(file));
    }

    // --- J25: coupon centre, claiming, my coupons

    static Backend.Answer receive(Backend.Request request) throws IOException {
        String couponId = field(request.body, "couponId");
        Map<String, String> claimed = state("coupons.claimed", new LinkedHashMap<String, String>());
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

    /** The starting coupons and every claimed one, under its history id. */
    static Backend.Answer myCoupons(Backend.Request request) throws IOException {
        StringBuilder list = new StringBuilder(Backend.data("coupons/my_coupons.json").trim());
        list.setLength(list.lastIndexOf("]"));
        Map<String, String> claimed = state("coupons.claimed", new LinkedHashMap<String, String>());
        for (String coupon : objects(Backend.data("coupons/coupon_center.json"))) {
            String historyId = claimed.get(field(coupon, "id"));
            if (historyId != null) {
                list.append(",").append(coupon.replaceFirst("\"id\"\\s*:\\s*\\d+", "\"id\": " + quote(historyId)));
            }
        }
        return ok(list.append("]").toString());
    }

    // --- J26: consumer-coupon packages

    static Backend.Answer addCouponOrder(Backend.Request request) {
        List<String> orders = state("coupons.orders", new ArrayList<String>());
        String orderId = "XFQ" + (1000 + orders.size() + 1);
        orders.add(orderId + " skuId=" + field(request.body, "skuId") + " buyNumber=" + field(request.body, "buyNumber"));
        return ok(quote(orderId));
    }

    /** Answers with own for the coupon orders created here, with others (the orders area's) for the rest. */
    static Backend.Handler forCouponOrders(Backend.Handler own, Backend.Handler others) {
        return request -> {
            String orderId = field(request.body, "orderId");
            boolean coupon = orderId != null && state("coupons.orders", new ArrayList<String>()).stream()
                    .anyMatch(order -> order.startsWith(orderId + " "));
            return coupon || others == null ? own.handle(request) : others.handle(request);
        };
    }

    static Backend.Answer payAlipay(Backend.Request request) {
        String orderId = field(request.body, "orderId");
        return ok("{\"orderInfo\":" + quote("app_id=stand-in&out_trade_no=" + orderId) + ",\"payType\":1}");
    }

    static Backend.Answer payWeChat(Backend.Request request) {
        return ok("{\"appid\":\"wx-stand-in\",\"partnerid\":\"1000\",\"prepayid\":" + quote("prepay-" + field(request.body, "orderId"))
                + ",\"noncestr\":\"n\",\"timestamp\":\"0\",\"package\":\"Sign=WXPay\",\"sign\":\"s\"}");
    }

    static Backend.Answer payBalance(Backend.Request request) {
        List<String> paid = state("coupons.paid", new ArrayList<String>());
        paid.add(field(request.body, "orderId"));
        return ok(quote("支付成功"));
    }

    // --- J27: gifts to a friend

    private static Map<String, Double> sent() {
        return state("coupons.sent", new LinkedHashMap<String, Double>());
    }

    static Backend.Answer sendCouponList(Backend.Request request) throws IOException {
        String friend = param(request, "memberUuidTo");
        String current = param(request, "current");
        StringBuilder records = new StringBuilder();
        if (current == null || "1".equals(current)) {
            for (String coupon : objects(Backend.data("coupons/send_coupons.json"))) {
                String area = field(coupon, "couponArea");
                String can = field(coupon, "canSendAmount");
                double given = sent().getOrDefault(friend + "/" + area, 0d);
                String left = can == null || can.isEmpty() ? can : String.format("%.2f", Double.parseDouble(can) - given);
                records.append(records.length() == 0 ? "" : ",")
                        .append(coupon.replaceFirst("\"canSendAmount\"\\s*:\\s*\"[^\"]*\"", "\"canSendAmount\": " + quote(left))
                                .replaceFirst("\\}$", ",\"sendAmount\":" + quote(String.format("%.2f", given))
                                        + ",\"toMemberUuid\":" + quote(friend) + "}"));
            }
        }
        return ok("{\"records\":[" + records + "]}");
    }

    static Backend.Answer sendExclusive(Backend.Request request) throws IOException {
        String area = field(request.body, "couponArea");
        String friend = field(request.body, "toMemberUuid");
        double amount = Double.parseDouble(field(request.body, "sendAmount"));
        for (String coupon : objects(Backend.data("coupons/send_coupons.json"))) {
            if (area != null && area.equals(field(coupon, "couponArea"))) {
                String can = field(coupon, "canSendAmount");
                double left = (can == null || can.isEmpty() ? 0 : Double.parseDouble(can)) - sent().getOrDefault(friend + "/" + area, 0d);
                if (amount > left) {
                    return refused("可赠送金额不足");
                }
                sent().merge(friend + "/" + area, amount, Double::sum);
                return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"赠送成功\",\"data\":null}");
            }
        }
        return refused("消费券不存在");
    }
}
