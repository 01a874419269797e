/*
 * Static access for the chat screens to the shared SpUtils settings instance, with nothing of its
 * own.
 */
package com.jalrirex.kxx.app.utils;

import app.share.SpUtils;

/**
 * The chat screens' way to the app's settings store, which is SpUtils.
 */
public final class SharedPrefs {

    private SharedPrefs() {
    }

    public static SpUtils getInstance() {
        return SpUtils.getDefault();
    }
}
