/*
 * Resolves a picture uri to a file path. A file uri gives its path directly, and any other uri is
 * queried through the content resolver for the DATA column.
 */
package app.share;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file behind a picture the gallery picker returned.
 */
public final class UriPathUtils {

    private UriPathUtils() {
    }

    /**
     * The file path of a file: uri, or of a content: uri of the media store (its DATA column);
     * null when the uri names no file.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor on every return. A null or empty cursor falls
        // through to the null result.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return null;
    }
}
