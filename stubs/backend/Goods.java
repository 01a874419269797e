package backend;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stand-in backend's goods answers (issue 8, not the real server): goods details and their
 * SKUs from backend/data/goods/products.json, the cart additions, the goods and store favourites
 * and the browsing history, kept in {@link Backend#state()} so what a screen writes is read back.
 * A detail asked for with a token adds the goods to that day's history.
 */
final class Goods {

    /** Favourites: collect id → {"productId": …} or {"merchantUuid": …}, newest last. */
    static final String COLLECTS = "goods.collects";
    /** Browsing history: {"date", "productId"}, newest last. */
    static final String HISTORY = "goods.history";
    /** What went into the cart: the bodies of addCartItem, with their cart id. */
    static final String CART = "goods.cart";
    /** Third-party favourites ({"id","goodsId","type","goodName","goodPrice","goodImage"}). */
    static final String THIRD_COLLECTS = "goods.thirdCollects";

    private Goods() {
    }

    static Backend.Answer detail(Backend.Request r) throws IOException {
        String id = text(body(r).get("id"));
        Map<String, Object> detail = product(id);
        if (detail == null) {
            return fail("商品不存在");
        }
        map(detail.get("product")).put("isCollectStatus", collectId("productId", id) != null);
        if (r.header("Authorization") != null && !r.header("Authorization").isEmpty()) {
            Map<String, String> seen = new LinkedHashMap<>();
            seen.put("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            seen.put("productId", id);
            list(HISTORY).add(seen);
        }
        return ok(detail);
    }

    /** The SKU whose attribute values, joined with ",", equal attrValues; status 1 asks for the promotion price. */
    static Backend.Answer sku(Backend.Request r) throws IOException {
        Map<String, Object> body = body(r);
        Map<String, Object> product = map(product(text(body.get("productId"))).get("product"));
        boolean promotion = "1".equals(text(body.get("status")));
        for (Object item : (List<?>) product.get("skuVOList")) {
            Map<String, Object> sku = map(item);
            List<String> names = new ArrayList<>();
            ((List<?>) sku.get("skuAttrValueNames")).forEach(n -> names.add(text(n)));
            if (String.join(",", names).equals(text(body.get("attrValues")))) {
                Map<String, Object> chosen = new LinkedHashMap<>();
                chosen.put("skuId", new BigDecimal(text(sku.get("skuId"))));
                chosen.put("skuCount", new BigDecimal(text(sku.get("skuCount"))));
                chosen.put("skuPrice", sku.get(promotion ? "skuPromotionPrice" : "skuPrice"));
                chosen.put("skuPic", sku.get("skuPic"));
                chosen.put("skuAttrValueNames", sku.get("skuAttrValueNames"));
                chosen.put("giftMsg", product.get("giftMsg"));
                chosen.put("rewardsMsg", product.get("rewardsMsg"));
                return ok(Collections.singletonMap("productSku", chosen));
            }
        }
        return fail("暂无该规格商品");
    }

    /** The SKU pop-up of the lists: the goods with its SKUs and attribute rows. */
    static Backend.Answer skuInfo(Backend.Request r) throws IOException {
        Map<String, Object> detail = product(text(body(r).get("id")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("product", detail.get("product"));
        data.put("skuVOList", map(detail.get("product")).get("skuVOList"));
        data.put("valueVOList", detail.get("valueVOList"));
        return ok(data);
    }

    static Backend.Answer addToCart(Backend.Request r) {
        Map<String, String> item = new LinkedHashMap<>();
        body(r).forEach((key, value) -> item.put(key, text(value)));
        item.put("carId", String.valueOf(list(CART).size() + 1));
        list(CART).add(item);
        return ok(Collections.singletonMap("carId", item.get("carId")));
    }

    /** Further recommendation pages: the first page comes with the detail, and there is no other. */
    static Backend.Answer recommend(Backend.Request r) {
        return ok(Collections.singletonMap("records", Collections.emptyList()));
    }

    static Backend.Answer evaluations(Backend.Request r) throws IOException {
        Map<String, Object> product = map(product(text(body(r).get("productId"))).get("product"));
        return ok(Collections.singletonMap("records", map(product.get("evaluationInfo")).get("evaluationList")));
    }

    static Backend.Answer collect(Backend.Request r) {
        Map<String, Object> body = body(r);
        String key = body.containsKey("merchantUuid") ? "merchantUuid" : "productId";
        String value = text(body.get(key));
        if (collectId(key, value) == null) {
            collects().put(nextCollectId(), Collections.singletonMap(key, value));
        }
        return message(key.equals("productId") ? "收藏成功" : "关注成功");
    }

    static Backend.Answer uncollect(Backend.Request r) {
        Map<String, Object> body = body(r);
        String key = body.containsKey("merchantUuid") ? "merchantUuid" : "productId";
        collects().remove(collectId(key, text(body.get(key))));
        return message(key.equals("productId") ? "取消收藏成功" : "取消关注成功");
    }

    static Backend.Answer deleteCollects(Backend.Request r) {
        for (String id : text(body(r).get("collectIds")).split(",")) {
            collects().remove(id.trim());
        }
        return message("删除成功");
    }

    /** Collected goods, newest first: by category, coupon goods only ("isCoupon" 1), or by keyword in the name. */
    static Backend.Answer collectedGoods(Backend.Request r) throws IOException {
        Map<String, String> q = query(r);
        List<Object> records = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> e : newestFirst()) {
            String productId = e.getValue().get("productId");
            if (productId == null) {
                continue;
            }
            Map<String, Object> product = map(product(productId).get("product"));
            String name = text(product.get("description"));
            boolean coupon = Double.parseDouble(text(map(product.get("couponInfo")).get("couponAmount"))) > 0;
            if (!q.getOrDefault("productCategoryId", "").isEmpty() && !q.get("productCategoryId").equals(product.get("productCategoryId"))
                    || "1".equals(q.get("isCoupon")) && !coupon
                    || !q.getOrDefault("keywords", "").isEmpty() && !name.contains(q.get("keywords"))) {
                continue;
            }
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("collectId", new BigDecimal(e.getKey()));
            record.put("id", productId);
            record.put("name", name);
            for (String field : new String[]{"description", "pic", "price", "originalPrice", "promotionPrice", "productCategoryId", "productType", "giftMsg", "rewardsMsg"}) {
                record.put(field, product.get(field));
            }
            records.add(record);
        }
        return ok(Collections.singletonMap("list", page(records, q)));
    }

    /** Followed stores, newest first, from the stores the goods name. */
    static Backend.Answer collectedStores(Backend.Request r) throws IOException {
        List<Object> records = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> e : newestFirst()) {
            String merchantUuid = e.getValue().get("merchantUuid");
            if (merchantUuid != null) {
                Map<String, Object> record = new LinkedHashMap<>(store(merchantUuid));
                record.put("id", e.getKey());
                records.add(record);
            }
        }
        return ok(page(records, query(r)));
    }

    static Backend.Answer thirdCollects(Backend.Request r) {
        return ok(page(new ArrayList<>(list(THIRD_COLLECTS)), query(r)));
    }

    static Backend.Answer deleteThirdCollects(Backend.Request r) {
        List<String> ids = List.of(text(body(r).get("ids")).split(","));
        list(THIRD_COLLECTS).removeIf(item -> ids.contains(text(map(item).get("id"))));
        return message("删除成功");
    }

    /** The history, newest first, current/size counting goods; each page groups its goods by date. */
    static Backend.Answer history(Backend.Request r) throws IOException {
        List<Object> seen = new ArrayList<>(list(HISTORY));
        Collections.reverse(seen);
        Map<String, String> q = query(r);
        int current = Integer.parseInt(q.get("current"));
        int size = Integer.parseInt(q.get("size"));
        List<Object> records = new ArrayList<>();
        Map<String, Object> day = null;
        for (Object item : seen.subList(Math.min((current - 1) * size, seen.size()), Math.min(current * size, seen.size()))) {
            Map<String, Object> visit = map(item);
            if (day == null || !day.get("date").equals(visit.get("date"))) {
                day = new LinkedHashMap<>();
                day.put("date", visit.get("date"));
                day.put("getMemberLoginDetaulsList", new ArrayList<>());
                records.add(day);
            }
            Map<String, Object> product = map(product(text(visit.get("productId"))).get("product"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("productId", visit.get("productId"));
            row.put("productName", product.get("description"));
            row.put("price", product.get("price"));
            row.put("pic", product.get("pic"));
            ((List<Object>) day.get("getMemberLoginDetaulsList")).add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", seen.size());
        data.put("records", records);
        return ok(data);
    }

    static Backend.Answer clearHistory(Backend.Request r) {
        list(HISTORY).clear();
        return message("清空成功");
    }

    /** A fresh copy of the goods' detail, or null. */
    private static Map<String, Object> product(String id) throws IOException {
        return map(Json.object(Backend.data("goods/products.json")).get(id));
    }

    private static Map<String, Object> store(String merchantUuid) throws IOException {
        for (Object detail : Json.object(Backend.data("goods/products.json")).values()) {
            Map<String, Object> merchant = map(map(map(detail).get("product")).get("merchantInfo"));
            if (merchantUuid.equals(merchant.get("merchantUuid"))) {
                return merchant;
            }
        }
        throw new IOException("no store " + merchantUuid);
    }

    private static Map<String, Object> page(List<Object> records, Map<String, String> q) {
        int current = Integer.parseInt(q.get("current"));
        int size = Integer.parseInt(q.get("size"));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("current", current);
        page.put("size", size);
        page.put("total", records.size());
        page.put("pages", (records.size() + size - 1) / size);
        page.put("records", records.subList(Math.min((current - 1) * size, records.size()), Math.min(current * size, records.size())));
        return page;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, String>> collects() {
        return (Map<String, Map<String, String>>) Backend.state().computeIfAbsent(COLLECTS, k -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    private static List<Map.Entry<String, Map<String, String>>> newestFirst() {
        List<Map.Entry<String, Map<String, String>>> entries = new ArrayList<>(collects().entrySet());
        Collections.reverse(entries);
        return entries;
    }

    private static String collectId(String key, String value) {
        for (Map.Entry<String, Map<String, String>> e : collects().entrySet()) {
            if (value.equals(e.getValue().get(key))) {
                return e.getKey();
            }
        }
        return null;
    }

    private static synchronized String nextCollectId() {
        int next = (Integer) Backend.state().getOrDefault("goods.nextCollectId", 11) + 1;
        Backend.state().put("goods.nextCollectId", next);
        return String.valueOf(next);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(String key) {
        return (List<Object>) Backend.state().computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return (Map<String, Object>) value;
    }

    /** A string or number as text ("101", "1"); null stays null. */
    private static String text(Object value) {
        return value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value == null ? null : String.valueOf(value);
    }

    private static Map<String, Object> body(Backend.Request r) {
        return Json.object(r.body);
    }

    private static Map<String, String> query(Backend.Request r) {
        Map<String, String> q = new LinkedHashMap<>();
        if (r.query != null) {
            for (String pair : r.query.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return q;
    }

    private static Backend.Answer ok(Object data) {
        Map<String, Object> answer = answer(true, "操作成功");
        answer.put("data", data);
        return Backend.json(Json.write(answer));
    }

    private static Backend.Answer message(String mesg) {
        return Backend.json(Json.write(answer(true, mesg)));
    }

    private static Backend.Answer fail(String mesg) {
        return Backend.json(Json.write(answer(false, mesg)));
    }

    private static Map<String, Object> answer(boolean success, String mesg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", success);
        answer.put("code", success ? "200" : "500");
        answer.put("mesg", mesg);
        return answer;
    }
}
