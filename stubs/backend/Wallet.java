package backend;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in backend (not the real server): the wallet's answers (issue 13) for
 * withdrawals, bank cards, stock write-off, transfers and contracts, and gift orders. What the
 * app writes (cards, withdrawals, write-offs, transfers, gift orders) is kept in
 * {@link Backend#state()} and read back by the list endpoints; seeds come from data/wallet/.
 */
final class Wallet {

    private Wallet() {
    }

    // ---- withdrawals and cards (J32, J33) ----

    /** asset/card?mswType: the cards of one kind, 0 bank card, 1 corporate account. */
    static Backend.Answer cards(Backend.Request r) {
        return ok(array(ofType(cards(), query(r, "mswType"))));
    }

    /** asset/card (POST): adds a card of the kind the body names; its delete path answers too. */
    static Backend.Answer addCard(Backend.Request r) {
        String id = "card-" + nextId();
        String type = field(r.body, "mswType");
        String no = field(r.body, "cardNo");
        String bank = field(r.body, "bankName");
        cards().add("{\"cardUuid\":" + str(id) + ",\"mswType\":" + type + ",\"type\":0,\"cardNo\":" + str(no)
                + ",\"bankName\":" + str(bank == null ? "中国银行" : bank) + ",\"branchBankName\":" + str(bank)
                + ",\"corporateName\":" + str(field(r.body, "corporateName")) + ",\"cardTypeName\":\"储蓄卡\""
                + ",\"userName\":" + str(field(r.body, "userName")) + "}");
        routeDelete(id);
        return ok("true");
    }

    /** asset/card/newLog[?mswType]: the last withdrawal of one kind (2 Alipay), else the last one. */
    static Backend.Answer lastWithdrawal(Backend.Request r) throws IOException {
        String type = query(r, "mswType");
        if ("2".equals(type)) {
            return ok(Backend.data("wallet/last_alipay.json"));
        }
        List<String> cards = ofType(cards(), type == null ? "0" : type);
        return ok(cards.isEmpty() ? "null" : cards.get(0));
    }

    /** asset/capital/ (POST): a withdrawal request, listed first in the records as pending. */
    static Backend.Answer withdraw(Backend.Request r) {
        list("wallet.withdrawals", "wallet/withdrawals.json").add(0, "{\"mswNo\":\"W" + nextId()
                + "\",\"createdTime\":\"2024-05-20 10:00:00\",\"checkStatus\":0,\"money\":" + field(r.body, "money")
                + ",\"revenue\":0,\"revenueTip\":\"平台确认中，预计1-3个工作日到账\",\"checkMsg\":\"\"}");
        return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"提现申请已提交\",\"data\":null}");
    }

    /** asset/capital/detail?current&size */
    static Backend.Answer withdrawals(Backend.Request r) {
        return ok(page(list("wallet.withdrawals", "wallet/withdrawals.json"), query(r, "current"), query(r, "size")));
    }

    // ---- stock write-off (J34) ----

    /** asset/stock/writeOff (POST): a write-off request, listed first in the records under review. */
    static Backend.Answer writeOff(Backend.Request r) {
        list("wallet.writeOffs", "wallet/write_off_records.json").add(0, "{\"time\":\"2024-05-20 10:00:00\","
                + "\"name\":\"折股申请\",\"describe\":" + str("申请" + field(r.body, "memberWriteOffNum") + "份")
                + ",\"code\":\"WO" + nextId() + "\",\"status\":0}");
        return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"申请成功\",\"data\":null}");
    }

    /** asset/stock/getWriteOffListByMember?current&size */
    static Backend.Answer writeOffs(Backend.Request r) {
        return ok(page(list("wallet.writeOffs", "wallet/write_off_records.json"), query(r, "current"), query(r, "size")));
    }

    // ---- transfer and contracts (J35) ----

    /** asset/capital/submitSignature (POST): the signing page of a new transfer contract. */
    static Backend.Answer signature(Backend.Request r) {
        String target = field(r.body, "targetMemberUuid");
        String quantity = field(r.body, "stockQuantity");
        return ok("{\"targetMemberUuid\":" + str(target) + ",\"stockQuantity\":" + str(quantity)
                + ",\"url\":" + str(Backend.url() + "h5/sign.html?member=" + target + "&quantity=" + quantity) + "}");
    }

    /** asset/transferContract/contractPage (POST {pageNum, pageSize}) */
    static Backend.Answer contracts(Backend.Request r) {
        return ok(page(list("wallet.contracts", "wallet/contracts.json"), field(r.body, "pageNum"), field(r.body, "pageSize")));
    }

    // ---- gift orders (J36) ----

    /** asset/stockOrder (POST): a gift order waiting for delivery; answers its id. */
    static Backend.Answer createGiftOrder(Backend.Request r) {
        int n = nextId();
        String id = "so-" + n;
        giftOrders().add(0, "{\"stockOrderUuid\":" + str(id) + ",\"serialNumber\":\"SN" + n
                + "\",\"shareNumber\":" + str(field(r.body, "shareNumber")) + ",\"stockQuantity\":\"0\""
                + ",\"status\":\"0\",\"createdTime\":\"2024-05-20 10:00:00\"}");
        routeGiftOrder(id);
        return ok(str(id));
    }

    /** asset/stockOrder/list (POST {current, size[, status]}): status "0" to "2", none for all. */
    static Backend.Answer giftOrderList(Backend.Request r) {
        String status = field(r.body, "status");
        List<String> orders = new ArrayList<>();
        for (String order : giftOrders()) {
            if (status == null || status.equals(field(order, "status"))) {
                orders.add(order);
            }
        }
        return ok(page(orders, field(r.body, "current"), field(r.body, "size")));
    }

    /**
     * oms_order/getExpressByOrderId?orderProductId: for a gift order on its way or received (its
     * serialNumber, which the logistics screen sends for it) the delivery its details show and the
     * track; any other id is the own orders' answer (orders).
     */
    static Backend.Handler giftLogistics(Backend.Handler orders) {
        return r -> {
            String serial = query(r, "orderProductId");
            for (String order : giftOrders()) {
                if (serial != null && serial.equals(field(order, "serialNumber")) && !"0".equals(field(order, "status"))) {
                    String track = Backend.data("orders/logistics.json");
                    return ok("{\"deliveryCompany\":\"顺丰速运\",\"expressNumber\":\"SF1234567890\",\"number\":"
                            + str(field(order, "shareNumber")) + "," + track.substring(track.indexOf('{') + 1));
                }
            }
            return orders.handle(r);
        };
    }

    // ---- state ----

    /** 101, 102 ... for what the app adds, from each reset on. */
    private static int nextId() {
        return (Integer) Backend.state().merge("wallet.id", 101, (a, b) -> (Integer) a + 1);
    }

    private static List<String> cards() {
        List<String> cards = list("wallet.cards", "wallet/cards.json");
        if (!Backend.state().containsKey("wallet.cardRoutes")) {
            Backend.state().put("wallet.cardRoutes", true);
            for (String card : cards) {
                routeDelete(field(card, "cardUuid"));
            }
        }
        return cards;
    }

    private static List<String> giftOrders() {
        List<String> orders = list("wallet.giftOrders", "wallet/gift_orders.json");
        if (!Backend.state().containsKey("wallet.orderRoutes")) {
            Backend.state().put("wallet.orderRoutes", true);
            for (String order : orders) {
                routeGiftOrder(field(order, "stockOrderUuid"));
            }
        }
        return orders;
    }

    /** asset/card/delete/{cardId} for one card. */
    private static void routeDelete(String id) {
        Backend.get("/api/asset/card/delete/" + id, r -> {
            cards().removeIf(card -> id.equals(field(card, "cardUuid")));
            return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"删除成功\",\"data\":null}");
        });
    }

    /** asset/stockOrder/{stockOrderUuid}: the details of one gift order with its delivery. */
    private static void routeGiftOrder(String id) {
        Backend.get("/api/asset/stockOrder/" + id, r -> {
            for (String order : giftOrders()) {
                if (id.equals(field(order, "stockOrderUuid"))) {
                    return ok(order.substring(0, order.length() - 1) + ",\"expressCompany\":\"顺丰速运\""
                            + ",\"expressNumber\":\"SF1234567890\",\"deliveryTime\":\"2024-05-21 09:00:00\"}");
                }
            }
            return Backend.json("{\"success\":false,\"code\":\"404\",\"mesg\":\"订单不存在\",\"data\":null}");
        });
    }

    @SuppressWarnings("unchecked")
    private static List<String> list(String key, String seed) {
        return (List<String>) Backend.state().computeIfAbsent(key, k -> {
            try {
                return new java.util.concurrent.CopyOnWriteArrayList<>(elements(Backend.data(seed)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    // ---- JSON text ----

    private static Backend.Answer ok(String data) {
        return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"成功\",\"data\":" + data + "}");
    }

    private static List<String> ofType(List<String> cards, String type) {
        List<String> result = new ArrayList<>();
        for (String card : cards) {
            if (field(card, "mswType").equals(type)) {
                result.add(card);
            }
        }
        return result;
    }

    /** One page of records, 1-based, as the app's paged beans read it. */
    private static String page(List<String> all, String current, String size) {
        int c = current == null ? 1 : Integer.parseInt(current);
        int s = size == null ? 10 : Integer.parseInt(size);
        int from = Math.min((c - 1) * s, all.size());
        return "{\"current\":" + c + ",\"size\":" + s + ",\"total\":" + all.size() + ",\"pages\":"
                + (all.size() + s - 1) / s + ",\"searchCount\":true,\"records\":"
                + array(all.subList(from, Math.min(from + s, all.size()))) + "}";
    }

    private static String array(List<String> items) {
        return "[" + String.join(",", items) + "]";
    }

    private static String str(String s) {
        return s == null ? "null" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** The value of a top-level-looking "key": in a flat JSON object, unquoted; null when absent. */
    static String field(String json, String key) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|[^,}\\]]+)").matcher(json);
        if (!m.find()) {
            return null;
        }
        String value = m.group(2) != null ? m.group(2) : m.group(1).trim();
        return "null".equals(value) ? null : value;
    }

    private static String query(Backend.Request r, String name) {
        if (r.query == null) {
            return null;
        }
        for (String pair : r.query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** The elements of a JSON array of objects, each as its own text. */
    private static List<String> elements(String array) {
        List<String> result = new ArrayList<>();
        int depth = 0;
        int start = -1;
        boolean inString = false;
        for (int i = 0; i < array.length(); i++) {
            char c = array.charAt(i);
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '{') {
                if (depth++ == 0) {
                    start = i;
                }
            } else if (c == '}' && --depth == 0) {
                result.add(array.substring(start, i + 1));
            }
        }
        return result;
    }
}
