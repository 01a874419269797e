/*
 * Helpers shared by the service tests: a session fetched from the local Backend over HTTP, screens
 * opened and tracked for teardown, taps and typing that run the main looper, and text collected
 * from view trees. Screens opened through controller() or open() stay in OPENED until closeAll()
 * destroys them in reverse order, so a test that opens screens here must call closeAll() in its
 * @After. login() and profile() talk to the Backend directly. profile() sends the token that
 * login(), or the app's own login, kept in SpUtils.
 */
package com.jalrirex.kxx.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.share.SpUtils;
import backend.Backend;

/** What the service tests share: a session from the stand-in, taps, typing, the next screen. */
final class ServiceTestSupport {

    private ServiceTestSupport() {
    }

    /**
     * Logs phone's user in at the stand-in (its one-tap login, as the carrier's token for the SIM
     * would) and keeps the session as the app's login does.
     */
    static String login(String phone) throws Exception {
        // POSTs {"accessToken":"carrier-<phone>"} to the one-tap login endpoint. The backend
        // answers with a session for that phone.
        HttpURLConnection connection = (HttpURLConnection) new URL(Backend.url() + "api/auth/jwt/oauth").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"accessToken\":\"carrier-" + phone + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        String body;
        // getInputStream throws on an HTTP error status, so a rejected login fails the test here.
        try (InputStream in = connection.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The token is pulled out with a regex instead of a JSON parser. It matches the first
        // "token" string value and cannot contain a quote.
        Matcher token = Pattern.compile("\"token\":\"([^\"]+)\"").matcher(body);
        if (!token.find()) {
            throw new AssertionError("no session for " + phone + ": " + body);
        }
        // Stores the same three keys the app's login keeps: TOKEN, the phone, and "u" followed by
        // the phone as userId.
        SpUtils.getDefault().putString("TOKEN", token.group(1));
        SpUtils.getDefault().putString("userloginphone", phone);
        SpUtils.getDefault().putString("userId", "u" + phone);
        return token.group(1);
    }

    /**
     * Static, so it spans the tests in the JVM until closeAll() empties it.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** A screen set up as the host does; closeAll() destroys it after the test. */
    static <T extends Activity> ActivityController<T> controller(Class<T> screen, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, like a screen the host
        // shows.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        return controller;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return controller(screen, intent).get();
    }

    /** The intent that opens screen, as a screen with no other opener would send it. */
    static Intent intent(Class<?> screen) {
        return new Intent(ApplicationImp.getInstance(), screen);
    }

    /** Destroys what the test opened, so no screen of it stays in the AppManager or on the EventBus. */
    static void closeAll() {
        // One second of looper time first runs the delayed work the screens posted, before they
        // are destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // what the screens posted for later
        // Reverse order destroys the screen opened last first.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            // A screen the test destroyed itself is skipped.
            if (!OPENED.get(i).get().isDestroyed()) {
                OPENED.get(i).pause().stop().destroy();
            }
        }
        OPENED.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen with the me tab shown and the user's profile loaded. */
    static MainActivity meTab() {
        MainActivity main = open(MainActivity.class, intent(MainActivity.class));
        click(main, R.id.main_me);
        // An empty name means the profile request has not finished yet.
        AppTestSupport.waitUntil(() -> text(main, R.id.me_user_name).length() > 0);
        return main;
    }

    /** A tap on the me tab's row id; the screen it opens, opened with the intent it sent. */
    static <T extends Activity> T fromMe(MainActivity main, int id, Class<T> screen) {
        click(main, id);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Null, or another screen, fails with what the row actually opened.
        if (intent == null || !intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("the row opened " + intent + ", not " + screen.getSimpleName());
        }
        // Opened through open(), so closeAll() destroys it.
        return open(screen, intent);
    }

    /** Changes fields of the user's profile at the stand-in (the me tab shows it). */
    static void profile(String fields) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(Backend.url() + "api/personal/info").openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        // The stored token authorises the change. A call before login sends whatever TOKEN holds.
        connection.setRequestProperty("Authorization", SpUtils.getDefault().getString("TOKEN"));
        try (OutputStream out = connection.getOutputStream()) {
            out.write(fields.getBytes(StandardCharsets.UTF_8));
        }
        // Any status but 200 fails the test, so a rejected change cannot go unnoticed.
        if (connection.getResponseCode() != 200) {
            throw new AssertionError("profile not changed: " + connection.getResponseCode());
        }
    }

    /** A tap; the looper then runs ButterKnife's re-enabling of clicks (a static flag). */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The class name of the screen activity started last, or null. */
    static String next(Activity activity) {
        // Consumes the intent, so a second call returns the next started activity, or null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Every text shown under view, depth first (views that are gone left out). */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A GONE view is skipped along with its whole subtree. INVISIBLE views still count.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their labels and input are included.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Presses the positive button of the dialog shown last. */
    static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the button's handler before the caller checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
