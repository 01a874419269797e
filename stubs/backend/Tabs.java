package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the stand-in backend (not the real server): the answers of issue 6, the main screen and
 * its tabs, that need more than a data file (paging, sorting, the cart and the profile the user
 * edits). Backend.defaults() routes to these; the data is in backend/data/tabs/.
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

    /** The user's profile: backend/data/tabs/profile.json until the user edits it. */
    private static synchronized JsonObject profile() throws IOException {
        JsonObject profile = (JsonObject) Backend.state().get("tabs.profile");
        if (profile == null) {
            profile = JsonParser.parseString(Backend.data("tabs/profile.json")).getAsJsonObject();
            Backend.state().put("tabs.profile", profile);
        }
        return profile;
    }

    /** personal/info (GET): the profile. */
    static Backend.Answer profile(Backend.Request request) throws IOException {
        return ok(profile().toString());
    }

    /** personal/info (PUT) {nickname | gender | birthday "yyyy-MM-dd"}: changes those fields. */
    static Backend.Answer updateProfile(Backend.Request request) throws IOException {
        JsonObject changes = body(request);
        synchronized (Tabs.class) {
            for (String key : changes.keySet()) {
                if (key.equals("birthday")) {
                    try {
                        long millis = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(text(changes, key)).getTime();
                        profile().addProperty(key, millis + 12 * 3600_000L);
                    } catch (java.text.ParseException e) {
                        return Backend.json("{\"success\":false,\"code\":\"500\",\"mesg\":\"日期格式错误\",\"data\":\"日期格式错误\"}");
                    }
                } else {
                    profile().add(key, changes.get(key));
                }
            }
        }
        return ok("null");
    }

    /** personal/info/icon (PUT, multipart "file"): the new avatar's file name becomes the icon's address. */
    static Backend.Answer uploadIcon(Backend.Request request) throws IOException {
        java.util.regex.Matcher file = java.util.regex.Pattern.compile("name=\"file\"; filename=\"([^\"]+)\"").matcher(request.body);
        if (!file.find()) {
            return Backend.json("{\"success\":false,\"code\":\"500\",\"mesg\":\"请选择图片\"}");
        }
        profile().addProperty("iconUrl", Backend.url() + "static/avatar/" + file.group(1));
        return ok("null");
    }

    /** order 1: high to low, 0: low to high, otherwise unsorted. */
    private static void sort(List<JsonObject> goods, String key, int order) {
        if (order == 0 || order == 1) {
            Comparator<JsonObject> byKey = Comparator.comparingDouble(item -> Double.parseDouble(text(item, key)));
            goods.sort(order == 1 ? byKey.reversed() : byKey);
        }
    }
}
