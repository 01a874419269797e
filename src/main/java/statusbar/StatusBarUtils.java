/*
 * Toggles only the light-status-bar bit among the decor view's system UI flags.
 */
package statusbar;

import android.app.Activity;
import android.view.View;

/**
 * Status bar icon colour for screens whose top is light or dark.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * dark: dark icons and text, for a light background under the status bar; otherwise light
     * ones, for a dark or coloured background.
     */
    public static void setStatusBarDarkMode(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        // Reads the current flags first so the other bits survive the write; dark=false, for
        // example, clears just that bit and leaves fullscreen or layout flags as they were.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
