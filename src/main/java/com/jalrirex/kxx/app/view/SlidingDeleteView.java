/*
 * Makes a horizontally scrolling row whose only child is a ViewGroup holding the content first and
 * the button after it. onMeasure widens the content to this view's own width before the normal
 * measure, so the row's extra width equals the button. onTouchEvent lets the scroll view handle
 * dragging and, on lift or cancel, uses that extra width to choose where to settle.
 */
package com.jalrirex.kxx.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * 侧滑删除: holds one row (the item content followed by its delete button). The content fills the
 * view's width, a swipe to the left reveals the button, and on release the row snaps fully open
 * or closed, whichever is nearer.
 */
public class SlidingDeleteView extends HorizontalScrollView {

    public SlidingDeleteView(Context context) {
        this(context, null);
    }

    public SlidingDeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first view of the row gets exactly this view's width, so the button starts off
        // screen.
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) getChildAt(0);
            if (row.getChildCount() > 0) {
                View content = row.getChildAt(0);
                ViewGroup.LayoutParams lp = content.getLayoutParams();
                int width = MeasureSpec.getSize(widthMeasureSpec);
                // The width is written only when it differs. The new value takes effect in the
                // super.onMeasure call that follows in the same pass.
                if (lp != null && width > 0 && lp.width != width) {
                    lp.width = width;
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int menuWidth() {
        if (getChildCount() == 0) return 0;
        // How far the row can scroll: the row's width minus the view's width. For example, a
        // 1080px view with a 1280px row gives 200. Before layout both widths are 0, and the result
        // is clamped to 0.
        return Math.max(0, getChildAt(0).getWidth() - getWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // The scroll view handles the release first, which may start a fling, and
            // smoothScrollTo then overrides it. With menu 200, scrollX 120 is over 100 and snaps
            // open to 200, while scrollX 80 snaps shut to 0.
            super.onTouchEvent(ev);
            int menu = menuWidth();
            smoothScrollTo(getScrollX() > menu / 2 ? menu : 0, 0);
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
