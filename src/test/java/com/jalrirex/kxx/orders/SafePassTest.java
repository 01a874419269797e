/*
 * Drives the security-password screen end to end under Robolectric. setUp logs a fresh user in,
 * opens the me tab and follows its row to SafePassActivity. Each test then asks for an SMS code,
 * fills the three fields and taps confirm. The backend is started once per class and reset before
 * every test, so codes, requests and the stored password never carry over between tests. Results
 * are checked in four places: the toast, the app's shared preferences, the password the backend
 * holds for the phone, and the me fragment's profile after it resumes.
 */
package com.jalrirex.kxx.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.GetMySelf;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.SafePassActivity;
import com.jalrirex.kxx.mvp.ui.fragment.MeFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.share.SpUtils;
import app.startup.AppInitializer;
import backend.Backend;
import backend.Login;
import backend.Orders;

/** Set or reset the security password with the SMS code sent for it, from the me tab. */
@RunWith(RobolectricTestRunner.class)
public class SafePassTest {

    /**
     * The password-setting endpoint; the tests look up its requests to prove that a rejected form
     * sent nothing.
     */
    private static final String PASSWD = "/api/personal/passwd";
    /**
     * Every test uses this one phone number, and the login, the SMS code lookup and the stored
     * password are all keyed by it.
     */
    private static final String PHONE = "13700001601";

    /**
     * Both controllers are kept so that tearDown can drive them through pause, stop and destroy;
     * activity is the SafePassActivity under test.
     */
    private ActivityController<MainActivity> main;
    private ActivityController<SafePassActivity> safePass;
    private SafePassActivity activity;

    /**
     * The backend starts once for the class, and setUp's Backend.reset clears its state before
     * each test.
     */
    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // Settling first destroys any screens opened through Screens and runs pending main-looper
        // work before these two are torn down; the second settle runs what their destruction
        // posted.
        Screens.settle();
        safePass.pause().stop().destroy();
        main.pause().stop().destroy();
        Screens.settle();
    }

    /** Logged in as a new user, the me tab's 安全密码 row opens the screen. */
    @Before
    public void setUp() {
        // The reset comes before initSdks and the login, so the new login is the only account
        // state the backend holds.
        Backend.reset();
        AppInitializer.initSdks(ApplicationImp.getInstance());
        main = Robolectric.buildActivity(MainActivity.class, AppTestSupport.logIn(PHONE)).setup();
        main.get().findViewById(R.id.main_me).performClick();
        // Advancing the looper by 17 ms lets work posted with a short delay after the tab switch
        // run, so the row clicked next is ready.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        main.get().findViewById(R.id.me_soft_pass).performClick();
        // The row click only records an intent. It is read back, checked to name SafePassActivity,
        // and then built here, so the screen gets exactly the extras the app sent.
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SafePassActivity.class.getName(), opened.getComponent().getClassName());
        safePass = Robolectric.buildActivity(SafePassActivity.class, opened).setup();
        activity = safePass.get();
    }

    /**
     * Types the new password, its repeat and the SMS code, then taps confirm. Each call is one
     * submit, so the validation toast or the request can be checked after each.
     */
    private void fill(String password, String again, String code) {
        ((EditText) activity.findViewById(R.id.safe_inputpass)).setText(password);
        ((EditText) activity.findViewById(R.id.safe_again_inputpass)).setText(again);
        ((EditText) activity.findViewById(R.id.safe_inputcode)).setText(code);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        activity.findViewById(R.id.safe_sure).performClick();
    }

    /** The code the stand-in sent the user for this request. */
    private String askForCode() {
        // Tapping the get-code label makes the screen request a code. The wait ends once the
        // backend has recorded one for the phone, and that code is the one to type.
        activity.findViewById(R.id.safe_getcode_tv).performClick();
        AppTestSupport.waitUntil(() -> Orders.smsCode(PHONE) != null);
        return Orders.smsCode(PHONE);
    }

    @Test
    public void theCodeSentToTheUserSetsTheirPassword() {
        String code = askForCode();
        // The code request's body must name the modifyPwdCode type.
        assertEquals("{\"type\":\"modifyPwdCode\"}", Screens.body("/api/personal/code"));
        // The label switches to its countdown text, starting at 60, after the code was requested.
        AppTestSupport.waitUntil(() -> "(60) 后可重发".contentEquals(((TextView) activity.findViewById(R.id.safe_getcode_tv)).getText()));

        fill("135790", "135790", code);
        // A successful submit finishes the screen. The test waits for that before checking the
        // toast, the local setting_pass flag and that the backend stored exactly the typed
        // password.
        AppTestSupport.waitUntil(activity::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(SpUtils.getDefault().getBoolean("setting_pass"));
        assertEquals("135790", Login.own(PHONE).get(Orders.SECURITY_PASSWORD));

        // back on the me tab, the profile now tells that the user has one
        MeFragment me = (MeFragment) main.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof MeFragment).findFirst().get();
        // The value is read by reflection from MeFragment's private mySelf. Before the fragment
        // refreshes, its cached profile still reports 0 for the security code.
        assertEquals(0, ((GetMySelf) ReflectionHelpers.getField(me, "mySelf")).getIsSecurityCode());
        // Pausing and resuming main makes the me fragment fetch the profile again, after which
        // getIsSecurityCode turns to 1.
        main.pause().resume();
        AppTestSupport.waitUntil(() -> ((GetMySelf) ReflectionHelpers.getField(me, "mySelf")).getIsSecurityCode() == 1);
        assertTrue(SpUtils.getDefault().getBoolean("setting_pass"));
    }

    @Test
    public void checksRunInTheCodesOrderAndEachRequestMakesANewCode() {
        String first = askForCode();
        // Validation runs before any request. Empty fields fail on the six-digit password rule
        // first, then a four-digit code fails on the six-digit code rule, so neither submit
        // reaches PASSWD.
        fill("", "", "");
        assertEquals("请输入6位数字安全密码", ShadowToast.getTextOfLatestToast());
        fill("135790", "135790", "1234");
        assertEquals("请输入6位短信验证码", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.lastRequest(PASSWD));

        // Sixty-one seconds covers the whole 60 s countdown, so the label takes a second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)); // the resend countdown
        activity.findViewById(R.id.safe_getcode_tv).performClick();
        // The second request must replace the stored code, so the wait ends only once the stored
        // code differs from first.
        AppTestSupport.waitUntil(() -> !first.equals(Orders.smsCode(PHONE)));
        fill("135790", "135790", first); // the code of the earlier request
        // The backend rejects the superseded code: the screen stays open and no password is
        // stored.
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("验证码错误"));
        assertFalse(activity.isFinishing());
        assertNull(Login.own(PHONE).get(Orders.SECURITY_PASSWORD));
    }

    @Test
    public void twoDifferingPasswordsSendNothingAndSetNothing() {
        String code = askForCode();
        // The mismatched entries are refused on the screen with a toast and no request, so the
        // code is still unused.
        fill("135790", "246800", code);
        assertTrue(ShadowToast.showedToast("密码不一致，请重新输入"));
        fill("246800", "246800", code); // the same code then sets the password typed twice
        AppTestSupport.waitUntil(activity::isFinishing);
        assertEquals("246800", Login.own(PHONE).get(Orders.SECURITY_PASSWORD));
        // Exactly one PASSWD request proves that the mismatched submit sent none.
        assertEquals(1, Backend.requests().stream().filter(r -> r.path.equals(PASSWD)).count());
    }
}
