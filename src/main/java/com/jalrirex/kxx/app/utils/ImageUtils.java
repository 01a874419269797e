/*
 * Static pass-throughs to BitmapUtils: decode a picture file sampled down, or scale a bitmap under
 * a maxSide limit.
 */
package com.jalrirex.kxx.app.utils;

import android.graphics.Bitmap;

import app.share.BitmapUtils;

/**
 * Chat pictures made small enough to send; the work is BitmapUtils'.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    public static Bitmap decodeFile(String path) {
        return BitmapUtils.decodeSampledFile(path);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int maxSide) {
        return BitmapUtils.scaleBitmap(bitmap, maxSide);
    }
}
