/*
 * Checks that both login paths put the manifest's push channel into the backend request as
 * channelType: the SMS login through the shared logIn helper, and the one-tap carrier login
 * reached from the Me tab. The fake backend starts once per class and is reset before each test,
 * so lastRequest only sees that test's calls. The carrier helper's injected result is cleared
 * afterwards, so it cannot answer a later test.
 */
package com.jalrirex.kxx.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.startup.AppInitializer;
import backend.Backend;

/** Both logins send the manifest's push channel as channelType. */
@RunWith(RobolectricTestRunner.class)
public class PushChannelTest {

    @BeforeClass
    public static void backend() {
        // Started once for the whole class; setUp only resets its recorded state.
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        Backend.reset();
        // SDK setup is redone for every test, after the reset, so each test starts from the same
        // initialised state.
        AppInitializer.initSdks(ApplicationImp.getInstance());
    }

    @After
    public void tearDown() {
        PhoneNumberAuthHelper.setResultForTest(null, null);
        // Runs whatever the main looper still has queued before the next test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void smsLoginCarriesTheChannel() {
        AppTestSupport.logIn("13700000221");
        // The SMS login posts to token2; the whole body is the assertion message, so a failure
        // shows what was sent.
        String sms = Backend.lastRequest("/api/auth/jwt/token2").body;
        assertTrue(sms, sms.contains("\"phone\":\"13700000221\"") && sms.contains("\"channelType\":\"official\""));
    }

    @Test
    public void oneTapLoginCarriesTheChannel() {
        // The second value is the token that must come back as accessToken in the oauth request.
        PhoneNumberAuthHelper.setResultForTest("600000", "carrier-13900000002");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.main_me).performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(OneKeyLoginActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric does not start activities on its own, so the one-tap screen is built from
        // the captured intent.
        ActivityController<OneKeyLoginActivity> oneTap = Robolectric.buildActivity(OneKeyLoginActivity.class, next).setup();
        // The screen finishes once its login completes, so by then the oauth request has been
        // recorded.
        AppTestSupport.waitUntil(oneTap.get()::isFinishing);
        String carrier = Backend.lastRequest("/api/auth/jwt/oauth").body;
        assertTrue(carrier, carrier.contains("\"accessToken\":\"carrier-13900000002\"") && carrier.contains("\"channelType\":\"official\""));
        // Controllers are taken down in reverse order of creation.
        oneTap.pause().stop().destroy();
        main.pause().stop().destroy();
    }
}
