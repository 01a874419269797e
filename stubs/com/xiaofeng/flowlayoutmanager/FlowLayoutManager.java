// Replaces the FlowLayoutManager library's layout manager (com.xiaofeng.flowlayoutmanager, not
// served by any registry here): lays the items left to right in rows, starting a new row when the
// next item does not fit (through the tree's LayoutHelper), and scrolls vertically.
package com.xiaofeng.flowlayoutmanager;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private RecyclerView recyclerView;
    private int scrollOffset;
    private int contentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (state.getItemCount() == 0 || recyclerView == null) {
            contentHeight = 0;
            scrollOffset = 0;
            return;
        }
        LayoutHelper helper = new LayoutHelper(this, recyclerView);
        LayoutContext line = LayoutContext.fromLayoutOptions(new FlowLayoutOptions());
        Point origin = helper.layoutStartPoint(line);
        int x = origin.x;
        int y = origin.y;
        int rowHeight = 0;
        int right = helper.rightVisibleEdge();
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            if (x > origin.x && LayoutHelper.shouldStartNewline(x, w, helper.leftVisibleEdge(), right, line)) {
                x = origin.x;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y - scrollOffset, x + w, y - scrollOffset + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        contentHeight = y + rowHeight + getPaddingBottom();
        int maxOffset = Math.max(0, contentHeight - getHeight());
        if (scrollOffset > maxOffset) {
            offsetChildrenVertical(scrollOffset - maxOffset);
            scrollOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(scrollOffset + dy, Math.max(0, contentHeight - getHeight())));
        int consumed = target - scrollOffset;
        offsetChildrenVertical(-consumed);
        scrollOffset = target;
        return consumed;
    }
}
