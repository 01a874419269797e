/*
 * Registers handlers for the invitation, team, membership, college and message routes, and builds
 * each answer as a map that Json.write turns into a success, code, mesg and data envelope. Data
 * files are parsed again on each request. The lenient map, list, str and num helpers turn a
 * missing or ill-typed value into an empty map or list, an empty string or 0, so an absent seed
 * entry gives an empty result rather than an exception. Team lists are rebuilt on every call from
 * Login.users(): members starts from the team.json rows, invited adds the users whose parentCode
 * matches the inviter's code, and the loop over the growing list then adds the second level, while
 * the phones set keeps each user once. Levels, remarks, likes, read and fetched flags and upgrade
 * orders persist in Backend.state() maps created on first use. Routes must run after any other
 * handler for the pay paths is registered, because before wraps the handler already on a path and
 * passes a null answer on to it.
 */
package backend;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Part of the stand-in backend (not the real server): invitations, team, membership,
 * college and messages. The signed-in user is the one whose token the request carries
 * ({@link Login#user}). A user's team is the users who bound the user's invitation code and
 * those who bound one of theirs (Login's parentCode). Seeds come from data/social/: the invitation
 * posters, the seeded users' team members (invited type 1, promoted type 2) and messages, the
 * membership levels, the college articles and the message groups. What the jobs write lives in
 * {@link Backend#state()} under "social.*": remarks on team members, the level each user has
 * reached, upgrade orders (their payable amount and payment are the user's own "payable."/"paid."
 * entries, {@link Login#own}), liked articles and which message groups each user has read.
 */
public final class Social {

    private static final String ORDER = "/api/trade/oms_order/";

    private Social() {
    }

    /** Registers the routes; Backend.defaults() calls it. */
    static void routes() {
        String invitation = "/api/personal/invitation/";
        Backend.get(invitation + "getInvitationInfoList", r -> Backend.json(Backend.data("social/invitation_images.json")));
        Backend.get(invitation + "getInvitationInfo", r -> Backend.json(Backend.data("social/invitation_info.json")));
        Backend.get(invitation + "getNewInvitationList", Social::friendsByLetter);
        Backend.get(invitation + "brushInvitationList", Social::inviteCounts);
        Backend.get(invitation + "getInvitationAndExtensionList", Social::teamPage);
        Backend.get(invitation + "getMemberInfo", Social::memberInfo);
        Backend.route("PUT", invitation + "updateMemberRemark", Social::updateRemark);

        Backend.get("/api/personal/info/getUserGrade", Social::userGrade);
        Backend.post("/api/personal/info/memberUpGrade", Social::memberUpgrade);
        Backend.get("/api/personal/info/getUpGrade", Social::upgradeResult);
        Backend.post(ORDER + "addRechargeOrder", Social::addRechargeOrder);
        // Pay channels and payments are shared with the checkout: an earlier answer stays, and
        // payments of orders that are not upgrade orders go on to it.
        if (Backend.handler("POST", ORDER + "getPayIdentification") == null) {
            Backend.post(ORDER + "getPayIdentification", r -> Backend.json(Backend.data("social/pay_identification.json")));
        }
        before("POST", ORDER + "payAlipay", Social::payAlipay);
        before("POST", ORDER + "payWeApp", Social::payWeChat);

        Backend.get("/api/statistics/article/articleList", Social::articles);
        Backend.get("/api/statistics/article/articleDetails", Social::article);
        Backend.post("/api/statistics/article/articleFabulous", Social::like);
        Backend.get("/h5/article.html", r -> Backend.file("social/article.html", "text/html; charset=utf-8"));

        Backend.get("/api/personal/msg_group", Social::messageGroups);
        Backend.post("/api/personal//msg/renew", Social::markRead);
        for (Object group : list(map(Json.parse(seed("social/messages.json"))).get("groups"))) {
            String uuid = str(map(group).get("mngUuid"));
            Backend.get("/api/personal/msg/" + uuid, r -> messagePage(r, uuid));
        }
    }

    /** Registers handler before what path already answers: a null answer hands the request on. */
    private static void before(String method, String path, Backend.Handler handler) {
        Backend.Handler previous = Backend.handler(method, path);
        Backend.route(method, path, r -> {
            Backend.Answer answer = handler.handle(r);
            if (answer == null) {
                answer = previous != null ? previous.handle(r) : fail("订单不存在");
            }
            return answer;
        });
    }

    // ---- invitations and team ----

    /** GET getNewInvitationList: the invited members grouped under their letters, A to Z. */
    private static Backend.Answer friendsByLetter(Backend.Request r) throws IOException {
        Map<String, String> user = Login.user(r);
        if (user == null) {
            return fail("请先登录");
        }
        Map<String, List<Object>> groups = new TreeMap<>();
        for (Map<String, Object> member : team(user, 1)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("memberUuid", uuid(user));
            row.put("toMemberUuid", member.get("toMemberUuid"));
            row.put("toMemberPhone", member.get("phone"));
            row.put("nickname", shownName(user, member));
            row.put("letter", member.get("letter"));
            row.put("createdTime", member.get("createdTime"));
            row.put("iconUrl", str(member.get("iconUrl")));
            groups.computeIfAbsent(str(member.get("letter")), k -> new ArrayList<>()).add(row);
        }
        List<Object> users = new ArrayList<>();
        groups.forEach((letter, rows) -> {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("tittle", letter);
            group.put("users", rows);
            users.add(group);
        });
        flags().put(str(user.get("phone")), "fetched");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("users", users);
        return ok(data);
    }

    /**
     * GET brushInvitationList: the counts and the user's code. isBrush is 1 while the friend list
     * has changed since the user's last fetch of it (first use, a new remark), else 0.
     */
    private static Backend.Answer inviteCounts(Backend.Request r) throws IOException {
        Map<String, String> user = Login.user(r);
        if (user == null) {
            return fail("请先登录");
        }
        double award = 0;
        for (Map<String, Object> member : team(user, 1)) {
            award += Double.parseDouble(str(member.get("award")));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("invitationCode", user.get("invitationCode"));
        data.put("invitationNumber", String.valueOf(team(user, 1).size()));
        data.put("invitationTotalAward", String.format("%.2f", award));
        data.put("userSpread", String.valueOf(team(user, 2).size()));
        data.put("isBrush", "fetched".equals(flags().get(str(user.get("phone")))) ? 0 : 1);
        return ok(data);
    }

    /** GET getInvitationAndExtensionList?current&size&type&phone: one page, phone as a part of the number. */
    private static Backend.Answer teamPage(Backend.Request r) throws IOException {
        Map<String, String> user = Login.user(r);
        if (user == null) {
            return fail("请先登录");
        }
        Map<String, String> query = query(r);
        String phone = query.getOrDefault("phone", "");
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> member : team(user, (int) num(query.get("type")))) {
            if (str(member.get("phone")).contains(phone)) {
                Map<String, Object> row = new LinkedHashMap<>(member);
                row.put("memberUuid", uuid(user));
                row.put("remark", remarks().getOrDefault(key(user, member), ""));
                row.put("iconUrl", str(member.get("iconUrl")));
                rows.add(row);
            }
        }
        return ok(page(rows, (int) num(query.get("current")), (int) num(query.get("size")), "pages"));
    }

    /** GET getMemberInfo?memberUuid&memberUuidTo: a member of the caller's team, with its remark. */
    private static Backend.Answer memberInfo(Backend.Request r) throws IOException {
        Map<String, String> user = Login.user(r);
        if (user == null) {
            return fail("请先登录");
        }
        Map<String, Object> member = member(user, query(r).get("memberUuidTo"));
        if (member == null) {
            return fail("该用户不是您的好友");
        }
        Map<String, Object> data = new LinkedHashMap<>(member);
        data.put("memberUuid", uuid(user));
        data.put("remark", remarks().getOrDefault(key(user, member), ""));
        data.put("invitationPhone", member.get("phone"));
        data.put("iconUrl", str(member.get("iconUrl")));
        data.put("content", "确定将couponNameamount赠送给" + member.get("nickname") + "吗？");
        return ok(data);
    }

    /** PUT updateMemberRemark {memberUuid,toMemberUuid,remark}. */
    private static Backend.Answer updateRemark(Backend.Request r) throws IOException {
        Map<String, String> user = Login.user(r);
        if (user == null) {
            return fail("请先登录");
        }
        Map<String, Object> body = body(r);
        Map<String, Object> member = member(user, str(body.get("toMemberUuid")));
        if (member == null) {
            return fail("该用户不是您的好友");
        }
        remarks().put(key(user, member), str(body.get("remark")));
        flags().remove(str(user.get("phone")));
        return ok(null);
    }

    // ---- membership ----

    /** GET getUserGrade: the user's level, counts and the targets of each level. */
    private static Backend.Answer userGrade(Backend.Request r) throws IOException {
        Map<String, String> user = Login.user(r);
        Map<String, Object> grade = grade(user);
        if (grade == null) {
            return fail("请先登录");
        }
        Map<String, Object> seed = grades();
        String role = str(grade.get("roleCode"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("memberInfo", withTeam(user, grade));
        data.put("roleInfo", seed.get("roleInfo"));
        data.put("buttonMessage", map(seed.get("buttonMessage")).get(role));
        data.put("button", seed.get("button"));
        data.put("memberMessage", seed.get("memberMessage"));
        data.put("message", map(seed.get("upgraded")).get(role));
        return ok(data);
    }

    /** POST memberUpGrade: type "1" when the tasks of the next level are done, else the shortfall. */
    private static Backend.Answer memberUpgrade(Backend.Request r) throws IOException {
        Map<String, Object> grade = grade(Login.user(r));
        if (grade == null) {
            return fail("请先登录");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (tasksDone(withTeam(Login.user(r), grade))) {
            data.put("type", "1");
            data.put("message", "");
        } else {
            data.put("type", "0");
            data.put("message", "您的升级任务还未完成\n快去邀请好友吧");
        }
        return ok(data);
    }

    /**
     * GET getUpGrade: the upgrade the client asks for after paying or finishing the tasks. Role
     * "10" reaches "20" with an upgrade order of the user's that the pay channel reported paid
     * (own "paid.<orderId>": Alipay's notice, {@link Coupons#alipayNotice}, or a balance payment).
     */
    private static Backend.Answer upgradeResult(Backend.Request r) throws IOException {
        Map<String, String> user = Login.user(r);
        Map<String, Object> grade = grade(user);
        if (grade == null) {
            return fail("请先登录");
        }
        String role = str(grade.get("roleCode"));
        String next = null;
        if ("10".equals(role)) {
            Map<String, Object> own = Login.own(user.get("phone"));
            for (Map<String, Object> order : rechargeOrders().values()) {
                if (user.get("phone").equals(order.get("phone")) && !"upgraded".equals(order.get("status"))
                        && Boolean.TRUE.equals(own.get("paid." + order.get("orderId")))) {
                    order.put("status", "upgraded");
                    next = "20";
                }
            }
        } else if ("20".equals(role) && tasksDone(withTeam(user, grade))) {
            next = "30";
        }
        if (next == null) {
            return fail("暂未查询到升级结果");
        }
        grade.put("roleCode", next);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", "1");
        data.put("message", map(grades().get("upgraded")).get(next));
        return ok(data);
    }

    /**
     * POST addRechargeOrder {skuId,buyNumber}: the upgrade order, payable at roleInfo[1]'s
     * upgradeAmount a unit (own "payable.<orderId>"); its id is the answer's data.
     */
    private static Backend.Answer addRechargeOrder(Backend.Request r) throws IOException {
        Map<String, String> user = Login.user(r);
        if (user == null) {
            return fail("请先登录");
        }
        Map<String, Object> body = body(r);
        String orderId = "RO" + (100001 + rechargeOrders().size());
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", orderId);
        order.put("phone", user.get("phone"));
        order.put("skuId", str(body.get("skuId")));
        order.put("buyNumber", body.get("buyNumber"));
        order.put("status", "unpaid");
        rechargeOrders().put(orderId, order);
        BigDecimal unit = new BigDecimal(str(map(list(grades().get("roleInfo")).get(1)).get("upgradeAmount")));
        Login.own(user.get("phone")).put("payable." + orderId, unit.multiply(BigDecimal.valueOf((long) num(body.get("buyNumber")))));
        return ok(orderId);
    }

    /** The caller's upgrade order the body names, or null (not ours: another area's order). */
    private static Map<String, Object> ownOrder(Backend.Request r) throws IOException {
        Map<String, String> user = Login.user(r);
        Map<String, Object> order = rechargeOrders().get(str(body(r).get("orderId")));
        return order == null || user == null || !user.get("phone").equals(order.get("phone")) ? null : order;
    }

    /** POST payAlipay {orderId} for an upgrade order; any other order is not ours (null). */
    private static Backend.Answer payAlipay(Backend.Request r) throws IOException {
        Map<String, Object> order = ownOrder(r);
        if (order == null) {
            return null;
        }
        String orderId = str(order.get("orderId"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderInfo", Coupons.alipayOrderInfo(orderId, (BigDecimal) Login.own(r).get("payable." + orderId)));
        data.put("payType", 1);
        return ok(data);
    }

    /** POST payWeApp {orderId} for an upgrade order; any other order is not ours (null). */
    private static Backend.Answer payWeChat(Backend.Request r) throws IOException {
        Map<String, Object> order = ownOrder(r);
        if (order == null) {
            return null;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("appid", "wx-stand-in");
        data.put("partnerid", "stand-in-partner");
        data.put("prepayid", "stand-in-prepay-" + order.get("orderId"));
        data.put("noncestr", "stand-in-nonce");
        data.put("timestamp", "1700000000");
        data.put("package", "Sign=WXPay");
        data.put("sign", "stand-in-sign");
        return ok(data);
    }

    // ---- college ----

    /** GET articleList?current&size: one page of articles with their like counts. */
    private static Backend.Answer articles(Backend.Request r) throws IOException {
        Map<String, String> user = Login.user(r);
        Map<String, String> query = query(r);
        List<Object> rows = new ArrayList<>();
        for (Object article : list(Json.parse(Backend.data("social/articles.json")))) {
            rows.add(withLikes(map(article), user));
        }
        return ok(page(rows, (int) num(query.get("current")), (int) num(query.get("size")), "pages"));
    }

    /** GET articleDetails?id: the article, its page address and whether the caller likes it. */
    private static Backend.Answer article(Backend.Request r) throws IOException {
        String id = query(r).get("id");
        for (Object article : list(Json.parse(Backend.data("social/articles.json")))) {
            if (str(map(article).get("id")).equals(id)) {
                Map<String, Object> data = withLikes(map(article), Login.user(r));
                data.put("articleContent", Backend.url() + "h5/article.html?id=" + id);
                data.put("ischecked", num(data.get("fabulousStatus")) == 1);
                return ok(data);
            }
        }
        return fail("文章不存在");
    }

    /** POST articleFabulous {id,type}: type 0 likes, 1 takes the like back. */
    private static Backend.Answer like(Backend.Request r) throws IOException {
        Map<String, String> user = Login.user(r);
        if (user == null) {
            return fail("请先登录");
        }
        Map<String, Object> body = body(r);
        String key = user.get("phone") + "/" + str(body.get("id"));
        if (num(body.get("type")) == 0) {
            if (likes().put(key, "liked") != null) {
                return answer(false, "500", "您已点过赞了", null);
            }
            return answer(true, "200", "点赞成功", null);
        }
        if (likes().remove(key) == null) {
            return answer(false, "500", "您还没有点赞", null);
        }
        return answer(true, "200", "取消点赞成功", null);
    }

    private static Map<String, Object> withLikes(Map<String, Object> article, Map<String, String> user) {
        Map<String, Object> row = new LinkedHashMap<>(article);
        int count = (int) num(article.get("fabulousCount"));
        for (String key : likes().keySet()) {
            if (key.endsWith("/" + article.get("id"))) {
                count++;
            }
        }
        row.put("fabulousCount", count);
        row.put("fabulousStatus", user != null && likes().containsKey(user.get("phone") + "/" + article.get("id")) ? 1 : 0);
        return row;
    }

    // ---- messages ----

    /** GET msg_group: each group with its latest message and the caller's unread count. */
    private static Backend.Answer messageGroups(Backend.Request r) throws IOException {
        Map<String, String> user = Login.user(r);
        if (user == null) {
            return fail("请先登录");
        }
        List<Object> groups = new ArrayList<>();
        for (Object seed : list(messages().get("groups"))) {
            Map<String, Object> group = new LinkedHashMap<>(map(seed));
            List<Object> rows = messages(user, str(group.get("mngUuid")));
            Map<String, Object> latest = map(rows.isEmpty() ? null : rows.get(0));
            group.put("msgContent", str(latest.get("msgContent")));
            group.put("time", str(latest.get("time")));
            group.put("unreadCount", read(user, str(group.get("mngUuid"))) ? 0 : rows.size());
            groups.add(group);
        }
        return ok(groups);
    }

    /**
     * GET msg/{mngUuid}?current&size: a page of the group's messages, with the total; once fetched,
     * the group's messages are read for the caller.
     */
    private static Backend.Answer messagePage(Backend.Request r, String uuid) throws IOException {
        Map<String, String> user = Login.user(r);
        if (user == null) {
            return fail("请先登录");
        }
        Map<String, String> query = query(r);
        Map<String, Object> group = null;
        for (Object seed : list(messages().get("groups"))) {
            if (uuid.equals(map(seed).get("mngUuid"))) {
                group = map(seed);
            }
        }
        List<Object> rows = new ArrayList<>();
        boolean read = read(user, uuid);
        for (Object message : messages(user, uuid)) {
            Map<String, Object> row = new LinkedHashMap<>(map(message));
            row.put("mngType", group.get("mngType"));
            row.put("unreadCount", read ? 0 : 1);
            row.put("fromMemberIcon", "");
            row.put("fromMemberUuid", "m-service");
            rows.add(row);
        }
        flags().put("read/" + user.get("phone") + "/" + uuid, "read");
        return ok(page(rows, (int) num(query.get("current")), (int) num(query.get("size")), "total"));
    }

    /** POST personal//msg/renew {memberUuid}: the caller's messages, of every group, are read. */
    private static Backend.Answer markRead(Backend.Request r) throws IOException {
        Map<String, String> user = Login.user(r);
        if (user == null) {
            return fail("请先登录");
        }
        for (Object group : list(messages().get("groups"))) {
            flags().put("read/" + user.get("phone") + "/" + str(map(group).get("mngUuid")), "read");
        }
        return ok(null);
    }

    /** The user's messages of a group: data/social/messages.json's by phone (a new user has none). */
    private static List<Object> messages(Map<String, String> user, String mngUuid) {
        return list(map(map(messages().get("messages")).get(user.get("phone"))).get(mngUuid));
    }

    private static boolean read(Map<String, String> user, String mngUuid) {
        return flags().containsKey("read/" + user.get("phone") + "/" + mngUuid);
    }

    // ---- state and seeds ----

    /** The user's team members of a type (1 invited, 2 promoted), as {@link #members} lists them. */
    private static List<Map<String, Object>> team(Map<String, String> user, int type) throws IOException {
        List<Map<String, Object>> members = new ArrayList<>();
        for (Map<String, Object> member : members(user, true)) {
            if (num(member.get("type")) == type) {
                members.add(member);
            }
        }
        return members;
    }

    /**
     * The user's team as the team screen shows it: the users who bound the user's invitation code
     * (Login's parentCode; type 1, 已邀请) and the users who bound one of theirs (type 2, 已推广,
     * "由 name 推广"), each once and never the user; the seeded users' members of
     * data/social/team.json first. counted: with each member's own counts (theirs not counted, so
     * a loop of inviters ends).
     */
    private static List<Map<String, Object>> members(Map<String, String> user, boolean counted) throws IOException {
        List<Map<String, Object>> members = new ArrayList<>();
        Set<String> phones = new HashSet<>(List.of(user.get("phone")));
        for (Object seeded : list(map(Json.parse(Backend.data("social/team.json"))).get(user.get("phone")))) {
            members.add(map(seeded));
            phones.add(str(map(seeded).get("phone")));
        }
        invited(user, 1, "直接邀请", counted, members, phones);
        for (int i = 0; i < members.size(); i++) {
            Map<String, String> member = Login.users().get(str(members.get(i).get("phone")));
            if (member != null && num(members.get(i).get("type")) == 1) {
                invited(member, 2, "由 " + members.get(i).get("nickname") + " 推广", counted, members, phones);
            }
        }
        return members;
    }

    /** Adds the users who bound inviter's code and are not in phones yet, in the order they bound it. */
    private static void invited(Map<String, String> inviter, int type, String how, boolean counted,
            List<Map<String, Object>> members, Set<String> phones) throws IOException {
        List<Map<String, String>> users = new ArrayList<>();
        for (Map<String, String> user : Login.users().values()) {
            if (inviter.get("invitationCode").equalsIgnoreCase(user.get("parentCode")) && phones.add(user.get("phone"))) {
                users.add(user);
            }
        }
        users.sort(Comparator.comparing(u -> u.getOrDefault("boundTime", "") + u.get("phone")));
        for (Map<String, String> user : users) {
            Map<String, Object> profile = map(Json.parse(Login.own(user.get("phone")).containsKey("profile")
                    ? Login.own(user.get("phone")).get("profile").toString() : Backend.data("tabs/profile.json")));
            String nickname = str(profile.get("nickname"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("toMemberUuid", uuid(user));
            row.put("phone", user.get("phone"));
            row.put("nickname", nickname);
            row.put("letter", nickname.matches("(?i)[a-z].*") ? nickname.substring(0, 1).toUpperCase() : "#");
            row.put("type", type);
            row.put("roleCode", (int) num(grade(user).get("roleCode")));
            int invitationNumber = 0;
            int userSpread = 0;
            for (Map<String, Object> theirs : counted ? members(user, false) : new ArrayList<Map<String, Object>>()) {
                invitationNumber += num(theirs.get("type")) == 1 ? 1 : 0;
                userSpread += num(theirs.get("type")) == 2 ? 1 : 0;
            }
            row.put("invitationNumber", invitationNumber);
            row.put("userSpread", String.valueOf(userSpread));
            row.put("invitationCode", user.get("invitationCode"));
            row.put("createdTime", user.getOrDefault("boundTime", ""));
            row.put("isShowSend", type == 1 ? "1" : "0");
            row.put("invitationName", how);
            row.put("award", "0.00");
            row.put("iconUrl", str(profile.get("iconUrl")));
            members.add(row);
        }
    }

    /** Whether the member toMemberUuid is in the user's team (invited or promoted). */
    static boolean inTeam(Map<String, String> user, String toMemberUuid) throws IOException {
        return member(user, toMemberUuid) != null;
    }

    private static Map<String, Object> member(Map<String, String> user, String toMemberUuid) throws IOException {
        for (int type = 1; type <= 2; type++) {
            for (Map<String, Object> member : team(user, type)) {
                if (member.get("toMemberUuid").equals(toMemberUuid)) {
                    return member;
                }
            }
        }
        return null;
    }

    private static String shownName(Map<String, String> user, Map<String, Object> member) {
        String remark = remarks().get(key(user, member));
        return remark == null || remark.isEmpty() ? str(member.get("nickname")) : remark;
    }

    private static String key(Map<String, String> user, Map<String, Object> member) {
        return user.get("phone") + "/" + member.get("toMemberUuid");
    }

    private static String uuid(Map<String, String> user) {
        return "m-" + user.get("phone");
    }

    /** The user's level and counts, seeded from grades.json (a new user starts at "10"). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> grade(Map<String, String> user) throws IOException {
        if (user == null) {
            return null;
        }
        Map<String, Object> levels = (Map<String, Object>) Backend.state().computeIfAbsent("social.grades", k -> new LinkedHashMap<>());
        synchronized (levels) {
            Object grade = levels.get(user.get("phone"));
            if (grade == null) {
                grade = map(grades().get("users")).get(user.get("phone"));
                if (grade == null) {
                    grade = Json.parse("{\"nickname\":\"新用户\",\"roleCode\":\"10\",\"directStoreNum\":0,\"directGeneralNum\":0,\"activeDirectGeneralNum\":0}");
                    map(grade).put("phone", user.get("phone"));
                    map(grade).put("memberUuid", uuid(user));
                }
                levels.put(user.get("phone"), grade);
            }
            return map(grade);
        }
    }

    /**
     * The user's level with the counts of its tasks: grades.json's (a new user's 0) and the invited
     * members beyond the seeded ones, store owners (role 20 and up) as stores, others as friends.
     */
    private static Map<String, Object> withTeam(Map<String, String> user, Map<String, Object> grade) throws IOException {
        Map<String, Object> counted = new LinkedHashMap<>(grade);
        List<Object> seeded = list(map(Json.parse(Backend.data("social/team.json"))).get(user.get("phone")));
        for (Map<String, Object> member : team(user, 1)) {
            if (!seeded.contains(member)) {
                String count = num(member.get("roleCode")) >= 20 ? "directStoreNum" : "directGeneralNum";
                counted.put(count, (long) num(counted.get(count)) + 1);
            }
        }
        return counted;
    }

    /** Role "20" reaches "30" with the stores, and the friends of which enough are active, of roleInfo[2]. */
    private static boolean tasksDone(Map<String, Object> grade) throws IOException {
        if (!"20".equals(grade.get("roleCode"))) {
            return false;
        }
        Map<String, Object> target = map(list(grades().get("roleInfo")).get(2));
        return num(grade.get("directStoreNum")) >= num(target.get("directStoreNum"))
                && num(grade.get("activeDirectGeneralNum")) >= num(target.get("activeDirectGeneralNum"))
                && num(grade.get("directGeneralNum")) + num(grade.get("activeDirectGeneralNum"))
                >= num(target.get("directGeneralNum")) + num(target.get("activeDirectGeneralNum"));
    }

    /** A data file as it is stored (for the route table, built before the server has an address). */
    private static String seed(String name) {
        try (java.io.InputStream in = Social.class.getResourceAsStream("/backend/data/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("no data file backend/data/" + name, e);
        }
    }

    private static Map<String, Object> grades() throws IOException {
        return map(Json.parse(Backend.data("social/grades.json")));
    }

    private static Map<String, Object> messages() {
        try {
            return map(Json.parse(Backend.data("social/messages.json")));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> rechargeOrders() {
        return (Map<String, Map<String, Object>>) Backend.state().computeIfAbsent("social.rechargeOrders", k -> new LinkedHashMap<>());
    }

    private static Map<String, String> remarks() {
        return strings("social.remarks");
    }

    private static Map<String, String> likes() {
        return strings("social.likes");
    }

    /** Per-user flags: "fetched" (friend list), "read/phone/mngUuid" (a message group). */
    private static Map<String, String> flags() {
        return strings("social.flags");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> strings(String key) {
        return (Map<String, String>) Backend.state().computeIfAbsent(key, k -> new java.util.concurrent.ConcurrentHashMap<String, String>());
    }

    // ---- answers and values ----

    /** Rows current (1-based) of size, with the page count or the row count under countName. */
    private static Map<String, Object> page(List<Object> rows, int current, int size, String countName) {
        int from = Math.min(rows.size(), Math.max(0, (current - 1) * size));
        int to = Math.min(rows.size(), from + Math.max(0, size));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(countName, "pages".equals(countName) ? (size <= 0 ? 0 : (rows.size() + size - 1) / size) : rows.size());
        data.put("current", current);
        data.put("records", new ArrayList<>(rows.subList(from, to)));
        return data;
    }

    /** The request's JSON body as a map (empty when it has none). */
    private static Map<String, Object> body(Backend.Request r) {
        return r.body == null || r.body.isBlank() ? new LinkedHashMap<>() : map(Json.parse(r.body));
    }

    private static Map<String, String> query(Backend.Request r) {
        Map<String, String> values = new LinkedHashMap<>();
        if (r.query != null) {
            for (String pair : r.query.split("&")) {
                String[] kv = pair.split("=", 2);
                values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    private static Backend.Answer ok(Object data) {
        return answer(true, "200", "成功", data);
    }

    private static Backend.Answer fail(String message) {
        return answer(false, "500", message, null);
    }

    private static Backend.Answer answer(boolean success, String code, String message, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", success);
        body.put("code", code);
        body.put("mesg", message);
        body.put("data", data);
        return Backend.json(Json.write(body));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    private static String str(Object value) {
        return value == null ? "" : value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : String.valueOf(value);
    }

    private static double num(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return Double.parseDouble(str(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
