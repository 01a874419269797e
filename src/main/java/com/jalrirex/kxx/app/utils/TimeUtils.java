/*
 * Reads the device's local clock through a fresh Calendar on every call, to test a same-day time
 * window or report the weekday. Nothing is cached, so results always reflect the moment of the
 * call.
 */
package com.jalrirex.kxx.app.utils;

import java.util.Calendar;

/**
 * Local clock checks for the customer-service hours.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * Whether the local time now is from startHour:startMinute up to, not including,
     * endHour:endMinute of the same day.
     */
    public static boolean isInRange(int startHour, int startMinute, int endHour, int endMinute) {
        Calendar now = Calendar.getInstance();
        // Minutes since midnight: 14:05 gives 845, and a 9:00 to 18:00 window is 540 up to 1080,
        // with the end excluded. A window whose start is later than its end can never match.
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return minutes >= startHour * 60 + startMinute && minutes < endHour * 60 + endMinute;
    }

    /**
     * Today as Calendar.DAY_OF_WEEK: 1 is Sunday, 2 Monday, ..., 7 Saturday.
     */
    public static int getWeekDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }
}
