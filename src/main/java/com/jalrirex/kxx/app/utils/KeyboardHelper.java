/*
 * Infers the soft keyboard's height from each global layout of a root view and reports it to one
 * listener when it changes. The constructor registers the helper with the view tree, so layouts
 * are watched from then on; the listener may be set later. The last height is kept, so repeated
 * layouts with the same result are not reported.
 */
package com.jalrirex.kxx.app.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches a window's root view and reports when the soft keyboard opens, closes or changes height
 * (the part of the root view the visible window frame no longer covers).
 */
public class KeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Told the keyboard's height in pixels (0 when closed). A listener overrides either method;
     * by default the height form passes on whether the keyboard shows.
     */
    public interface KeyboardListener {
        default void keyboardVisibilityChanged(int keyboardHeight) {
            onKeyboardVisibilityChanged(keyboardHeight > 0);
        }

        default void onKeyboardVisibilityChanged(boolean isShow) {
        }
    }

    private final View rootView;
    private final Rect visibleFrame = new Rect();
    private KeyboardListener listener;
    /**
     * Starts at 0, so nothing is reported until a height above the threshold first appears.
     */
    private int keyboardHeight;

    public KeyboardHelper(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        // Example: a 2400 px root whose visible frame ends at 1500 gives 900.
        int height = Math.max(0, rootView.getRootView().getHeight() - visibleFrame.bottom);
        // Less than a sixth of the screen is a navigation or status bar, not a keyboard.
        if (height < rootView.getRootView().getHeight() / 6) {
            // Example: a 2400 px root whose frame ends at 2270 leaves 130, which is under 400, so
            // the height counts as 0.
            height = 0;
        }
        if (height != keyboardHeight) {
            keyboardHeight = height;
            if (listener != null) {
                // Passes the height on; the default method then calls onKeyboardVisibilityChanged
                // with height > 0.
                listener.keyboardVisibilityChanged(height);
            }
        }
    }
}
