/*
 * Answers customer-service, live-list, notification-setting, account-cancellation and feedback
 * requests with JSON envelopes of success, code and mesg, built by joining strings. Read-only
 * answers wrap data files read through Backend.data, and dataOrNull turns a missing file into null
 * so that a fallback page or a failure answer follows. Handlers that need a signed-in user check
 * Login.user first and answer failure with code "500" when it is null. Written values go into
 * concurrent maps and lists in Backend.state(), created on first use under "service.*" keys, so
 * that the public readers personalized(phone), writtenOff and workOrders see what the handlers
 * stored.
 */
package backend;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in backend (not the real server): customer service, live lists,
 * settings and feedback. The service phone lines come from data/service/kefu.json, a chat's
 * service account from data/service/launch_MERCHANT.json; a page of a live list is the file
 * data/service/live_KEY_pN.json, KEY being "all" (anchor 2, the public list), "mine_PHONE"
 * (anchor 1, the caller's own rooms) or "group_CODE" (anchor 0 with a groupCode); a page without
 * a file has no records and the first page's total. What a job writes (the notification setting,
 * feedback, a cancelled account) is kept in {@link Backend#state()}.
 */
public final class Service {

    private static final Pattern TOTAL = Pattern.compile("\"total\"\\s*:\\s*(\\d+)");

    private Service() {
    }

    /** GET api/trade/kefu/getKefuList: the customer-service phone lines. */
    static Backend.Answer kefuList(Backend.Request request) throws IOException {
        return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"成功\",\"data\":" + Backend.data("service/kefu.json") + "}");
    }

    /**
     * POST api/trade/kefu/launchService {merchantUuid, memberUuid}: the service account a chat talks
     * to, the merchant's (data/service/launch_MERCHANT.json; launch_platform.json without a
     * merchant): its account, name, icon, hint and problem list. A chat opened with a member other
     * than that account is no service conversation: customerService false, the member kept.
     */
    static Backend.Answer launchService(Backend.Request request) throws IOException {
        if (Login.user(request) == null) {
            return fail("请先登录");
        }
        String merchant = Login.field(request.body, "merchantUuid");
        String service = merchant == null ? dataOrNull("service/launch_platform.json")
                : merchant.matches("[\\w-]+") ? dataOrNull("service/launch_" + merchant + ".json") : null;
        if (service == null) {
            return fail("该店铺暂无客服");
        }
        String member = Login.field(request.body, "memberUuid");
        if (member != null && !member.equals(Login.field(service, "customerServiceUuid"))) {
            service = "{\"customerService\":false,\"status\":false,\"customerServiceUuid\":\"" + member + "\"}";
        }
        return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"成功\",\"data\":" + service + "}");
    }

    /** GET api/personal/live?current&anchor&groupCode: one page of a live list. */
    static Backend.Answer liveList(Backend.Request request) throws IOException {
        String anchor = query(request, "anchor");
        String page = query(request, "current") == null ? "1" : query(request, "current");
        String key;
        if ("1".equals(anchor)) {
            Map<String, String> user = Login.user(request);
            if (user == null) {
                return fail("请先登录");
            }
            key = "mine_" + user.get("phone");
        } else if ("0".equals(anchor)) {
            key = "group_" + query(request, "groupCode");
        } else {
            key = "all";
        }
        String list = dataOrNull("service/live_" + key + "_p" + page + ".json");
        if (list == null) {
            String first = dataOrNull("service/live_" + key + "_p1.json");
            Matcher total = TOTAL.matcher(first == null ? "" : first);
            list = "{\"total\":" + (total.find() ? total.group(1) : "0") + ",\"records\":[]}";
        }
        return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"成功\",\"data\":" + list + "}");
    }

    /** GET api/personal/info/personalized?flag=true|false: the caller's notification setting. */
    static Backend.Answer personalized(Backend.Request request) throws IOException {
        Map<String, String> user = Login.user(request);
        if (user == null) {
            return fail("请先登录");
        }
        map("service.personalized").put(user.get("phone"), String.valueOf(query(request, "flag")));
        return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"设置成功\"}");
    }

    /** The notification setting phone's user last sent ("true"/"false"), or null. */
    public static String personalized(String phone) {
        return map("service.personalized").get(phone);
    }

    /** GET admin/user/writeoff: cancels the caller's account; its phone is no user any more. */
    static Backend.Answer writeOff(Backend.Request request) throws IOException {
        Map<String, String> user = Login.user(request);
        if (user == null) {
            return fail("请先登录");
        }
        Login.users().remove(user.get("phone"));
        list("service.writtenOff").add(user.get("phone"));
        return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"注销成功\"}");
    }

    /** The phones whose accounts were cancelled. */
    public static List<String> writtenOff() {
        return list("service.writtenOff");
    }

    /** POST api/personal/workorder {title,content}: keeps a feedback work order. */
    static Backend.Answer workOrder(Backend.Request request) throws IOException {
        String title = Login.field(request.body, "title");
        String content = Login.field(request.body, "content");
        if (title == null || title.trim().isEmpty() || content == null || content.trim().isEmpty()) {
            return fail("请输入标题或者内容");
        }
        list("service.workOrders").add(request.body);
        return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"提交成功\"}");
    }

    /** The bodies of the feedback work orders received, oldest first. */
    public static List<String> workOrders() {
        return list("service.workOrders");
    }

    private static String query(Backend.Request request, String name) {
        if (request.query == null) {
            return null;
        }
        for (String pair : request.query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String dataOrNull(String name) {
        try {
            return Backend.data(name);
        } catch (IOException e) {
            return null;
        }
    }

    private static Backend.Answer fail(String message) {
        return Backend.json("{\"success\":false,\"code\":\"500\",\"mesg\":\"" + message + "\"}");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> map(String key) {
        return (Map<String, String>) Backend.state().computeIfAbsent(key, k -> new ConcurrentHashMap<String, String>());
    }

    @SuppressWarnings("unchecked")
    private static List<String> list(String key) {
        return (List<String>) Backend.state().computeIfAbsent(key, k -> new CopyOnWriteArrayList<String>());
    }
}
