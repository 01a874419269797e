/*
 * Static helpers shared by the search-area tests. start resets the shared Backend and the stored
 * token, and logIn builds on it, so every test begins from the same answers, while settle drains
 * the main looper after a test. texts walks a view tree for what a screen shows, typeAndEnter and
 * pullUp feed it input, and bodies and lastBody read back the JSON the app sent to the backend.
 */
package com.jalrirex.kxx.search;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrirex.kxx.ApplicationImp;

import java.util.ArrayList;
import java.util.List;

import app.share.SpUtils;
import app.share.ToastUtils;
import backend.Backend;

/** What the search-area tests share: a fresh start after consent, the texts a screen shows, typing. */
final class Screens {

    /**
     * No instances; every member is static.
     */
    private Screens() {
    }

    /** A fresh start: the default answers, toasts shown, no one logged in unless token is set. */
    static void start(String token) {
        // Clears the backend's answers and recorded requests, so bodies and lastBody see only this
        // test's traffic.
        Backend.reset();
        ToastUtils.setApp(ApplicationImp.getInstance()); // what the SDK setup does for toasts
        // The stored token decides whether the app sees a logged-in user; an empty string leaves
        // it logged out.
        SpUtils.getDefault().putString("TOKEN", token);
    }

    /** A fresh start, logged in as phone through the app's own login screens; the intent of the main screen it ended with. */
    static android.content.Intent logIn(String phone) {
        // Reset first, so the login flow starts from the default answers.
        start("");
        return com.jalrirex.kxx.AppTestSupport.logIn(phone);
    }

    /** Runs what the main thread still has queued, such as ButterKnife's "enable clicks again", so
     * the next test (of any area) starts with clicks enabled. Call it from @After. */
    static void settle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The texts of the shown TextViews under view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view drops its whole subtree, even children that are visible
        // themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Input typed into an EditText and empty texts are left out; a parent's text comes before
        // its children's, giving pre-order.
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Types text into the box and presses Enter (key down, then key up). */
    static void typeAndEnter(EditText box, String text) {
        box.setText(text);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** A finger pulling the list up from its end: the layout's load-more. */
    static void pullUp(View refreshLayout) {
        // All events share one down time, as the parts of one gesture must.
        long time = android.os.SystemClock.uptimeMillis();
        float x = refreshLayout.getWidth() / 2f;
        float y = refreshLayout.getHeight() - 10f;
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten moves of 40 px, 10 ms apart: from 10 px above the bottom up to 400 px higher,
            // released at 120 ms.
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x, y - step * 40, 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    /** The JSON bodies of the requests to path, oldest first. */
    static List<JsonObject> bodies(String path) {
        List<JsonObject> bodies = new ArrayList<>();
        for (Backend.Request request : Backend.requests()) {
            if (request.path.equals(path)) {
                // Each body must be a JSON object; getAsJsonObject throws otherwise.
                bodies.add(JsonParser.parseString(request.body).getAsJsonObject());
            }
        }
        return bodies;
    }

    /** The JSON body of the latest request to path. */
    static JsonObject lastBody(String path) {
        Backend.Request request = Backend.lastRequest(path);
        // Null when no request to path was recorded, which the waitUntil conditions of callers
        // rely on.
        return request == null ? null : JsonParser.parseString(request.body).getAsJsonObject();
    }
}
