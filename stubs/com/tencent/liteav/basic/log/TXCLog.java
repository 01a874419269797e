package com.tencent.liteav.basic.log;

import android.util.Log;

/**
 * Stand-in for the LiteAV live SDK (not served; not rebuilt): its logger, written to the Android
 * log.
 */
public class TXCLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
