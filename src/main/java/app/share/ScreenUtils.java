/*
 * Reads the screen width and height in pixels from the context's display metrics, and passes dp
 * conversion on to AppUtils so both classes round the same way.
 */
package app.share;

import android.content.Context;

/**
 * Screen size, in pixels, of the display the context belongs to.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return AppUtils.dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        // Follows the current configuration, so in landscape this is the longer side.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
