/*
 * Serves the shop's order routes out of Backend.state() and the data/orders files. Payments,
 * shipping, refunds and uploads are only marked or made up here, as the notes below say.
 */
package backend;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A stand-in for the app's backend, not the real server: check out, pay,
 * after-sales. Order confirmation, coupons, order creation, pay channels and payments, the
 * security password, shipping addresses, the order lists, details, logistics, refunds, reviews
 * and the free-order assist. What a job writes (orders and their states, reviews) lives in
 * {@link Backend#state()} under "orders", seeded from backend/data/orders/ on first use;
 * {@link Backend#reset()} starts it over. Addresses, the security password and its SMS code are
 * each user's own ({@link Login#own}). Each order belongs to the user ("phone") whose session
 * created it, and only that user sees and changes it; orders are made of the one catalogue's goods
 * (Goods) and the user's cart (Tabs); the platform coupons offered and applied are the user's own
 * (Coupons), one used in an order leaves them, and the stores' coupons are data/orders/coupons.json's
 * (nothing in the app claims one). A new order's amount is kept for the user as
 * "payable.&lt;orderId&gt;" (Login.own), and an order shows as paid once the user's
 * "paid.&lt;orderId&gt;" is set, whoever took the payment.
 */
public final class Orders {

    /** Where the user's security password is kept among what the stand-in keeps for them ({@link Login#own}). */
    public static final String SECURITY_PASSWORD = "securityPassword";
    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

    private Orders() {
    }

    /** Registers the routes; Backend.defaults() calls it. */
    static void routes() {
        String order = "/api/trade/oms_order/";
        Backend.post(order + "buyGoods", Orders::buyGoods);
        Backend.post(order + "verifyOrder", Orders::verifyOrder);
        Backend.post(order + "addCarOrder", Orders::addOrder);
        Backend.post(order + "addOrder", Orders::addOrder);
        Backend.post(order + "getPayIdentification", r -> Backend.json(Backend.data("orders/pay_identification.json")));
        Backend.post(order + "payAlipay", Orders::payAlipay);
        Backend.post(order + "payWeApp", Orders::payWeChat);
        Backend.post(order + "wxSuccess", Orders::payResult);
        Backend.post("/api/trade/callback/orderSecurityNotice", Orders::payWithSecurityCode);
        Backend.post("/api/trade/sms_coupon_history/getMerchantCoupons", Orders::merchantCoupons);
        Backend.post("/api/trade/sms_coupon_history/matchPlatformCoupons", Orders::platformCoupons);
        Backend.post("/api/trade//sms_coupon_history/getPlatformCoupons", Orders::platformCoupons);
        // The same path sends the login code; the security password's type is answered here.
        Backend.post("/api/personal/code", r -> "modifyPwdCode".equals(str(map(parse(r.body)).get("type"))) ? sendCode(r) : Login.sendCode(r));
        Backend.post("/api/personal/passwd", Orders::setPassword);
        Backend.get("/api/personal/addr", r -> addresses(r) == null ? fail("401", "请先登录") : ok(addresses(r)));
        Backend.post("/api/personal/addr", Orders::addAddress);
        Backend.route("PUT", "/api/personal/addr", Orders::updateAddress);
        Backend.post(order + "getOrderList", Orders::orderList);
        Backend.post(order + "deleteOrder", Orders::cancelOrder);
        Backend.post(order + "updateVerify", Orders::confirmReceipt);
        Backend.post(order + "getOrderDetails", Orders::orderDetails);
        Backend.get(order + "getExpressByOrderId", Orders::logistics);
        Backend.post("/api/trade/orderRefund/applyRefundOrder", Orders::applyRefund);
        Backend.post("/api/personal/upload/product", Orders::upload);
        Backend.post("/api/goods/evaluation/saveEvaluation", Orders::saveEvaluation);
        Backend.post(order + "getExemptionOrder", Orders::exemptionOrder);
        if (Backend.handler("POST", "/api/goods/product/getDetailsRecommendList") == null) { // the goods area's, when it has one
            Backend.post("/api/goods/product/getDetailsRecommendList", Orders::recommend);
        }
    }

    // ---- what the jobs wrote ----

    @SuppressWarnings("unchecked")
    public static synchronized Map<String, Object> state() {
        return (Map<String, Object>) Backend.state().computeIfAbsent("orders", k -> {
            try {
                Map<String, Object> seed = new LinkedHashMap<>();
                long now = now();
                List<Object> orders = list(parse(Backend.data("orders/orders.json")));
                for (Object o : orders) {
                    Map<String, Object> order = map(o);
                    order.put("createTime", now - num(order.remove("createdSecondsAgo")));
                }
                seed.put("orders", orders);
                seed.put("nextId", 2001);
                seed.put("nextProductId", 6001);
                return seed;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The orders, newest first. */
    public static List<Object> orders() {
        return list(state().get("orders"));
    }

    /** The addresses of phone's user: data/orders/addresses.json's for that phone until the user changes them. */
    public static List<Object> addresses(String phone) {
        Map<String, Object> own = Login.own(phone);
        synchronized (own) {
            if (!own.containsKey("addresses")) {
                List<Object> addresses = new java.util.concurrent.CopyOnWriteArrayList<>();
                try {
                    Object opening = map(parse(Backend.data("orders/addresses.json"))).get(phone);
                    addresses.addAll(opening == null ? List.of() : list(opening));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                for (Object address : addresses) {
                    deleteRoute(str(map(address).get("addrUuid")));
                }
                own.put("addresses", addresses);
            }
            return list(own.get("addresses"));
        }
    }

    /** The addresses of the request's user; null without a session. */
    static List<Object> addresses(Backend.Request r) throws IOException {
        Map<String, String> user = Login.user(r);
        return user == null ? null : addresses(user.get("phone"));
    }

    /** The next number of a series: "nextId" for orders and addresses, "nextProductId" for order products. */
    private static synchronized int nextId(String series) {
        int id = (int) num(state().get(series));
        state().put(series, id + 1);
        return id;
    }

    private static int nextId() {
        return nextId("nextId");
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- check out and pay ----

    /** Buy now, before the confirm page: a session may go on (the detail then opens the confirm page). */
    private static Backend.Answer buyGoods(Backend.Request r) throws IOException {
        return Login.user(r) == null ? fail("401", "请先登录") : answer(true, "200", "成功", null);
    }

    private static Backend.Answer verifyOrder(Backend.Request r) throws IOException {
        Object sure = confirm(r, map(parse(r.body)));
        return sure instanceof Backend.Answer ? (Backend.Answer) sure : ok(sure);
    }

    /**
     * Confirms an order, as verifyOrder answers it and the order is then made: the user's cart rows
     * named in carIds (addCarOrder: ids) or one SKU (skuId, buyNumber), by store, priced by the
     * catalogue, with coupons, the full-reduction zone's 10 off once its goods come to 99, and
     * address; paid with the security password (interfaceType 0) when one of the goods says so. A
     * failed answer when there is nothing to confirm.
     */
    @SuppressWarnings("unchecked")
    private static Object confirm(Backend.Request r, Map<String, Object> body) throws IOException {
        List<Map<String, Object>> cart = Tabs.cartRows(r);
        if (cart == null) {
            return fail("401", "请先登录");
        }
        List<Map<String, Object>> chosen = new ArrayList<>(); // goods with their "sku" and "number"
        if (body.get("skuId") != null && !"0".equals(str(body.get("skuId")))) {
            Map<String, Object> goods = Goods.ofSku(str(body.get("skuId")));
            if (goods == null) {
                return fail("400", "商品不存在");
            }
            goods.put("number", body.get("buyNumber") == null ? "1" : str(body.get("buyNumber")));
            chosen.add(goods);
        } else {
            List<String> ids = Tabs.ids(str(body.get(body.containsKey("ids") ? "ids" : "carIds")));
            for (Map<String, Object> row : cart) {
                if (ids.contains(str(row.get("carId")))) {
                    Map<String, Object> goods = Goods.ofSku(str(row.get("skuId")));
                    goods.put("number", str(row.get("number")));
                    goods.put("carId", str(row.get("carId")));
                    chosen.add(goods);
                }
            }
            if (chosen.isEmpty()) {
                return fail("400", "请勾选一件商品~");
            }
        }
        Map<String, Map<String, Object>> byStore = new LinkedHashMap<>();
        int interfaceType = 1;
        double zone = 0; // what the goods of the full-reduction zone come to
        // Unlike a shop that keeps stock, nothing here checks or lowers it: any buyNumber of a
        // listed SKU is confirmed and then ordered.
        for (Map<String, Object> goods : chosen) {
            Map<String, Object> sku = (Map<String, Object>) goods.get("sku");
            Map<String, Object> store = byStore.get(str(goods.get("merchantUuid")));
            if (store == null) {
                Map<String, Object> data = Goods.store(str(goods.get("merchantUuid")));
                store = new LinkedHashMap<>(map(data.get("merchantInfo")));
                store.keySet().retainAll(List.of("merchantUuid", "storeName", "merchantPic"));
                store.put("freightAmount", data.get("freightAmount"));
                store.put("promotionRewards", "0");
                store.put("stockName", "");
                store.put("verifyMsgVOList", new ArrayList<>());
                byStore.put(str(goods.get("merchantUuid")), store);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("productId", str(goods.get("id")));
            item.put("skuId", str(sku.get("skuId")));
            item.put("carId", goods.get("carId"));
            item.put("description", goods.get("name"));
            item.put("skuAttr", String.join(" ", Goods.names(sku)));
            item.put("skuPic", sku.get("skuPic"));
            item.put("skuPrice", Goods.price(goods, sku).toPlainString());
            item.put("buyNumber", goods.get("number"));
            list(store.get("verifyMsgVOList")).add(item);
            zone += goods.containsKey("decrementCategory") ? num(item.get("skuPrice")) * num(goods.get("number")) : 0;
            double rewards = num(store.get("promotionRewards")) + num(goods.getOrDefault("promotionRewards", "0")) * num(goods.get("number"));
            store.put("promotionRewards", money(rewards));
            interfaceType = "0".equals(str(goods.get("interfaceType"))) ? 0 : interfaceType;
        }
        List<Object> stores = new ArrayList<>(byStore.values());
        String[] storeCoupons = split(body.get(body.containsKey("couponIds") ? "couponIds" : "couponId"));
        double product = 0;
        double storeDiscount = 0;
        double freight = 0;
        for (int i = 0; i < stores.size(); i++) {
            Map<String, Object> store = map(stores.get(i));
            double subtotal = 0;
            List<String> ids = new ArrayList<>();
            for (Object item : list(store.get("verifyMsgVOList"))) {
                Map<String, Object> it = map(item);
                subtotal += Double.parseDouble(str(it.get("skuPrice"))) * Double.parseDouble(str(it.get("buyNumber")));
                ids.add(str(it.get("productId")));
            }
            store.put("productIds", String.join(",", ids));
            store.put("productPrice", money(subtotal));
            List<Object> own = ofMerchant(str(store.get("merchantUuid")));
            double couponAmount = 0;
            for (String id : storeCoupons) {
                couponAmount = couponAmount > 0 ? couponAmount : amount(own, id);
                if (amount(own, id) > 0) {
                    store.put("couponId", id);
                }
            }
            store.put("couponId", couponAmount > 0 ? store.get("couponId") : "");
            // A store with coupons but none applied says so on its coupon row.
            store.put("couponAmount", couponAmount > 0 ? money(couponAmount) : own.isEmpty() ? "" : "未使用优惠券");
            double storeFreight = Double.parseDouble(str(store.get("freightAmount")));
            store.put("subtotal", money(subtotal - couponAmount + storeFreight));
            product += subtotal;
            storeDiscount += couponAmount;
            freight += storeFreight;
        }
        String platformId = str(body.get("platformId"));
        List<Object> offered = offers(r, lines(stores));
        if (body.get("platformId") == null) {
            platformId = best(offered); // none asked for: the server applies one
        }
        double platform = amount(offered, platformId);
        double decrement = SearchRoutes.decrement(new java.math.BigDecimal(money(zone))).doubleValue();
        String decrementId = decrement > 0 ? SearchRoutes.DECREMENT_ID : "";
        for (Object store : stores) {
            map(store).put("platformId", platform > 0 ? platformId : "");
            map(store).put("platformOffers", money(platform));
            map(store).put("decrementId", decrementId); // the goods' confirm page reads the reduction here
            map(store).put("fillDecrement", money(decrement));
        }
        Map<String, Object> sure = new LinkedHashMap<>();
        sure.put("order", stores);
        sure.put("address", address(r, str(body.get("addrUuid"))));
        sure.put("interfaceType", interfaceType);
        sure.put("totalProductAmount", money(product));
        sure.put("totalFreightAmount", money(freight));
        sure.put("couponTotal", money(product - storeDiscount));
        sure.put("couponPrices", money(storeDiscount));
        sure.put("platformId", platform > 0 ? platformId : "");
        sure.put("platformOffers", money(platform));
        sure.put("decrementId", decrementId);
        sure.put("fillDecrement", decrement > 0 ? money(decrement) : "0");
        sure.put("totalExclusiveCouponAmount", "0");
        sure.put("discountMoney", "0");
        sure.put("totalPrices", money(product - storeDiscount - platform - decrement + freight));
        return sure;
    }

    /** The request's user's address of that uuid, else their default one, else none. */
    static Object address(Backend.Request r, String addrUuid) throws IOException {
        Object fallback = null;
        for (Object a : addresses(r)) {
            if (str(map(a).get("addrUuid")).equals(str(addrUuid))) {
                return a;
            }
            if ("1".equals(map(a).get("defaultStatus")) && fallback == null) {
                fallback = a;
            }
        }
        return fallback;
    }

    /**
     * Creates an unpaid order of what the body confirms (cart: addCarOrder with ids, one SKU:
     * addOrder), with each store's remark; the ordered rows leave the cart, and the amount is kept
     * as the user's "payable.&lt;orderId&gt;". A parentId names the order (team) this one joins.
     */
    private static Backend.Answer addOrder(Backend.Request r) throws IOException {
        Map<String, Object> body = map(parse(r.body));
        Object confirmed = confirm(r, body);
        if (confirmed instanceof Backend.Answer) {
            return (Backend.Answer) confirmed;
        }
        Map<String, Object> sure = map(confirmed);
        Map<String, Object> address = map(address(r, str(body.get("addrUuid"))));
        if (address == null) {
            return fail("400", "请选择收货地址~");
        }
        String phone = Login.user(r).get("phone");
        int orderId = nextId();
        Map<String, Object> first = map(list(sure.get("order")).get(0));
        Map<String, Object> remarks = new LinkedHashMap<>();
        if (body.get("remark") != null) {
            remarks.put(str(first.get("merchantUuid")), body.get("remark"));
        }
        for (Object remark : body.get("remarks") == null ? List.of() : list(body.get("remarks"))) {
            remarks.put(str(map(remark).get("merchantUuid")), map(remark).get("note"));
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("phone", phone);
        order.put("orderId", orderId);
        order.put("orderSn", "KX" + (20240000000L + orderId));
        order.put("merchantUuid", first.get("merchantUuid"));
        order.put("storeName", first.get("storeName"));
        order.put("merchantPic", first.get("merchantPic"));
        order.put("interfaceType", sure.get("interfaceType"));
        order.put("type", 0);
        order.put("orderType", "0");
        order.put("payType", 0);
        order.put("createTime", now());
        order.put("orderMoney", sure.get("totalPrices"));
        order.put("freightAmount", sure.get("totalFreightAmount"));
        order.put("platformAmount", sure.get("platformOffers"));
        order.put("totalCouponAmount", sure.get("couponPrices"));
        order.put("promotionRewards", "0");
        order.put("receiveName", address.get("name"));
        order.put("receivePhone", address.get("phoneNumber"));
        order.put("receiveAddress", address.get("province") + " " + address.get("city") + " " + address.get("region") + " " + address.get("detailAddress"));
        order.put("parentId", body.get("parentId"));
        List<Object> stores = new ArrayList<>();
        List<Object> products = new ArrayList<>();
        List<String> ordered = new ArrayList<>();
        for (Object s : list(sure.get("order"))) {
            Map<String, Object> store = map(s);
            Map<String, Object> kept = new LinkedHashMap<>();
            for (String key : new String[] {"merchantUuid", "storeName", "merchantPic", "freightAmount", "subtotal"}) {
                kept.put(key, store.get(key));
            }
            kept.put("remark", remarks.get(str(store.get("merchantUuid"))));
            stores.add(kept);
            for (Object item : list(store.get("verifyMsgVOList"))) {
                Map<String, Object> it = map(item);
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("orderProductId", nextId("nextProductId"));
                p.put("productId", Integer.parseInt(str(it.get("productId"))));
                p.put("skuId", str(it.get("skuId")));
                p.put("merchantUuid", store.get("merchantUuid"));
                p.put("storeName", store.get("storeName"));
                p.put("merchantPic", store.get("merchantPic"));
                p.put("productDescription", it.get("description"));
                p.put("productAttr", it.get("skuAttr"));
                p.put("skuPic", it.get("skuPic"));
                p.put("productQuantity", Integer.parseInt(str(it.get("buyNumber"))));
                p.put("productCurrentPrice", it.get("skuPrice"));
                p.put("orderState", "1");
                products.add(p);
                ordered.add(str(it.get("carId")));
            }
        }
        order.put("stores", stores);
        order.put("products", products);
        orders().add(0, order);
        if (!str(sure.get("platformId")).isEmpty()) {
            Coupons.use(r, str(sure.get("platformId")));
        }
        Tabs.cartRows(r).removeIf(row -> ordered.contains(str(row.get("carId"))));
        Login.own(phone).put("payable." + orderId, new java.math.BigDecimal(str(sure.get("totalPrices"))));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", orderId);
        return ok(data);
    }

    private static Backend.Answer payAlipay(Backend.Request r) throws IOException {
        Map<String, Object> order = order(r, str(map(parse(r.body)).get("orderId")));
        if (order == null || !"1".equals(state(order))) {
            return fail("400", "订单状态异常");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        // This is not an order string signed for Alipay's app payment, so the Alipay SDK has
        // nothing real to pay. The order becomes paid only when the client reports back through
        // wxSuccess.
        data.put("orderInfo", "stand-in-alipay-order-" + order.get("orderId"));
        data.put("payType", 1);
        return ok(data);
    }

    private static Backend.Answer payWeChat(Backend.Request r) throws IOException {
        Map<String, Object> order = order(r, str(map(parse(r.body)).get("orderId")));
        if (order == null || !"1".equals(state(order))) {
            return fail("400", "订单状态异常");
        }
        Map<String, Object> data = map(parse(Backend.data("orders/wechat_pay.json")));
        // WeChat Pay did not issue this prepayid, and the rest of the answer is the fixed
        // data/orders/wechat_pay.json. The WeChat SDK therefore opens no real payment, and the
        // order is marked paid only through wxSuccess.
        data.put("prepayid", "stand-in-prepay-" + order.get("orderId"));
        return ok(data);
    }

    /** Balance pay: the user's own security password, set through personal/passwd, pays the order. */
    private static Backend.Answer payWithSecurityCode(Backend.Request r) throws IOException {
        Map<String, Object> body = map(parse(r.body));
        Map<String, Object> order = order(r, str(body.get("orderId")));
        if (order == null || !"1".equals(state(order))) {
            return fail("400", "订单状态异常");
        }
        Object password = Login.own(r).get(SECURITY_PASSWORD);
        if (password == null) {
            return fail("400", "请先设置安全密码");
        }
        if (!password.equals(str(body.get("securityCode")))) {
            return fail("400", "安全密码错误");
        }
        // The password alone marks the order paid. Nothing comes off the user's balances on this
        // route, unlike a balance payment that takes the money.
        paid(order, 3);
        return answer(true, "200", "支付成功", null);
    }

    /**
     * The pay result the success screen shows. Alipay and WeChat tell the real server themselves;
     * here the client's own report after a paid answer stands for that notice.
     */
    private static Backend.Answer payResult(Backend.Request r) throws IOException {
        Map<String, Object> order = order(r, str(map(parse(r.body)).get("orderId")));
        if (order == null) {
            return fail("400", "订单不存在");
        }
        if ("1".equals(state(order))) {
            paid(order, 1);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderSn", order.get("orderSn"));
        data.put("orderMoney", order.get("orderMoney"));
        data.put("type", order.get("type"));
        data.put("stockName", order.get("stockName") == null ? "" : order.get("stockName"));
        return ok(data);
    }

    /** Marks the order paid, and so the user's "paid.&lt;orderId&gt;" (the payment taken here). */
    private static void paid(Map<String, Object> order, int payType) {
        order.put("payType", payType);
        order.put("paymentTime", now());
        for (Object p : list(order.get("products"))) {
            map(p).put("orderState", "2");
        }
        Login.own(str(order.get("phone"))).put("paid." + str(order.get("orderId")), Boolean.TRUE);
    }

    /** The coupon a store's cart row offers: its first usable (status 1) coupon's id, or "0". */
    static String storeCoupon(String merchantUuid) throws IOException {
        return best(ofMerchant(merchantUuid)).isEmpty() ? "0" : best(ofMerchant(merchantUuid));
    }

    /**
     * A group goods' teams: its orders that joined none (each opens a team, its id the
     * order's), open for a day from their creation while fewer than teamSize took part; a team is
     * joined by an order whose parentId names it. partakeCount counts every order of the goods.
     */
    static Map<String, Object> teams(Map<String, Object> goods) {
        int size = (int) num(goods.getOrDefault("teamSize", "2"));
        List<Object> open = new ArrayList<>();
        int count = 0;
        for (Object o : orders()) {
            Map<String, Object> order = map(o);
            if (!str(goods.get("id")).equals(str(map(list(order.get("products")).get(0)).get("productId"))) || "5".equals(state(order))) {
                continue;
            }
            count++;
            long end = (long) num(order.get("createTime")) + 24 * 3600;
            int members = members(order).size();
            if (str(order.get("parentId")).isEmpty() && end > now() && members < size) {
                Map<String, Object> team = new LinkedHashMap<>();
                team.put("id", order.get("orderId"));
                team.put("iconUrl", Backend.url() + "static/ad.png");
                team.put("surplusCount", size - members);
                team.put("endTime", end);
                team.put("currentTime", now());
                open.add(team);
            }
        }
        Map<String, Object> partake = new LinkedHashMap<>();
        partake.put("partakeCount", count);
        partake.put("partakeTeamList", open);
        return partake;
    }

    /** Who took part in an order: its buyer first, then each user whose order names it as parentId. */
    private static List<String> members(Map<String, Object> order) {
        java.util.Set<String> phones = new java.util.LinkedHashSet<>();
        phones.add(str(order.get("phone")));
        for (Object o : orders()) {
            if (str(order.get("orderId")).equals(str(map(o).get("parentId"))) && !"5".equals(state(map(o)))) {
                phones.add(str(map(o).get("phone")));
            }
        }
        return new ArrayList<>(phones);
    }

    /** The coupons of the store the body names (merchantUuid). */
    private static Backend.Answer merchantCoupons(Backend.Request r) throws IOException {
        String merchant = str(map(parse(r.body)).get("merchantUuid"));
        return ok(ofMerchant(merchant));
    }

    private static List<Object> ofMerchant(String merchant) throws IOException {
        List<Object> mine = new ArrayList<>();
        for (Object c : list(map(parse(Backend.data("orders/coupons.json"))).get("merchant"))) {
            if (merchant.equals(map(c).get("merchantUuid"))) {
                mine.add(c);
            }
        }
        return mine;
    }

    /**
     * The platform coupons offered for an order: matchPlatformCoupons {carIds, couponIds} (the
     * cart's confirm page: those rows) or getPlatformCoupons {orderMoney, goodsId} (buy now's: what
     * those goods cost).
     */
    private static Backend.Answer platformCoupons(Backend.Request r) throws IOException {
        Map<String, Object> body = map(parse(r.body));
        if (body.containsKey("goodsId")) {
            List<Object> offered = offers(r, Map.of(str(body.get("goodsId")), num(body.get("orderMoney"))));
            return offered == null ? fail("401", "请先登录") : ok(offered);
        }
        Object sure = confirm(r, body);
        return sure instanceof Backend.Answer ? (Backend.Answer) sure : ok(offers(r, lines(list(map(sure).get("order")))));
    }

    /** What the goods of the confirmed stores cost, by goods id. */
    private static Map<String, Double> lines(List<Object> stores) {
        Map<String, Double> lines = new LinkedHashMap<>();
        for (Object store : stores) {
            for (Object item : list(map(store).get("verifyMsgVOList"))) {
                Map<String, Object> it = map(item);
                lines.merge(str(it.get("productId")), num(it.get("skuPrice")) * num(it.get("buyNumber")), Double::sum);
            }
        }
        return lines;
    }

    /**
     * The user's own coupons (Coupons: seeded and claimed, none used) as the confirm page's coupon
     * rows for lines (what goods cost, by their ids, comma-joined), or null without a session. A
     * coupon is usable (status 1) when it covers some of the goods ({@link #covers}) and what they
     * cost reaches the 满 of its note; couponAmount is what it takes off (a discount: that share of
     * what they cost).
     */
    private static List<Object> offers(Backend.Request r, Map<String, Double> lines) throws IOException {
        List<Map<String, Object>> mine = Coupons.usable(r);
        if (mine == null) {
            return null;
        }
        List<Object> offered = new ArrayList<>();
        for (Map<String, Object> coupon : mine) {
            double covered = 0;
            for (Map.Entry<String, Double> line : lines.entrySet()) {
                for (String id : line.getKey().split(",")) {
                    if (covers(coupon, Goods.goods(id))) {
                        covered += line.getValue();
                        break;
                    }
                }
            }
            java.util.regex.Matcher least = java.util.regex.Pattern.compile("满(\\d+(\\.\\d+)?)").matcher(str(coupon.get("couponNote")));
            boolean fits = covered > 0 && covered >= (least.find() ? Double.parseDouble(least.group(1)) : 0);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", str(coupon.get("id")));
            row.put("typeName", coupon.get("couponName"));
            for (String key : new String[] {"discountType", "discount", "couponAmount", "couponStartTime", "couponEndTime", "couponNote"}) {
                row.put(key, coupon.get(key));
            }
            if (num(coupon.get("discountType")) == 0) {
                row.put("couponAmount", java.math.BigDecimal.valueOf(covered).setScale(2, java.math.RoundingMode.HALF_UP)
                        .multiply(java.math.BigDecimal.TEN.subtract(new java.math.BigDecimal(str(coupon.get("discount")))))
                        .divide(java.math.BigDecimal.TEN).setScale(2, java.math.RoundingMode.HALF_UP));
            }
            row.put("status", fits ? 1 : 0);
            row.put("couponNo", str(coupon.get("id")));
            offered.add(row);
        }
        return offered;
    }

    // ---- security password ----

    /** The security-password SMS code last sent to phone's user, or null. */
    public static String smsCode(String phone) {
        return (String) Login.own(phone).get("passwd.smsCode");
    }

    /** personal/code {type: modifyPwdCode}: a new code for the logged-in user, "sent" (printed) as the login code is. */
    private static Backend.Answer sendCode(Backend.Request r) throws IOException {
        Map<String, String> user = Login.user(r);
        if (user == null) {
            return fail("401", "请先登录");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        Login.own(user.get("phone")).put("passwd.smsCode", code);
        // As with the login code, nothing reaches the phone. The code is only printed and kept
        // under passwd.smsCode.
        System.out.println("stand-in backend: SMS to " + user.get("phone") + ": " + code);
        return Backend.json("{\"code\":\"200\",\"mesg\":\"验证码已发送\"}");
    }

    /** personal/passwd {newPassword, verifiCode}: the code sent to the user sets the user's security password. */
    private static Backend.Answer setPassword(Backend.Request r) throws IOException {
        Map<String, Object> body = map(parse(r.body));
        Map<String, Object> own = Login.own(r);
        Object sent = own == null ? null : own.get("passwd.smsCode");
        if (sent == null || !sent.equals(str(body.get("verifiCode")))) {
            return fail("400", "验证码错误");
        }
        own.remove("passwd.smsCode");
        own.put(SECURITY_PASSWORD, str(body.get("newPassword")));
        return answer(true, "200", "设置成功", null);
    }

    // ---- addresses ----

    private static Backend.Answer addAddress(Backend.Request r) throws IOException {
        List<Object> addresses = addresses(r);
        if (addresses == null) {
            return fail("401", "请先登录");
        }
        Map<String, Object> address = map(parse(r.body));
        String uuid = "addr-" + nextId();
        address.put("addrUuid", uuid);
        address.put("memberUuid", "m-" + Login.user(r).get("phone"));
        saveDefault(addresses, address);
        addresses.add(address);
        deleteRoute(uuid);
        return ok(address);
    }

    private static Backend.Answer updateAddress(Backend.Request r) throws IOException {
        Map<String, Object> changed = map(parse(r.body));
        List<Object> addresses = addresses(r);
        for (Object a : addresses == null ? List.of() : addresses) {
            if (str(map(a).get("addrUuid")).equals(str(changed.get("addrUuid")))) {
                saveDefault(addresses, changed);
                map(a).putAll(changed);
                return answer(true, "200", "修改成功", "\"" + changed.get("addrUuid") + "\"");
            }
        }
        return fail("400", "地址不存在");
    }

    /** One default address among the user's: a new default clears the others. */
    private static void saveDefault(List<Object> addresses, Map<String, Object> address) {
        if ("1".equals(str(address.get("defaultStatus")))) {
            for (Object a : addresses) {
                map(a).put("defaultStatus", "0");
            }
        } else {
            address.put("defaultStatus", "0");
        }
    }

    /** DELETE personal/addr/{uuid}: the stand-in routes by exact path, so each address gets its route; it deletes the caller's own. */
    private static void deleteRoute(String uuid) {
        Backend.route("DELETE", "/api/personal/addr/" + uuid, r -> {
            boolean removed = addresses(r) != null && addresses(r).removeIf(a -> uuid.equals(map(a).get("addrUuid")));
            return removed ? answer(true, "200", "删除成功", null) : fail("400", "地址不存在");
        });
    }

    // ---- own orders ----

    /**
     * orderState "" lists unpaid orders on top (waitPayOrder) and the rest one row per product;
     * "1" only the unpaid ones; "2", "3", "9" the products in that state; "8" the refunds.
     */
    private static Backend.Answer orderList(Backend.Request r) throws IOException {
        Map<String, Object> body = map(parse(r.body));
        Map<String, String> user = Login.user(r);
        if (user == null) {
            return fail("401", "请先登录");
        }
        String wanted = str(body.get("orderState"));
        int current = body.get("current") == null ? 1 : (int) num(body.get("current"));
        int size = body.get("size") == null ? 10 : (int) num(body.get("size"));
        List<Object> waitPay = new ArrayList<>();
        List<Object> rows = new ArrayList<>();
        for (Object o : orders()) {
            Map<String, Object> order = map(o);
            if (!user.get("phone").equals(order.get("phone"))) {
                continue;
            }
            if ("1".equals(state(order))) {
                if (wanted.isEmpty() || wanted.equals("1")) {
                    waitPay.add(waitPayRow(order));
                }
                continue;
            }
            for (Object p : list(order.get("products"))) {
                String s = str(map(p).get("orderState"));
                boolean refund = map(p).get("examineState") != null;
                if (wanted.equals("8") ? refund : wanted.isEmpty() ? !refund : s.equals(wanted) && !refund) {
                    rows.add(row(order, map(p)));
                }
            }
        }
        Map<String, Object> others = new LinkedHashMap<>();
        int from = Math.min(rows.size(), (current - 1) * size);
        others.put("records", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        others.put("current", current);
        others.put("size", size);
        others.put("total", rows.size());
        others.put("pages", (rows.size() + size - 1) / size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("waitPayOrder", waitPay);
        data.put("othersOrder", others);
        return ok(data);
    }

    /** An unpaid order as one row with its products. */
    private static Map<String, Object> waitPayRow(Map<String, Object> order) {
        Map<String, Object> row = row(order, map(list(order.get("products")).get(0)));
        List<Object> products = new ArrayList<>();
        int count = 0;
        for (Object p : list(order.get("products"))) {
            Map<String, Object> product = new LinkedHashMap<>(map(p));
            product.put("productId", str(product.get("productId")));
            product.put("productQuantity", str(product.get("productQuantity")));
            count += (int) num(map(p).get("productQuantity"));
            products.add(product);
        }
        row.put("orderList", products);
        row.put("sumProduct", count);
        row.put("storeType", 0);
        return row;
    }

    /** One product of an order as a list row. */
    private static Map<String, Object> row(Map<String, Object> order, Map<String, Object> product) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[] {"orderId", "orderSn", "merchantUuid", "storeName", "merchantPic", "interfaceType", "type", "orderType", "orderMoney", "promotionRewards"}) {
            row.put(key, order.get(key));
        }
        row.put("orderId", str(order.get("orderId")));
        row.putAll(product);
        double money = Double.parseDouble(str(product.get("productCurrentPrice"))) * num(product.get("productQuantity"));
        row.put("orderProductMoney", money(money));
        row.put("refundState", product.get("examineState") == null ? 0 : 1);
        return row;
    }

    private static Backend.Answer cancelOrder(Backend.Request r) throws IOException {
        Map<String, Object> body = map(parse(r.body));
        Map<String, Object> order = order(r, str(body.get("id")));
        if (order == null || !"1".equals(state(order))) {
            return fail("400", "订单状态异常");
        }
        order.put("cancelReason", body.get("cancelReason"));
        for (Object p : list(order.get("products"))) {
            map(p).put("orderState", "5");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderSn", order.get("orderSn"));
        return ok(data);
    }

    private static Backend.Answer confirmReceipt(Backend.Request r) throws IOException {
        Map<String, Object> product = product(r, str(map(parse(r.body)).get("orderProductId")));
        // No route here moves a product to orderState 3, so only seeded orders that already carry
        // it can be received, unlike a shop where a merchant ships.
        if (product == null || !"3".equals(product.get("orderState"))) {
            return fail("400", "订单状态异常");
        }
        product.put("orderState", "9");
        product.put("receiveTime", now());
        return ok(new LinkedHashMap<>());
    }

    /** Looked up by orderId, or by orderProductId (then only that product). */
    private static Backend.Answer orderDetails(Backend.Request r) throws IOException {
        Map<String, Object> body = map(parse(r.body));
        Map<String, Object> order;
        List<Object> products;
        if (body.get("orderId") != null) {
            order = order(r, str(body.get("orderId")));
            products = order == null ? null : list(order.get("products"));
        } else {
            Map<String, Object> product = product(r, str(body.get("orderProductId")));
            order = product == null ? null : orderOf(product);
            products = new ArrayList<>();
            products.add(product);
        }
        if (order == null) {
            return fail("400", "订单不存在");
        }
        Map<String, Object> first = map(products.get(0));
        Map<String, Object> d = new LinkedHashMap<>();
        for (String key : new String[] {"interfaceType", "orderSn", "payType", "receiveName", "receivePhone", "receiveAddress", "orderMoney",
                "freightAmount", "platformAmount", "totalCouponAmount", "expressNumber", "expressCompany"}) {
            d.put(key, order.get(key));
        }
        d.put("totalOrderMoney", order.get("orderMoney"));
        d.put("orderProductId", str(first.get("orderProductId")));
        d.put("createTime", time(order.get("createTime")));
        d.put("paymentTime", time(order.get("paymentTime")));
        d.put("deliveryTime", time(order.get("deliveryTime")));
        d.put("receiveTime", time(first.get("receiveTime")));
        d.put("expirationTime", str((long) num(order.get("createTime")) + 15 * 60));
        d.put("systemTime", str(now()));
        d.put("examineState", first.get("examineState") == null ? 0 : first.get("examineState"));
        d.put("examineMassage", first.get("examineMessage"));
        d.put("applyRefundTime", time(first.get("applyRefundTime")));
        d.put("refundReason", first.get("refundReason"));
        List<Object> merchants = new ArrayList<>();
        for (Object kept : order.get("stores") == null ? List.of(order) : list(order.get("stores"))) {
            Map<String, Object> store = map(kept);
            List<Object> own = new ArrayList<>();
            for (Object p : products) {
                if (map(p).get("merchantUuid") == null || map(p).get("merchantUuid").equals(store.get("merchantUuid"))) {
                    own.add(p);
                }
            }
            if (own.isEmpty()) {
                continue;
            }
            Map<String, Object> head = map(own.get(0));
            Map<String, Object> merchant = new LinkedHashMap<>();
            merchant.put("merchantUuid", store.get("merchantUuid"));
            merchant.put("storeName", store.get("storeName"));
            merchant.put("storePic", store.get("merchantPic"));
            merchant.put("orderType", order.get("orderType"));
            merchant.put("remark", store.get("remark"));
            merchant.put("totalProductMoney", store.getOrDefault("subtotal", order.get("orderMoney")));
            merchant.put("freightAmount", store.get("freightAmount"));
            merchant.put("productDescription", head.get("productDescription"));
            merchant.put("productAttr", head.get("productAttr"));
            merchant.put("skuPic", head.get("skuPic"));
            int count = 0;
            for (Object p : own) {
                count += (int) num(map(p).get("productQuantity"));
            }
            merchant.put("totalProductCount", count);
            merchant.put("productList", own);
            merchants.add(merchant);
        }
        d.put("merchantOrderList", merchants);
        return ok(d);
    }

    private static Backend.Answer logistics(Backend.Request r) throws IOException {
        String id = r.query == null ? "" : URLDecoder.decode(r.query.replaceFirst(".*orderProductId=([^&]*).*", "$1"), "UTF-8");
        Map<String, Object> product = product(id);
        if (product == null) {
            return fail("400", "暂无物流信息");
        }
        Map<String, Object> order = orderOf(product);
        // The track is the fixed data/orders/logistics.json whatever the courier or number, and no
        // courier is asked. Only the company, number, picture and quantity are filled in from the
        // order.
        Map<String, Object> track = map(parse(Backend.data("orders/logistics.json")));
        track.put("deliveryCompany", order.get("expressCompany"));
        track.put("expressNumber", order.get("expressNumber"));
        track.put("skuPic", product.get("skuPic"));
        track.put("number", product.get("productQuantity"));
        return ok(track);
    }

    /** A paid, unshipped product may be refunded once; the answer then carries the reason in data. */
    private static Backend.Answer applyRefund(Backend.Request r) throws IOException {
        Map<String, Object> body = map(parse(r.body));
        Map<String, Object> product = product(r, str(body.get("orderProductId")));
        if (product == null || product.get("examineState") != null || !"2".equals(product.get("orderState"))) {
            return answer(false, "400", "申请失败", "{\"message\":\"该订单不支持退款或已申请退款\"}");
        }
        // Nothing here reviews the refund: examineState stays 0 and no money goes back, though the
        // message tells of a review to come.
        product.put("examineState", 0);
        product.put("examineMessage", "您的退款申请已提交，请等待审核");
        product.put("refundReason", body.get("refundReason"));
        product.put("applyRefundTime", now());
        product.put("orderState", "8");
        return answer(true, "200", "申请成功", "{}");
    }

    // ---- reviews ----

    private static Backend.Answer upload(Backend.Request r) {
        // The uploaded file is never read or kept. Each call only counts up and hands back a new
        // upload-n.png name under static/, whatever was sent.
        int n = (int) num(state().getOrDefault("uploads", 0)) + 1;
        state().put("uploads", n);
        return ok(parse("{\"fileUrl\":\"" + Backend.url() + "static/upload-" + n + ".png\"}"));
    }

    private static Backend.Answer saveEvaluation(Backend.Request r) throws IOException {
        Map<String, Object> review = map(parse(r.body));
        Map<String, Object> product = product(r, str(review.get("orderProductId")));
        if (product == null || !"9".equals(product.get("orderState"))) {
            return fail("400", "该商品不能评价");
        }
        product.put("orderState", "4");
        product.put("review", review);
        return answer(true, "200", "评价成功", null);
    }

    // ---- free-order assist ----

    /** The order and who took part in it, its buyer first; the invite runs for a day from the order's creation. */
    private static Backend.Answer exemptionOrder(Backend.Request r) throws IOException {
        Map<String, Object> order = order(r, str(map(parse(r.body)).get("orderId")));
        if (order == null) {
            return fail("400", "订单不存在");
        }
        Map<String, Object> first = map(list(order.get("products")).get(0));
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("productName", first.get("productDescription"));
        o.put("orderMoney", order.get("orderMoney"));
        o.put("createTime", str(order.get("createTime")));
        o.put("endTime", str((long) num(order.get("createTime")) + 24 * 3600));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order", o);
        List<Object> members = new ArrayList<>();
        for (String phone : members(order)) {
            Map<String, Object> member = new LinkedHashMap<>();
            member.put("headPic", Backend.url() + "static/ad.png");
            member.put("userName", phone.substring(0, 3) + "****" + phone.substring(7));
            members.add(member);
        }
        data.put("umsMember", members);
        return ok(data);
    }

    /** Goods recommended under the order screens: one page, later pages are empty. */
    private static Backend.Answer recommend(Backend.Request r) throws IOException {
        Map<String, Object> page = map(parse(Backend.data("orders/recommend.json")));
        Object pageNum = map(parse(r.body)).get("pageNum");
        if (pageNum != null && num(pageNum) > 1) {
            page.put("records", new ArrayList<>());
        }
        return ok(page);
    }

    // ---- helpers ----

    public static Map<String, Object> order(String orderId) {
        for (Object o : orders()) {
            if (str(map(o).get("orderId")).equals(orderId)) {
                return map(o);
            }
        }
        return null;
    }

    public static Map<String, Object> product(String orderProductId) {
        for (Object o : orders()) {
            for (Object p : list(map(o).get("products"))) {
                if (str(map(p).get("orderProductId")).equals(orderProductId)) {
                    return map(p);
                }
            }
        }
        return null;
    }

    /** The order of orderId when it is the requesting user's own, else null. */
    private static Map<String, Object> order(Backend.Request r, String orderId) throws IOException {
        Map<String, Object> order = order(orderId);
        Map<String, String> user = Login.user(r);
        return order != null && user != null && user.get("phone").equals(order.get("phone")) ? order : null;
    }

    /** The order product of that id when its order is the requesting user's own, else null. */
    private static Map<String, Object> product(Backend.Request r, String orderProductId) throws IOException {
        Map<String, Object> product = product(orderProductId);
        return product != null && order(r, str(orderOf(product).get("orderId"))) != null ? product : null;
    }

    private static Map<String, Object> orderOf(Map<String, Object> product) {
        for (Object o : orders()) {
            if (list(map(o).get("products")).contains(product)) {
                return map(o);
            }
        }
        return null;
    }

    /** An order's state: that of its first product; an unpaid one whose user's "paid.&lt;orderId&gt;" is set is paid (by balance). */
    public static String state(Map<String, Object> order) {
        Map<String, Object> first = map(list(order.get("products")).get(0));
        if ("1".equals(first.get("orderState")) && Login.own(str(order.get("phone"))).get("paid." + str(order.get("orderId"))) != null) {
            paid(order, 3);
        }
        return str(first.get("orderState"));
    }

    private static String time(Object seconds) {
        if (seconds == null) {
            return "";
        }
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new java.util.Date((long) num(seconds) * 1000));
    }

    /**
     * Whether a coupon covers a goods, by couponType: 0 all goods, 2 and 3 those of the categories
     * in categoryId, 1, 4 and 5 those of the full-reduction zone.
     */
    private static boolean covers(Map<String, Object> coupon, Map<String, Object> goods) {
        if (goods == null) {
            return false;
        }
        int type = (int) num(coupon.get("couponType"));
        if (type == 2 || type == 3) {
            List<String> categories = List.of(str(coupon.get("categoryId")).split(","));
            return categories.contains(str(goods.get("productCategoryId"))) || categories.contains(str(goods.get("pcsId")));
        }
        return type == 0 || goods.containsKey("decrementCategory");
    }

    /** What the usable (status 1) coupon of that id takes off, or 0. */
    private static double amount(List<Object> coupons, String id) {
        for (Object c : coupons) {
            if (str(map(c).get("id")).equals(id) && num(map(c).get("status")) == 1) {
                return num(map(c).get("couponAmount"));
            }
        }
        return 0;
    }

    /** The first usable coupon (status 1), or "". */
    private static String best(List<Object> coupons) {
        for (Object c : coupons) {
            if (num(map(c).get("status")) == 1) {
                return str(map(c).get("id"));
            }
        }
        return "";
    }

    private static String[] split(Object ids) {
        return ids == null || str(ids).isEmpty() ? new String[0] : str(ids).split(",", -1);
    }

    private static String money(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    /** A request's body as JSON; a blank body (a GET's) reads as an empty object. */
    static Object parse(String text) {
        return text == null || text.trim().isEmpty() ? new java.util.LinkedHashMap<String, Object>() : Json.parse(text);
    }

    static String str(Object value) {
        if (value instanceof java.math.BigDecimal) {
            return ((java.math.BigDecimal) value).stripTrailingZeros().toPlainString();
        }
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? "" : String.valueOf(value);
    }

    static double num(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(str(value));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object value) {
        return (List<Object>) value;
    }

    static Backend.Answer ok(Object data) {
        return answer(true, "200", "成功", Json.write(data));
    }

    static Backend.Answer fail(String code, String mesg) {
        return answer(false, code, mesg, null);
    }

    static Backend.Answer answer(boolean success, String code, String mesg, String dataJson) {
        return Backend.json("{\"success\":" + success + ",\"code\":\"" + code + "\",\"mesg\":" + Json.write(mesg)
                + ",\"data\":" + (dataJson == null ? "null" : dataJson) + "}");
    }
}
