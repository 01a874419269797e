package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in backend (not the real server): the answers of issue 6, the main screen and
 * its tabs, that need more than a data file (paging, sorting, the cart and the profile the user
 * edits). Backend.defaults() routes to these; the data is in backend/data/tabs/. The profile, the
 * avatar and the assets are the logged-in user's ({@link Login#own}, issue 19).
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

    /** goods/product/getProduct: the goods of a category (and sub-category), sorted, one page. */
    static Backend.Answer products(Backend.Request request) throws IOException {
        JsonObject query = body(request);
        String category = text(query, "productCategoryId");
        String sub = text(query, "pcsId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : JsonParser.parseString(Backend.data("tabs/goods.json")).getAsJsonArray()) {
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

    /** The cart's stores and their items: backend/data/tabs/cart.json until a job changes it. */
    private static synchronized JsonArray cart() throws IOException {
        JsonArray cart = (JsonArray) Backend.state().get("tabs.cart");
        if (cart == null) {
            cart = JsonParser.parseString(Backend.data("tabs/cart.json")).getAsJsonArray();
            Backend.state().put("tabs.cart", cart);
        }
        return cart;
    }

    /** trade/cart_item/getShoppingCart: the cart, the items named in carIds checked, their total. */
    static Backend.Answer cart(Backend.Request request) throws IOException {
        List<String> checked = new ArrayList<>();
        for (String id : String.valueOf(text(body(request), "carIds")).split(",")) {
            checked.add(id.trim());
        }
        return cartAnswer(checked);
    }

    /** api//trade/cart_item/getShoppingCart: sets one item's quantity, then answers the cart. */
    static Backend.Answer setQuantity(Backend.Request request) throws IOException {
        JsonObject query = body(request);
        synchronized (Tabs.class) {
            for (JsonElement store : cart()) {
                for (JsonElement item : store.getAsJsonObject().getAsJsonArray("items")) {
                    if (item.getAsJsonObject().get("id").getAsString().equals(text(query, "id"))) {
                        item.getAsJsonObject().addProperty("number", text(query, "number"));
                    }
                }
            }
        }
        return cart(request);
    }

    /** trade/cart_item/deleteCartItems: removes the items named in carIds, and stores left empty. */
    static Backend.Answer deleteItems(Backend.Request request) throws IOException {
        List<String> ids = new ArrayList<>();
        for (String id : String.valueOf(text(body(request), "carIds")).split(",")) {
            ids.add(id.trim());
        }
        synchronized (Tabs.class) {
            JsonArray cart = cart();
            for (int i = cart.size() - 1; i >= 0; i--) {
                JsonArray items = cart.get(i).getAsJsonObject().getAsJsonArray("items");
                for (int j = items.size() - 1; j >= 0; j--) {
                    if (ids.contains(items.get(j).getAsJsonObject().get("id").getAsString())) {
                        items.remove(j);
                    }
                }
                if (items.size() == 0) {
                    cart.remove(i);
                }
            }
        }
        return ok("null");
    }

    private static synchronized Backend.Answer cartAnswer(List<String> checked) throws IOException {
        JsonArray stores = new JsonArray();
        double total = 0;
        for (JsonElement element : cart()) {
            JsonObject store = element.getAsJsonObject().deepCopy();
            JsonArray items = store.getAsJsonArray("items");
            store.remove("items");
            store.add("couponList", new JsonArray());
            for (JsonElement item : items) {
                boolean tick = checked.contains(item.getAsJsonObject().get("id").getAsString());
                item.getAsJsonObject().addProperty("isTick", tick ? 1 : 0);
                item.getAsJsonObject().addProperty("childCheck", tick);
                if (tick) {
                    total += Double.parseDouble(text(item.getAsJsonObject(), "skuPrice"))
                            * Integer.parseInt(text(item.getAsJsonObject(), "number"));
                }
            }
            store.add("cartItemVOList", items);
            stores.add(store);
        }
        JsonObject data = new JsonObject();
        data.add("cartItemMsgVOList", stores);
        data.addProperty("couponNumber", 0);
        data.addProperty("resTotalPrices", String.format(java.util.Locale.ROOT, "%.2f", total));
        data.add("detailsRecommend", recommendPage(1, 10));
        return ok(data.toString());
    }

    /** goods/product/getDetailsRecommendList: a page of recommended goods. */
    static Backend.Answer recommend(Backend.Request request) throws IOException {
        JsonObject query = body(request);
        return ok(recommendPage(number(query, "pageNum", 1), number(query, "pageSize", 10)).toString());
    }

    private static JsonObject recommendPage(int page, int size) throws IOException {
        JsonArray goods = JsonParser.parseString(Backend.data("tabs/goods.json")).getAsJsonArray();
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(goods.size(), page * size); i++) {
            records.add(goods.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        return data;
    }

    /** asset/detail?crossType&type&current&size[&operationType]: one page of account records. */
    static Backend.Answer accountDetails(Backend.Request request) throws IOException {
        java.util.Map<String, String> query = new java.util.HashMap<>();
        for (String pair : String.valueOf(request.query).split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        String operation = query.get("operationType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : JsonParser.parseString(Backend.data("tabs/account_details.json")).getAsJsonArray()) {
            JsonObject record = item.getAsJsonObject();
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

    private static Backend.Answer loggedOut() {
        return Backend.json("{\"success\":false,\"code\":\"401\",\"mesg\":\"请先登录\"}");
    }

    /**
     * The user's profile: backend/data/tabs/profile.json (what every user starts with) with the
     * user's own phone, member id, invitation code and IM signature, until the user edits it.
     */
    private static JsonObject profile(Map<String, String> user) throws IOException {
        Map<String, Object> own = Login.own(user.get("phone"));
        synchronized (own) {
            JsonObject profile = (JsonObject) own.get("profile");
            if (profile == null) {
                profile = JsonParser.parseString(Backend.data("tabs/profile.json")).getAsJsonObject();
                profile.addProperty("phone", user.get("phone"));
                profile.addProperty("memberUuid", "m-" + user.get("phone"));
                profile.addProperty("invitationCode", user.get("invitationCode"));
                profile.addProperty("userSig", "sig-" + user.get("phone"));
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
     * asset/capital: backend/data/tabs/capital.json with the caller's own balances and shares as
     * they stand; 转赠 (giveSts 1) while the shares reach the least one may give, and the inviter
     * (isparent) the user bound.
     */
    static Backend.Answer capital(Backend.Request request) throws IOException {
        Map<String, String> user = Login.user(request);
        if (user == null) {
            return loggedOut();
        }
        Map<String, Object> own = Login.own(user.get("phone"));
        JsonObject answer = JsonParser.parseString(Backend.data("tabs/capital.json")).getAsJsonObject();
        JsonObject data = answer.getAsJsonObject("data");
        for (String name : new ArrayList<>(data.keySet())) {
            if (own.containsKey("balance." + name)) {
                java.math.BigDecimal value = Login.balance(own, name);
                data.add(name, data.getAsJsonPrimitive(name).isNumber() ? new JsonPrimitive(value) : new JsonPrimitive(value.toPlainString()));
            }
        }
        data.addProperty("giveSts", Login.balance(own, "shareAvailable").compareTo(Login.balance(own, "giveMin")) >= 0 ? 1 : 0);
        data.addProperty("isparent", !user.get("parentCode").isEmpty());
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
