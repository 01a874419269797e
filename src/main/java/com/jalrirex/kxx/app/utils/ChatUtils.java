/*
 * Stateless static helpers for the chat screens.
 */
package com.jalrirex.kxx.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.UUID;

/**
 * Small helpers of the chat screens: sizes, local message ids, the soft keyboard.
 */
public final class ChatUtils {

    private ChatUtils() {
    }

    /**
     * dp to pixels at the system display's density (no Context needed).
     */
    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 1.5 dp at density 3 is 4.5,
        // which gives 5.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A new id, unique on this device, for a message made locally (not by the IM service).
     */
    public static String createMsgId() {
        // Removing the four hyphens leaves the UUID's 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Closes the soft keyboard of the activity's window.
     */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view still gives a window token to close the keyboard
        // with.
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closing is skipped when no input method service is returned.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
