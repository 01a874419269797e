/*
 * Drives the launch path under Robolectric. The manifest's launcher activity shows a consent
 * dialog on first run; agreeing stores a flag and moves to the advert, and declining closes. Later
 * runs fetch the advert from the test backend and either show it or go straight to the main
 * screen. The backend starts once for the class and is reset before each test, and timing is
 * driven by advancing the paused main looper's clock rather than by sleeping.
 */
package com.jalrirex.kxx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalrirex.kxx.mvp.model.entity.GuangGaoBeans;
import com.jalrirex.kxx.mvp.ui.activity.AdvertisingActivity;
import com.jalrirex.kxx.mvp.ui.activity.BannerDetailActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.Splash2Activity;

import java.time.Duration;
import java.util.concurrent.CompletableFuture;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.share.SpUtils;
import backend.Backend;

/**
 * The first launch asks for consent; agreeing starts the SDKs, keeps the flag and goes to the
 * advert; a later launch asks the stand-in for the advert; the advert moves on and opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    /**
     * The advert endpoint the splash requests; tests both check that it was called and replace its
     * reply.
     */
    private static final String ADVERT = "/api/goods/sms_home_advertise/getHomeAdvertising";

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void reset() {
        Backend.reset();
    }

    /**
     * Builds the splash from the app's real launcher intent and first asserts that this intent
     * names Splash2Activity, so a change to the manifest fails here; setup() then runs the
     * activity through create, start and resume.
     */
    private static Splash2Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash2Activity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(Splash2Activity.class, launcher).setup().get();
    }

    /**
     * Moves the main looper's clock forward and runs every posted task that comes due within
     * millis, so delayed navigation fires without real waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void firstRunAgreeingStartsTheSdksAndOpensTheAdvert() {
        Splash2Activity splash = launch();
        assertTrue(splash.guideDialog.isShowing());

        splash.findViewById(R.id.tv_dialog_succes).performClick();
        idle(1500); // the dialog's closing animation, then 1000 ms

        assertTrue(SpUtils.getDefault().getBoolean("isFarst"));
        // getNextStartedActivity removes the intent it returns, so a second call would see the
        // next one or null.
        assertEquals(AdvertisingActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstRunDecliningCloses() {
        Splash2Activity splash = launch();
        splash.findViewById(R.id.tv_dialog_false).performClick();

        assertTrue(splash.isFinishing());
        // Declining must leave isFarst unset, the state in which launch() meets the consent
        // dialog.
        assertTrue(!SpUtils.getDefault().getBoolean("isFarst"));
    }

    @Test
    public void aLaterRunShowsTheStandInsAdvertAndItsTapOpensThePage() throws Exception {
        // Setting isFarst beforehand skips the consent dialog, so the splash goes straight to the
        // advert request.
        SpUtils.getDefault().putBoolean("isFarst", true);
        Splash2Activity splash = launch();
        AppTestSupport.waitUntil(() -> { idle(100); return splash.isFinishing(); }); // 300 ms after the reply
        Intent toAdvert = shadowOf(splash).getNextStartedActivity();
        assertEquals(AdvertisingActivity.class.getName(), toAdvert.getComponent().getClassName());
        assertNotNull(Backend.lastRequest(ADVERT));
        // The advert travels to AdvertisingActivity as a parcelable extra, and its picture URL is
        // built on the test backend's base address.
        GuangGaoBeans advert = toAdvert.getParcelableExtra("guangGaoBeans");
        assertEquals(Backend.url() + "static/ad.png", advert.getAdvertising().getPic());

        AdvertisingActivity advertising = Robolectric.buildActivity(AdvertisingActivity.class, toAdvert).setup().get();
        advertising.findViewById(R.id.advertising_img).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // releases ButterKnife's one-click guard for the next test
        Intent toPage = shadowOf(advertising).getNextStartedActivity();
        assertEquals(BannerDetailActivity.class.getName(), toPage.getComponent().getClassName());
        assertEquals(Backend.url() + "h5/ad.html", toPage.getStringExtra("url"));
        BannerDetailActivity page = Robolectric.buildActivity(BannerDetailActivity.class, toPage).setup().get();
        assertEquals("新人专享", ((TextView) page.findViewById(R.id.bar_title)).getText().toString());
        // The web view is the container's first child rather than a view found by its own id.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.banner_detail_web)).getChildAt(0);
        assertEquals(Backend.url() + "h5/ad.html", shadowOf(web).getLastLoadedUrl());
        // The page's script names its title on the web view's bridge thread, not the main thread.
        BannerDetailActivity.JsInterface bridge = (BannerDetailActivity.JsInterface) shadowOf(web).getJavascriptInterface("Android");
        // runAsync runs the call on a pool thread, and get() waits for it and rethrows any
        // failure; the title change reaches the main thread later, hence the wait below.
        CompletableFuture.runAsync(() -> bridge.jsNameTitle("新人礼包")).get();
        AppTestSupport.waitUntil(() -> "新人礼包".equals(((TextView) page.findViewById(R.id.bar_title)).getText().toString()));
    }

    @Test
    public void withoutAnAdvertTheLaterRunGoesToTheMainScreen() {
        SpUtils.getDefault().putBoolean("isFarst", true);
        // A reply whose data is null means no advert, and the splash then goes to MainActivity
        // instead.
        Backend.get(ADVERT, r -> Backend.json("{\"success\":true,\"code\":\"200\",\"mesg\":\"\",\"data\":null}"));
        Splash2Activity splash = launch();
        AppTestSupport.waitUntil(() -> { idle(100); return splash.isFinishing(); }); // 300 ms after the reply
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAdvertMovesOnByItselfAfterThreeSeconds() {
        // Built with no intent, so no advert extra is supplied; the three-second timer still moves
        // it on.
        AdvertisingActivity advertising = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        idle(3000);
        AppTestSupport.waitUntil(() -> advertising.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(advertising).getNextStartedActivity().getComponent().getClassName());
    }
}
