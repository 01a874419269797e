/*
 * Custom view that draws five stars from a path and turns touches into a whole-star rating.
 * setStar keeps the rating as a whole number from 0 to 5, and drawing colours the first rating
 * stars on. Stars are 20 dp wide with 6 dp gaps, and onMeasure asks for exactly that plus padding.
 */
package com.jalrirex.kxx.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars for a review score from 0 to 5. While clickable (the default), a tap or drag sets the
 * score to the star under the finger and tells the listener.
 */
public class RatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChanged(float rateCount);
    }

    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = Color.parseColor("#FFB400");
    private static final int COLOR_OFF = Color.parseColor("#E0E0E0");

    /**
     * Shared by all the stars; only its colour changes from star to star.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Rebuilt for each star in onDraw.
     */
    private final Path star = new Path();
    private final int starSize;
    private final int starSpacing;
    private float rating;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Converted once from dp at this view's density: at density 2 this gives 40 px stars with
        // 12 px gaps.
        starSize = Math.round(20 * density);
        starSpacing = Math.round(6 * density);
        // Clickable by default so that onTouchEvent handles touches; setClickable(false) makes the
        // bar read-only.
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    /**
     * Shows count whole stars, kept within 0 to 5; it does not tell the listener.
     */
    public void setStar(float count) {
        // Math.round gives the nearest whole number, so 3.6 shows 4; -1 and 7 are clamped to 0 and
        // 5.
        rating = Math.max(0, Math.min(STAR_COUNT, Math.round(count)));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 with no padding this is 5 × 40 + 4 × 12 = 248 px wide and 40 px high;
        // resolveSize lets the parent's limits win.
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpacing;
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < STAR_COUNT; i++) {
            // Each star starts one star plus one gap further along.
            float left = getPaddingLeft() + i * (starSize + starSpacing);
            buildStar(left + starSize / 2f, getPaddingTop() + starSize / 2f, starSize / 2f);
            // Stars below the rating are on: with rating 3, indices 0 to 2.
            paint.setColor(i < rating ? COLOR_ON : COLOR_OFF);
            canvas.drawPath(star, paint);
        }
    }

    /** A five-pointed star centred at (cx, cy), outer radius r, point up. */
    private void buildStar(float cx, float cy, float r) {
        star.reset();
        float inner = r * 0.4f;
        for (int i = 0; i < 10; i++) {
            // Ten points 36 degrees apart, starting straight up and alternating between the outer
            // and inner radius.
            double angle = Math.PI / 2 + i * Math.PI / 5;
            float radius = i % 2 == 0 ? r : inner;
            float x = cx + (float) (radius * Math.cos(angle));
            // Subtracted because screen y grows downward, which keeps the first point above the
            // centre.
            float y = cy - (float) (radius * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            // Returning false lets touches pass to other views while the bar is read-only.
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // Example at density 2: the stride is 52 px, so a touch 100 px past the padding gives
            // 100 / 52 = 1, plus 1 = 2 stars.
            int count = (int) ((event.getX() - getPaddingLeft()) / (starSize + starSpacing)) + 1;
            // A touch left of the first star still gives 1, so touching never sets 0; a touch past
            // the last star gives 5.
            count = Math.max(1, Math.min(STAR_COUNT, count));
            // The listener hears only real changes, so dragging within one star does not repeat
            // the call.
            if (count != rating) {
                setStar(count);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChanged(rating);
                }
            }
        }
        // All touches are consumed so that a drag keeps coming to this view.
        return true;
    }
}
