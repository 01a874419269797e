package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
        String id = body(r).get("id").getAsString();
        JsonObject detail = product(id);
        if (detail == null) {
            return fail("商品不存在");
        }
        detail.getAsJsonObject("product").addProperty("isCollectStatus", collectId("productId", id) != null);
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
        JsonObject body = body(r);
        JsonObject detail = product(body.get("productId").getAsString());
        String wanted = body.get("attrValues").getAsString();
        boolean promotion = body.has("status") && body.get("status").getAsInt() == 1;
        for (JsonElement e : detail.getAsJsonObject("product").getAsJsonArray("skuVOList")) {
            JsonObject sku = e.getAsJsonObject();
            List<String> names = new ArrayList<>();
            sku.getAsJsonArray("skuAttrValueNames").forEach(n -> names.add(n.getAsString()));
            if (String.join(",", names).equals(wanted)) {
                JsonObject chosen = new JsonObject();
                chosen.addProperty("skuId", sku.get("skuId").getAsInt());
                chosen.addProperty("skuCount", sku.get("skuCount").getAsInt());
                chosen.add("skuPrice", sku.get(promotion ? "skuPromotionPrice" : "skuPrice"));
                chosen.add("skuPic", sku.get("skuPic"));
                chosen.add("skuAttrValueNames", sku.get("skuAttrValueNames"));
                chosen.add("giftMsg", detail.getAsJsonObject("product").get("giftMsg"));
                chosen.add("rewardsMsg", detail.getAsJsonObject("product").get("rewardsMsg"));
                JsonObject data = new JsonObject();
                data.add("productSku", chosen);
                return ok(data);
            }
        }
        return fail("暂无该规格商品");
    }

    /** The SKU pop-up of the lists: the goods with its SKUs and attribute rows. */
    static Backend.Answer skuInfo(Backend.Request r) throws IOException {
        JsonObject detail = product(body(r).get("id").getAsString());
        JsonObject data = new JsonObject();
        data.add("product", detail.get("product"));
        data.add("skuVOList", detail.getAsJsonObject("product").get("skuVOList"));
        data.add("valueVOList", detail.get("valueVOList"));
        return ok(data);
    }

    static Backend.Answer addToCart(Backend.Request r) {
        Map<String, String> item = new LinkedHashMap<>();
        body(r).entrySet().forEach(e -> item.put(e.getKey(), e.getValue().getAsString()));
        item.put("carId", String.valueOf(list(CART).size() + 1));
        list(CART).add(item);
        JsonObject data = new JsonObject();
        data.addProperty("carId", item.get("carId"));
        return ok(data);
    }

    /** Further recommendation pages: the first page comes with the detail, and there is no other. */
    static Backend.Answer recommend(Backend.Request r) {
        JsonObject data = new JsonObject();
        data.add("records", new JsonArray());
        return ok(data);
    }

    static Backend.Answer evaluations(Backend.Request r) throws IOException {
        JsonObject detail = product(body(r).get("productId").getAsString());
        JsonObject data = new JsonObject();
        data.add("records", detail.getAsJsonObject("product").getAsJsonObject("evaluationInfo").get("evaluationList"));
        return ok(data);
    }

    static Backend.Answer collect(Backend.Request r) {
        JsonObject body = body(r);
        String key = body.has("merchantUuid") ? "merchantUuid" : "productId";
        String value = body.get(key).getAsString();
        if (collectId(key, value) == null) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put(key, value);
            collects().put(nextCollectId(), item);
        }
        return message(key.equals("productId") ? "收藏成功" : "关注成功");
    }

    static Backend.Answer uncollect(Backend.Request r) {
        JsonObject body = body(r);
        String key = body.has("merchantUuid") ? "merchantUuid" : "productId";
        collects().remove(collectId(key, body.get(key).getAsString()));
        return message(key.equals("productId") ? "取消收藏成功" : "取消关注成功");
    }

    static Backend.Answer deleteCollects(Backend.Request r) {
        for (String id : body(r).get("collectIds").getAsString().split(",")) {
            collects().remove(id.trim());
        }
        return message("删除成功");
    }

    /** Collected goods, newest first: by category, coupon goods only ("isCoupon" 1), or by keyword in the name. */
    static Backend.Answer collectedGoods(Backend.Request r) throws IOException {
        Map<String, String> q = query(r);
        List<JsonObject> records = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> e : newestFirst()) {
            String productId = e.getValue().get("productId");
            if (productId == null) {
                continue;
            }
            JsonObject product = product(productId).getAsJsonObject("product");
            String name = product.get("description").getAsString();
            boolean coupon = Double.parseDouble(product.getAsJsonObject("couponInfo").get("couponAmount").getAsString()) > 0;
            if (!q.getOrDefault("productCategoryId", "").isEmpty() && !q.get("productCategoryId").equals(product.get("productCategoryId").getAsString())
                    || "1".equals(q.get("isCoupon")) && !coupon
                    || !q.getOrDefault("keywords", "").isEmpty() && !name.contains(q.get("keywords"))) {
                continue;
            }
            JsonObject record = new JsonObject();
            record.addProperty("collectId", Integer.parseInt(e.getKey()));
            record.addProperty("id", productId);
            record.addProperty("name", name);
            for (String field : new String[]{"description", "pic", "price", "originalPrice", "promotionPrice", "productCategoryId", "productType", "giftMsg", "rewardsMsg"}) {
                record.add(field, product.get(field));
            }
            records.add(record);
        }
        JsonObject list = page(records, q);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** Followed stores, newest first, from the stores the goods name. */
    static Backend.Answer collectedStores(Backend.Request r) throws IOException {
        List<JsonObject> records = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> e : newestFirst()) {
            String merchantUuid = e.getValue().get("merchantUuid");
            if (merchantUuid != null) {
                JsonObject record = store(merchantUuid).deepCopy();
                record.addProperty("id", e.getKey());
                records.add(record);
            }
        }
        return ok(page(records, query(r)));
    }

    static Backend.Answer thirdCollects(Backend.Request r) {
        List<JsonObject> records = new ArrayList<>();
        for (Object item : list(THIRD_COLLECTS)) {
            records.add(JsonParser.parseString(new com.google.gson.Gson().toJson(item)).getAsJsonObject());
        }
        return ok(page(records, query(r)));
    }

    static Backend.Answer deleteThirdCollects(Backend.Request r) {
        List<String> ids = List.of(body(r).get("ids").getAsString().split(","));
        list(THIRD_COLLECTS).removeIf(item -> ids.contains(String.valueOf(((Map<?, ?>) item).get("id"))));
        return message("删除成功");
    }

    /** The history, newest first, current/size counting goods; each page groups its goods by date. */
    static Backend.Answer history(Backend.Request r) throws IOException {
        List<Object> seen = new ArrayList<>(list(HISTORY));
        java.util.Collections.reverse(seen);
        Map<String, String> q = query(r);
        int current = Integer.parseInt(q.get("current"));
        int size = Integer.parseInt(q.get("size"));
        JsonArray records = new JsonArray();
        JsonObject day = null;
        for (Object item : seen.subList(Math.min((current - 1) * size, seen.size()), Math.min(current * size, seen.size()))) {
            Map<?, ?> visit = (Map<?, ?>) item;
            if (day == null || !day.get("date").getAsString().equals(visit.get("date"))) {
                day = new JsonObject();
                day.addProperty("date", (String) visit.get("date"));
                day.add("getMemberLoginDetaulsList", new JsonArray());
                records.add(day);
            }
            JsonObject product = product((String) visit.get("productId")).getAsJsonObject("product");
            JsonObject row = new JsonObject();
            row.addProperty("productId", (String) visit.get("productId"));
            row.add("productName", product.get("description"));
            row.add("price", product.get("price"));
            row.add("pic", product.get("pic"));
            day.getAsJsonArray("getMemberLoginDetaulsList").add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", seen.size());
        data.add("records", records);
        return ok(data);
    }

    static Backend.Answer clearHistory(Backend.Request r) {
        list(HISTORY).clear();
        return message("清空成功");
    }

    /** A copy of the goods' detail, or null. */
    private static JsonObject product(String id) throws IOException {
        JsonElement detail = JsonParser.parseString(Backend.data("goods/products.json")).getAsJsonObject().get(id);
        return detail == null ? null : detail.getAsJsonObject();
    }

    private static JsonObject store(String merchantUuid) throws IOException {
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(Backend.data("goods/products.json")).getAsJsonObject().entrySet()) {
            JsonObject merchant = e.getValue().getAsJsonObject().getAsJsonObject("product").getAsJsonObject("merchantInfo");
            if (merchant.get("merchantUuid").getAsString().equals(merchantUuid)) {
                return merchant;
            }
        }
        throw new IOException("no store " + merchantUuid);
    }

    private static JsonObject page(List<JsonObject> records, Map<String, String> q) {
        int current = Integer.parseInt(q.get("current"));
        int size = Integer.parseInt(q.get("size"));
        JsonArray slice = new JsonArray();
        records.subList(Math.min((current - 1) * size, records.size()), Math.min(current * size, records.size())).forEach(slice::add);
        JsonObject page = new JsonObject();
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("total", records.size());
        page.addProperty("pages", (records.size() + size - 1) / size);
        page.add("records", slice);
        return page;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, String>> collects() {
        return (Map<String, Map<String, String>>) Backend.state().computeIfAbsent(COLLECTS, k -> java.util.Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    private static List<Map.Entry<String, Map<String, String>>> newestFirst() {
        List<Map.Entry<String, Map<String, String>>> entries = new ArrayList<>(collects().entrySet());
        java.util.Collections.reverse(entries);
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
    static List<Object> list(String key) {
        return (List<Object>) Backend.state().computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
    }

    private static JsonObject body(Backend.Request r) {
        return JsonParser.parseString(r.body).getAsJsonObject();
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

    private static Backend.Answer ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("code", "200");
        answer.addProperty("mesg", "操作成功");
        answer.add("data", data);
        return Backend.json(answer.toString());
    }

    private static Backend.Answer message(String mesg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("code", "200");
        answer.addProperty("mesg", mesg);
        return Backend.json(answer.toString());
    }

    private static Backend.Answer fail(String mesg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("code", "500");
        answer.addProperty("mesg", mesg);
        return Backend.json(answer.toString());
    }
}
