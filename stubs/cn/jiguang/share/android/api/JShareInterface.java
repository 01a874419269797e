package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the JShare SDK (not served; not rebuilt). init keeps the application context;
 * share reaches no platform here, so it reports onError (code -1, "no share service") on the main
 * looper, as a device without the share service would.
 */
public class JShareInterface {

    /** The share action code given to the listener. */
    private static final int ACTION_SHARE = 9;
    /** The error code for "no share service on this device". */
    private static final int ERROR_SHARE_NOT_AVAILABLE = -1;

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context, PlatformConfig config) {
        AbsPlatform.setApplicationContext(context);
    }

    public static void share(String platformName, ShareParams params, final PlatActionListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(null, ACTION_SHARE, ERROR_SHARE_NOT_AVAILABLE,
                        new IllegalStateException("no share service"));
            }
        });
    }
}
