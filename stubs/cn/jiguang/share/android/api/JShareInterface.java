package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the JShare SDK (not served; not rebuilt). init keeps the application context;
 * share records what would be shared ({@link #shared()}) and reaches no platform here, so it
 * reports onError (code -1, "no share service") on the main looper, as a device without the share
 * service would.
 */
public class JShareInterface {

    /** The share action code given to the listener. */
    private static final int ACTION_SHARE = 9;
    /** The error code for "no share service on this device". */
    private static final int ERROR_SHARE_NOT_AVAILABLE = -1;

    private static boolean debugMode;

    /** What the app asked to share, oldest first. */
    private static final List<Share> SHARED = new CopyOnWriteArrayList<>();

    /** One share request: the platform's name and its params. */
    public static final class Share {
        public final String platform;
        public final ShareParams params;

        Share(String platform, ShareParams params) {
            this.platform = platform;
            this.params = params;
        }
    }

    public static List<Share> shared() {
        return SHARED;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context, PlatformConfig config) {
        // The config is ignored here; the real JShare init takes the platform keys it needs from
        // it.
        AbsPlatform.setApplicationContext(context);
    }

    public static void share(String platformName, ShareParams params, final PlatActionListener listener) {
        SHARED.add(new Share(platformName, params));
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The platform argument is always null here, where the real SDK passes the
                // Platform that the share went to.
                listener.onError(null, ACTION_SHARE, ERROR_SHARE_NOT_AVAILABLE,
                        new IllegalStateException("no share service"));
            }
        });
    }
}
