/*
 * Tests one-tap login, SMS login and inviter binding against the in-process backend. The one-tap
 * auth helper's answer is forced per test with setResultForTest and cleared in tearDown; when none
 * is set, one-tap login falls back to SMS login. The open helper asserts that an intent targets
 * the expected screen before building it, so a wrong navigation fails at once. click idles the
 * looper after every tap so the debounce flag resets between taps within one test. The SMS test
 * reads the captcha session from backend state and asks Login for the matching captcha and SMS
 * code, then checks the stored token, phone and next screen.
 */
package com.jalrirex.kxx.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.InputInviteCodeActivity;
import com.jalrirex.kxx.mvp.ui.activity.LoginActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.share.SpUtils;
import app.startup.AppInitializer;
import backend.Backend;
import backend.Login;

/** Log in by one tap or by SMS code, then bind an inviter. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void backend() {
        // Started once for the class; each test clears its state in setUp.
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        Backend.reset();
        // The SDKs are initialised before each test, as on a start after consent, so toasts have
        // their application.
        AppInitializer.initSdks(ApplicationImp.getInstance());
    }

    @After
    public void tearDown() {
        // Clears the forced auth answer so a success set in one test cannot carry into the next.
        PhoneNumberAuthHelper.setResultForTest(null, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Me tab without a token opens one-tap login, as the app does. */
    private static Intent loginFromMeTab() {
        // Tapping the Me tab without a stored token starts one-tap login. The captured intent is
        // then used to build that screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_me);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Without a carrier network (the stand-in's answer) one-tap login falls back to SMS login. */
    private static LoginActivity smsLoginFromMeTab() {
        OneKeyLoginActivity oneTap = open(OneKeyLoginActivity.class, loginFromMeTab());
        // One-tap login finishes itself before the SMS screen's intent is available, so the test
        // waits for that first.
        AppTestSupport.waitUntil(oneTap::isFinishing);
        return open(LoginActivity.class, shadowOf(oneTap).getNextStartedActivity());
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, which the tests use to assert that a screen only
        // closed.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails at once if navigation went elsewhere; a null intent throws here too.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A tap; the looper then runs ButterKnife's re-enabling of clicks (a static flag). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Without this idle, a second tap in the same test would fall inside the debounce and be
        // ignored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void oneTapLoginStoresTheSessionAndGoesBackToMain() {
        // A 600000 answer with this token makes the screen send it as accessToken to the oauth
        // endpoint.
        PhoneNumberAuthHelper.setResultForTest("600000", "carrier-13900000002");
        OneKeyLoginActivity login = open(OneKeyLoginActivity.class, loginFromMeTab());
        AppTestSupport.waitUntil(login::isFinishing);

        assertTrue(Backend.lastRequest("/api/auth/jwt/oauth").body.contains("\"accessToken\":\"carrier-13900000002\""));
        // After success the server's session token, prefixed "tk-", and the user's invitation code
        // are kept in prefs, and the user goes back to main.
        assertTrue(SpUtils.getDefault().getString("TOKEN").startsWith("tk-"));
        assertEquals("A1B2C3", SpUtils.getDefault().getString("invitationCode"));
        assertEquals(MainActivity.class.getName(), next(login));
    }

    @Test
    public void failuresFallBackToSmsLoginOrClose() {
        // No carrier network (the stand-in's answer): SMS login, with the caller's type passed on.
        OneKeyLoginActivity login = open(OneKeyLoginActivity.class, new Intent(ApplicationImp.getInstance(), OneKeyLoginActivity.class).putExtra("type", 909));
        AppTestSupport.waitUntil(login::isFinishing);
        assertTrue(ShadowToast.showedToast("一键登录失败切换到其他登录方式"));
        Intent sms = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), sms.getComponent().getClassName());
        assertEquals(909, sms.getIntExtra("type", 0));

        // 700000 (the user left the auth page) only closes.
        PhoneNumberAuthHelper.setResultForTest("700000", null);
        login = open(OneKeyLoginActivity.class, loginFromMeTab());
        AppTestSupport.waitUntil(login::isFinishing);
        // No next screen was started, so the screen only closed.
        assertNull(next(login));

        // A token the server refuses: its message, and the screen stays.
        PhoneNumberAuthHelper.setResultForTest("600000", "carrier-unknown");
        login = open(OneKeyLoginActivity.class, loginFromMeTab());
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("一键登录失败，请使用验证码登录"));
        assertFalse(login.isFinishing());
        // A refused token leaves no stored TOKEN, so the user stays logged out.
        assertEquals("", SpUtils.getDefault().getString("TOKEN"));
    }

    @Test
    public void smsLoginWithCaptchaAndCode() {
        LoginActivity login = smsLoginFromMeTab();
        ImageView captchaImage = login.findViewById(R.id.images);
        // A loaded captcha image means the captcha request has run and the backend holds its
        // session.
        AppTestSupport.waitUntil(() -> captchaImage.getDrawable() != null);
        // The cookie pairs the backend's cookie name with the captcha's session. It is used both
        // to compute the expected captcha and to check that the code request carried it.
        String cookie = Login.COOKIE_NAME + "=" + sessionOfLastCaptcha();

        type(login, R.id.login_phone, "13700000003");
        type(login, R.id.login_pic_code, Login.captcha(cookie));
        click(login, R.id.login_getcode);
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("验证码已发送"));
        assertTrue(Backend.lastRequest("/api/personal/code").header("Cookie").startsWith(cookie));
        // After sending, the code button shows the resend countdown.
        assertTrue(((TextView) login.findViewById(R.id.login_getcode)).getText().toString().endsWith(") 后可重发"));

        // Login.smsCode gives the code the backend issued for this number.
        type(login, R.id.login_inputCode, Login.smsCode("13700000003"));
        click(login, R.id.login_loginBtn);
        AppTestSupport.waitUntil(login::isFinishing);

        assertTrue(Backend.lastRequest("/api/auth/jwt/token2").body.contains("\"phone\":\"13700000003\""));
        assertTrue(SpUtils.getDefault().getString("TOKEN").startsWith("tk-"));
        assertEquals("13700000003", SpUtils.getDefault().getString("userloginphone"));
        // A new user has no inviter yet.
        assertEquals(InputInviteCodeActivity.class.getName(), next(login));
    }

    @Test
    public void inputsAreCheckedAndWrongCodesRefused() {
        LoginActivity login = smsLoginFromMeTab();
        // The length is checked before emptiness, so an empty number gets the length message.
        click(login, R.id.login_loginBtn);
        assertEquals("请输入11位数手机号", ShadowToast.getTextOfLatestToast());
        // Nine digits fail the format and length check on the code button.
        type(login, R.id.login_phone, "138000000");
        click(login, R.id.login_getcode);
        assertEquals("手机号格式或者长度不对", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_phone, "13800000001");
        click(login, R.id.login_getcode);
        assertEquals("请输入图形验证码", ShadowToast.getTextOfLatestToast());
        click(login, R.id.login_loginBtn);
        assertEquals("请输入图形验证码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_pic_code, "abcd");
        click(login, R.id.login_loginBtn);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Twelve digits with every other field filled are still refused by the length check, so no
        // request is sent.
        type(login, R.id.login_phone, "138000000011");
        type(login, R.id.login_inputCode, "123456");
        click(login, R.id.login_loginBtn);
        assertEquals("手机号格式或者长度不对", ShadowToast.getTextOfLatestToast());

        // A wrong code reaches the server, which refuses it; the screen stays.
        type(login, R.id.login_phone, "13800000001");
        // With a valid number the request reaches the server, which refuses the code. No code
        // request was ever sent, since every earlier code tap failed validation.
        click(login, R.id.login_loginBtn);
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("验证码错误"));
        assertFalse(login.isFinishing());
        assertNull(Backend.lastRequest("/api/personal/code"));

        // The server refuses a wrong captcha; the resend countdown starts all the same.
        click(login, R.id.login_getcode);
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("图形验证码错误"));
        assertTrue(((TextView) login.findViewById(R.id.login_getcode)).getText().toString().endsWith(") 后可重发"));
    }

    @Test
    public void bindAnInviterAfterLogin() {
        PhoneNumberAuthHelper.setResultForTest("600000", "carrier-13800000001");
        OneKeyLoginActivity login = open(OneKeyLoginActivity.class, loginFromMeTab());
        AppTestSupport.waitUntil(login::isFinishing);
        InputInviteCodeActivity invite = open(InputInviteCodeActivity.class, shadowOf(login).getNextStartedActivity());

        // Trimmed, " A1B2C " has five characters and leaves commit disabled; the six-character "
        // A1B2C3 " enables it. The bindParent body carries the code trimmed.
        type(invite, R.id.et_invite, " A1B2C ");
        assertFalse(invite.findViewById(R.id.bank_commit).isEnabled());
        type(invite, R.id.et_invite, " A1B2C3 ");
        assertTrue(invite.findViewById(R.id.bank_commit).isEnabled());
        click(invite, R.id.bank_commit);
        AppTestSupport.waitUntil(invite::isFinishing);

        assertTrue(ShadowToast.showedToast("绑定成功"));
        assertTrue(Backend.lastRequest("/api/personal/info/bindParent").body.contains("\"invitationCode\":\"A1B2C3\""));
        assertEquals(MainActivity.class.getName(), next(invite));
    }

    @Test
    public void aWrongCodeIsRefusedAndSkippingGoesOn() {
        PhoneNumberAuthHelper.setResultForTest("600000", "carrier-13800000001");
        OneKeyLoginActivity login = open(OneKeyLoginActivity.class, loginFromMeTab());
        AppTestSupport.waitUntil(login::isFinishing);
        InputInviteCodeActivity invite = open(InputInviteCodeActivity.class, shadowOf(login).getNextStartedActivity());

        // An unknown code gets the server's message and the invite screen stays open.
        type(invite, R.id.et_invite, "ZZZZZZ");
        click(invite, R.id.bank_commit);
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("邀请码不存在"));
        assertFalse(invite.isFinishing());

        // Skipping from the normal login path finishes the screen and opens main.
        click(invite, R.id.tv_skip);
        assertTrue(invite.isFinishing());
        assertEquals(MainActivity.class.getName(), next(invite));

        // Opened from a screen that wants the user back (909): skipping only closes.
        invite = open(InputInviteCodeActivity.class, new Intent(ApplicationImp.getInstance(), InputInviteCodeActivity.class).putExtra("typefrom", 909));
        click(invite, R.id.tv_skip);
        assertTrue(invite.isFinishing());
        assertNull(next(invite));
    }

    @SuppressWarnings("unchecked")
    private static String sessionOfLastCaptcha() {
        Map<String, String> sessions = (Map<String, String>) Backend.state().get("login.captcha");
        assertNotNull(sessions);
        assertEquals(1, sessions.size());
        return sessions.keySet().iterator().next();
    }
}
