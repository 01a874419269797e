/*
 * Serves the main screen and tab requests: catalogue pages filtered by category and sorted by sale
 * or price, the user's cart with its checked total, account records, the profile, the avatar
 * upload and the capital figures. Each user's cart rows, account records and profile are built
 * from a data file the first time they are asked for, under a lock on that user's Login.own map,
 * and are kept in that map. cartRows feeds the cart, quantity and delete handlers, and spent
 * appends to the list that accountDetails pages through. The object that profile(user) returns is
 * the one that updateProfile and uploadIcon change, while the GET handler answers a deep copy of
 * it with the live flags and balance added.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in backend (not the real server): the answers of the main screen and
 * its tabs, that need more than a data file (paging, sorting, the cart and the profile the user
 * edits). Backend.defaults() routes to these; the data is in backend/data/tabs/, the goods are the
 * one catalogue's (Goods), and each user has one cart ({@link #cartRows}). The profile, the avatar
 * and the assets are the logged-in user's ({@link Login#own}).
 */
final class Tabs {

    private Tabs() {
    }

    static Backend.Answer ok(String dataJson) {
        return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"成功\",\"data\":" + dataJson + "}");
    }

    static JsonObject body(Backend.Request request) {
        JsonElement parsed = request.body.isEmpty() ? null : JsonParser.parseString(request.body);
        return parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int number(JsonObject object, String key, int otherwise) {
        String value = text(object, key);
        return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
    }

    /** goods/product/getProduct: the catalogue's goods of a category (and sub-category), sorted, one page. */
    static Backend.Answer products(Backend.Request request) throws IOException {
        JsonObject query = body(request);
        String category = text(query, "productCategoryId");
        String sub = text(query, "pcsId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : catalogue()) {
            JsonObject goods = item.getAsJsonObject();
            if ((category == null || category.equals(text(goods, "productCategoryId")))
                    && (sub == null || sub.isEmpty() || sub.equals(text(goods, "pcsId")))) {
                found.add(goods);
            }
        }
        sort(found, "sale", number(query, "saleSort", -1));
        sort(found, "price", number(query, "priceSort", -1));
        int size = number(query, "pageSize", 20);
        int page = number(query, "pageNum", 1);
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(found.size(), page * size); i++) {
            records.add(found.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", found.size());
        data.addProperty("pages", (found.size() + size - 1) / size);
        data.add("records", records);
        return ok(data.toString());
    }

    /** The goods of the one catalogue (Goods), as the lists show them. */
    private static JsonArray catalogue() throws IOException {
        return JsonParser.parseString(Json.write(Goods.rows())).getAsJsonArray();
    }

    /**
     * The cart of the user whose session the request carries: rows {carId, productId, skuId,
     * number}, oldest first, data/tabs/cart.json's rows for that phone until the user changes
     * them; null without a session. Every addition, the cart tab, the full-reduction zone and the
     * checkout use it.
     */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> cartRows(Backend.Request request) throws IOException {
        Map<String, String> user = Login.user(request);
        if (user == null) {
            return null;
        }
        Map<String, Object> own = Login.own(user.get("phone"));
        synchronized (own) {
            if (!own.containsKey("cart")) {
                List<Map<String, Object>> rows = new CopyOnWriteArrayList<>();
                Object opening = Json.object(Backend.data("tabs/cart.json")).get(user.get("phone"));
                for (Object row : opening == null ? List.of() : (List<?>) opening) {
                    rows.add((Map<String, Object>) row);
                }
                own.put("cart", rows);
            }
            return (List<Map<String, Object>>) own.get("cart");
        }
    }

    /** Adds number of goods' chosen SKU ("sku") to cart, to its row when it has one; the row's carId. */
    static synchronized String add(List<Map<String, Object>> cart, Map<String, Object> goods, int number) {
        String skuId = Goods.text(((Map<?, ?>) goods.get("sku")).get("skuId"));
        for (Map<String, Object> row : cart) {
            if (skuId.equals(row.get("skuId"))) {
                row.put("number", String.valueOf(Integer.parseInt(String.valueOf(row.get("number"))) + number));
                return String.valueOf(row.get("carId"));
            }
        }
        int carId = (Integer) Backend.state().getOrDefault("cart.nextId", 1001);
        Backend.state().put("cart.nextId", carId + 1);
        Map<String, Object> row = new java.util.LinkedHashMap<>();
        row.put("carId", String.valueOf(carId));
        row.put("productId", Goods.text(goods.get("id")));
        row.put("skuId", skuId);
        row.put("number", String.valueOf(number));
        cart.add(row);
        return String.valueOf(carId);
    }

    /** The ids of a comma list (",12,15" → 12, 15). */
    static List<String> ids(String carIds) {
        List<String> ids = new ArrayList<>();
        for (String id : String.valueOf(carIds).split(",")) {
            ids.add(id.trim());
        }
        return ids;
    }

    /** trade/cart_item/getShoppingCart: the user's cart, the items named in carIds checked, their total. */
    static Backend.Answer cart(Backend.Request request) throws IOException {
        List<Map<String, Object>> cart = cartRows(request);
        if (cart == null) {
            return Backend.json("{\"success\":false,\"code\":\"500\",\"mesg\":\"请先登录\"}");
        }
        return cartAnswer(cart, ids(text(body(request), "carIds")));
    }

    /** api//trade/cart_item/getShoppingCart: sets one item's quantity, then answers the cart. */
    static Backend.Answer setQuantity(Backend.Request request) throws IOException {
        JsonObject query = body(request);
        List<Map<String, Object>> cart = cartRows(request);
        for (Map<String, Object> row : cart == null ? List.<Map<String, Object>>of() : cart) {
            if (String.valueOf(row.get("carId")).equals(text(query, "id"))) {
                row.put("number", text(query, "number"));
            }
        }
        return cart(request);
    }

    /** trade/cart_item/deleteCartItems: removes the items named in carIds from the user's cart. */
    static Backend.Answer deleteItems(Backend.Request request) throws IOException {
        List<Map<String, Object>> cart = cartRows(request);
        if (cart != null) {
            List<String> ids = ids(text(body(request), "carIds"));
            cart.removeIf(row -> ids.contains(String.valueOf(row.get("carId"))));
        }
        return ok("null");
    }

    /** The cart's rows by store (in the order first added), each item as the catalogue sells its SKU. */
    @SuppressWarnings("unchecked")
    private static Backend.Answer cartAnswer(List<Map<String, Object>> cart, List<String> checked) throws IOException {
        Map<String, Map<String, Object>> stores = new java.util.LinkedHashMap<>();
        List<Map<String, Object>> zone = new ArrayList<>();
        boolean zoneTicked = false;
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal zoneTotal = BigDecimal.ZERO; // what the checked goods of the zone come to
        for (Map<String, Object> row : cart) {
            Map<String, Object> goods = Goods.ofSku(String.valueOf(row.get("skuId")));
            Map<String, Object> sku = (Map<String, Object>) goods.get("sku");
            String merchantUuid = String.valueOf(goods.get("merchantUuid"));
            Map<String, Object> store = stores.get(merchantUuid);
            if (store == null) {
                store = new java.util.LinkedHashMap<>((Map<String, Object>) Goods.store(merchantUuid).get("merchantInfo"));
                store.keySet().retainAll(List.of("merchantUuid", "storeName", "merchantPic"));
                store.put("couponId", new BigDecimal(Orders.storeCoupon(merchantUuid)));
                store.put("couponList", new ArrayList<>());
                store.put("cartItemVOList", new ArrayList<>());
                stores.put(merchantUuid, store);
            }
            boolean tick = checked.contains(String.valueOf(row.get("carId")));
            BigDecimal price = Goods.price(goods, sku);
            Map<String, Object> item = new java.util.LinkedHashMap<>();
            item.put("id", row.get("carId"));
            item.put("productId", goods.get("id"));
            item.put("description", goods.get("name"));
            item.put("skuPic", sku.get("skuPic"));
            item.put("skuPrice", price.toPlainString());
            item.put("skuAttrValueNames", String.join(" ", Goods.names(sku)));
            item.put("number", row.get("number"));
            item.put("type", 0);
            item.put("isTick", tick ? 1 : 0);
            item.put("childCheck", tick);
            ((List<Object>) store.get("cartItemVOList")).add(item);
            BigDecimal amount = tick ? price.multiply(new BigDecimal(String.valueOf(row.get("number")))) : BigDecimal.ZERO;
            if (goods.containsKey("decrementCategory")) {
                zone.add(item);
                zoneTicked |= tick;
                zoneTotal = zoneTotal.add(amount);
            }
            total = total.add(amount);
        }
        for (Map<String, Object> item : zone) { // a goods of the full-reduction zone: how far its checked goods are from its rule
            item.put("info", SearchRoutes.decrementInfo(zoneTotal));
        }
        JsonObject data = new JsonObject();
        data.add("cartItemMsgVOList", JsonParser.parseString(Json.write(new ArrayList<>(stores.values()))));
        if (zoneTicked) {
            data.addProperty("info", SearchRoutes.decrementInfo(zoneTotal));
        }
        data.addProperty("couponNumber", 0);
        data.addProperty("resTotalPrices", total.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        data.add("detailsRecommend", recommendPage(1, 10));
        return ok(data.toString());
    }

    /** goods/product/getDetailsRecommendList: a page of recommended goods. */
    static Backend.Answer recommend(Backend.Request request) throws IOException {
        JsonObject query = body(request);
        return ok(recommendPage(number(query, "pageNum", 1), number(query, "pageSize", 10)).toString());
    }

    private static JsonObject recommendPage(int page, int size) throws IOException {
        JsonArray goods = catalogue();
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(goods.size(), page * size); i++) {
            records.add(goods.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        return data;
    }

    /** asset/detail?crossType&type&current&size[&operationType]: one page of the caller's account records. */
    static Backend.Answer accountDetails(Backend.Request request) throws IOException {
        Map<String, String> user = Login.user(request);
        if (user == null) {
            return loggedOut();
        }
        java.util.Map<String, String> query = new java.util.HashMap<>();
        for (String pair : String.valueOf(request.query).split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        String operation = query.get("operationType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : accountRecords(user.get("phone"))) {
            if (!text(record, "crossType").equals(query.get("crossType"))) {
                continue;
            }
            if (operation == null ? text(record, "type").equals(query.get("type"))
                    : operation.equals("0") || operation.equals(text(record, "operationType"))) {
                found.add(record);
            }
        }
        int size = Integer.parseInt(query.getOrDefault("size", "10"));
        int current = Integer.parseInt(query.getOrDefault("current", "1"));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i >= 0 && i < Math.min(found.size(), current * size); i++) {
            records.add(found.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("current", current);
        data.addProperty("size", size);
        data.addProperty("total", found.size());
        data.addProperty("pages", (found.size() + size - 1) / size);
        data.add("records", records);
        return ok(data.toString());
    }

    /**
     * The account records of phone's user, oldest first: data/tabs/account_details.json's for that
     * phone, then what the user spent through the stand-in ({@link #spent}).
     */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> accountRecords(String phone) throws IOException {
        Map<String, Object> own = Login.own(phone);
        synchronized (own) {
            if (!own.containsKey("accountRecords")) {
                List<JsonObject> records = new CopyOnWriteArrayList<>();
                JsonElement opening = JsonParser.parseString(Backend.data("tabs/account_details.json")).getAsJsonObject().get(phone);
                for (JsonElement item : opening == null ? new JsonArray() : opening.getAsJsonArray()) {
                    records.add(item.getAsJsonObject());
                }
                own.put("accountRecords", records);
            }
            return (List<JsonObject>) own.get("accountRecords");
        }
    }

    /**
     * Records money the user took out of the promotion rewards (crossType 0) as an expense (type 1)
     * of that operation (1 提现 a withdrawal, 2 余额支付 a balance payment), with the balance left.
     */
    static void spent(String phone, int operationType, BigDecimal amount, BigDecimal left, String serialNumber) throws IOException {
        JsonObject record = new JsonObject();
        record.addProperty("detailUuid", "d-" + serialNumber);
        record.addProperty("crossType", 0);
        record.addProperty("crossTypeName", "推广奖励");
        record.addProperty("type", 1);
        record.addProperty("operationType", operationType);
        record.addProperty("operationTypeName", operationType == 1 ? "提现" : "余额支付");
        record.addProperty("changeAmount", amount);
        record.addProperty("createdTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        record.addProperty("info", "余额 " + left.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        record.addProperty("phone", "");
        record.addProperty("serialNumber", serialNumber);
        accountRecords(phone).add(record);
    }

    private static Backend.Answer loggedOut() {
        return Backend.json("{\"success\":false,\"code\":\"401\",\"mesg\":\"请先登录\"}");
    }

    /**
     * The user's profile: backend/data/tabs/profile.json (what every user starts with) with the
     * user's own phone, member id, invitation code and IM signature, and a seeded user's own
     * figures and mark (4: an anchor) from its "users" by phone (a new user's are 0 and mark 1),
     * until the user edits it.
     */
    static JsonObject profile(Map<String, String> user) throws IOException {
        Map<String, Object> own = Login.own(user.get("phone"));
        synchronized (own) {
            JsonObject profile = (JsonObject) own.get("profile");
            if (profile == null) {
                profile = JsonParser.parseString(Backend.data("tabs/profile.json")).getAsJsonObject();
                profile.addProperty("phone", user.get("phone"));
                profile.addProperty("memberUuid", "m-" + user.get("phone"));
                profile.addProperty("invitationCode", user.get("invitationCode"));
                profile.addProperty("userSig", "sig-" + user.get("phone"));
                JsonObject seeded = profile.remove("users").getAsJsonObject().getAsJsonObject(user.get("phone"));
                for (String key : seeded == null ? java.util.Collections.<String>emptySet() : seeded.keySet()) {
                    profile.add(key, seeded.get(key));
                }
                own.put("profile", profile);
            }
            return profile;
        }
    }

    /**
     * personal/info (GET): the caller's profile, with what the user set elsewhere: the security
     * password (isSecurityCode), the notification switch (myFlag) and the withdrawable amount.
     */
    static Backend.Answer profile(Backend.Request request) throws IOException {
        Map<String, String> user = Login.user(request);
        if (user == null) {
            return loggedOut();
        }
        Map<String, Object> own = Login.own(user.get("phone"));
        JsonObject profile = profile(user).deepCopy();
        profile.addProperty("isSecurityCode", own.containsKey(Orders.SECURITY_PASSWORD) ? 1 : 0);
        profile.addProperty("myFlag", "true".equals(Service.personalized(user.get("phone"))));
        profile.addProperty("withdrawalAmount", Login.balance(own, "totalOutBalance").toPlainString());
        return ok(profile.toString());
    }

    /** personal/info (PUT) {nickname | gender | birthday "yyyy-MM-dd"}: changes those fields of the caller's profile. */
    static Backend.Answer updateProfile(Backend.Request request) throws IOException {
        JsonObject changes = body(request);
        Map<String, String> user = Login.user(request);
        if (user == null) {
            return loggedOut();
        }
        JsonObject profile = profile(user);
        synchronized (Login.own(user.get("phone"))) {
            for (String key : changes.keySet()) {
                if (key.equals("birthday")) {
                    try {
                        long millis = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(text(changes, key)).getTime();
                        profile.addProperty(key, millis + 12 * 3600_000L);
                    } catch (java.text.ParseException e) {
                        return Backend.json("{\"success\":false,\"code\":\"500\",\"mesg\":\"日期格式错误\",\"data\":\"日期格式错误\"}");
                    }
                } else {
                    profile.add(key, changes.get(key));
                }
            }
        }
        return ok("null");
    }

    /**
     * personal/info/icon (PUT, multipart "file"): keeps the picture the caller sent and serves it
     * at static/avatar/{memberUuid}/{file name}, the profile's new icon address.
     */
    static Backend.Answer uploadIcon(Backend.Request request) throws IOException {
        Map<String, String> user = Login.user(request);
        if (user == null) {
            return loggedOut();
        }
        String body = new String(request.bytes, StandardCharsets.ISO_8859_1); // a char a byte
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(request.header("Content-Type")));
        Matcher file = Pattern.compile("name=\"file\"; filename=\"([^\"/]+)\"(?:\r\n[^\r]+)*\r\n\r\n").matcher(body);
        if (!boundary.find() || !file.find() || body.indexOf("\r\n--" + boundary.group(1), file.end()) < 0) {
            return Backend.json("{\"success\":false,\"code\":\"500\",\"mesg\":\"请选择图片\"}");
        }
        byte[] picture = body.substring(file.end(), body.indexOf("\r\n--" + boundary.group(1), file.end())).getBytes(StandardCharsets.ISO_8859_1);
        String contentType = String.valueOf(java.net.URLConnection.guessContentTypeFromName(file.group(1))); // the app sends no picture type
        String path = "static/avatar/m-" + user.get("phone") + "/" + file.group(1);
        Backend.get("/" + path, r -> new Backend.Answer(200, contentType, picture));
        profile(user).addProperty("iconUrl", Backend.url() + path);
        return ok("null");
    }

    /**
     * asset/capital: backend/data/tabs/capital.json's "data", each figure the caller's own as it
     * stands ({@link Login#balance}: the balances and shares); 转赠 (giveSts 1) while the shares
     * reach the least one may give, the inviter (isparent) the user bound, and the real name
     * verified (certificationStatus 2) as users.json says (isAuth), else 0; 消费券余额 and 未使用 what
     * the caller can still give of their consumer coupons ({@link Coupons#canSend}).
     */
    static Backend.Answer capital(Backend.Request request) throws IOException {
        Map<String, String> user = Login.user(request);
        if (user == null) {
            return loggedOut();
        }
        Map<String, Object> own = Login.own(user.get("phone"));
        JsonObject answer = JsonParser.parseString(Backend.data("tabs/capital.json")).getAsJsonObject();
        JsonObject data = answer.getAsJsonObject("data");
        answer.remove("users");
        for (String name : new ArrayList<>(data.keySet())) {
            if (data.get(name).isJsonPrimitive() && data.get(name).getAsString().matches("[-0-9.]+")) {
                java.math.BigDecimal value = Login.balance(own, name);
                data.add(name, data.getAsJsonPrimitive(name).isNumber() ? new JsonPrimitive(value) : new JsonPrimitive(value.toPlainString()));
            }
        }
        data.addProperty("giveSts", Login.balance(own, "shareAvailable").compareTo(Login.balance(own, "giveMin")) >= 0 ? 1 : 0);
        data.addProperty("isparent", !user.get("parentCode").isEmpty());
        data.addProperty("certificationStatus", "true".equals(user.get("isAuth")) ? 2 : 0);
        String coupons = Coupons.canSend(request);
        data.addProperty("exclusiveCouponAmount", coupons);
        data.addProperty("noExclusiveCouponAmount", coupons);
        return Backend.json(answer.toString());
    }

    /** order 1: high to low, 0: low to high, otherwise unsorted. */
    private static void sort(List<JsonObject> goods, String key, int order) {
        if (order == 0 || order == 1) {
            Comparator<JsonObject> byKey = Comparator.comparingDouble(item -> Double.parseDouble(text(item, key)));
            goods.sort(order == 1 ? byKey.reversed() : byKey);
        }
    }
}
