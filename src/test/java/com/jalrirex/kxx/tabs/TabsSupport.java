/*
 * Gathers the helpers the tab tests share: a backend reset and SDK start before each test, a
 * direct token login, and activity building. Every controller built is recorded in one static list
 * so closeAll can destroy it afterwards. The helpers also cover taps that drain the main looper
 * and lookups of texts and started intents. The list is the only shared state, so any screen built
 * through controller() or open() must be destroyed by closeAll(). Taps and waits move
 * Robolectric's paused looper by hand, one frame at a time where the choreographer is paused.
 */
package com.jalrirex.kxx.tabs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import app.share.SpUtils;
import app.startup.AppInitializer;
import backend.Backend;

/** What the tests of the main screen and its tabs share. */
final class TabsSupport {

    private TabsSupport() {
    }

    /** A start after the first-run consent (the toasts have their application), a fresh stand-in. */
    static void appStarted() {
        // The backend is reset before the SDKs start, so each test begins with an empty request
        // log.
        Backend.reset();
        AppInitializer.initSdks(ApplicationImp.getInstance());
    }

    /** Logs in as the stand-in's user 13900000002 by one tap, and stores the token as the app does. */
    static void loggedIn() {
        try {
            // Posts the carrier token straight to the login endpoint without any screen, then
            // reads the whole answer as UTF-8.
            HttpURLConnection connection = (HttpURLConnection) new URL(Backend.url() + "api/auth/jwt/oauth").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write("{\"accessToken\":\"carrier-13900000002\"}".getBytes(StandardCharsets.UTF_8));
            }
            String answer;
            try (InputStream in = connection.getInputStream()) {
                answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // The regex keeps only the token field's value. Because .* does not cross line breaks,
            // the answer must be on one line.
            SpUtils.getDefault().putString("TOKEN", answer.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1"));
        } catch (IOException e) {
            // An I/O failure fails the test as an assertion error instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Holds every controller built here, in build order. closeAll() empties it, so it never
     * carries screens from one test into the next.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** A screen set up as the host does; closeAll() destroys it after the test. */
    static <T extends Activity> ActivityController<T> controller(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, as a
        // launched screen would go.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        return controller;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return controller(screen, intent).get();
    }

    /**
     * Destroys what the test opened, so that no screen of it stays registered on the EventBus or
     * in the AppManager for the tests that follow.
     */
    static void closeAll() {
        // Destroying from the newest takes the screens down in the reverse of the order they were
        // opened.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            OPENED.get(i).destroy();
        }
        OPENED.clear();
    }

    /** MainActivity as AdvertisingActivity opens it, its home tab loaded. */
    static MainActivity openMain() {
        MainActivity main = open(MainActivity.class, new Intent(ApplicationImp.getInstance(), MainActivity.class));
        // The product request is taken as the sign that the home tab has loaded.
        AppTestSupport.waitUntil(() -> Backend.lastRequest("/api/goods/product/getProduct") != null);
        return main;
    }

    /**
     * A tap; the looper then runs what ButterKnife posts to take the next tap (and, with the
     * choreographer paused, one frame, in which fragment transactions run).
     */
    static void click(View view) {
        view.performClick();
        // Idling runs every task that is due now on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowChoreographer.isPaused()) {
            // 17 ms is about one frame at 60 frames a second, which is enough to run one frame's
            // callbacks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        }
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * For screens whose rows run an endless view animation: with the choreographer paused, the
     * clock moves one frame at a time until condition holds (idling alone would run frames forever).
     */
    static void frameUntil(BooleanSupplier condition) {
        // The deadline uses wall-clock time, because the looper clock only moves when it is
        // advanced here.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            try {
                // The short real sleep lets background threads, such as network answers, make
                // progress between frames.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** The texts shown under root, in layout order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not shown is skipped together with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out. The walk is depth first, parent before children, which gives
        // layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static String text(View root, int id) {
        // Throws ClassCastException when the view is not a TextView, and NullPointerException when
        // the id is not under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The screen the activity started last; fails if it is another one. */
    static Intent started(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so two calls see two starts. A
        // null intent compares as null against the expected name and fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }
}
