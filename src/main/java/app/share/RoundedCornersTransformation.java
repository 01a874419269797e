/*
 * Paints the source image through a bitmap shader into a round rectangle the size of the source,
 * then paints squares back over any corner that should stay sharp. The radius and the four corner
 * flags together form one key, which equals, hashCode and the disk cache key all use, so Glide
 * reuses a cached result only for the same radius and corners.
 */
package app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A Glide transformation that rounds the corners of an image. All four corners are rounded until
 * setRoundedCorners picks some of them.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    private static final String ID = "app.share.RoundedCornersTransformation";

    /**
     * Measured in pixels of the source bitmap, since transform draws at the source size.
     */
    private final int radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    /**
     * @param radius corner radius in pixels of the transformed image
     */
    public RoundedCornersTransformation(Context context, int radius) {
        // The context is not kept.
        this.radius = radius;
    }

    /**
     * Which corners are rounded; the others stay square.
     */
    public void setRoundedCorners(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The result has the source's size; outWidth and outHeight do not change it.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha is needed so that the cut-away corners are transparent.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // rx and ry are equal, so each rounded corner is a quarter circle with a radius of radius
        // pixels.
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Paint the corners that stay square back over the rounding.
        if (!leftTop) {
            // The same shader paint fills a radius x radius square with the image's own pixels,
            // which undoes the rounding there.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!rightTop) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (!leftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (!rightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    private String key() {
        // A radius of 12 with only the top corners rounded gives ID followed by
        // "12truetruefalsefalse"; changing any flag changes the key.
        return ID + radius + leftTop + rightTop + leftBottom + rightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Glide hashes these bytes into its disk cache key, so cached images with another radius
        // or another corner set are kept apart.
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }
}
