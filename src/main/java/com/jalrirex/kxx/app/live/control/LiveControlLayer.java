/*
 * Turns horizontal flings over the live screen into a slide of the controls view. The screen
 * passes its touch events to handleTouchEvent, the GestureDetector reports a fling, and the
 * listener animates the attached view's translation. Flings are ignored until attachControlLayer
 * is called.
 */
package com.jalrirex.kxx.app.live.control;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * The anchor's controls over the live picture (buttons, goods, chat). A swipe to the right over
 * the screen slides them out to show the bare picture; a swipe to the left brings them back.
 */
public class LiveControlLayer {

    private static final long SLIDE_MS = 250;

    private final GestureDetector gestureDetector;
    private View controlLayer;

    public LiveControlLayer(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event makes the detector's result true for it, so the screen
                // keeps receiving the rest of the gesture and a fling can be seen.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Mostly vertical flings are left alone, so vertical scrolling is not taken for a
                // slide; e1 can be null when the start of the gesture was not seen.
                if (controlLayer == null || e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // Moving by the view's own width puts it just past the right edge; 0 returns it to
                // where it was laid out.
                float target = velocityX > 0 ? controlLayer.getWidth() : 0;
                controlLayer.animate().translationX(target).setDuration(SLIDE_MS).start();
                return true;
            }
        });
    }

    /**
     * The view holding the controls; it is the one that slides.
     */
    public void attachControlLayer(View controlLayer) {
        this.controlLayer = controlLayer;
    }

    /**
     * Feeds a touch on the live screen to the swipe detection; true while the gesture is followed.
     */
    public boolean handleTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
