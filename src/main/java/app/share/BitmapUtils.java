/*
 * Shrinks pictures. decodeSampledFile decodes a file at a reduced sample size; compressBitmap and
 * scaleBitmap scale a decoded bitmap so its longest side fits; compressBitmapToSize lowers the
 * JPEG quality until the encoded data fits a size. The first three work on pixels, the last on
 * bytes, and none keeps state.
 */
package app.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Makes pictures small enough to upload or share: fewer pixels, or fewer kilobytes.
 */
public final class BitmapUtils {

    /**
     * Longest side, in pixels, of a picture taken for upload (avatar, chat image).
     */
    private static final int MAX_SIDE = 1024;

    private BitmapUtils() {
    }

    /**
     * Decodes the file at a power-of-two sample size that still leaves its longest side at least
     * MAX_SIDE, so a camera photo is not decoded at full size. Null when it is not an image.
     */
    public static Bitmap decodeSampledFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated.
        BitmapFactory.decodeFile(path, options);
        int longest = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // For a 4000 x 3000 photo: 4000/2 = 2000 is at least 1024, so sampleSize becomes 2; 4000/4
        // = 1000 is not, so it stays 2 and the result is 2000 x 1500. A file that is not an image
        // leaves outWidth at -1, so sampleSize stays 1 and the second decode returns null.
        while (longest / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        // The same options object is reused, so the bounds flag must be cleared or the second
        // decode would also return no pixels.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The picture scaled down to at most MAX_SIDE on its longest side.
     */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        return scaleBitmap(bitmap, MAX_SIDE);
    }

    /**
     * The picture scaled down, keeping its shape, so its longest side is at most maxSide; a
     * smaller picture is returned as it is.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxSide) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= maxSide) {
            return bitmap;
        }
        // 2000 x 1500 with maxSide 1024 gives a scale of 0.512 and a 1024 x 768 result.
        float scale = (float) maxSide / longest;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    /**
     * The picture re-encoded as JPEG, lowering the quality by 10 at a time until it takes at most
     * kb kilobytes (or the quality reaches 10), and decoded again.
     */
    public static Bitmap compressBitmapToSize(Bitmap bitmap, int kb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Integer division counts whole kilobytes, so 200.9 KB passes a 200 KB limit. At most ten
        // encodings run: quality 100, 90 and so on down to 10.
        while (out.size() / 1024 > kb && quality > 10) {
            // The stream is emptied so that its size measures only the newest encoding.
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
