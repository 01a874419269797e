/*
 * Draws a view into a new ARGB_8888 bitmap of the view's current size. capture is the same call.
 */
package app.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Pictures of views as they are drawn on screen (share cards, posters).
 */
public final class ViewBitmapUtils {

    private ViewBitmapUtils() {
    }

    /**
     * The laid-out view drawn at its current size, background included.
     */
    public static Bitmap createBitmap(View view) {
        // A view that has not been laid out has a width or height of 0, and createBitmap then
        // throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap capture(View view) {
        return createBitmap(view);
    }
}
