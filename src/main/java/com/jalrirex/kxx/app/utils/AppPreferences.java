/*
 * Static access to the shared SpUtils settings instance, adding nothing of its own.
 */
package com.jalrirex.kxx.app.utils;

import app.share.SpUtils;

/**
 * The live screens' way to the app's settings store, which is SpUtils.
 */
public final class AppPreferences {

    private AppPreferences() {
    }

    public static SpUtils getInstance() {
        return SpUtils.getDefault();
    }
}
