package com.alibaba.baichuan.trade.common.utils;

import android.util.Log;

/**
 * Stand-in for the Alibaba Baichuan trade SDK (not served; not rebuilt): its logger, written to
 * the Android log.
 */
public class AlibcLogger {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
