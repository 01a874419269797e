/*
 * Keeps one static Application and shows short or long toasts with it.
 */
package app.share;

import android.app.Application;
import android.widget.Toast;

/**
 * Toasts without a Context at hand. setApp() gives the application they are shown with; the app
 * calls it while it sets up its SDKs.
 */
public final class ToastUtils {

    private static Application app;

    private ToastUtils() {
    }

    public static void setApp(Application application) {
        app = application;
    }

    public static void showShortToast(String message) {
        // Until setApp has run, app is null and no toast can be built.
        Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String message) {
        Toast.makeText(app, message, Toast.LENGTH_LONG).show();
    }
}
