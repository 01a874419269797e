/*
 * Forwards to ScreenUtils.getScreenWidth, so both helpers always return the same width for a given
 * context.
 */
package app.share;

import android.content.Context;

/**
 * The screen width that full-width pictures are sized to; the same measure as ScreenUtils.
 */
public final class ScreenWidthUtils {

    private ScreenWidthUtils() {
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }
}
