/*
 * Shows a drawable through an image matrix that the view owns and rewrites on every gesture.
 * fitCenter resets the matrix whenever the drawable or the size changes and records the fitted
 * scale as baseScale. zoomBy and onScroll change the matrix, and both run fixBounds before pushing
 * it with setImageMatrix. onTouchEvent feeds the scale detector first and the gesture detector
 * only when no pinch is running, so a pinch never also counts as a drag or a tap.
 */
package com.jalrirex.kxx.app.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放图片: the picture starts fitted to the view; pinch zooms between 1x and 4x, a double tap
 * toggles 1x/2x, a zoomed picture can be dragged. A single tap and a long press go to the
 * ZoomImageListener.
 */
public class ZoomImageView extends AppCompatImageView {
    /**
     * A multiple of baseScale, not an absolute scale.
     */
    private static final float MAX_SCALE = 4f;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * The fitted scale, to which every zoom limit is relative. A 2000px-wide picture in a 1000px
     * view gives 0.5, so zoom then runs from 0.5 to 2.0.
     */
    private float baseScale = 1f;
    private ZoomImageListener zoomImageListener;

    public interface ZoomImageListener {
        void onClick();

        void onLongClick();
    }

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (zoomImageListener != null) zoomImageListener.onClick();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (zoomImageListener != null) zoomImageListener.onLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // More than 1% above the fit, the factor baseScale/current returns to the fit;
                // otherwise the picture doubles. With a fit of 0.5, one double tap goes to 1.0 and
                // the next back to 0.5. The 1% margin absorbs float rounding.
                zoomBy(currentScale() > baseScale * 1.01f ? baseScale / currentScale() : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // The detector's distances are the previous position minus the current one, so
                // negating them makes the picture follow the finger.
                matrix.postTranslate(-dx, -dy);
                // Undoes any part of the drag that would open a gap at an edge, or that would move
                // a picture smaller than the view off centre.
                fixBounds();
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setZoomImageListener(ZoomImageListener zoomImageListener) {
        this.zoomImageListener = zoomImageListener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Each new picture is refitted, which also drops any zoom and offset.
        fitCenter();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitCenter();
    }

    private void fitCenter() {
        Drawable d = getDrawable();
        // Before layout, or for a drawable with no intrinsic size, nothing can be fitted and the
        // matrix is left as it was. onSizeChanged runs this again once the view has a size.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        // CENTER scales uniformly until the whole picture fits, then centres it.
        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        baseScale = currentScale();
        setImageMatrix(matrix);
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Reads only the X scale. This is enough because every scale applied here is uniform and
        // nothing rotates.
        return values[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float px, float py) {
        // Clamps to [baseScale, 4 × baseScale]. With base 0.5, current 1.8 and factor 1.5, the
        // target 2.7 clamps to 2.0, giving f ≈ 1.11. Scaling about the focus point keeps the spot
        // under the fingers in place.
        float target = Math.max(baseScale, Math.min(baseScale * MAX_SCALE, currentScale() * factor));
        float f = target / currentScale();
        matrix.postScale(f, f, px, py);
        fixBounds();
        setImageMatrix(matrix);
    }

    /**
     * Keeps the picture centred where it is smaller than the view and keeps its edges at the view's
     * edges where it is larger.
     */
    private void fixBounds() {
        Drawable d = getDrawable();
        if (d == null) return;
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(rect);
        float dx = 0, dy = 0;
        if (rect.width() <= getWidth()) {
            // A narrower picture is centred. For example, 600 wide in a 1000 view should have left
            // = 200, so a left of 250 gives dx = -50.
            dx = (getWidth() - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) gestureDetector.onTouchEvent(event);
        // While zoomed in, keep the touch from the pager so the picture can be dragged.
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(currentScale() > baseScale * 1.01f);
        // Always consumes the event, so both detectors receive the whole gesture through to the up
        // event.
        return true;
    }
}
