package backend;

import static backend.Coupons.field;
import static backend.Coupons.objects;
import static backend.Coupons.ok;
import static backend.Coupons.quote;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in backend (not the real server): the answers for Taobao, JD and PDD
 * rebate goods and orders. Goods, categories, hot words and orders come from backend/data/coupons/
 * (tb_*, jd_*, pdd_*), each order with the phone of the member it was placed for (memberPhone);
 * what the jobs write is the user's own ({@link Login#own}): the search history by history type,
 * and the collected goods, kept as the rows of the favourites' third-party tab (Goods). Searches
 * match the keyword in the goods' name, filter on the coupon flag and page by current/size; the
 * sort codes are only recorded with the request.
 */
final class Rebates {

    /** The history types the app uses: 3 Taobao, 4 JD, 2 PDD. */
    private static final Map<String, String> TYPE_OF = Map.of("tb", "3", "jd", "4", "pdd", "2");

    private Rebates() {
    }

    private static List<String> goods(String platform) throws IOException {
        return objects(Backend.data("coupons/" + platform + "_goods.json"));
    }

    private static int number(String text, int fallback) {
        try {
            return text == null ? fallback : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The caller's search history of a history type; null without a session. */
    private static Set<String> history(Backend.Request request, String type) throws IOException {
        return Coupons.own(request, "rebates.history." + type, new LinkedHashSet<String>());
    }

    /** One page of the matching goods: {"current","pages","total","size","records"}. */
    private static String page(List<String> rows, String body) {
        int current = Math.max(1, number(field(body, "current"), 1));
        int size = Math.max(1, number(field(body, "size") != null ? field(body, "size") : field(body, "pageSize"), 10));
        int from = Math.min(rows.size(), (current - 1) * size);
        int to = Math.min(rows.size(), from + size);
        return "{\"current\":" + current + ",\"size\":" + size + ",\"total\":" + rows.size()
                + ",\"pages\":" + ((rows.size() + size - 1) / size) + ",\"searchCount\":true,\"records\":["
                + String.join(",", rows.subList(from, to)) + "]}";
    }

    /**
     * The goods of a platform whose name holds the keyword (any, when none), whose category is the
     * one asked for (when asked), and that carry a coupon when the coupon flag is "1" or true.
     */
    private static List<String> match(String platform, String nameField, String keyword, String categoryField,
                                      String category, String couponFlag) throws IOException {
        List<String> rows = new ArrayList<>();
        for (String good : goods(platform)) {
            String name = field(good, nameField);
            String coupon = field(good, "couponDiscount");
            boolean withCoupon = "1".equals(couponFlag) || "true".equals(couponFlag);
            if ((keyword == null || keyword.isEmpty() || name.contains(keyword))
                    && (category == null || category.equals(field(good, categoryField)))
                    && (!withCoupon || (coupon != null && !coupon.isEmpty()))) {
                rows.add(good);
            }
        }
        return rows;
    }

    private static void remember(Backend.Request request, String platform, String keyword) throws IOException {
        Set<String> history = history(request, TYPE_OF.get(platform));
        if (history != null && keyword != null && !keyword.isEmpty()) {
            history.add(keyword);
        }
    }

    /** A good of a platform by its id field; null if unknown. */
    private static String good(String platform, String idField, String id) throws IOException {
        for (String good : goods(platform)) {
            if (id != null && id.equals(field(good, idField))) {
                return good;
            }
        }
        return null;
    }

    /** A good of a platform by its id field, with the caller's collect status; null if unknown. */
    private static String detail(Backend.Request request, String platform, String idField, String id) throws IOException {
        String good = good(platform, idField, id);
        if (good == null) {
            return null;
        }
        Map<String, Object> own = Login.own(request);
        int status = own != null && Goods.thirdCollect(own, String.valueOf(ROW.get(platform)[4]), id) != null ? 1 : 0;
        return good.replaceFirst("\\}$", ",\"collectStatus\":" + status + "}");
    }

    // --- categories, hot words and history, searches

    static Backend.Answer hotWordsAndHistory(Backend.Request request) throws IOException {
        String hot = Backend.data("coupons/hot_words.json").trim();
        StringBuilder history = new StringBuilder();
        Set<String> kept = history(request, Coupons.param(request, "type"));
        for (String keyword : kept == null ? Set.<String>of() : kept) {
            history.append(history.length() == 0 ? "" : ",").append("{\"keywords\":").append(quote(keyword)).append("}");
        }
        return ok(hot.substring(0, hot.lastIndexOf('}')) + ",\"collectHistory\":[" + history + "]}");
    }

    static Backend.Answer deleteHistory(Backend.Request request) throws IOException {
        Set<String> kept = history(request, field(request.body, "type"));
        if (kept != null) {
            kept.clear();
        }
        return ok("null");
    }

    static Backend.Answer taobaoList(Backend.Request request) throws IOException {
        String body = request.body;
        String page = page(match("tb", "title", null, "cid", field(body, "catIds"), null), body);
        return ok("{\"page\":" + page + ",\"pageId\":" + quote("tb-" + (number(field(body, "current"), 1) + 1)) + "}");
    }

    static Backend.Answer taobaoSearch(Backend.Request request) throws IOException {
        String body = request.body;
        remember(request, "tb", field(body, "keyWords"));
        String page = page(match("tb", "title", field(body, "keyWords"), "cid", null, field(body, "hasCoupon")), body);
        return ok("{\"page\":" + page + ",\"pageId\":" + quote("tb-" + (number(field(body, "current"), 1) + 1)) + "}");
    }

    static Backend.Answer jingDongSearch(Backend.Request request) throws IOException {
        String body = request.body;
        remember(request, "jd", field(body, "keyword"));
        return ok("{\"page\":" + page(match("jd", "skuName", field(body, "keyword"), "cid1", field(body, "cid1"),
                field(body, "isCoupon")), body) + "}");
    }

    static Backend.Answer pddSearch(Backend.Request request) throws IOException {
        String body = request.body;
        remember(request, "pdd", field(body, "keyword"));
        int current = number(field(body, "current"), 1);
        return ok("{\"page\":" + page(match("pdd", "goodsName", field(body, "keyword"), "catId", field(body, "catId"),
                field(body, "withCoupon")), body) + ",\"listId\":" + quote("pdd-list-" + current) + "}");
    }

    // --- details, signed links, collecting

    /** A good no longer on sale: code 20011, which the app shows as the server's message. */
    private static Backend.Answer gone() {
        return Backend.json("{\"success\":false,\"code\":\"20011\",\"mesg\":\"该商品已下架\",\"data\":null}");
    }

    static Backend.Answer taobaoDetail(Backend.Request request) throws IOException {
        String good = detail(request, "tb", "goodsId", field(request.body, "goodsId"));
        return good == null ? gone() : ok(good);
    }

    static Backend.Answer jingDongDetail(Backend.Request request) throws IOException {
        String good = detail(request, "jd", "skuId", field(request.body, "goodsId"));
        return good == null ? gone() : ok(good);
    }

    static Backend.Answer pddDetail(Backend.Request request) throws IOException {
        String good = detail(request, "pdd", "goodsSign", field(request.body, "goodsSign"));
        return good == null ? gone() : ok(good);
    }

    static Backend.Answer taobaoSign(Backend.Request request) throws IOException {
        String id = field(request.body, "goodsId");
        String good = id == null ? null : detail(request, "tb", "goodsId", id);
        String item = id != null ? "https://item.taobao.example/item.htm?id=" + id
                : "https://shop.taobao.example/shop.htm?sellerId=" + field(request.body, "sellerId");
        String coupon = good != null && !field(good, "couponDiscount").isEmpty() ? "https://uland.taobao.example/coupon?itemId=" + id : "";
        return ok("{\"itemId\":" + quote(id) + ",\"itemUrl\":" + quote(item) + ",\"couponClickUrl\":" + quote(coupon)
                + ",\"longTpwd\":" + quote("￥tb" + id + "￥") + ",\"tpwd\":" + quote("￥tb" + id + "￥") + "}");
    }

    static Backend.Answer jingDongSign(Backend.Request request) {
        String material = field(request.body, "materialUrl");
        return ok("{\"clickURL\":" + quote("https://union-click.jd.example/jdc?e=" + (material == null ? "" : material)) + "}");
    }

    static Backend.Answer pddSign(Backend.Request request) {
        String sign = field(request.body, "goodsSign");
        return ok("{\"schemaUrl\":" + quote("pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html?goods_sign=" + sign)
                + ",\"url\":" + quote("https://p.pinduoduo.example/wx?goods_sign=" + sign)
                + ",\"mobileUrl\":" + quote("https://mobile.yangkeduo.example/duo_coupon_landing.html?goods_sign=" + sign) + "}");
    }

    private static final Map<String, String> PLATFORM_OF_TYPE = Map.of("0", "pdd", "1", "tb", "2", "jd");

    /** A platform's good as a row of the favourites' third-party tab: its id, name, price and picture fields, and its type. */
    private static final Map<String, Object[]> ROW = Map.of(
            "pdd", new Object[] {"goodsSign", "goodsName", "minGroupPrice", "goodsThumbnailUrl", 0},
            "tb", new Object[] {"goodsId", "title", "actualPrice", "mainPic", 1},
            "jd", new Object[] {"skuId", "skuName", "lowestPrice", "picMain", 2});

    /** add_collect {goodsId, type}: the good joins the caller's third-party favourites (once). */
    static Backend.Answer collect(Backend.Request request) throws IOException {
        Map<String, Object> own = Login.own(request);
        if (own == null) {
            return Coupons.refused("请先登录");
        }
        String id = field(request.body, "goodsId");
        String platform = PLATFORM_OF_TYPE.getOrDefault(String.valueOf(field(request.body, "type")), "");
        Object[] row = ROW.get(platform);
        String good = row == null ? null : good(platform, (String) row[0], id);
        if (good == null) {
            return gone();
        }
        synchronized (own) {
            if (Goods.thirdCollect(own, String.valueOf(row[4]), id) == null) {
                Map<String, Object> collected = new LinkedHashMap<>();
                collected.put("goodsId", id);
                collected.put("type", row[4]);
                collected.put("goodName", field(good, (String) row[1]));
                collected.put("goodPrice", field(good, (String) row[2]));
                collected.put("goodImage", field(good, (String) row[3]));
                Goods.addThirdCollect(own, collected);
            }
        }
        return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"收藏成功\",\"data\":null}");
    }

    /** cancel_collect {goodsId, type}: the good leaves the caller's third-party favourites. */
    static Backend.Answer cancelCollect(Backend.Request request) throws IOException {
        Map<String, Object> own = Login.own(request);
        if (own == null) {
            return Coupons.refused("请先登录");
        }
        Map<String, Object> collected = Goods.thirdCollect(own, field(request.body, "type"), field(request.body, "goodsId"));
        Goods.removeThirdCollect(own, collected);
        return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"取消收藏\",\"data\":null}");
    }

    // --- orders by status

    /** The caller's orders of a platform, of the status asked for (any, when none). */
    static Backend.Handler orders(String platform) {
        return request -> {
            Map<String, String> user = Login.user(request);
            if (user == null) {
                return Coupons.refused("请先登录");
            }
            String status = field(request.body, "orderStatus");
            List<String> rows = new ArrayList<>();
            for (String order : objects(Backend.data("coupons/" + platform + "_orders.json"))) {
                if (user.get("phone").equals(field(order, "memberPhone")) && (status == null || status.equals(field(order, "status")))) {
                    rows.add(order);
                }
            }
            return ok("{\"messagePrompt\":\"订单数据次日更新\",\"pddOrderList\":" + page(rows, request.body) + "}");
        };
    }
}
