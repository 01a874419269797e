/*
 * Keeps users, captchas, SMS codes, tokens and balances only in the maps of Backend.state(), which
 * are seeded from the data files on first use.
 */
package backend;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Part of the stand-in backend (not the real server): log in and bind an inviter. Users
 * come from data/login/users.json (phone, own invitation code, inviter's code, the token the
 * carrier's one-tap auth gives for that SIM, "isAuth" "true" for a verified real name); a phone
 * that logs in by SMS for the first time becomes a new user without an inviter. The captcha is
 * drawn into a PNG and kept per session cookie; the SMS "sent" is printed and kept in
 * {@link Backend#state()}; a login hands out a token that later requests carry in their
 * Authorization header. Binding an inviter keeps the time of it ("boundTime").
 */
public final class Login {

    public static final String COOKIE_NAME = "KXXSESSION";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern OBJECT = Pattern.compile("\\{[^{}]*\\}");

    /**
     * The balances made of others, by the assets tab's names: what a balance payment may take
     * (totalBalance, 可用总余额) is the consumption balance and the cash earnings available
     * (integralPayBalance, integralOutBalance), taken in that order; what may be withdrawn
     * (totalOutBalance, 可提现) is the cash earnings available.
     */
    private static final Map<String, List<String>> PARTS = Map.of(
            "totalBalance", List.of("integralPayBalance", "integralOutBalance"),
            "totalOutBalance", List.of("integralOutBalance"));

    private Login() {
    }

    /** GET api/personal/info/imgCode: a new session cookie and a picture of its 4-digit captcha. */
    static Backend.Answer imgCode(Backend.Request request) throws IOException {
        String session = UUID.randomUUID().toString();
        String captcha = String.format("%04d", RANDOM.nextInt(10000));
        map("login.captcha").put(session, captcha);
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(captcha, 18, 30);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        Backend.Answer answer = new Backend.Answer(200, "image/png", png.toByteArray());
        answer.headers.put("Set-Cookie", COOKIE_NAME + "=" + session + "; Path=/; HttpOnly");
        return answer;
    }

    /** The captcha of the session a Cookie header names, or null. */
    public static String captcha(String cookieHeader) {
        String session = cookie(cookieHeader);
        return session == null ? null : map("login.captcha").get(session);
    }

    /** The SMS code last sent to phone, or null. */
    public static String smsCode(String phone) {
        return map("login.sms").get(phone);
    }

    /** POST api/personal/code {phone,type,imgCode} + Cookie: sends an SMS code when the captcha matches. */
    static Backend.Answer sendCode(Backend.Request request) {
        String phone = field(request.body, "phone");
        String captcha = captcha(request.header("Cookie"));
        if (captcha == null || !captcha.equals(field(request.body, "imgCode"))) {
            return Backend.json("{\"code\":\"500\",\"mesg\":\"图形验证码错误\"}");
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Backend.json("{\"code\":\"500\",\"mesg\":\"手机号格式不正确\"}");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        map("login.sms").put(phone, code);
        // Nothing reaches the phone itself. Someone reading the console or calling smsCode must
        // pass the code on, and smsCode hands it out without asking for any session.
        System.out.println("stand-in backend: SMS to " + phone + ": " + code);
        return Backend.json("{\"code\":\"200\",\"mesg\":\"验证码已发送\"}");
    }

    /** POST api/auth/jwt/token2 {phone,code,...}: logs in with the SMS code last sent to phone. */
    static Backend.Answer smsLogin(Backend.Request request) throws IOException {
        String phone = field(request.body, "phone");
        String code = field(request.body, "code");
        if (code == null || !code.equals(smsCode(phone))) {
            return fail("验证码错误");
        }
        map("login.sms").remove(phone);
        Map<String, String> user = users().get(phone);
        if (user == null) {
            user = new ConcurrentHashMap<>();
            user.put("phone", phone);
            user.put("invitationCode", newInvitationCode());
            user.put("parentCode", "");
            users().put(phone, user);
        }
        return session(user);
    }

    /** POST api/auth/jwt/oauth {accessToken,...}: logs in the user whose SIM the carrier token names. */
    static Backend.Answer oneTapLogin(Backend.Request request) throws IOException {
        String accessToken = field(request.body, "accessToken");
        for (Map<String, String> user : users().values()) {
            // Carrier one-tap auth normally turns the token into a phone number by asking the
            // carrier. Here the token is only compared with the carrierToken each user has in
            // users.json, so no other token ever logs in.
            if (accessToken != null && accessToken.equals(user.get("carrierToken"))) {
                return session(user);
            }
        }
        return fail("一键登录失败，请使用验证码登录");
    }

    /** POST api/personal/info/checkParent: whether the caller has bound an inviter. */
    static Backend.Answer checkParent(Backend.Request request) throws IOException {
        Map<String, String> user = user(request);
        if (user == null) {
            return fail("请先登录");
        }
        return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"成功\",\"data\":{\"status\":"
                + !user.get("parentCode").isEmpty() + "}}");
    }

    /** POST api/personal/info/bindParent {invitationCode}: binds the inviter who owns the code. */
    static Backend.Answer bindParent(Backend.Request request) throws IOException {
        Map<String, String> user = user(request);
        String code = field(request.body, "invitationCode");
        if (user == null) {
            return fail("请先登录");
        }
        if (!user.get("parentCode").isEmpty()) {
            return fail("已绑定邀请人");
        }
        for (Map<String, String> inviter : users().values()) {
            if (inviter != user && inviter.get("invitationCode").equalsIgnoreCase(code == null ? "" : code)) {
                user.put("parentCode", inviter.get("invitationCode"));
                user.put("boundTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"绑定成功\"}");
            }
        }
        return fail("邀请码不存在");
    }

    /** The user whose token the request's Authorization header carries, or null. */
    public static Map<String, String> user(Backend.Request request) throws IOException {
        String phone = request.header("Authorization") == null ? null : map("login.tokens").get(request.header("Authorization"));
        return phone == null ? null : users().get(phone);
    }

    /** The user whose invitation code user bound (parentCode), or null. */
    static Map<String, String> inviter(Map<String, String> user) throws IOException {
        for (Map<String, String> inviter : users().values()) {
            if (!user.get("parentCode").isEmpty() && inviter.get("invitationCode").equalsIgnoreCase(user.get("parentCode"))) {
                return inviter;
            }
        }
        return null;
    }

    /**
     * What the stand-in keeps for the user whose token the request carries (the user's cart,
     * orders, follows, coupons, balances ...), by key; null without a session. Areas keep a user's
     * data here, so each user sees only their own and every area reads the same.
     */
    public static Map<String, Object> own(Backend.Request request) throws IOException {
        Map<String, String> user = user(request);
        return user == null ? null : own(user.get("phone"));
    }

    /** What the stand-in keeps for phone's user (with the phone, which names the user's opening balances). */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> own(String phone) {
        return (Map<String, Object>) Backend.state().computeIfAbsent("user." + phone, k -> new ConcurrentHashMap<String, Object>(Map.of("phone", phone)));
    }

    /**
     * One of the user's balances, by the name the assets tab gives it in asset/capital
     * ("integralPayBalance", "shareAvailable" ..., or one made of others, {@link #PARTS}): the
     * user's own in data/tabs/capital.json ("users", by phone; "data" holds what a new user starts
     * with and what every user shares) until the user pays, withdraws or earns.
     */
    public static BigDecimal balance(Map<String, Object> own, String name) throws IOException {
        synchronized (own) {
            if (PARTS.containsKey(name)) {
                BigDecimal sum = BigDecimal.ZERO;
                for (String part : PARTS.get(name)) {
                    sum = sum.add(balance(own, part));
                }
                return sum;
            }
            Object kept = own.get("balance." + name);
            if (kept == null) {
                Map<String, Object> capital = Json.object(Backend.data("tabs/capital.json"));
                Map<?, ?> seeded = (Map<?, ?>) ((Map<?, ?>) capital.get("users")).get(own.get("phone"));
                Object value = seeded != null && seeded.containsKey(name) ? seeded.get(name) : ((Map<?, ?>) capital.get("data")).get(name);
                kept = value == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(value));
                own.put("balance." + name, kept);
            }
            return (BigDecimal) kept;
        }
    }

    /**
     * Takes amount off one of the user's balances (off the parts of one made of others, each in
     * turn as far as it goes); false, taking nothing, when that balance is short.
     */
    public static boolean spend(Map<String, Object> own, String name, BigDecimal amount) throws IOException {
        synchronized (own) {
            if (amount.signum() < 0 || balance(own, name).compareTo(amount) < 0) {
                return false;
            }
            BigDecimal left = amount;
            for (String part : PARTS.getOrDefault(name, List.of(name))) {
                BigDecimal taken = balance(own, part).min(left);
                own.put("balance." + part, balance(own, part).subtract(taken));
                left = left.subtract(taken);
            }
            return true;
        }
    }

    /**
     * Adds amount to one of the user's balances (to the first part of one made of others): shares
     * set aside, money earned ...
     */
    public static void credit(Map<String, Object> own, String name, BigDecimal amount) throws IOException {
        synchronized (own) {
            String part = PARTS.getOrDefault(name, List.of(name)).get(0);
            own.put("balance." + part, balance(own, part).add(amount));
        }
    }

    private static Backend.Answer session(Map<String, String> user) {
        String token = "tk-" + UUID.randomUUID();
        map("login.tokens").put(token, user.get("phone"));
        return Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"登录成功\",\"data\":{\"token\":\"" + token
                + "\",\"userSig\":\"sig-" + user.get("phone") + "\",\"invitationCode\":\"" + user.get("invitationCode")
                + "\",\"status\":" + !user.get("parentCode").isEmpty() + "}}");
    }

    private static Backend.Answer fail(String message) {
        return Backend.json("{\"success\":false,\"code\":\"500\",\"mesg\":\"" + message + "\"}");
    }

    private static String newInvitationCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            code.append(letters.charAt(RANDOM.nextInt(letters.length())));
        }
        return code.toString();
    }

    /** The users by phone: those of data/login/users.json, then those that signed up. */
    @SuppressWarnings("unchecked")
    static Map<String, Map<String, String>> users() throws IOException {
        synchronized (Login.class) {
            Map<String, Map<String, String>> users = (Map<String, Map<String, String>>) Backend.state().get("login.users");
            if (users == null) {
                users = new ConcurrentHashMap<>();
                // users.json is read with patterns, not a JSON parser. Only "key":"string" pairs
                // of brace-free objects count, so a number or boolean field is dropped, and a user
                // holding a nested object is not read whole, though JSON allows both.
                Matcher object = OBJECT.matcher(Backend.data("login/users.json"));
                while (object.find()) {
                    Map<String, String> user = new ConcurrentHashMap<>();
                    Matcher pair = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"([^\"]*)\"").matcher(object.group());
                    while (pair.find()) {
                        user.put(pair.group(1), pair.group(2));
                    }
                    users.put(user.get("phone"), user);
                }
                Backend.state().put("login.users", users);
            }
            return users;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> map(String key) {
        return (Map<String, String>) Backend.state().computeIfAbsent(key, k -> new ConcurrentHashMap<String, String>());
    }

    /** The value of a top-level string field of a flat JSON body, or null. */
    static String field(String json, String name) {
        // Unlike a JSON parser, this takes the first matching pair anywhere in the body, nested
        // objects included. The value keeps its escapes, so \" stays a backslash and a quote, and
        // a field whose value is not a string gives null.
        Matcher matcher = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static String cookie(String header) {
        if (header == null) {
            return null;
        }
        for (String part : header.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(COOKIE_NAME)) {
                return pair[1];
            }
        }
        return null;
    }
}
