package cn.jiguang.share.android.api;

import android.content.Context;

/**
 * Stand-in for the JShare SDK (not served; not rebuilt): the platforms' base; it hands out the
 * application context given to {@link JShareInterface#init}.
 */
public abstract class AbsPlatform extends Platform {

    private static Context applicationContext;

    static void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
