/*
 * Hands the Context and Uri straight to UriPathUtils.getPath and returns its result unchanged,
 * giving callers in this package a single entry point.
 */
package com.jalrirex.kxx.app.utils;

import android.content.Context;
import android.net.Uri;

import app.share.UriPathUtils;

/**
 * The file behind a picked picture; the work is UriPathUtils'.
 */
public final class UriUtils {

    private UriUtils() {
    }

    public static String getPath(Context context, Uri uri) {
        return UriPathUtils.getPath(context, uri);
    }
}
