/*
 * Writes a bitmap to a file through ImageFileUtils and, when a path comes back, asks the media
 * scanner to index it as a JPEG so the gallery lists it. saveToGallery is the same call under
 * another name.
 */
package app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.text.TextUtils;

/**
 * Saves a picture (poster, invite card, zoomed image) to the app's picture folder and lets the
 * gallery know about it.
 */
public final class BitmapSaver {

    private BitmapSaver() {
    }

    /**
     * The saved file's path, or "" when it could not be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        String path = ImageFileUtils.saveBitmapToFile("", bitmap);
        // Nothing is scanned when the write gave no path.
        if (!TextUtils.isEmpty(path)) {
            MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path},
                    new String[]{"image/jpeg"}, null);
        }
        return path;
    }

    public static String saveToGallery(Context context, Bitmap bitmap) {
        return saveBitmap(context, bitmap);
    }
}
