/*
 * Group starts are found by comparing getHeaderName with the previous position. getItemOffsets
 * leaves headerHeight above each group's first item, and onDraw paints a band in that gap and
 * records its top. onDrawOver then paints the sticky band for the first visible child's group and
 * records it as well. The first onDrawOver hooks a GestureDetector into the RecyclerView, and
 * single taps are matched against the tops recorded in the last drawing pass.
 */
package com.jalrirex.kxx.app.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组悬停标题: items with the same getHeaderName form a group; a header band with the name is drawn
 * above the first item of each group and the current group's header sticks to the top of the list
 * (pushed up by the next one). decorationDraw gets the name of the stuck header on every draw, a tap
 * on a header reports the adapter position of its group's first item.
 */
public abstract class NormalDecoration extends RecyclerView.ItemDecoration {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint();
    /**
     * Both values are in pixels. headerHeight should be set before the first layout; offsets taken
     * earlier keep the old height.
     */
    private int headerHeight = 60;
    private int textPaddingLeft = 40;
    private OnHeaderClickListener headerClickListener;
    /** Header tops drawn in the last pass, by the adapter position of the group's first item. */
    private final SparseIntArray headerTops = new SparseIntArray();
    /**
     * The RecyclerView the touch hook was added to, so the hook is added only once per
     * RecyclerView.
     */
    private RecyclerView attached;

    public interface OnHeaderClickListener {
        /**
         * Receives the adapter position of the tapped group's first item.
         */
        void headerClick(int headerX);
    }

    public NormalDecoration() {
        textPaint.setColor(0xFF666666);
        textPaint.setTextSize(40);
        bgPaint.setColor(0xFFEDEDED);
    }

    public abstract String getHeaderName(int pos);

    /**
     * Called with the name of the header stuck at the top on each draw.
     */
    public void decorationDraw(String key) {
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setHeaderContentColor(int color) {
        bgPaint.setColor(color);
    }

    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        this.headerClickListener = listener;
    }

    private boolean isFirstInGroup(int pos) {
        if (pos == 0) return true;
        String name = getHeaderName(pos);
        // A null name never starts a group except at position 0, so items with no name join the
        // group above them.
        return name != null && !name.equals(getHeaderName(pos - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        if (pos != RecyclerView.NO_POSITION && isFirstInGroup(pos)) {
            outRect.top = headerHeight;
        }
    }

    private void drawHeader(Canvas c, RecyclerView parent, String name, int top) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + headerHeight, bgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text vertically: baseline = top + (height - bottom - top) / 2. For example,
        // height 60 with font top -40 and bottom 10 puts the baseline at top + 45.
        float baseline = top + (headerHeight - fm.bottom - fm.top) / 2;
        c.drawText(name == null ? "" : name, parent.getPaddingLeft() + textPaddingLeft, baseline, textPaint);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Cleared on every pass, so taps match only headers drawn now. onDrawOver adds the sticky
        // header after this.
        headerTops.clear();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos != RecyclerView.NO_POSITION && isFirstInGroup(pos)) {
                // The band fills the gap getItemOffsets reserved above the child.
                int top = child.getTop() - headerHeight;
                drawHeader(c, parent, getHeaderName(pos), top);
                headerTops.put(pos, top);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        attachClicks(parent);
        if (parent.getChildCount() == 0) return;
        View first = parent.getChildAt(0);
        int pos = parent.getChildAdapterPosition(first);
        if (pos == RecyclerView.NO_POSITION) return;
        String name = getHeaderName(pos);
        // The sticky band starts at the list's top padding unless it is pushed.
        int top = parent.getPaddingTop();
        // The next group's header pushes the stuck one up as it arrives.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPos = parent.getChildAdapterPosition(child);
            if (childPos != RecyclerView.NO_POSITION && isFirstInGroup(childPos)) {
                int nextTop = child.getTop() - headerHeight;
                // For example, with padding 0 and height 60, a next header at top 40 is inside the
                // stuck band, so the band moves to -20 and slides up with it.
                if (nextTop < top + headerHeight) top = nextTop - headerHeight;
                // Only the first group start below the top child matters.
                break;
            }
        }
        drawHeader(c, parent, name, top);
        int groupStart = pos;
        while (groupStart > 0 && !isFirstInGroup(groupStart)) groupStart--;
        // Overwrites any in-list band recorded for the same group, so the sticky top is the one
        // taps hit.
        headerTops.put(groupStart, top);
        // Called on every frame, even when the name is unchanged.
        decorationDraw(name);
    }

    private void attachClicks(RecyclerView parent) {
        if (attached == parent) return;
        attached = parent;
        final GestureDetector detector = new GestureDetector(parent.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < headerTops.size(); i++) {
                    int top = headerTops.valueAt(i);
                    // Only y is tested, because the band spans the full width. Entries are checked
                    // in ascending position order.
                    if (e.getY() >= top && e.getY() < top + headerHeight) {
                        if (headerClickListener != null) headerClickListener.headerClick(headerTops.keyAt(i));
                        return true;
                    }
                }
                return false;
            }
        });
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // A tap on a header returns true on its up event, so the RecyclerView takes the
                // event and the child under the band gets a cancel instead of a click.
                return detector.onTouchEvent(e);
            }
        });
    }
}
