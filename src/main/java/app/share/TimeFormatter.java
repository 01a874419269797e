/*
 * Splits a count of seconds into hours, minutes and seconds, or into days and the rest, using
 * integer division and remainders. Each part is padded to two digits.
 */
package app.share;

import java.util.Locale;

/**
 * Countdown texts from a number of seconds.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /**
     * "HH:mm:ss", or "mm:ss" under an hour: 3725 gives "01:02:05", 65 gives "01:05".
     */
    public static String formatDuration(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            // %02d only sets a minimum width, so 100 hours or more print in full: 360000 gives
            // "100:00:00".
            return String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.ROOT, "%02d:%02d", minutes, secs);
    }

    /**
     * "d天HH:mm:ss", or "HH:mm:ss" under a day: 90061 gives "1天01:01:01", 61 gives "00:01:01".
     */
    public static String formatDurationWithDays(long seconds) {
        long days = seconds / 86400;
        long rest = seconds % 86400;
        String time = String.format(Locale.ROOT, "%02d:%02d:%02d", rest / 3600, rest % 3600 / 60, rest % 60);
        return days > 0 ? days + "天" + time : time;
    }
}
