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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stand-in backend's goods answers (not the real server): the one catalogue of goods,
 * backend/data/goods/products.json, that every list, goods detail, SKU pop-up, the cart and the
 * orders read (its "defaults" are what a detail shows where a goods says nothing else), with the
 * stores of backend/data/search/stores.json; and what a user keeps, each in that user's own data
 * ({@link Login#own}): the cart additions, the goods and store favourites (the follows the store
 * page reads too), the third-party favourites (which the PDD, JD and Taobao details collect) and
 * the browsing history. A detail asked for in a session adds the goods to that day's history.
 */
final class Goods {

    /** Favourites: collect id → {"productId": …} or {"merchantUuid": …}, newest last. */
    static final String COLLECTS = "collects";
    /** Browsing history: {"date", "productId"}, newest last. */
    static final String HISTORY = "history";
    /** Third-party favourites ({"id","goodsId","type","goodName","goodPrice","goodImage"}), newest first: what the PDD, JD and Taobao details collect (Rebates). */
    static final String THIRD_COLLECTS = "thirdCollects";

    private Goods() {
    }

    // ---- the catalogue

    /** Every goods of the catalogue, in the file's order, each a fresh copy. */
    static List<Map<String, Object>> catalogue() throws IOException {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Object item : (List<?>) Json.object(Backend.data("goods/products.json")).get("goods")) {
            goods.add(map(item));
        }
        return goods;
    }

    /** The goods of that id, or null. */
    static Map<String, Object> goods(String id) throws IOException {
        for (Map<String, Object> goods : catalogue()) {
            if (text(goods.get("id")).equals(id)) {
                return goods;
            }
        }
        return null;
    }

    /** The goods that sells the SKU skuId, with that SKU under "sku", or null. */
    static Map<String, Object> ofSku(String skuId) throws IOException {
        for (Map<String, Object> goods : catalogue()) {
            for (Map<String, Object> sku : skus(goods)) {
                if (text(sku.get("skuId")).equals(skuId)) {
                    goods.put("sku", sku);
                    return goods;
                }
            }
        }
        return null;
    }

    /** Every goods as the lists show it. */
    static List<Map<String, Object>> rows() throws IOException {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> goods : catalogue()) {
            rows.add(row(goods));
        }
        return rows;
    }

    /** A goods as a list shows it: its fields without the detail's own, and its stock. */
    static Map<String, Object> row(Map<String, Object> goods) {
        Map<String, Object> row = new LinkedHashMap<>(goods);
        int stock = 0;
        for (Map<String, Object> sku : skus(goods)) {
            stock += Integer.parseInt(text(sku.get("skuCount")));
        }
        row.keySet().removeAll(List.of("attrNames", "skuVOList", "detail", "sku"));
        row.put("stock", stock);
        return row;
    }

    /** The goods' SKUs as the app reads them: its picture, the promotion price and the default flag (the first) filled in. */
    static List<Map<String, Object>> skus(Map<String, Object> goods) {
        List<Map<String, Object>> skus = new ArrayList<>();
        for (Object item : (List<?>) goods.get("skuVOList")) {
            Map<String, Object> sku = new LinkedHashMap<>(map(item));
            sku.put("productId", new BigDecimal(text(goods.get("id"))));
            sku.putIfAbsent("skuPic", goods.get("pic"));
            sku.putIfAbsent("skuPromotionPrice", sku.get("skuPrice"));
            sku.putIfAbsent("isDefault", skus.isEmpty() ? "0" : "1");
            skus.add(sku);
        }
        return skus;
    }

    /** What one of the SKU costs: flash sales (type 1) and group buys (type 2) sell at the promotion price. */
    static BigDecimal price(Map<String, Object> goods, Map<String, Object> sku) {
        String type = text(goods.getOrDefault("productType", "0"));
        return new BigDecimal(text(sku.get(type.equals("1") || type.equals("2") ? "skuPromotionPrice" : "skuPrice")));
    }

    /** The SKU's attribute values, as the SKU pop-up joins them. */
    static List<String> names(Map<String, Object> sku) {
        List<String> names = new ArrayList<>();
        ((List<?>) sku.get("skuAttrValueNames")).forEach(n -> names.add(text(n)));
        return names;
    }

    /** A store the data names (merchantInfo, freightAmount, categories), or null. */
    static Map<String, Object> store(String merchantUuid) throws IOException {
        for (Object store : (List<?>) Json.parse(Backend.data("search/stores.json"))) {
            if (text(map(map(store).get("merchantInfo")).get("merchantUuid")).equals(merchantUuid)) {
                return map(store);
            }
        }
        return null;
    }

    // ---- goods details and SKUs

    static Backend.Answer detail(Backend.Request r) throws IOException {
        String id = text(body(r).get("id"));
        Map<String, Object> goods = goods(id);
        if (goods == null) {
            return fail("商品不存在");
        }
        Map<String, Object> own = Login.own(r);
        Map<String, Object> extra = map(goods.getOrDefault("detail", new LinkedHashMap<>()));
        List<Map<String, Object>> skus = skus(goods);
        Map<String, Object> product = map(Json.object(Backend.data("goods/products.json")).get("defaults"));
        product.put("originalPrice", goods.get("price"));
        product.putAll(row(goods));
        product.put("id", new BigDecimal(id));
        product.put("description", goods.get("name"));
        product.put("priceRange", priceRange(skus));
        product.put("albumPics", List.of(goods.get("pic")));
        product.put("carouselInfo", List.of(Map.of("type", 1, "url", goods.get("pic"))));
        product.put("skuVOList", skus);
        product.put("merchantInfo", store(text(goods.get("merchantUuid"))).get("merchantInfo"));
        product.put("isCollectStatus", own != null && collectId(own, "productId", id) != null);
        if ("2".equals(text(goods.get("productType")))) {
            product.put("productPartak", Orders.teams(goods));
        }
        product.putAll(map(extra.getOrDefault("product", Map.of())));
        List<Object> recommended = new ArrayList<>();
        for (Map<String, Object> other : catalogue()) {
            if (!id.equals(text(other.get("id"))) && other.get("productCategoryId").equals(goods.get("productCategoryId")) && recommended.size() < 10) {
                recommended.add(row(other));
            }
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("product", product);
        detail.put("promotionActivityList", extra.getOrDefault("promotionActivityList", List.of()));
        detail.put("smsCouponList", extra.getOrDefault("smsCouponList", List.of()));
        detail.put("valueVOList", values(goods, skus));
        detail.put("detailsRecommend", Collections.singletonMap("records", recommended));
        if (own != null) {
            detail.put("umsMemberAddress", Orders.address(r, null));
            Map<String, String> seen = new LinkedHashMap<>();
            seen.put("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            seen.put("productId", id);
            list(own, HISTORY).add(seen);
        }
        return ok(detail);
    }

    /** The lowest and highest SKU price, "49.00-59.00", or the one price. */
    private static String priceRange(List<Map<String, Object>> skus) {
        String low = null;
        String high = null;
        for (Map<String, Object> sku : skus) {
            String price = text(sku.get("skuPrice"));
            low = low == null || new BigDecimal(price).compareTo(new BigDecimal(low)) < 0 ? price : low;
            high = high == null || new BigDecimal(price).compareTo(new BigDecimal(high)) > 0 ? price : high;
        }
        return low.equals(high) ? low : low + "-" + high;
    }

    /** The attribute rows of the SKU pop-up: each attribute (attrNames, else 规格) with the values its SKUs have. */
    private static List<Object> values(Map<String, Object> goods, List<Map<String, Object>> skus) {
        List<?> attrs = (List<?>) goods.getOrDefault("attrNames", List.of("规格"));
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < attrs.size(); i++) {
            Set<String> values = new LinkedHashSet<>();
            for (Map<String, Object> sku : skus) {
                values.add(names(sku).get(i));
            }
            List<Object> items = new ArrayList<>();
            values.forEach(value -> items.add(Collections.singletonMap("attrValue", value)));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("attrName", attrs.get(i));
            row.put("attrValuesVOList", items);
            rows.add(row);
        }
        return rows;
    }

    /** The SKU whose attribute values, joined with ",", equal attrValues; status 1 asks for the promotion price. */
    static Backend.Answer sku(Backend.Request r) throws IOException {
        Map<String, Object> body = body(r);
        Map<String, Object> goods = goods(text(body.get("productId")));
        if (goods == null) {
            return fail("商品不存在");
        }
        boolean promotion = "1".equals(text(body.get("status")));
        for (Map<String, Object> sku : skus(goods)) {
            if (String.join(",", names(sku)).equals(text(body.get("attrValues")))) {
                Map<String, Object> chosen = new LinkedHashMap<>();
                chosen.put("skuId", new BigDecimal(text(sku.get("skuId"))));
                chosen.put("skuCount", new BigDecimal(text(sku.get("skuCount"))));
                chosen.put("skuPrice", sku.get(promotion ? "skuPromotionPrice" : "skuPrice"));
                chosen.put("skuPic", sku.get("skuPic"));
                chosen.put("skuAttrValueNames", sku.get("skuAttrValueNames"));
                chosen.put("giftMsg", goods.getOrDefault("giftMsg", ""));
                chosen.put("rewardsMsg", goods.getOrDefault("rewardsMsg", ""));
                return ok(Collections.singletonMap("productSku", chosen));
            }
        }
        return fail("暂无该规格商品");
    }

    /** The SKU pop-up of the lists: the goods with its SKUs and attribute rows. */
    static Backend.Answer skuInfo(Backend.Request r) throws IOException {
        Map<String, Object> goods = goods(text(body(r).get("id")));
        if (goods == null) {
            return fail("商品不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("product", row(goods));
        data.put("skuVOList", skus(goods));
        data.put("valueVOList", values(goods, skus(goods)));
        return ok(data);
    }

    /** Into the user's one cart: a SKU already there gets the number added to its row. */
    static Backend.Answer addToCart(Backend.Request r) throws IOException {
        List<Map<String, Object>> cart = Tabs.cartRows(r);
        if (cart == null) {
            return fail("请先登录");
        }
        Map<String, Object> body = body(r);
        Map<String, Object> goods = ofSku(text(body.get("skuId")));
        if (goods == null || !text(goods.get("id")).equals(text(body.get("productId")))) {
            return fail("暂无该规格商品");
        }
        return ok(Collections.singletonMap("carId", Tabs.add(cart, goods, Integer.parseInt(text(body.get("number"))))));
    }

    /** Further recommendation pages: the first page comes with the detail, and there is no other. */
    static Backend.Answer recommend(Backend.Request r) {
        return ok(Collections.singletonMap("records", Collections.emptyList()));
    }

    static Backend.Answer evaluations(Backend.Request r) throws IOException {
        String id = text(body(r).get("productId"));
        if (goods(id) == null) {
            return fail("商品不存在");
        }
        return ok(Collections.singletonMap("records", map(detailOf(id).get("evaluationInfo")).get("evaluationList")));
    }

    /** The product part of a goods' detail: the defaults with what the goods' "detail" says. */
    private static Map<String, Object> detailOf(String id) throws IOException {
        Map<String, Object> product = map(Json.object(Backend.data("goods/products.json")).get("defaults"));
        product.putAll(map(map(goods(id).getOrDefault("detail", Map.of())).getOrDefault("product", Map.of())));
        return product;
    }

    // ---- favourites, follows and history: the user's own

    static Backend.Answer collect(Backend.Request r) throws IOException {
        Map<String, Object> own = Login.own(r);
        Map<String, Object> body = body(r);
        String key = body.containsKey("merchantUuid") ? "merchantUuid" : "productId";
        String value = text(body.get(key));
        if (own == null) {
            return fail("请先登录");
        }
        if (key.equals("productId") ? goods(value) == null : store(value) == null) {
            return fail(key.equals("productId") ? "商品不存在" : "店铺不存在");
        }
        synchronized (own) {
            if (collectId(own, key, value) == null) {
                collects(own).put(nextCollectId(), Collections.singletonMap(key, value));
            }
        }
        return message(key.equals("productId") ? "收藏成功" : "关注成功");
    }

    static Backend.Answer uncollect(Backend.Request r) throws IOException {
        Map<String, Object> own = Login.own(r);
        if (own == null) {
            return fail("请先登录");
        }
        Map<String, Object> body = body(r);
        String key = body.containsKey("merchantUuid") ? "merchantUuid" : "productId";
        String id = collectId(own, key, text(body.get(key)));
        if (id != null) {
            collects(own).remove(id);
        }
        return message(key.equals("productId") ? "取消收藏成功" : "取消关注成功");
    }

    /** Whether the request's user follows the store (the store page's 关注). */
    static boolean follows(Backend.Request r, String merchantUuid) throws IOException {
        Map<String, Object> own = Login.own(r);
        return own != null && collectId(own, "merchantUuid", merchantUuid) != null;
    }

    static Backend.Answer deleteCollects(Backend.Request r) throws IOException {
        Map<String, Object> own = Login.own(r);
        if (own == null) {
            return fail("请先登录");
        }
        for (String id : text(body(r).get("collectIds")).split(",")) {
            collects(own).remove(id.trim());
        }
        return message("删除成功");
    }

    /** Collected goods, newest first: by category, coupon goods only ("isCoupon" 1), or by keyword in the name. */
    static Backend.Answer collectedGoods(Backend.Request r) throws IOException {
        Map<String, Object> own = Login.own(r);
        if (own == null) {
            return fail("请先登录");
        }
        Map<String, String> q = query(r);
        List<Object> records = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> e : newestFirst(own)) {
            String productId = e.getValue().get("productId");
            if (productId == null) {
                continue;
            }
            Map<String, Object> product = row(goods(productId));
            String name = text(product.get("name"));
            boolean coupon = Double.parseDouble(text(map(detailOf(productId).get("couponInfo")).get("couponAmount"))) > 0;
            if (!q.getOrDefault("productCategoryId", "").isEmpty() && !q.get("productCategoryId").equals(product.get("productCategoryId"))
                    || "1".equals(q.get("isCoupon")) && !coupon
                    || !q.getOrDefault("keywords", "").isEmpty() && !name.contains(q.get("keywords"))) {
                continue;
            }
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("collectId", new BigDecimal(e.getKey()));
            record.put("id", productId);
            record.put("name", name);
            record.put("description", name);
            for (String field : new String[]{"pic", "price", "originalPrice", "promotionPrice", "productCategoryId", "productType", "giftMsg", "rewardsMsg"}) {
                record.put(field, product.get(field));
            }
            records.add(record);
        }
        return ok(Collections.singletonMap("list", page(records, q)));
    }

    /** Followed stores, newest first, from the stores of the data. */
    static Backend.Answer collectedStores(Backend.Request r) throws IOException {
        Map<String, Object> own = Login.own(r);
        if (own == null) {
            return fail("请先登录");
        }
        List<Object> records = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> e : newestFirst(own)) {
            String merchantUuid = e.getValue().get("merchantUuid");
            if (merchantUuid != null) {
                Map<String, Object> record = new LinkedHashMap<>(map(store(merchantUuid).get("merchantInfo")));
                record.put("id", e.getKey());
                records.add(record);
            }
        }
        return ok(page(records, query(r)));
    }

    static Backend.Answer thirdCollects(Backend.Request r) throws IOException {
        Map<String, Object> own = Login.own(r);
        return own == null ? fail("请先登录") : ok(page(new ArrayList<>(list(own, THIRD_COLLECTS)), query(r)));
    }

    static Backend.Answer deleteThirdCollects(Backend.Request r) throws IOException {
        Map<String, Object> own = Login.own(r);
        if (own == null) {
            return fail("请先登录");
        }
        List<String> ids = List.of(text(body(r).get("ids")).split(","));
        list(own, THIRD_COLLECTS).removeIf(item -> ids.contains(text(map(item).get("id"))));
        return message("删除成功");
    }

    /** The user's third-party favourite of that type (0 PDD, 1 Taobao, 2 JD) and goods id, or null. */
    static Map<String, Object> thirdCollect(Map<String, Object> own, String type, String goodsId) {
        for (Object item : list(own, THIRD_COLLECTS)) {
            if (text(map(item).get("type")).equals(type) && text(map(item).get("goodsId")).equals(goodsId)) {
                return map(item);
            }
        }
        return null;
    }

    /** Keeps a third-party favourite first, under a new collect id. */
    static void addThirdCollect(Map<String, Object> own, Map<String, Object> collected) {
        collected.put("id", nextCollectId());
        list(own, THIRD_COLLECTS).add(0, collected);
    }

    static void removeThirdCollect(Map<String, Object> own, Map<String, Object> collected) {
        list(own, THIRD_COLLECTS).remove(collected);
    }

    /** The history, newest first, current/size counting goods; each page groups its goods by date. */
    @SuppressWarnings("unchecked")
    static Backend.Answer history(Backend.Request r) throws IOException {
        Map<String, Object> own = Login.own(r);
        if (own == null) {
            return fail("请先登录");
        }
        List<Object> seen = new ArrayList<>(list(own, HISTORY));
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
            Map<String, Object> product = goods(text(visit.get("productId")));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("productId", visit.get("productId"));
            row.put("productName", product.get("name"));
            row.put("price", product.get("price"));
            row.put("pic", product.get("pic"));
            ((List<Object>) day.get("getMemberLoginDetaulsList")).add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", seen.size());
        data.put("records", records);
        return ok(data);
    }

    static Backend.Answer clearHistory(Backend.Request r) throws IOException {
        Map<String, Object> own = Login.own(r);
        if (own == null) {
            return fail("请先登录");
        }
        list(own, HISTORY).clear();
        return message("清空成功");
    }

    /** One page of records; an empty current or size (the favourites search sends both so) asks for the first page of 10. */
    private static Map<String, Object> page(List<Object> records, Map<String, String> q) {
        int current = q.getOrDefault("current", "").isEmpty() ? 1 : Integer.parseInt(q.get("current"));
        int size = q.getOrDefault("size", "").isEmpty() ? 10 : Integer.parseInt(q.get("size"));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("current", current);
        page.put("size", size);
        page.put("total", records.size());
        page.put("pages", (records.size() + size - 1) / size);
        page.put("records", records.subList(Math.min((current - 1) * size, records.size()), Math.min(current * size, records.size())));
        return page;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, String>> collects(Map<String, Object> own) {
        return (Map<String, Map<String, String>>) own.computeIfAbsent(COLLECTS, k -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    private static List<Map.Entry<String, Map<String, String>>> newestFirst(Map<String, Object> own) {
        List<Map.Entry<String, Map<String, String>>> entries = new ArrayList<>(collects(own).entrySet());
        Collections.reverse(entries);
        return entries;
    }

    private static String collectId(Map<String, Object> own, String key, String value) {
        for (Map.Entry<String, Map<String, String>> e : new ArrayList<>(collects(own).entrySet())) {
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
    private static List<Object> list(Map<String, Object> own, String key) {
        return (List<Object>) own.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return (Map<String, Object>) value;
    }

    /** A string or number as text ("101", "1"); null stays null. */
    static String text(Object value) {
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
