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

    /** order 1: high to low, 0: low to high, otherwise unsorted. */
    private static void sort(List<JsonObject> goods, String key, int order) {
        if (order == 0 || order == 1) {
            Comparator<JsonObject> byKey = Comparator.comparingDouble(item -> Double.parseDouble(text(item, key)));
            goods.sort(order == 1 ? byKey.reversed() : byKey);
        }
    }
}
