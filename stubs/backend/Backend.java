package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * A stand-in for the app's backend, not the real server: a small HTTP server on this machine
 * (127.0.0.1) built on the JDK's com.sun.net.httpserver. It answers the endpoints the built jobs
 * call from the JSON files in backend/data/, keeps in memory what a job writes and later reads
 * back ({@link #state()}), and records every request with its headers so tests can check what the
 * app sent (for example its Authorization header).
 *
 * <p>Adding an endpoint is one line in {@link #defaults()}. A data file may write {@code ${base}}
 * for this server's own address (used for pictures it serves under /static/).
 *
 * <p>{@link #start(int)} sets the system property "kxx.base.url", the app's backend setting, to
 * this server. Run alone with {@code main}: {@code java backend.Backend [port]} (default 8080).
 */
public final class Backend {

    public static final String BASE_URL_PROPERTY = "kxx.base.url";
    public static final int DEFAULT_PORT = 8080;

    /** What one request asked: method, path, query, headers (names in any case) and body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, List<String>> headers;
        public final String body;
        /** The body as it came, for uploads (a picture is no UTF-8 text). */
        public final byte[] bytes;

        Request(String method, String path, String query, Map<String, List<String>> headers, byte[] bytes) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = new String(bytes, StandardCharsets.UTF_8);
            this.bytes = bytes;
        }

        /** The first value of a header, or null. */
        public String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query);
        }
    }

    /** An answer: status, content type and body. */
    public static final class Answer {
        final int status;
        final String contentType;
        final byte[] body;
        /** Extra response headers (e.g. Set-Cookie). */
        public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        public Answer(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** Answers one request. */
    public interface Handler {
        Answer handle(Request request) throws IOException;
    }

    private static final Map<String, Handler> ROUTES = new ConcurrentHashMap<>();
    private static final List<Request> REQUESTS = new CopyOnWriteArrayList<>();
    private static final Map<String, Object> STATE = new ConcurrentHashMap<>();
    private static HttpServer server;

    static {
        defaults();
    }

    private Backend() {
    }

    /** The route table: method, path (as the app's service declares it, with a leading "/"), answer. */
    private static void defaults() {
        // the start: the advert and the consent dialog's pages
        get("/api/goods/sms_home_advertise/getHomeAdvertising", r -> json(data("start/home_advertising.json")));
        get("/static/ad.png", r -> file("start/static/ad.png", "image/png"));
        get("/h5/ad.html", r -> file("start/ad.html", "text/html; charset=utf-8"));
        get("/h5/deal.html", r -> file("start/deal.html", "text/html; charset=utf-8"));
        get("/smallh5/app/privacy.html", r -> file("start/privacy.html", "text/html; charset=utf-8"));

        // main screen and tabs
        post("/api/trade/android_versions/getVersions", r -> json(data("tabs/versions.json")));
        post("/api/personal//msg/renew", r -> Tabs.ok("null"));
        post("/api/goods/product_category/get", r -> json(data("tabs/categories.json")));
        get("/api/goods/sms_home_advertise/getHomeAdvertise", r -> json(data("tabs/carousel.json")));
        get("/api/goods/product/getProductHotWords", r -> json(data("tabs/hot_words.json")));
        route("PUT", "/open/monitorAd/0/callback", r -> Tabs.ok("null"));
        post("/api/goods/product/getProduct", Tabs::products);
        post("/api/goods/product_category/getCategoryMenuList", r -> json(data("tabs/category_menu.json")));
        post("/api/trade/cart_item/getShoppingCart", Tabs::cart);
        post("/api//trade/cart_item/getShoppingCart", Tabs::setQuantity);
        post("/api/trade/cart_item/deleteCartItems", Tabs::deleteItems);
        post("/api/goods/product/getDetailsRecommendList", Tabs::recommend);
        get("/api/asset/capital", Tabs::capital);
        get("/api/asset/detail", Tabs::accountDetails);
        get("/api/personal/info", Tabs::profile);
        route("PUT", "/api/personal/info", Tabs::updateProfile);
        route("PUT", "/api/personal/info/icon", Tabs::uploadIcon);

        // log in
        get("/api/personal/info/imgCode", Login::imgCode);
        post("/api/personal/code", Login::sendCode);
        post("/api/auth/jwt/token2", Login::smsLogin);
        post("/api/auth/jwt/oauth", Login::oneTapLogin);
        post("/api/personal/info/checkParent", Login::checkParent);
        post("/api/personal/info/bindParent", Login::bindParent);

        // goods detail
        post("/api/goods/product/selectProduct", Goods::detail);
        post("/api/goods/product/getSku", Goods::sku);
        post("/api/goods/product/getDecrementSkuInfo", Goods::skuInfo);
        post("/api/goods/product/getDetailsRecommendList", Goods::recommend);
        post("/api/goods/product/getProductEvaluationList", Goods::evaluations);
        post("/api/trade/cart_item/addCartItem", Goods::addToCart);
        post("/api/personal/collect/add_collect", Goods::collect);
        post("/api/personal/collect/addCollectStore", Goods::collect);
        post("/api/personal/collect/cancel_collect", Goods::uncollect);
        post("/api/personal/collect/deleteCollectItems", Goods::deleteCollects);
        get("/api/goods/product/getProductCollectList", Goods::collectedGoods);
        get("/api/personal/collect/getStoreCollectList", Goods::collectedStores);
        get("/api/xxk/jd/getGoodsCollectList", Goods::thirdCollects);
        post("/api/xxk/jd/deleteBatchCollect", Goods::deleteThirdCollects);
        get("/api/personal/browse/", Goods::history);
        get("/api/personal/browse/del_browse", Goods::clearHistory);

        // search, stores, zones
        SearchRoutes.install();

        // check out, pay, after-sales
        Orders.routes();

        // coupons
        get("/api/trade/sms_coupon/couponList", r -> json(data("coupons/coupon_center.json")));
        post("/api/trade/sms_coupon/receiveCoupon", Coupons::receive);
        get("/api/trade/sms_coupon/myCoupons", Coupons::myCoupons);
        get("/api/goods/couponBg/getCouponGroup", r -> json(data("coupons/consume_type.json")));
        get("/api/goods/couponBg/getCouponPayList", Coupons::payList);
        get("/api/goods/couponBg/getCouponGroupPage", r -> Coupons.firstPageOnly(r, "coupons/consumer_groups.json"));
        post("/api/trade/oms_order/addCouponOrder", Coupons::addCouponOrder);
        post("/api/trade/oms_order/getPayIdentification2", Coupons::payChannels);
        post("/api/trade/oms_order/payAlipay", Coupons.forCouponOrders(Coupons::payAlipay, ROUTES.get("POST /api/trade/oms_order/payAlipay")));
        post("/api/trade/oms_order/payWeApp", Coupons.forCouponOrders(Coupons::payWeChat, ROUTES.get("POST /api/trade/oms_order/payWeApp")));
        ROUTES.putIfAbsent("POST /api/goods/product/getDetailsRecommendList", r -> Coupons.ok("{\"records\":[],\"total\":0}"));
        get("/api/personal/invitation/getSendCouponList", Coupons::sendCouponList);
        post("/api/trade/exclusive_coupon/sendExclusive", Coupons::sendExclusive);
        post("/api/trade/callback/alipayNotify", Coupons::alipayNotice);

        // Taobao, JD, PDD
        post("/api/xxk/tb/getTbCategory", r -> json(data("coupons/tb_categories.json")));
        post("/api/xxk/jd/getJdCategory", r -> json(data("coupons/jd_categories.json")));
        post("/api/xxk/pdd/get", r -> json(data("coupons/pdd_categories.json")));
        get("/api/xxk/tb/getHotWordsAndHistory", Rebates::hotWordsAndHistory);
        post("/api/xxk/tb/deleteMemberSearch", Rebates::deleteHistory);
        post("/api/xxk/tb/getTbGoodsList", Rebates::taobaoList);
        post("/api/xxk/tb/getGoodsSearch", Rebates::taobaoSearch);
        post("/api/xxk/jd/getJdGoodsList", Rebates::jingDongSearch);
        post("/api/xxk/pdd/getPddGoodsSearch", Rebates::pddSearch);
        post("/api/xxk/tb/getTbGoodsDetail", Rebates::taobaoDetail);
        post("/api/xxk/jd/getJdGoodsDetail", Rebates::jingDongDetail);
        post("/api/xxk/pdd/getPddGoodsDetail", Rebates::pddDetail);
        post("/api/xxk/tb/tbSign", Rebates::taobaoSign);
        post("/api/xxk/jd/jdSign", Rebates::jingDongSign);
        post("/api/xxk/pdd/pddSign", Rebates::pddSign);
        post("/api/xxk/jd/add_collect", Rebates::collect);
        post("/api/xxk/jd/cancel_collect", Rebates::cancelCollect);
        post("/api/xxk/pddOrder/getPddOrderList", Rebates.orders("pdd"));
        post("/api/xxk/tbOrder/getTbOrderList", Rebates.orders("tb"));
        post("/api/xxk/jdOrder/getJdOrderList", Rebates.orders("jd"));

        // withdrawals, cards, stock, equity, gifts
        get("/api/asset/card/newLog", Wallet.mine(Wallet::lastWithdrawal));
        get("/api/asset/card", Wallet.mine(Wallet::cards));
        post("/api/asset/card", Wallet.mine(Wallet::addCard));
        get("/api/asset/capital/getExtractTip", r -> json(data("wallet/extract_tip.json")));
        get("/api/asset/capital/getAliTip", r -> json(data("wallet/ali_tip.json")));
        post("/api/asset/capital/", Wallet.mine(Wallet::withdraw));
        get("/api/asset/capital/detail", Wallet.mine(Wallet::withdrawals));
        get("/api/asset/stock/getWriteOffParams", Wallet.mine(Wallet::writeOffParams));
        post("/api/asset/stock/writeOff", Wallet.mine(Wallet::writeOff));
        get("/api/asset/stock/getWriteOffListByMember", Wallet.mine(Wallet::writeOffs));
        get("/api/asset/capital/getHigherUserInfoByUserId", Wallet.mine(Wallet::superiors));
        post("/api/asset/capital/submitSignature", Wallet.mine(Wallet::signature));
        post("/api/asset/transferContract/contractPage", Wallet.mine(Wallet::contracts));
        get("/h5/sign.html", r -> file("wallet/sign.html", "text/html; charset=utf-8"));
        post("/h5/sign", Wallet::sign);
        get("/api/asset/stock/10001", Wallet.mine(Wallet::stockApply));
        post("/api/asset/stockOrder", Wallet.mine(Wallet::createGiftOrder));
        post("/api/asset/stockOrder/list", Wallet.mine(Wallet::giftOrderList));
        post("/api/trade/oms_order/blancepay", Wallet.payBalance(Coupons::payBalance));
        get("/api/trade/oms_order/getExpressByOrderId", Wallet.giftLogistics(ROUTES.get("GET /api/trade/oms_order/getExpressByOrderId")));

        // invitations, team, membership, college, messages
        Social.routes();

        // service, live, settings, web, push
        get("/api/trade/kefu/getKefuList", Service::kefuList);
        post("/api/trade/kefu/launchService", Service::launchService);
        get("/api/personal/live", Service::liveList);
        get("/api/personal/info/personalized", Service::personalized);
        get("/api/admin/user/writeoff", Service::writeOff);
        post("/api/personal/workorder", Service::workOrder);
        get("/smallh5/inline/signr/index.html", r -> file("service/signr.html", "text/html; charset=utf-8"));
        get("/h5/about_con.html", r -> file("service/about_con.html", "text/html; charset=utf-8"));
        get("/h5/issue.html", r -> file("service/issue.html", "text/html; charset=utf-8"));
    }

    public static void get(String path, Handler handler) {
        route("GET", path, handler);
    }

    public static void post(String path, Handler handler) {
        route("POST", path, handler);
    }

    /** Adds an endpoint, or replaces its answer (a test may do so; {@link #reset()} restores it). */
    public static void route(String method, String path, Handler handler) {
        ROUTES.put(method + " " + path, handler);
    }

    /** The answer registered for method and path, or null (an area sharing an endpoint can hand on to it). */
    public static Handler handler(String method, String path) {
        return ROUTES.get(method + " " + path);
    }

    /** Starts the server on port (0: a free one, the same as the last run's when it is free). */
    public static synchronized void start(int port) {
        if (server != null) {
            return;
        }
        try {
            try {
                server = bind(port == 0 ? lastPort() : port);
            } catch (BindException e) {
                if (port != 0) {
                    throw e;
                }
                server = bind(0); // the last run's port is taken: any free one
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", Backend::dispatch);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        System.setProperty(BASE_URL_PROPERTY, url());
        startLiveSocket();
    }

    /** The live rooms' WebSocket, when Java-WebSocket is on the class path. */
    private static void startLiveSocket() {
        try {
            LiveSocket.open(server.getAddress().getPort() + 1);
        } catch (LinkageError e) {
            System.out.println("stand-in backend: no live socket (Java-WebSocket is not on the class path)");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            try {
                LiveSocket.shutdown();
            } catch (LinkageError | InterruptedException e) {
                // not started
            }
        }
    }

    /** This server's address, ending with "/". */
    public static synchronized String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Forgets requests and state and restores the default answers. */
    public static void reset() {
        REQUESTS.clear();
        STATE.clear();
        ROUTES.clear();
        defaults();
        try {
            LiveSocket.forget();
        } catch (LinkageError e) {
            // not on the class path
        }
    }

    /** Every request since the start or the last reset, oldest first. */
    public static List<Request> requests() {
        return new ArrayList<>(REQUESTS);
    }

    /** The latest request to path, or null. */
    public static Request lastRequest(String path) {
        for (int i = REQUESTS.size() - 1; i >= 0; i--) {
            if (REQUESTS.get(i).path.equals(path)) {
                return REQUESTS.get(i);
            }
        }
        return null;
    }

    /** What jobs wrote (token, cart, addresses ...), by key, for the endpoints that read it back. */
    public static Map<String, Object> state() {
        return STATE;
    }

    public static Answer json(String json) {
        return new Answer(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** The text of backend/data/name, with ${base} replaced by this server's address. */
    public static String data(String name) throws IOException {
        return new String(read(name), StandardCharsets.UTF_8).replace("${base}", url());
    }

    public static Answer file(String name, String contentType) throws IOException {
        return new Answer(200, contentType, read(name));
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("stand-in backend at " + url());
    }

    private static HttpServer bind(int port) throws IOException {
        return HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    }

    /** The port of the address the property names, so an app that read it once still finds us. */
    private static int lastPort() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null) {
            return 0;
        }
        int port = URI.create(url).getPort();
        return "127.0.0.1".equals(URI.create(url).getHost()) && port > 0 ? port : 0;
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/data/" + name)) {
            if (in == null) {
                throw new IOException("no data file backend/data/" + name);
            }
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        headers.putAll(exchange.getRequestHeaders());
        URI uri = exchange.getRequestURI();
        Request request = new Request(exchange.getRequestMethod(), uri.getRawPath(), uri.getRawQuery(), headers,
                readAll(exchange.getRequestBody()));
        REQUESTS.add(request);
        Handler handler = ROUTES.get(request.method + " " + request.path);
        Answer answer;
        if (handler == null) {
            answer = new Answer(404, "application/json; charset=utf-8",
                    "{\"success\":false,\"code\":\"404\",\"mesg\":\"no such endpoint\"}".getBytes(StandardCharsets.UTF_8));
        } else {
            try {
                answer = handler.handle(request);
            } catch (IOException | RuntimeException e) {
                answer = new Answer(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        }
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        answer.headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }
}
