/*
 * Static helpers that drive the app's real activities under Robolectric. waitUntil is the polling
 * loop the rest relies on. open and tap build screens and click views while draining the main
 * looper. logIn chains these into the login flow, recording every controller so its finally block
 * can tear them down. firstFeedGoods polls the home pager until a feed item has been laid out.
 */
package com.jalrirex.kxx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrirex.kxx.mvp.ui.activity.InputInviteCodeActivity;
import com.jalrirex.kxx.mvp.ui.activity.LoginActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;
import backend.Login;

/**
 * Shared by the tests: the stand-in backend, started once, and a wait for work that RxJava does on
 * real io threads. Call {@link #startBackend()} from a @BeforeClass method: the application reads
 * the backend's address (ApiConstants.BASE_URL) when it is created, before each test.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static void startBackend() {
        Backend.start(0);
    }

    /** Idles the main looper and sleeps until condition holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline uses the wall clock, not Robolectric's clock, because io-thread work runs
        // in real time; with 20 ms sleeps that gives about 500 rounds.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling before each check runs main-thread work already posted, and the condition is
            // always checked at least once before the deadline can fail it.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before failing, so the thread still shows it was
                // interrupted.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Logs phone's user in as a user does, through the app's own screens: the Me tab without a
     * session opens one-tap login, which (no carrier network: the stand-in's answer) hands over to
     * SMS login; there the phone, the captcha the stand-in drew (read off its picture's session)
     * and the SMS code it sent are typed, and a new user skips the invitation code. The screens it
     * opened are destroyed; the intent the app ended with (MainActivity) is returned.
     */
    public static Intent logIn(String phone) {
        // Every opened screen goes into this list so the finally block can close it even when a
        // wait or cast fails midway.
        List<ActivityController<? extends Activity>> opened = new ArrayList<>();
        try {
            Activity main = open(opened, MainActivity.class, null);
            tap(main, R.id.main_me);
            // getNextStartedActivity hands over, and removes from the queue, the intent the
            // previous screen started; that intent then builds the next screen.
            Activity oneTap = open(opened, OneKeyLoginActivity.class, shadowOf(main).getNextStartedActivity());
            waitUntil(oneTap::isFinishing);
            Activity login = open(opened, LoginActivity.class, shadowOf(oneTap).getNextStartedActivity());
            // The captcha picture appearing shows its request has finished, so the private cookie
            // field read next holds the session that Login.captcha looks up.
            waitUntil(() -> ((ImageView) login.findViewById(R.id.images)).getDrawable() != null);
            ((TextView) login.findViewById(R.id.login_phone)).setText(phone);
            String cookie = ReflectionHelpers.getField(login, "cookie");
            ((TextView) login.findViewById(R.id.login_pic_code)).setText(Login.captcha(cookie));
            tap(login, R.id.login_getcode);
            // The SMS code only exists once Backend has handled the request that the tap sent from
            // an io thread.
            waitUntil(() -> Login.smsCode(phone) != null);
            ((TextView) login.findViewById(R.id.login_inputCode)).setText(Login.smsCode(phone));
            tap(login, R.id.login_loginBtn);
            waitUntil(login::isFinishing);
            Intent next = shadowOf(login).getNextStartedActivity();
            // Only a new user is sent to InputInviteCodeActivity; anyone else already gets the
            // MainActivity intent as next.
            if (next.getComponent().getClassName().equals(InputInviteCodeActivity.class.getName())) {
                Activity invite = open(opened, InputInviteCodeActivity.class, next);
                tap(invite, R.id.tv_skip);
                next = shadowOf(invite).getNextStartedActivity();
            }
            return next;
        } finally {
            // Screens close newest first, the reverse of their opening order, and the looper is
            // then idled so work their teardown posts runs within this call.
            for (int i = opened.size() - 1; i >= 0; i--) {
                opened.get(i).pause().stop().destroy();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The first goods of the home tab's feed (推荐, under its header), once it is shown. */
    public static View firstFeedGoods(Activity main) {
        ViewGroup pages = main.findViewById(R.id.viewpager);
        // A one-element array, because the lambda can only capture effectively final locals yet
        // must report which page's list it found.
        RecyclerView[] feed = new RecyclerView[1];
        waitUntil(() -> {
            for (int i = 0; i < pages.getChildCount(); i++) {
                feed[0] = pages.getChildAt(i).findViewById(R.id.menu_rlv);
                // Scrolling to position 1 (the first goods, after the header at 0) makes the list
                // lay that item out; its holder stays null until the adapter has data and layout
                // has run.
                feed[0].scrollToPosition(1);
                if (feed[0].findViewHolderForAdapterPosition(1) != null) {
                    return true;
                }
            }
            return false;
        });
        // feed[0] still points at the list that matched, since the lambda returned right after
        // setting it.
        return feed[0].findViewHolderForAdapterPosition(1).itemView;
    }

    private static Activity open(List<ActivityController<? extends Activity>> opened, Class<? extends Activity> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // when it returns.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main looper before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
