/*
 * Keeps one time stamp, shared by every caller in the process.
 */
package app.share;

import android.os.SystemClock;

/**
 * Guards click handlers against a second tap that comes too soon after the first.
 */
public final class DoubleClickUtils {

    /**
     * Taps closer together than this count as a double tap.
     */
    private static final long MIN_INTERVAL_MS = 800;

    /**
     * The elapsedRealtime of the last accepted tap; 0 means none yet, so the first tap is always
     * accepted.
     */
    private static long lastClickTime;

    private DoubleClickUtils() {
    }

    /**
     * True when the previous accepted tap was less than 800 ms ago. Only accepted taps restart
     * the window; a clock that went back (a new process, a reset test clock) starts afresh.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        long sinceLast = now - lastClickTime;
        // Taps at 1000, 1500 and 1900 ms: the second comes 500 ms after the first and is rejected;
        // the third comes 900 ms after the last accepted tap and is accepted.
        if (lastClickTime != 0 && sinceLast >= 0 && sinceLast < MIN_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
