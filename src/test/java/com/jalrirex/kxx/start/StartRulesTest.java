/*
 * Robolectric tests of the first launch. They cover the splash's consent text, whose two links
 * open the service and privacy web pages, and check that the SDKs start only once the consent
 * button is tapped. They also cover a second launcher start that finishes early, the two failure
 * branches of the advert request, and the advertising screen's countdown, picture and skip button.
 * The backend is started once per class and reset before every test. laterStart() stores the
 * consent flag and runs AppInitializer before a splash is built, so that splash behaves like a
 * later start. idle() and settle() move the paused main looper's clock so that delayed posts and
 * replies from background threads run.
 */
package com.jalrirex.kxx.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.AdvertisingActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.PrivacyActivity;
import com.jalrirex.kxx.mvp.ui.activity.ServiceActivity;
import com.jalrirex.kxx.mvp.ui.activity.Splash2Activity;

import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import api.ApiConstants;
import app.share.SpUtils;
import app.startup.AppInitializer;
import backend.Backend;
import cn.jiguang.share.android.api.AbsPlatform;

/** The first launch's rules: consent links, SDK start, the splash's branches and the advert's buttons. */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {

    /**
     * Path of the home advert request: tests stub it with Backend.get and use Backend.lastRequest
     * to tell whether the splash asked for it.
     */
    private static final String ADVERT = "/api/goods/sms_home_advertise/getHomeAdvertising";

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void reset() {
        // Runs before every test, so that answers stubbed with Backend.get in one test do not
        // shape the next test's splash.
        Backend.reset();
    }

    private static Intent launcher() {
        // The package manager's launch intent for the app's own package, so the splash receives
        // what a launcher start would send.
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private static void idle(long millis) {
        // Robolectric's main looper is paused here, so delayed posts and countdown ticks run only
        // when this moves its clock forward by millis.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A start after consent: the flag is stored and the SDKs run, as AppInitializer does then. */
    private static void laterStart() {
        // The flag is written before the initializer runs, so the initializer and any splash built
        // afterwards both see consent as already given; the splash then goes straight on to the
        // advert request.
        SpUtils.getDefault().putBoolean("isFarst", true);
        new AppInitializer().onCreate(RuntimeEnvironment.getApplication());
    }

    /** About a second of real time for the io threads, the main looper's clock moving along. */
    private static void settle() {
        // A real-time deadline, because the advert reply is produced off the main thread: each
        // pass of waitUntil moves the looper 100 ms so that delivered replies and delayed steps
        // run, and the loop ends once a real second has gone by.
        long end = System.currentTimeMillis() + 1000;
        AppTestSupport.waitUntil(() -> {
            idle(100);
            return System.currentTimeMillis() > end;
        });
    }

    private static String loadedUrl(View webView) {
        // The layout's view is either the WebView itself or a container whose first child is the
        // WebView; the shadow then gives the URL last passed to loadUrl.
        View inner = webView instanceof WebView ? webView : ((ViewGroup) webView).getChildAt(0);
        return shadowOf((WebView) inner).getLastLoadedUrl();
    }

    @Test
    public void theConsentLinksOpenTheAgreementPages() {
        // setup() runs create, start and resume; no consent is stored, so the guide dialog with
        // the tv_guid text is shown.
        Splash2Activity splash = Robolectric.buildActivity(Splash2Activity.class, launcher()).setup().get();
        TextView text = splash.findViewById(R.id.tv_guid);
        Spanned spanned = (Spanned) text.getText();
        // The spans come back in text order, so links[0] must be the service agreement and
        // links[1] the privacy policy; the two asserts below pin that order.
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals("《云小铺服务协议》", spanned.subSequence(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])).toString());
        assertEquals("《云小铺隐私政策》", spanned.subSequence(spanned.getSpanStart(links[1]), spanned.getSpanEnd(links[1])).toString());

        // Clicking the span starts ServiceActivity from the splash; getNextStartedActivity removes
        // that intent, so the later call returns the privacy page's intent.
        links[0].onClick(text);
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertEquals("服务协议", ((TextView) service.findViewById(R.id.bar_title)).getText().toString());
        assertEquals(ApiConstants.BASE_URL + "h5/deal.html", loadedUrl(service.findViewById(R.id.service_web)));
        service.findViewById(R.id.bar_back).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // releases ButterKnife's one-click guard
        assertTrue(service.isFinishing());

        links[1].onClick(text);
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertEquals("隐私声明", ((TextView) privacy.findViewById(R.id.bar_title)).getText().toString());
        assertEquals(ApiConstants.BASE_URL + "smallh5/app/privacy.html", loadedUrl(privacy.findViewById(R.id.privacyWeb)));
        // Opening either agreement does not count as consent: the guide dialog stays open behind
        // the pages.
        assertTrue(splash.guideDialog.isShowing());
    }

    @Test
    public void theSdksStartOnlyAfterConsent() {
        Application app = RuntimeEnvironment.getApplication();
        Splash2Activity splash = Robolectric.buildActivity(Splash2Activity.class, launcher()).setup().get();
        // Before consent, the sharing SDK has not been given the application as its context.
        assertNotSame(app, AbsPlatform.getApplicationContext());

        // The dialog's confirm button; the idle that follows runs the SDK start posted on the main
        // looper.
        splash.findViewById(R.id.tv_dialog_succes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(app, AbsPlatform.getApplicationContext());
        // JD Kepler comes last but one (before Umeng): every SDK before it started without an error
        assertEquals("Kepler asyncInitSdk onSuccess ", ShadowLog.getLogsForTag("Kepler").get(0).msg);
    }

    @Test
    public void aSecondLauncherStartFinishesAtOnce() {
        // buildActivity only creates the instance, so the task-root flag can be set before setup()
        // runs onCreate, where the splash reads it.
        ActivityController<Splash2Activity> second = Robolectric.buildActivity(Splash2Activity.class, launcher());
        shadowOf(second.get()).setIsTaskRoot(false);
        Splash2Activity splash = second.setup().get();

        // The splash finishes before doing anything else: the guide dialog is never made and the
        // advert is never requested.
        assertTrue(splash.isFinishing());
        assertNull(splash.guideDialog);
        assertNull(Backend.lastRequest(ADVERT));
    }

    @Test
    public void aRefusedAdvertReplyGoesOnToTheMainScreenAndAServerErrorStays() {
        laterStart();
        // HTTP succeeds but the body says success false with code 500; the splash treats this as
        // no advert and goes on to MainActivity.
        Backend.get(ADVERT, r -> Backend.json("{\"success\":false,\"code\":\"500\",\"mesg\":\"失败\",\"data\":null}"));
        Splash2Activity refused = Robolectric.buildActivity(Splash2Activity.class, launcher()).setup().get();
        settle();
        assertTrue(refused.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(refused).getNextStartedActivity().getComponent().getClassName());

        // An HTTP 500 with an empty body instead: the error toast appears, and a further second of
        // looper time shows that no delayed navigation follows, so the splash stays.
        Backend.get(ADVERT, r -> new Backend.Answer(500, "text/plain", new byte[0]));
        Splash2Activity failed = Robolectric.buildActivity(Splash2Activity.class, launcher()).setup().get();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("服务器发生错误"));
        idle(1000);
        assertFalse(failed.isFinishing());
        assertNull(shadowOf(failed).getNextStartedActivity());
    }

    @Test
    public void theCountdownRunsDownThenHides() {
        AdvertisingActivity advertising = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        TextView skip = advertising.findViewById(R.id.start_intent);
        // A LinkedHashSet keeps each distinct label once, in the order first seen, so polling many
        // times between ticks still gives the sequence: 跳过, then 3 s down to -1 s, before the view
        // is hidden.
        Set<String> shown = new LinkedHashSet<>();
        AppTestSupport.waitUntil(() -> {
            shown.add(skip.getText().toString());
            return skip.getVisibility() == View.GONE;
        });
        assertEquals("[跳过, 3 s, 2 s, 1 s, 0 s, -1 s]", shown.toString());
    }

    @Test
    public void theSkipButtonGoesOnAndATapWithoutALinkStays() {
        laterStart();
        // An advert with an empty url and a picture served by the test backend; waiting for the
        // drawable shows that the reply has been applied before the tap.
        Backend.get(ADVERT, r -> Backend.json("{\"success\":true,\"code\":\"200\",\"data\":{\"advertising\":"
                + "{\"name\":\"无链接\",\"pic\":\"" + Backend.url() + "static/ad.png\",\"url\":\"\"}}}"));
        AdvertisingActivity advertising = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        ImageView picture = advertising.findViewById(R.id.advertising_img);
        AppTestSupport.waitUntil(() -> picture.getDrawable() != null);
        // With an empty link, tapping the picture neither starts a screen nor finishes the advert.
        advertising.findViewById(R.id.advertising_img).performClick();
        assertNull(shadowOf(advertising).getNextStartedActivity());
        assertFalse(advertising.isFinishing());

        idle(500);
        // The skip button starts MainActivity and finishes the advertising screen once the click
        // guard has been released.
        advertising.findViewById(R.id.start_intent).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // releases ButterKnife's one-click guard
        assertEquals(MainActivity.class.getName(), shadowOf(advertising).getNextStartedActivity().getComponent().getClassName());
        assertTrue(advertising.isFinishing());
    }
}
