package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Part of the stand-in backend (not the real server): the answers for search, stores and
 * promotion zones. The goods are the one catalogue's (Goods), stores and zones come from
 * backend/data/search/. The search history is the user's own ({@link Login#own}), by history type,
 * as the Taobao, JD and PDD histories are (Rebates): it opens with data/search/history.json's words
 * for the user's phone (the seeded users'; a new user starts with none); without a session there is
 * none, a search remembers nothing and clearing clears nothing. The follows and the cart are the
 * user's own too (Goods, Tabs).
 *
 * <p>Endpoints that other areas also answer are joined with {@link #either}: this area answers the
 * requests that are its own (a keyword search, a store), the answer registered
 * before it the rest.
 */
final class SearchRoutes {

    private static final String HISTORY = "search.history.";
    /** The zone rule the full-reduction answers apply: spend 99, save 10. */
    private static final BigDecimal THRESHOLD = new BigDecimal("99");
    /** The zone's id, as the order confirmation names the reduction applied (decrementId). */
    static final String DECREMENT_ID = "1";

    private SearchRoutes() {
    }

    static void install() {
        // hot words: the home feed's list (tabs/hot_words.json) serves the search screen too
        Backend.get("/api/personal/collect/getCollectHistory", r -> ok(history(r, query(r).get("type"))));
        Backend.post("/api/statistics/search/deleteMemberSearch", SearchRoutes::deleteHistory);
        either("POST", "/api/goods/product/getProduct", r -> body(r).has("keywords"), SearchRoutes::searchGoods);
        either("POST", "/api/goods/product/getDetailsRecommendList", r -> !body(r).has("id"), SearchRoutes::recommend);
        Backend.post("/api/goods/product/getExclusiveProductList", SearchRoutes::storeGoods);
        Backend.post("/api/goods/subject_product/getSubjectExclusivePage", SearchRoutes::zoneSearch);
        Backend.post("/api//goods/subject_product/getSubjectExclusiveList", SearchRoutes::zoneGoods);
        Backend.post("/api/goods/subject_product/getSubjectCategoryList", SearchRoutes::zone);
        Backend.get("/api/goods/product/getProductByNewcomerArea", SearchRoutes::newcomer);
        Backend.get("/api/goods/couponBg/getCouponDetailGroupPage", SearchRoutes::couponGroups);
        Backend.post("/api/goods/product/getShopInfo", SearchRoutes::shopInfo);
        either("POST", "/api/goods/product_category/getCategoryMenuList", r -> body(r).has("merchantUuid"), SearchRoutes::storeMenu);
        either("POST", "/api/goods/product_category/get", r -> body(r).has("status"), r -> ok(array("decrement_categories.json")));
        Backend.post("/api/trade/product/getDecrementList", SearchRoutes::decrementList);
    }

    /** Answers with mine when the request is this area's, or when no earlier answer exists. */
    private static void either(String method, String path, Predicate<Backend.Request> isMine, Backend.Handler mine) {
        Backend.Handler earlier = Backend.handler(method, path);
        Backend.route(method, path, r -> earlier == null || isMine.test(r) ? mine.handle(r) : earlier.handle(r));
    }

    // ---- search and history

    /**
     * The caller's search history of a history type (0 when none is sent), newest first: at first
     * data/search/history.json's words for the caller's phone; null without a session.
     */
    @SuppressWarnings("unchecked")
    private static List<String> historyList(Backend.Request r, String type) throws IOException {
        Map<String, Object> own = Login.own(r);
        if (own == null) {
            return null;
        }
        String key = HISTORY + (type == null ? "0" : type);
        if (!own.containsKey(key)) {
            JsonElement user = json("history.json").getAsJsonObject().get(Login.user(r).get("phone"));
            JsonElement seeded = user == null ? null : user.getAsJsonObject().get(type == null ? "0" : type);
            List<String> words = new ArrayList<>();
            for (JsonElement word : seeded == null ? new JsonArray() : seeded.getAsJsonArray()) {
                words.add(word.getAsString());
            }
            own.putIfAbsent(key, words);
        }
        return (List<String>) own.get(key);
    }

    private static JsonArray history(Backend.Request r, String type) throws IOException {
        JsonArray words = new JsonArray();
        List<String> kept = historyList(r, type);
        if (kept != null) {
            synchronized (kept) {
                for (String word : kept) {
                    words.add(word);
                }
            }
        }
        return words;
    }

    private static void remember(Backend.Request r, String type, String keyword) throws IOException {
        List<String> words = keyword == null || keyword.trim().isEmpty() ? null : historyList(r, type);
        if (words != null) {
            synchronized (words) {
                words.remove(keyword.trim());
                words.add(0, keyword.trim());
            }
        }
    }

    private static Backend.Answer deleteHistory(Backend.Request r) throws IOException {
        List<String> words = historyList(r, text(body(r), "type"));
        if (words != null) {
            synchronized (words) {
                words.clear();
            }
        }
        return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"删除成功\",\"data\":null}");
    }

    /** Keyword search over all goods: filters, then the one sort sent (0 low to high, 1 high to low). */
    private static Backend.Answer searchGoods(Backend.Request r) throws IOException {
        JsonObject q = body(r);
        String keywords = text(q, "keywords");
        remember(r, "0", keywords);
        List<JsonObject> found = filter(q, g -> contains(g, keywords)
                && matches(g, "pcsId", text(q, "pcsId")) && matches(g, "productCategoryId", text(q, "productCategoryId")));
        sort(found, q);
        return ok(page(found, number(q, "pageNum", 1), number(q, "pageSize", 10)));
    }

    private static Backend.Answer recommend(Backend.Request r) throws IOException {
        JsonObject q = body(r);
        List<JsonObject> all = filter(q, g -> true);
        all.sort(Comparator.comparing((JsonObject g) -> g.get("sale").getAsInt()).reversed());
        return ok(page(all, number(q, "pageNum", 1), number(q, "pageSize", 10)));
    }

    /** A store's goods (by merchantUuid or groupCode), as the list and as one goods row (type 3). */
    private static Backend.Answer storeGoods(Backend.Request r) throws IOException {
        JsonObject q = body(r);
        JsonObject store = store(text(q, "merchantUuid"), text(q, "groupCode"));
        String merchant = store == null ? text(q, "merchantUuid") : merchantOf(store);
        remember(r, "0", text(q, "keywords"));
        List<JsonObject> found = filter(q, g -> matches(g, "merchantUuid", merchant) && contains(g, text(q, "keywords"))
                && matches(g, "productCategoryId", text(q, "productCategoryId")) && matches(g, "pcsId", text(q, "pcsId")));
        sort(found, q);
        JsonObject list = page(found, number(q, "pageNum", 1), number(q, "pageSize", 10));
        JsonObject row = new JsonObject();
        row.addProperty("type", 3);
        row.add("list", list);
        JsonArray rows = new JsonArray();
        rows.add(row);
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("shopList", rows);
        return ok(data);
    }

    // ---- zones

    private static Backend.Answer zone(Backend.Request r) throws IOException {
        JsonElement zone = json("zones.json").getAsJsonObject().get(String.valueOf(text(body(r), "code")));
        return ok(zone == null ? new JsonObject() : zone);
    }

    private static Backend.Answer zoneSearch(Backend.Request r) throws IOException {
        JsonObject q = body(r);
        List<JsonObject> found = filter(q, g -> matches(g, "zone", text(q, "code")) && g.has("zone")
                && contains(g, text(q, "productName")));
        return ok(page(found, number(q, "current", 1), number(q, "size", 10)));
    }

    /** One zone category: the first of its goods featured, the rest paged. */
    private static Backend.Answer zoneGoods(Backend.Request r) throws IOException {
        JsonObject q = body(r);
        List<JsonObject> found = filter(q, g -> g.has("zone") && matches(g, "zone", text(q, "code"))
                && matches(g, "zoneCategory", text(q, "categoryId")));
        JsonObject data = new JsonObject();
        if (!found.isEmpty()) {
            data.add("subjectExclusive", found.remove(0));
        }
        data.add("subjectExclusiveList", page(found, number(q, "current", 1), number(q, "size", 20)));
        return ok(data);
    }

    private static Backend.Answer newcomer(Backend.Request r) throws IOException {
        Map<String, String> q = query(r);
        List<JsonObject> found = filter(new JsonObject(), g -> g.has("newcomer"));
        JsonObject data = new JsonObject();
        data.addProperty("bannerUrl", Backend.url() + "static/ad.png");
        data.add("list", page(found, parse(q.get("current"), 1), parse(q.get("size"), 10)));
        return ok(data);
    }

    private static Backend.Answer couponGroups(Backend.Request r) throws IOException {
        Map<String, String> q = query(r);
        List<JsonObject> groups = new ArrayList<>();
        for (JsonElement group : array("coupon_groups.json")) {
            groups.add(group.getAsJsonObject());
        }
        JsonObject data = page(groups, parse(q.get("current"), 1), parse(q.get("size"), 10));
        return ok(data);
    }

    // ---- stores

    private static Backend.Answer shopInfo(Backend.Request r) throws IOException {
        JsonObject q = body(r);
        JsonObject store = store(text(q, "merchantUuid"), text(q, "groupCode"));
        if (store == null) {
            return fail("店铺不存在");
        }
        JsonObject data = store.deepCopy();
        data.remove("menu");
        JsonObject info = data.getAsJsonObject("merchantInfo");
        boolean followed = Goods.follows(r, merchantOf(store));
        info.addProperty("isCollect", followed);
        info.addProperty("followers", info.get("followers").getAsInt() + (followed ? 1 : 0));
        return ok(data);
    }

    private static Backend.Answer storeMenu(Backend.Request r) throws IOException {
        JsonObject q = body(r);
        JsonObject store = store(text(q, "merchantUuid"), text(q, "groupCode"));
        return ok(store == null ? new JsonArray() : store.get("menu"));
    }

    private static JsonObject store(String merchantUuid, String groupCode) throws IOException {
        for (JsonElement element : array("stores.json")) {
            JsonObject info = element.getAsJsonObject().getAsJsonObject("merchantInfo");
            if (info.get("merchantUuid").getAsString().equals(merchantUuid) || info.get("groupId").getAsString().equals(groupCode)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String merchantOf(JsonObject store) {
        return store.getAsJsonObject("merchantInfo").get("merchantUuid").getAsString();
    }

    // ---- full reduction

    /** The zone's goods by category and keyword, with the sum of the zone's goods among the user's cart rows named in carIds. */
    @SuppressWarnings("unchecked")
    private static Backend.Answer decrementList(Backend.Request r) throws IOException {
        JsonObject q = body(r);
        String keywords = text(q, "keywords");
        List<JsonObject> zone = filter(q, g -> g.has("decrementCategory") && matches(g, "decrementCategory", text(q, "productCategoryId")));
        List<JsonObject> found = new ArrayList<>(zone);
        found.removeIf(g -> !contains(g, keywords));
        JsonObject data = new JsonObject();
        data.addProperty("status", found.isEmpty() ? 0 : 1);
        data.addProperty("tips", keywords == null ? "" : keywords);
        BigDecimal subtotal = BigDecimal.ZERO;
        List<String> carIds = Tabs.ids(text(q, "carIds"));
        List<Map<String, Object>> cart = Tabs.cartRows(r);
        for (Map<String, Object> row : cart == null ? List.<Map<String, Object>>of() : cart) {
            Map<String, Object> goods = Goods.ofSku(String.valueOf(row.get("skuId")));
            if (carIds.contains(String.valueOf(row.get("carId"))) && goods.containsKey("decrementCategory")) {
                subtotal = subtotal.add(Goods.price(goods, (Map<String, Object>) goods.get("sku")).multiply(new BigDecimal(String.valueOf(row.get("number")))));
            }
        }
        data.addProperty("subtotal", "￥" + subtotal.setScale(2, BigDecimal.ROUND_HALF_UP));
        data.addProperty("info", decrementInfo(subtotal));
        data.addProperty("notice", "全场满99元减10元");
        data.add("list", page(found.isEmpty() ? zone : found, number(q, "pageNum", 1), number(q, "pageSize", 10)));
        return ok(data);
    }

    /** What the zone's rule says of a sum of cart rows (the zone's bar, and the cart's rows of zone goods). */
    static String decrementInfo(BigDecimal subtotal) {
        return subtotal.compareTo(THRESHOLD) >= 0 ? "已满99元，已减10元"
                : "再买" + THRESHOLD.subtract(subtotal).setScale(2, BigDecimal.ROUND_HALF_UP) + "元可减10元";
    }

    /** What the zone's rule takes off a sum of its goods: 10 once it reaches 99, else nothing. */
    static BigDecimal decrement(BigDecimal subtotal) {
        return subtotal.compareTo(THRESHOLD) >= 0 ? BigDecimal.TEN : BigDecimal.ZERO;
    }

    // ---- helpers

    private static List<JsonObject> filter(JsonObject q, Predicate<JsonObject> keep) throws IOException {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement g : JsonParser.parseString(Json.write(Goods.rows())).getAsJsonArray()) {
            if (keep.test(g.getAsJsonObject())) {
                found.add(g.getAsJsonObject());
            }
        }
        return found;
    }

    private static void sort(List<JsonObject> goods, JsonObject q) {
        String key = q.has("priceSort") ? "price" : q.has("saleSort") ? "sale" : null;
        if (key != null) {
            Comparator<JsonObject> order = Comparator.comparing(g -> g.get(key).getAsBigDecimal());
            goods.sort(number(q, key + "Sort", 0) == 1 ? order.reversed() : order);
        }
    }

    private static boolean contains(JsonObject g, String keywords) {
        return keywords == null || keywords.trim().isEmpty() || g.get("name").getAsString().contains(keywords.trim());
    }

    /** True when value is empty or the goods' field equals it. */
    private static boolean matches(JsonObject g, String field, String value) {
        return value == null || value.isEmpty() || (g.has(field) && g.get(field).getAsString().equals(value));
    }

    private static JsonObject page(List<JsonObject> all, int current, int size) {
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i >= 0 && i < all.size() && i < current * size; i++) {
            records.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("total", all.size());
        page.addProperty("pages", Math.max(1, (all.size() + size - 1) / size));
        page.addProperty("searchCount", true);
        page.add("records", records);
        return page;
    }

    private static Backend.Answer ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("code", "200");
        answer.addProperty("mesg", "成功");
        answer.add("data", data);
        return Backend.json(answer.toString());
    }

    private static Backend.Answer fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("code", "500");
        answer.addProperty("mesg", message);
        return Backend.json(answer.toString());
    }

    private static JsonElement json(String name) throws IOException {
        return JsonParser.parseString(Backend.data("search/" + name));
    }

    private static JsonArray array(String name) throws IOException {
        return json(name).getAsJsonArray();
    }

    private static JsonObject body(Backend.Request r) {
        JsonElement body = r.body == null || r.body.isEmpty() ? null : JsonParser.parseString(r.body);
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** A field as text, or null when it is absent or JSON null. */
    private static String text(JsonObject q, String name) {
        JsonElement value = q.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int number(JsonObject q, String name, int otherwise) {
        return parse(text(q, name), otherwise);
    }

    private static int parse(String value, int otherwise) {
        try {
            return value == null ? otherwise : new BigDecimal(value).intValue();
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static Map<String, String> query(Backend.Request r) throws IOException {
        Map<String, String> values = new HashMap<>();
        if (r.query != null) {
            for (String pair : r.query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8.name()));
                }
            }
        }
        return values;
    }
}
