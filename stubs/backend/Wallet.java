/*
 * Hand-built JSON answers for the wallet endpoints, each wrapped by mine() so that it runs only
 * with the caller's session map from Login.own. Each user's cards, withdrawals, write-offs,
 * contracts and gift orders are JSON texts kept in that map under "wallet.*" keys; list() seeds
 * each one from the data file the first time it is read. Per-card delete routes and per-order
 * detail routes are registered on Backend as items are added or first listed. Fields are read with
 * a regex on flat JSON text rather than by a full parser.
 */
package backend;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in backend (not the real server): the wallet's answers for
 * withdrawals, bank cards, stock write-off, transfers and contracts, gift orders, and balance pay.
 * What the app writes (cards, withdrawals, write-offs, transfers, gift orders) is kept for the
 * logged-in user ({@link Login#own}) and read back by the list endpoints; the files of data/wallet/
 * hold, by phone, the opening lists of the seeded users, a new user's start empty. Money and shares
 * move through the user's balances.
 */
final class Wallet {

    private Wallet() {
    }

    /** An answer for the logged-in user, given what the stand-in keeps for them. */
    interface Mine {
        Backend.Answer handle(Backend.Request r, Map<String, Object> own) throws IOException;
    }

    /** Answers with mine for a logged-in caller, refuses anyone else. */
    static Backend.Handler mine(Mine mine) {
        return r -> {
            Map<String, Object> own = Login.own(r);
            return own == null ? refused("请先登录") : mine.handle(r, own);
        };
    }

    // ---- withdrawals and cards ----

    /** asset/card?mswType: the cards of one kind, 0 bank card, 1 corporate account. */
    static Backend.Answer cards(Backend.Request r, Map<String, Object> own) throws IOException {
        return ok(array(ofType(cards(own, phone(r)), query(r, "mswType"))));
    }

    /** asset/card (POST): adds a card of the kind the body names; its delete path answers too. */
    static Backend.Answer addCard(Backend.Request r, Map<String, Object> own) throws IOException {
        String type = field(r.body, "mswType");
        String no = field(r.body, "cardNo");
        String bank = field(r.body, "bankName");
        if (no == null || no.trim().isEmpty()) {
            return refused("请输入银行卡号");
        }
        String id = "card-" + nextId();
        cards(own, phone(r)).add("{\"cardUuid\":" + str(id) + ",\"mswType\":" + type + ",\"type\":0,\"cardNo\":" + str(no)
                + ",\"bankName\":" + str(bank == null ? "中国银行" : bank) + ",\"branchBankName\":" + str(bank)
                + ",\"corporateName\":" + str(field(r.body, "corporateName")) + ",\"cardTypeName\":\"储蓄卡\""
                + ",\"userName\":" + str(field(r.body, "userName")) + "}");
        routeDelete(id);
        return ok("true");
    }

    /** asset/card/newLog[?mswType]: the last withdrawal of one kind (2 Alipay), else the last one. */
    static Backend.Answer lastWithdrawal(Backend.Request r, Map<String, Object> own) throws IOException {
        String type = query(r, "mswType");
        if ("2".equals(type)) {
            Object last = own.get("wallet.lastAlipay");
            return ok(last != null ? (String) last : Json.write(Json.object(Backend.data("wallet/last_alipay.json")).get(phone(r))));
        }
        List<String> cards = ofType(cards(own, phone(r)), type == null ? "0" : type);
        return ok(cards.isEmpty() ? "null" : cards.get(0));
    }

    /**
     * asset/capital/ (POST {mswType, cardId | userName and alipayAccount, money, securityCode}): a
     * withdrawal to one of the user's cards (0, 1) or to Alipay (2), paid with the user's security
     * password out of the withdrawable balance; listed first in the records as pending, and among
     * the user's account records (Tabs).
     */
    static Backend.Answer withdraw(Backend.Request r, Map<String, Object> own) throws IOException {
        String type = field(r.body, "mswType");
        String card = field(r.body, "cardId");
        if (!"2".equals(type) && cards(own, phone(r)).stream().noneMatch(c -> field(c, "cardUuid").equals(card))) {
            return refused("请选择银行卡");
        }
        Backend.Answer refusal = wrongPassword(own, field(r.body, "securityCode"));
        if (refusal != null) {
            return refusal;
        }
        BigDecimal money = amount(field(r.body, "money"));
        if (money == null || money.signum() <= 0) {
            return refused("请输入提现金额");
        }
        if (!Login.spend(own, "totalOutBalance", money)) {
            return refused("可提现金额不足");
        }
        if ("2".equals(type)) {
            own.put("wallet.lastAlipay", "{\"mswType\":2,\"alipayUserName\":" + str(field(r.body, "userName"))
                    + ",\"alipayAccount\":" + str(field(r.body, "alipayAccount")) + "}");
        }
        String mswNo = "W" + nextId();
        Tabs.spent(Login.user(r).get("phone"), 1, money, Login.balance(own, "totalOutBalance"), mswNo);
        list(own, phone(r), "wallet.withdrawals", "wallet/withdrawals.json").add(0, "{\"mswNo\":\"" + mswNo
                + "\",\"createdTime\":\"2024-05-20 10:00:00\",\"checkStatus\":0,\"money\":" + field(r.body, "money")
                + ",\"revenue\":0,\"revenueTip\":\"平台确认中，预计1-3个工作日到账\",\"checkMsg\":\"\"}");
        return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"提现申请已提交\",\"data\":null}");
    }

    /** asset/capital/detail?current&size */
    static Backend.Answer withdrawals(Backend.Request r, Map<String, Object> own) throws IOException {
        return ok(page(list(own, phone(r), "wallet.withdrawals", "wallet/withdrawals.json"), query(r, "current"), query(r, "size")));
    }

    // ---- stock write-off ----

    /**
     * asset/stock/getWriteOffParams: data/wallet/write_off_params.json with the user's own limits:
     * the least one application takes (the assets tab's writeOffMin) up to the shares the user has.
     */
    static Backend.Answer writeOffParams(Backend.Request r, Map<String, Object> own) throws IOException {
        Map<String, String> user = Login.user(r);
        String who = "\"nickName\": " + str(Tabs.profile(user).get("nickname").getAsString()) + ", \"realName\": " + str(user.getOrDefault("realName", ""))
                + ", \"userName\": " + str(user.get("phone")) + ", \"idCard\": " + str(user.getOrDefault("idCard", "")) + ", ";
        return Backend.json(Backend.data("wallet/write_off_params.json").replaceFirst("\"data\": \\{", "\"data\": {" + Matcher.quoteReplacement(who))
                .replaceFirst("\"minNum\"\\s*:\\s*[0-9.]+", "\"minNum\": " + Login.balance(own, "writeOffMin").toPlainString())
                .replaceFirst("\"memberMaxStockNum\"\\s*:\\s*[0-9.]+", "\"memberMaxStockNum\": " + Login.balance(own, "shareAvailable").toPlainString()));
    }

    /**
     * asset/stock/writeOff (POST {memberWriteOffNum, passWord ...}): a write-off of a multiple of
     * the least amount out of the user's shares with the user's security password, the shares
     * waiting as in progress; listed first in the records under review.
     */
    static Backend.Answer writeOff(Backend.Request r, Map<String, Object> own) throws IOException {
        Backend.Answer refusal = wrongPassword(own, field(r.body, "passWord"));
        if (refusal != null) {
            return refusal;
        }
        BigDecimal shares = amount(field(r.body, "memberWriteOffNum"));
        BigDecimal least = Login.balance(own, "writeOffMin");
        if (shares == null || shares.compareTo(least) < 0 || shares.remainder(least).signum() != 0) {
            return refused("申请份数须为最低份数的整数倍");
        }
        if (!Login.spend(own, "shareAvailable", shares)) {
            return refused("可申请份数不足");
        }
        Login.credit(own, "writeOffInProgress", shares);
        list(own, phone(r), "wallet.writeOffs", "wallet/write_off_records.json").add(0, "{\"time\":\"2024-05-20 10:00:00\","
                + "\"name\":\"折股申请\",\"describe\":" + str("申请" + field(r.body, "memberWriteOffNum") + "份")
                + ",\"code\":\"WO" + nextId() + "\",\"status\":0}");
        return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"申请成功\",\"data\":null}");
    }

    /** asset/stock/getWriteOffListByMember?current&size */
    static Backend.Answer writeOffs(Backend.Request r, Map<String, Object> own) throws IOException {
        return ok(page(list(own, phone(r), "wallet.writeOffs", "wallet/write_off_records.json"), query(r, "current"), query(r, "size")));
    }

    // ---- transfer and contracts ----

    /** asset/capital/getHigherUserInfoByUserId: the user's superiors, the ones shares may be given to. */
    static Backend.Answer superiors(Backend.Request r, Map<String, Object> own) throws IOException {
        return ok(array(superiors(Login.user(r))));
    }

    /**
     * The user's inviter, the inviter's inviter and so on (Login's parentCode), nearest first: each
     * with the name and picture of their profile and whether their real name is verified (isAuth).
     */
    private static List<String> superiors(Map<String, String> user) throws IOException {
        List<String> rows = new ArrayList<>();
        List<String> phones = new ArrayList<>(List.of(user.get("phone")));
        for (Map<String, String> inviter = Login.inviter(user); inviter != null && !phones.contains(inviter.get("phone")); inviter = Login.inviter(inviter)) {
            String phone = inviter.get("phone");
            phones.add(phone);
            Object kept = Login.own(phone).get("profile");
            String profile = kept != null ? kept.toString() : Backend.data("tabs/profile.json");
            rows.add("{\"memberUuid\":" + str("m-" + phone) + ",\"nickname\":" + str(field(profile, "nickname"))
                    + ",\"phone\":" + str(phone.substring(0, 3) + "****" + phone.substring(7)) + ",\"isAuth\":" + "true".equals(inviter.get("isAuth"))
                    + ",\"invitationCode\":" + str(inviter.get("invitationCode")) + ",\"iconUrl\":" + str(field(profile, "iconUrl")) + "}");
        }
        return rows;
    }

    /**
     * asset/capital/submitSignature (POST {targetMemberUuid, stockQuantity}): gives shares to one
     * of the user's superiors: at least the assets tab's giveMin, out of the user's shares. Answers
     * the signing page of the new contract, listed first as waiting.
     */
    static Backend.Answer signature(Backend.Request r, Map<String, Object> own) throws IOException {
        String target = field(r.body, "targetMemberUuid");
        String donee = null;
        for (String superior : superiors(Login.user(r))) {
            if (field(superior, "memberUuid").equals(target)) {
                donee = superior;
            }
        }
        BigDecimal quantity = amount(field(r.body, "stockQuantity"));
        if (donee == null || !"true".equals(field(donee, "isAuth"))) {
            return refused("受赠用户未实名认证，不支持转赠");
        }
        if (quantity == null || quantity.compareTo(Login.balance(own, "giveMin")) < 0) {
            return refused("不满最低申请份数");
        }
        if (!Login.spend(own, "shareAvailable", quantity)) {
            return refused("可转赠份数不足");
        }
        int n = nextId();
        String phone = Login.user(r).get("phone");
        String link = Backend.url() + "h5/sign.html?member=m-" + phone + "&contract=c-" + n;
        contracts(own, phone).add(0, "{\"id\":" + n + ",\"contractId\":\"c-" + n
                + "\",\"trueName\":" + str(field(donee, "nickname")) + ",\"doneeMobile\":" + str(field(donee, "phone"))
                + ",\"doneeCount\":" + quantity.toPlainString() + ",\"signStatus\":0,\"signStatusDesc\":\"待签署\",\"createdTime\":"
                + str(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())) + ",\"signUrl\":" + str(link)
                + ",\"signedContractViewUrl\":" + str(link.replace("sign.html", "view.html")) + "}");
        return ok("{\"targetMemberUuid\":" + str(target) + ",\"stockQuantity\":" + str(quantity.toPlainString())
                + ",\"url\":" + str(link) + "}");
    }

    /** h5/sign?member&contract (POST, from the signing page): the member's contract is signed. */
    static Backend.Answer sign(Backend.Request r) throws IOException {
        String member = String.valueOf(query(r, "member"));
        String phone = member.startsWith("m-") ? member.substring(2) : "";
        String id = query(r, "contract");
        if (Login.users().containsKey(phone)) {
            List<String> contracts = contracts(Login.own(phone), phone);
            for (int i = 0; i < contracts.size(); i++) {
                String contract = contracts.get(i);
                if (field(contract, "contractId").equals(id) && "0".equals(field(contract, "signStatus"))) {
                    contracts.set(i, contract.replaceFirst("\"signStatus\"\\s*:\\s*0", "\"signStatus\":1").replace("\"待签署\"", "\"已签署\""));
                    return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"签署成功\",\"data\":null}");
                }
            }
        }
        return refused("合同不存在或已签署");
    }

    /** asset/transferContract/contractPage (POST {pageNum, pageSize}) */
    static Backend.Answer contracts(Backend.Request r, Map<String, Object> own) throws IOException {
        return ok(page(contracts(own, Login.user(r).get("phone")), field(r.body, "pageNum"), field(r.body, "pageSize")));
    }

    // ---- gift orders ----

    /** asset/stock/10001: data/wallet/stock_apply.json with the shares the user has available. */
    static Backend.Answer stockApply(Backend.Request r, Map<String, Object> own) throws IOException {
        return Backend.json(Backend.data("wallet/stock_apply.json").replaceFirst("\"shareAvailable\"\\s*:\\s*[0-9.]+",
                "\"shareAvailable\": " + Login.balance(own, "shareAvailable").toPlainString()));
    }

    /**
     * asset/stockOrder (POST {securityCode, shareNumber ...}): a gift order waiting for delivery,
     * paid with the user's security password out of the user's shares, 6000 a gift (the apply
     * page's step); answers its id.
     */
    static Backend.Answer createGiftOrder(Backend.Request r, Map<String, Object> own) throws IOException {
        Backend.Answer refusal = wrongPassword(own, field(r.body, "securityCode"));
        if (refusal != null) {
            return refusal;
        }
        BigDecimal gifts = amount(field(r.body, "shareNumber"));
        if (gifts == null || gifts.signum() <= 0) {
            return refused("请输入申请份数");
        }
        BigDecimal shares = gifts.multiply(BigDecimal.valueOf(6000));
        if (!Login.spend(own, "shareAvailable", shares)) {
            return refused("可申请份数不足");
        }
        int n = nextId();
        String id = "so-" + n;
        giftOrders(own, phone(r)).add(0, "{\"stockOrderUuid\":" + str(id) + ",\"serialNumber\":\"SN" + n
                + "\",\"shareNumber\":" + str(field(r.body, "shareNumber")) + ",\"stockQuantity\":" + str(shares.toPlainString())
                + ",\"status\":\"0\",\"createdTime\":\"2024-05-20 10:00:00\"}");
        routeGiftOrder(id);
        return ok(str(id));
    }

    /** asset/stockOrder/list (POST {current, size[, status]}): status "0" to "2", none for all. */
    static Backend.Answer giftOrderList(Backend.Request r, Map<String, Object> own) throws IOException {
        String status = field(r.body, "status");
        List<String> orders = new ArrayList<>();
        for (String order : giftOrders(own, phone(r))) {
            if (status == null || status.equals(field(order, "status"))) {
                orders.add(order);
            }
        }
        return ok(page(orders, field(r.body, "current"), field(r.body, "size")));
    }

    // ---- balance pay ----

    /**
     * trade/oms_order/blancepay (POST {orderId, payType}): pays an order whose area recorded its
     * amount for the user (own "payable.<orderId>") out of the user's balance, marks it paid
     * ("paid.<orderId>") and records it among the user's account records (Tabs); an order no area
     * recorded is others' to answer.
     */
    static Backend.Handler payBalance(Backend.Handler others) {
        return r -> {
            Map<String, Object> own = Login.own(r);
            String orderId = field(r.body, "orderId");
            if (own == null || orderId == null || !own.containsKey("payable." + orderId)) {
                return others.handle(r);
            }
            synchronized (own) {
                if (own.containsKey("paid." + orderId)) {
                    return refused("订单已支付");
                }
                if (!Login.spend(own, "totalBalance", (BigDecimal) own.get("payable." + orderId))) {
                    return refused("可用余额不足");
                }
                own.put("paid." + orderId, Boolean.TRUE);
            }
            Tabs.spent(Login.user(r).get("phone"), 2, (BigDecimal) own.get("payable." + orderId), Login.balance(own, "totalBalance"), orderId);
            return ok(str("支付成功"));
        };
    }

    /**
     * oms_order/getExpressByOrderId?orderProductId: for a gift order on its way or received (its
     * serialNumber, which the logistics screen sends for it) the delivery its details show and the
     * track; any other id is the own orders' answer (orders).
     */
    static Backend.Handler giftLogistics(Backend.Handler orders) {
        return r -> {
            String serial = query(r, "orderProductId");
            Map<String, Object> own = Login.own(r);
            for (String order : own == null ? new ArrayList<String>() : giftOrders(own, phone(r))) {
                if (serial != null && serial.equals(field(order, "serialNumber")) && !"0".equals(field(order, "status"))) {
                    String track = Backend.data("orders/logistics.json");
                    return ok("{\"deliveryCompany\":\"顺丰速运\",\"expressNumber\":\"SF1234567890\",\"number\":"
                            + str(field(order, "shareNumber")) + "," + track.substring(track.indexOf('{') + 1));
                }
            }
            return orders.handle(r);
        };
    }

    /** The refusal of a security password that is not the user's own (Orders' personal/passwd) or unset; null for the user's own. */
    private static Backend.Answer wrongPassword(Map<String, Object> own, String password) {
        if (own.get(Orders.SECURITY_PASSWORD) == null) {
            return refused("请先设置安全密码");
        }
        return own.get(Orders.SECURITY_PASSWORD).equals(password) ? null : refused("安全码错误");
    }

    // ---- state ----

    /** 101, 102 ... for what the app adds, from each reset on. */
    private static int nextId() {
        return (Integer) Backend.state().merge("wallet.id", 101, (a, b) -> (Integer) a + 1);
    }

    private static List<String> cards(Map<String, Object> own, String phone) {
        List<String> cards = list(own, phone, "wallet.cards", "wallet/cards.json");
        if (own.putIfAbsent("wallet.cardRoutes", true) == null) {
            for (String card : cards) {
                routeDelete(field(card, "cardUuid"));
            }
        }
        return cards;
    }

    private static List<String> giftOrders(Map<String, Object> own, String phone) {
        List<String> orders = list(own, phone, "wallet.giftOrders", "wallet/gift_orders.json");
        if (own.putIfAbsent("wallet.orderRoutes", true) == null) {
            for (String order : orders) {
                routeGiftOrder(field(order, "stockOrderUuid"));
            }
        }
        return orders;
    }

    /** The contracts of phone's user. */
    private static List<String> contracts(Map<String, Object> own, String phone) {
        return list(own, phone, "wallet.contracts", "wallet/contracts.json");
    }

    /** asset/card/delete/{cardId} for one card of the caller's. */
    private static void routeDelete(String id) {
        Backend.get("/api/asset/card/delete/" + id, mine((r, own) -> {
            cards(own, phone(r)).removeIf(card -> id.equals(field(card, "cardUuid")));
            return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"删除成功\",\"data\":null}");
        }));
    }

    /** asset/stockOrder/{stockOrderUuid}: the details of one gift order of the caller's with its delivery. */
    private static void routeGiftOrder(String id) {
        Backend.get("/api/asset/stockOrder/" + id, mine((r, own) -> {
            for (String order : giftOrders(own, phone(r))) {
                if (id.equals(field(order, "stockOrderUuid"))) {
                    return ok(order.substring(0, order.length() - 1) + ",\"expressCompany\":\"顺丰速运\""
                            + ",\"expressNumber\":\"SF1234567890\",\"deliveryTime\":\"2024-05-21 09:00:00\"}");
                }
            }
            return Backend.json("{\"success\":false,\"code\":\"404\",\"mesg\":\"订单不存在\",\"data\":null}");
        }));
    }

    /** One of phone's user's lists, by key; it starts as the seed file's list for that phone, else empty. */
    @SuppressWarnings("unchecked")
    private static List<String> list(Map<String, Object> own, String phone, String key, String seed) {
        return (List<String>) own.computeIfAbsent(key, k -> {
            try {
                return new java.util.concurrent.CopyOnWriteArrayList<>(elements(Json.write(Json.object(Backend.data(seed)).get(phone))));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** The phone of the user whose session the request carries. */
    private static String phone(Backend.Request r) throws IOException {
        return Login.user(r).get("phone");
    }

    // ---- JSON text ----

    private static Backend.Answer ok(String data) {
        return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"成功\",\"data\":" + data + "}");
    }

    private static Backend.Answer refused(String message) {
        return Backend.json("{\"success\":false,\"code\":\"500\",\"mesg\":" + str(message) + ",\"data\":null}");
    }

    /** A number the app sent as text, or null. */
    private static BigDecimal amount(String text) {
        try {
            return text == null ? null : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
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
